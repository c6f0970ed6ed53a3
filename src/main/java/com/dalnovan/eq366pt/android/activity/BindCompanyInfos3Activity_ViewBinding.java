/*
 * Wires the views of a BindCompanyInfos3Activity layout into that activity's fields and sends
 * clicks on four of them to its onViewClicked method. The constructor finds each id under a root
 * view, checks its type and stores it in the matching field. For the four clickable views it also
 * attaches a debouncing listener and keeps the view in its own field. unbind reverses this: it
 * nulls every field it filled and detaches the four listeners, so the activity stops holding views
 * from an old layout. A binding can be unbound only once.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class BindCompanyInfos3Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private BindCompanyInfos3Activity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the three view
   * fields below.
   */
  private View viewTvSave;

  private View viewRlSearch;

  private View viewBtCompanyAdd;

  private View viewLlCompanyArea;

  /**
   * Searches the whole window from its decor view, so the activity's layout must already be set,
   * or every required lookup fails.
   */
  @UiThread
  public BindCompanyInfos3Activity_ViewBinding(BindCompanyInfos3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view whose class differs from the field's, makes
   * ButterKnife throw an exception with the quoted text, such as "field 'ibBack'", in its message.
   * The fields are assigned directly, so they must not be private in the activity.
   */
  @UiThread
  public BindCompanyInfos3Activity_ViewBinding(final BindCompanyInfos3Activity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found once, cast into its field, saved for unbind
    // and then given a listener.
    View view;
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a double tap runs onViewClicked once. The clicked view is passed along, so its id is what
    // tells the four sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.checkSearch = Utils.findRequiredViewAsType(source, R.id.check_search, "field 'checkSearch'", TextView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", Button.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    viewRlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.ivDelName = Utils.findRequiredViewAsType(source, R.id.iv_del_name, "field 'ivDelName'", ImageView.class);
    target.tvCompanyNum = Utils.findRequiredViewAsType(source, R.id.tv_company_num, "field 'tvCompanyNum'", TextView.class);
    target.etCompanyNum = Utils.findRequiredViewAsType(source, R.id.et_company_num, "field 'etCompanyNum'", EditText.class);
    target.ivDelNum = Utils.findRequiredViewAsType(source, R.id.iv_del_num, "field 'ivDelNum'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_company_add, "field 'btCompanyAdd' and method 'onViewClicked'");
    target.btCompanyAdd = Utils.castView(view, R.id.bt_company_add, "field 'btCompanyAdd'", Button.class);
    viewBtCompanyAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.tvCompanyArea = Utils.findRequiredViewAsType(source, R.id.tv_company_area, "field 'tvCompanyArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_company_area, "field 'llCompanyArea' and method 'onViewClicked'");
    target.llCompanyArea = Utils.castView(view, R.id.ll_company_area, "field 'llCompanyArea'", LinearLayout.class);
    viewLlCompanyArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", LinearLayout.class);
    target.tvAskcommit = Utils.findRequiredViewAsType(source, R.id.tv_askcommit, "field 'tvAskcommit'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.etCompanyEmail = Utils.findRequiredViewAsType(source, R.id.et_company_email, "field 'etCompanyEmail'", EditText.class);
  }

  /**
   * Throws IllegalStateException on a second call because target is already null. The local copy
   * is taken before this.target is cleared so the activity's fields can still be reset.
   */
  @Override
  @CallSuper
  public void unbind() {
    BindCompanyInfos3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.ivAdd = null;
    target.tvSave = null;
    target.rlAdd = null;
    target.rlHead = null;
    target.ivSearch = null;
    target.checkSearch = null;
    target.btnSearch = null;
    target.rlSearch = null;
    target.tvCompanyName = null;
    target.etCompanyName = null;
    target.ivDelName = null;
    target.tvCompanyNum = null;
    target.etCompanyNum = null;
    target.ivDelNum = null;
    target.btCompanyAdd = null;
    target.tvChangeCustom = null;
    target.ivSearch2 = null;
    target.tvCompanyArea = null;
    target.llCompanyArea = null;
    target.ivShare = null;
    target.tvType = null;
    target.rlFilter = null;
    target.tvAskcommit = null;
    target.tvDetail = null;
    target.etCompanyEmail = null;

    // Each anonymous listener holds a reference to the activity, so detaching them stops these
    // views from pointing back at it.
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
    viewBtCompanyAdd.setOnClickListener(null);
    viewBtCompanyAdd = null;
    viewLlCompanyArea.setOnClickListener(null);
    viewLlCompanyArea = null;
  }
}
