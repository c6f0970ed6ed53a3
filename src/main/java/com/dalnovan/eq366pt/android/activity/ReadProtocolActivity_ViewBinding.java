/*
 * Connects ReadProtocolActivity's annotated fields to the views in its layout and sends taps on
 * the agree and refuse buttons to the activity's onViewClicked. The constructor finds each view by
 * id under the given root, checks its type and assigns it to the activity. It keeps the two
 * clickable views in separate fields so their listeners can be removed later. unbind can run only
 * once; it clears every assigned field and removes both listeners.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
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

public class ReadProtocolActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null as a sign that it has already
   * run.
   */
  private ReadProtocolActivity target;

  private View btnAgreeClickView;

  private View btnRefusedClickView;

  @UiThread
  public ReadProtocolActivity_ViewBinding(ReadProtocolActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadProtocolActivity_ViewBinding(final ReadProtocolActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes this throw IllegalStateException with the
    // quoted field name, so every id listed here must exist in the activity's layout.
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
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'llButtons'", LinearLayout.class);
    // The button is fetched as a plain View and then cast to Button, so the field and the listener
    // refer to the same view object.
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
    btnAgreeClickView = view;
    // Debouncing drops a repeat tap that lands before the main thread re-enables clicks, so a
    // double tap on agree does not run finish and initSDK twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refused, "field 'btnRefused' and method 'onViewClicked'");
    target.btnRefused = Utils.castView(view, R.id.btn_refused, "field 'btnRefused'", Button.class);
    btnRefusedClickView = view;
    // Refuse uses the same handler as agree, and onViewClicked picks the branch by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the field before clearing anything makes a second unbind throw rather than touch
    // views that are already cleared.
    ReadProtocolActivity target = this.target;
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
    target.webview = null;
    target.llButtons = null;
    target.btnAgree = null;
    target.btnRefused = null;

    // Detaching the listeners releases the final target that each anonymous listener captured, so
    // the buttons no longer hold the activity.
    btnAgreeClickView.setOnClickListener(null);
    btnAgreeClickView = null;
    btnRefusedClickView.setOnClickListener(null);
    btnRefusedClickView = null;
  }
}
