/*
 * Connects the views of an inflated layout to fields of a SearchSeverCompany22Activity, wires its
 * search button, and undoes that wiring on request. The constructor looks up each view by resource
 * id under a root view, checks its type and stores it in the matching field of the target. The
 * btn_search view also gets a click listener that calls the target's onViewClicked. unbind may run
 * only once: it drops the target, nulls every field it set and detaches the listener.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

/**
 * The target is held only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class SearchSeverCompany22Activity_ViewBinding implements Unbinder {
    private SearchSeverCompany22Activity target;

    /**
     * Kept so that unbind can detach the listener from the same view after the target's field has
     * been nulled.
     */
    private View btnSearchView;

    /**
     * The activity's window decor view serves as the root, so every id below is searched in the
     * whole window; the content view must already be set.
     */
    @UiThread
    public SearchSeverCompany22Activity_ViewBinding(SearchSeverCompany22Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchSeverCompany22Activity_ViewBinding(final SearchSeverCompany22Activity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type, and the quoted
        // text names the field in that error.
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.checkSearch = Utils.findRequiredViewAsType(source, R.id.check_search, "field 'checkSearch'", EditText.class);
        // The button is fetched as a plain View first because the same instance is cast into the
        // field, stored for unbind and given the listener.
        View view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
        btnSearchView = view;
        // A second tap that lands before the debouncing listener re-enables clicks on the main
        // thread is ignored, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.recycleSearchContent = Utils.findRequiredViewAsType(source, R.id.recycle_search_content, "field 'recycleSearchContent'", RecyclerView.class);
        target.llSearchServerCompany = Utils.findRequiredViewAsType(source, R.id.ll_search_server_company, "field 'llSearchServerCompany'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchSeverCompany22Activity target = this.target;
        // A second call finds the target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tvHead = null;
        target.ivHeadline = null;
        target.ivAdd = null;
        target.tvSave = null;
        target.rlAdd = null;
        target.rlHead = null;
        target.ivSearch = null;
        target.checkSearch = null;
        target.btnSearch = null;
        target.rlSearch = null;
        target.recycleSearchContent = null;
        target.llSearchServerCompany = null;

        // The listener captured the target, so leaving it attached would keep the activity
        // reachable from the button.
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
    }
}
