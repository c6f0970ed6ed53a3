/*
 * Binds the twelve header and list views of DemandMessageFirstActivity by resource id into the
 * activity's fields, without attaching any listeners. The activity's ButterKnife.bind(this) call
 * reaches the one-argument constructor, which searches the window's decor view. unbind nulls every
 * field and throws if it is called a second time.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class DemandMessageFirstActivity_ViewBinding implements Unbinder {
    private DemandMessageFirstActivity target;

    @UiThread
    public DemandMessageFirstActivity_ViewBinding(DemandMessageFirstActivity target) {
        // The decor view serves as the root, so setContentView must have run first; initBase keeps
        // that order by binding right after it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DemandMessageFirstActivity_ViewBinding(DemandMessageFirstActivity target, View source) {
        this.target = target;

        // Every lookup is required, so a layout missing any of these ids fails the whole binding
        // with an exception naming the field.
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
        target.ryLst = Utils.findRequiredViewAsType(source, R.id.ry_lst, "field 'ryLst'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DemandMessageFirstActivity target = this.target;
        // Clearing this.target before the fields makes any later unbind call fail rather than
        // repeat the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released along with the window, but any later use
        // of them in the activity will throw.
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
        target.ryLst = null;
    }
}
