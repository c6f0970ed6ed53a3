/*
 * Searches companies by keyword, shows the hits in a paged RecyclerView, and returns the tapped
 * company to the calling screen as an activity result. initBase inflates and binds the layout, and
 * initialize sets up the adapter over list_company with this class as row-tap and load-more
 * listener. A search click asks for page 1 tagged 0, and reaching the list end asks for the next
 * page tagged 1. sucCess uses the tag to replace or extend the rows, and fail steps the page back
 * after a failed load-more.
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

public class SearchSeverCompanyActivity extends EqBaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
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
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.check_search)
    EditText checkSearch;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.recycle_search_content)
    RecyclerView recycleSearchContent;
    @BindView(R.id.ll_search_server_company)
    LinearLayout llSearchServerCompany;

    /**
     * This list is the adapter's own data, since it is given to the constructor and to setNewData,
     * so both appends here and adapter positions refer to it.
     */
    private List<CompanySeachServerModle.ReturndataBean.CompanylistBean> list_company;
    private CusSearchServerListAdapter adapter;
    /**
     * This value, 8, is the result code the starting screen receives along with the picked
     * company.
     */
    private final int RECODE = 8;
    private String accesstoken;
    private CompanySeachServerModle modle;
    /**
     * Holds the page last requested. A new search sets it to 1, and each load-more raises it.
     */
    int pageIndex = 1;
    /**
     * Sets the rows per page sent with each request; it is also the threshold for closing paging
     * after the first page.
     */
    int pageSize = 15;


    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_search_company);
        ButterKnife.bind(this);
    }


    @Override
    protected void initialize() {
        tvHead.setText(getResources().getString(R.string.search_bt));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The token is read once and reused for every request from this screen.
        accesstoken = KeyValueSPUtils.getString(mActivity, "accessToken");
        recycleSearchContent.setLayoutManager(layoutManager);
        list_company = new ArrayList<>();
        adapter = new CusSearchServerListAdapter(R.layout.item_search_content, list_company, mActivity);

        adapter.setOnItemChildClickListener(this);
        // With the RecyclerView attached, the adapter calls onLoadMoreRequested when scrolling
        // reaches the end.
        adapter.setOnLoadMoreListener(this, recycleSearchContent);
        recycleSearchContent.setAdapter(adapter);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        String serverCompanyName = list_company.get(position).getName();
        String serverCompanyNum = list_company.get(position).getTaxno();
        Long serverID = list_company.get(position).getId();
        // The Intent has no target; it only carries the extras back through setResult.
        Intent intent = new Intent();
        intent.putExtra("serverCompanyName", serverCompanyName);
        intent.putExtra("serverCompanyNum", serverCompanyNum);
        intent.putExtra("serverID", serverID);
        // The result must be set before finish so that it is delivered when this screen closes.
        setResult(RECODE, intent);
        finish();

    }

    @Override
    public void onLoadMoreRequested() {
        getLoadMore();
    }

    /**
     * 加载更多
     */
    private void getLoadMore() {
        String key = WidgetUtils.getText(checkSearch);
        showwait();
        // The index is raised before the request and is rolled back when the request fails.
        pageIndex++;
        mApi.searchServerCompany(accesstoken, key, pageIndex + "", pageSize + "", 1);
    }


    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        // A blank field only shows a toast and sends nothing.
        if (!WidgetUtils.isEmpty(WidgetUtils.getText(checkSearch))) {
            String key = WidgetUtils.getText(checkSearch);
            // Restarting at page 1 means the next load-more asks for page 2.
            pageIndex = 1;
            mApi.searchServerCompany(accesstoken, key, pageIndex + "", pageSize + "", 0);

        } else {
            ToastUtils.showShortToast(mActivity, getResources().getString(R.string.toast_no_content));
        }

    }

    @Override
    public void sucCess(String result, int flag, Object modle, HttpInfo info) {
        super.sucCess(result, flag, modle, info);
        // Returns before any cast when the base class reports an invalid token or no model
        // arrived.
        if (mFlag == INVALID_TOKEN || modle == null)
            return;
        dismissKProgressHUD();
        switch (flag) {
            case 0://搜索服务商
                this.modle = (CompanySeachServerModle) modle;
                // Only return code "1" is read as data; other codes go to showError.
                if ("1".equals(this.modle.getReturncode())) {
                    if (this.modle.getReturndata().getCompanylist() != null && this.modle.getReturndata().getCompanylist().size() > 0) {
                        // An empty or missing first page keeps the previous rows and only shows a
                        // toast.
                        list_company.clear();
                        list_company.addAll(this.modle.getReturndata().getCompanylist());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.setNewData(list_company);
                                // Example: totalrecord 9 is below pageSize 15, so
                                // loadMoreEnd(true) closes paging; with totalrecord 30 the next
                                // scroll asks for page 2.
                                if (SearchSeverCompanyActivity.this.modle.getReturndata().getTotalrecord() < pageSize) {
                                    //数据全部加载完毕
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
                    showError(mApi.getError(result), this);
                }
                break;
            case 1://加载更多
                // Declared final so the Runnable below can read it.
                final CompanySeachServerModle modle1 = (CompanySeachServerModle) modle;
                if ("1".equals(modle1.getReturncode())) {
                    if (modle1.getReturndata().getCompanylist() != null) {
                        // An empty page ends paging with the end footer shown; a null list leaves
                        // everything as it is.
                        if (modle1.getReturndata().getCompanylist().size() == 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.loadMoreEnd();
                                }
                            });

                            return;
                        }
                        // Rows are appended on the UI thread and the adapter is told about them
                        // there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Appending to list_company changes the adapter's own rows, and
                                // notifyDataSetChanged then redraws the whole list.
                                list_company.addAll(modle1.getReturndata().getCompanylist());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            }
                        });
                    }


                } else {
                    showError(mApi.getError(result), this);
                }
                break;
        }
    }

    @Override
    public void fail(String error, final int flag) {
        dismissKProgressHUD();
        // Here the counter rollback and loadMoreFail both run inside the posted Runnable, so
        // pageIndex changes on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (flag == 1) {
                    // Example: if page 4 fails, pageIndex returns to 3 and the retry asks for page
                    // 4 again.
                    pageIndex--;
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
