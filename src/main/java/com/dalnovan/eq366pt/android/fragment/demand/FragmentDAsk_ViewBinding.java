/*
 * Binds a FragmentDAsk's webview and wifi fields to views found in a source view, keeps that
 * fragment as target, and clears both fields when unbind() runs.
 */
package com.dalnovan.eq366pt.android.fragment.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class FragmentDAsk_ViewBinding implements Unbinder {
  private FragmentDAsk target;

  @UiThread
  public FragmentDAsk_ViewBinding(FragmentDAsk target, View source) {
    this.target = target;

    // Fails here if the layout lacks R.id.webview or it is not a WebView.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.wifi = Utils.findRequiredViewAsType(source, R.id.wifi, "field 'wifi'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDAsk target = this.target;
    // A second unbind() throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.wifi = null;
  }
}
