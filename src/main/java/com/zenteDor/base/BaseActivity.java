/*
 * Abstract activity base that owns one KProgressHUD per activity: onCreate creates it, then calls
 * the subclass hook initBase with BASE_TAG, stores this in mActivity and calls initialize(). The
 * show and dismiss helpers reuse that HUD and do nothing once onDestroy has dismissed and nulled
 * it. Error toasts and the startIntent overloads, which all end in the context-class-extras form,
 * round out the helpers.
 */
package com.zenteDor.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;

import com.zenteDor.utiles.ToastUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract  class BaseActivity extends FragmentActivity {
    public static final String BASE_TAG = "BaseActivity";
    public Activity mActivity;
    private KProgressHUD mKProgressHUD;
    private Intent mIntent = null;

    public void actionFinish(View view) {
        finish();
    }

    public void dismissKProgressHUD() {

        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mKProgressHUD = KProgressHUD.create(this);
        // initBase runs before mActivity is assigned, so a subclass reading mActivity there sees
        // null; initialize() runs after both.
        initBase(savedInstanceState,BaseActivity.BASE_TAG);
        mActivity = this;
        initialize();
    }

    protected abstract void initBase(Bundle savedInstanceState,String tag);

    protected abstract void initialize();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
            mKProgressHUD = null;
        }
    }

    public void showError(final String error, final Context context) {
        // Errors containing this text are dropped; any other message is shown as a long toast
        // posted to the UI thread with the given context.
        if (error.contains("凭证有误")) {
        } else {
            runOnUiThread(new Runnable() {
                public void run() {
                    ToastUtils.showLongToast(context,error);
                }
            });
        }
    }

    public void showKProgressHUD(String content) {
        if (mKProgressHUD != null) {

            // Any exception from configuring or showing the HUD is logged and not rethrown.
            try{
                mKProgressHUD
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setDetailsLabel(content)
                        .setAnimationSpeed(1)
                        .setDimAmount(0.5f)
                        .show();
            }catch (Exception e){
                Log.d("eeeeeee",e.toString());
            }


        }
    }

    public void startIntent(Class<?> clazz) {
        startIntent(this, clazz);
    }

    public void startIntent(Class<?> clazz, Bundle extras) {
        startIntent(this, clazz, extras);
    }

    public void startIntent(Context context, Class<?> clazz) {
        startIntent(context, clazz, null);
    }

    public void startIntent(Context context, Class<?> clazz, Bundle extras) {
        // mIntent is replaced on each call; extras are added only when non-null.
        mIntent = new Intent(context, clazz);
        if (extras != null)
            mIntent.putExtras(extras);
        context.startActivity(mIntent);
    }

    public void showKProgressHUD() {
        if (mKProgressHUD != null) {
            // Skips show() while the HUD is already visible, unlike the labelled overload, which
            // calls show() every time.
            if (!mKProgressHUD.isShowing()){
                mKProgressHUD
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setAnimationSpeed(1)
                        .setDimAmount(0.5f)
                        .show();
            }

        }
    }
}
