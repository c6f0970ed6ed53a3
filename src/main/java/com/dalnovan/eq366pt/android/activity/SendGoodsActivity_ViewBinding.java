/*
 * Connects SendGoodsActivity's annotated fields and its click handler to the views in a layout.
 * The constructor looks up each bound id under the source view and assigns it to the matching
 * field. For the three clickable ids, it also keeps the view in a private field and attaches a
 * listener that calls onViewClicked. unbind reverses this: it nulls the target's fields, then
 * detaches and drops the three listeners, and the binding can be released only once.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class SendGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the binding as released.
     */
    private SendGoodsActivity target;

    /**
     * This field and the next two keep the clickable views, so unbind can detach their listeners
     * without looking them up again.
     */
    private View view2131297060;

    private View view2131296386;

    private View view2131297061;

    @UiThread
    public SendGoodsActivity_ViewBinding(SendGoodsActivity target) {
        // Uses the window's decor view as the root, so each id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendGoodsActivity_ViewBinding(final SendGoodsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception that names the field when the id is missing
        // or has another type, so a layout mismatch shows up at bind time rather than later as a
        // null.
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.tvSendname = Utils.findRequiredViewAsType(source, R.id.tv_sendname, "field 'tvSendname'", TextView.class);
        target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow1, "field 'ivArrow1'", ImageView.class);
        target.tvSendno = Utils.findRequiredViewAsType(source, R.id.tv_sendno, "field 'tvSendno'", EditText.class);
        // Clickable views are found untyped first, so the same view can be cast into its field and
        // also given the listener; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.rl_sendname, "field 'rlSendname' and method 'onViewClicked'");
        target.rlSendname = Utils.castView(view, R.id.rl_sendname, "field 'rlSendname'", RelativeLayout.class);
        view2131297060 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before it forwards to the
        // activity's shared handler, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sendconfirm, "field 'btnSendconfirm' and method 'onViewClicked'");
        target.btnSendconfirm = Utils.castView(view, R.id.btn_sendconfirm, "field 'btnSendconfirm'", Button.class);
        view2131296386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sendno, "field 'rlSendno' and method 'onViewClicked'");
        target.rlSendno = Utils.castView(view, R.id.rl_sendno, "field 'rlSendno'", RelativeLayout.class);
        view2131297061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
        target.ryList = Utils.findRequiredViewAsType(source, R.id.ry_list, "field 'ryList'", RecyclerView.class);
        target.tvSendtitle = Utils.findRequiredViewAsType(source, R.id.tv_sendtitle, "field 'tvSendtitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SendGoodsActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared first, so the binding no longer holds the activity.
        this.target = null;

        target.ibBack = null;
        target.tvHead = null;
        target.ivHeadline = null;
        target.ivAdd = null;
        target.tvSave = null;
        target.tvChangeCustom = null;
        target.ivSearch = null;
        target.rlAdd = null;
        target.rlHead = null;
        target.tvSendname = null;
        target.ivArrow1 = null;
        target.tvSendno = null;
        target.rlSendname = null;
        target.btnSendconfirm = null;
        target.rlSendno = null;
        target.ivSearch2 = null;
        target.ryList = null;
        target.tvSendtitle = null;

        // Removing the listeners drops the anonymous classes that capture the target, and the view
        // fields are then nulled as well.
        view2131297060.setOnClickListener(null);
        view2131297060 = null;
        view2131296386.setOnClickListener(null);
        view2131296386 = null;
        view2131297061.setOnClickListener(null);
        view2131297061 = null;
    }
}
