/*
 * Connects the views of a BindCompanyInfosActivity layout to that activity's @BindView fields. It
 * sends clicks on tv_save, rl_search and bt_company_add to the activity's onViewClicked, which
 * switches on the view id. The constructor finds, type-checks and assigns every view, and it keeps
 * the three clickable ones. unbind nulls every assigned field and then detaches those three
 * listeners. A binding can be unbound only once.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class BindCompanyInfosActivity_ViewBinding implements Unbinder {
  private BindCompanyInfosActivity target;

  /**
   * Held only so unbind can clear this view's listener; the same holds for the next two fields.
   */
  private View viewTvSave;

  private View viewRlSearch;

  private View viewBtCompanyAdd;

  /**
   * Searches the whole window from its decor view, so the activity's layout must already be set,
   * as initBase does by calling setContentView before bind.
   */
  @UiThread
  public BindCompanyInfosActivity_ViewBinding(BindCompanyInfosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCompanyInfosActivity_ViewBinding(final BindCompanyInfosActivity target, View source) {
    this.target = target;

    View view;
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    // Debounced, so a quick double tap runs onViewClicked once instead of repeating the skip or
    // submit action.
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
  }

  /**
   * Throws IllegalStateException if the binding is already cleared, since target is null after the
   * first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    BindCompanyInfosActivity target = this.target;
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

    // Each anonymous listener holds the activity, so the listeners are removed along with the
    // saved view references.
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
    viewBtCompanyAdd.setOnClickListener(null);
    viewBtCompanyAdd = null;
  }
}
