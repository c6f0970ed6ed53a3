package com.dalnovan.eq366pt.android.widget.pop;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalnovan.eq366pt.android.R;

/**
 * Bottom popup to pay an order: the amount, WeChat and Alipay entries (the selected one is
 * framed) and the pay button. Clicks on iv_close, bt_pay, ib_wechatpay and ib_alipay go to the
 * OnItemClickListener, which also sets the selection.
 */
public class CustomPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Public so the listener can compare the clicked view against them and set the selection.
     */
    public TextView ib_alipay;
    public TextView ib_wechatpay;
    private final TextView tvTitle;
    private OnItemClickListener mListener;

    public CustomPopupWindow(Context context, String amount) {
        super(context);
        View popView = LayoutInflater.from(context).inflate(R.layout.g_pay_popup, null);
        tvTitle = (TextView) popView.findViewById(R.id.g_pay_title);
        ((TextView) popView.findViewById(R.id.g_pay_amount)).setText("¥" + amount);
        ib_wechatpay = (TextView) popView.findViewById(R.id.ib_wechatpay);
        ib_alipay = (TextView) popView.findViewById(R.id.ib_alipay);
        float density = context.getResources().getDisplayMetrics().density;
        styleChoice(ib_wechatpay, density);
        styleChoice(ib_alipay, density);
        // WeChat is what PayUtils pays with unless Alipay is selected, so it starts selected.
        ib_wechatpay.setSelected(true);

        popView.findViewById(R.id.iv_close).setOnClickListener(this);
        popView.findViewById(R.id.bt_pay).setOnClickListener(this);
        ib_wechatpay.setOnClickListener(this);
        ib_alipay.setOnClickListener(this);

        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** A pay entry: blue frame and text when selected, grey otherwise. */
    private static void styleChoice(TextView choice, float density) {
        // StateListDrawable uses the first matching state, so the empty state set must come last
        // as the fallback.
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, frame(Color.parseColor("#2A7DE1"), density));
        background.addState(new int[]{}, frame(Color.parseColor("#DDDDDD"), density));
        choice.setBackground(background);
        // The same first-match order applies: the selected colour comes before the default.
        choice.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.parseColor("#2A7DE1"), Color.parseColor("#333333")}));
    }

    private static GradientDrawable frame(int color, float density) {
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(Color.WHITE);
        // 4 dp corners.
        frame.setCornerRadius(4 * density);
        // The stroke is at least 1 px and follows density, truncated. For example, density 2.75
        // gives 2 px.
        frame.setStroke((int) Math.max(1, density), color);
        return frame;
    }

    /** Hides the title line. */
    public void dissTitle() {
        tvTitle.setVisibility(View.GONE);
    }

    public void showAliPay() {
        ib_alipay.setVisibility(View.VISIBLE);
    }

    /** Hides Alipay; WeChat becomes the selected method. */
    public void hideAliPay() {
        // Deselects Alipay too, so a hidden method never stays selected.
        ib_alipay.setVisibility(View.GONE);
        ib_alipay.setSelected(false);
        ib_wechatpay.setSelected(true);
    }

    public void showWxPay() {
        ib_wechatpay.setVisibility(View.VISIBLE);
    }

    /** Hides WeChat; Alipay becomes the selected method. */
    public void hideWxPay() {
        ib_wechatpay.setVisibility(View.GONE);
        ib_wechatpay.setSelected(false);
        ib_alipay.setSelected(true);
    }

    @Override
    public void onClick(View v) {
        // With no listener, every click is ignored, including close, so the popup stays open.
        if (mListener != null) {
            mListener.setOnItemClick(v);
        }
    }

    public interface OnItemClickListener {
        void setOnItemClick(View v);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
}
