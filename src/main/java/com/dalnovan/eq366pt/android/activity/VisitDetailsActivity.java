/*
 * Shows one company's header (name, tax number, logo) from the serializable "info" extra and pages
 * through that company's visit records, requested by company id. onRefresh and onLoadMoreRequested
 * send visitList requests tagged 0 or 1, and sucCess reads the tag to either replace or extend the
 * shared visitList that VisitAdapter renders. pageindex is the state both paths share: a refresh
 * resets it to 1, a load-more advances it before sending, and a failed load-more steps it back.
 * Every onResume reloads the first page, so a visit added elsewhere shows up on return.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.http.HttpInfo;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.VisitCusListModel;
import com.dalnovan.eq366pt.android.modle.VisitListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A customer's visit history (客户回访记录), opened from the visit lists with extras "id" (company
 * id), "info" (the list's CompanylistBean) and the list's marker key. Shows the company and its
 * visits (visitList, paged); rl_add records a new visit in AddCustomerVisit2Activity, and the
 * history reloads on return.
 */
public class VisitDetailsActivity extends EqBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    /**
     * Looked up by id in initBase; initialize and the callbacks use them, so initBase must have
     * run first.
     */
    TextView tvHead;
    RelativeLayout rlAdd;
    ImageView ivLogo;
    TextView tvName;
    TextView tvTaxNum;
    SwipeRefreshLayout swRefresh;
    RecyclerView recycle;

    private String companyId;
    /**
     * Header data and the only value forwarded by the add button; when it is null the header keeps
     * its layout defaults.
     */
    private VisitCusListModel.ReturndataBean.CompanylistBean companyInfo;
    /**
     * The one list the adapter shows; sucCess clears or extends it in place, so the adapter keeps
     * the same instance.
     */
    private List<VisitListModel.ReturndataBean.VisitlistBean> visitList = new ArrayList<>();
    private VisitAdapter adapter;
    /**
     * 1-based number of the last page asked for. After a refresh and two load-mores it is 3; if
     * the third request fails it goes back to 2, so the next scroll asks for page 3 again.
     */
    private int pageindex = 1;
    private int pagesize = 10;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        // The layout must be set before the lookups below, or findViewById finds nothing.
        setContentView(R.layout.activity_visit_details);
        tvHead = (TextView) findViewById(R.id.tv_head);
        rlAdd = (RelativeLayout) findViewById(R.id.rl_add);
        ivLogo = (ImageView) findViewById(R.id.iv_logo);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvTaxNum = (TextView) findViewById(R.id.tv_tax_num);
        swRefresh = (SwipeRefreshLayout) findViewById(R.id.sw_refresh);
        recycle = (RecyclerView) findViewById(R.id.recycle);
    }

    @Override
    protected void initialize() {
        tvHead.setText("回访记录");
        // getExtras returns null when the starting intent carries no extras, so callers must
        // supply them.
        Bundle extras = getIntent().getExtras();
        companyId = extras.getString("id");
        companyInfo = (VisitCusListModel.ReturndataBean.CompanylistBean) extras.getSerializable("info");
        if (companyInfo != null) {
            tvName.setText(companyInfo.getTaxname());
            // A null tax number shows only the label; string concatenation would otherwise print
            // "null".
            tvTaxNum.setText("税号:" + (companyInfo.getTaxno() == null ? "" : companyInfo.getTaxno()));
            // Glide shows business_def until the logo has loaded.
            Glide.with(this).load(companyInfo.getLogo()).placeholder(R.drawable.business_def).into(ivLogo);
        }
        rlAdd.setOnClickListener(this);
        swRefresh.setColorSchemeColors(getResources().getColor(R.color.allblue));
        swRefresh.setOnRefreshListener(this);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VisitAdapter(R.layout.item_visit_record, visitList);
        // Tying the listener to the RecyclerView lets the adapter call onLoadMoreRequested when
        // the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, recycle);
        recycle.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // First load, and again after a visit was recorded.
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        // Only rl_add registers this listener, so every click here means adding a visit. The new
        // screen gets companyInfo, not companyId.
        Intent intent = new Intent(mActivity, AddCustomerVisit2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", companyInfo);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // The HUD is closed in sucCess or in fail, whichever answers.
        showKProgressHUD(getResources().getString(R.string.wait));
        pageindex = 1;
        // Flag 0 replaces the list, flag 1 appends a page.
        mApi.visitList(MyApplication.ToKen, companyId, pageindex + "", pagesize + "", 0);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advanced before the request so the reply is the next page; fail undoes the step.
        pageindex++;
        mApi.visitList(MyApplication.ToKen, companyId, pageindex + "", pagesize + "", 1);
    }

    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo info) {
        super.sucCess(result, flag, obj, info);
        // Both spinners are stopped before any early return, so neither stays on screen.
        dismissKProgressHUD();
        swRefresh.setRefreshing(false);
        // Nothing changes when mFlag, read after the base handling, is INVALID_TOKEN, or when no
        // model was parsed.
        if (mFlag == INVALID_TOKEN || obj == null) {
            return;
        }
        VisitListModel model = (VisitListModel) obj;
        // Any return code other than "1", or missing data, counts as an error. For a load-more,
        // the footer is also ended so it stops asking for pages.
        if (!"1".equals(model.getReturncode()) || model.getReturndata() == null) {
            showError(mApi.getError(result), this);
            if (flag == 1) {
                adapter.loadMoreEnd();
            }
            return;
        }
        List<VisitListModel.ReturndataBean.VisitlistBean> rows = model.getReturndata().getVisitlist();
        switch (flag) {
            case 0:
                // Clearing first means a null row list leaves the screen empty rather than showing
                // stale visits.
                visitList.clear();
                if (rows != null) {
                    visitList.addAll(rows);
                }
                adapter.setNewData(visitList);
                // loadMoreEnd(true) hides the footer when the first page already holds everything,
                // for example totalrecord "4" with 4 rows.
                if (isComplete(model)) {
                    adapter.loadMoreEnd(true);
                }
                break;
            case 1:
                // An empty page ends paging even if totalrecord says more exist.
                if (rows == null || rows.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }
                visitList.addAll(rows);
                adapter.notifyDataSetChanged();
                // loadMoreComplete re-arms the footer. The loadMoreEnd right after overrides it
                // once the total is reached, for example totalrecord "23" after pages of 10, 10
                // and 3.
                adapter.loadMoreComplete();
                if (isComplete(model)) {
                    adapter.loadMoreEnd();
                }
                break;
        }
    }

    /**
     * True when every record the server counts is shown (totalrecord is a numeric string).
     */
    private boolean isComplete(VisitListModel model) {
        try {
            // Integer.parseInt throws NumberFormatException on null or non-numeric text. An
            // unknown total is therefore treated as not reached, and paging stays open.
            return Integer.parseInt(model.getReturndata().getTotalrecord()) <= visitList.size();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void fail(String result, final int flag) {
        // Posted to the UI thread because it touches views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissKProgressHUD();
                swRefresh.setRefreshing(false);
                // Only a failed load-more changes paging state; after a failed refresh the rows
                // already shown stay.
                if (flag == 1) {
                    pageindex--;
                    // Completes rather than ends, so scrolling down again retries the same page.
                    adapter.loadMoreComplete();
                }
            }
        });
    }

    class VisitAdapter extends BaseQuickAdapter<VisitListModel.ReturndataBean.VisitlistBean, BaseViewHolder> {

        public VisitAdapter(int layoutResId, @Nullable List<VisitListModel.ReturndataBean.VisitlistBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, VisitListModel.ReturndataBean.VisitlistBean item) {
            // Visit types as AddCustomerVisitActivity sends them: 0 phone, 1 on site, 2 other.
            String type;
            // Putting the literal first avoids a NullPointerException on a null visittype; such
            // rows land in the last branch.
            if ("0".equals(item.getVisittype())) {
                type = "电话回访";
            } else if ("1".equals(item.getVisittype())) {
                type = "上门回访";
            } else {
                type = "其他";
            }
            holder.setText(R.id.tv_visit_type, type)
                    .setText(R.id.tv_visit_time, item.getVisittime() == null ? "" : item.getVisittime())
                    .setText(R.id.tv_linkman, "联系人：" + (item.getLinkmanname() == null ? "" : item.getLinkmanname()))
                    .setText(R.id.tv_operator, "回访人：" + (item.getOpername() == null ? "" : item.getOpername()))
                    .setText(R.id.tv_visit_detail, item.getVisitdetail() == null ? "" : item.getVisitdetail());
        }
    }
}
