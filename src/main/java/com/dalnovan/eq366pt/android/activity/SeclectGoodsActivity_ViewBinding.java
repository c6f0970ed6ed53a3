// Generated code from Butter Knife. Do not modify!
package com.dalnovan.eq366pt.android.activity;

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
import com.flipboard.bottomsheet.BottomSheetLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SeclectGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are bound. It is nulled by unbind, which makes a repeated unbind throw.
   */
  private SeclectGoodsActivity target;

  /**
   * The shop-car image, kept so unbind can remove its click listener.
   */
  private View view2131297683;

  /**
   * The confirm button, kept for the same reason.
   */
  private View view2131297685;

  /**
   * Searches from the window's decor view, so the content view must already be set when this runs.
   */
  @UiThread
  public SeclectGoodsActivity_ViewBinding(SeclectGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds the fields in a fixed order. Each required lookup throws IllegalStateException naming
   * the field when the id is missing or the view's type differs from the declared class (for
   * example if container stops being a RecyclerView).
   */
  @UiThread
  public SeclectGoodsActivity_ViewBinding(final SeclectGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Fetched untyped because this view is stored both in ivShopCar and in the listener field.
    view = Utils.findRequiredView(source, R.id.iv_shop_car, "field 'ivShopCar' and method 'onViewClicked'");
    target.ivShopCar = Utils.castView(view, R.id.iv_shop_car, "field 'ivShopCar'", ImageView.class);
    view2131297683 = view;
    // Both clickable views call the same onViewClicked(p0), so the activity must tell them apart
    // by the passed view, such as by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tvAllprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onViewClicked'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    view2131297685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.llSum = Utils.findRequiredViewAsType(source, R.id.ll_sum, "field 'llSum'", LinearLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ryType = Utils.findRequiredViewAsType(source, R.id.ry_type, "field 'ryType'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RecyclerView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // BottomSheetLayout comes from the flipboard bottomsheet library. It is type-checked like the
    // other views.
    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'", BottomSheetLayout.class);
  }

  /**
   * Clears target before anything else, then nulls the sixteen bound fields. Subclasses that
   * override it must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    SeclectGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopCar = null;
    target.tvCount = null;
    target.ibBack = null;
    target.ivSearch = null;
    target.tvAllprice = null;
    target.btn_confirm = null;
    target.tvHead = null;
    target.rlAdd = null;
    target.tvSave = null;
    target.llSum = null;
    target.rlHead = null;
    target.ryType = null;
    target.container = null;
    target.ivHeadline = null;
    target.ivAdd = null;
    target.bottomSheetLayout = null;

    // Listeners are removed through the saved view fields, because the target's own fields are
    // already null at this point.
    view2131297683.setOnClickListener(null);
    view2131297683 = null;
    view2131297685.setOnClickListener(null);
    view2131297685 = null;
  }
}
