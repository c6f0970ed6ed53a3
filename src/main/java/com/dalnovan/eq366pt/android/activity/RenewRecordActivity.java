/*
 * Shows the reminder records for one renewal item in a list and opens a screen for adding another
 * record. initialize reads the item from the launch extras, sets up the RecyclerView with an
 * adapter over remindList and sends the first request, and onResume sends the same request again.
 * sucCess swaps the fetched records into remindList and refreshes the adapter, while fail only
 * hides the progress indicator. Each request shows a progress HUD that both callbacks dismiss.
 */
package com.dalnovan.eq366pt.android.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.RenewListModel;
import com.dalnovan.eq366pt.android.modle.RenewRecordListModel;

import java.util.ArrayList;
import java.util.List;

public class RenewRecordActivity extends EqBaseActivity {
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
    @BindView(R.id.ry_record)
    RecyclerView ryRecord;
    /**
     * Backing list shared with the adapter. sucCess clears and refills it in place rather than
     * replacing it.
     */
    ArrayList<RenewRecordListModel.ReturndataBean.RemindlistBean> remindList=new ArrayList<>();
    MyRenewAdpater renewAdapter;
    /**
     * Item read from the extras. Its goodsid and orderid are the request parameters.
     */
    RenewListModel.ReturndataBean.RenewlistBean renewItem;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_renewrecord);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("催费记录");
        rlAdd.setVisibility(View.VISIBLE);
        Bundle bundle = getIntent().getExtras();
        // The whole extras bundle is kept, null or not, and forwarded unchanged to the add screen.
        extrasBundle=bundle;
        if (bundle != null) {
            // Expects the item serialized under this key. The adapter and the first request are
            // set up only when extras exist.
            renewItem = (RenewListModel.ReturndataBean.RenewlistBean) bundle.getSerializable("ServiceRenewAdapterBundle");
            ryRecord.setLayoutManager(new LinearLayoutManager(this));
            renewAdapter=new MyRenewAdpater(R.layout.item_renewrecord,remindList);
            ryRecord.setAdapter(renewAdapter);
            showKProgressHUD(getResources().getString(R.string.wait));
            // The ids become strings by concatenation with an empty string. The final 0 is the
            // flag that sucCess checks.
            mApi.getRenewRecord(MyApplication.ToKen, renewItem.getGoodsid() + "", renewItem.getOrderid() + "", 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the add screen reloads the records.
        showKProgressHUD(getResources().getString(R.string.wait));
        mApi.getRenewRecord(MyApplication.ToKen, renewItem.getGoodsid() + "", renewItem.getOrderid() + "", 0);
    }

    @Override
    public void sucCess(String result, int flag, Object model, HttpInfo info) {
        super.sucCess(result, flag, model, info);
        dismissKProgressHUD();
        // Only responses tagged with flag 0 are handled, and any other flag just hides the HUD.
        if (flag == 0) {
            if (model != null) {
                RenewRecordListModel recordListModel = (RenewRecordListModel) model;
                if ("1".equals(recordListModel.getReturncode())) {
                    // Clearing and then calling addAll keeps the same list object the adapter was
                    // built with. setNewData is posted to the UI thread because the adapter is
                    // changed only there.
                    remindList.clear();
                    remindList.addAll(recordListModel.getReturndata().getRemindlist());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            renewAdapter.setNewData(remindList);
                        }
                    });
                } else {
                    // The error text comes from the base class's static objectModel, not from
                    // recordListModel.
                    showError(EqBaseActivity.objectModel.getErrormsg(), mActivity);
                }
            }
        }
    }

    @Override
    public void fail(String error, int flag) {
        dismissKProgressHUD();
    }

    class  MyRenewAdpater  extends BaseQuickAdapter<RenewRecordListModel.ReturndataBean.RemindlistBean, BaseViewHolder> {

        public MyRenewAdpater(int layoutResId, @Nullable List<RenewRecordListModel.ReturndataBean.RemindlistBean> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, RenewRecordListModel.ReturndataBean.RemindlistBean item) {
            // Fills the time, operator name and content text of one row.
            helper.setText(R.id.tv_time,item.getRemindtime()).setText(R.id.tv_time_content,item.getOperatename()).setText(R.id.tv_content,item.getRemindcontent());
            TextView tvContent=helper.getView(R.id.tv_content);
            tvContent.setText(item.getRemindcontent());
            // Posted so it runs after layout, when the content's measured height is known.
            // tv_bottom is then sized to that height plus 80 px; for example, 120 px of text gives
            // a 200 px bottom view.
            tvContent.post(new Runnable() {
                @Override
                public void run() {
                    TextView tvBottom=helper.getView(R.id.tv_bottom);
                    RelativeLayout.LayoutParams  layoutParams= (RelativeLayout.LayoutParams) tvBottom.getLayoutParams();
                    layoutParams.height=tvContent.getMeasuredHeight()+80;
                    tvBottom.setLayoutParams(layoutParams);
                }
            });
            // setGone(id, false) hides the view. The first row hides tv_top and the last row hides
            // tv_bottom, so with three rows only the middle row shows both, and a single row hides
            // both.
            if(helper.getAdapterPosition()==0){
                helper.setGone(R.id.tv_top,false);
            }else{
                helper.setGone(R.id.tv_top,true);
            }
            if(mData.size()-1==helper.getAdapterPosition()){
                helper.setGone(R.id.tv_bottom,false);
            }else{
                helper.setGone(R.id.tv_bottom,true);
            }
        }
    }

    Bundle extrasBundle;
    @OnClick(R.id.rl_add)
    public void onViewClicked() {
       // Opens the add screen with the same extras this screen received.
       startIntent(AddServiceRenewInfoActivity.class,extrasBundle);
    }
}
