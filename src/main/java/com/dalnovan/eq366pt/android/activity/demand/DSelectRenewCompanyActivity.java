/*
 * Shows a paged, pull-to-refresh list of companies fetched with mApi.getDemandCusList and returns
 * the tapped company to the activity that started this one. Each request carries a flag: 0 asks
 * for a fresh first page and 1 asks for the next page. sucCess branches on that flag, either
 * replacing the adapter's rows or appending to them. pageIndex and list are shared by the request
 * methods, the response handler and onItemClick, so a tapped row is read from list by its adapter
 * position. A tap puts the company's fields into a result Intent under resultCode 3 and finishes.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenteDor.http.HttpInfo;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.demand.DRenewBindCompanyAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.DemandMyCusListModel;

import java.util.ArrayList;
import java.util.List;

public class DSelectRenewCompanyActivity extends EqBaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * Filled in by ButterKnife.bind in initBase through the generated binding class; every bound
     * field is null before that call and after unbind.
     */
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_noorder)
    RelativeLayout rlNoorder;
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
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.recycle_renew_bind)
    RecyclerView recycleRenewBind;

    private DRenewBindCompanyAdapter mAdapter;

    /**
     * One-based page number: getnewdata resets it to 1 and onLoadMoreRequested pre-increments it,
     * so the first load-more asks for page 2.
     */
    int pageIndex = 1;    //页数
    /**
     * Rows per request; a first page whose total record count is below this value ends paging at
     * once.
     */
    int pageSize = 10;    //每页数
    /**
     * Passed to setResult in onItemClick as the result code the starting activity receives.
     */
    int resultCode = 3;   //返回标识

    private List<DemandMyCusListModel.ReturndataBean.CompanylistBean> list = new ArrayList<>();

    /**
     * 获取最新数据
     */
    public void getnewdata() {
        showKProgressHUD(getResources().getString(R.string.wait));
        pageIndex = 1;
        // Sends the empty second argument with page 1 and flag 0, which routes the response to the
        // replace branch of sucCess.
        mApi.getDemandCusList(MyApplication.ToKen, "", pageIndex + "", pageSize + "", 0);
    }

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        // setContentView must run before ButterKnife.bind, because the binding looks the views up
        // in the window's decor view.
        setContentView(R.layout.activity_d_select_bind_company);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("企业列表");

        swRefresh.setColorSchemeColors(getResources().getColor(R.color.allblue));
        swRefresh.setOnRefreshListener(this);
        mAdapter = new DRenewBindCompanyAdapter(R.layout.item_d_renew_bind_company, list);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(this, recycleRenewBind);
        recycleRenewBind.setLayoutManager(new LinearLayoutManager(this));
        recycleRenewBind.setAdapter(mAdapter);

        // Starts the first load only after the adapter is attached, so the response has a list to
        // fill.
        onRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only non-null fields go into the Bundle, so the receiver finds a key missing rather than
        // a null value; companyId is stored as a long and the rest as strings.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (list.get(position).getLogo() != null) {
            bundle.putString("companyLogo", list.get(position).getLogo());
        }

        if (list.get(position).getTaxname() != null) {
            bundle.putString("companyName", list.get(position).getTaxname());
        }
        if (list.get(position).getTaxno() != null) {
            bundle.putString("companyTaxno", list.get(position).getTaxno());
        }
        if (list.get(position).getId() != null) {
            bundle.putLong("companyId", list.get(position).getId());
        }
        if (list.get(position).getEmail() != null) {
            bundle.putString("email", list.get(position).getEmail());
        }
        intent.putExtras(bundle);
        setResult(resultCode, intent);
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        showwait();
        // ++pageIndex raises the page before it is sent, e.g. after page 1 this asks for page 2
        // with flag 1.
        mApi.getDemandCusList(MyApplication.ToKen, "", ++pageIndex + "", pageSize + "", 1);
    }

    @Override
    public void onRefresh() {
        getnewdata();
    }

    @Override
    public void sucCess(String msg, int flag, Object data, HttpInfo info) {
        super.sucCess(msg, flag, data, info);
        dismissKProgressHUD();
        switch (flag) {
            //显示最新数据
            case 0:
                DemandMyCusListModel model = (DemandMyCusListModel) data;
                if (model != null) {
                    // Success is judged here by the model's own return code, while the error
                    // branch below tests mReturnCode, which this class never assigns.
                    if ("1".equals(model.getReturncode())) {
                        list.clear();
                        // The field now refers to the response's list, and that same list goes to
                        // setNewData below, so onItemClick reads the rows the adapter shows.
                        list = model.getReturndata().getCompanylist();

                        // UI updates are posted with runOnUiThread so they run on the main thread,
                        // whatever thread delivers the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    swRefresh.setRefreshing(false);
                                    mAdapter.setNewData(list); //最新数据
                                    // Totalrecord arrives as a string and is parsed, e.g. "7"
                                    // gives 7 < 10, so loadMoreEnd(true) stops further paging; a
                                    // non-numeric value throws, and the empty catch leaves the
                                    // rows shown with paging still open.
                                    if (Integer.parseInt(model.getReturndata().getTotalrecord()) < pageSize) {
                                        mAdapter.loadMoreEnd(true);
                                    }
                                } catch (Exception e) {

                                }
                            }
                        });
                    } else if ("0".equals(mReturnCode)) {
                        showError(mApi.getError(msg), this);
                    }
                }
                break;
            case 1:

                if ("1".equals(mReturnCode)) {
                    DemandMyCusListModel myCompanyList = (DemandMyCusListModel) data;
                    if (myCompanyList.getReturndata() != null) {

                        // An empty page means the server has no more rows, so paging is marked
                        // finished.
                        if (myCompanyList.getReturndata().getCompanylist().size() == 0) {  //没有更多数据
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.loadMoreEnd();
                                }
                            });
                        } else if (myCompanyList.getReturndata().getCompanylist().size() == 1
                                && myCompanyList.getReturndata().getCompanylist().get(0).getId() == 0) {
                            // A page holding a single row whose id is 0 is handled like an empty
                            // page and also ends paging.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.loadMoreEnd();
                                }
                            });
                        } else {
                            // Items are appended on the UI thread through the adapter, which
                            // notifies the new rows before loadMoreComplete ends loading.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.addData(myCompanyList.getReturndata().getCompanylist());
                                    mAdapter.loadMoreComplete();
                                }
                            });
                        }

                    }
                } else if ("0".equals(mReturnCode)) {
                    showError(mApi.getError(msg), this);
                }
                break;

        }
    }

    /**
     * Nothing changes on failure: pageIndex keeps its advanced value, and neither the HUD, the
     * refresh spinner nor the load-more footer is reset.
     */
    @Override
    public void fail(String msg, int flag) {

    }

}
