/*
 * Collects an after-sales service request for the goods of an order and sends it through mApi.
 * initialize() reads the launching extras, shows one goods item's logo, name, quantity and price,
 * and fills ordersDate and applyGoodsList. On the customer-booking path it also requests goods
 * details with tag 4. The reply to that request, handled in sucCess under flag 4, sets mIsdoor,
 * which then decides whether the install checkbox can be chosen and what serviceType becomes. The
 * confirm click validates the form, builds one ServerApplyRequestGoodModel2 per queued goods entry
 * and posts the request with tag 0. A flag 0 reply with return code "1" stores a marker in
 * key-value storage and closes the screen.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.ButtonUtils;
import com.zenteDor.utiles.DateTimeUtils;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.GoodsInfoDModel;
import com.dalnovan.eq366pt.android.modle.MeOderModel;
import com.dalnovan.eq366pt.android.modle.ServerApplyRequestGoodModel2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Form for requesting after-sales service on ordered goods, reached either from a customer's
 * service-booking screen or from an order-details screen. The entry screen is chosen from the
 * launching extras in initialize(). Confirming sends one service request that covers every goods
 * entry collected in applyGoodsList.
 */
public class DApplyServiceActivity extends EqBaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.iv_arrow11)
    ImageView ivArrow11;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_arrow22)
    ImageView ivArrow22;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.iv_commodity_def)
    ImageView ivCommodityDef;
    @BindView(R.id.tv_commodities_name)
    TextView tvCommoditiesName;
    @BindView(R.id.tv_commodities_num)
    TextView tvCommoditiesNum;
    @BindView(R.id.tv_commodities_price)
    TextView tvCommoditiesPrice;
    @BindView(R.id.rl_linkman)
    LinearLayout rlLinkman;
    @BindView(R.id.tv_linkman)
    EditText tvLinkman;
    @BindView(R.id.rl_linkmanphone)
    LinearLayout rlLinkmanphone;
    @BindView(R.id.tv_linkphone)
    EditText tvLinkphone;
    @BindView(R.id.tv_address)
    EditText tvAddress;
    @BindView(R.id.rl_meet)
    LinearLayout rlMeet;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.tv_meetdate)
    TextView tvMeetdate;
    @BindView(R.id.rl_meetdate)
    RelativeLayout rlMeetdate;
    @BindView(R.id.tv_meettime)
    TextView tvMeettime;
    @BindView(R.id.rl_meettime)
    RelativeLayout rlMeettime;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.rl_address)
    LinearLayout rlAddress;
    @BindView(R.id.rb_install)
    CheckBox rbInstall;
    @BindView(R.id.rb_server)
    CheckBox rbServer;
    /**
     * Set only by the date picker callback; confirm refuses to send while it is null or empty.
     */
    String meetDate;
    private String accessToken;
    /**
     * Set only by the time picker callback; confirm refuses to send while it is null or empty.
     */
    String meetTime;
    /**
     * Service kind sent with the request: "1" goes with the install checkbox and "2" with the
     * server checkbox. It starts as "1", so a form confirmed without touching either box sends
     * "1".
     */
    String serviceType = "1";
    /**
     * Order the request refers to; it supplies the area, company, tax and order identifiers at
     * confirm time.
     */
    private MeOderModel.ReturndataBean.OrdersBean ordersDate;
    private MeOderModel.ReturndataBean.OrdersBean.GoodsinfosBean selectedGoods;
    /**
     * Goods sent in the request: the one selected entry on the customer-booking path, or all of
     * the order's goods on the order-details path. Only one of the two paths runs in initialize(),
     * so the list is never filled from both.
     */
    private ArrayList<MeOderModel.ReturndataBean.OrdersBean.GoodsinfosBean> applyGoodsList = new ArrayList<MeOderModel.ReturndataBean.OrdersBean.GoodsinfosBean>();
    /**
     * Goods id for the details request; stays "-1" unless the selected goods entry carries another
     * id.
     */
    private String mId="-1";
    /**
     * Copied from the goods-details reply. "1" allows the install choice, "0" forces the server
     * choice, and the initial "-1" means no reply has set it.
     */
    private String mIsdoor="-1";


    @Override
    protected void initBase(Bundle saveInstanceState, String tag) {
        // Binding after setContentView lets the @BindView fields find their views in this layout.
        setContentView(R.layout.activity_d_apply_service_edit);
        ButterKnife.bind(this);

    }

    @Override
    protected void initialize() {
        tvHead.setText("申请售后服务");
        Intent intent = getIntent();
        // This token goes with the service request only; the goods-details request below passes
        // MyApplication.ToKen instead.
        accessToken = KeyValueSPUtils.getString(mActivity, "accessToken");
        Bundle b = intent.getExtras();
        // shareId is forwarded with the goods-details request and stays null when this extra is
        // absent.
        if (getIntent().getStringExtra("shareId") != null) {
            //来自于分享的链接
            shareId = (getIntent().getStringExtra("shareId"));
        }
        if (b != null) {
            // The launch source is identified by an extra whose key and value are both the calling
            // screen's name. The customer-booking key is checked first, so if it is present with
            // any other value, the order-details branch is skipped and the form stays unfilled.
            if (b.getString("DCustomApplyServiceActivity") != null) {
                if ("DCustomApplyServiceActivity".equals(b.getString("DCustomApplyServiceActivity"))) {

                    //从客户预约服务界面进来
                    if (b.getString("goodsLogo") != null) {
                        String goodsLogo = b.getString("goodsLogo");
                        Glide.with(this)
                                .load(goodsLogo)
                                .placeholder(R.drawable.commodity_def)
                                .into(ivCommodityDef);
                    }
                    if (b.getString("goodsName") != null) {
                        String goodsName = b.getString("goodsName");
                        tvCommoditiesName.setText(goodsName);
                    }
                    if (b.getString("goodsBuyNum") != null) {
                        String goodsBuyNum = b.getString("goodsBuyNum");
                        tvCommoditiesNum.setText("X "+goodsBuyNum);
                    }
                    if (b.getString("goodsActualprice") != null) {
                        String goodsActualprice = b.getString("goodsActualprice");
                        tvCommoditiesPrice.setText("¥" + goodsActualprice);
                    }
                    // In this path ordersDate is taken from the extras only when present. If it is
                    // absent, the confirm handler stops with a toast.
                    if (b.getSerializable("FragmentDServiceApply") != null) {
                        ordersDate = (MeOderModel.ReturndataBean.OrdersBean) b.getSerializable("FragmentDServiceApply");
                    }
                    if (b.getSerializable("FragmentDServiceApply2") != null) {
                        selectedGoods = (MeOderModel.ReturndataBean.OrdersBean.GoodsinfosBean) b.getSerializable("FragmentDServiceApply2");
                        // An id of "-1" skips the details request, which leaves mIsdoor at "-1"
                        // and the install box under the fallback toggle in onViewClicked.
                        String id=this.selectedGoods.getId();
                        if(!"-1".equals(id)){
                            this.mId=id;
                            LogUtils.e("=============="+"id:"+mId);
                            // The progress dialog shown here is dismissed in sucCess or fail.
                            showwait();
                            mApi.getGoodsDetails(MyApplication.ToKen,mId,4,shareId);

                        }

                        // The entry is queued whether or not the details request was sent.
                        applyGoodsList.add(selectedGoods);

                    }
                }
            } else if (b.getString("DOrderDetailsActivity") != null) {
                if ("DOrderDetailsActivity".equals(b.getString("DOrderDetailsActivity"))) {
                    //从订单详情界面进来
                    b.putString("DOrderDetailsActivity", "DOrderDetailsActivity");

                    if (b.getString("goodsLogo") != null) {
                        String goodsLogo = b.getString("goodsLogo");
                        Glide.with(this)
                                .load(goodsLogo)
                                .placeholder(R.drawable.commodity_def)
                                .into(ivCommodityDef);
                    }
                    if (b.getString("goodsName") != null) {
                        String goodsName = b.getString("goodsName");
                        tvCommoditiesName.setText(goodsName);
                    }
                    if (b.getString("goodsBuyNum") != null) {
                        String goodsBuyNum = b.getString("goodsBuyNum");
                        tvCommoditiesNum.setText("X "+goodsBuyNum);
                    }
                    if (b.getString("goodsActualprice") != null) {
                        String goodsActualprice = b.getString("goodsActualprice");
                        tvCommoditiesPrice.setText("¥" + goodsActualprice);
                    }
                    // Every goods entry of the order is queued, not just the one whose logo and
                    // name are shown. This path sends no details request, so mIsdoor stays "-1".
                    if (b.getSerializable("DOrderDetailsActivityBean") != null) {
                        ordersDate = (MeOderModel.ReturndataBean.OrdersBean) b.getSerializable("DOrderDetailsActivityBean");
                        applyGoodsList.addAll(this.ordersDate.getGoodsinfos());
                    }
                }
            }
        }

    }

    @OnClick({R.id.bt_confirm, R.id.rl_meetdate, R.id.rl_meettime, R.id.rb_install, R.id.rb_server})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                // Clicks that isFastDoubleClick reports for this button id are ignored entirely.
                if (!ButtonUtils.isFastDoubleClick(R.id.bt_confirm)) {

                    String meetAddress = WidgetUtils.getText(tvAddress);
                    String mAreaid;
                    // mAreaid falls back to an empty string when the order or its area id is
                    // missing.
                    if (ordersDate != null) {
                        if (ordersDate.getAreaid() != null) {
                            mAreaid = ordersDate.getAreaid();
                        } else {
                            mAreaid = "";
                        }
                    } else {
                        mAreaid = "";
                    }

                    if (ordersDate == null) {
                        ToastUtils.showShortToast(mActivity, "订单信息缺失");
                        return;
                    }
                    String mCompanyid = ordersDate.getCompanyid();
                    String mTaxname = ordersDate.getTaxname();
                    String mTaxno = ordersDate.getTaxno();
                    String mMeetContent = WidgetUtils.getText(edContent);
                    String mMeetSurname = WidgetUtils.getText(tvLinkman);

                    String mMeetPhone = WidgetUtils.getText(tvLinkphone);
                    ArrayList<ServerApplyRequestGoodModel2> arrayservice = new ArrayList<ServerApplyRequestGoodModel2>();
                    // Each queued goods entry becomes one request item. buynum goes through
                    // Integer.parseInt, so a null or non-numeric buynum throws
                    // NumberFormatException here, before any of the field checks below run.
                    for (int i = 0; i < applyGoodsList.size(); i++) {
                        ServerApplyRequestGoodModel2 serviceGoodsBean = new ServerApplyRequestGoodModel2();
                        serviceGoodsBean.setId(applyGoodsList.get(i).getId());
                        serviceGoodsBean.setName( applyGoodsList.get(i).getGoodsname());
                        serviceGoodsBean.setQuantity(Integer.parseInt( applyGoodsList.get(i).getBuynum()));
                        serviceGoodsBean.setUrl( applyGoodsList.get(i).getGoodslogo());
                        arrayservice.add(serviceGoodsBean);
                    }
                    // Appending "" turns the order id into the string form the request takes.
                    String ordersid = ordersDate.getId() + "";
                    String orderno = ordersDate.getOrderno();
                    String mOrderTime = ordersDate.getOrdertime();
                    // Always empty for this request, separate from the shareId field used for the
                    // details request.
                    String mShareId = "";
                    // Fields are checked in a fixed order, and the first empty one shows its toast
                    // and returns. For example, with both the date and the phone empty, only the
                    // date message appears.
                    if (meetDate == null || "".equals(meetDate)) {
                        ToastUtils.showShortToast(mActivity, "预约上门日期不能为空");
                        return;
                    }
                    if (meetTime == null || "".equals(meetTime)) {
                        ToastUtils.showShortToast(mActivity, "预约上门时间不能为空");
                        return;
                    }
                    if (mMeetSurname == null || "".equals(mMeetSurname)) {
                        ToastUtils.showShortToast(mActivity, "上门联系人不能为空");
                        return;
                    }
                    if (mMeetPhone == null || "".equals(mMeetPhone)) {
                        ToastUtils.showShortToast(mActivity, "上门电话不能为空");
                        return;
                    }
                    if (meetAddress == null || "".equals(meetAddress)) {
                        ToastUtils.showShortToast(mActivity, "上门地址不能为空");
                        return;
                    }
                    if (mMeetContent == null || "".equals(mMeetContent)) {
                        ToastUtils.showShortToast(mActivity, "预约说明不能为空");
                        return;
                    }
                    // The progress dialog is dismissed by sucCess or fail when the reply arrives.
                    showwait();
                    // The final 0 is the tag that comes back as flag 0 in sucCess.
                    mApi.customerServerApply(accessToken, meetAddress, mAreaid, mShareId, mCompanyid, mTaxname, mTaxno, mMeetContent, mMeetSurname, mMeetPhone, meetDate,
                            meetTime, arrayservice, "", "", ordersid, orderno, mOrderTime, serviceType, 0);
                }
                break;
            case R.id.rb_server:
                    // The server choice is always accepted and unchecks the install box.
                    serviceType = "2";

                    rbInstall.setChecked(false);
                    rbServer.setChecked(true);
                break;
            case R.id.rb_install:
                // The outcome depends on the goods-details reply. With mIsdoor "1" the install
                // choice is taken. With "0" the tap is turned into the server choice (serviceType
                // "2") and a toast is shown.
                if ("1".equals(mIsdoor)) {
                    serviceType = "1";
                    rbInstall.setChecked(true);
                    rbServer.setChecked(false);
                } else  if ("0".equals(mIsdoor)) {
                    serviceType = "2";

                    rbInstall.setChecked(false);
                    rbServer.setChecked(true);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShortToast(mActivity, "不支持上门安装");

                        }
                    });

                } else {
                    // While mIsdoor is neither "1" nor "0", this flips the install box's checked
                    // state and leaves serviceType and the server box unchanged.
                    rbInstall.setChecked(!rbInstall.isChecked());
                }
                break;
            case R.id.rl_meetdate:
                // The picker shows only the year, month and day columns. The chosen date is
                // formatted by DateTimeUtils.getShort into meetDate and shown in tvMeetdate.
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        meetDate = DateTimeUtils.getShort(date.getTime());
                        tvMeetdate.setText(meetDate);

                    }
                }).isCenterLabel(true).setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(false).build();

                // The picker opens at the current date and time.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            case R.id.rl_meettime:
                // The picker shows only the hour and minute columns. The chosen value is formatted
                // by DateTimeUtils.getOnlyTime into meetTime.
                TimePickerView pvTime2 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        meetTime = DateTimeUtils.getOnlyTime(date.getTime());
                        tvMeettime.setText(meetTime);

                    }
                }).isCenterLabel(true).setType(new boolean[]{false, false, false, true, true, false}).isCenterLabel(false).build();

                pvTime2.setDate(Calendar.getInstance());
                pvTime2.show();

                break;
        }
    }

    /**
     * Filled from the "shareId" extra in initialize(); null when that extra is absent.
     */
    String shareId;

    @Override
    public void sucCess(String result, int flag, Object object, HttpInfo info) {
        // The base handler runs first. mFlag and mReturnCode, read below, are fields of the base
        // class.
        super.sucCess(result, flag, object, info);
        dismissKProgressHUD();
        if (mFlag != INVALID_TOKEN) {
            if (object != null) {
                switch (flag) {
                    case 0:
                        // Any return code other than "1" leaves the form open with no message.
                        if ("1".equals(mReturnCode)) {
                            KeyValueSPUtils.putString(this, "DApplyServiceActivitySuc", "suc");
                            finish();
                        } else if ("0".equals(mReturnCode)) {
                        }
                        break;
                    case 4:
                        // The flag 4 reply carries a GoodsInfoDModel, matching the tag passed with
                        // getGoodsDetails.
                        final GoodsInfoDModel goodsInfoModel = (GoodsInfoDModel) object;
                        if (goodsInfoModel != null) {
                            if ("1".equals(goodsInfoModel.getReturncode())) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // If any link of the returndata chain is null, or
                                            // reading it throws, mIsdoor keeps its previous value
                                            // and the checkboxes are not touched.
                                            if(goodsInfoModel.getReturndata()!=null&&goodsInfoModel.getReturndata().getGoodsInfo()!=null&&goodsInfoModel.getReturndata().getGoodsInfo().getIsdoor()!=null){
                                                mIsdoor=goodsInfoModel.getReturndata().getGoodsInfo().getIsdoor();
                                                LogUtils.e("=========="+"misdoor:"+mIsdoor);
                                            }else{
                                                return;
                                            }
                                        }catch (Exception o){
                                            return;
                                        }
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The checkboxes are synced the same way the install
                                                // tap does it. Only "1" or "0" changes them; any
                                                // other value leaves both boxes and serviceType as
                                                // they were.
                                                if ("1".equals(mIsdoor)) {
                                                    serviceType = "1";
                                                    rbInstall.setChecked(true);
                                                    rbServer.setChecked(false);
                                                } else  if ("0".equals(mIsdoor)) {
                                                    serviceType = "2";

                                                    rbInstall.setChecked(false);
                                                    rbServer.setChecked(true);

                                                }
                                            }
                                        });

                                    }
                                });
                            } else {
                                // A reply whose return code is not "1" shows the error text that
                                // mApi extracts from the raw result.
                                showError(mApi.getError(result), this);
                            }
                        } else {
                            showError(mApi.getError(result), this);
                        }
                        break;

                }
            }
        }
    }

    /**
     * On failure the progress dialog shown before each request is dismissed and a short message
     * is shown.
     */
    @Override
    public void fail(String result, int flag) {
        dismissKProgressHUD();
        ToastUtils.showShortToast(mActivity, "请求失败");
    }
}
