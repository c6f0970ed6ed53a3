/*
 * Keeps one static OnFragmentClickCallBack for the whole process. setFragmentClick replaces it and
 * noTifyClick calls its onClick, so a listener must be set before any notify.
 */
package com.dalnovan.eq366pt.android.callback;

public class ContactsListCallBack {

    private static OnFragmentClickCallBack mCallBack;

    public interface OnFragmentClickCallBack {
        /**
         * 点击回调
         */
        public void onClick();
    }


    public static void noTifyClick() {
        mCallBack.onClick();

    }

    public static void setFragmentClick(OnFragmentClickCallBack
                                                mCallBack) {
        ContactsListCallBack.mCallBack = mCallBack;
    }
}
