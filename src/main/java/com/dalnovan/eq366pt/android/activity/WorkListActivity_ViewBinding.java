/*
 * Binds the work list screen's views onto fields of WorkListActivity, wires click handling for
 * some of them, and undoes both in unbind. The constructor finds each view by id under a source
 * view, casts it to the field's type and assigns it to the target. Seven of the views also get a
 * click listener that forwards to target.onViewClicked, and those views are kept in private fields
 * so unbind can detach the listeners later. Construction must run on the UI thread once the
 * activity's layout is in place, and unbind can succeed only once per instance.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class WorkListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; a null value marks the binding as already
     * cleared.
     */
    private WorkListActivity target;

    /**
     * These seven fields record the views that received a click listener, so unbind can remove
     * those listeners; views bound without a listener need no such record.
     */
    private View viewIvSearch;

    private View viewRlAdd;

    private View viewTvAll;

    private View viewTvNostart;

    private View viewTvDoing;

    private View viewTvFinish;

    private View viewTvClose;

    @UiThread
    public WorkListActivity_ViewBinding(WorkListActivity target) {
        // Uses the window's decor view as the search root, so every id below must already be in
        // the activity's content view; if setContentView has not run yet, the required lookups
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkListActivity_ViewBinding(final WorkListActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is absent or the view has a different type,
        // with the quoted field name in the message. A layout change that drops or retypes one of
        // these ids therefore fails here instead of leaving a null field.
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
        // Views that take a listener are fetched untyped first, so the same reference can be cast
        // for the field, remembered for unbind and given its listener.
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        viewIvSearch = view;
        // All seven listeners call the same onViewClicked with the clicked view, so the activity
        // must tell the views apart from that argument. The debouncing base class drops rapid
        // repeated clicks before they reach doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
        target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
        viewRlAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        viewTvAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nostart, "field 'tvNostart' and method 'onViewClicked'");
        target.tvNostart = Utils.castView(view, R.id.tv_nostart, "field 'tvNostart'", TextView.class);
        viewTvNostart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_doing, "field 'tvDoing' and method 'onViewClicked'");
        target.tvDoing = Utils.castView(view, R.id.tv_doing, "field 'tvDoing'", TextView.class);
        viewTvDoing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
        target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        viewTvFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
        target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
        viewTvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list and the refresh layout are plain field bindings with no listener here.
        target.ryOrderlist = Utils.findRequiredViewAsType(source, R.id.ry_orderlist, "field 'ryOrderlist'", RecyclerView.class);
        target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so a second unbind finds
        // null and throws instead of clearing everything twice.
        WorkListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every bound field on the activity is nulled, so any activity code that touches these
        // views after unbind hits a NullPointerException.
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
        target.tvAll = null;
        target.tvNostart = null;
        target.tvDoing = null;
        target.tvFinish = null;
        target.tvClose = null;
        target.ryOrderlist = null;
        target.swRefresh = null;

        // Removing the listeners drops the anonymous listener objects, each of which holds the
        // activity through the captured target, so the views no longer keep the activity
        // reachable. The saved view fields are then cleared as well.
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
        viewRlAdd.setOnClickListener(null);
        viewRlAdd = null;
        viewTvAll.setOnClickListener(null);
        viewTvAll = null;
        viewTvNostart.setOnClickListener(null);
        viewTvNostart = null;
        viewTvDoing.setOnClickListener(null);
        viewTvDoing = null;
        viewTvFinish.setOnClickListener(null);
        viewTvFinish = null;
        viewTvClose.setOnClickListener(null);
        viewTvClose = null;
    }
}
