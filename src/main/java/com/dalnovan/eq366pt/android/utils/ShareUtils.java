/*
 * Builds the share board in code and shows it as a full-width dialog pinned to the bottom of the
 * screen. showBroadView lays out a title line, one row of share targets and a cancel line. The
 * text helper makes each label, and dp turns the fixed heights into pixels. A tap on a target
 * dismisses the dialog and then passes that target to the listener; cancel only dismisses.
 */
package com.dalnovan.eq366pt.android.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnovan.eq366pt.android.widget.uitool.ShareBoardlistener;
import com.dalnovan.eq366pt.android.widget.uitool.SnsPlatform;

import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatFavorite;
import cn.jiguang.share.wechat.WechatMoments;

/**
 * The share board: a bottom dialog with the share targets. Picking one closes the board and hands
 * the JShare platform name to the listener, which builds and sends the share.
 */
public class ShareUtils {

    /** JShare's name of the QQ-zone platform, as the callers compare it. */
    public static final String QZONE = "QZone";

    public void showBroadView(final ShareBoardlistener listener, Activity activity) {
        // The array order is the left-to-right order of the targets in the row.
        SnsPlatform[] platforms = {
                new SnsPlatform(Wechat.Name, "微信"),
                new SnsPlatform(WechatMoments.Name, "朋友圈"),
                new SnsPlatform(WechatFavorite.Name, "微信收藏"),
                new SnsPlatform(QZONE, "QQ空间")
        };
        final Dialog dialog = new Dialog(activity);
        // This must come before setContentView, since Android rejects window features requested
        // after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout board = new LinearLayout(activity);
        board.setOrientation(LinearLayout.VERTICAL);
        board.setBackgroundColor(Color.WHITE);

        TextView title = text(activity, "分享到", 14, Color.GRAY);
        board.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 44)));

        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (final SnsPlatform platform : platforms) {
            TextView item = text(activity, platform.getShowWord(), 15, Color.BLACK);
            // Dismissing first closes the board before the listener starts the share. Because
            // platform is final per loop pass, each click handler sees its own target.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onclick(platform, platform.getKeyword());
                }
            });
            // Width 0 with weight 1 splits the row evenly, so each of the four targets gets a
            // quarter of the width.
            row.addView(item, new LinearLayout.LayoutParams(0, dp(activity, 64), 1));
        }
        board.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = text(activity, "取消", 16, Color.BLACK);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        board.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 48)));

        dialog.setContentView(board);
        Window window = dialog.getWindow();
        // The window settings go after setContentView and before show. The transparent background
        // drops the default dialog frame so the white board fills the width, and bottom gravity
        // pins it to the lower edge of the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * The size is in sp, so it follows the user's font scale; gravity centres the label in
     * whatever box its layout params give it.
     */
    private static TextView text(Activity activity, String label, int sp, int color) {
        TextView view = new TextView(activity);
        view.setText(label);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * Converts dp to whole pixels, rounding to the nearest: 44 dp at density 2.625 is 115.5, plus
     * 0.5 gives 116.0, which casts to 116.
     */
    private static int dp(Activity activity, int dp) {
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
