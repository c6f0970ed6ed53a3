/*
 * Offers a choice between binding to an existing company and creating a new one, with a skip link
 * to the demand home screen. initialize hides the login-success text once when the registration
 * marker is stored. It then paints the root layout with a static background bitmap taken from
 * whichever activity is named in the "bindfrom" extra. onViewClicked turns each tap into a screen
 * change. sucCess handles the flag-2 user-info reply: it sets the push alias, stores the user name
 * and server id, then either opens a home screen or records a bind mode in bind.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMyCusListActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.UserInfoModel;

public class SelectCompanyBind4Activity extends EqBaseActivity {


    @BindView(R.id.ib_back)
    ImageView ibBack;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ll_bind_company)
    LinearLayout llBindCompany;
    @BindView(R.id.ll_create_company)
    LinearLayout llCreateCompany;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.tv_jump)
    TextView tvJump;
    @BindView(R.id.tv_login_success)
    TextView tvLoginSuccess;
    /**
     * Set by sucCess to "LoginActivityServiceBind" or "LoginActivityCustomBind"; stays null until
     * a flag-2 reply falls into one of the two cases that have no id.
     */
    private String bind;
    /**
     * Compared with the serverflag and consumerflag strings of the user-info reply, so string
     * equals is used rather than numbers.
     */
    private String SERVERFLAG_1 = "1";
    private String SERVERFLAG_0 = "0";

    private void hideVirtualKey() {
        Window window = getWindow();
        WindowManager.LayoutParams param = window.getAttributes();
        param.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(param);
    }

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_select_company_bind2);
        // Must follow setContentView: ButterKnife looks the views up in the layout just set, fills
        // the @BindView fields and attaches onViewClicked to the four clickable ids.
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        // The "RegisterActivity" preference works as a one-shot marker: matching it hides the
        // text, and overwriting it with "R" means the next visit no longer matches and the text
        // keeps its layout visibility.
        if ("RegisterActivity".equals(KeyValueSPUtils.getString(this, "RegisterActivity"))) {
            tvLoginSuccess.setVisibility(View.INVISIBLE);
            KeyValueSPUtils.putString(this, "RegisterActivity", "R");
        }
        Intent intent = getIntent();
        // With no intent, no "bindfrom" extra, or a value matching none of the five names, the
        // layout keeps its own background; a match reads that activity's static popbgBitmap, e.g.
        // "BindServerCompanyInfos3Activity" uses BindServerCompanyInfos3Activity.popbgBitmap.
        if(intent!=null && intent.getStringExtra("bindfrom")!=null) {
            if ("DemandMyCusListActivity".equals(intent.getStringExtra("bindfrom"))) {
                llActivity.setBackgroundDrawable(new BitmapDrawable(getResources(), DemandMyCusListActivity.popbgBitmap));
            }
            if ("BindServerCompanyInfos2Activity".equals(intent.getStringExtra("bindfrom"))) {
                llActivity.setBackgroundDrawable(new BitmapDrawable(getResources(), BindServerCompanyInfos2Activity.popbgBitmap));
            }
            if ("BindServerCompanyInfos22Activity".equals(intent.getStringExtra("bindfrom"))) {
                llActivity.setBackgroundDrawable(new BitmapDrawable(getResources(), BindServerCompanyInfos22Activity.popbgBitmap));
            }
            if ("BindServerCompanyInfos3Activity".equals(intent.getStringExtra("bindfrom"))) {
                llActivity.setBackgroundDrawable(new BitmapDrawable(getResources(), BindServerCompanyInfos3Activity.popbgBitmap));
            }
            if ("BindServerCompanyInfos32Activity".equals(intent.getStringExtra("bindfrom"))) {
                llActivity.setBackgroundDrawable(new BitmapDrawable(getResources(), BindServerCompanyInfos32Activity.popbgBitmap));
            }
        }
    }


    @OnClick({R.id.tv_jump,R.id.ll_bind_company, R.id.ll_create_company, R.id.ib_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jump:
                finish();

                startActivity(new Intent(mActivity, DemandMainActivity.class));
                break;
            case R.id.ib_back:
                finish();
                break;
            case R.id.ll_bind_company:
                LogUtils.e("----------------------121");
                // Bind and create open the next screen and then finish, so back from that screen
                // does not return here.
                startActivity(new Intent(mActivity, SearchCompany22Activity.class));//服务商绑定搜索公司
                finish();
                break;
            case R.id.ll_create_company:

                startActivity(new Intent(mActivity, BindCompanyInfos32Activity.class));  //创建公司
                finish();
                break;
        }
    }


    @Override
    public void sucCess(String result, int flag, Object data, HttpInfo info) {
        super.sucCess(result, flag, data, info);
        // Both early returns skip dismissKProgressHUD below.
        if (mFlag == INVALID_TOKEN) {
            return;
        }
        if (null == data) {
            return;
        }
        dismissKProgressHUD();

        switch (flag) {
            case 2:
                LogUtils.e("userInfo:====================================");
                UserInfoModel userInfoModel = (UserInfoModel) data;
                if (userInfoModel instanceof UserInfoModel) {
                    if ("1".equals(userInfoModel.getReturncode())) {
                        JPushInterface.setAlias(this, 110, userInfoModel.getReturndata().getUnionid());
                        String serverflag=userInfoModel.getReturndata().getServerflag();
                        Long serverid=userInfoModel.getReturndata().getServerid();
                        String consumerflag=userInfoModel.getReturndata().getConsumerflag();
                        Long companyid=userInfoModel.getReturndata().getCompanyid();

                        MyApplication.UserName=userInfoModel.getReturndata().getName();
                        // A null server id leaves any serviceId saved earlier in preferences
                        // untouched instead of clearing it.
                        if (userInfoModel.getReturndata().getServerid()!=null){
                            KeyValueSPUtils.putLong(mActivity, "serviceId", userInfoModel.getReturndata().getServerid());
                        }

                        userInfoModel.getReturndata().getServerid();
                        // Four cases: serverflag "1" with a server id opens MainActivity; "1"
                        // without one sets service bind mode; serverflag "0" with consumerflag "1"
                        // and a company id opens DemandMainActivity; the same flags without a
                        // company id set customer bind mode. Example: serverflag "0", consumerflag
                        // "1", companyid 42 takes the third case. Any other combination changes
                        // nothing.
                        if(serverflag.equals(SERVERFLAG_1) && serverid!=null){
                            finish();
                            startIntent(MainActivity.class);//跳到服务商页面

                        }else if(serverflag.equals(SERVERFLAG_1) && serverid==null){
                            bind = "LoginActivityServiceBind";   //服务商绑定公司

                        }else if(serverflag.equals(SERVERFLAG_0) && consumerflag.equals(SERVERFLAG_1) && companyid!=null){
                            // This case starts DemandMainActivity on the UI thread but does not
                            // finish, so this screen stays beneath it.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent1 = new Intent(mActivity, DemandMainActivity.class);
                                    startActivity(intent1);
                                }
                            });

                        }else if(serverflag.equals(SERVERFLAG_0) && consumerflag.equals(SERVERFLAG_1) && companyid==null){
                            bind = "LoginActivityCustomBind";
                        }


                    }

                    else {
                        // A return code other than "1" shows the error that mApi extracts from the
                        // raw result text.
                        showError(mApi.getError(result), mActivity);
                    }
                }
                break;
        }
    }

    @Override
    public void fail(String error, int flag) {

    }
}
