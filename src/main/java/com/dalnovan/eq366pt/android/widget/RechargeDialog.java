/*
 * One layout serves both uses; the two uses differ only in the confirm button's label and in which
 * listeners are set. The popup itself handles both buttons' clicks and routes them to those
 * listeners. The message is set with setContentText for plain text or setContenHTMLtText for HTML.
 */
package com.dalnovan.eq366pt.android.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalnovan.eq366pt.android.R;

/**
 * Centred two-button dialog. With OnNoClickListener/OnokClickListener it is the "not enough
 * e-coins, do tasks" prompt; with OnAskListener it confirms spending e-coins on a question.
 * The caller shows it with showAtLocation and closes it from its listener.
 */
public class RechargeDialog extends PopupWindow implements View.OnClickListener {

    public interface OnokClickListener {
        void OnRechargeDialogokClick();
    }

    public interface OnNoClickListener {
        void OnRechargeDialogNoClick();
    }

    public interface OnAskListener {
        /** The user confirmed. */
        void askQuestion();

        /** The user declined. */
        void declineQuestion();
    }

    private TextView tvContent;
    private OnNoClickListener noClickListener;
    private OnokClickListener okClickListener;
    private OnAskListener askListener;

    /**
     * askListener stays null here, so clicks go to this pair.
     */
    public RechargeDialog(Activity activity, OnNoClickListener noClickListener, OnokClickListener okClickListener) {
        super(activity);
        this.noClickListener = noClickListener;
        this.okClickListener = okClickListener;
        init(activity, "去做任务");
    }

    /**
     * The ok and no listeners stay null here, so askListener takes every click.
     */
    public RechargeDialog(Activity activity, OnAskListener askListener) {
        super(activity);
        this.askListener = askListener;
        init(activity, "确定");
    }

    /**
     * Both buttons use this object as their click listener, and onClick tells them apart by view
     * id. Focusable lets the popup receive input, and the transparent background leaves all
     * drawing to the inflated layout.
     */
    private void init(Activity activity, String okText) {
        View view = LayoutInflater.from(activity).inflate(R.layout.g_recharge_dialog, null);
        tvContent = (TextView) view.findViewById(R.id.g_recharge_content);
        TextView tvOk = (TextView) view.findViewById(R.id.g_recharge_ok);
        tvOk.setText(okText);
        tvOk.setOnClickListener(this);
        view.findViewById(R.id.g_recharge_no).setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setContentText(String text) {
        tvContent.setText(text);
    }

    /** Sets the message from HTML (e.g. a coloured e-coin amount). */
    public void setContenHTMLtText(String html) {
        // Html.fromHtml turns tags such as a font colour into styled text.
        tvContent.setText(Html.fromHtml(html));
    }

    @Override
    public void onClick(View v) {
        // Any clicked view other than the confirm button counts as a decline; here that is only
        // the cancel button. When askListener is set it takes priority over the other two.
        boolean ok = v.getId() == R.id.g_recharge_ok;
        if (askListener != null) {
            if (ok) {
                askListener.askQuestion();
            } else {
                askListener.declineQuestion();
            }
        } else if (ok) {
            okClickListener.OnRechargeDialogokClick();
        } else {
            noClickListener.OnRechargeDialogNoClick();
        }
    }
}
