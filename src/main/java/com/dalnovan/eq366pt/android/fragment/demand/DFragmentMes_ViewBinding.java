/*
 * Assigns a DFragmentMes instance's view fields from child views of a given root, and later clears
 * them. The constructor looks up six views by resource id and casts each to its field's type.
 * unbind nulls the same six fields and can succeed only once per binding object.
 */
package com.dalnovan.eq366pt.android.fragment.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.widget.MySwipeRefreshLayout;
import com.dalnovan.eq366pt.android.widget.MyWebView;

public class DFragmentMes_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks this binding as cleared.
     */
    private DFragmentMes target;

    @UiThread
    public DFragmentMes_ViewBinding(DFragmentMes target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another class; the quoted text
        // names the field in that error.
        target.mMessageRv = Utils.findRequiredViewAsType(source, R.id.ry_lst, "field 'mMessageRv'", RecyclerView.class);
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.msg_webView, "field 'mWebView'", MyWebView.class);
        target.mWifi = Utils.findRequiredViewAsType(source, R.id.wifi, "field 'mWifi'", RelativeLayout.class);
        target.mMallRefresh = Utils.findRequiredViewAsType(source, R.id.mall_refresh, "field 'mMallRefresh'", MySwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DFragmentMes target = this.target;
        // A second unbind call fails here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMessageRv = null;
        target.ibBack = null;
        target.tvHead = null;
        target.mWebView = null;
        target.mWifi = null;
        target.mMallRefresh = null;
    }
}
