/*
 * Shows the customer's orders in a paged list with pull-to-refresh and load-more, fetched through
 * mApi.getCustomerOrdersByPara. initData2 builds the list and adapter and requests page 1.
 * onRefresh, and onResume after a stored success marker, ask for page 1 again, and
 * onLoadMoreRequested asks for the next page. Replies reach sucCess, where flag 0 replaces the
 * adapter's data and flag 1 appends to it. fail stops the spinner and, for flag 1, rolls the
 * shared pageno counter back.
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
import com.dalnovan.eq366pt.android.adapter.demand.DServiceApplyAdapter;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.MeOderModel;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class FragmentDServiceApply extends EqBaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.recycle_service_apply)
    RecyclerView recycleServiceApply;
    Unbinder unbinder;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    /**
     * pageno is the page last requested, counted from 1. pagesize goes out with every request and
     * also tells sucCess whether the first page was already short.
     */
    private int pageno = 1;
    private int pagesize = 20;
    private String accessToken;
    private DServiceApplyAdapter adapter;
    /**
     * Starts as the empty list given to the adapter in initData2 and is replaced by the server's
     * list on each successful flag-0 reply.
     */
    private  List<MeOderModel.ReturndataBean.OrdersBean> orders;//订单

    /**
     * These three filters go out with every request from initData2, onLoadMoreRequested and
     * onRefresh; nothing in this class changes them from empty.
     */
    String orderKeyword="";
    String startDate="";
    String endDate="";


    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_noorder)
    RelativeLayout rlNoorder;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {

        View view = inflater.inflate(R.layout.fragment_d_apply_service, null);

        // The Unbinder is kept so onDestroyView can release the views bound here.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void initData2() {
        // Every later request reuses this token, so onRefresh and onLoadMoreRequested depend on
        // this method having run first, as they do on the adapter created below.
        accessToken = KeyValueSPUtils.getString(getActivity(), "accessToken");
        swRefresh.setColorSchemeColors(getResources().getColor(R.color.allblue));
        swRefresh.setOnRefreshListener(this);

        orders = new ArrayList<>();
        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(getActivity());
        recycleServiceApply.setLayoutManager(linearLayoutManager);
        adapter = new DServiceApplyAdapter(R.layout.item_d_fragment_apply_service,orders);
        // The adapter calls onLoadMoreRequested when it wants the next page of this RecyclerView.
        adapter.setOnLoadMoreListener(this,recycleServiceApply);

        recycleServiceApply.setAdapter(adapter);
        showwait();
        // The last argument is the flag that sucCess and fail branch on; 0 sends the first page
        // into the replacing branch.
        mApi.getCustomerOrdersByPara(accessToken,orderKeyword,"0",pageno+"",pagesize+"",startDate,endDate,"1",0);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in createContentView; the bound fields are null afterwards.
        unbinder.unbind();
    }

    @Override
    public void onLoadMoreRequested() {
        showwait();
        // The page counter goes up before the reply; fail takes it back, so a retry asks again.
        pageno++;
        // Flag 1 sends the reply into the appending branch of sucCess.
        mApi.getCustomerOrdersByPara(accessToken,orderKeyword,"0",pageno+"",pagesize+"",startDate,endDate,"1",1);
    }

    @Override
    public void onRefresh() {
        showwait();
        // Going back to page 1 means the next load-more asks for page 2 after the fresh first page
        // arrives.
        pageno = 1;
        mApi.getCustomerOrdersByPara(accessToken,orderKeyword,"0",pageno+"",pagesize+"",startDate,endDate,"1",0);

    }
    @Override
    public void onResume() {
        super.onResume();
        // A stored "suc" value triggers a single reload of the first page when the fragment comes
        // back to the front.
        if(KeyValueSPUtils.getString(getActivity(),"DApplyServiceActivitySuc")!=null){
            if("suc".equals(KeyValueSPUtils.getString(getActivity(),"DApplyServiceActivitySuc"))){
                showwait();
                // The first page comes again with code 0, which replaces the list.
                pageno = 1;
                // Empty strings are passed directly here instead of orderKeyword, startDate and
                // endDate, which are also empty in this class.
                mApi.getCustomerOrdersByPara(accessToken,"","0",pageno+"",pagesize+"","","","1",0);
                // Overwriting the marker with "-1" means later resumes skip the reload until "suc"
                // is stored again.
                KeyValueSPUtils.putString(getActivity(),"DApplyServiceActivitySuc","-1");
            }
        }

    }
    @Override
    public void sucCess(String ss, final int flag, Object data, HttpInfo info) {
        super.sucCess(ss, flag, data, info);
        // The progress HUD is hidden before the token check, so it also closes for replies that
        // are then ignored.
        dismissKProgressHUD();
        if (mFlag == INVALID_TOKEN)
            return;

        if (data != null) {
            switch (flag) {
                case 0:
                    final MeOderModel result = (MeOderModel) data;
                    // The refresh spinner stops for any non-null flag-0 reply, even one whose
                    // return code is not "1".
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            swRefresh.setRefreshing(false);

                        }
                    });
                    if(result.getReturncode() != null){
                        if("1".equals(result.getReturncode())){
                            if(result.getReturndata() != null){
                                if(result.getReturndata().getOrders() != null){
                                    // The field now points to the server's list, which setNewData
                                    // then hands to the adapter.
                                    orders = result.getReturndata().getOrders();
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            adapter.setNewData(orders);
                                            // Example: totalrecord 12 is below pagesize 20, so
                                            // load-more is turned off at once; with 45 it stays on
                                            // and stops only when a later page comes back empty.
                                            if(result.getReturndata().getTotalrecord() < pagesize)
                                                adapter.loadMoreEnd(true);//第一页不足一页，不再加载更多
                                            // A count of 0 hides the list behind the placeholder
                                            // layout and its message; any other count shows the
                                            // list again, undoing an earlier placeholder.
                                            if(result.getReturndata().getTotalrecord()==0){//没有数据。显示占位图
                                                rlNoorder.setVisibility(View.VISIBLE);
                                                recycleServiceApply.setVisibility(View.GONE);
                                                tvContent.setText("您还没有可申请服务的订单");
                                            }
                                            else{
                                                rlNoorder.setVisibility(View.GONE);
                                                recycleServiceApply.setVisibility(View.VISIBLE);
                                            }

                                        }
                                    });
                                }
                            }
                        }else if("0".equals(result.getReturncode())){

                        }
                    }
                    break;
                case 1:
                    MeOderModel pageResult = (MeOderModel) data;

                    if (pageResult != null) {
                        if ("1".equals(pageResult.getReturncode())) {
                            if(pageResult.getReturndata() != null){
                                //添加数据
                                if(pageResult.getReturndata().getOrders().size() ==0){
                                    // An empty page turns load-more off and returns without
                                    // touching the list, so pageno keeps the number of the page
                                    // that came back empty.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            adapter.loadMoreEnd();
                                        }
                                    });
                                    return;
                                }
                                // Adding through the adapter on the UI thread keeps it in sync;
                                // loadMoreComplete runs afterwards.
                                final List<MeOderModel.ReturndataBean.OrdersBean> page = pageResult.getReturndata().getOrders();
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.addData(page);
                                        adapter.loadMoreComplete();
                                    }
                                });

                            }
                        } else {
                            //出现错误信息提示
                            showError(objectModel.getErrormsg(), getActivity());
                        }
                    } else {
                        // Only reached when data is null, but the outer check has already ruled that
                        // out.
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
        showError(mApi.getError(error), getActivity());
        // Example: a failed request for page 3 sets pageno back to 2, so the next load-more raises
        // it to 3 and asks for the same page; a flag-0 failure only stops the spinner.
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
}
