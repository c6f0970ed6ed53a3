/*
 * Fragment counterpart of the activity base class: it loads the access token into
 * MyApplication.ToKen in onCreate and refills it in onResume when empty. Every response goes to
 * sucCess, which parses it into the static ObjectModel, records the flag and return code, and on
 * "-9" refreshes the token and resends the request, falling back to LoginActivity. There is no
 * e-coin, recharge or "-8" handling here. It also provides window dimming and a blocking bitmap
 * download.
 */
package com.dalnovan.eq366pt.android.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.WindowManager;

import com.zenteDor.base.BaseFragment;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.http.HttpListener;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.LoginActivity;
import com.dalnovan.eq366pt.android.activity.LoginPasswordActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.net.API;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;

public abstract class EqBaseFragment extends BaseFragment implements
		HttpListener {
	public API mApi;
	public String mReturnCode;
	public static final String RETURNCODE_0 = "0";
	public static final String RETURNCODE_1 = "1";
	/**
	 * Static, so it is shared by all fragments of this type and is separate from the activity's
	 * field of the same name.
	 */
	public static ObjectModel objectModel;
	public int mFlag;

	public static final int REQEST_0 = 0;
	public static final int REQEST_1 = 1;
	public static final int REQEST_2 = 2;
	public static final int REQEST_3 = 3;
	public static final int REQEST_4 = 4;
	public static final int REQEST_5 = 5;
	public static final int REQEST_6 = 6;
	public static final int REQEST_7 = 7;
	public static final int REQEST_8 = 8;
	public static final int REQEST_9 = 9;
	public static final int REQEST_10 = 10;
	// 无效ToKen
	public static final int INVALID_TOKEN = 99;

	/**
	 * Reads only the top task's top activity and compares full class names; an empty task list
	 * makes get(0) throw.
	 */
	public boolean isActivityTop(Class cls, Context context) {
		ActivityManager manager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		String name = manager.getRunningTasks(1).get(0).topActivity
				.getClassName();
		return name.equals(cls.getName());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Created before super.onCreate, with this fragment as listener, so its requests report
		// back to sucCess here.
		mApi = new API(this);
		super.onCreate(savedInstanceState);

		MyApplication.ToKen = KeyValueSPUtils.getString(getContext(),
				"accessToken");
	}

	@Override
	public void onResume() {
		super.onResume();
		if (MyApplication.ToKen == null || "".equals(MyApplication.ToKen)) {
			if (KeyValueSPUtils.getString(getContext(), "accessToken") != null) {
				MyApplication.ToKen = KeyValueSPUtils.getString(getContext(),
						"accessToken");
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		ToastUtils.reset();
	}

	@Override
	public void sucCess(String result, int flag, Object obj, HttpInfo httpInfo) {
		// A response without a return code leaves mReturnCode null here, with no toast.
		dismissKProgressHUD();
		try {
			Gson gson = new Gson();
			objectModel = gson.fromJson(result, new TypeToken<ObjectModel>() {
			}.getType());
			mFlag = flag;
			mReturnCode = objectModel.getReturncode();
			if ("-9".equals(objectModel.getReturncode())) {
				// 令牌失效：先尝试刷新令牌并重发请求，失败则跳转登录
				new Thread(new Runnable() {
					@Override
					public void run() {
						String refreshToken = KeyValueSPUtils.getString(
								MyApplication.getInstance(), "refreshToken");
						ObjectModel objectModel = mApi.SyncRefreshToken(getActivity(),
                                "android", "refresh_token", refreshToken, INVALID_TOKEN);
						if (objectModel.getReturncode().equals("1")) {
							MyApplication.TOKEN_SIGN_IN = MyApplication.ToKen;
							try {
								httpInfo.getJson().put("accesstoken",
										MyApplication.ToKen);
								if (httpInfo.getMethod().equals("GET")) {
									mApi.getHaveParam(httpInfo);
								} else {
									mApi.post(httpInfo);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						} else {
							// Skipped if the fragment has been detached by the time the refresh
							// fails, since there is then no activity to post to.
							final Activity activity = getActivity();
							if (activity == null) {
								return;
							}
							activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// Checked again because the fragment can detach between
									// posting this task and its run.
									if (getActivity() == null) {
										return;
									}
									// Unless a login screen is already on top, the app is exited,
									// ToKen is reset from getTicket and LoginActivity is started.
									if (!isActivityTop(LoginActivity.class,
											getActivity())
											&& !isActivityTop(
											LoginPasswordActivity.class,
											getActivity())) {
										MyApplication.getInstance()
												.exitApplication();
										MyApplication.ToKen = ZyqUtiils
												.getTicket(getActivity());
										startIntent(LoginActivity.class);
									}
								}
							});
						}
					}
				}).start();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void showwait() {
		showKProgressHUD(getResources().getString(R.string.wait));
	}

	/**
	 * Sets the alpha of the given activity's whole window, where 1f is fully opaque.
	 */
	public void backgroundAlpha(Activity activity, float bgAlpha)
	// 设置背景的亮度，原理就是通过Activity的getWindow方法获得当前窗口,在设置它的属性
	{
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = bgAlpha; // 0.0-1.0
		activity.getWindow().setAttributes(lp);
	}

	private Bitmap bm;

	/**
	 * Blocks on the network. It returns null on any exception, including a non-HTTP URL failing
	 * the cast, or when the data does not decode.
	 */
	public Bitmap getBitmap(String url) {
		bm = null;
		try {
			URL aURL = new URL(url);
			URLConnection conn = aURL.openConnection();
			int contentLength = ((HttpURLConnection) conn).getContentLength();
			conn.connect();
			InputStream is = conn.getInputStream();
			// An unknown or zero content length falls back to the default buffer size.
			BufferedInputStream bis = contentLength > 0 ? new BufferedInputStream(is, contentLength)
					: new BufferedInputStream(is);
			bm = BitmapFactory.decodeStream(bis);
			bis.close();
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bm;
	}

}
