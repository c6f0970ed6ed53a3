/*
 * Shows the renewable goods a supplier offers for one item and passes the user's choice on to the
 * renewal screen. initialize reads both ids from the launching intent, wires the adapter to the
 * shared renewGoods list and, only when both ids exist, sends the list request and arms the
 * confirm button. sucCess refills that list, and countChange rewrites the total label, which the
 * confirm handler later reads back as the price to forward.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.ToastUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.adapter.demand.CusIsRenewGoodsListAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.DIsRenewGoodsModel;
import com.dalnovan.eq366pt.android.net.HttpContants;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DRenewGoodsListActivity extends EqBaseActivity implements CusIsRenewGoodsListAdapter.onCountChangeListener, View.OnClickListener {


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
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.iv_authentic)
    ImageView ivAuthentic;
    @BindView(R.id.recycle_renew_goods)
    RecyclerView recycleRenewGoods;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.bt_confirm_order)
    Button btConfirmOrder;
    @BindView(R.id.rl_bottom_renew)
    RelativeLayout rlBottomRenew;
    String goodsId;
    String supplierId;

    /**
     * Backing list shared with the adapter: the same instance is passed in at construction and
     * again through setNewData, so it is cleared and refilled in place rather than replaced.
     */
    List<DIsRenewGoodsModel.ReturndataBean.RenewlistBean> renewGoods;
    private CusIsRenewGoodsListAdapter adapter;
    private String companyname;
    public final int RESULTCODE=7;
    /**
     * 格式化小数
     */
    DecimalFormat priceFormat;
    /**
     * The total is count times unit price of the one bean that changed, not a sum over all rows;
     * e.g. count 3 and goodsprice "12.5" give 37.5, shown as "37.50". If goodsprice is null or not
     * a number, the exception is swallowed and the label keeps its old text.
     */
    @Override
    public void countChange(DIsRenewGoodsModel.ReturndataBean.RenewlistBean bean) {
        try {
            double count=bean.getCount();
            double price  =  Double.parseDouble(bean.getGoodsprice());
            Double total=count*price;
            tvTotalPrice.setText(priceFormat.format(total));
        }catch (Exception ex){}


    }

    public DRenewGoodsListActivity() {
        renewGoods=new ArrayList<>();
        // The pattern keeps at least one integer digit and exactly two decimals, so 0.5 shows as
        // "0.50".
        priceFormat= new DecimalFormat("######0.00");
    }

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_d_renew_goods_list);
        // Binding must follow setContentView, because the generated binding looks the views up in
        // the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvCompanyName.setOnClickListener(this);
        tvHead.setText("续费商品");
        if (getIntent()!=null){
            if (getIntent().getStringExtra("CusRenewNewListAdapter2Goodsid")!=null){
                goodsId=getIntent().getStringExtra("CusRenewNewListAdapter2Goodsid");
            }if (getIntent().getStringExtra("CusRenewNewListAdapter2Supplierid")!=null){
                supplierId=getIntent().getStringExtra("CusRenewNewListAdapter2Supplierid");
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycleRenewGoods.setLayoutManager(linearLayoutManager);
        adapter = new CusIsRenewGoodsListAdapter(R.layout.item_d_renew_goods, renewGoods);
        adapter.setOnCountChangeListener(this);
        recycleRenewGoods.setAdapter(adapter);
        // Both extras are needed; if either is missing, no request is sent and the confirm button
        // gets no listener, so the list stays empty and tapping confirm does nothing.
        if (goodsId!=null&&supplierId!=null){
            showwait();
            mApi.serverisrenewgoodslist(MyApplication.ToKen,supplierId,"0",goodsId,0);
            btConfirmOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(DRenewGoodsListActivity.this, DRenewHomeNewActivity.class);
                    Bundle bundle = new Bundle();
                    boolean isCheck=false;
                    // Every checked row is stored under the same key, so when several are checked
                    // only the last one in list order reaches the next screen.
                    for (int i = 0; i <renewGoods.size(); i++) {
                        if (renewGoods.get(i).getIsChecked()) {
                            bundle.putSerializable("item", renewGoods.get(i));
                            isCheck=true;
                        }
                    }
                    if (isCheck){
                        intent.putExtras(bundle);
                        // The total is taken from the label text, i.e. whatever countChange last
                        // wrote, and is not recomputed from the chosen item.
                        intent.putExtra("total",tvTotalPrice.getText().toString());
                        intent.putExtra("ServerName",companyname);
                        intent.putExtra("ServerID",supplierId);
                        startActivity(intent);
                        finish();
                    }else {
                        ToastUtils.showLongToast(DRenewGoodsListActivity.this,"未选择商品");
                    }
                }
            });

        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.tv_company_name){
            Intent intent = new Intent(this, WebViewForH5Activity.class);
            intent.putExtra("url", HttpContants.webBaseUrl+ HttpContants.SERVRMAIN+supplierId);
            startActivity(intent);
        }
    }

    @Override
    public void sucCess(String result, int flag, Object object, HttpInfo info) {
        super.sucCess(result, flag, object, info);
        // A null model and any return code other than "1" both lead to showError, with the message
        // taken from the raw result.
        DIsRenewGoodsModel model= (DIsRenewGoodsModel) object;
        if (model!=null){
            if ("1".equals(model.getReturncode())){
                renewGoods.clear();
                renewGoods.addAll(model.getReturndata().getRenewlist());
                // The list is refilled before this is posted; the label and adapter updates then
                // run on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvCompanyName.setText(model.getReturndata().getCompanyname());
                        companyname=model.getReturndata().getCompanyname();
                        adapter.setNewData(renewGoods);
                    }
                });

            }else {
                showError(mApi.getError(result), DRenewGoodsListActivity.this);
            }
        }else {
            showError(mApi.getError(result), DRenewGoodsListActivity.this);
        }

    }

    /**
     * Failed requests get no handling here, so nothing is shown and the list keeps its previous
     * contents.
     */
    @Override
    public void fail(String error, int flag) {

    }
}
