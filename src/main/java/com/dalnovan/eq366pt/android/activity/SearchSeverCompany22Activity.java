/*
 * Searches service-provider companies by keyword and lets the user pick one to bind. The search
 * button requests page 1 with flag 0. Scrolling to the end raises pageIndex and requests the next
 * page with flag 1. sucCess replaces the list for flag 0 and appends for flag 1, posting adapter
 * work to the UI thread. fail steps the page back for flag 1. Tapping a child view in a row passes
 * that company to BindServerCompanyInfos22Activity and closes this screen.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.dalnovan.eq366pt.android.adapter.CusSearchServerListAdapter;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.CompanySeachServerModle;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定服务商 搜索页
 */
public class SearchSeverCompany22Activity extends EqBaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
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
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.check_search)
    EditText checkSearch;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.ll_search_server_company)
    LinearLayout llSearchServerCompany;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.recycle_search_content)
    RecyclerView recycleSearchContent;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    /**
     * Last first-page reply; the posted Runnable reads its totalrecord after sucCess returns.
     */
    private CompanySeachServerModle modle;

    private String accesstoken;
    /**
     * Rows shown for the latest search; onItemChildClick reads the tapped company from here by
     * position.
     */
    private List<CompanySeachServerModle.ReturndataBean.CompanylistBean> list_company;
    private CusSearchServerListAdapter adapter;
   private final int RECODE =8;

    /**
     * 1-based page number and page size sent with each search request.
     */
    int pageIndex = 1,
            pageSize = 15;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_search_company);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("服务商"+getResources().getString(R.string.search_bt));//修改标题为搜索
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        // The token is read once here and reused for every request.
        accesstoken = KeyValueSPUtils.getString(mActivity, "accessToken");

        recycleSearchContent.setLayoutManager(layoutManager);

        list_company = new ArrayList<>();
        adapter = new CusSearchServerListAdapter(R.layout.item_search_content, list_company, mActivity);

        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(this, recycleSearchContent);
        recycleSearchContent.setAdapter(adapter);

    }


    @Override
    public void onLoadMoreRequested() {
        getLoadMore();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Any child view tapped in a row selects that company.
        final String name= list_company.get(position).getName();
        final String taxNo=list_company.get(position).getTaxno();
        final Long id=list_company.get(position).getId();
        final String areaName=list_company.get(position).getAreaname();
        Intent intent=new Intent(this, BindServerCompanyInfos22Activity.class);
        intent.putExtra("serverCompanyName",name);
        intent.putExtra("serverCompanyNum",taxNo);
        intent.putExtra("serverID",id);
        intent.putExtra("areaName",areaName);//区域地址
        startActivity(intent);
        // Closes the search screen so returning from the bind screen skips it.
        finish();
    }

    @Override
    public void sucCess(String result, int flag, Object data, HttpInfo info) {
        super.sucCess(result, flag, data, info);
        // Returns early when mFlag equals INVALID_TOKEN after super.sucCess has run, leaving the
        // progress HUD up.
        if (mFlag == INVALID_TOKEN) {
            return;
        }
        if (data == null) {
            return;
        }
        dismissKProgressHUD();
        switch (flag) {
            // 搜索方法
            case 0:
                modle = (CompanySeachServerModle) data;

                if ("1".equals(modle.getReturncode())) {
                    // A null or empty list keeps the previous results and only shows a no-result
                    // toast.
                    if (modle.getReturndata().getCompanylist() != null
                            && modle.getReturndata().getCompanylist().size() > 0) {
                        // The list is refilled here, before the post, so the Runnable below hands
                        // the new rows to the adapter.
                        list_company.clear();
                        list_company.addAll(modle.getReturndata().getCompanylist());
                    }else{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShortToast(mActivity, getResources().getString(R.string.toast_no_result));
                            }
                        });
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setNewData(list_company);
                            // Stops paging when all results fit on one page, e.g. totalrecord 12
                            // with pageSize 15.
                            if (modle.getReturndata().getTotalrecord() < pageSize) {
                                adapter.loadMoreEnd(true);
                            }
                        }
                    });

                } else {
                    showError(mApi.getError(result), this);
                }
                break;

            // 加载更多
            case 1:
                CompanySeachServerModle modle = (CompanySeachServerModle) data;

                if ("1".equals(modle.getReturncode())) {
                    // A null list returns without telling the adapter that loading finished.
                    if (modle.getReturndata().getCompanylist() == null) {
                        return;
                    }
                    // An empty page tells the adapter there is nothing more to load.
                    if (modle.getReturndata().getCompanylist().size() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.loadMoreEnd();
                            }
                        });
                        return;
                    }

                    final List<CompanySeachServerModle.ReturndataBean.CompanylistBean> more = modle.getReturndata().getCompanylist();


                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Appends the page after the existing rows and clears the loading
                            // footer.
                            adapter.addData(more);
                            adapter.loadMoreComplete();
                        }
                    });
                } else {
                    showError(mApi.getError(result), this);
                }
                break;
        }
    }

    private void getLoadMore() {
        // The keyword is read from the box at the time of loading, so it is whatever the box holds
        // then.
        String keyword=WidgetUtils.getText(checkSearch);
        showwait();
        // Raised before the request so it names the page being fetched; fail lowers it again.
        pageIndex++;
        mApi.searchServerCompany(accesstoken, keyword, pageIndex + "", pageSize + "", 1);
    }


    @OnClick({R.id.btn_search})
    public void onViewClicked() {
        // An empty box is rejected with a toast before any request is made.
        if (WidgetUtils.isEmpty(WidgetUtils.getText(checkSearch))) {
            ToastUtils.showShortToast(mActivity, getResources().getString(R.string.toast_no_content));
            return;
        }
        final String keyword=WidgetUtils.getText(checkSearch);
        // Resetting to page 1 with flag 0 makes sucCess replace the list.
        pageIndex = 1;
        mApi.searchServerCompany(accesstoken, keyword, pageIndex + "", pageSize + "", 0);


    }

    @Override
    public void fail(String error, int flag) {
        dismissKProgressHUD();
        // Only a failed load-more changes state: the page is stepped back so a retry asks for the
        // same page, and the adapter shows its retry state.
        if (flag == 1) {
            pageIndex--;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.loadMoreFail();
                }
            });
        }
    }
}
