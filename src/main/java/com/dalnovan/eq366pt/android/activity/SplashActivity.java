/*
 * Runs the launch screen: it fades in a background image while collecting any deep-link or push
 * payload from the launching intent, and fires requests for server time and a key dictionary. When
 * the fade ends it opens the protocol screen on first run, shows environment controls in debug
 * builds, or goes straight to goMain, which asks for a ticket. sucCess handles every reply by its
 * flag. Ticket replies store the token and open DemandMainActivity with the saved payload, while
 * other flags load keys, refresh tokens or record a clock offset. State is shared through static
 * HttpContants URLs, MyApplication.ToKen and KeyValueSPUtils preferences.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.AuthorityModel;
import com.dalnovan.eq366pt.android.modle.RefreshTokenModel;
import com.dalnovan.eq366pt.android.modle.SystemTimeModel;
import com.dalnovan.eq366pt.android.modle.TickedModel;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends EqBaseActivity {

    private static final String TAG = "SplashActivity";
    @BindView(R.id.id_splash_bg)
    ImageView idSplashBg;
    /**
     * Raw payload, taken from the intent's data URI or, failing that, the "JMessageExtra" extra;
     * it is used only to pull out pushExtras.
     */
    private String mData;
    public static Bitmap popbgBitmap;
    /**
     * Push payload forwarded to DemandMainActivity under "JPUSH"; it stays null when neither
     * source supplies one.
     */
    String pushExtras;
    /**
     * Both fields are parsed from a deep-link URI in initialize and passed on only when zyqType is
     * non-null.
     */
    String zyqUrl;
    String zyqType;
    @BindView(R.id.btn_test)
    Button btnTest;
    @BindView(R.id.ll_custom)
    LinearLayout llCustom;
    @BindView(R.id.et_baseUrl)
    EditText etBaseUrl;
    @BindView(R.id.et_webBaseUrl)
    EditText etWebBaseUrl;
    @BindView(R.id.btn_custom)
    Button btnCustom;
    @BindView(R.id.btn_production)
    Button btnProduction;
    @BindView(R.id.btn_development)
    Button btnDevelopment;

    /**
     * The trailing argument picks the sucCess branch. It is 1 when a non-empty access token is
     * stored, treated as a logged-in user, and 0 otherwise, for a guest. Either way the ticket is
     * requested for this device's id.
     */
    private void goMain() {
        if (KeyValueSPUtils.getString(mActivity, "accessToken") != null && !"".equals(KeyValueSPUtils.getString(mActivity, "accessToken"))) {
            MyApplication.ToKen = KeyValueSPUtils.getString(mActivity, "accessToken");
            String deviceId = ZyqUtiils.getUUId(mActivity);
            mApi.getTicket(deviceId, "zyqapp", 1);
        } else {
            String deviceId = ZyqUtiils.getUUId(mActivity);
            mApi.getTicket(deviceId, "zyqapp", 0);
        }
    }

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {

        // Both window calls come before setContentView, because the no-title feature can only be
        // requested before content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
    }


    @Override
    protected void initialize() {
        // The trailing 8 is the flag matched by the system-time branch in sucCess, just as
        // getTicketDictionary uses 2.
        mApi.getSystime("1", 8);//获取系统时间

        if (getIntent().getData() != null) {
            mData = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(mData)) {
            if (getIntent().getExtras() != null) {
                mData = getIntent().getExtras().getString("JMessageExtra");
            }
        }
        // A data URI that is not JSON throws JSONException here, which is caught, so pushExtras
        // stays null and the "JPUSH" extra fallback below applies.
        if (!TextUtils.isEmpty(mData)) {
            try {
                JSONObject json = new JSONObject(mData);
                JSONObject n_extras = json.getJSONObject("n_extras");

                pushExtras = n_extras.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ZyqUtiils.setMyAppkeys(this);
        Uri data = getIntent().getData();
        if (data != null) {//点击网页标签后数据
            try {
                // For data "...?zyqUrl=abc&&zyqType=2", zyqUrl is the text between "zyqUrl=" and
                // "&&", giving "abc", and zyqType is everything after "zyqType=", giving "2". If a
                // marker is missing, indexOf returns -1 and substring may throw; the empty catch
                // then leaves any unassigned field null.
                zyqUrl = data.toString().substring(data.toString().indexOf("zyqUrl=") + 7, data.toString().indexOf("&&"));
                zyqType = data.toString().substring(data.toString().indexOf("zyqType=") + 8, data.toString().length());
            } catch (Exception e) {

            }
        }
        if (pushExtras == null) {
            pushExtras = getIntent().getStringExtra("JPUSH");
        }

        // Fades from 10% to full opacity over 2000 ms; the rest of startup waits for
        // onAnimationEnd.
        final AlphaAnimation fadeIn = new AlphaAnimation(0.1f, 1.0f);
        fadeIn.setDuration(2000);
        idSplashBg.startAnimation(fadeIn);
        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Until the "isInit" preference is true, the protocol screen opens with request
                // code 1, and onActivityResult resumes startup when it returns result code 1.
                if (!KeyValueSPUtils.getBoolean(SplashActivity.this, "isInit", false)) {
                    Intent protocolIntent = new Intent(SplashActivity.this, ReadProtocolActivity.class);
                    protocolIntent.putExtra("isInit", true);
                    startActivityForResult(protocolIntent, 1);
                } else {
                    // Debug builds stop here and wait for one of the environment buttons, with the
                    // fields prefilled from saved preferences. Release builds hide the controls
                    // and continue at once.
                    if (ZyqUtiils.isApkInDebug(SplashActivity.this)) {
                        btnTest.setVisibility(View.VISIBLE);
                        btnProduction.setVisibility(View.VISIBLE);
                        btnDevelopment.setVisibility(View.VISIBLE);
                        llCustom.setVisibility(View.VISIBLE);
                        String baseurl = KeyValueSPUtils.getString(SplashActivity.this, "BaseUrl", "http://qa.example/");
                        String webBaseUrl = KeyValueSPUtils.getString(SplashActivity.this, "webBaseUrl", "http://qa.example/");
                        etBaseUrl.setText(baseurl);
                        etWebBaseUrl.setText(webBaseUrl);
                    } else {
                        btnTest.setVisibility(View.GONE);
                        btnProduction.setVisibility(View.GONE);
                        btnDevelopment.setVisibility(View.GONE);
                        llCustom.setVisibility(View.GONE);
                        goMain();
                    }

                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Sent alongside the system-time request; its reply, flag 2, hands the result list to
        // ZyqUtiils.initKeys.
        mApi.getTicketDictionary(2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as the user backing out of the protocol screen, leaves the
        // splash screen with nothing further started.
        if (resultCode == 1) {
            if (ZyqUtiils.isApkInDebug(SplashActivity.this)) {
                btnTest.setVisibility(View.VISIBLE);
                btnProduction.setVisibility(View.VISIBLE);
                btnDevelopment.setVisibility(View.VISIBLE);
                llCustom.setVisibility(View.VISIBLE);
                String baseurl = KeyValueSPUtils.getString(SplashActivity.this, "BaseUrl", "http://api.staging.example");
                String webBaseUrl = KeyValueSPUtils.getString(SplashActivity.this, "webBaseUrl", "http://m.staging.example");
                etBaseUrl.setText(baseurl);
                etWebBaseUrl.setText(webBaseUrl);
            } else {
                btnTest.setVisibility(View.GONE);
                btnProduction.setVisibility(View.GONE);
                btnDevelopment.setVisibility(View.GONE);
                llCustom.setVisibility(View.GONE);
                goMain();
            }
        }
    }

    @Override
    public void fail(String msg, int flag) {
    }

    /**
     * Each button overwrites the static HttpContants endpoints that later requests build on, then
     * calls goMain, so the environment is fixed before the ticket request goes out.
     */
    @OnClick({R.id.btn_test, R.id.btn_custom, R.id.btn_development, R.id.btn_production})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_test:
                HttpContants.BaseUrl = "http://qa.example";
                HttpContants.webBaseUrl = "http://qa.example/eq-cms";
                HttpContants.FirstUrl = "zxttax";
                HttpContants.BaseUrlForGoodsDetials = HttpContants.BaseUrl;
                HttpContants.EQ_WEB = "/eq-web";
                HttpContants.User = "/uc";
                HttpContants.vipurl = "/api";
                goMain();
                break;
            case R.id.btn_development:
                HttpContants.BaseUrl = "http://api.dev.example";
                HttpContants.webBaseUrl = "http://m.dev.example";
                HttpContants.FirstUrl = "zeq366";
                HttpContants.BaseUrlForGoodsDetials = "http://s.prod.example";
                HttpContants.EQ_WEB = "";
                HttpContants.User = "";
                HttpContants.vipurl = "/api";
                goMain();
                break;
            case R.id.btn_production:
                HttpContants.BaseUrl = "http://api.prod.example";
                HttpContants.webBaseUrl = "http://m.prod.example";
                HttpContants.FirstUrl = "zyq366";
                HttpContants.BaseUrlForGoodsDetials = "http://s.prod.example";
                HttpContants.EQ_WEB = "";
                HttpContants.User = "";
                HttpContants.vipurl = "/api";
                goMain();
                break;
            // Only the custom entries are saved to preferences, which is where the debug prefill
            // reads them on the next launch.
            case R.id.btn_custom:
                HttpContants.BaseUrl = etBaseUrl.getText().toString().trim();
                HttpContants.webBaseUrl = etWebBaseUrl.getText().toString().trim();
                HttpContants.FirstUrl = "";

                HttpContants.BaseUrlForGoodsDetials = HttpContants.BaseUrl;
                HttpContants.EQ_WEB = "/eq-web";
                HttpContants.User = "/uc";
                HttpContants.vipurl = "/api";
                goMain();
                KeyValueSPUtils.putString(this, "BaseUrl", etBaseUrl.getText().toString().trim());
                KeyValueSPUtils.putString(this, "webBaseUrl", etWebBaseUrl.getText().toString().trim());
                break;
        }

    }

    @Override
    public void sucCess(String data, int flag, Object object, HttpInfo info) {
        super.sucCess(data, flag, object, info);
        // Replies are ignored when the base class has flagged an invalid token or when no parsed
        // object came back.
        if (mFlag == INVALID_TOKEN || object == null) {
            return;
        }
        switch (flag) {
            // The guest ticket is stored as both "accessToken" and "ticketToken", so on the next
            // launch goMain takes the user branch. Navigation happens only when the return code is
            // "1" and a ticket is present; other replies show an error and stay on this screen.
            case 0://游客
                TickedModel model1 = (TickedModel) object;

                if (model1 != null) {
                    if (model1.getReturncode() != null) {
                        if ("1".equals(model1.getReturncode())) {

                            if (model1.getReturndata() != null && model1.getReturndata().getTicket() != null) {
                                String access_token = model1.getReturndata().getTicket();
                                KeyValueSPUtils.putString(mActivity, "accessToken", access_token);
                                KeyValueSPUtils.putString(mActivity, "ticketToken", access_token);
                                MyApplication.ToKen = access_token;
                                Intent intent = new Intent(this, DemandMainActivity.class);
                                Log.i("weburl", zyqType + " " + zyqUrl);
                                if (zyqType != null) {
                                    Bundle b = new Bundle();
                                    b.putString("zyqType", "" + zyqType);
                                    b.putString("zyqUrl", "" + zyqUrl);
                                    intent.putExtras(b);
                                }
                                if (pushExtras != null) {
                                    intent.putExtra("JPUSH", pushExtras);
                                }
                                startActivity(intent);
                                finish();
                            } else {
                                showNullError();
                            }
                        } else {
                            showError(mApi.getError(data), this);
                        }

                    } else {
                        showNullError();
                    }
                } else {
                    showNullError();
                }
                break;
            // Unlike the guest branch, DemandMainActivity opens whatever the reply, and only a
            // valid ticket updates "ticketToken"; the access token is left as goMain set it.
            case 1://用户
                TickedModel model2 = (TickedModel) object;

                if (model2 != null && model2.getReturncode() != null && "1".equals(model2.getReturncode())
                        && model2.getReturndata() != null && model2.getReturndata().getTicket() != null) {
                    String access_token = model2.getReturndata().getTicket();
                    KeyValueSPUtils.putString(mActivity, "ticketToken", access_token);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(SplashActivity.this, DemandMainActivity.class);
                        Log.i("weburl", zyqType + " " + zyqUrl);
                        if (zyqType != null) {
                            Bundle b = new Bundle();
                            b.putString("zyqType", "" + zyqType);
                            b.putString("zyqUrl", "" + zyqUrl);
                            intent.putExtras(b);
                        }
                        if (pushExtras != null) {
                            intent.putExtra("JPUSH", pushExtras);
                        }
                        startActivity(intent);
                        finish();
                    }
                });
                break;
            case 2:
                AuthorityModel model3 = (AuthorityModel) object;

                if (model3 != null) {
                    if (model3.getReturncode() != null) {
                        if ("1".equals(model3.getReturncode())) {
                            if (model3.getReturndata() != null && model3.getReturndata().getResult() != null) {
                                ZyqUtiils.initKeys(SplashActivity.this, model3.getReturndata().getResult());
                            } else {
                                showNullError();
                            }
                        } else {
                            showError(mApi.getError(data), this);
                        }
                    } else {
                        showNullError();
                    }
                } else {
                    showNullError();
                }
                break;
            // objectModel comes from the base class. On success the raw JSON is parsed again with
            // Gson to store both new tokens, then a user ticket is requested, which ends in the
            // flag 1 branch.
            case 3://刷新token
                if ("1".equals(objectModel.getReturncode())) {
                    RefreshTokenModel model = new Gson().fromJson(data, new TypeToken<RefreshTokenModel>() {
                    }.getType());
                    MyApplication.ToKen = model.getReturndata().getAccesstoken();
                    KeyValueSPUtils.putString(this, "refreshToken", model.getReturndata().getRefreshtoken());
                    KeyValueSPUtils.putString(this, "accessToken", model.getReturndata().getAccesstoken());
                    String deviceId = ZyqUtiils.getUUId(mActivity);
                    mApi.getTicket(deviceId, "zyqapp", 1);
                } else {
                    // When a login screen is already on top, nothing happens. Otherwise
                    // exitApplication runs, the token is reset from ZyqUtiils.getTicket, and
                    // LoginActivity is started.
                    if (isActivityTop(LoginActivity.class, this) || isActivityTop(LoginPasswordActivity.class, this)) {
                        return;
                    }
                    MyApplication.getInstance().exitApplication();
                    MyApplication.ToKen = ZyqUtiils.getTicket(this);
                    startActivity(new Intent(this, LoginActivity.class));
                    LogUtils.e("-9============================1");
                }
                break;
            case 8://系统时间
                SystemTimeModel systemTimeModel = (SystemTimeModel) object;
                if (systemTimeModel != null && "1".equals(systemTimeModel.getReturncode())) {
                    // Stores local time minus server time. For example, a local 1000500 and a
                    // server value of 1000000 give an offset of 500, in whatever unit the server
                    // value uses; a non-numeric server value makes parseLong throw.
                    MyApplication.systime = System.currentTimeMillis() - Long.parseLong(systemTimeModel.getReturndata().getTime());
                }
                break;
        }
    }


}
