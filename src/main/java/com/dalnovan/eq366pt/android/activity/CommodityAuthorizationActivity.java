/*
 * Keeps one screen in one of two modes: the tab fragments in fl_content, or search hits in
 * ry_search, with keywords deciding which one is shown. The click handler and selectTab choose
 * between showTabList and search, and onResume reruns search. search sends the first page request
 * and onLoadMoreRequested sends later ones, while sucCess and fail receive the replies with the
 * same 0/1 flag. type, keywords, pageno, searchList and searchAdapter are the shared state. type
 * picks both the request filter and the row adapter, and searchAdapter is replaced on each search
 * but always shows searchList.
 */
package com.dalnovan.eq366pt.android.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.FragmentAlreadyAuthorAdapter;
import com.dalnovan.eq366pt.android.adapter.FragmentStayAuthorAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.fragment.FragmentAlreadyAuthor;
import com.dalnovan.eq366pt.android.fragment.FragmentStayAuthor;
import com.dalnovan.eq366pt.android.modle.AccreditListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品授权: tabs 待授权 (FragmentStayAuthor) and 已授权 (FragmentAlreadyAuthor) in fl_content.
 * iv_search2 searches the current tab by the keywords in et_search (searchAccreditList) and shows
 * the hits in ry_search with the tab's own row adapter; an empty search goes back to the tab list.
 */
public class CommodityAuthorizationActivity extends EqBaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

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
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_filter)
    LinearLayout rlFilter;

    EditText etSearch;
    RecyclerView rySearch;

    /**
     * Fragments are looked up by their tags instead of being held in fields, so the same instances
     * are found again when switching tabs.
     */
    private FragmentManager fragmentManager;
    public String fragment1Tag = "FragmentStayAuthor";
    public String fragment2Tag = "FragmentAlreadyAuthor";
    /**
     * 0 = 待授权, 1 = 已授权; the same value is the "type" of the accredit list requests.
     */
    private int type = 0;
    /**
     * An empty string means tab mode, and any non-empty value means the hit list is showing.
     * selectTab and onResume both check it.
     */
    private String keywords = "";
    /**
     * The search page, starting at 1. search() resets it, load-more raises it, and a failed
     * load-more lowers it again.
     */
    private int pageno = 1;
    private int pagesize = 20;
    /**
     * Kept across searches and adapters. Each new adapter is created on this same list, and a
     * first-page reply clears and refills it.
     */
    private List<AccreditListModel.ReturndataBean.DatalistBean> searchList = new ArrayList<>();
    private BaseQuickAdapter<AccreditListModel.ReturndataBean.DatalistBean, ?> searchAdapter;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_commodity_authorization);
        // ButterKnife.bind must run after setContentView because it looks up the annotated ids in
        // the layout. It also hooks onViewClicked to the three ids listed in @OnClick.
        ButterKnife.bind(this);
        etSearch = (EditText) findViewById(R.id.et_search);
        rySearch = (RecyclerView) findViewById(R.id.ry_search);
    }

    @Override
    protected void initialize() {
        tvHead.setText("商品授权");
        fragmentManager = getSupportFragmentManager();
        // The layout manager is set once; search() swaps only the adapter.
        rySearch.setLayoutManager(new LinearLayoutManager(this));
        // Starts on tab 0 with empty keywords, so the list fragment is shown and no search is
        // made.
        selectTab(0);
    }

    @OnClick({R.id.tv_stay_visit, R.id.tv_already_visit, R.id.iv_search2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_stay_visit:
                selectTab(0);
                break;
            case R.id.tv_already_visit:
                selectTab(1);
                break;
            case R.id.iv_search2:
                // keywords is overwritten on each search tap, so an emptied box returns to the tab
                // list and leaves search mode.
                keywords = WidgetUtils.getText(etSearch);
                if (WidgetUtils.isEmpty(keywords)) {
                    showTabList();
                } else {
                    search();
                }
                break;
        }
    }

    /**
     * Shows the fragment of the tab (created on first use and kept), or, while keywords are set,
     * runs the search again for that tab.
     */
    private void selectTab(int index) {
        // type is set before the search below, so a tab switch while searching reruns the same
        // keywords against the other tab, for example with type 1.
        type = index;
        tvStayVisit.setSelected(index == 0);
        tvAlreadyVisit.setSelected(index == 1);
        tvStayVisit.setTextColor(index == 0 ? Color.parseColor("#2A7DE1") : Color.parseColor("#333333"));
        tvAlreadyVisit.setTextColor(index == 1 ? Color.parseColor("#2A7DE1") : Color.parseColor("#333333"));

        // Fragments are added once and then only shown or hidden, so each tab keeps its state and
        // loaded list while the other is visible.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment stay = fragmentManager.findFragmentByTag(fragment1Tag);
        Fragment already = fragmentManager.findFragmentByTag(fragment2Tag);
        if (index == 0) {
            if (stay == null) {
                ft.add(R.id.fl_content, new FragmentStayAuthor(), fragment1Tag);
            } else {
                ft.show(stay);
            }
            if (already != null) {
                ft.hide(already);
            }
        } else {
            if (already == null) {
                ft.add(R.id.fl_content, new FragmentAlreadyAuthor(), fragment2Tag);
            } else {
                ft.show(already);
            }
            if (stay != null) {
                ft.hide(stay);
            }
        }
        // This commit lets the switch run even after the activity's state has been saved, but the
        // change can be lost if the activity is then restored.
        ft.commitAllowingStateLoss();

        // Switching tabs keeps search mode: non-empty keywords rerun the search for the new type
        // instead of showing the fragment.
        if (WidgetUtils.isEmpty(keywords)) {
            showTabList();
        } else {
            search();
        }
    }

    private void showTabList() {
        // Clearing keywords is what takes the screen out of search mode, so onResume will not
        // search again.
        keywords = "";
        rySearch.setVisibility(View.GONE);
        flContent.setVisibility(View.VISIBLE);
    }

    /**
     * First page of the search in the current tab; the tab's row adapter opens NewAuthorActivity or
     * AuthorDetailsActivity as in the lists.
     */
    private void search() {
        // The adapter is picked by type so that hits look and behave like rows of their tab. A new
        // one is built on each search because type may have changed.
        if (type == 0) {
            searchAdapter = new FragmentStayAuthorAdapter(R.layout.item_stay_author, searchList);
        } else {
            searchAdapter = new FragmentAlreadyAuthorAdapter(R.layout.item_already_author, searchList);
        }
        // Load-more must be bound again for every new adapter, since the listener belongs to the
        // adapter.
        searchAdapter.setOnLoadMoreListener(this, rySearch);
        rySearch.setAdapter(searchAdapter);
        flContent.setVisibility(View.GONE);
        rySearch.setVisibility(View.VISIBLE);
        showKProgressHUD(getResources().getString(R.string.wait));
        // The page is reset before the request. keywords and type are read from fields, so they
        // match what the next load-more sends.
        pageno = 1;
        // Flag 0 replaces the hits, flag 1 appends a page.
        mApi.searchAccreditList(MyApplication.ToKen, keywords, "" + pageno, "" + pagesize, type, 0);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the call. fail() restores it after a failed page, so pageno 3 failing goes
        // back to 2.
        pageno++;
        mApi.searchAccreditList(MyApplication.ToKen, keywords, "" + pageno, "" + pagesize, type, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from authorising a hit: its state has changed, so the hits are loaded again.
        if (searchAdapter != null && !WidgetUtils.isEmpty(keywords)) {
            // search() builds a fresh adapter and starts again at page 1, discarding the earlier
            // pages.
            search();
        }
    }

    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo info) {
        super.sucCess(result, flag, obj, info);
        dismissKProgressHUD();
        // mFlag is filled by the base sucCess above. An invalid token or a null model ends here
        // with only the HUD dismissed.
        if (mFlag == INVALID_TOKEN || obj == null) {
            return;
        }
        AccreditListModel model = (AccreditListModel) obj;
        // Any code but "1", or missing data, is an error. For a load-more, loading is also ended
        // so the footer does not stay spinning.
        if (!"1".equals(model.getReturncode()) || model.getReturndata() == null) {
            showError(mApi.getError(result), this);
            if (flag == 1) {
                searchAdapter.loadMoreEnd();
            }
            return;
        }
        List<AccreditListModel.ReturndataBean.DatalistBean> rows = model.getReturndata().getDatalist();
        switch (flag) {
            case 0:
                // A first page replaces the hits. Null rows count as none, which leads to the
                // no-result toast below.
                searchList.clear();
                if (rows != null) {
                    searchList.addAll(rows);
                }
                searchAdapter.setNewData(searchList);
                if (searchList.size() == 0) {
                    ToastUtils.showShortToast(mActivity, getResources().getString(R.string.toast_no_result));
                }
                // If the total is already covered, e.g. 12 hits on a page size of 20, load-more
                // ends at once with the footer hidden.
                if (model.getReturndata().getTotalrecord() <= searchList.size()) {
                    searchAdapter.loadMoreEnd(true);
                }
                break;
            case 1:
                // An empty later page ends load-more and leaves the hits as they were.
                if (rows == null || rows.size() == 0) {
                    searchAdapter.loadMoreEnd();
                    return;
                }
                searchList.addAll(rows);
                searchAdapter.notifyDataSetChanged();
                searchAdapter.loadMoreComplete();
                // Example: with a total of 45, pages of 20 give 20, 40, then 45 rows, and at 45
                // the end footer is shown.
                if (model.getReturndata().getTotalrecord() <= searchList.size()) {
                    searchAdapter.loadMoreEnd();
                }
                break;
        }
    }

    @Override
    public void fail(String result, final int flag) {
        // Only view and adapter state is touched here, and it is done on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissKProgressHUD();
                if (flag == 1) {
                    // Undoes the increment in onLoadMoreRequested, so the next load-more asks for
                    // the same page again.
                    pageno--;
                    searchAdapter.loadMoreComplete();
                }
            }
        });
    }
}
