/*
 * Lists a company's contacts with pull-to-refresh and returns the tapped contact to the screen
 * that opened it. initialize takes the company id from the launch extras and calls onRefresh,
 * which shows a progress HUD and requests the list with request type 0; onResume sends the same
 * request again. sucCess receives the response, keeps only entries whose status is "01" in the
 * shared contacts list and hands that list to the adapter on the UI thread, while fail clears the
 * HUD and the spinner. Tapping an item child finishes with result code RECODED_3 and the contact's
 * fields as extras, and the add button starts AddContanctActivity for this company.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.ToastUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.FragmentContactAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.CustomerContactModel;
import com.dalnovan.eq366pt.android.modle.ObjectModel;

import java.util.ArrayList;

/**
 * The activity is its own listener for adapter item-child clicks and for swipe-to-refresh, and it
 * overrides the sucCess and fail network callbacks declared in its base.
 */
public class CustomerContactsActivity extends EqBaseActivity implements BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {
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
    @BindView(R.id.ry_conact)
    RecyclerView ryConact;
    @BindView(R.id.sl_refresh)
    SwipeRefreshLayout slRefresh;
    /**
     * Created in initialize over the contacts list, so the activity and the adapter hold the same
     * list instance, which sucCess refills before calling setNewData.
     */
    FragmentContactAdapter contactAdapter;
    /**
     * Contains only the status "01" contacts from the latest response with return code "1". Each
     * such response clears the list and fills it again.
     */
    ArrayList<CustomerContactModel.ReturndataBean.UserlistBean> contacts = new ArrayList<>();
    @BindView(R.id.btn_add_contact)
    Button btnAddContact;
    /**
     * Company whose contacts are requested. It is filled from the launch extras in initialize, and
     * when no checked key is present it stays null and null is passed to getCusLinkManList.
     */
    private String companyId;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    /**
     * Result code attached to the returned intent when a contact is chosen.
     */
    private int RECODED_3=7;
    /**
     * Request code passed when starting AddContanctActivity.
     */
    private int RECODE=5;//添加联系人
    private int RECODE2=51;
    private int RECODE3=52;
    private int RECODE4=53;
    private int RECODE5=54;
    private int RECODED_1=6;
    private int RECODED_2=2;
    private int RECODED_4=8;
    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        // setContentView has to come before ButterKnife.bind, since binding finds the annotated
        // views in the content view, and initialize relies on those fields.
        setContentView(R.layout.activity_customer_contacts);
        ButterKnife.bind(this);//绑定ButterKnife
    }

    @Override
    protected void initialize() {
        tvHead.setText("联系人列表");
        slRefresh.setOnRefreshListener(this);
        ryConact.setLayoutManager(new LinearLayoutManager(this));//线性布局
        contactAdapter = new FragmentContactAdapter(R.layout.item_contacts, contacts);
        contactAdapter.setOnItemChildClickListener(this);
        ryConact.setAdapter(contactAdapter);

        // Keys are read in order and each later match overwrites companyId. For example,
        // NewOrderActivityCompanyId "A" together with companyId "B" leaves "B", because the plain
        // companyId key is checked last. The AddCustomVisitActivity marker additionally hides the
        // add-contact button.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getString("NewServiceRenewAcitiviy") != null) {
                String typeStr1 = bundle.getString("NewServiceRenewAcitiviy");
                if ("NewServiceRenewAcitiviy".equals(typeStr1)) {
                    if (bundle.getString("companyId") != null) {
                        companyId = bundle.getString("companyId");
                    }
                }
                // Leaving here skips the onRefresh at the end of initialize, so for this caller
                // the list is requested only when onResume calls onRefresh.
                return;
            }
            if (bundle.getString("NewOrderActivity") != null) {
                String typeStr1 = bundle.getString("NewOrderActivity");
                if ("NewOrderActivity".equals(typeStr1)) {
                    if (bundle.getString("NewOrderActivityCompanyId") != null) {
                        companyId = bundle.getString("NewOrderActivityCompanyId");
                    }
                }
            }
            if (bundle.getString("AddCustomVisitActivity") != null) {
                String typeStr1 = bundle.getString("AddCustomVisitActivity");
                if ("AddCustomVisitActivity".equals(typeStr1)) {
                    btnAddContact.setVisibility(View.GONE);
                    if (bundle.getString("AddCustomVisitActivityId") != null) {
                        companyId = bundle.getString("AddCustomVisitActivityId");
                    }
                }
            }
            if (bundle.getString("companyId") != null){
                companyId =  bundle.getString("companyId");
            }
        }
        // Runs after companyId is settled. onResume calls onRefresh too, so every resume requests
        // the list again.
        onRefresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // 点击回传值
        CustomerContactModel.ReturndataBean.UserlistBean body= ((CustomerContactModel.ReturndataBean.UserlistBean) adapter.getItem(position));
        Intent intent = new Intent();
        Bundle resultBundle= new Bundle();
        resultBundle.putString("customer_list_name",body.getName());
        // Appending "" makes a String of each value, and a null value turns into the text "null".
        // Name, job and gender are stored as they are and may be null.
        resultBundle.putString("customer_list_phone", body.getMobile() + "");
        resultBundle.putString("contacts_id", body.getId() + "");
        resultBundle.putString("contacts_user_id", body.getUserid() + "");
        resultBundle.putString("contacts_job", body.getJob());
        resultBundle.putString("contacts_gender", body.getGender());
        intent.putExtras(resultBundle);
        // The caller gets RECODED_3 (7) with the bundle, and finish closes this screen immediately
        // afterwards.
        setResult(RECODED_3, intent);
        finish();
    }

    @Override
    public void onRefresh() {
        // The HUD is hidden again in case 0 of sucCess or in fail. The 0 below is the request type
        // that sucCess switches on for this response.
        showKProgressHUD(getString(R.string.wait));
        mApi.getCusLinkManList(MyApplication.ToKen, companyId, 0);//公司联系人列表
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }
    @OnClick(R.id.btn_add_contact)
    public void onViewClicked() {
        //公司联系人增加联系人。
        Intent preintent = new Intent(mActivity, AddContanctActivity.class);
        Bundle pre = new Bundle();
        pre.putString("CustomerContactsActivity","CustomerContactsActivity");
        pre.putString("CompanyId",companyId + "");
        preintent.putExtras(pre);
        startActivityForResult(preintent, RECODE);
    }

    @Override
    public void sucCess(String result, int type, Object object, HttpInfo info) {
        super.sucCess(result, type, object, info);
        // When the base class has handled the response and the flag is INVALID_TOKEN, nothing
        // further is done here.
        if (mFlag == INVALID_TOKEN) {
            return;
        }
        if (object == null) {
            return;
        }
        switch (type) {
            case 0:
                //公司联系人列表
                dismissKProgressHUD();
                if (object != null) {
                    final CustomerContactModel mContactModel = (CustomerContactModel) object;
                    if (mContactModel.getReturncode() != null) {
                        // Return code "1" rebuilds the list. "0" shows the error plus a toast with
                        // the server's errormsg. Any other code changes nothing.
                        if (!"0".equals(mContactModel.getReturncode())) {
                            if ("1".equals(mContactModel.getReturncode())) {
                                contacts.clear();
                                // Entries are kept only when their status equals "01", and a null
                                // status is skipped. For example, statuses "02", "01", null, "01"
                                // keep the second and fourth entries.
                                for (int i = 0; i < mContactModel.getReturndata().getUserlist().size(); i++) {
                                    if (mContactModel.getReturndata().getUserlist().get(i).getStatus()!=null){
                                        if (mContactModel.getReturndata().getUserlist().get(i).getStatus().equals("01")){
                                            contacts.add(mContactModel.getReturndata().getUserlist().get(i));
                                        }
                                    }
                                }
                                // runOnUiThread executes the block immediately on the UI thread or
                                // posts it there, so the view updates never run on another thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (slRefresh.isRefreshing()) {
                                            slRefresh.setRefreshing(false);
                                        }
                                        contactAdapter.setNewData(contacts);
                                        // Signals that there is no further page to load, and true
                                        // hides the load-more footer.
                                        contactAdapter.loadMoreEnd(true);
                                    }
                                });
                            }
                        } else {
                            showError(mApi.getError(result),mActivity);
                            ToastUtils.showShortToast(mActivity,mContactModel.getErrormsg());
                        }
                    }
                }
                break;
            case 1:
                dismissKProgressHUD();
                // Type 1 carries an ObjectModel. Return code "1" shows a toast and reloads through
                // onRefresh, and any other code shows the error.
                final ObjectModel objectModel=(ObjectModel)object;//删除接口
                if (objectModel.getReturncode() != null) {
                    if (object != null) {
                        if (!"1".equals(objectModel.getReturncode())) {
                            showError(mApi.getError(result),mActivity);
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showLongToast(mActivity,"删除成功");
                                    onRefresh();
                                }
                            });
                        }
                    } else {
                        showError(mApi.getError(result),mActivity);
                    }
                }
                break;

        }
    }

    /**
     * On failure the progress HUD and the refresh spinner are dismissed and the error is shown.
     */
    @Override
    public void fail(String error, int type) {
        dismissKProgressHUD();
        // The spinner is reset through runOnUiThread because this callback may not arrive on the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (slRefresh.isRefreshing()) {
                    slRefresh.setRefreshing(false);
                }
            }
        });
        showError(mApi.getError(error), mActivity);
    }
}
