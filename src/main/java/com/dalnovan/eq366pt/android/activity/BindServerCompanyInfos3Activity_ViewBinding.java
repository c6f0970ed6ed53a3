/*
 * Looks up each view the target activity exposes under a root view and stores it in the matching
 * field of BindServerCompanyInfos3Activity. It also routes clicks on four of those views
 * (tv_change_custom, rl_search, bt_company_add, ll_company_area) to the target's onViewClicked.
 * The constructor must run on the UI thread after the activity's layout is set, because every
 * lookup is required. unbind reverses this work once, and it keeps the clickable views itself so
 * it can detach their listeners.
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

public class BindServerCompanyInfos3Activity_ViewBinding implements Unbinder {
  /**
   * Held until unbind clears it; unbind reads a null here as a second call.
   */
  private BindServerCompanyInfos3Activity target;

  /**
   * These four views are kept apart from the target's fields so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View tvChangeCustomView;
  private View rlSearchView;
  private View btCompanyAddView;
  private View llCompanyAreaView;

  @UiThread
  public BindServerCompanyInfos3Activity_ViewBinding(BindServerCompanyInfos3Activity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindServerCompanyInfos3Activity_ViewBinding(final BindServerCompanyInfos3Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws rather than returning null when the id is absent or the view
    // is not of the given class, and the quoted text names the field in that error.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    // A view that also takes clicks is found untyped first and then cast, so the same View object
    // is both stored in the field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_change_custom, "field 'tvChangeCustom' and method 'onViewClicked'");
    target.tvChangeCustom = Utils.castView(view, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    tvChangeCustomView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending,
    // then passes the view to onViewClicked, where the target tells the sources apart by id.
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
    rlSearchView = view;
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
    btCompanyAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.tvCompanyArea = Utils.findRequiredViewAsType(source, R.id.tv_company_area, "field 'tvCompanyArea'", TextView.class);
    // ll_company_area is the fourth click source, and like the other three it shares the single
    // onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.ll_company_area, "field 'llCompanyArea' and method 'onViewClicked'");
    target.llCompanyArea = Utils.castView(view, R.id.ll_company_area, "field 'llCompanyArea'", LinearLayout.class);
    llCompanyAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindServerCompanyInfos3Activity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields so any later unbind hits the check above.
    this.target = null;

    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.ivAdd = null;
    target.tvSave = null;
    target.tvChangeCustom = null;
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
    target.ivSearch2 = null;
    target.tvCompanyArea = null;
    target.llCompanyArea = null;

    // Setting a null listener drops the anonymous listener, which holds the target, from each
    // view; the saved view references are released after that.
    tvChangeCustomView.setOnClickListener(null);
    tvChangeCustomView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    btCompanyAddView.setOnClickListener(null);
    btCompanyAddView = null;
    llCompanyAreaView.setOnClickListener(null);
    llCompanyAreaView = null;
  }
}
