/*
 * Lets the user change a customer's company nature and saves it to the server. initialize reads
 * the stored access token, requests the customer record for CustomerInfoActivity.id, and lists
 * three nature labels through ListContent2Adapter, passing the changeGS extra as its third
 * argument. sucCess dispatches on the request flag: 0 keeps the fetched record, and 1 handles the
 * update reply. Saving maps the label in ListContent2Adapter.select_content to a code and resends
 * the record. A successful update closes the screen with result 8; a failed one sets result 7 and
 * stays open with an error.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.ListContent2Adapter;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.CustomerInfo;
import com.dalnovan.eq366pt.android.modle.ObjectModel;

import java.util.ArrayList;

/**
 * 公司性质选择界面
 */
public class CustomerChangeListActivity extends EqBaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.recycle)
    RecyclerView recycle;

    ArrayList<String> options = new ArrayList<>();
    /**
     * Returned after a successful modify reply; RECODE2 marks a failed one.
     */
    private final int RECODE = 8; //结果码
    private final int RECODE2 = 7;
    
    /**
     * Filled by the flag 0 response and read by onViewClicked to rebuild the update request.
     */
    private CustomerInfo customerInfo;
    
    /**
     * Read from the key-value store in initialize and reused for both requests.
     */
    private String accesstoken;

    @Override
    protected void initBase(Bundle saveInstanceState, String tag) {
        // setContentView must run before bind so that every bound id can be found.
        setContentView(R.layout.activity_custom_change_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setTextColor(getResources().getColor(R.color.white));
        accesstoken = KeyValueSPUtils.getString(this,"accessToken");
        // Request flag 0; sucCess stores the result in customerInfo, which save needs.
        mApi.getCusInfo(accesstoken, CustomerInfoActivity.id,0);
        
        Intent intent = getIntent();
        String changeTitle = intent.getStringExtra("changeTitle");
        String changeGs = intent.getStringExtra("changeGS");
        tvHead.setText(changeTitle);
        
        
        // The constant comes first, so a null title is tolerated; only this title gives the list
        // any rows.
        if("修改公司性质".equals(changeTitle)) {
            options.clear();
            options.add("一般纳税人");
            options.add("小规模企业");
            options.add("个体");
        }
        else if("修改所属税务机关".equals(changeTitle)) {
            
        }
        else if("修改所属行政区域".equals(changeTitle)) {
            
        }
        
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycle.setLayoutManager(manager);
        // changeGS is passed as received and is null if the caller omitted the extra.
        ListContent2Adapter adapter=new ListContent2Adapter(R.layout.item_radio,options,changeGs);
        recycle.setAdapter(adapter);
    }
    
    @OnClick({R.id.tv_save})
    public void onViewClicked() {
        // customerInfo is null until the flag 0 response arrives and has no returndata when that
        // request failed, so a save tapped then does nothing.
        if (customerInfo == null || customerInfo.getReturndata() == null) {
            return;
        }
        CustomerInfo.ReturndataBean returndata = customerInfo.getReturndata();
        // Precondition: the fetched record must carry companyinfo, because it is read here without
        // a check.
        CustomerInfo.ReturndataBean.CompanyinfoBean companyinfo = returndata.getCompanyinfo();
        String taxno = companyinfo.getTaxno();
        String registeraddress = companyinfo.getRegisteraddress();
        String phone = companyinfo.getPhone();
        String companynature = companyinfo.getCompanynature();
        String name = companyinfo.getName();
        String swjgid = companyinfo.getSwjgid();
        String areaid = companyinfo.getAreaid();
        String flag = companyinfo.getFlag();
        String logo = companyinfo.getLogo();
        String email = companyinfo.getEmail();
        // Maps the chosen label to the code sent to the server; for example, 小规模企业 gives "02". If
        // select_content matches no label, the stored nature is resent as it was.
        if("一般纳税人".equals(ListContent2Adapter.select_content)) {
            companynature = "01";
        }else if("小规模企业".equals(ListContent2Adapter.select_content)) {
            companynature = "02";
        }else if("个体".equals(ListContent2Adapter.select_content)) {
            companynature = "03";
        }
        // Every field is sent back unchanged except companynature, since the call takes the whole
        // record; flag 1 routes the reply to the update branch.
        mApi.modifyCustom(accesstoken,email,areaid,CustomerInfoActivity.id,companynature,phone,registeraddress,flag,logo,name,taxno,swjgid,1);
    }

    @Override
    public void fail(String msg, int flag) {

    }

    @Override
    public void sucCess(String response, int flag, Object result, HttpInfo info) {
        super.sucCess(response, flag, result, info);
        // Both branches are skipped when mFlag equals INVALID_TOKEN or result is null.
        if(mFlag != INVALID_TOKEN && result != null) {
            if(flag == 0) {
                // The record is stored even when returncode is not "1", so a later save can still
                // use it whenever returndata is present.
                customerInfo = (CustomerInfo)result;
                if(customerInfo.getReturncode() != null) {
                    if("1".equals(customerInfo.getReturncode())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    }else {
                        // The message comes from the shared EqBaseActivity.objectModel, not from
                        // customerInfo.
                        showError(EqBaseActivity.objectModel.getErrormsg(),mActivity);
                    }
                }
            } else if(flag == 1) {
                // The cast assumes that replies with flag 1 are ObjectModel instances.
                ObjectModel objectModel = (ObjectModel) result;
                if(objectModel.getReturncode() != null) {
                    // On success, result 8 is set and the screen closes. Otherwise result 7 is set
                    // but the screen stays open with the error shown, so save can be tapped again.
                    if("1".equals(objectModel.getReturncode())) {
                        setResult(RECODE);
                        finish();
                    }else {
                        setResult(RECODE2);
                        showError(EqBaseActivity.objectModel.getErrormsg(),mActivity);
                    }
                }
            }
        }
        
    }

}
