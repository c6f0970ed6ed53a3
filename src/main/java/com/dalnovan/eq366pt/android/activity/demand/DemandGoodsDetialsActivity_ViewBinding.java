// Generated code from Butter Knife. Do not modify!
package com.dalnovan.eq366pt.android.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalnovan.eq366pt.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the annotated view fields of DemandGoodsDetialsActivity and routes clicks on nine views to
 * its onViewClicked; unbind reverses both.
 */
public class DemandGoodsDetialsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, so a second unbind throws.
   */
  private DemandGoodsDetialsActivity target;

  /**
   * Each of these nine fields keeps a view that got a click listener, so unbind can detach that
   * listener later.
   */
  private View view2131297514;

  private View view2131297517;

  private View view2131297515;

  private View view2131297516;

  private View view2131297531;

  private View view2131297518;

  private View view2131296675;

  private View view2131297529;

  private View view2131297527;

  @UiThread
  public DemandGoodsDetialsActivity_ViewBinding(DemandGoodsDetialsActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout; setContentView must already have run, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandGoodsDetialsActivity_ViewBinding(final DemandGoodsDetialsActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    // Every lookup is required: a missing view or one of the wrong type throws, and the message
    // names the field.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_favorite, "field 'tvFavorite' and method 'onViewClicked'");
    // castView checks the type of the view already found, so a view that is both a field and a
    // click target is looked up only once.
    target.tvFavorite = Utils.castView(view, R.id.tv_favorite, "field 'tvFavorite'", TextView.class);
    view2131297514 = view;
    // The debouncing listener sends a click to doClick only when no other debounced click is
    // pending, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // A field only; taps on this view are not routed here.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_addcar, "field 'tvAddcar' and method 'onViewClicked'");
    target.tvAddcar = Utils.castView(view, R.id.tv_addcar, "field 'tvAddcar'", TextView.class);
    view2131297517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online, "field 'tvOnline' and method 'onViewClicked'");
    target.tvOnline = Utils.castView(view, R.id.tv_online, "field 'tvOnline'", TextView.class);
    view2131297515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    view2131297516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_try, "field 'tvTry' and method 'onViewClicked'");
    target.tvTry = Utils.castView(view, R.id.tv_try, "field 'tvTry'", TextView.class);
    view2131297531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    view2131297518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are fields only and get no listener.
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.layout_group, "field 'mLayoutGroup' and method 'onViewClicked'");
    target.mLayoutGroup = Utils.castView(view, R.id.layout_group, "field 'mLayoutGroup'", LinearLayout.class);
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAloneBuy = Utils.findRequiredViewAsType(source, R.id.tv_alone_buy, "field 'mTvAloneBuy'", TextView.class);
    target.mTvGroupBuy = Utils.findRequiredViewAsType(source, R.id.tv_group_buy, "field 'mTvGroupBuy'", TextView.class);
    // This view and layout_alone_buy get no field in the activity; only the listener is set, and
    // the view is kept just so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.layout_group_buy, "method 'onViewClicked'");
    view2131297529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_alone_buy, "method 'onViewClicked'");
    view2131297527 = view;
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
    DemandGoodsDetialsActivity target = this.target;
    // A second call finds target already null and fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call throws.
    this.target = null;

    // After this the activity holds no references to the bound views.
    target.ibBack = null;
    target.ivHeadline = null;
    target.ivSearch = null;
    target.ivSearch2 = null;
    target.ivAdd = null;
    target.ivShare = null;
    target.rlAdd = null;
    target.rlHead = null;
    target.tvHead = null;
    target.tvFavorite = null;
    target.tvSave = null;
    target.tvAddcar = null;
    target.tvOnline = null;
    target.tvCall = null;
    target.tvTry = null;
    target.tvBuy = null;
    target.tvChangeCustom = null;
    target.mWebView = null;
    target.mLayoutGroup = null;
    target.mTvAloneBuy = null;
    target.mTvGroupBuy = null;

    // Each listener refers to target, so detaching the listeners stops the views from keeping the
    // activity reachable.
    view2131297514.setOnClickListener(null);
    view2131297514 = null;
    view2131297517.setOnClickListener(null);
    view2131297517 = null;
    view2131297515.setOnClickListener(null);
    view2131297515 = null;
    view2131297516.setOnClickListener(null);
    view2131297516 = null;
    view2131297531.setOnClickListener(null);
    view2131297531 = null;
    view2131297518.setOnClickListener(null);
    view2131297518 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131297529.setOnClickListener(null);
    view2131297529 = null;
    view2131297527.setOnClickListener(null);
    view2131297527 = null;
  }
}
