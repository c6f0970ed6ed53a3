// Generated code from Butter Knife. Do not modify!
package com.dalnovan.eq366pt.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalnovan.eq366pt.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds FragmentCus's single WebView field to the inflated layout and clears it again on unbind.
 */
public class FragmentCus_ViewBinding implements Unbinder {
  private FragmentCus target;

  @UiThread
  public FragmentCus_ViewBinding(FragmentCus target, View source) {
    this.target = target;

    // Throws IllegalStateException naming field 'webview' when the layout lacks this id or the
    // view found is not a WebView.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCus target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
