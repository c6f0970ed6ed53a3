package com.dalnovan.eq366pt.android.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalnovan.eq366pt.android.R;

/**
 * "You received e-coins" notice: shown in the middle of the screen, closes itself after a delay
 * or when "知道了" is tapped.
 */
public class GetEcoinDialog extends PopupWindow {

    private final TextView tvContent;

    public GetEcoinDialog(Activity activity) {
        super(activity);
        // Inflated without a parent; the popup's own width and height below size it.
        View view = LayoutInflater.from(activity).inflate(R.layout.g_get_ecoin_dialog, null);
        tvContent = (TextView) view.findViewById(R.id.g_ecoin_content);
        view.findViewById(R.id.g_ecoin_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup takes key and touch input while it is open.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Sets the message from HTML; null (no text passed on) shows no message line. */
    public void setContenHTMLtText(String html) {
        // Null becomes an empty text, so no message line is shown.
        tvContent.setText(html == null ? "" : Html.fromHtml(html));
    }

    /**
     * Shows the notice centred over the anchor's window and closes it after {@code millis} ms.
     */
    public void showAndAutoDismiss(View anchor, long millis) {
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
        // Posted on the content view, so the runnable runs on the main thread. The isShowing check
        // covers the case where "知道了" already closed the notice.
        getContentView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) {
                    dismiss();
                }
            }
        }, millis);
    }
}
