/*
 * Binds the views of CusTomerActivity's layout into the activity's fields, and sends clicks on
 * rl_add and btn_search to its onViewClicked method through ButterKnife's debouncing listeners.
 * The constructor does all lookups and listener wiring at once, and unbind undoes them. unbind
 * clears the fields, detaches both listeners and forgets the target. A second unbind on the same
 * instance throws, because the target is already null.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class CusTomerActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards is how a repeated unbind is detected.
     */
    private CusTomerActivity target;

    /**
     * Raw references to the two clickable views, kept only so unbind can remove their listeners.
     */
    private View rlAddView;
    private View btnSearchView;

    @UiThread
    public CusTomerActivity_ViewBinding(CusTomerActivity target) {
        // Searches the window's decor view, so the whole content tree is covered; the content view
        // must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CusTomerActivity_ViewBinding(final CusTomerActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the quoted field when the id is
        // absent from the tree, and casts the view to the given class.
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        // Finding the view and casting it are separate steps here because the same uncast view
        // also gets the click listener and is kept in rlAddView.
        view = Utils.findRequiredView(source, R.id.rl_add, "field 'mRlAdd' and method 'onViewClicked'");
        target.mRlAdd = Utils.castView(view, R.id.rl_add, "field 'mRlAdd'", RelativeLayout.class);
        rlAddView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
        target.mCheckSearch = Utils.findRequiredViewAsType(source, R.id.check_search, "field 'mCheckSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onViewClicked'");
        target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", Button.class);
        btnSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRyCus = Utils.findRequiredViewAsType(source, R.id.ry_cus, "field 'mRyCus'", RecyclerView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
        target.ivSearchSearch = Utils.findRequiredViewAsType(source, R.id.iv_search_search, "field 'ivSearchSearch'", ImageView.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.tvCompanyCount = Utils.findRequiredViewAsType(source, R.id.tv_company_count, "field 'tvCompanyCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and nulled before anything else, so a second call hits
        // the null check and throws.
        CusTomerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.ibBack = null;
        target.tvHead = null;
        target.ivHeadline = null;
        target.ivAdd = null;
        target.tvSave = null;
        target.rlHead = null;
        target.mRlAdd = null;
        target.mIvSearch = null;
        target.mCheckSearch = null;
        target.mBtnSearch = null;
        target.mRyCus = null;
        target.mSwipeLayout = null;
        target.ivSearchSearch = null;
        target.rlSearch = null;
        target.tvCompanyCount = null;

        // Removing the listeners breaks the link from each view back to the activity through the
        // anonymous listener.
        rlAddView.setOnClickListener(null);
        rlAddView = null;
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
    }
}
