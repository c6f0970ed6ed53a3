/*
 * Connects FragmentServerFinish's @BindView fields to views found by id in the inflated layout.
 * Clicks on the head icon and on the confirm button are routed to the fragment's onViewClicked.
 * The two clickable views are kept in fields so that unbind can detach their listeners. unbind
 * also clears the fragment's view fields, and a second call throws.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class FragmentServerFinish_ViewBinding implements Unbinder {
    private FragmentServerFinish target;

    /**
     * Head-icon view whose click listener unbind removes.
     */
    private View view2131296636;
    /**
     * Confirm-button view whose click listener unbind removes.
     */
    private View view2131296330;

    @UiThread
    public FragmentServerFinish_ViewBinding(final FragmentServerFinish target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw if the id is missing from the layout or the view has
        // another type; the description string names the field in that message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_headicon, "field 'ivHeadicon' and method 'onViewClicked'");
        target.ivHeadicon = Utils.castView(view, R.id.iv_headicon, "field 'ivHeadicon'", ImageView.class);
        view2131296636 = view;
         // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself
         // on the main thread.
         view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlUploadPictures = Utils.findRequiredViewAsType(source, R.id.rl_upload_pictures, "field 'rlUploadPictures'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_confirm_order, "field 'btConfirmOrder' and method 'onViewClicked'");
        target.btConfirmOrder = Utils.castView(view, R.id.bt_confirm_order, "field 'btConfirmOrder'", Button.class);
        view2131296330 = view;
         view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentServerFinish target = this.target;
        // Clearing target first makes unbind one-shot: a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivHeadicon = null;
        target.rlUploadPictures = null;
        target.btConfirmOrder = null;
        target.edContent = null;

        view2131296636.setOnClickListener(null);
        view2131296636 = null;
        view2131296330.setOnClickListener(null);
        view2131296330 = null;
    }
}
