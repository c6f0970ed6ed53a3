/*
 * Shows the authorization records for one order item, or a placeholder when the item has none.
 * initialize reads the goods, order and order-item ids plus a hasSQ flag from the launching
 * intent's extras. Only when hasSq is "1" does it attach the adapter and send one request through
 * mApi with flag 0. The reply arrives through sucCess or fail. sucCess with flag 0 and return code
 * "1" puts the returned list into the adapter on the UI thread, while fail hides the progress
 * indicator and shows a toast.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.GetAuthorNumberAdapter;
import com.dalnovan.eq366pt.android.adapter.GetAuthorNumberAdapterError;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.DCustomerAuthorNumberModel;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看授权
 */
public class GetAuthorNumberActivity extends EqBaseActivity {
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
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_commodity_name)
    TextView tv_commodity_name;
    /**
     * Set in initialize when hasSq is "1"; sucCess hands each received list to it.
     */
    private GetAuthorNumberAdapter adapter;
    private GetAuthorNumberAdapterError adapterError;
    private String accessToken;
    private List<DCustomerAuthorNumberModel.ReturndataBean.OrderrenewsBean> datalist;
    /**
     * These default to the empty string, so hasSq.equals("1") in initialize never sees null. If no
     * marker extra matches, hasSq stays "" and the placeholder views are shown instead of the
     * list.
     */
    String goodsId = "";
    String orderId = "";
    String orderItemId = "";
    String hasSq = "";

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_d_get_author_number);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("查看授权");
        accessToken = KeyValueSPUtils.getString(mActivity, "accessToken");

        Bundle bundle = getIntent().getExtras();
        datalist = new ArrayList<>();
        if (bundle != null) {
            // The ids are read only when one of three marker extras holds its own key name as its
            // value, checked in the order MeOrderActivity, DOrderDetailsActivity,
            // OrderDetailsActivity. A marker present with another value, e.g. MeOrderActivity="x",
            // skips the later markers and leaves all four fields as "".
            if (bundle.getString("MeOrderActivity") == null) {
                if (bundle.getString("DOrderDetailsActivity") == null) {
                    if (bundle.getString("OrderDetailsActivity") != null && "OrderDetailsActivity".equals(bundle.getString("OrderDetailsActivity"))) {
                        // Each extra is copied only when present, so a missing key keeps the ""
                        // default.
                        if (bundle.getString("goodsid") != null) {
                            goodsId = bundle.getString("goodsid");
                        }
                        if (bundle.getString("orderid") != null) {
                            orderId = bundle.getString("orderid");
                        }
                        if (bundle.getString("orderitemid") != null) {
                            orderItemId = bundle.getString("orderitemid");
                        }
                        if (bundle.getString("hasSQ") != null) {
                            hasSq = bundle.getString("hasSQ");
                        }
                    }
                } else if ("DOrderDetailsActivity".equals(bundle.getString("DOrderDetailsActivity"))) {
                    if (bundle.getString("goodsid") != null) {
                        goodsId = bundle.getString("goodsid");
                    }
                    if (bundle.getString("orderid") != null) {
                        orderId = bundle.getString("orderid");
                    }
                    if (bundle.getString("orderitemid") != null) {
                        orderItemId = bundle.getString("orderitemid");
                    }
                    if (bundle.getString("hasSQ") != null) {
                        hasSq = bundle.getString("hasSQ");
                    }
                }
            } else if ("MeOrderActivity".equals(bundle.getString("MeOrderActivity"))) {
                if (bundle.getString("goodsid") != null) {
                    goodsId = bundle.getString("goodsid");
                }
                if (bundle.getString("orderid") != null) {
                    orderId = bundle.getString("orderid");
                }
                if (bundle.getString("orderitemid") != null) {
                    orderItemId = bundle.getString("orderitemid");
                }
                if (bundle.getString("hasSQ") != null) {
                    hasSq = bundle.getString("hasSQ");
                }
            }
        }

        //设置布局管理器
        ScrollLinearLayoutManager gridlayoutmanager = new ScrollLinearLayoutManager(this);
        recycle.setLayoutManager(gridlayoutmanager);
        // Example: extras MeOrderActivity="MeOrderActivity" and hasSQ="1" take this branch. A
        // hasSQ of "0", or no hasSQ, shows the icon and name views instead and sends no request.
        if (hasSq.equals("1")) {
            recycle.setVisibility(View.VISIBLE);
            //设置适配器
            adapter = new GetAuthorNumberAdapter(R.layout.item_d_get_author_num, datalist);
            recycle.setAdapter(adapter);
            showwait();
            // Flag 0 tags this request; sucCess acts only on replies carrying flag 0.
            mApi.getCustomerAuthorDetails(accessToken, goodsId, orderId, orderItemId, 0);
            iv_icon.setVisibility(View.GONE);
            tv_commodity_name.setVisibility(View.GONE);
        } else {
            recycle.setVisibility(View.GONE);
            iv_icon.setVisibility(View.VISIBLE);
            tv_commodity_name.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fail(String error, int flag) {
        dismissKProgressHUD();
        // The toast is posted through runOnUiThread, so it is shown from the UI thread whichever
        // thread delivers the failure.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mActivity, "获取授权信息失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void sucCess(String msg, int flag, final Object obj, HttpInfo info) {
        // The base implementation runs first. The check below then skips all handling when mFlag
        // equals INVALID_TOKEN or obj is null, and in that case the progress indicator is not
        // dismissed here.
        super.sucCess(msg, flag, obj, info);
        if (mFlag != INVALID_TOKEN && obj != null) {
            dismissKProgressHUD();
            if (flag == 0) {
                final DCustomerAuthorNumberModel model = (DCustomerAuthorNumberModel) obj;
                // Return code "1" with non-null return data and a non-null order list is the only
                // path that changes the screen. Any other code, or a null at any level, leaves the
                // list as it was.
                if (model.getReturncode() != null) {
                    if ("1".equals(model.getReturncode())) {
                        if (model.getReturndata() != null) {
                            if (model.getReturndata().getOrderrenews() != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The list replaces datalist and goes to the adapter
                                        // inside runOnUiThread, so the RecyclerView is changed
                                        // only from the UI thread.
                                        datalist = model.getReturndata().getOrderrenews();
                                        adapter.setNewData(datalist);
                                    }
                                });
                            }
                        }
                    } else if ("0".equals(model.getReturncode())) {

                    }
                }

            }
        }

    }
}
