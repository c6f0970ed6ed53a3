/*
 * Offers to call one number from a popup at the bottom of the screen, and dims the activity window
 * to half opacity while the popup is open. The number row and the cancel row share one onClick,
 * which dismisses the popup. Only the number row then opens the dialer with a tel: URI, so the
 * user places the call rather than the app calling directly. The dismiss listener restores full
 * opacity, so the window is undimmed however the popup closes: by a row, an outside touch or back.
 */
package com.dalnovan.eq366pt.android.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalnovan.eq366pt.android.R;

/**
 * Bottom popup offering to call a phone number: tapping the number opens the dialer with it.
 */
public class CallPopup implements View.OnClickListener {

    /**
     * Must be an Activity, because backgroundAlpha casts it to reach the window.
     */
    private final Context mContext;
    private final String mPhone;
    private PopupWindow mPopupWindow;

    /** @param context the activity the popup is shown over */
    public CallPopup(Context context, String phone) {
        mContext = context;
        mPhone = phone;
    }

    public void showPopup(View view) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.g_call_popup, null);
        TextView tvPhone = (TextView) contentView.findViewById(R.id.g_call_phone);
        tvPhone.setText("呼叫 " + mPhone);
        tvPhone.setOnClickListener(this);
        contentView.findViewById(R.id.g_call_cancel).setOnClickListener(this);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        backgroundAlpha(0.5f);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window, content included: 0.5 dims it and 1
        // restores it.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        mPopupWindow.dismiss();
        if (v.getId() == R.id.g_call_phone) {
            mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhone)));
        }
    }
}
