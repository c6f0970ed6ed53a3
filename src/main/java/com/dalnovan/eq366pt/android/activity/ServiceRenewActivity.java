/*
 * Lists service renewals for one of four expiry filters, with pull-to-refresh and paged load-more
 * in a RecyclerView. Every request goes through mApi.getRenewList with the stored token, pageno,
 * pagesize and renewType, and its last argument, 0 for a first page and 1 for a next page, comes
 * back as flag in sucCess or fail. A first page replaces the contents of renewlist and a next page
 * appends to it. Filter taps, pull-to-refresh and onResume all restart from page 1 with the
 * current renewType.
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
import com.zenteDor.utiles.KeyValueSPUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.ServiceRenewAdapter;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.RenewListModel;

import java.util.ArrayList;
import java.util.List;

public class ServiceRenewActivity extends EqBaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_overdue)
    TextView tvOverdue;
    @BindView(R.id.tv_one_month)
    TextView tvOneMonth;
    @BindView(R.id.tv_two_month)
    TextView tvTwoMonth;
    @BindView(R.id.tv_three_month)
    TextView tvThreeMonth;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    /**
     * pageno is the 1-based page most recently requested, sent as a string; pagesize 3 is sent the
     * same way and is also the threshold for ending load-more after a first page.
     */
    private int pageno = 1;
    private int pagesize = 3;
    /**
     * The adapter is built on this list and gets it again in setNewData; it is changed only inside
     * runOnUiThread blocks, so edits and adapter notifications happen on the main thread.
     */
    private List<RenewListModel.ReturndataBean.RenewlistBean> renewlist = new ArrayList<>();
    private ServiceRenewAdapter adapter;
    private String accessToken;
    /**
     * Set only in onViewClicked; refresh, resume and load-more reuse whatever filter was last
     * chosen.
     */
    private int renewType=0;//查询类型：0：超期未缴  1：一月内过期 2：两个月内过期  3：三个月内过期

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_service_renew);
        ButterKnife.bind(this);

    }

    @Override
    protected void initialize() {
        // Read once here and reused by every request this activity sends.
        accessToken = KeyValueSPUtils.getString(this, "accessToken");
        tvHead.setText("续费");
        // Hidden, though the view is still bound to onViewClicked, where it matches no case.
        ivSearch2.setVisibility(View.GONE);
        swRefresh.setColorSchemeColors(getResources().getColor(R.color.allblue));
        swRefresh.setOnRefreshListener(this);
        LinearLayoutManager mRecyclerViewlayoutManager = new LinearLayoutManager(this);

        recycle.setLayoutManager(mRecyclerViewlayoutManager);
        adapter = new ServiceRenewAdapter(R.layout.item_service_renew, renewlist);
        // Registers with recycle so the adapter calls onLoadMoreRequested when more items are
        // needed.
        adapter.setOnLoadMoreListener(this, recycle);
        recycle.setAdapter(adapter);
        // Clears all four tabs, then selects the overdue one to match renewType's starting value
        // of 0.
        SelectState();
        tvOverdue.setSelected(true);

    }

    /**
     * Clears the selected state of all four filter tabs; each caller then selects one, so exactly
     * one shows as selected.
     */
    private void SelectState() {
        tvOverdue.setSelected(false);
        tvOneMonth.setSelected(false);
        tvTwoMonth.setSelected(false);
        tvThreeMonth.setSelected(false);
    }


    @Override
    public void onLoadMoreRequested() {
        showwait();
        // The page is advanced before the request; a failed request steps it back in fail.
        pageno++;
        // Flag 1 marks this as a next-page request; for example pageno goes from 1 to 2 and "2" is
        // sent.
        mApi.getRenewList(accessToken, pageno + "", pagesize + "", renewType, "1", 1);

    }

    @Override
    public void onRefresh() {
        showwait();
        // Pull-to-refresh restarts at page 1 but keeps the current filter.
        pageno = 1;
        mApi.getRenewList(accessToken, pageno + "", pagesize + "", renewType, "1", 0);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the activity returns to the foreground, so the list is
        // refetched after coming back from another screen.
        showwait();
        pageno = 1;
        mApi.getRenewList(accessToken, pageno + "", pagesize + "", renewType, "1", 0);
    }

    @Override
    public void fail(String message, int flag) {
        // Always closes the progress dialog and stops the refresh spinner. For a failed next page,
        // pageno is stepped back and loadMoreFail is shown; for example a failed page 2 leaves
        // pageno at 1, so the next attempt asks for page 2 again.
        dismissKProgressHUD();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                swRefresh.setRefreshing(false);
                if (flag == 1) {
                    pageno--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void sucCess(String message, int flag, Object model, HttpInfo info) {
        super.sucCess(message, flag, model, info);
        // Nothing below runs when the inherited mFlag equals INVALID_TOKEN or no model came back.
        if (mFlag == INVALID_TOKEN || model == null) {
            return;
        }
        switch (flag) {
            case 0:
                //查询续费列表执行
                final RenewListModel renewModel = (RenewListModel) model;
                // A return code of "1" is the success case; any other code shows the error text
                // derived from message.
                if ("1".equals(renewModel.getReturncode())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            swRefresh.setRefreshing(false);
                        }
                    });
                    if (renewModel != null && renewModel.getReturndata() != null
                            && renewModel.getReturndata().getRenewlist() != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // Clear then addAll replaces the rows, so switching filters or
                                // refreshing never mixes old and new results.
                                renewlist.clear();
                                renewlist.addAll(renewModel.getReturndata().getRenewlist());
                                adapter.setNewData(renewlist);

                                // With fewer records than a page, load-more is ended: a total of 2
                                // is below 3, so loadMoreEnd(true) runs; a total of 3 or more
                                // leaves load-more enabled.
                                if (renewModel.getReturndata().getTotalrecord() < pagesize) {
                                    adapter.loadMoreEnd(true);
                                }
                            }
                        });

                    }


                } else {
                    showError(mApi.getError(message), this);

                }

                break;
            case 1:
                final RenewListModel pageModel = (RenewListModel) model;
                if (pageModel != null) {
                    if ("1".equals(pageModel.getReturncode())) {
                        if (pageModel.getReturndata() != null) {
                            // An empty next page ends load-more and returns without touching
                            // renewlist.
                            if (pageModel.getReturndata().getRenewlist().size() == 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.loadMoreEnd();
                                    }
                                });
                                return;
                            }
                            // Items are added to the adapter's backing list on the main thread,
                            // then the adapter is notified.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Appends to the list the adapter already holds, then notifies
                                    // it and calls loadMoreComplete so load-more can fire again.
                                    renewlist.addAll(pageModel.getReturndata().getRenewlist());
                                    adapter.notifyDataSetChanged();
                                    adapter.loadMoreComplete();
                                }
                            });

                        }

                    } else {
                        // Error text here comes from the static EqBaseActivity.objectModel rather
                        // than from message, unlike the first-page branch.
                        showError(EqBaseActivity.objectModel.getErrormsg(), mActivity);
                    }
                } else {
                    showError(message, mActivity);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.loadMoreEnd();
                        }
                    });
                }

                break;
        }
    }

    @OnClick({R.id.iv_search2, R.id.tv_one_month, R.id.tv_two_month, R.id.tv_three_month, R.id.tv_overdue})
    public void onViewClicked(View view) {
        // Reset before the switch, so any click in this handler starts from page 1.
        pageno = 1;
        switch (view.getId()) {
            // Each filter tab follows the same steps: clear all tabs, select the tapped one, set
            // renewType, then request page 1 with flag 0 so the result replaces the list.
            case R.id.tv_overdue:
                SelectState();
                tvOverdue.setSelected(true);
                renewType=0;
                showwait();
                mApi.getRenewList(accessToken, pageno + "", pagesize + "", renewType, "1", 0);

                break;
            case R.id.tv_one_month:
                SelectState();
                tvOneMonth.setSelected(true);
                renewType=1;
                showwait();
                mApi.getRenewList(accessToken, pageno + "", pagesize + "", renewType, "1", 0);

                break;
            case R.id.tv_two_month:
                SelectState();
                tvTwoMonth.setSelected(true);
                renewType=2;
                showwait();
                mApi.getRenewList(accessToken, pageno + "", pagesize + "", renewType, "1", 0);

                break;
            case R.id.tv_three_month:
                SelectState();
                tvThreeMonth.setSelected(true);
                renewType=3;
                showwait();
                mApi.getRenewList(accessToken, pageno + "", pagesize + "", renewType, "1", 0);

                break;

        }
    }
}
