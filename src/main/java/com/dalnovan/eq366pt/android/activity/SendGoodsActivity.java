/*
 * Lets the user ship one order. It reads the order id and order item from the launching intent,
 * lists that item's goods marked as material in an editable RecyclerView, and offers a
 * bottom-sheet choice of shipping company and a tracking-number field. Each row's EditText writes
 * its serial straight back into the goods item it shows, so materialGoods always holds the current
 * input. Pressing confirm copies those serials into orderNos, checks that none is blank, and posts
 * them through mApi.sendGoods under request flag Flag. The activity closes when the reply for that
 * flag has return code "1".
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.widget.dialog.DialogAssigner;
import com.zenteDor.widget.dialog.bottomsheet.BottomSheetBean;
import com.zenteDor.widget.dialog.interfaces.MyItemDialogListener;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.OrderListModel;
import com.dalnovan.eq366pt.android.modle.OrderNoModel;

import java.util.ArrayList;
import java.util.List;

public class SendGoodsActivity extends EqBaseActivity {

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
    @BindView(R.id.tv_sendname)
    TextView tvSendname;
    @BindView(R.id.iv_arrow1)
    ImageView ivArrow1;
    @BindView(R.id.tv_sendno)
    EditText tvSendno;
    @BindView(R.id.rl_sendname)
    RelativeLayout rlSendname;
    @BindView(R.id.btn_sendconfirm)
    Button btnSendconfirm;
    @BindView(R.id.rl_sendno)
    RelativeLayout rlSendno;

    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.ry_list)
    RecyclerView ryList;
    @BindView(R.id.tv_sendtitle)
    TextView tvSendtitle;

    /**
     * Request flag passed to sendGoods and matched in sucCess, so only that reply can close the
     * screen.
     */
    public final static  int Flag=0;
    Bundle extras;
    OrderListModel.ReturndataBean.OrdersBean orderItem;
    /**
     * Bottom-sheet entries in display order; the position the sheet reports is used directly as an
     * index to read the chosen text back.
     */
    ArrayList<BottomSheetBean> shippingCompanies = new ArrayList<>();
    String orderId = "";
    /**
     * Cleared and rebuilt from materialGoods on every confirm press, so repeated presses never
     * send stale or duplicated entries.
     */
    ArrayList<OrderNoModel> orderNos = new ArrayList<>();
    /**
     * The same list instance backs goodsAdapter, so serials typed into the rows are read from here
     * on confirm.
     */
    ArrayList<OrderListModel.ReturndataBean.OrdersBean.GoodsinfosBean> materialGoods = new ArrayList<>();
    GoodEditAdapter goodsAdapter;


    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_send);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("发货");
        // orderId keeps its "" default when the intent carries no extras.
        extras=getIntent().getExtras();
        if(extras!=null){
            orderId=extras.getString("orderid");
            orderItem=(OrderListModel.ReturndataBean.OrdersBean) extras.getSerializable("orderitem");
        }
        // Thirteen fixed entries, each with 0 as its first value and a label taken from string
        // resources.
        shippingCompanies.add(new BottomSheetBean(0, getResources().getString(R.string.ziti)));
        shippingCompanies.add(new BottomSheetBean(0, getResources().getString(R.string.shunfeng)));
        shippingCompanies.add(new BottomSheetBean(0, getResources().getString(R.string.shengtong)));
        shippingCompanies.add(new BottomSheetBean(0, getResources().getString(R.string.yuantong)));
        shippingCompanies.add(new BottomSheetBean(0, getResources().getString(R.string.zhongtong)));
        shippingCompanies.add(new BottomSheetBean(0, getResources().getString(R.string.baishi)));
        shippingCompanies.add(new BottomSheetBean(0, getResources().getString(R.string.tiantian)));
        shippingCompanies.add(new BottomSheetBean(0, getResources().getString(R.string.youzheng)));
        shippingCompanies.add(new BottomSheetBean(0, getResources().getString(R.string.ems)));
        shippingCompanies.add(new BottomSheetBean(0, getResources().getString(R.string.zhaijisong)));
        shippingCompanies.add(new BottomSheetBean(0, getResources().getString(R.string.debang)));
        shippingCompanies.add(new BottomSheetBean(0, getResources().getString(R.string.yunda)));
        shippingCompanies.add(new BottomSheetBean(0, getResources().getString(R.string.rufeng)));

        List<String> order_no = new ArrayList<>();
        order_no.add("税控盘");
        order_no.add("打印机");
        order_no.add("A4纸");
        order_no.add("财税宝");

      // Only goods whose ismaterial value is exactly "1" get a row; for example, goods flagged
      // "1", "0", "1" give two rows.
      if( orderItem.getGoodsinfos()!=null){
          for(int i=0;i<orderItem.getGoodsinfos().size();i++){
              if("1".equals(orderItem.getGoodsinfos().get(i).getIsmaterial())){
                   materialGoods.add(orderItem.getGoodsinfos().get(i));
              }
          }
      }
        // The section title is shown only when at least one row exists.
        if(materialGoods.size()==0){
            tvSendtitle.setVisibility(View.GONE);
        }else{
            tvSendtitle.setVisibility(View.VISIBLE);
        }

       goodsAdapter=new GoodEditAdapter(R.layout.item_goodsno,materialGoods);
        ryList.setLayoutManager(new LinearLayoutManager(this));
        ryList.setAdapter(goodsAdapter);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data!=null){
             tvSendno.setText(data.getStringExtra("no"));
        }
    }

    /**
     * Binds each goods item to a row showing its name and an editable serial, and stores edits
     * directly in the item object rather than in a separate store.
     */
    class GoodEditAdapter extends BaseQuickAdapter<OrderListModel.ReturndataBean.OrdersBean.GoodsinfosBean, BaseViewHolder> {

        public GoodEditAdapter(int layoutResId, @Nullable List<OrderListModel.ReturndataBean.OrdersBean.GoodsinfosBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final OrderListModel.ReturndataBean.OrdersBean.GoodsinfosBean item) {
            helper.setText(R.id.tv_good_name,item.getGoodsname());
            EditText editText=helper.getView(R.id.tv_sendno);
             // The watcher from the previous bind is removed before the row shows this item's
             // serial, so a recycled row's EditText only writes to the item it currently shows.
             if(editText.getTag() instanceof TextWatcher){
                 editText.removeTextChangedListener((TextWatcher) editText.getTag());
             }
             // The field is filled while no watcher is attached, so showing the stored serial does
             // not write it back into the item.
             editText.setText(item.getMaterialNo());
             TextWatcher watcher=new TextWatcher() {
                 @Override
                 public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                 }

                 @Override
                 public void onTextChanged(CharSequence s, int start, int before, int count) {

                 }

                 @Override
                 public void afterTextChanged(Editable s) {
                      // Each change stores the full current text, so the item always holds what
                      // its row shows.
                      item.setMaterialNo(s.toString());
                 }
             };
             editText.addTextChangedListener(watcher);
             // The tag keeps this watcher so the next bind of the same view can find it and detach
             // it.
             editText.setTag(watcher);
        }
    }



    @OnClick({R.id.rl_sendname, R.id.btn_sendconfirm,R.id.rl_sendno})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_sendno:
                break;
            case R.id.rl_sendname:
                // The sheet reports the tapped position, which indexes shippingCompanies; the
                // chosen label is trimmed before it is shown.
                DialogAssigner.getInstance().assignBottomSheetLv(this, null, shippingCompanies, null, new MyItemDialogListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                             tvSendname.setText(shippingCompanies.get(position).text.trim());
                    }
                }).show();
                break;
            case R.id.btn_sendconfirm:
                // Each serial is taken from materialGoods and paired with that goods item's order
                // item id.
                orderNos.clear();
                for(int i=0;i<materialGoods.size();i++){
                    orderNos.add(new OrderNoModel(materialGoods.get(i).getMaterialNo(),materialGoods.get(i).getOrderitemsid()));
                }
                for(int j=0;j<orderNos.size();j++){
                    // A null or empty serial on any row stops the send with a toast, before the
                    // wait indicator is shown.
                    if(orderNos.get(j).getMaterialserino()==null||"".equals(orderNos.get(j).getMaterialserino())){
                        ToastUtils.showLongToast(this,"请填写编号");
                        return;
                    }
                }
                showwait();
                // Type 1 is sent when either the company or the tracking number is blank after
                // trimming, and type 2 only when both are filled; for example, a chosen company
                // with an empty number sends 1.
                if(tvSendname.getText().toString().trim().equals("")||tvSendno.getText().toString().trim().equals("")){
                    mApi.sendGoods(MyApplication.ToKen,1,tvSendname.getText().toString().trim(),tvSendno.getText().toString().trim(),orderId,orderNos,Flag);
                }else{
                    mApi.sendGoods(MyApplication.ToKen,2,tvSendname.getText().toString().trim(),tvSendno.getText().toString().trim(),orderId,orderNos,Flag);
                }
                break;
        }
    }

    @Override
    public void fail(String error, int flag) {

    }

    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo info) {
        super.sucCess(result, flag, obj, info);
        // Only replies for this screen's flag that carry a non-null model are handled, and the
        // model is cast to ObjectModel.
        if(flag==Flag&&obj!=null){
            if("1".equals(((ObjectModel) obj).getReturncode())){
                // finish runs through runOnUiThread, which also works when the callback arrives
                // off the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }else{
                // Any other return code shows the server's error text and a long failure toast,
                // and the screen stays open.
                showError(mApi.getError(result),this);
                ToastUtils.showLongToast(this,"发货失败");
            }
        }

    }
}
