/*
 * Binds views from BindCompanyInfos2Activity's layout to the activity's fields, wires three of
 * them to click handling, and undoes both when unbound. The constructor looks up each view by id
 * under a source view and casts it to the field's type. For the save text, the search row and the
 * add button, it also keeps the view in a private field and installs a debouncing listener that
 * forwards to the activity's single onViewClicked. unbind clears the activity's fields, detaches
 * those listeners and may run only once per binding.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class BindCompanyInfos2Activity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null afterwards, which marks the binding as
   * cleared.
   */
  private BindCompanyInfos2Activity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the same holds for the two
   * view fields below.
   */
  private View tvSaveView;

  private View rlSearchView;

  private View btCompanyAddView;

  @UiThread
  public BindCompanyInfos2Activity_ViewBinding(BindCompanyInfos2Activity target) {
    // Uses the activity window's decor view as the search root, so ids are found anywhere in the
    // window content; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCompanyInfos2Activity_ViewBinding(final BindCompanyInfos2Activity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // Fetched untyped first because the same view both fills tvSave and receives the listener; the
    // local variable view is reused for the two later clickable views.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // Repeated taps that arrive before the first is handled are ignored; onViewClicked is shared
    // with rlSearch and btCompanyAdd, so it must tell them apart by the view passed in, for
    // example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.checkSearch = Utils.findRequiredViewAsType(source, R.id.check_search, "field 'checkSearch'", TextView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", Button.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    // Bound as TextView, so an EditText in the layout also passes the type check, since it extends
    // TextView; the same holds for etCompanyNum.
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", TextView.class);
    target.ivDelName = Utils.findRequiredViewAsType(source, R.id.iv_del_name, "field 'ivDelName'", ImageView.class);
    target.tvCompanyNum = Utils.findRequiredViewAsType(source, R.id.tv_company_num, "field 'tvCompanyNum'", TextView.class);
    target.etCompanyNum = Utils.findRequiredViewAsType(source, R.id.et_company_num, "field 'etCompanyNum'", TextView.class);
    target.ivDelNum = Utils.findRequiredViewAsType(source, R.id.iv_del_num, "field 'ivDelNum'", ImageView.class);
    target.tvCompanyArea = Utils.findRequiredViewAsType(source, R.id.tv_company_area, "field 'tvCompanyArea'", TextView.class);
    target.llCompanyArea = Utils.findRequiredViewAsType(source, R.id.ll_company_area, "field 'llCompanyArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_company_add, "field 'btCompanyAdd' and method 'onViewClicked'");
    target.btCompanyAdd = Utils.castView(view, R.id.bt_company_add, "field 'btCompanyAdd'", Button.class);
    btCompanyAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCompanyInfos2Activity target = this.target;
    // A second unbind throws here, because target is nulled just below, rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references into the view tree.
    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.ivAdd = null;
    target.tvSave = null;
    target.tvChangeCustom = null;
    target.rlAdd = null;
    target.ivSearch2 = null;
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
    target.tvCompanyArea = null;
    target.llCompanyArea = null;
    target.btCompanyAdd = null;

    // Each anonymous listener captures the activity as target, so a listener left on a view that
    // outlives the activity would keep the activity reachable.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    btCompanyAddView.setOnClickListener(null);
    btCompanyAddView = null;
  }
}
