/*
 * Shows a paged list of service applications filtered by one of three status tabs, with
 * pull-to-refresh and load-more. A refresh resets pageIndex to 0 and requests with flag 0; that
 * reply replaces the list and updates the active tab's count. Load-more bumps pageIndex and
 * requests with flag 1, and that reply is appended. Both requests send statusFilter, which the tab
 * clicks set; each tab click triggers a refresh, and onResume refreshes each time the screen
 * returns.
 */
package com.dalnovan.eq366pt.android.activity;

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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenteDor.http.HttpInfo;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.ServerListAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.ServiceApplicationBean;

import java.util.ArrayList;

public class ServerApplyActivity extends EqBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_payed)
    TextView tvPayed;
    @BindView(R.id.tv_nopay)
    TextView tvNopay;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.ry_orderlist)
    RecyclerView ryOrderlist;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;

    /**
     * The list instance given to serverAdapter; a refresh clears and refills it, while load-more
     * appends to it through the adapter.
     */
    ArrayList<ServiceApplicationBean.ReturndataBean.CompanylistBean> serverItems=new ArrayList<>();
    ServerListAdapter serverAdapter;
    /**
     * Reset to 0 by each refresh and moved by one per load-more, so after a refresh the first
     * load-more asks for page 1 and the next for page 2.
     */
    int pageIndex=1;
    int pageSize=10;
    /**
     * Holds 1, 2 or 3 as chosen by the tabs; it is sent with every request and picks which tab's
     * count gets updated.
     */
    int statusFilter=1;
    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_serverapply);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("服务申请列表");
        rlAdd.setVisibility(View.VISIBLE);
        tvAll.setSelected(true);
        swRefresh.setOnRefreshListener(this);
        swRefresh.setColorSchemeColors(getResources().getColor(R.color.allblue));
        ryOrderlist.setLayoutManager(new LinearLayoutManager(this));
        serverAdapter=new ServerListAdapter(R.layout.item_server_list,serverItems);
        // Load-more is tied to ryOrderlist, and the adapter calls onLoadMoreRequested when the end
        // of the list is reached.
        serverAdapter.setOnLoadMoreListener(this, ryOrderlist);
        ryOrderlist.setAdapter(serverAdapter);
    }


    @Override
    public void onLoadMoreRequested() {
        // The page number rises before the reply arrives and is stepped back if the load-more
        // fails.
        pageIndex++;
        // Flag 1 sends the reply to the append branch of sucCess and a failure to the load-more
        // branch of fail.
        mApi.getServerList(MyApplication.ToKen, "", "" + pageIndex, "" + pageSize,"1",""+statusFilter,1);
    }

    @Override
    public void onRefresh() {
            getnewdata();
    }

    public void getnewdata() {
        showKProgressHUD(getResources().getString(R.string.wait));
        // Page numbering restarts at 0 here, and load-more counts on from it.
        pageIndex = 0;
        // Flag 0 marks a full reload, whose reply replaces the list.
        mApi.getServerList(MyApplication.ToKen, "", "" + pageIndex, "" + pageSize,"1",""+statusFilter,0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 0, including the return from AddServerActivity.
        onRefresh();
    }

    @Override
    public void fail(String error, final int flag) {
        dismissKProgressHUD();
        // Refresh state and the adapter are changed inside runOnUiThread. A failed refresh only
        // stops the spinner, while a failed load-more also marks the adapter's load-more as
        // failed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                swRefresh.setRefreshing(false);
                if (flag == 1) {
                    pageIndex--;
                    serverAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo info) {
        super.sucCess(result, flag, obj, info);
        dismissKProgressHUD();
        switch (flag) {
            case 0:
                ServiceApplicationBean serverBean = (ServiceApplicationBean) obj;
                if (serverBean != null) {
                    if ("1".equals(serverBean.getReturncode())) {
                        try {
                            swRefresh.setRefreshing(false);
                            serverItems.clear();
                            serverItems.addAll(serverBean.getReturndata().getCompanylist());
                            // setNewData receives the same list that was just refilled.
                            serverAdapter.setNewData(serverItems);
                            // Only the active tab's label gets the total; statusFilter values 1, 2
                            // and 3 map to tvAll, tvNopay and tvPayed.
                            switch (statusFilter){
                                case 1:
                                    tvAll.setText("未受理(" + serverBean.getReturndata().getTotalrecord() + ")");
                                    break;
                                case 2:
                                    tvNopay.setText("已驳回(" + serverBean.getReturndata().getTotalrecord() + ")");
                                    break;
                                case 3:
                                    tvPayed.setText("已转工单(" + serverBean.getReturndata().getTotalrecord() + ")");
                                    break;
                            }
                            // When the total is under one page, for example "7" against 10,
                            // load-more is ended and its end view hidden. Any exception in this
                            // block, such as a total that is not a number, is caught, and the
                            // remaining steps are skipped.
                            if (Integer.parseInt(serverBean.getReturndata().getTotalrecord()) < pageSize)
                                serverAdapter.loadMoreEnd(true);
                        } catch (Exception e) {

                        }

                    } else {
                        showError(mApi.getError(result), this);
                    }
                }
                break;
            case 1:
                ServiceApplicationBean serverBean2 = (ServiceApplicationBean) obj;
                if ("1".equals(serverBean2.getReturncode())) {
                    if (serverBean2.getReturndata().getCompanylist() != null) {
                        // An empty page ends load-more, while a non-empty one is appended and
                        // load-more is re-armed for the next page.
                        if (serverBean2.getReturndata().getCompanylist().size() == 0) {
                            serverAdapter.loadMoreEnd();

                        } else {
                            // Items are added through the adapter, which shares this list and
                            // notifies the insertion.
                            serverAdapter.addData(serverBean2.getReturndata().getCompanylist());
                            serverAdapter.loadMoreComplete();

                        }
                    }
                } else if ("0".equals(mReturnCode)) {
                    showError(mApi.getError(result), this);
                }
                break;
        }

    }

    @OnClick({R.id.tv_all, R.id.tv_payed, R.id.tv_nopay, R.id.rl_add, R.id.ib_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tab selects itself, deselects the other two, sets its status value and reloads
            // from page 0.
            case R.id.tv_all:
                tvAll.setSelected(true);
                tvPayed.setSelected(false);
                tvNopay.setSelected(false);
                statusFilter = 1;
                onRefresh();
                break;
            case R.id.tv_payed:
                tvAll.setSelected(false);
                tvPayed.setSelected(true);
                tvNopay.setSelected(false);
                statusFilter = 3;
                onRefresh();
                break;
            case R.id.tv_nopay:
                tvAll.setSelected(false);
                tvPayed.setSelected(false);
                tvNopay.setSelected(true);
                statusFilter = 2;
                onRefresh();
                break;
            case R.id.rl_add:
                // Opens the add screen; the list refreshes on return through onResume.
                startIntent(AddServerActivity.class);
                break;
            case R.id.ib_back:
                break;
        }
    }
}
