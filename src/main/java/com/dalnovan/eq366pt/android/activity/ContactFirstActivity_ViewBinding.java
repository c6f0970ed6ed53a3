/*
 * Finds the views of a ContactFirstActivity layout by id and stores them in the activity's fields,
 * then clears those fields again on unbind. The one-argument constructor searches the activity
 * window's decor view, and the two-argument one searches any root view it is given. Each lookup
 * uses Butter Knife's Utils, which throws with the quoted field description when a view is missing
 * or has another type. unbind works once per binding, and a second call throws.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

/**
 * Holds the bound activity until unbind, so the binding knows which fields to clear and whether it
 * was already cleared.
 */
public class ContactFirstActivity_ViewBinding implements Unbinder
{
    private ContactFirstActivity target;

    @UiThread
    public ContactFirstActivity_ViewBinding(ContactFirstActivity target)
    {
        // The decor view is the root of the whole window, so every id in the content layout can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactFirstActivity_ViewBinding(ContactFirstActivity target, View source)
    {
        this.target = target;

        // Each lookup is required, so the layout must contain all thirteen ids with the matching
        // widget types or binding fails at once.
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
        target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.ryBoard = Utils.findRequiredViewAsType(source, R.id.ry_board, "field 'ryBoard'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // The field is copied to a local and nulled before the views are cleared, so a repeated
        // call sees null and throws instead of clearing twice.
        ContactFirstActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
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
        target.swRefresh = null;
        target.tvCount = null;
        target.ryBoard = null;
    }
}
