/*
 * Shows a searchable, paged list of customer companies with pull-to-refresh and load-more, and
 * switches between two fragments in a content frame. onRefresh and refresh reset the page to 1 and
 * request with dataType 0. onLoadMoreRequested moves to the next page and requests with dataType
 * 1. sucCess handles both replies: dataType 0 replaces companyList and dataType 1 appends to it.
 * The adapter displays that same list. onResume reloads the list once after a shared-preferences
 * flag is set to "finish".
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.FragmentAlreadyVisitAdapter;
import com.dalnovan.eq366pt.android.fragment.FragmentAlreadyVisit;
import com.dalnovan.eq366pt.android.fragment.FragmentStayVisit;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.VisitCusListModel;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own listener for both the swipe-to-refresh gesture and the adapter's
 * load-more footer.
 */
public class CusTomerVisitActivity extends EqBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_stay_visit)
    TextView tvStayVisit;
    @BindView(R.id.tv_already_visit)
    TextView tvAlreadyVisit;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.iv_search_search)
    ImageView ivSearchSearch;
    @BindView(R.id.check_search)
    EditText checkSearch;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    private FragmentManager fragmentManager;
    private Fragment fragment;
    /**
     * These tags name the fragments in the fragment manager, so a second tap re-shows the existing
     * instance instead of adding a new one.
     */
    public String fragment1Tag = "FragmentStayVisit";
    public String fragment2Tag = "FragmentAlreadyVisit";
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    FragmentAlreadyVisitAdapter adapter;
    /**
     * The adapter is given this list, so it must be changed in place: refresh clears and refills
     * it, and load-more appends to it.
     */
    List<VisitCusListModel.ReturndataBean.CompanylistBean> companyList = new ArrayList<>();
    /**
     * The last search text. It is sent with every page request, so later pages keep the filter the
     * first page used.
     */
    private String keywords;
    /**
     * The page index starts at 1. Refresh resets it to 1, and each load-more increments it before
     * its request.
     */
    private int pageindex = 1;
    /**
     * Page size. It is also the threshold below which a refreshed list is treated as complete.
     */
    private int pagesize = 10;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_customer_visit);
        // Binding must come after setContentView so the annotated views can be found.
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("客户回访");
        rlAdd.setVisibility(View.VISIBLE);
        swRefresh.setColorSchemeColors(getResources().getColor(R.color.allblue));
        swRefresh.setOnRefreshListener(this);//下拉刷新回调
        // 初始化RecyclerView并绑定数据
        ScrollLinearLayoutManager layoutManager = new ScrollLinearLayoutManager(this);
        recycle.setLayoutManager(layoutManager);
        adapter = new FragmentAlreadyVisitAdapter(R.layout.item_already_visit, companyList);
        // Passing the RecyclerView lets the adapter detect when the user scrolls near the end and
        // call onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recycle); //加载更多回调
        recycle.setAdapter(adapter);
        // Loads the first page on start, with the progress HUD and the current search text.
        onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, after the first page (1), the first load-more requests page 2.
        pageindex++;
        // The final 1 is the dataType, which routes the reply to case 1 in sucCess (append).
        mApi.visitCusList(MyApplication.ToKen, keywords, pageindex + "", pagesize + "", 1, 1);
    }

    @Override
    public void onRefresh() {
        showKProgressHUD(getResources().getString(R.string.wait));
        // Reading the field here means pull-to-refresh keeps whatever filter is typed in.
        keywords = WidgetUtils.getText(checkSearch);
        refresh();
    }

    private void refresh() {
        pageindex = 1;
        // dataType 0 routes the reply to case 0, which replaces the list.
        mApi.visitCusList(MyApplication.ToKen, keywords, pageindex + "", pagesize + "", 1, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Another screen sets the flag. On "finish" the list reloads once, unfiltered, and the
        // flag is overwritten so the next resume does not reload again. The search box text is not
        // cleared.
        if (KeyValueSPUtils.getString(this, "AddCustomerVisitActivityFinish") != null) {
            if ("finish".equals(KeyValueSPUtils.getString(this, "AddCustomerVisitActivityFinish"))) {
                KeyValueSPUtils.putString(this, "AddCustomerVisitActivityFinish", "flase");
                keywords = "";
                refresh();
            }
        }
    }

    @OnClick({R.id.tv_stay_visit, R.id.tv_already_visit, R.id.rl_add, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_stay_visit:
            case R.id.tv_already_visit:
                // Both tabs share this code; the clicked ID picks the tag, and later the fragment
                // class.
                String tag = view.getId() == R.id.tv_stay_visit ? fragment1Tag : fragment2Tag;
                fragmentManager = getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                // The current fragment is hidden first, so only the chosen one is visible in
                // fl_content.
                if (fragment != null) {
                    ft.hide(fragment);
                }
                // Reuses an earlier instance if one was added under this tag; otherwise a new one
                // is created and added.
                fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment == null) {
                    fragment = view.getId() == R.id.tv_stay_visit ? new FragmentStayVisit() : new FragmentAlreadyVisit();
                    ft.add(R.id.fl_content, fragment, tag);
                } else {
                    ft.show(fragment);
                }
                ft.commit();
                break;
            case R.id.rl_add:
                // Returning from this screen is handled by the flag check in onResume.
                startActivity(new Intent(this, AddCustomerVisitActivity.class));
                break;
            case R.id.btn_search:
                // Unlike onRefresh, a search shows no progress HUD.
                keywords = WidgetUtils.getText(checkSearch);
                refresh();
                break;
        }
    }

    @Override
    public void sucCess(String result, int dataType, Object data, HttpInfo info) {
        super.sucCess(result, dataType, data, info);
        // The HUD is dismissed before the early returns, so it closes even when there is no data.
        dismissKProgressHUD();
        if (mFlag == INVALID_TOKEN) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (dataType) {
            case 0://刷新数据--客户列表
                final VisitCusListModel listModel = (VisitCusListModel) data;
                if (listModel != null) {
                    if ("1".equals(listModel.getReturncode())) {
                        // List and adapter changes are posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Ends the pull-to-refresh spinner.
                                    swRefresh.setRefreshing(false);
                                    companyList.clear();
                                    // If getCompanylist() returns null, addAll throws. The catch
                                    // below swallows it, leaving the list cleared and empty.
                                    companyList.addAll(listModel.getReturndata().getCompanylist());
                                    adapter.setNewData(companyList);
                                    // For example, a totalrecord of "7" is below 10, so load-more
                                    // ends and its footer is hidden (true). A non-numeric value
                                    // throws and skips this step, but the list is already set.
                                    if (Integer.parseInt(listModel.getReturndata().getTotalrecord()) < pagesize) {
                                        //数据全部加载完毕
                                        adapter.loadMoreEnd(true);
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });
                    } else {
                        showError(mApi.getError(result), this);
                    }
                }
                break;
            case 1://加载更多数据--客户列表
                final VisitCusListModel model = (VisitCusListModel) data;
                if (model.getReturncode() != null) {
                    if ("1".equals(model.getReturncode())) {
                        if (model.getReturndata().getCompanylist() != null) {
                            // An empty page ends load-more. With no argument, the "no more data"
                            // footer stays visible.
                            if (model.getReturndata().getCompanylist().size() == 0) {
                                //数据全部加载完毕
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.loadMoreEnd();
                                    }
                                });
                            } else {
                                //成功获取更多数据
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Append, redraw, then mark this load finished so the next
                                        // scroll to the end can request another page.
                                        companyList.addAll(model.getReturndata().getCompanylist());
                                        adapter.notifyDataSetChanged();
                                        adapter.loadMoreComplete();
                                    }
                                });
                            }
                        }
                    } else {
                        showError(mApi.getError(result), this);
                    }
                }
                break;
        }
    }

    @Override
    public void fail(String error, int flag) {
    }

}
