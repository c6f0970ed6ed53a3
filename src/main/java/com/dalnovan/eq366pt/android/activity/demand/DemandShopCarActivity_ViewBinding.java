/*
 * Looks up each view of the DemandShopCarActivity layout inside a given root view, casts it to the
 * declared type and stores it in the matching field of the activity. The btnConfirm and tvAll
 * views also get debouncing click listeners that forward to the activity's onViewClicked. unbind
 * reverses this: it nulls every field it set and removes both listeners, so the activity stops
 * holding views once its layout is gone. Binding has to happen after the layout is set and before
 * any field is read, and unbind may run only once per binding.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
import com.dalnovan.eq366pt.android.widget.MyScrollview;
import com.dalnovan.eq366pt.android.widget.MyWebView;

public class DemandShopCarActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which marks this binding as
   * cleared.
   */
  private DemandShopCarActivity target;

  /**
   * Kept only so unbind can detach the click listener that the constructor put on the confirm
   * button's view.
   */
  private View viewBtnConfirm;

  /**
   * Same role as viewBtnConfirm, for the tvAll view.
   */
  private View viewTvAll;

  @UiThread
  public DemandShopCarActivity_ViewBinding(DemandShopCarActivity target) {
    // Uses the window's decor view as the root, so each id below is searched across the whole
    // window. The content view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandShopCarActivity_ViewBinding(final DemandShopCarActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class. The quoted text only names the field in that error message.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ryShopgoods = Utils.findRequiredViewAsType(source, R.id.ry_shopgoods, "field 'ryShopgoods'", RecyclerView.class);
    target.tvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tvAllprice'", TextView.class);
    // Fetched as a plain View first because the same view receives both the typed field and a
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSum = Utils.findRequiredViewAsType(source, R.id.ll_sum, "field 'llSum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    viewTvAll = view;
    // Shares the handler with the confirm button. onViewClicked receives the clicked view, so it
    // has to branch on the view id to tell the two apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", MyWebView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.wifi = Utils.findRequiredViewAsType(source, R.id.wifi, "field 'wifi'", RelativeLayout.class);
    target.tvGoshop = Utils.findRequiredViewAsType(source, R.id.tv_goshop, "field 'tvGoshop'", TextView.class);
    target.llNothing = Utils.findRequiredViewAsType(source, R.id.ll_nothing, "field 'llNothing'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MyScrollview.class);
    target.ivGotop = Utils.findRequiredViewAsType(source, R.id.iv_gotop, "field 'ivGotop'", ImageView.class);
    target.rlShopgoods = Utils.findRequiredViewAsType(source, R.id.rl_shopgoods, "field 'rlShopgoods'", RelativeLayout.class);
    target.llWebview = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'llWebview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the field before the work means a second unbind call hits the null check and throws
    // instead of touching views again.
    DemandShopCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.ivAdd = null;
    target.tvSave = null;
    target.tvChangeCustom = null;
    target.ivSearch = null;
    target.rlAdd = null;
    target.ivSearch2 = null;
    target.rlHead = null;
    target.ryShopgoods = null;
    target.tvAllprice = null;
    target.btnConfirm = null;
    target.llSum = null;
    target.tvAll = null;
    target.ivShare = null;
    target.tvType = null;
    target.rlFilter = null;
    target.webview = null;
    target.tvContent = null;
    target.wifi = null;
    target.tvGoshop = null;
    target.llNothing = null;
    target.scrollview = null;
    target.ivGotop = null;
    target.rlShopgoods = null;
    target.llWebview = null;

    // Removing the listeners before dropping the references means the views no longer hold
    // callbacks into the activity.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
  }
}
