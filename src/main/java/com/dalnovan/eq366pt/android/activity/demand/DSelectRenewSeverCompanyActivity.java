/*
 * Shows the service providers tied to one company, fetched in pages with mApi.buyServerList, and
 * returns the tapped provider to the caller. The company id comes from the starting Intent in
 * initialize, and no list request is made while the id still holds the "-1" sentinel. Flag 0 loads
 * page 1 and replaces the rows, and flag 1 appends the next page. When a next-page request fails,
 * fail steps pageIndex back so that page is asked for again. A tap sends the provider's fields
 * back under resultCode 4.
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
import com.dalnovan.eq366pt.android.adapter.demand.DRenewSelectBindSeverCompanyAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.DSelectRenewSeverCompanyModel;

import java.util.ArrayList;
import java.util.List;

public class DSelectRenewSeverCompanyActivity extends EqBaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {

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

    private DRenewSelectBindSeverCompanyAdapter mAdapter;

    int pageIndex = 1;    //页数
    /**
     * 100 rows per request; a first page whose totalrecord is below this ends paging at once.
     */
    int pageSize = 100;    //每页数
    /**
     * Result code given to setResult in onItemClick.
     */
    int resultCode = 4;   //返回标识

    /**
     * Backing list for the adapter; it is cleared and refilled in place rather than replaced, so
     * the positions onItemClick receives index into it.
     */
    private List<DSelectRenewSeverCompanyModel.ReturndataBean.SeverlistBean> list = new ArrayList<>();
    /**
     * "-1" means no company was passed in, and getnewdata sends nothing while the field holds that
     * value.
     */
    private String mCompanyId = "-1";

    /**
     * 获取最新数据
     */
    public void getnewdata() {
        showKProgressHUD(getResources().getString(R.string.wait));
        pageIndex = 1;
        // With the sentinel still set, only the HUD is shown and no request goes out, so sucCess
        // is never reached.
        if (!"-1".equals(mCompanyId)) {
            // Arguments are the token, the company id, the fixed "1", the page and the size; flag
            // 0 marks this as a fresh load for sucCess.
            mApi.buyServerList(MyApplication.ToKen, mCompanyId + "", "1", pageIndex + "", pageSize + "", 0);
        }
    }

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_d_select_bind_company);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("服务商列表");

        Intent intent = getIntent();
        if (intent != null) {
            // The company id is taken only when the DRenewHomeActivity extra equals its own key;
            // if the Intent has no companyId, getStringExtra gives null, and the + "" in the
            // requests then sends the text "null".
            if (intent.getStringExtra("DRenewHomeActivity") != null) {
                if ("DRenewHomeActivity".equals(intent.getStringExtra("DRenewHomeActivity"))) {
                    mCompanyId = intent.getStringExtra("companyId");
                }
            }
        }
        swRefresh.setColorSchemeColors(getResources().getColor(R.color.allblue));
        swRefresh.setOnRefreshListener(this);
        // Pull-to-refresh and paging call back into this activity.
        mAdapter = new DRenewSelectBindSeverCompanyAdapter(R.layout.item_d_renew_select_sever_company, list);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(this);
        recycleRenewBind.setLayoutManager(new LinearLayoutManager(this));
        recycleRenewBind.setAdapter(mAdapter);

        onRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Null fields are left out of the Bundle; here companyId is stored as a String.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (list.get(position).getLogo() != null) {
            bundle.putString("companyLogo", list.get(position).getLogo());
        }

        if (list.get(position).getTaxname() != null) {
            bundle.putString("companyName", list.get(position).getTaxname());
        }
        if (list.get(position).getId() != null) {
            bundle.putString("companyId", list.get(position).getId());
        }

        intent.putExtras(bundle);
        setResult(resultCode, intent);
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        // Pre-increments the page, e.g. from 1 to 2; fail undoes this step when the request fails.
        mApi.buyServerList(MyApplication.ToKen, mCompanyId + "", "1", ++pageIndex + "", pageSize + "", 1);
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
                final DSelectRenewSeverCompanyModel model = (DSelectRenewSeverCompanyModel) data;
                if (model != null) {
                    if ("1".equals(model.getReturncode())) {

                        // runOnUiThread keeps the list and view changes on the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    swRefresh.setRefreshing(false);
                                    // The list is cleared and refilled inside the Runnable, so it
                                    // changes on the main thread together with setNewData.
                                    list.clear();
                                    list.addAll(model.getReturndata().getSeverlist());
                                    mAdapter.setNewData(list); //最新数据
                                    // Totalrecord is already a number here, e.g. 42 < 100 calls
                                    // loadMoreEnd(true), and no next page is requested.
                                    if (model.getReturndata().getTotalrecord() < pageSize) {
                                        mAdapter.loadMoreEnd(true);
                                    }
                                } catch (Exception e) {

                                }
                            }
                        });
                    } else if ("0".equals(mReturnCode)) {
                        // The error branch checks mReturnCode, not the model's return code.
                        showError(mApi.getError(msg), this);
                    }
                }
                break;
            case 1:

                if ("1".equals(mReturnCode)) {
                    DSelectRenewSeverCompanyModel model1 = (DSelectRenewSeverCompanyModel) data;
                    if (model1.getReturndata() != null) {

                        // An empty page ends paging.
                        if (model1.getReturndata().getSeverlist().size() == 0) {  //没有更多数据
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.loadMoreEnd();
                                }
                            });
                        } else {
                            // The rows are appended through the adapter on the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.addData(model1.getReturndata().getSeverlist());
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

    @Override
    public void fail(String msg, int flag) {
        dismissKProgressHUD();
        // Only a failed next-page request rolls pageIndex back: if page 2 fails, pageIndex returns
        // to 1, and the next load-more asks for page 2 again.
        if (flag == 1) {
            pageIndex--;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stops the refresh spinner and marks the load-more footer as failed, on the main
                // thread.
                swRefresh.setRefreshing(false);
                mAdapter.loadMoreFail();
            }
        });
        showError(mApi.getError(msg), this);
    }

}
