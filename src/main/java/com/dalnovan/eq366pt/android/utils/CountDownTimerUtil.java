/*
 * Countdown that disables a button for its duration. On each tick it shows a gray background and
 * the remaining whole seconds before "同意并继续". When it finishes, it restores a blue background and
 * the plain text and makes the button clickable again.
 */
package com.dalnovan.eq366pt.android.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

import com.dalnovan.eq366pt.android.R;

public class CountDownTimerUtil extends CountDownTimer {
    //用于更新Button 的UI
    private Button mBtn;
    private Context mContext;

    //构造器中进行 Button 的初始化
    public CountDownTimerUtil(Context mContext, Button btn, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mBtn = btn;
        this.mContext = mContext;
    }

    //重写计时结束的事件
    @Override
    public void onFinish() {
        mBtn.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_bule));
        mBtn.setText("同意并继续");
        mBtn.setClickable(true);
    }

    //重写计时过程中的事件，在计时过程中会多次回调此方法,在此方法中更新Button
    @Override
    public void onTick(long millisUntilFinished) {
        mBtn.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_gray));
        mBtn.setClickable(false);
        // Integer division truncates, so 4999 ms remaining displays as "4 同意并继续".
        mBtn.setText(millisUntilFinished / 1000 + " 同意并继续");
    }
}
