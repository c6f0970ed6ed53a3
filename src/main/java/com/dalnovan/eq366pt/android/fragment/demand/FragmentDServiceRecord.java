/*
 * Lists the customer's service application records in a paged, refreshable list fetched with
 * mApi.customerServiceApply, always with querytype "3". initData2 sets up the adapter and asks for
 * page 1. onRefresh repeats that request and onLoadMoreRequested asks for the next page. In
 * sucCess, flag 0 replaces the list and flag 1 appends to it, while fail stops the spinner and,
 * for flag 1, rolls pageno back. The appending branch adds to companylist and then only notifies
 * the adapter, so that field and the adapter must share one list object.
 */
package com.dalnovan.eq366pt.android.fragment.demand;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.demand.DServiceRecordAdapter;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.DServiceApplyListModel;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class FragmentDServiceRecord extends EqBaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{


    @BindView(R.id.recycle_service_record)
    RecyclerView recycleServiceRecord;
    Unbinder unbinder;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    /**
     * pageno counts from 1. pagesize 20 goes out with each request and also decides whether the
     * first page is short.
     */
    private int pageno = 1;
    private int pagesize = 20;
    private String accessToken;
    /**
     * The adapter's backing list: first the list passed to its constructor, later each server list
     * handed to setNewData.
     */
    private  List<DServiceApplyListModel.ReturndataBean.CompanylistBean> companylist;
    private DServiceRecordAdapter adapter;

    private String companyid;

    /**
     * Set once in initData2 and reused by onRefresh and onLoadMoreRequested.
     */
    private String querytype;

    private String type;


    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_noorder)
    RelativeLayout rlNoorder;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {

        View view = inflater.inflate(R.layout.fragment_d_service_record, null);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void initData2() {
        // The adapter and list have to exist before the first request below, because its reply
        // writes into both.
        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(getActivity());
        swRefresh.setColorSchemeColors(getResources().getColor(R.color.allblue));
        swRefresh.setOnRefreshListener(this);
        companylist = new ArrayList<>();
        recycleServiceRecord.setLayoutManager(linearLayoutManager);
        adapter = new DServiceRecordAdapter(R.layout.item_d_service_apply_record,companylist);
        adapter.setOnLoadMoreListener(this,recycleServiceRecord);
        recycleServiceRecord.setAdapter(adapter);


        // The token read here is reused by every later request.
        accessToken = KeyValueSPUtils.getString(getActivity(), "accessToken");


        companyid = "";
        querytype = "3";
        type = "";

        showwait();
        pageno = 1;
        // The trailing 0 sends the reply through case 0 of sucCess, which replaces the list.
        mApi.customerServiceApply(accessToken,"", pageno+"",pagesize+"",querytype,"",0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the four bound fields are null afterwards.
        unbinder.unbind();
    }

    @Override
    public void sucCess(String ss, final int flag, Object data, HttpInfo info) {
        super.sucCess(ss, flag, data, info);
        // The HUD is hidden before the token check, so it closes even for replies that are then
        // ignored.
        dismissKProgressHUD();
        if (mFlag == INVALID_TOKEN)
            return;

        if (data != null) {
            switch (flag) {
                case 0:
                    // For both flags the refresh spinner stops as soon as a non-null reply
                    // arrives, before the return code is read.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            swRefresh.setRefreshing(false);

                        }
                    });
                    final DServiceApplyListModel result = (DServiceApplyListModel) data;
                    if(result.getReturncode() != null){
                        if("1".equals(result.getReturncode())){
                            if(result.getReturndata() != null){
                                if(result.getReturndata().getCompanylist() != null){
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Clearing first empties the list the adapter shows
                                            // now. The field then takes the server's list, and
                                            // setNewData makes that the adapter's list so later
                                            // appends reach it.
                                            companylist.clear();
                                            companylist = result.getReturndata().getCompanylist();
                                            adapter.setNewData(companylist);

                                            // Example: totalrecord 7 is below pagesize 20, so
                                            // load-more ends at once; with 60 it stays on until a
                                            // later page returns an empty list.
                                            if(result.getReturndata().getTotalrecord() <  pagesize)
                                                adapter.loadMoreEnd(true);//第一页不足一页，不再加载更多

                                            // A count of 0 shows the placeholder layout and its
                                            // message; any other count shows the list and hides an
                                            // earlier placeholder.
                                            if(result.getReturndata().getTotalrecord() ==0){
                                                rlNoorder.setVisibility(View.VISIBLE);
                                                recycleServiceRecord.setVisibility(View.GONE);
                                                tvContent.setText("您还没有服务申请记录");
                                            }else{
                                                rlNoorder.setVisibility(View.GONE);
                                                recycleServiceRecord.setVisibility(View.VISIBLE);
                                            }

                                        }
                                    });
                                }
                            }
                        }else if("0".equals(result.getReturncode())){
                            // A "0" return code shows the message that mApi.getError derives from
                            // ss.
                            showError(mApi.getError(ss),getActivity());
                        }
                    }
                    break;
                case 1:
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            swRefresh.setRefreshing(false);

                        }
                    });
                    DServiceApplyListModel pageResult = (DServiceApplyListModel) data;

                    if (pageResult != null) {
                        if ("1".equals(pageResult.getReturncode())) {

                            if(pageResult.getReturndata() != null){
                                // An empty page ends load-more and returns without changing the
                                // list, so pageno keeps the number of the page that came back
                                // empty.
                                if(pageResult.getReturndata().getCompanylist().size() ==0){
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            adapter.loadMoreEnd();
                                        }
                                    });
                                    return;
                                }
                                final List<DServiceApplyListModel.ReturndataBean.CompanylistBean> companylist1 = pageResult.getReturndata().getCompanylist();
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The new rows appear only because companylist is still
                                        // the adapter's list; adding to it and notifying refreshes
                                        // the view.
                                        companylist.addAll(companylist1 );
                                        adapter.notifyDataSetChanged();
                                        adapter.loadMoreComplete();
                                    }
                                });
                            }

                        } else {
                            showError(objectModel.getErrormsg(), getActivity());
                        }
                    } else {
                        showError(ss, getActivity());
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.loadMoreEnd();
                            }
                        });
                    }

                    break;

            }
        }
    }

    @Override
    public void fail(String error, final int flag) {
        dismissKProgressHUD();
        getActivity().runOnUiThread(new Runnable() {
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
    public void onLoadMoreRequested() {
        showwait();
        // The counter goes up before the request; fail takes it back, so a retry asks again.
        pageno++;
        // Flag 1 sends the reply into the appending branch of sucCess and tells fail to roll
        // pageno back.
        mApi.customerServiceApply(accessToken,"", pageno+"",pagesize+"",querytype,"",1);
    }

    @Override
    public void onRefresh() {//刷新数据
        showwait();
        // Going back to page 1 means load-more starts again at page 2 after the refreshed first
        // page.
        pageno = 1;
        mApi.customerServiceApply(accessToken,"", pageno+"",pagesize+"",querytype,"",0);
    }
}
