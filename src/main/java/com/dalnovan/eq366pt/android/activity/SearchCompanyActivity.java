/*
 * Lets the user enter keywords and fetches matching companies through mApi.searchCompany, 15 at a
 * time, into a list with load-more paging. The search button starts a fresh search with flag 0,
 * and the adapter's load-more callback asks for the next page with flag 1. sucCess and fail handle
 * the reply by that same flag to replace the list, append to it, or roll the page back.
 * list_company is shared with the adapter, while key and pageIndex carry the current search
 * between calls. Picking a row goes through onCompanyPicked, which subclasses override.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.CusSearchListAdapter;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.CompanySearchModle;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches customer companies page by page (searchCompany) and returns the picked one to the
 * caller: result code 8 with CompanyName, CompanyNum (tax number) and CompanyID (long).
 * SearchCompany2Activity and SearchCompany22Activity reuse the search and only change
 * {@link #onCompanyPicked}.
 */
public class SearchCompanyActivity extends EqBaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    /**
     * Found by hand with findViewById in initBase, not through a binding class.
     */
    TextView tvHead;
    EditText checkSearch;
    Button btnSearch;
    RecyclerView recycleSearchContent;

    /**
     * Result code the callers check in onActivityResult.
     */
    private final int RECODE = 8;
    /**
     * The same list object the adapter displays. It is filled in place, so its indexes match the
     * adapter positions.
     */
    private List<CompanySearchModle.ReturndataBean.CompanylistBean> list_company = new ArrayList<>();
    private CusSearchListAdapter adapter;
    /**
     * Read once in initialize from key-value storage and sent with every request.
     */
    private String accesstoken;
    /**
     * Keywords of the current result list, also used for its further pages.
     */
    private String key;
    /**
     * One-based page number. Each new search resets it to 1, and fail moves it back when a page
     * load fails.
     */
    int pageIndex = 1;
    int pageSize = 15;

    /**
     * Sets the layout before the lookups, since findViewById finds none of these views without it.
     */
    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_search_custom_company);
        tvHead = (TextView) findViewById(R.id.tv_head);
        checkSearch = (EditText) findViewById(R.id.check_search);
        btnSearch = (Button) findViewById(R.id.btn_search);
        recycleSearchContent = (RecyclerView) findViewById(R.id.recycle_search_content);
    }

    /**
     * Uses the views found in initBase, builds the adapter on list_company and registers this
     * activity for child clicks, load-more and the search button.
     */
    @Override
    protected void initialize() {
        tvHead.setText("企业" + getResources().getString(R.string.search_bt));
        accesstoken = KeyValueSPUtils.getString(mActivity, "accessToken");
        recycleSearchContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CusSearchListAdapter(R.layout.item_search_custom_company, list_company, mActivity);
        adapter.setOnItemChildClickListener(this);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, recycleSearchContent);
        recycleSearchContent.setAdapter(adapter);
        btnSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Empty input only shows a toast; the previous key and results stay as they were.
        if (WidgetUtils.isEmpty(WidgetUtils.getText(checkSearch))) {
            ToastUtils.showShortToast(mActivity, getResources().getString(R.string.toast_no_content));
            return;
        }
        // Saved so later pages keep using these keywords even if the box is edited afterwards.
        key = WidgetUtils.getText(checkSearch);
        pageIndex = 1;
        // The wait dialog is dismissed again in sucCess or fail.
        showwait();
        // Flag 0 replaces the list, flag 1 appends a page.
        mApi.searchCompany(accesstoken, key, pageIndex + "", pageSize + "", 0);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advanced before the request, and fail undoes it. If page 2 fails, pageIndex goes back to
        // 1 and the next load asks for page 2 again.
        pageIndex++;
        mApi.searchCompany(accesstoken, key, pageIndex + "", pageSize + "", 1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Indexes list_company directly, which is valid because the adapter shows this same list.
        onCompanyPicked(list_company.get(position));
    }

    /**
     * Hands the picked company back to the screen that asked for it.
     */
    protected void onCompanyPicked(CompanySearchModle.ReturndataBean.CompanylistBean company) {
        Intent intent = new Intent();
        intent.putExtra("CompanyName", company.getTaxname());
        intent.putExtra("CompanyNum", company.getTaxno());
        intent.putExtra("CompanyID", company.getId());
        // Callers check for result code 8, not RESULT_OK.
        setResult(RECODE, intent);
        finish();
    }

    /**
     * Extras of a picked company for the BindCompanyInfos2/22 screens.
     */
    protected Intent bindIntent(Class<?> screen, CompanySearchModle.ReturndataBean.CompanylistBean company) {
        // Adds AreaID and areaName on top of the three extras used in the result intent.
        Intent intent = new Intent(mActivity, screen);
        intent.putExtra("CompanyName", company.getTaxname());
        intent.putExtra("CompanyNum", company.getTaxno());
        intent.putExtra("CompanyID", company.getId());
        intent.putExtra("AreaID", company.getAreaid());
        intent.putExtra("areaName", company.getAreaname());
        return intent;
    }

    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo info) {
        super.sucCess(result, flag, obj, info);
        // Every reply, even a rejected one, ends the wait dialog.
        dismissKProgressHUD();
        // Stops when the base class marks the token invalid or no model was parsed.
        if (mFlag == INVALID_TOKEN || obj == null) {
            return;
        }
        CompanySearchModle model = (CompanySearchModle) obj;
        // Returncode "1" with data counts as success. Otherwise the error is shown and, for a page
        // request, further loading stops.
        if (!"1".equals(model.getReturncode()) || model.getReturndata() == null) {
            showError(mApi.getError(result), this);
            if (flag == 1) {
                adapter.loadMoreEnd();
            }
            return;
        }
        List<CompanySearchModle.ReturndataBean.CompanylistBean> rows = model.getReturndata().getCompanylist();
        switch (flag) {
            case 0:
                // A new search replaces the list. With totalrecord 12 and 12 rows, paging ends at
                // once and loadMoreEnd(true) hides the end footer. With totalrecord 40 and 15
                // rows, paging continues.
                list_company.clear();
                if (rows != null) {
                    list_company.addAll(rows);
                }
                adapter.setNewData(list_company);
                if (list_company.size() == 0) {
                    ToastUtils.showShortToast(mActivity, getResources().getString(R.string.toast_no_result));
                }
                if (model.getReturndata().getTotalrecord() <= list_company.size()) {
                    adapter.loadMoreEnd(true);
                }
                break;
            case 1:
                // An empty page ends paging without changing the list.
                if (rows == null || rows.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }
                list_company.addAll(rows);
                // Rows were appended in place, so the adapter only needs to redraw.
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                // With totalrecord 40, the list holds 15, then 30, then 40 rows, so the third page
                // ends loading.
                if (model.getReturndata().getTotalrecord() <= list_company.size()) {
                    adapter.loadMoreEnd();
                }
                break;
        }
    }

    @Override
    public void fail(String result, final int flag) {
        // Posted to the UI thread because the dialog and adapter calls must run there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissKProgressHUD();
                if (flag == 1) {
                    // Only page requests roll back. A failed new search just closes the dialog and
                    // leaves the old list shown.
                    pageIndex--;
                    adapter.loadMoreComplete();
                }
            }
        });
    }
}
