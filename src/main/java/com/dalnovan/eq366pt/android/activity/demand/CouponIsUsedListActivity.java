/*
 * Shows a paged list of coupons for an order in two tabs, usable and unusable, and returns the
 * chosen coupon's amount and id to the activity that started it. initialize reads the goods id,
 * service id and total from the launching intent and asks for page 1. Refresh, tab switches and
 * load-more all call mApi.selectCoupon with the shared pageNum, pageSize and type fields. Replies
 * come back through sucCess or fail, which update the list, the tab counts and the empty view on
 * the UI thread. The coupons list is the adapter's data, so clearing it or appending to it changes
 * what the list shows.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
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
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.CouponListAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.CouponSelectModel;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;


public class CouponIsUsedListActivity extends EqBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    private static final String TAG = "CouponIsUsedListActivit";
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
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_filter)
    LinearLayout rlFilter;
    @BindView(R.id.tv_askcommit)
    TextView tvAskcommit;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_coupon_y)
    TextView tvCouponY;
    @BindView(R.id.tv_coupon_n)
    TextView tvCouponN;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_noorder)
    RelativeLayout rlNoorder;
    @BindView(R.id.ll_d_me_order)
    LinearLayout llDMeOrder;

    /**
     * Created once in initialize over the coupons list; onItemClick, selectState and sucCess
     * depend on it sharing that list.
     */
    private CouponListAdapter adapter;
    /**
     * 1-based page index sent with every request. Load-more raises it, fail lowers it again for
     * pages above 1, and refresh and tab switches reset it to 1; sucCess treats page 1 as a fresh
     * list.
     */
    int pageNum = 1;
    /**
     * Sent as the page size with every request, and compared with the tab's total count to choose
     * how the load-more footer ends.
     */
    int pageSize = 7;
    /**
     * Backing list of the adapter. It is cleared on refresh, tab switch and first-page replies,
     * and appended to on later pages; onItemClick reads it by adapter position.
     */
    List<CouponSelectModel.ReturndataBean.CouponBean> coupons=new ArrayList<>();
    private String goodsid;
    private String servid;
    /**
     * Replaced in initialize by the intent extra, which is null when the caller did not pass one.
     */
    private String totalAmount="0.00";
    /**
     * "1" selects the usable tab and "0" the unusable one; the value goes to the adapter and to
     * every request.
     */
    private String type="1";
    /**
     * Result code sent with both ways of closing, 53 in decimal.
     */
    private int RECODE4 = 0x0035;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_coupon_isused);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText(getResources().getString(R.string.coupon_title));
        Intent intent = getIntent();
        tvContent.setText("暂无可用优惠券");
        goodsid = intent.getStringExtra("DNewOrderActivity_goodsid");
        servid = intent.getStringExtra("DNewOrderActivity_servid");
        totalAmount=intent.getStringExtra("DNewOrderActivity_totalAmount");
        // The usable tab starts selected to match type "1"; sucCess checks which tab is selected
        // to choose the count and text for the empty view.
        tvCouponY.setSelected(true);
        ScrollLinearLayoutManager layoutManager = new ScrollLinearLayoutManager(this);
        recycle.setLayoutManager(layoutManager);
        adapter = new CouponListAdapter(R.layout.item_coupon_select,type, coupons);
        recycle.setAdapter(adapter);
        swRefresh.setColorSchemeColors(getResources().getColor(R.color.allblue));
        swRefresh.setOnRefreshListener(this);
        // Tying load-more to recycle makes a scroll to the end call onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recycle);
        adapter.setOnItemClickListener(this);
        if (goodsid != null && servid != null) {
            Log.e(TAG, "initialize: goodsid:" +goodsid);
            Log.e(TAG, "initialize: servid" +servid);
            showwait();
            mApi.selectCoupon(MyApplication.ToKen, goodsid, pageNum + "", pageSize + "", servid, type,0,totalAmount);
        } else {
            //上个页面没有传过来值，显示暂无数据
            rlNoorder.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the same list the adapter draws, so the tapped row and the coupon
        // read here match.
        CouponSelectModel.ReturndataBean.CouponBean couponBean = coupons.get(position);
        if(couponBean!=null){
            // Only a tap in the usable tab returns a coupon; a tap in the unusable tab does
            // nothing.
            if(tvCouponY.isSelected()){
                String amount = couponBean.getAmount();
                String id = couponBean.getId();
                Intent intent=new Intent();
                intent.putExtra("CouponIsUsedListActivity_Amount",amount);
                intent.putExtra("CouponIsUsedListActivity_Coupon_Id",id);
                // The caller gets the amount and id under these keys together with RECODE4, and
                // this screen closes.
                setResult(RECODE4, intent);
                finish();
            }

        }
    }

    @Override
    public void onLoadMoreRequested() {
        pageNum++;
        mApi.selectCoupon(MyApplication.ToKen, goodsid, pageNum + "", pageSize + "", servid, type,0,totalAmount);

    }

    @Override
    public void onRefresh() {
        // The list is emptied and the page reset before the request; the reply for page 1 then
        // calls setNewData to redraw it.
        showwait();
        coupons.clear();
        pageNum=1;
        mApi.selectCoupon(MyApplication.ToKen, goodsid, pageNum + "", pageSize + "", servid, type,0,totalAmount);
    }


    @OnClick({R.id.tv_coupon_y, R.id.tv_coupon_n,R.id.tv_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_coupon_y:
                // selectState clears the list and both tab selections first, so only the tab
                // marked next stays selected.
                selectState();
                showwait();
                // The adapter's type changes even when the ids are missing and no request is sent.
                adapter.setType("1");
                tvCouponY.setSelected(true);
                if (goodsid != null && servid != null) {
                    Log.e(TAG, "initialize: goodsid:" +goodsid);
                    Log.e(TAG, "initialize: servid" +servid);
                    // Example: moving from page 3 of the usable tab to this tab sends page 1 with
                    // type "1" again, because pageNum and type are reset here.
                    type = "1";
                    pageNum = 1;
                    mApi.selectCoupon(MyApplication.ToKen, goodsid, pageNum + "", pageSize + "", servid, type,0,totalAmount);
                } else {
                    //上个页面没有传过来值，显示暂无数据
                    rlNoorder.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.tv_coupon_n:
                selectState();
                showwait();
                adapter.setType("0");
                tvCouponN.setSelected(true);
                if (goodsid != null && servid != null) {
                    Log.e(TAG, "initialize: goodsid:" +goodsid);
                    Log.e(TAG, "initialize: servid" +servid);
                    // Same reset for the unusable tab, so its first request is page 1 with type
                    // "0".
                    type = "0";
                    pageNum = 1;
                    mApi.selectCoupon(MyApplication.ToKen, goodsid, pageNum + "", pageSize + "", servid, type,0,totalAmount);
                } else {
                    //上个页面没有传过来值，显示暂无数据
                    rlNoorder.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_coupon:
                Intent intent=new Intent();
                // An amount_zero amount and an empty id tell the caller that no coupon was chosen;
                // the key names and RECODE4 match the item-click result.
                intent.putExtra("CouponIsUsedListActivity_Amount",getResources().getString(R.string.amount_zero));
                intent.putExtra("CouponIsUsedListActivity_Coupon_Id","");
                setResult(RECODE4, intent);
                finish();
                break;
        }
    }

    private void selectState() {
        // Empties the shared list and hands it to the adapter so the old tab's rows go at once,
        // then clears both tab selections for the caller to set one.
        coupons.clear();
        adapter.setNewData(coupons);
        tvCouponY.setSelected(false);
        tvCouponN.setSelected(false);
    }

    @Override
    public void fail(String msg, int flag) {
        dismissKProgressHUD();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                swRefresh.setRefreshing(false);
                if (pageNum > 1) {
                    pageNum--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void sucCess(String msg, int flag, Object data, final HttpInfo info) {
        // The base handling runs first; mFlag is checked only after it, and an INVALID_TOKEN value
        // stops all further handling.
        super.sucCess(msg, flag, data, info);
        dismissKProgressHUD();
        if (mFlag == INVALID_TOKEN)
            return;
        if (data == null)
            return;
        dismissKProgressHUD();
        // Only replies with flag 0 are handled; any other flag is ignored.
        if (flag == 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    swRefresh.setRefreshing(false);
                }
            });
            final CouponSelectModel couponSelectModel=(CouponSelectModel)data;
            if (couponSelectModel != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A return code of "1" means success; any other code leaves the list and
                        // labels as they were.
                        if ("1".equals(couponSelectModel.getReturncode())) {
                            if (couponSelectModel.getReturndata() != null) {

                                Integer avacount = couponSelectModel.getReturndata().getAvacount();
                                Integer noavacount = couponSelectModel.getReturndata().getNoavacount();
                                List<CouponSelectModel.ReturndataBean.CouponBean> coupon = couponSelectModel.getReturndata().getCoupon();
                                // A count is shown on its tab, for example avacount 12 puts 12 in
                                // the usable tab's label; a null count keeps the old label.
                                if (avacount!=null){
                                    tvCouponY.setText("可用优惠券("+avacount+")");
                                }
                                if (noavacount!=null){
                                    tvCouponN.setText("不可用优惠券("+noavacount+")");
                                }
                                // On page 1 the list is emptied before the new rows are added, so
                                // a refresh or tab switch keeps no rows from before.
                                if (pageNum == 1) {
                                    coupons.clear();
                                    adapter.setNewData(coupons);
                                }
                                //分页
                                if(tvCouponY.isSelected()){
                                    // Paging ends only when a page comes back empty; a short page
                                    // does not end it, and the next load-more then gets the empty
                                    // page.
                                    if (coupon.size() == 0) {
                                        // A missing avacount leaves the end footer shown.
                                        if (avacount != null && avacount < pageSize) {
                                            // Example: with avacount 5 and pageSize 7 every coupon
                                            // fits on the first page, so the end footer is hidden;
                                            // with avacount 20 the end footer is shown.
                                            adapter.loadMoreEnd(true);
                                        } else {
                                            adapter.loadMoreEnd();
                                        }

                                    }

                                    // The empty view follows the total count when present, not the
                                    // size of this page.
                                    if (avacount != null ? avacount == 0 : coupon.size() == 0 && coupons.isEmpty()) {
                                        rlNoorder.setVisibility(View.VISIBLE);
                                        tvContent.setText("暂无可用优惠券");
                                    } else {
                                        rlNoorder.setVisibility(View.GONE);
                                    }
                                }else if(tvCouponN.isSelected()){
                                    if (coupon.size() == 0) {
                                        if (noavacount != null && noavacount < pageSize) {
                                            adapter.loadMoreEnd(true);
                                        } else {
                                            adapter.loadMoreEnd();
                                        }

                                    }
                                    // The unusable tab follows the same rule with noavacount.
                                    // Example: if noavacount is null and page 2 comes back empty
                                    // while 7 rows are already held, the empty view stays hidden.
                                    if (noavacount != null ? noavacount == 0 : coupon.size() == 0 && coupons.isEmpty()) {
                                        rlNoorder.setVisibility(View.VISIBLE);
                                        tvContent.setText("暂无优惠券");
                                    } else {
                                        rlNoorder.setVisibility(View.GONE);
                                    }
                                }
                                // An empty page stops here, so the adapter keeps its current data.
                                if (coupon.size()==0){
                                    return;
                                }
                                // Adds the page to the shared list and gives the adapter that same
                                // list again; for example, page 2 adds up to 7 rows after the
                                // first 7.
                                coupons.addAll(coupon);
                                adapter.setNewData(coupons);
                            }
                        }
                    }
                });
            }
        }

    }
}
