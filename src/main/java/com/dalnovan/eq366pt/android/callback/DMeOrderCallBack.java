/*
 * Works like the contacts relay: it stores one static OnFragmentClickCallBack, which
 * setFragmentClick replaces and noTifyClick invokes, so a listener must be set first.
 */
package com.dalnovan.eq366pt.android.callback;

public class DMeOrderCallBack {

    public interface OnFragmentClickCallBack {
        /**
         * 点击回调
         */
        public void onClick();
    }

    private static OnFragmentClickCallBack mCallBack;

    public static void noTifyClick() {
        mCallBack.onClick();

    }

    public static void setFragmentClick(OnFragmentClickCallBack
                                                mCallBack) {
        DMeOrderCallBack.mCallBack = mCallBack;
    }
}
