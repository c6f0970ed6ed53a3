/*
 * Binds the views of CusTomerListSelectActivity's layout into the activity's @BindView fields.
 * Clicks on btn_search, rl_add and ll_bottom go to the activity's onViewClicked through debouncing
 * listeners. unbind clears all nineteen fields and the three listeners, then forgets the target.
 * Calling unbind a second time throws, because the target is already null.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class CusTomerListSelectActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the null check in unbind relies on this.
     */
    private CusTomerListSelectActivity target;

    /**
     * Uncast references to the three clickable views, kept only so unbind can detach their
     * listeners.
     */
    private View btnSearchView;
    private View rlAddView;
    private View llBottomView;

    @UiThread
    public CusTomerListSelectActivity_ViewBinding(CusTomerListSelectActivity target) {
        // Uses the decor view as the search root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CusTomerListSelectActivity_ViewBinding(final CusTomerListSelectActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the quoted field, if the id is missing, and casts
        // the view to the given class.
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
        target.mCheckSearch = Utils.findRequiredViewAsType(source, R.id.check_search, "field 'mCheckSearch'", EditText.class);
        // The view is found uncast first because it is both stored in mBtnSearch and given a click
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onViewClicked'");
        target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", Button.class);
        btnSearchView = view;
        // Repeated quick clicks are filtered, so onViewClicked runs once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the view lets onViewClicked pick its action by view id.
                target.onViewClicked(p0);
            }
        });
        target.mRyCus = Utils.findRequiredViewAsType(source, R.id.ry_cus, "field 'mRyCus'", RecyclerView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
        target.ivSearchSearch = Utils.findRequiredViewAsType(source, R.id.iv_search_search, "field 'ivSearchSearch'", ImageView.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.tvCompanyCount = Utils.findRequiredViewAsType(source, R.id.tv_company_count, "field 'tvCompanyCount'", TextView.class);
        // Bound for the field only; no click handler is attached.
        target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
        target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
        rlAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
        target.tvAddNewCustomer = Utils.findRequiredViewAsType(source, R.id.tv_add_new_customer, "field 'tvAddNewCustomer'", TextView.class);
        // ll_bottom opens the new-customer screen in onViewClicked, so it gets a listener like the
        // others.
        view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
        target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        llBottomView = view;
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
        CusTomerListSelectActivity target = this.target;
        // The target is moved to a local and cleared first, so a repeated unbind fails at this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field removes the activity's references to the view tree.
        target.ibBack = null;
        target.tvHead = null;
        target.ivHeadline = null;
        target.ivAdd = null;
        target.tvSave = null;
        target.rlHead = null;
        target.mIvSearch = null;
        target.mCheckSearch = null;
        target.mBtnSearch = null;
        target.mRyCus = null;
        target.mSwipeLayout = null;
        target.ivSearchSearch = null;
        target.rlSearch = null;
        target.tvCompanyCount = null;
        target.tvChangeCustom = null;
        target.rlAdd = null;
        target.ivLine = null;
        target.tvAddNewCustomer = null;
        target.llBottom = null;

        // Clearing each listener breaks the reference from the view back to the activity.
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
        rlAddView.setOnClickListener(null);
        rlAddView = null;
        llBottomView.setOnClickListener(null);
        llBottomView = null;
    }
}
