/*
 * Connects AddServiceRenewInfoActivity's fields to layout views and sends clicks on rl_date and
 * btnCancel to its onViewClicked. The constructor binds fifteen fields and keeps the two clickable
 * views so unbind can detach their listeners. unbind may be called once after construction; it
 * clears all fifteen fields and both listeners.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class AddServiceRenewInfoActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is how a repeated unbind is detected and rejected with
     * IllegalStateException.
     */
    private AddServiceRenewInfoActivity target;
    private View rlDateClickView;
    private View btnCancelClickView;

    @UiThread
    public AddServiceRenewInfoActivity_ViewBinding(AddServiceRenewInfoActivity activity) {
        // Searches the whole window by rooting the lookups at the decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public AddServiceRenewInfoActivity_ViewBinding(final AddServiceRenewInfoActivity activity, View source) {
        this.target = activity;
        // Each lookup throws if the id is missing or the view is of another type, naming the field
        // from the quoted text; any layout change to these ids must keep the type listed here.
        activity.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        activity.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        activity.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
        activity.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        activity.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        activity.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
        activity.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        activity.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
        activity.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
        activity.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        activity.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        activity.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // rlDate and btnCancel are first looked up without a type, so the same view can be stored
        // for unbind, cast into the field and given a listener.
        View view = Utils.findRequiredView(source, R.id.rl_date, "field 'rlDate' and method 'onViewClicked'");
        activity.rlDate = Utils.castView(view, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
        this.rlDateClickView = view;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, then forwards the clicked view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
        activity.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
        this.btnCancelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read into a local before it is cleared, so the fields can still be nulled
        // through that local.
        AddServiceRenewInfoActivity activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            activity.ibBack = null;
            activity.tvHead = null;
            activity.ivHeadline = null;
            activity.ivAdd = null;
            activity.tvSave = null;
            activity.tvChangeCustom = null;
            activity.ivSearch = null;
            activity.rlAdd = null;
            activity.ivSearch2 = null;
            activity.rlHead = null;
            activity.ivArrow = null;
            activity.etContent = null;
            activity.rlDate = null;
            activity.btnCancel = null;
            activity.tvTime = null;
            // Listeners are removed before the views are dropped, so the views stop holding
            // listeners that capture the activity.
            this.rlDateClickView.setOnClickListener(null);
            this.rlDateClickView = null;
            this.btnCancelClickView.setOnClickListener(null);
            this.btnCancelClickView = null;
        }
    }
}
