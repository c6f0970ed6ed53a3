/*
 * Abstract fragment base mirroring BaseActivity: onCreateView creates a KProgressHUD on the host
 * activity and delegates view building to createContentView with BASE_TAG, onActivityCreated then
 * calls initData2, and onDestroyView dismisses and nulls the HUD. The HUD helpers do nothing while
 * it is null, and every startIntent overload ends in the context-class-extras form. The other
 * lifecycle overrides only call super.
 */
package com.zenteDor.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenteDor.utiles.ToastUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract class BaseFragment extends Fragment {

    private static final String BASE_TAG = "BaseFragment";
    private KProgressHUD mKProgressHUD;
    private Intent mIntent = null;

    protected final View findView(int id) {
        // getView() is null before onCreateView returns and after onDestroyView, so calling this
        // at those times throws a NullPointerException.
        return this.getView().findViewById(id);
    }

    public void actionFinish(View view) {
        // Finishes the host activity, not just this fragment.
        getActivity().finish();
    }

    public void dismissKProgressHUD() {

        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so views made by createContentView can be looked up here.
        initData2();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    protected abstract void initData2();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Created again on each view creation because onDestroyView nulls it; it is bound to the
        // host activity, so the fragment must be attached.
        mKProgressHUD = KProgressHUD.create(getActivity());
        return createContentView(inflater, container, savedInstanceState, BASE_TAG);
    }

    protected abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag);

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
            mKProgressHUD = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void showError(final String error, final FragmentActivity activity) {
        // Messages containing this text are ignored; others become a long toast.
        if (error.contains("凭证有误")) {
        } else {
            // The passed activity posts the work and is also used for the toast.
            activity.runOnUiThread(new Runnable() {
                public void run() {

                    ToastUtils.showLongToast(activity,error);
                }
            });
        }
    }

    public void showKProgressHUD(String content) {
        if (mKProgressHUD != null) {

            // Exceptions from building or showing the HUD are swallowed without logging.
            try{
                mKProgressHUD
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setDetailsLabel(content)
                        .setAnimationSpeed(1)
                        .setDimAmount(0.5f)
                        .show();
            }catch (Exception e){

            }


        }
    }

    public void startIntent(Class<?> clazz) {
        // Uses the host activity as context; getActivity() is null when the fragment is detached.
        startIntent(getActivity(), clazz);
    }

    public void startIntent(Class<?> clazz, Bundle extras) {
        startIntent(getActivity(), clazz, extras);
    }

    public void startIntent(Context context, Class<?> clazz) {
        startIntent(context, clazz, null);
    }

    public void startIntent(Context context, Class<?> clazz, Bundle extras) {
        // mIntent is overwritten on each call; extras are attached only when non-null.
        mIntent = new Intent(context, clazz);
        if (extras != null)
            mIntent.putExtras(extras);
        context.startActivity(mIntent);
    }

    public void showKProgressHUD() {
        if (mKProgressHUD != null) {
            // Shows only when not already visible, so repeated calls do not re-run show().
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
