/*
 * Looks up the views FragmentShop uses, stores them in the fragment's fields, and wires the
 * confirm button and the tv_all text to the fragment's onViewClicked. The constructor does every
 * lookup at once, so each id has to be present in the layout. unbind reverses this: it nulls each
 * field and removes the two click listeners.
 */
package com.dalnovan.eq366pt.android.fragment.demand;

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

public class FragmentShop_ViewBinding implements Unbinder {
  private FragmentShop target;

  /**
   * Kept so unbind can still reach the confirm button to detach its listener after the fragment's
   * field has been nulled.
   */
  private View btnConfirmView;

  /**
   * Kept for the same reason as btnConfirmView, for the tv_all view.
   */
  private View tvAllView;

  @UiThread
  public FragmentShop_ViewBinding(final FragmentShop target, View source) {
    this.target = target;

    // Reused for the two clickable views. Each is found as a plain View, then cast for the field,
    // and the same object is saved for unbind.
    View view;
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
    // The description names both the field and the method, for the error raised if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener ignores taps that arrive right after one it has just handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views call the same method and pass the tapped view, so the method can
        // tell them apart by its id.
        target.onViewClicked(v);
      }
    });
    target.llSum = Utils.findRequiredViewAsType(source, R.id.ll_sum, "field 'llSum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", LinearLayout.class);
    // The cast checks that the view at this id is a MyWebView; any other class fails here when
    // binding.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", MyWebView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.wifi = Utils.findRequiredViewAsType(source, R.id.wifi, "field 'wifi'", RelativeLayout.class);
    target.tvGoshop = Utils.findRequiredViewAsType(source, R.id.tv_goshop, "field 'tvGoshop'", TextView.class);
    target.llNothing = Utils.findRequiredViewAsType(source, R.id.ll_nothing, "field 'llNothing'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MyScrollview.class);
    target.ivGotop = Utils.findRequiredViewAsType(source, R.id.iv_gotop, "field 'ivGotop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentShop target = this.target;
    // Target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, any use of them in the fragment fails with a null reference
    // until it is bound again.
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

    // The fragment's fields are already null by this point, so the saved views are used to detach
    // the click listeners.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
  }
}
