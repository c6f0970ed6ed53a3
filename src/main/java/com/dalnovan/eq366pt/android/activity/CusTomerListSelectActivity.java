/*
 * Shows a paged, searchable list of company customers and returns the one the user taps to the
 * calling screen. All data comes from mApi.searchUSerCompany, whose last argument is a flag. Flag
 * 0 replaces the list and is used for the first load, swipe refresh, search and reload after a
 * result. Flag 1 appends the next page for load more. sucCess and fail branch on that same flag.
 * pageIndex and searchText hold the paging state shared by these paths, and rows live in
 * list_company, the list handed to the adapter.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dalnovan.eq366pt.android.adapter.CusListAdapter;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.CompanySearchModle;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CusTomerListSelectActivity extends EqBaseActivity implements
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {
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
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.check_search)
    EditText mCheckSearch;
    @BindView(R.id.btn_search)
    Button mBtnSearch;
    @BindView(R.id.ry_cus)
    RecyclerView mRyCus;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.iv_search_search)
    ImageView ivSearchSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_company_count)
    TextView tvCompanyCount;
    /**
     * Read once in initialize and sent with every search request.
     */
    private String accesstoken;
    public static final int REQUST_item_1 = 11;
    /**
     * Last flag-0 response; kept in a field because the runnables posted to the UI thread read it
     * after sucCess returns.
     */
    private CompanySearchModle modle;
    /**
     * Flag-0 responses clear and refill this list, and flag-1 responses append to it.
     */
    private List<CompanySearchModle.ReturndataBean.CompanylistBean> list_company;
    private CusListAdapter adapter;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.tv_add_new_customer)
    TextView tvAddNewCustomer;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private boolean loading = false;
    /**
     * RECODE is the request code for opening NewCustomActivity; RECODED_1 is the result code sent
     * back on selection and also the one onActivityResult reacts to.
     */
    private int RECODE = 5, RECODED_1 = 6;
    /**
     * Intent extras; a non-null "AddCustomerVisitActivity" string among them hides the
     * add-customer bar.
     */
    private Bundle cusBundle;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_customer_select);
        // Binding must follow setContentView so the annotated views exist.
        ButterKnife.bind(this);

    }

    /**
     * pageIndex is 1-based; both numbers go out as strings, e.g. page 3 with size 10 is sent as
     * "3" and "10".
     */
    int pageIndex = 1, pageSize = 10;

    /**
     * Query of the last refresh or search, reused by load more so later pages match it; starts
     * empty, as the first request also sends.
     */
    private String searchText = "";

    @Override
    protected void initialize() {
        tvHead.setText("客户列表");
        cusBundle = getIntent().getExtras();
        if (cusBundle != null) {
            if (cusBundle.getString("AddCustomerVisitActivity") != null) {
                llBottom.setVisibility(View.GONE);
            }
        }
        mSwipeLayout.setColorSchemeColors(getResources().getColor(R.color.allblue));
        accesstoken = KeyValueSPUtils.getString(mActivity, "accessToken");
        // First page, empty query, flag 0.
        mApi.searchUSerCompany(accesstoken, "", "" + pageIndex, "" + pageSize, 0);
        ScrollLinearLayoutManager scrollLinearLayoutManager = new ScrollLinearLayoutManager(this);
        list_company = new ArrayList<>();
        adapter = new CusListAdapter(R.layout.item_customer_list, list_company, this, mApi);
        adapter.setOnItemChildClickListener(this);
        // The adapter calls onLoadMoreRequested when mRyCus scrolls to the end of the list.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, mRyCus);
        mRyCus.setLayoutManager(scrollLinearLayoutManager);
        mRyCus.setAdapter(adapter);
        initRefreshListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. Any returning screen that sets 6
        // makes the list reload page 1 with an empty query. The search box text stays as it was.
        if (resultCode == RECODED_1) {
            pageIndex = 1;
            searchText = "";
            mApi.searchUSerCompany(accesstoken, "", "" + pageIndex, "" + pageSize, 0);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.rl_item_cus:

                // The tapped row's bean goes back under "companyinfo" with result code 6, and this
                // screen closes.
                CompanySearchModle.ReturndataBean.CompanylistBean companylistBean = (CompanySearchModle.ReturndataBean.CompanylistBean) adapter.getItem(position);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("companyinfo", companylistBean);
                intent.putExtras(bundle);
                setResult(RECODED_1, intent);
                finish();
                break;
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // Delegates to getLoadMore, which sends a flag-1 request.
        getLoadMore();
    }

    private void getLoadMore() {
        showwait();
        // The next page of the last sent query is asked for. The page number goes up before the
        // request is sent, and goes back down in fail when the request fails.
        pageIndex = pageIndex + 1;
        mApi.searchUSerCompany(accesstoken, searchText, "" + pageIndex, "" + pageSize, 1);
    }


    @OnClick({R.id.rl_add, R.id.btn_search, R.id.ll_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // A search runs only when the box has text; refreshData then reads that text and
                // sets pageIndex back to 1.
                if (!WidgetUtils.isEmpty(mCheckSearch)) {
                    pageIndex = 0;
                    refreshData();

                } else {
                    ToastUtils.showShortToast(mActivity, getString(R.string.toast_search_no_content));
                }
                break;
            case R.id.ll_bottom:
                //添加客户
                Intent intent = new Intent(this, NewCustomActivity.class);
                // New customer screen; its result comes back through onActivityResult.
                startActivityForResult(intent, RECODE);
                break;
        }
    }

    //集成刷新控件
    private void initRefreshListener() {
        // Pulling down reruns the query now in the search box, which may differ from searchText,
        // from page 1.
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    private void refreshData() {
        showwait();
        String search = WidgetUtils.getText(mCheckSearch);
        // Stored so the following load-more pages ask for the same query.
        searchText = search;
        pageIndex = 1;
        mApi.searchUSerCompany(accesstoken, search, "" + pageIndex, "" + pageSize, 0);
    }

    //成功
    @Override
    public void sucCess(String msg, int flag, Object objs_base_model, HttpInfo info) {
        super.sucCess(msg, flag, objs_base_model, info);
        // Returns without dismissing the progress HUD when mFlag equals INVALID_TOKEN or no model
        // came back.
        if (mFlag == INVALID_TOKEN || objs_base_model == null) {
            return;
        }
        dismissKProgressHUD();
        switch (flag) {
            case 0://刷新/搜索
                modle = (CompanySearchModle) objs_base_model;
                // A null return code returns before the refresh spinner is stopped.
                if (modle.getReturncode() == null) return;
                if ("1".equals(modle.getReturncode())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mSwipeLayout.setRefreshing(false);
                        }
                    });

                    // Only a non-empty list replaces the rows; a null or empty list keeps the old
                    // rows and shows a toast.
                    if (modle.getReturndata().getCompanylist() != null && modle.getReturndata().getCompanylist().size() > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clears and refills the same list the adapter holds, then hands
                                // it back with setNewData.
                                list_company.clear();
                                list_company.addAll(modle.getReturndata().getCompanylist());
                                adapter.setNewData(list_company);
                                // The label wording depends on whether the box has text, e.g.
                                // totalrecord 25 gives "已有25家企业客户" without a query and
                                // "查询到25家企业客户" with one.
                                if (WidgetUtils.isEmpty(mCheckSearch)) {
                                    tvCompanyCount.setText("已有" + modle.getReturndata().getTotalrecord() + "家企业客户");
                                } else {
                                    tvCompanyCount.setText("查询到" + modle.getReturndata().getTotalrecord() + "家企业客户");
                                }

                                // When the total is below one page, e.g. 7 < 10, every row is
                                // already shown, so load more ends; BaseQuickAdapter hides the end
                                // view when passed true.
                                if (modle.getReturndata().getTotalrecord() < pageSize) {
                                    adapter.loadMoreEnd(true);
                                }
                            }
                        });

                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShortToast(mActivity, getResources().getString(R.string.toast_no_result));

                            }
                        });
                    }


                } else {
                    showError(objectModel.getErrormsg(), mActivity);
                }


                break;
            case 1://加载
                // Final local so the posted runnables can read this response.
                final CompanySearchModle moreModle = (CompanySearchModle) objs_base_model;
                if ("1".equals(moreModle.getReturncode())) {
                    //先判断数据返回是否为空
                    if (moreModle.getReturndata().getCompanylist() != null) {

                        // An empty page means no more rows: load more is ended and the method
                        // returns.
                        if (moreModle.getReturndata().getCompanylist().size() == 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.loadMoreEnd();
                                }
                            });
                            return;
                        }
                        // Rows are added on the UI thread to list_company, the same list the
                        // adapter was given in setNewData, and the adapter is told to show them.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                list_company.addAll(moreModle.getReturndata().getCompanylist());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            }
                        });

                    }
                } else {
                    // The error text comes from mApi.getError on the raw message.
                    showError(mApi.getError(msg), CusTomerListSelectActivity.this);
                }

                break;
            default:
                break;

        }
    }

    //失败
    @Override
    public void fail(String msg, int flag) {
        // A failure closes the HUD, stops the refresh spinner and marks load more as failed;
        // a failed load more gives its page back, so the retry asks for the same page.
        dismissKProgressHUD();
        if (flag == 1) {
            pageIndex--;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSwipeLayout.setRefreshing(false);
                if (flag == 1) {
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
