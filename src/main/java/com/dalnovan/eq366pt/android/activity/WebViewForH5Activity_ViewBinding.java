/*
 * Butter Knife binding for WebViewForH5Activity: the constructor finds nineteen views by id under
 * a root view and stores each in the matching field of the activity, and unbind sets all nineteen
 * back to null. If an id is missing or its view is of another class, findRequiredViewAsType throws
 * and names the field in its message. The binding holds a single target reference, and unbind
 * clears it first, so a second call fails.
 */
package com.dalnovan.eq366pt.android.activity;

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
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class WebViewForH5Activity_ViewBinding implements Unbinder {
    private WebViewForH5Activity target;

    @UiThread
    public WebViewForH5Activity_ViewBinding(WebViewForH5Activity target) {
        // With no explicit root, the lookups search the whole window's decor view, so every id
        // must exist in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewForH5Activity_ViewBinding(WebViewForH5Activity target, View source) {
        this.target = target;

        // The quoted string only names the field in the error raised when the view is absent or of
        // the wrong type.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
        target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.wifi = Utils.findRequiredViewAsType(source, R.id.wifi, "field 'wifi'", RelativeLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // rlFilter is bound as a LinearLayout here, so the layout's view with this id must be one,
        // or binding throws.
        target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", LinearLayout.class);
        target.defaultBack = Utils.findRequiredViewAsType(source, R.id.default_back, "field 'defaultBack'", ImageButton.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvAskcommit = Utils.findRequiredViewAsType(source, R.id.tv_askcommit, "field 'tvAskcommit'", TextView.class);
        // mFrameLayout is bound as a RelativeLayout, so the view with this id must be a
        // RelativeLayout, whatever its name suggests.
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.mFrameLayout, "field 'mFrameLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewForH5Activity target = this.target;
        // Copying target to a local and nulling the member before clearing the fields makes a
        // repeated unbind fail at once instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every one of these activity fields reads as null, so code in the activity
        // that runs after unbind must not use them.
        target.webview = null;
        target.ibBack = null;
        target.tvHead = null;
        target.ivHeadline = null;
        target.ivAdd = null;
        target.tvSave = null;
        target.tvChangeCustom = null;
        target.ivSearch = null;
        target.rlAdd = null;
        target.ivSearch2 = null;
        target.ivShare = null;
        target.rlHead = null;
        target.wifi = null;
        target.tvContent = null;
        target.rlFilter = null;
        target.defaultBack = null;
        target.tvType = null;
        target.tvAskcommit = null;
        target.mFrameLayout = null;
    }
}
