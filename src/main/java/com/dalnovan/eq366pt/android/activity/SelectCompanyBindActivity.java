/*
 * On start, fetches the user's info with the stored access token, and the flag-2 reply decides the
 * path. A user already linked to a company is sent to a home screen; otherwise bind is set to a
 * customer or service mode. The bind and create rows read that mode to open the matching search or
 * creation screen. Before a mode is known, bind shows a wait toast and create does nothing.
 * onResume watches a "companylist4" preference marker and, when it is set, consumes it and
 * replaces this screen with MainActivity.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Intent;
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
import com.zenteDor.utiles.ToastUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.UserInfoModel;

/**
 * 绑定公司还是创建公司
 */
public class SelectCompanyBindActivity extends EqBaseActivity {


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
    @BindView(R.id.tv_login_success)
    TextView tvLoginSuccess;
    @BindView(R.id.tv_jump)
    TextView tvJump;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    /**
     * Null until the user-info reply lands in one of the cases without an id; onViewClicked treats
     * null as not ready yet.
     */
    private String bind;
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
        setContentView(R.layout.activity_select_company_bind);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        // Same one-shot use of the "RegisterActivity" marker: the text is hidden once and the
        // marker is overwritten with "R".
        if ("RegisterActivity".equals(KeyValueSPUtils.getString(this, "RegisterActivity"))) {
            tvLoginSuccess.setVisibility(View.INVISIBLE);
            KeyValueSPUtils.putString(this, "RegisterActivity", "R");
        }


        String accessToken = KeyValueSPUtils.getString(mActivity, "accessToken");
        // Request flag 2 routes the reply into case 2 of sucCess; the wait shown here is closed by
        // dismissKProgressHUD in fail, and in sucCess unless it returns early.
        showwait();
        mApi.userInfo(accessToken, 2);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Consumes the marker by overwriting it with "companylistS" before leaving, so later
        // resumes do not repeat the jump; "LSC" is set to "LS" on the same path.
        if ("companylist4".equals(KeyValueSPUtils.getString(this,"companylist4"))){
            KeyValueSPUtils.putString(this,"companylist4","companylistS");
            KeyValueSPUtils.putString(this,"LSC","LS");
            finish();
            startActivity(new Intent(this,MainActivity.class));
        }
    }

    /**
     * tv_jump is not listed, so it is bound without a click handler on this screen.
     */
    @OnClick({R.id.ll_bind_company, R.id.ll_create_company, R.id.ib_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ll_bind_company:
                LogUtils.e("----------------------121");
                // Example: after a reply with serverflag "1" and no server id, bind is
                // "LoginActivityServiceBind" and this row opens SearchSeverCompany2Activity; with
                // bind still null only the "请稍后..." toast appears and the screen stays.
                if ("LoginActivityCustomBind".equals(bind)) {
                    startActivity(new Intent(mActivity, SearchCompany2Activity.class));
                    finish();

                }else if ("LoginActivityServiceBind".equals(bind)){
                    startActivity(new Intent(mActivity, SearchSeverCompany2Activity.class));
                    finish();
                }else {
                    ToastUtils.showShortToast(this,"请稍后...");
                }
                break;

            case R.id.ll_create_company:
                // Unlike the bind row, a null mode here gives no feedback and the tap is ignored.
                if ("LoginActivityCustomBind".equals(bind)) {
                    startActivity(new Intent(mActivity, BindCompanyInfos3Activity.class));  //创建公司
                    finish();
                }else if ("LoginActivityServiceBind".equals(bind)) {
                    startActivity(new Intent(mActivity, BindServerCompanyInfos3Activity.class));  //创建公司
                    finish();
                }

                break;
        }
    }


    @Override
    public void sucCess(String result, int flag, Object data, HttpInfo info) {
        super.sucCess(result, flag, data, info);
        if (mFlag == INVALID_TOKEN) {
            return;
        }
        // A null data reply returns before the wait indicator is dismissed.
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
                        if (userInfoModel.getReturndata().getServerid()!=null){
                            KeyValueSPUtils.putLong(mActivity, "serviceId", userInfoModel.getReturndata().getServerid());
                        }

                        userInfoModel.getReturndata().getServerid();
                        // serverflag "1" with a server id finishes this screen and goes to the
                        // service provider home. serverflag "0" with consumerflag "1" and a
                        // company id opens DemandMainActivity without finishing. The two cases
                        // without an id only set bind and leave the user here to choose.
                        if(serverflag.equals(SERVERFLAG_1) && serverid!=null){
                            finish();
                            startIntent(MainActivity.class);//跳到服务商页面

                        }else if(serverflag.equals(SERVERFLAG_1) && serverid==null){
                            bind = "LoginActivityServiceBind";   //服务商绑定公司

                        }else if(serverflag.equals(SERVERFLAG_0) && consumerflag.equals(SERVERFLAG_1) && companyid!=null){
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
                        showError(mApi.getError(result), mActivity);
                    }
                }
                break;
        }
    }

    @Override
    public void fail(String error, int flag) {
        // A failed user-info request closes the wait and shows the error mApi derives from the
        // error text; bind stays null, so the bind row keeps showing its wait toast.
        dismissKProgressHUD();
        showError(mApi.getError(error), mActivity);
    }
}
