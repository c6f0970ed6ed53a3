/*
 * Base RxJava observer that sorts each ResultBean reply by its return code: "1" goes to onSuccess,
 * "-9" opens LoginActivity from the held context, and any other code reaches onFail carrying the
 * server's errormsg. Stream errors that reach onError also go to onFail, but with a fixed
 * user-facing message, while the real cause is only logged.
 */
package com.dalnovan.eq366pt.android.holder;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dalnovan.eq366pt.android.activity.LoginActivity;
import com.dalnovan.eq366pt.android.modle.ResultBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public abstract class MyObserver<T> implements Observer<ResultBean<T>> {
    private static final String TAG = "MyObserver";
    public abstract void onSuccess(ResultBean<T> resultBean);
    public abstract void onFail(Throwable e);

    /**
     * Held weakly so a pending request does not keep its Context alive; once that Context is
     * collected, a "-9" reply starts nothing.
     */
    private WeakReference<Context> context;
    public MyObserver(Context context){
        this.context = new WeakReference<>(context);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResultBean<T> tResultModel) {
        if(tResultModel.getReturncode().equals("1")){
            onSuccess(tResultModel);
        }
        else if(tResultModel.getReturncode().equals("-9")){
            Context ctx = context.get();
            if (ctx != null) {
                ctx.startActivity(new Intent(ctx, LoginActivity.class));
            }
        }
        else{
            onFail(new Throwable(tResultModel.getErrormsg()));
            Log.d(TAG, tResultModel.getErrormsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        onFail(new Throwable("服务器异常,请稍后再试"));
        Log.d(TAG, String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {

    }
}
