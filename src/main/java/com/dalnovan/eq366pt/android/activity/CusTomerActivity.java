/*
 * Shows the user's customer companies in a paged list with search, pull-to-refresh, load-more, and
 * a link to each company's detail screen. Every query sent here goes through
 * mApi.searchUSerCompany with a flag. Flag 0 asks for a first page that replaces the list, on
 * start-up, refresh, search, or a return with result code 6. Flag 1 asks for the next page, which
 * is appended. Results arrive in sucCess and errors in fail, keyed by that flag, and each UI
 * change is posted with runOnUiThread. pageIndex, searchText and noResultFlag carry the paging and
 * search state between requests and their callbacks.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.CusListAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.CompanySearchModle;

import java.util.ArrayList;
import java.util.List;

public class CusTomerActivity extends EqBaseActivity implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener
{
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
    RelativeLayout mRlAdd;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.check_search)
    EditText mCheckSearch;
    @BindView(R.id.iv_search_search)
    ImageView ivSearchSearch;
    @BindView(R.id.btn_search)
    Button mBtnSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.ry_cus)
    RecyclerView mRyCus;

    private CusListAdapter adapter;
    private  boolean      loading = false;
    private String          accesstoken;
    /**
     * Request code used when opening NewCustomActivity for a result.
     */
    private int             RECODE  = 5;
    /**
     * Response flag handled in sucCess as the outcome of a deletion. On success it shows a toast
     * and reloads the list.
     */
    public static final int REQUST_item_1 = 11;

    @BindView(R.id.iv_search)
    ImageView          mIvSearch;
    private List<CompanySearchModle.ReturndataBean.CompanylistBean> list_company;
    private CompanySearchModle modle;
    //已有客户的数目
    @BindView(R.id.tv_company_count)
    TextView  tvCompanyCount;
    /**
     * Result code that makes onActivityResult reload the unfiltered first page. Only resultCode is
     * checked, so any screen returning 6 triggers the reload.
     */
    private int RECODED_1 = 6;
    /**
     * 第一次查询值
     */
    int pageIndex = 1;

    int pageSize = 10;

    /**
     * The text of the last first-page query. Load-more reuses it, so later pages match the list
     * already shown even if the box has been edited since.
     */
    private String searchText = "";

    /**
     * 无查询结果
     */
    int noResultFlag=1;

    /**
     * 加载更多
     */
    private void getLoadMore()
    {

        // The next page of the last sent query is asked for; the page number goes up only once
        // its rows arrive.
        mApi.searchUSerCompany(accesstoken, searchText, (pageIndex + 1) + "", pageSize + "", 1);
    }


    /**
     * Pull-down on the swipe layout reruns the current search box text from page 1.
     */
    private void  initRefreshListener(){
        //添加下拉刷新
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }


    /**
     * Reloads page 1 with code 0, so the current list is replaced, and an empty result is
     * reported.
     */
    private void refreshData() {
        // The box text is saved as searchText so that following load-more calls page through this
        // same query.
        String text = WidgetUtils.getText(mCheckSearch);
        searchText = text;
        pageIndex = 1;
        noResultFlag=-1;
        mApi.searchUSerCompany(accesstoken, text, pageIndex + "", pageSize + "", 0);
    }


    @Override
    public void fail(String error, int flag)
    {
        // Only a failed load-more (flag 1) is reported to the adapter. That lets its footer show a
        // retry state, while a failed first page just stops the spinners.
        final boolean loadMore = flag == 1;
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                dismissKProgressHUD();
                mSwipeLayout.setRefreshing(false);
                if (loadMore)
                {
                    adapter.loadMoreFail();
                }
                ToastUtils.showLongToast(MyApplication.getInstance(),"系统繁忙");
            }
        });

    }

    @Override
    protected void initBase(Bundle savedInstanceState, String tag)
    {
        setContentView(R.layout.activity_customer);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize()
    {
        tvHead.setText("客户列表");
        mRlAdd.setVisibility(View.VISIBLE);
        mRlAdd.setVisibility(View.VISIBLE);
        mSwipeLayout.setColorSchemeColors(getResources().getColor(R.color.allblue));
        // The token stored under "accessToken" is read once and sent with every search request
        // from this screen.
        accesstoken = KeyValueSPUtils.getString(mActivity, "accessToken");
        showwait();
        // The first page is requested with empty text, so all companies are listed. noResultFlag
        // starts at 1, so an empty answer here shows no toast.
        mApi.searchUSerCompany(accesstoken, "", pageIndex + "", pageSize + "", 0);
        LinearLayoutManager ll = new LinearLayoutManager(this);

        list_company = new ArrayList<>();
        adapter = new CusListAdapter(R.layout.item_customer_list, list_company,this,mApi);
        adapter.setOnItemChildClickListener(this);
        adapter.setEnableLoadMore(true);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end, and that
        // sends the flag 1 request.
        adapter.setOnLoadMoreListener(this, mRyCus);
        mRyCus.setLayoutManager(ll);
        mRyCus.setAdapter(adapter);
        initRefreshListener();

        // The search button is shown only while the box holds at least one character and hidden
        // when it is emptied.
        mCheckSearch.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                if (charSequence.length()>0)
                {
                    mBtnSearch.setVisibility(View.VISIBLE);
                }
                else
                {
                    mBtnSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable)
            {

            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pageIndex and searchText are reset, so later load-more pages follow the unfiltered
        // list. noResultFlag 1 keeps an empty answer silent.
        if (resultCode == RECODED_1)
        {
            pageIndex = 1;
            noResultFlag=1;
            searchText = "";
            mApi.searchUSerCompany(accesstoken, "", pageIndex + "", pageSize + "", 0);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
    {
        switch (view.getId())
        {
            case R.id.rl_item_cus:

                // Rows are CompanylistBean items, and the company id is passed as a string under
                // "id" to the detail screen.
                CompanySearchModle.ReturndataBean.CompanylistBean company= (CompanySearchModle.ReturndataBean.CompanylistBean) adapter.getItem(position);

                Bundle bundle=new Bundle();
                bundle.putString("id",company.getId()+"");

                startIntent(CustomerInfoActivity.class,bundle);

                break;
        }
    }


    @OnClick({R.id.rl_add, R.id.btn_search})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.rl_add:

                Intent intent0 = new Intent(this, NewCustomActivity.class);
                startActivityForResult(intent0, RECODE);
                break;
            case R.id.btn_search:

                // An empty box shows a toast instead of a query. Otherwise refreshData sends the
                // text, and it resets pageIndex to 1 itself.
                if (!WidgetUtils.isEmpty(mCheckSearch))
                {

                    showKProgressHUD();
                    pageIndex = 0;
                    refreshData();

                }
                else
                {
                    ToastUtils.showShortToast(mActivity, getString(R.string.toast_search_no_content));
                }

                break;


        }

    }

    @Override
    public void onLoadMoreRequested()
    {

        getLoadMore();
    }

    @Override
    public void sucCess(String result, int flag, Object data, HttpInfo info)
    {
        super.sucCess(result, flag, data, info);

        dismissKProgressHUD();

        // Nothing is updated when the base class reports an invalid token or the response has no
        // data.
        if (mFlag != INVALID_TOKEN && data != null)
        {
            switch (flag)
            {
                case 0:
                    modle = (CompanySearchModle) data;
                    if (modle.getReturncode() != null)
                    {
                        if ("1".equals(modle.getReturncode()))
                        {
                            runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    mSwipeLayout.setRefreshing(false);
                                }
                            });
                            // A non-empty first page replaces the list. An empty one only shows a
                            // toast, depending on noResultFlag.
                            if (modle.getReturndata().getCompanylist() != null && modle.getReturndata().getCompanylist().size() > 0)
                            {

                                runOnUiThread(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        // The same list instance is cleared and refilled on the UI
                                        // thread, so the adapter and later appends share one list.
                                        list_company.clear();

                                        list_company.addAll(modle.getReturndata().getCompanylist());

                                        adapter.setNewData(list_company);

                                        // The count label is read at the time the answer arrives.
                                        // With an empty box the total is shown as existing
                                        // customers, otherwise as search hits.
                                        if (WidgetUtils.isEmpty(mCheckSearch))
                                        {
                                            tvCompanyCount.setText("已有" + modle.getReturndata().getTotalrecord() + "家企业客户");
                                        }
                                        else
                                        {
                                            tvCompanyCount.setText("查询到" + modle.getReturndata().getTotalrecord() + "家企业客户");
                                        }

                                        // If the total is smaller than one page, load-more is
                                        // ended at once. For example, 7 records with pageSize 10
                                        // all arrive in this first page.
                                        if (modle.getReturndata().getTotalrecord()<pageSize)
                                        {
                                            adapter.loadMoreEnd(true);
                                        }

                                    }
                                });


                            }else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        // The first empty answer after the flag was set to 1 is
                                        // swallowed and the flag drops to -1. Start-up or a return
                                        // with no customers shows no toast, while refreshData sets
                                        // -1 first, so an empty search does toast.
                                        if (1==noResultFlag)
                                        {
                                            noResultFlag=-1;
                                        }else {
                                            ToastUtils.showShortToast(mActivity, getResources().getString(R.string.toast_no_result));
                                        }
                                    }
                                });
                            }
                        }
                        else
                        {
                            showError(objectModel.getErrormsg(), mActivity);

                        }
                    }
                    break;
                case 1:
                    final CompanySearchModle moreModle = (CompanySearchModle) data;

                    if ("1".equals(moreModle.getReturncode()))
                    {
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                mSwipeLayout.setRefreshing(false);
                            }
                        });
                        if (moreModle.getReturndata().getCompanylist() != null)
                        {

                            // An empty next page ends load-more and returns without raising
                            // pageIndex.
                            if ( moreModle.getReturndata().getCompanylist().size()==0)
                            {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.loadMoreEnd();
                                    }
                                });

                                return;
                            }
                            // Rows are added to the adapter on the UI thread before
                            // loadMoreComplete is called.
                            pageIndex = pageIndex + 1;
                            runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    adapter.addData(moreModle.getReturndata().getCompanylist());
                                    adapter.loadMoreComplete();
                                }
                            });
                        }
                    }
                    else
                    {
                        // For a failed load-more, the error text comes from the raw result string
                        // through mApi rather than from a parsed model.
                        showError(mApi.getError(result), this);
                    }

                    break;

                case REQUST_item_1:

                    if ("1".equals(mReturnCode))
                    {
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                ToastUtils.showShortToast(mActivity, getString(R.string.custom_del_success));
                                // After a successful deletion, the first page is reloaded with the
                                // current box text. This replaces the list and resets paging.
                                refreshData();

                            }
                        });

                    }
                    else if ("0".equals(mReturnCode))
                    {
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                ToastUtils.showShortToast(mActivity, objectModel.getErrormsg());

                            }
                        });

                    }

                    break;
            }
        }
    }

}
