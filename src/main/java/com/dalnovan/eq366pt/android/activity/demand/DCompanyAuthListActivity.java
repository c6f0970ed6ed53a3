/*
 * Shows the user's company customers as a searchable, paged list with pull-to-refresh and
 * load-more. Tapping a company does one of two things. If the screen was opened with "fromorder",
 * it returns that company to the caller. Otherwise it asks the server for the company's
 * certification status, then either shows a popup saying the company is under review or opens
 * DAuthorCompanyActivity. Each request goes out through mApi with a flag: 0 for refresh, 1 for
 * load more and 3 for the status query. The answer comes back to sucCess or fail, which branch on
 * that flag. pageIndex is shared by refresh, load more and the rollback in fail. onResume reloads
 * the first page and also acts on two marker values kept in shared preferences.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.NewCustomActivity;
import com.dalnovan.eq366pt.android.adapter.demand.DCusListForAuthorAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.DAuthorQueryModel;
import com.dalnovan.eq366pt.android.modle.DemandMyCusListModel;

import java.util.ArrayList;
import java.util.List;

public class DCompanyAuthListActivity extends EqBaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener{
    /**
     * Flag under which sucCess handles a delete result: return code "1" shows a success toast and
     * reloads the first page, and "0" shows the server's error message.
     */
    public static final int REQUST_item_1 = 11;
    @BindView(R.id.ib_back)
   ImageButton ibBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.check_search)
    EditText mCheckSearch;
    @BindView(R.id.btn_search)
    Button mBtnSearch;
    @BindView(R.id.ry_cus)
    RecyclerView mRyCus;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    /**
     * Read from the "accessToken" preference in initialize and sent with list requests; the status
     * query uses MyApplication.ToKen instead.
     */
    private String accesstoken;
    private DCusListForAuthorAdapter adapter;
    private DemandMyCusListModel modle;
    /**
     * Rows currently shown. Refresh clears and refills this list, load more appends to it, and
     * both skip entries whose id is 0.
     */
    private List<DemandMyCusListModel.ReturndataBean.CompanylistBean> list_company;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_add)
    RelativeLayout mRlAdd;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    /**
     * Set from the "fromorder" intent extra; when true, tapping an item returns it through
     * setResult instead of querying its status.
     */
    public boolean fromorder;
    private DemandMyCusListModel mMod;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    public static Bitmap popbgBitmap;
    @BindView(R.id.tv_company_count)
    TextView tvCompanyCount;
    @BindView(R.id.iv_search_search)
    ImageView ivSearchSearch;

    private boolean loading = false;
    /**
     * RECODE is the request code used when starting NewCustomActivity; RECODED_1 is the result
     * code sent back with the chosen company.
     */
    private int RECODE = 5;
    private int RECODED_1 = 6;
    /**
     * The server pages start at 1. Refresh resets this value to 1, and load more advances it by
     * one.
     */
    int pageIndex = 1;
    int pageSize = 10;

    @Override
    protected void initBase(Bundle saveInstance, String tag) {
        // The layout must be set before ButterKnife.bind, because bind looks up the @BindView ids
        // in it.
        setContentView(R.layout.activity_dcompanyauthlist);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {

        tvHead.setText("企业列表");
        initpopview();
        fromorder=getIntent().getBooleanExtra("fromorder",false);

        // In picker mode the add button is shown, and it opens DSearchCustomCompanyNewActivity.
        if (fromorder) {
            mRlAdd.setVisibility(View.VISIBLE);
            mRlAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(DCompanyAuthListActivity.this, DSearchCustomCompanyNewActivity.class);
                    startActivity(in);
                }
            });
        }

        mSwipeLayout.setColorSchemeColors(getResources().getColor(R.color.allblue));
        accesstoken = KeyValueSPUtils.getString(mActivity, "accessToken");
        LinearLayoutManager manage = new LinearLayoutManager(this);
        list_company = new ArrayList<>();
        // The adapter is given list_company. On refresh it gets that list again through
        // setNewData, and after load more appends rows, notifyDataSetChanged is called on it.
        adapter = new DCusListForAuthorAdapter(R.layout.item_customer_list, list_company,this,mApi);
        /**条目子布局监听点击事件单独处理*/
        adapter.setOnItemChildClickListener(this);
        adapter.setEnableLoadMore(true);
        // Passing mRyCus lets the adapter call onLoadMoreRequested when the list is scrolled to
        // its end.
        adapter.setOnLoadMoreListener(this,mRyCus);
        mRyCus.setLayoutManager(manage);
        mRyCus.setAdapter(adapter);
        initRefreshListener();

        // The search button is visible only while the box holds at least one character.
        mCheckSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.length() > 0) {
                    mBtnSearch.setVisibility(View.VISIBLE);
                } else {
                    mBtnSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        refreshData();
    }





    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the rl_item_cus child view are handled; other child ids fall through.
        switch (view.getId()){
            case R.id.rl_item_cus:
                // Stored in a field because the later flag 3 response needs it to open
                // DAuthorCompanyActivity with the same company.
                selectedCompany = list_company.get(position);
                if (fromorder){
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("companyinfo", selectedCompany);
                    intent.putExtras(bundle);
                    // Returns the company under the extra key "companyinfo" with result code
                    // RECODED_1 (6), then closes the screen.
                    setResult(RECODED_1, intent);
                    finish();
                } else {
                // A company with id 0 counts as a personal company and cannot be certified, so no
                // query is sent for it.
                if ("0".equals("" + selectedCompany.getId())) {
                    ToastUtils.showLongToast(DCompanyAuthListActivity.this,"个人企业不可认证");
                    return;
                }
                showwait();
                    // Flag 3 routes the answer to the status branch of sucCess.
                    mApi.getDAuthorQuery(MyApplication.ToKen,""+list_company.get(position).getId(),3);
                }
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        getLoadMore();
    }

    /**
     * 刷新操作
     */
    private void refreshData() {
        String seachS = WidgetUtils.getText(mCheckSearch);
        pageIndex = 1;
        // Flag 0 tells sucCess to replace the list rather than append to it. The current search
        // text is sent as the query.
        mApi.getDemandCusList(accesstoken, seachS, pageIndex + "",
                pageSize + "", 0);
    }

    private void getLoadMore() {
        String seachS = WidgetUtils.getText(mCheckSearch);
        // The page number is raised before the request and lowered again if the call fails, so a
        // retried load more asks for the same page.
        pageIndex += 1;
        // Flag 1 tells sucCess to append the page and finish the load-more footer.
        mApi.getDemandCusList(accesstoken, seachS, pageIndex + "",
                pageSize + "", 1);


    }

    /**
     * 初始化刷新
     */
    private void initRefreshListener() {
        mSwipeLayout
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // 监听下拉操作
                        refreshData();
                    }
                });
    }

    @Override
    public void sucCess(String result, int flag, Object object,
                        HttpInfo info) {
        super.sucCess(result, flag, object, info);
        // Responses are ignored when the base class has marked the token invalid or no model was
        // parsed.
        if (mFlag == INVALID_TOKEN || object == null)
            return;

        switch (flag) {
            case 0:
                modle = (DemandMyCusListModel) object;
                if (modle.getReturncode() != null) {
                    if ("1".equals(modle.getReturncode())) {
                        // The refresh spinner is stopped only on return code "1".
                        mSwipeLayout.setRefreshing(false);
                        if (modle.getReturndata().getCompanylist() != null
                                && modle.getReturndata().getCompanylist().size() > 0) {
                            // The old rows are dropped only once a non-empty page has arrived; an
                            // empty result leaves the list as it was and shows a "no result"
                            // toast.
                            list_company.clear();
                            for (int i = 0; i < modle.getReturndata().getCompanylist().size(); i++) {
                                if (modle.getReturndata().getCompanylist().get(i).getId() == 0) {
                                    continue;
                                }
                                list_company.add(modle.getReturndata()
                                        .getCompanylist().get(i));
                            }
                            adapter.setNewData(list_company);
                            // The label reads "已有N…" when the search box is empty and "查询到N…" when
                            // a search is active. N counts the rows kept after entries with id 0
                            // were skipped.
                            if (WidgetUtils.isEmpty(mCheckSearch)) {
                                tvCompanyCount.setText("已有" + list_company.size() + "家企业客户");
                            } else {
                                tvCompanyCount.setText("查询到" + list_company.size() + "家企业客户");
                            }
                            // Compares the raw server count with pageSize, for example 7 rows
                            // against 10, which means there is no further page, so load more is
                            // ended. If the server returns 10 rows and one of them has id 0, 9
                            // rows are shown but load more stays on.
                            if (modle.getReturndata().getCompanylist().size() < pageSize){
                                adapter.loadMoreEnd(true);}
                        } else {
                            ToastUtils.showShortToast(mActivity,
                                    getResources().getString(R.string.toast_no_result));
                        }
                    } else {
                        showError(objectModel.getErrormsg(), mActivity);
                    }
                }
                break;
            case 1:
                mMod = (DemandMyCusListModel) object;
                if ("1".equals(mMod.getReturncode())) {

                    if (mMod.getReturndata().getCompanylist() == null
                            || mMod.getReturndata().getCompanylist().size() == 0) {
                        // An empty page marks the end of the data, and the adapter stops asking
                        // for more.
                        adapter.loadMoreEnd();
                        return;
                    } else {
                        for (int i = 0; i < mMod.getReturndata().getCompanylist().size(); i++) {
                            if (mMod.getReturndata().getCompanylist().get(i).getId() == 0) {
                                continue;
                            }
                            list_company.add(mMod.getReturndata().getCompanylist()
                                    .get(i));
                        }
                        adapter.notifyDataSetChanged();
                        // loadMoreComplete re-arms the footer so that scrolling to the end can
                        // request the next page.
                        adapter.loadMoreComplete();
                        if (WidgetUtils.isEmpty(mCheckSearch)) {
                            tvCompanyCount.setText("已有" + list_company.size() + "家企业客户");
                        } else {
                            tvCompanyCount.setText("查询到" + list_company.size() + "家企业客户");
                        }
                    }

                } else {
                    showError(mApi.getError(result), this);
                }
                break;
            case 3:
                DAuthorQueryModel model = (DAuthorQueryModel) object;
                if ("1".equals(model.getReturncode())) {
                    // Status "1" means the company's details are under review. A centred popup
                    // anchored to rlSearch is shown together with a toast. Any other status opens
                    // the certification screen for selectedCompany.
                    if ("1".equals(model.getReturndata().getStatus())) {
                        // Posted with runOnUiThread so the view work runs on the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                popupWindow.showAtLocation(rlSearch,Gravity.CENTER,0,0);
                                ToastUtils.showLongToast(DCompanyAuthListActivity.this,"该公司资料正在审核中");
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("item", selectedCompany);
                                startIntent(DAuthorCompanyActivity.class, bundle);
                            }
                        });

                    }
                }

                break;
            case REQUST_item_1:
                // mReturnCode and objectModel are fields set by the base class when it handles the
                // response.
                if ("1".equals(mReturnCode)){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShortToast(mActivity, getString(R.string.custom_del_success));
                            refreshData();
                        }
                    });
                }else if ("0".equals(mReturnCode)){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShortToast(mActivity, objectModel.getErrormsg());
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void fail(String errormsg, final int flag) {
        // Closes the progress HUD and stops the spinner, whatever the flag.
        dismissKProgressHUD();
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                mSwipeLayout.setRefreshing(false);
                // Only load more rolls the page back. For example, if loading page 3 fails,
                // pageIndex returns to 2, loadMoreFail shows the retry footer, and the next
                // attempt asks for page 3 again.
                if (flag == 1) {
                    pageIndex -= 1;
                    adapter.loadMoreFail();
                }
                ToastUtils.showLongToast(MyApplication.getInstance(), "系统繁忙");
            }
        });

    }

    @OnClick({R.id.btn_search, R.id.rl_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                if (!WidgetUtils.isEmpty(mCheckSearch)) {
                    showKProgressHUD();
                    // refreshData sets pageIndex back to 1 anyway, so the 0 set here is never
                    // sent.
                    pageIndex = 0;
                    refreshData();

                } else {
                    ToastUtils.showShortToast(mActivity, getString(R.string.toast_search_no_content));
                }
                break;
            case R.id.rl_add:
            // Starts the new-customer screen with request code RECODE (5).
            Intent intent = new Intent(DCompanyAuthListActivity.this, NewCustomActivity.class);
            startActivityForResult(intent, RECODE);

                break;
        }
    }
    DemandMyCusListModel.ReturndataBean.CompanylistBean selectedCompany;
    /**
     * Built once by initpopview and reused each time the status query reports a review in
     * progress.
     */
    PopupWindow popupWindow;

    private void initpopview() {
        // Inflated without a parent, so the popup's own size is set by the PopupWindow constructor
        // below.
        View popview = getLayoutInflater().inflate(R.layout.pop_authoring, null,false);

        // The close icon and the confirm button both only dismiss the popup.
        popview.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popview.findViewById(R.id.bt_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        // Fills the screen in both directions; the final false makes the popup not focusable.
        popupWindow=  new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,false);
    }
    //弹出对话框 提示绑定成功
    private void AlertDialogSucessBind() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view2 = LayoutInflater.from(this).inflate(R.layout.alertdialog_bind_success2, null, false);
        builder.setView(view2);
        builder.setCancelable(true);
        Button bt_cancel = (Button) view2.findViewById(R.id.bt_cancel);
        Button bt_confirm = (Button) view2.findViewById(R.id.bt_confirm);
        final AlertDialog dialog2 = builder.create();

        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });
        Window win = dialog2.getWindow();
        // A fresh WindowManager.LayoutParams fills the parent in both directions. The transparent
        // background leaves only the inflated layout's own background visible.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        win.setAttributes(lp);
        win.setBackgroundDrawableResource(R.color.transparent);
        dialog2.show();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page every time the screen comes back to the front.
        refreshData();
        if (KeyValueSPUtils.getString(this,
                "companylist4") != null) {
            // When the marker equals "companylist4", it is switched to "companylist5" and the
            // first page is requested a second time. Because of that switch, this extra reload
            // happens only once per marker.
            if ("companylist4".equals(KeyValueSPUtils.getString(this,
                    "companylist4"))) {
                KeyValueSPUtils.putString(this,
                        "companylist4", "companylist5");
                refreshData();
            }
        }
        if (KeyValueSPUtils.getString(this,
                "DSCCNASUC") != null) {
            // When this marker equals "DSCCNASUC", the bind-success dialog is shown and the marker
            // is reset to "-1", so the dialog appears only once.
            if ("DSCCNASUC".equals(KeyValueSPUtils.getString(this,
                    "DSCCNASUC"))) {
                AlertDialogSucessBind();
                KeyValueSPUtils.putString(this,
                        "DSCCNASUC", "-1");

            }
        }
    }
}
