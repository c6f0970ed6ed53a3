/*
 * Shows the message list in pages of 15 behind a SmartRefreshLayout that supports pull-to-refresh
 * and load-more. Both gestures set listenerType and pageNo and then call getData. The reply, or a
 * failure, uses listenerType to decide whether to replace or append rows and which indicator to
 * finish. The server's total count is compared with the rows held to switch further loading off.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenteDor.http.HttpInfo;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.demand.MsgCenterAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.MesDetialsModel;

import java.util.List;

/**
 * 消息中心
 */
public class MsgCenterActivity extends EqBaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private int pageNo = 1;
    private int pageSize = 15;
    private MsgCenterAdapter adapter;
    /**
     * This is the row count reported by the last successful reply and is used only for the
     * no-more-data check.
     */
    private int total = 0;
    /**
     * 0 means refresh (replace rows, finish the header) and 2 means load-more (append rows, finish
     * the footer).
     */
    private int listenerType = 0;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_msg_center);
        ButterKnife.bind(this);

    }

    @Override
    protected void initialize() {
        tvHead.setText("消息中心");
        refreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
                reloadFirstPage(refreshlayout);
        });
        refreshLayout.setOnLoadMoreListener((RefreshLayout refreshlayout) -> {
                loadNextPage(refreshlayout);
        });

        refreshLayout.setRefreshHeader(new MaterialHeader(this));

        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setBackgroundColor(getResources().getColor(R.color.gray_gray));
        refreshLayout.setRefreshFooter(footer);

        adapter = new MsgCenterAdapter(this);
        rvList.setAdapter(adapter);

        // The first load runs with listenerType still 0, so its rows replace the adapter's data.
        getData();
    }

    private void getData() {
        // The final argument 0 is the flag that sucCess switches on.
        mApi.getMesDetialsList(MyApplication.ToKen,3,pageNo,pageSize,"2",0);
    }

    /**
     * 刷新
     */
    private void reloadFirstPage(RefreshLayout refreshlayout) {
        pageNo = 1;
        listenerType = 0;
        getData();
    }

    /**
     * 加载更多
     */
    private void loadNextPage(RefreshLayout refreshlayout) {
        listenerType = 2;
        // The page is raised before the request, and fail lowers it again so that the same page is
        // retried.
        pageNo++;
        getData();
    }

    @Override
    public void fail(String msg, int flag) {
        if (listenerType == 0) {
            refreshLayout.finishRefresh();
        } else {
            pageNo--;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void sucCess(String json, int flag, Object model, HttpInfo info) {
        super.sucCess(json, flag, model, info);
        switch (flag) {
            case 0:
                if (model != null) {
                    MesDetialsModel mesDetialsModel = (MesDetialsModel) model;
                    if ("1".equals(mesDetialsModel.getReturncode())) {
                        total = mesDetialsModel.getReturndata().getTotal();// 总条数
                        List<MesDetialsModel.ReturndataBean.ContentBean> content = mesDetialsModel.getReturndata().getContent();
                        if (listenerType == 0) {
                            adapter.setDatas(content);
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishRefresh();
                            // A refresh turns load-more back on after an earlier end-of-data.
                            refreshLayout.setNoMoreData(false);
                        } else {
                            adapter.getDatas().addAll(content);
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadMore();
                        }

                        // Example: with a total of 32, the rows held grow 15, 30, 32; at 32 the
                        // count reaches the total and load-more is switched off.
                        if (adapter.getDatas()!=null&&this.adapter.getDatas().size() >= total) {
                            this.refreshLayout.setNoMoreData(true);
                        }
                    }
                }
                break;
        }
    }
}
