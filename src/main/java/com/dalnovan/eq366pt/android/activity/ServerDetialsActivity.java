/*
 * Shows one service application and lets the user cancel it or open its work-sheet progress.
 * initBase inflates the layout and finds the views, so it must run before initialize, which reads
 * the apply id, sets up the goods list and calls load. Both network replies arrive in sucCess and
 * are told apart by their flag: 0 is the detail, which show renders; 1 is the cancel result, which
 * on success triggers load again. show stores the work-sheet number that the schedule button later
 * passes on, and it refills goodsList, the list instance the adapter displays.
 */
package com.dalnovan.eq366pt.android.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.ServerDetialsModel;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One service application (extra "id" = apply id, from ServerApplyActivity and the customer's
 * service records): number, status, company, door visit, order goods. An application that is
 * still 未受理 can be cancelled with a reason (cancleServer); one that became a work sheet shows
 * its progress in WorkScheduleActivity ("workNo" = worksheet number).
 */
public class ServerDetialsActivity extends EqBaseActivity implements View.OnClickListener {

    TextView tvHead;
    TextView tvStatus;
    TextView tvApplyNo;
    TextView tvApplyTime;
    TextView tvServerType;
    TextView tvFrom;
    TextView tvOperator;
    TextView tvWorksheetNo;
    TextView tvContent;
    TextView tvCompanyName;
    TextView tvTaxNum;
    TextView tvCompanyArea;
    TextView tvContacts;
    TextView tvContactsPhone;
    TextView tvDoorPerson;
    TextView tvDoorPhone;
    TextView tvDoorTime;
    TextView tvAddress;
    TextView tvOrderNo;
    TextView tvOrderTime;
    RecyclerView recycleGoods;
    Button btnSchedule;
    Button btnCancel;

    /**
     * Read once from the "id" extra. It is sent with both the detail request and the cancel
     * request.
     */
    private String applyId;
    /**
     * Set by show from the latest detail. The schedule button only becomes visible once it is
     * non-empty, so onClick forwards a loaded number.
     */
    private String worksheetNo;
    /**
     * The same list instance is handed to the adapter. show clears and refills it rather than
     * replacing it.
     */
    private List<ServerDetialsModel.ReturndataBean.ApplyinfoBean.OrderinfoBean.GoodslistBean> goodsList = new ArrayList<>();
    private GoodsAdapter goodsAdapter;

    /**
     * Only binds views by id. Every field used later comes from here, so a missing id leaves that
     * field null and fails on first use.
     */
    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_server_detials);
        tvHead = (TextView) findViewById(R.id.tv_head);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        tvApplyNo = (TextView) findViewById(R.id.tv_apply_no);
        tvApplyTime = (TextView) findViewById(R.id.tv_apply_time);
        tvServerType = (TextView) findViewById(R.id.tv_server_type);
        tvFrom = (TextView) findViewById(R.id.tv_from);
        tvOperator = (TextView) findViewById(R.id.tv_operator);
        tvWorksheetNo = (TextView) findViewById(R.id.tv_worksheet_no);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvCompanyName = (TextView) findViewById(R.id.tv_company_name);
        tvTaxNum = (TextView) findViewById(R.id.tv_tax_num);
        tvCompanyArea = (TextView) findViewById(R.id.tv_company_area);
        tvContacts = (TextView) findViewById(R.id.tv_contacts);
        tvContactsPhone = (TextView) findViewById(R.id.tv_contacts_phone);
        tvDoorPerson = (TextView) findViewById(R.id.tv_door_person);
        tvDoorPhone = (TextView) findViewById(R.id.tv_door_phone);
        tvDoorTime = (TextView) findViewById(R.id.tv_door_time);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvOrderNo = (TextView) findViewById(R.id.tv_order_no);
        tvOrderTime = (TextView) findViewById(R.id.tv_order_time);
        recycleGoods = (RecyclerView) findViewById(R.id.recycle_goods);
        btnSchedule = (Button) findViewById(R.id.btn_schedule);
        btnCancel = (Button) findViewById(R.id.btn_cancel);
    }

    @Override
    protected void initialize() {
        tvHead.setText("服务申请详情");
        applyId = getIntent().getStringExtra("id");
        ScrollLinearLayoutManager manager = new ScrollLinearLayoutManager(this);
        // The goods list sits inside the page's ScrollView and shows all its rows.
        manager.setScrollEnabled(false);
        recycleGoods.setLayoutManager(manager);
        // Row layout item_server_detials_goods must contain tv_goods_name, tv_goods_num and
        // iv_goods, which convert fills.
        goodsAdapter = new GoodsAdapter(R.layout.item_server_detials_goods, goodsList);
        recycleGoods.setAdapter(goodsAdapter);
        btnSchedule.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        load();
    }

    /**
     * Called from initialize and again after a successful cancel. The progress HUD stays up until
     * sucCess or fail dismisses it, and flag 0 routes the reply to the detail branch.
     */
    private void load() {
        showKProgressHUD(getResources().getString(R.string.wait));
        mApi.getServerDetials(MyApplication.ToKen, applyId, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_schedule:
                // worksheetNo is the one show stored last.
                Intent intent = new Intent(mActivity, WorkScheduleActivity.class);
                intent.putExtra("workNo", worksheetNo);
                startActivity(intent);
                break;
            case R.id.btn_cancel:
                askCancelReason();
                break;
        }
    }

    /**
     * Asks for the reason, then sends the cancel request (flag 1).
     */
    private void askCancelReason() {
        // Reason field built in code and placed into the dialog. Its text is read only when the
        // positive button is pressed.
        final EditText etReason = new EditText(this);
        etReason.setHint("请输入取消原因");
        new AlertDialog.Builder(this)
                .setTitle("取消申请")
                .setView(etReason)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String reason = WidgetUtils.getText(etReason);
                        if (WidgetUtils.isEmpty(reason)) {
                            ToastUtils.showShortToast(mActivity, "请输入取消原因");
                            return;
                        }
                        showKProgressHUD(getResources().getString(R.string.wait));
                        mApi.cancleServer(MyApplication.ToKen, applyId, reason, 1);
                    }
                })
                .show();
    }

    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo info) {
        super.sucCess(result, flag, obj, info);
        dismissKProgressHUD();
        if (mFlag == INVALID_TOKEN || obj == null) {
            return;
        }
        switch (flag) {
            case 0:
                ServerDetialsModel model = (ServerDetialsModel) obj;
                // Only returncode "1" with non-null returndata and applyinfo counts as success.
                // Anything else shows the server's error text extracted from the raw result.
                if ("1".equals(model.getReturncode()) && model.getReturndata() != null
                        && model.getReturndata().getApplyinfo() != null) {
                    show(model.getReturndata().getApplyinfo());
                } else {
                    showError(mApi.getError(result), this);
                }
                break;
            case 1:
                ObjectModel cancel = (ObjectModel) obj;
                // After a successful cancel the detail is fetched again, so the status text and
                // the cancel button's visibility come from the new data.
                if ("1".equals(cancel.getReturncode())) {
                    ToastUtils.showShortToast(mActivity, "申请已取消");
                    load();
                } else {
                    showError(mApi.getError(result), this);
                }
                break;
        }
    }

    /**
     * Status codes: 1 未受理, 2 已驳回, 3 已转工单, 4 服务中, 5 已完成. Any other code blanks the label.
     */
    private void show(ServerDetialsModel.ReturndataBean.ApplyinfoBean apply) {
        switch (apply.getStatus()) {
            case 1:
                tvStatus.setText("未受理");
                break;
            case 2:
                tvStatus.setText("已驳回");
                break;
            case 3:
                tvStatus.setText("已转工单");
                break;
            case 4:
                tvStatus.setText("服务中");
                break;
            case 5:
                tvStatus.setText("已完成");
                break;
            default:
                tvStatus.setText("");
                break;
        }
        tvApplyNo.setText("申请编号：" + text(apply.getApplyno()));
        tvApplyTime.setText("申请时间：" + text(apply.getApplytime()));
        // Only type 1 reads 上门安装. Every other value, including 0, reads 上门服务. Resource works the
        // same way: 1 is internal and anything else is external.
        tvServerType.setText("服务类型：" + (apply.getType() == 1 ? "上门安装" : "上门服务"));
        tvFrom.setText("来源：" + (apply.getResource() == 1 ? "内部" : "外部"));
        tvOperator.setText("操作员：" + text(apply.getOperator()));
        tvContent.setText("服务内容：" + text(apply.getContent()));
        worksheetNo = apply.getWorksheetno();
        if (WidgetUtils.isEmpty(worksheetNo)) {
            tvWorksheetNo.setVisibility(View.GONE);
            btnSchedule.setVisibility(View.GONE);
        } else {
            tvWorksheetNo.setVisibility(View.VISIBLE);
            tvWorksheetNo.setText("工单编号：" + worksheetNo);
            btnSchedule.setVisibility(View.VISIBLE);
        }
        // Only an application nobody has taken yet can be cancelled.
        btnCancel.setVisibility(apply.getStatus() == 1 ? View.VISIBLE : View.GONE);

        ServerDetialsModel.ReturndataBean.ApplyinfoBean.CompanyinfoBean company = apply.getCompanyinfo();
        // When company info is absent these labels keep whatever text they already had; the same
        // holds for door and order info below.
        if (company != null) {
            tvCompanyName.setText("企业名称：" + text(company.getName()));
            tvTaxNum.setText("纳税人识别号：" + text(company.getTaxno()));
            tvCompanyArea.setText("所属行政区域：" + text(company.getAreaname()));
            tvContacts.setText("联系人：" + text(company.getLinkman()));
            tvContactsPhone.setText("联系人电话：" + text(company.getLinkphone()));
        }
        ServerDetialsModel.ReturndataBean.ApplyinfoBean.DoorinfoBean door = apply.getDoorinfo();
        if (door != null) {
            tvDoorPerson.setText("上门联系人：" + text(door.getDoorperson()));
            tvDoorPhone.setText("上门电话：" + text(door.getDoorphone()));
            tvDoorTime.setText("预约时间：" + text(door.getExcepttime()) + " " + text(door.getExceptrange()));
            tvAddress.setText("上门地址：" + text(door.getAddress()));
        }
        ServerDetialsModel.ReturndataBean.ApplyinfoBean.OrderinfoBean order = apply.getOrderinfo();
        // Cleared before the order check, so a reply without order info or without a goods list
        // leaves an empty list rather than the previous goods.
        goodsList.clear();
        if (order != null) {
            tvOrderNo.setText("订单编号：" + text(order.getOrderno()));
            tvOrderTime.setText("下单日期：" + text(order.getOrdertime()));
            if (order.getGoodslist() != null) {
                goodsList.addAll(order.getGoodslist());
            }
        }
        // Passes the refilled list to the adapter so it redraws all rows.
        goodsAdapter.setNewData(goodsList);
    }

    /**
     * String concatenation would print "null" for a missing value. This keeps such labels as just
     * the prefix, for example "申请编号：".
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * Only hides the progress HUD, on the UI thread. No error is shown and nothing is retried.
     */
    @Override
    public void fail(String result, int flag) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissKProgressHUD();
            }
        });
    }

    /**
     * Inner class, so it can use the outer text helper.
     */
    class GoodsAdapter extends BaseQuickAdapter<ServerDetialsModel.ReturndataBean.ApplyinfoBean.OrderinfoBean.GoodslistBean, BaseViewHolder> {

        public GoodsAdapter(int layoutResId, @Nullable List<ServerDetialsModel.ReturndataBean.ApplyinfoBean.OrderinfoBean.GoodslistBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ServerDetialsModel.ReturndataBean.ApplyinfoBean.OrderinfoBean.GoodslistBean item) {
            // Quantity is shown as, for example, "x 3".
            holder.setText(R.id.tv_goods_name, text(item.getName()))
                    .setText(R.id.tv_goods_num, "x " + item.getQuantity());
            ImageView logo = holder.getView(R.id.iv_goods);
            // commodity_def is shown while the image loads.
            Glide.with(mContext).load(item.getUrl()).placeholder(R.drawable.commodity_def).into(logo);
        }
    }
}
