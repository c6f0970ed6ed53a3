/*
 * Shows the user's invoiceable amount, the minimum needed to open an invoice, and a list of past
 * invoice records. From here the user can start an invoice or open a record's page. Each onResume
 * shows a wait indicator and requests the invoice data under tag 0. sucCess handles the reply: it
 * stores the amount and limit strings, fills two text views, and refills the record list that the
 * inner adapter shares. The open button compares those two stored strings as doubles, so it only
 * acts once a successful reply has arrived.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.ToastUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.EcoinInvoiceModel;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the record adapter's item-click listener in initialize.
 */
public class DemandOpenInvoiceActivity extends EqBaseActivity implements BaseQuickAdapter.OnItemClickListener {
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
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    /**
     * Shows the raw amount string from the latest successful reply.
     */
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.btn_open)
    TextView btnOpen;
    @BindView(R.id.tv_minmoney)
    TextView tvMinmoney;
    @BindView(R.id.recycle_record)
    RecyclerView recycleRecord;
    /**
     * Amount and minimum limit as strings from the last successful tag-0 reply. Both are null
     * until then and are parsed only when the open button is tapped.
     */
    private String money;
    private String minlimit;

    /**
     * Backing list handed to the adapter in initialize and refilled in place by sucCess, so this
     * field and the adapter share one list instance.
     */
    ArrayList<EcoinInvoiceModel.ReturndataBean.InvoicerecordsBean> invoiceRecords = new ArrayList<>();
    private InvoiveRecordAdapter invoiveRecordAdapter;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_d_openivoice);
        ButterKnife.bind(this);
    }

    /**
     * Sets the title and attaches the adapter with a vertical linear layout. The list stays empty
     * until the first successful reply.
     */
    @Override
    protected void initialize() {
        tvHead.setText("发票");
        invoiveRecordAdapter = new InvoiveRecordAdapter(R.layout.item_invoiverecord, invoiceRecords);
        invoiveRecordAdapter.setOnItemClickListener(this);
        recycleRecord.setLayoutManager(new LinearLayoutManager(this));
        recycleRecord.setAdapter(invoiveRecordAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data list. The item is cast to the record
        // type the adapter was built with.
        EcoinInvoiceModel.ReturndataBean.InvoicerecordsBean item = (EcoinInvoiceModel.ReturndataBean.InvoicerecordsBean) adapter.getData().get(position);
        Intent intent = new Intent(this, WebViewForH5Activity.class);
        // The record's invoice URL is passed to the web view activity under the key "url".
        intent.putExtra("url", item.getInvoiceurl());
        startActivity(intent);
    }

    /**
     * Re-requests on every resume, so coming back from the invoice form refreshes the amount and
     * records. Tag 0 here is the tag that sucCess checks for.
     */
    @Override
    public void onResume() {
        super.onResume();
        showwait();
        mApi.getInvoiceInit(MyApplication.ToKen, 0);
    }

    /**
     * Opens the e-invoice form only when amount >= minimum. For example, amount "150" with limit
     * "100" proceeds, while "80" against "100" shows a toast with the formatted limit. If either
     * string is null or not a number, parseDouble throws and the empty catch leaves the tap with
     * no effect.
     */
    @OnClick(R.id.btn_open)
    public void onViewClicked() {
        try {
            if (Double.parseDouble(money) >= Double.parseDouble(minlimit)) {
                startIntent(DemandOpenEInvocieActivity.class);
            } else {
                ToastUtils.showShortToast(this, "不满" + ZyqUtiils.doubleToString(Double.valueOf(minlimit).doubleValue()) + "元无法开具发票");
            }
        } catch (Exception e) {
        }
    }


    /**
     * Runs the base handling first, then hides the progress indicator. It acts only when mFlag is
     * not INVALID_TOKEN and the model is non-null with tag 0, and it treats a return code of "1"
     * as success.
     */
    @Override
    public void sucCess(String result, final int Tag, Object model, HttpInfo info) {
        super.sucCess(result, Tag, model, info);
        dismissKProgressHUD();
        if (this.mFlag != INVALID_TOKEN) {
            if (model != null) {
                if (Tag == 0) {
                    final EcoinInvoiceModel ecoinInvoiceModel = (EcoinInvoiceModel) model;
                    if ("1".equals(ecoinInvoiceModel.getReturncode())) {
                        // Posted to the UI thread so the views and the adapter's list are changed
                        // there, whatever thread delivers this callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The fields are set in the same runnable as the views, so the
                                // button check compares the same values that are on screen.
                                money = ecoinInvoiceModel.getReturndata().getAmount();
                                minlimit = ecoinInvoiceModel.getReturndata().getMinimumlimit();
                                tvMoney.setText(ecoinInvoiceModel.getReturndata().getAmount());
                                tvMinmoney.setText("满" + ecoinInvoiceModel.getReturndata().getMinimumlimit() + "元可开具发票，只允许开具电子发票");
                                // The shared list is emptied and refilled in place, so the adapter
                                // keeps the same list instance. The final setNewData hands it over
                                // again with the new records.
                                invoiceRecords.clear();
                                invoiveRecordAdapter.setNewData(invoiceRecords);
                                invoiceRecords.addAll(ecoinInvoiceModel.getReturndata().getInvoicerecords());

                                invoiveRecordAdapter.setNewData(invoiceRecords);
                            }
                        });
                    } else {
                        // Any other return code shows an error message instead, leaving the
                        // previous amount, limit and records as they were.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showError(objectModel.getErrormsg(), mActivity);

                            }
                        });

                    }
                }
            }
        }
    }

    @Override
    public void fail(String error, int flag) {

    }


    /**
     * Renders one invoice record: its amount with a yuan suffix, its timestamp, and a status label
     * whose text and style depend on the status code.
     */
    class InvoiveRecordAdapter extends BaseQuickAdapter<EcoinInvoiceModel.ReturndataBean.InvoicerecordsBean, BaseViewHolder> {

        public InvoiveRecordAdapter(int layoutResId, @Nullable List<EcoinInvoiceModel.ReturndataBean.InvoicerecordsBean> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, EcoinInvoiceModel.ReturndataBean.InvoicerecordsBean item) {
            // Fetched before the try because the status branches restyle this view directly.
            TextView tvState = helper.getView(R.id.tv_state);
            try {
                helper.setText(R.id.tv_money, item.getAmount() + "元");
                helper.setText(R.id.tv_time, item.getTimestamp());
                // A null status, or one outside "0" to "3", leaves the label's text and style as
                // the recycled row last had them.
                if (item.getInvoicestatus() != null) {
                    switch (item.getInvoicestatus()) {
                        // Codes "0" and "1" use black text with the background cleared. This
                        // undoes the colored background a recycled row may carry over from codes
                        // "2" or "3".
                        case "0":
                            helper.setText(R.id.tv_state, "待开票");
                            tvState.setBackground(null);
                            tvState.setTextColor(getResources().getColor(R.color.text_black));
                            break;
                        case "1":
                            helper.setText(R.id.tv_state, "开票中");
                            tvState.setBackground(null);
                            tvState.setTextColor(getResources().getColor(R.color.text_black));

                            break;
                        // Codes "2" and "3" use white text on a green or gray state drawable
                        // respectively.
                        case "2":
                            helper.setText(R.id.tv_state, "开票成功");
                            tvState.setTextColor(getResources().getColor(R.color.white));
                            tvState.setBackground(getResources().getDrawable(R.drawable.rectangle_green_invoice_state));
                            break;
                        case "3":
                            helper.setText(R.id.tv_state, "开票失败");

                            tvState.setTextColor(getResources().getColor(R.color.white));
                            tvState.setBackground(getResources().getDrawable(R.drawable.rectangle_gray_invoice_state));

                            break;
                    }
                }
            } catch (Exception e) {
                Log.e("InvoiveRecordAdapter", e.toString());
            }
        }
    }
}
