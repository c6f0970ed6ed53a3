/*
 * Wraps CountDownTimer to count down to an end time and reports the remaining time as two-digit
 * hour, minute and second strings through OnCountDownCallBack. One start overload takes a start
 * time plus minutes; the other takes explicit start and end times in milliseconds. The current
 * timer is kept in mTimer so that onDestroy can cancel it.
 */
package com.dalnovan.eq366pt.android.utils;

import android.os.CountDownTimer;

public class CountDownUtil {
    private CountDownTimer mTimer;
    private int interval = 1000;
    private CountDownTimer getTimer(long mills, long interval, final OnCountDownCallBack l) {
        return new CountDownTimer(mills, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                int h = 0;
                int d = 0;
                // Dividing by interval turns milliseconds into seconds. For example, 3,725,000 ms
                // gives 3725 s, so m=62 and s=5, then h=1 and m=2, which is reported as
                // "01","02","05".
                int m = (int) ((millisUntilFinished / interval) / 60);
                int s = (int) ((millisUntilFinished / interval) % 60);
                if (m >= 60) {
                    h = m / 60;
                    m = m % 60;
                }
                if (h > 24) {
                    d = h / 24;
                    h = h % 24;
                }
                // Days are added back into hours, so the hour string holds total hours and can go
                // past 24; 30 hours is reported as "30".
                h += d * 24;
                // Values below 10 get a leading zero; values of 100 or more keep all their digits.
                String sh = h < 10 ? "0" + h : String.valueOf(h);
                String sm = m < 10 ? "0" + m : String.valueOf(m);
                String ss = s < 10 ? "0" + s : String.valueOf(s);
                if (l != null) l.onProcess(sh, sm, ss);
            }

            @Override
            public void onFinish() {
                if (l != null) l.onFinish();
            }
        };
    }

    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * 默认单位为秒
     * <p>
     * 13位长度的 默认为毫秒
     *
     * @param startTime 开始时间
     * @param mins      分钟
     * @param l         回调
     */
    public void start(long startTime, int mins, OnCountDownCallBack l) {
        // Total duration in milliseconds; for example, mins=5 gives 300,000.
        long countTime = mins * 60 * interval;
        // A 13-digit startTime is taken as milliseconds; any other length is taken as seconds and
        // multiplied by 1000.
        boolean isMills = String.valueOf(startTime).length() == 13;
        long nowTime = isMills ? startTime : startTime * interval;
        long endTime = countTime + nowTime;//结束时间
        long currentTime = System.currentTimeMillis();//当前系统时间
        // The timer runs for the time left until endTime, measured from the current system clock.
        mTimer = getTimer(endTime - currentTime, interval, l);
        // If more than countTime lies between now and the start, in either direction since abs is
        // used, onFinish fires at once and the timer is never started. For example, with mins=5
        // and 400,000 ms elapsed, onFinish fires immediately.
        if (Math.abs(currentTime - nowTime) > countTime) {
            if (l != null) l.onFinish();
        } else {
            mTimer.start();
        }
    }

    public void start(long startTime, long endTime, OnCountDownCallBack l) {
        // Duration is endTime minus startTime; an end time before the start fires onFinish
        // immediately without starting the timer.
        mTimer = getTimer(endTime - startTime, interval, l);
        if (endTime < startTime) {
            if (l != null) l.onFinish();
        } else {
            mTimer.start();
        }
    }

    public interface OnCountDownCallBack {
        void onProcess(String hour, String min, String second);

        void onFinish();
    }
}
