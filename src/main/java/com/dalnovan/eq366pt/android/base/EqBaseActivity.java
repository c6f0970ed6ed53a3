/*
 * Base class for screens that send requests through API and receive every response in sucCess.
 * There the JSON is parsed into the shared ObjectModel, and its return code drives several side
 * flows: a follow-up e-coin request when a trade id is present, the recharge dialog on "-100", a
 * token refresh and retry on "-9", and a return to LoginActivity on "-8" or on a failed refresh.
 * onCreate must run first, because it builds mApi and rechargeDialog and loads the stored access
 * token into MyApplication.ToKen; onResume fills that token in again if it is empty. The class
 * also holds image helpers that compress files to JPEG, download a bitmap and save one as PNG.
 */
package com.dalnovan.eq366pt.android.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zenteDor.base.BaseActivity;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.http.HttpListener;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.LoginActivity;
import com.dalnovan.eq366pt.android.activity.LoginPasswordActivity;
import com.dalnovan.eq366pt.android.activity.demand.ETaskActivity;
import com.dalnovan.eq366pt.android.activity.demand.GetEcoinforpopActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.modle.GetEcoinModel;
import com.dalnovan.eq366pt.android.modle.ObjectEcoinModel;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.RegisterModel;
import com.dalnovan.eq366pt.android.net.API;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;
import com.dalnovan.eq366pt.android.widget.GetEcoinDialog;
import com.dalnovan.eq366pt.android.widget.RechargeDialog;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;

public abstract class EqBaseActivity extends BaseActivity implements
		HttpListener, RechargeDialog.OnNoClickListener, RechargeDialog.OnokClickListener {
	/**
	 * Built in onCreate with this activity as listener, so responses to its requests come back to
	 * sucCess.
	 */
	public API mApi;
	/**
	 * Return code of the latest response, or "0" when the response carried none.
	 */
	public String mReturnCode;
	/**
	 * Reassigned by every onCreate, so it holds the most recently created instance.
	 */
	public static EqBaseActivity eqBaseActivity;
	public static final String RETURNCODE_0 = "0";
	public static final String RETURNCODE_1 = "1";
	/**
	 * Static, so it holds the last response parsed by any instance, not only this one.
	 */
	public static ObjectModel objectModel;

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
	// 无效ToKen
	public static final int INVALID_TOKEN = 99;
	/**
	 * Request flag for the follow-up e-coin call; sucCess recognises that call's response by this
	 * value.
	 */
	public static final int GETECOIN = 100;
	public int mFlag;
	private Bitmap bm;
	public GetEcoinDialog getEcoinDialog;

	/**
	 * e币不足时提示充值或做任务的对话框
	 */
	public RechargeDialog rechargeDialog;

	/**
	 * Decodes the whole file, then overwrites the same file with a JPEG at quality 70, so the
	 * original bytes are replaced. If decoding returns null, compress throws outside the try
	 * block.
	 */
	public static void compressImageToFile(File srcFile) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// Scratch buffer for decoding: 100 * 1024 = 102400 bytes.
		opts.inTempStorage = new byte[100 * 1024];
		opts.inPreferredConfig = Bitmap.Config.RGB_565; // 默认是Bitmap.Config.ARGB_8888
														// 使用RGB_565会比使用ARGB_8888少消耗2倍内容
		opts.inPurgeable = true;
		opts.inInputShareable = true;
		Bitmap bm = BitmapFactory.decodeFile(srcFile.getAbsolutePath(), opts);
		bm.compress(Bitmap.CompressFormat.JPEG, 70, baos);
		try {
			FileOutputStream fos = new FileOutputStream(srcFile);
			fos.write(baos.toByteArray());
			fos.flush();
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		ToastUtils.reset();
	}

	/**
	 * 判断指定Activity是否位于任务栈顶
	 */
	public boolean isActivityTop(Class cls, Context context) {
		ActivityManager manager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		String name = manager.getRunningTasks(1).get(0).topActivity
				.getClassName();
		return name.equals(cls.getName());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The key is removed before super.onCreate so the support library does not restore old
		// fragments from the saved state.
		if (savedInstanceState != null) {
			savedInstanceState.remove("android:support:fragments");
		}
		eqBaseActivity = this;
		mApi = new API(this);
		super.onCreate(savedInstanceState);
		// The match is on the toString text, so any class whose string form contains
		// "LoginActivity" stays out of activityList.
		if (!toString().contains("LoginActivity")) {
			LogUtils.e("eqbase112233");
			MyApplication.getInstance().activityList.add(this);
		}
		// Read after super.onCreate, which is where mActivity is expected to be set.
		MyApplication.ToKen = KeyValueSPUtils.getString(mActivity,
				"accessToken");
		rechargeDialog = new RechargeDialog(this, this, this);
		rechargeDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				// Restores full opacity, undoing the 0.7 dimming applied in showRechargeDialog.
				backgroundAlpha(EqBaseActivity.this, 1f);
			}
		});
		rechargeDialog.setContentText("您的账户e币不足，快快做任务吧。");
	}

	@Override
	public void onResume() {
		super.onResume();
		// The token is refilled only when it is null or empty. The stored value may itself be
		// empty.
		if (MyApplication.ToKen == null || "".equals(MyApplication.ToKen)) {
			if (KeyValueSPUtils.getString(this, "accessToken") != null ) {
				MyApplication.ToKen = KeyValueSPUtils.getString(this,
						"accessToken");
			}
		}

	}

	/**
	 * 显示充值或做任务对话框
	 */
	public void showRechargeDialog() {
		// Dims the window to 0.7 before the popup is shown centred on the decor view.
		backgroundAlpha(this, 0.7f);
		rechargeDialog.showAtLocation(this.getWindow().getDecorView(),
				Gravity.CENTER, 0, 0);
	}

	@Override
	public void OnRechargeDialogokClick() {
		rechargeDialog.dismiss();
		startIntent(ETaskActivity.class);
	}

	@Override
	public void OnRechargeDialogNoClick() {
		rechargeDialog.dismiss();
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

	/**
	 * 将图片按采样率解码后在内存中进行质量压缩
	 *
	 * @param path
	 *            文件
	 */
	public void compressPhoto(File path) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inPreferredConfig = Bitmap.Config.RGB_565; // 默认是Bitmap.Config.ARGB_8888
														// 使用RGB_565会比使用ARGB_8888少消耗2倍内容
		opts.inPurgeable = true;
		opts.inInputShareable = true;
		// A sample size of 8 decodes at 1/8 of the width and height. For example, 4000x3000
		// becomes 500x375, which is 1/64 of the pixels. The result is then compressed to JPEG at
		// quality 50 into a local buffer.
		opts.inSampleSize = 8;
		FileInputStream in = null;
		try {
			in = new FileInputStream(path);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}

		Bitmap bm = BitmapFactory.decodeStream(in, null, opts);
		bm.compress(Bitmap.CompressFormat.JPEG, 50, baos);
	}

	/**
	 * Blocks on the network. It returns null on any exception, such as a non-HTTP URL failing the
	 * cast, or when the data does not decode.
	 */
	public Bitmap getBitmap(String url) {
		bm = null;
		try {
			URL aURL = new URL(url);
			URLConnection conn = aURL.openConnection();
			// A missing length gives -1, and BufferedInputStream throws for a size of 0 or less,
			// so the default buffer size is used then.
			int contentLength = ((HttpURLConnection) conn).getContentLength();
			conn.connect();
			InputStream is = conn.getInputStream();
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

	/**
	 * Output stream used by saveBitMap and reassigned on each call.
	 */
	FileOutputStream bitmapOutputStream = null;

	/**
	 * Writes a full-quality PNG to share.png in the external storage root, overwriting it on each
	 * call. It returns null only when the file cannot be opened; a flush or close failure still
	 * returns the path.
	 */
	public String saveBitMap(Bitmap bm) {
		File f = new File(Environment.getExternalStorageDirectory(),
				"share.png");
		try {
			bitmapOutputStream = new FileOutputStream(f);
			bm.compress(Bitmap.CompressFormat.PNG, 100, bitmapOutputStream);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}
		try {
			bitmapOutputStream.flush();
			bitmapOutputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		Log.e("bitmap", f.getAbsolutePath());
		return f.getAbsolutePath();
	}

	@Override
	public void sucCess(String result, int flag, Object obj, HttpInfo httpInfo) {
		// The progress HUD is dismissed first. Any exception later in the method is caught and
		// printed, leaving the remaining checks undone.
		dismissKProgressHUD();
		HttpInfo info = new HttpInfo();
		try {
			Gson gson = new Gson();
			objectModel = gson.fromJson(result, new TypeToken<ObjectModel>() {
			}.getType());
			mFlag = flag;
			// For every URL except sign-in, a non-empty ecointradeid in the response triggers a
			// GETECOIN request. A registration response supplies its own access token instead of
			// MyApplication.ToKen.
			if (!httpInfo.getUrl().equals(HttpContants.UserSignIn)) {
				ObjectEcoinModel model = gson.fromJson(result,
						new TypeToken<ObjectEcoinModel>() {
						}.getType());
				if (model != null && model.getReturndata() != null
						&& model.getReturndata().getEcointradeid() != null
						&& !"".equals(model.getReturndata().getEcointradeid())) {
					String url = HttpContants.User + HttpContants.Register;
					if (httpInfo.getUrl().equals(url)) {
						RegisterModel registerModel = gson.fromJson(result,
								new TypeToken<RegisterModel>() {
								}.getType());
						mApi.getEcoin(registerModel.getReturndata()
								.getAccesstoken(), model.getReturndata()
								.getEcointradeid(), GETECOIN);
					} else {
						mApi.getEcoin(MyApplication.ToKen, model
								.getReturndata().getEcointradeid(), GETECOIN);
					}
				}
			}
			// The recharge dialog is posted to the UI thread.
			if ("-100".equals(objectModel.getReturncode())) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						showRechargeDialog();
					}
				});

			}
			if (GETECOIN == flag) {
				// Here obj is cast to GetEcoinModel. When its return code is "1" and its message
				// is non-empty, GetEcoinforpopActivity opens with the message as the "text" extra.
				final GetEcoinModel ecoinModel = (GetEcoinModel) obj;
				if (ecoinModel != null && "1".equals(ecoinModel.getReturncode())) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (ecoinModel.getReturndata().getMsg() != null
									&& !"".equals(ecoinModel.getReturndata().getMsg())) {
								Intent intent = new Intent(EqBaseActivity.this, GetEcoinforpopActivity.class);
								intent.putExtra("text", ecoinModel.getReturndata().getMsg());
								startActivity(intent);
							}
						}
					});
				}
			}
			// With no return code, the response is marked "0" and a toast is shown. The method
			// then returns before the "-9" and "-8" checks, although the steps above have already
			// run.
			if (objectModel.getReturncode() == null) {
				mReturnCode = RETURNCODE_0;
				ToastUtils.showLongToast(mActivity, "数据格式错误！");
				return;
			} else {
				mReturnCode = objectModel.getReturncode();
			}
			if ("-9".equals(objectModel.getReturncode())) {
				// 令牌失效：先尝试刷新令牌并重发请求，失败则跳转登录
				new Thread(new Runnable() {
					@Override
					public void run() {
						String refreshToken = KeyValueSPUtils.getString(
								MyApplication.getInstance(), "refreshToken");
						ObjectModel objectModel = mApi.SyncRefreshToken(EqBaseActivity.this,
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
							// On a failed refresh, the UI thread exits the app, resets ToKen from
							// getTicket and opens LoginActivity. This is skipped when a login
							// screen is already on top, so it is not opened twice.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if (!isActivityTop(LoginActivity.class,
											EqBaseActivity.this)
											&& !isActivityTop(
											LoginPasswordActivity.class,
											EqBaseActivity.this)) {
										MyApplication.getInstance()
												.exitApplication();
										MyApplication.ToKen = ZyqUtiils
												.getTicket(EqBaseActivity.this);
										startIntent(LoginActivity.class);
									}
								}
							});
						}
					}
				}).start();

			} else if ("-8".equals(objectModel.getReturncode())) {
				// Same logout as a failed refresh, but with no refresh attempt, and it runs on the
				// calling thread.
				if (!isActivityTop(LoginActivity.class, EqBaseActivity.this)
						&& !isActivityTop(LoginPasswordActivity.class,
						EqBaseActivity.this)) {
					MyApplication.getInstance().exitApplication();
					MyApplication.ToKen = ZyqUtiils.getTicket(EqBaseActivity.this);
					startIntent(LoginActivity.class);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void showwait() {
		showKProgressHUD(getResources().getString(R.string.wait));
	}

	/**
	 * Posted to the UI thread so it can be called from any thread.
	 */
	public void showNullError() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				ToastUtils.showShortToast(mActivity, "数据异常！");
			}
		});
	}

}
