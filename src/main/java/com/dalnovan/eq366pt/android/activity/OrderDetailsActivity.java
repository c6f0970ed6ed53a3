/*
 * Shows one order fetched from the server and offers actions on it through a popup and an
 * invoice-edit button. initialize reads the order id from the launching intent, sets up the goods
 * list and the popup, and requests the order; onResume requests it again each time the screen
 * comes back. The reply arrives in sucCess, which stores the OrderInfoModel and posts
 * bindOrderInfo to fill the texts, pick the invoice fragment and set which buttons show.
 * bindOrderInfo also copies the pay, shipping, order and model-type codes into fields that
 * showPopup and onViewClicked read later, so the popup and invoice button depend on a completed
 * fetch. Popup actions either cancel through the API, whose reply returns to sucCess with flag 2,
 * or open the receipt, shipping or return screens when the order's status codes allow.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.widget.DialogUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.CommoditiesAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.enu.OrdermodeltypeEnem;
import com.dalnovan.eq366pt.android.fragment.FragmentElectronicInvoice;
import com.dalnovan.eq366pt.android.fragment.FragmentNormalInvoice;
import com.dalnovan.eq366pt.android.fragment.FragmentSpecialInvoice;
import com.dalnovan.eq366pt.android.modle.GoodListUIModel;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.OrderInfoModel;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsActivity extends EqBaseActivity {

    /**
     * Static, so it is shared by every instance of this screen; each initialize and resume
     * overwrites it with the id from the launching intent, and the popup actions and invoice
     * screens read it from here.
     */
    public static String id; //订单号id
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.tv_change_state)
    TextView tvChangeState;
    @BindView(R.id.tv_modify_goods)
    TextView tvModifyGoods;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.tv_modify_invoice)
    TextView tvModifyInvoice;
    @BindView(R.id.tv_change_state_content)
    TextView tvChangeStateContent;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_filter)
    LinearLayout rlFilter;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ll_rejectcontent)
    LinearLayout llRejectcontent;
    @BindView(R.id.tv_rejectcontent)
    TextView tvRejectcontent;
    @BindView(R.id.rl_modify_logistics)
    RelativeLayout rlModifyLogistics;
    @BindView(R.id.ll_modify_logistics)
    LinearLayout llModifyLogistics;
    @BindView(R.id.tv_pay_method_change)
    TextView tvPayMethodChange;
    @BindView(R.id.tv_pay_fun)
    TextView tvPayFun;
    @BindView(R.id.tv_pay_content)
    TextView tvPayContent;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_tax_num)
    TextView tvTaxNum;
    @BindView(R.id.tv_company_area)
    TextView tvCompanyArea;
    @BindView(R.id.tv_company_email)
    TextView tvCompanyEmail;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_contacts_phone)
    TextView tvContactsPhone;
    @BindView(R.id.tv_operator)
    TextView tvOperator;
    @BindView(R.id.tv_order_data)
    TextView tvOrderData;
    @BindView(R.id.recycle_commodities_list)
    RecyclerView recycleCommoditiesList;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.tv_prices)
    TextView tvPrices;
    @BindView(R.id.iv_line_long)
    ImageView ivLineLong;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_invoice_status)
    TextView tvInvoiceStatus;
    @BindView(R.id.tv_invoice_details)
    TextView tvInvoiceDetails;
    @BindView(R.id.tv_logistics_company)
    TextView tvLogisticsCompany;
    @BindView(R.id.tv_logistics_num)
    TextView tvLogisticsNum;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;

    @BindView(R.id.ll_sign)
    LinearLayout llSign;
    @BindView(R.id.tv_sign_up_name)
    TextView tvSignUpName;
    @BindView(R.id.tv_sign_out_phone)
    TextView tvSignOutPhone;
    @BindView(R.id.tv_sign_out_num)
    TextView tvSignOutNum;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_receive_person)
    TextView tvReceivePerson;
    @BindView(R.id.tv_receive_phone)
    TextView tvReceivePhone;
    @BindView(R.id.rl_sign_up)
    RelativeLayout rlSignUp;
    @BindView(R.id.rl_receive)
    RelativeLayout rlReceive;
    @BindView(R.id.iv_authentic)
    ImageView ivAuthentic;
    @BindView(R.id.tv_reject_time)
    TextView tvRejectTime;
    @BindView(R.id.tv_rej_reason)
    TextView tvRejReason;
    @BindView(R.id.ll_receive)
    LinearLayout llReceive;
    /**
     * Invoice type code of the bound order, assigned in bindOrderInfo only when the invoice has a
     * type; onViewClicked picks the extras for the invoice screen from it ("03", "00", "02" or
     * anything else).
     */
    private String invoicetype;

    @BindView(R.id.tv_order_c_amount)
    TextView tvOrderCAmount;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_amount_actually)
    TextView tvAmountActually;

    @BindView(R.id.tv_askcommit)
    TextView tvAskcommit;


    /**
     * The invoice fragment last placed in fl_content; a new one replaces it on each bind whose
     * invoice type is one of the three known codes.
     */
    private Fragment fragment;
    /**
     * Request code passed with startActivityForResult when the invoice screen is opened for one of
     * the three known invoice types.
     */
    private int RECODE2 = 51;
    /**
     * Tags given to the invoice fragments when they replace fl_content, one per invoice type, so
     * the FragmentManager can look the current one up by tag.
     */
    public String fragment1Tag = "FragmentElectronicInvoice";
    public String fragment2Tag = "FragmentNormalInvoice";
    public String fragment3Tag = "FragmentSpecialInvoice";

    /**
     * Rebuilt in bindOrderInfo as GoodListUIModel copies of the order's goods; the adapter is fed
     * goodses, not this list.
     */
    ArrayList<GoodListUIModel> goodsList = new ArrayList<>();
    private PopupWindow popupWindow;
    private View popview;

    /**
     * Natural size of the popup content, measured once in initpopuwindow; showPopup uses
     * popupWidth to centre the popup under the tapped view.
     */
    private int popupWidth;
    private int popupHeight;
    /**
     * Screen x and y of the tapped view, filled by getLocationOnScreen in showPopup; allocated
     * once in initialize as a two-element array.
     */
    private int[] location;
    /**
     * Starts as the empty list handed to the adapter, then is replaced by the server's list on
     * each bind.
     */
    private List<OrderInfoModel.ReturndataBean.GoodsesBean> goodses;
    private CommoditiesAdapter commoditiesAdapter;

    /**
     * Last order reply received with flag 0; null until then. The popup actions and the invoice
     * button read it directly, so they assume a fetch has already completed.
     */
    private OrderInfoModel orderInfoModel;

    /**
     * Status codes copied from the reply in bindOrderInfo, but only when the order has an invoice
     * object; otherwise they stay null or keep the values of the previous bind. showPopup and
     * onViewClicked decide the visible actions from them.
     */
    private String orderstatus;
    private String paystatus;
    private String receiptflag;
    /**
     * Access token read from key-value storage in initialize and reused by the fetch in onResume.
     */
    private String token;
    private String ordermodeltype;
    /**
     * Contact mobile from the last bind, forwarded to the invoice screen under
     * OrderDetailsActivity_phone.
     */
    private String contactsPHone;
    /**
     * Views inside the popup layout, looked up in initpopuwindow; they stay null until that method
     * has run.
     */
    ImageView ivTriangleDown;

    ImageView ivTriangle;
    TextView tvRegoods;
    TextView tvCancel;
    TextView tvGather;
    TextView tvSend;

    /**
     * Sets the layout before ButterKnife.bind, because bind looks up the annotated views in the
     * content just set; binding first would find none of them.
     */
    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
    }


    /**
     * Reads the order id, hides the edit buttons for one launch source, starts the order request
     * and prepares the goods list and the popup. The request goes out before the adapter and popup
     * exist; its reply is handled later in sucCess, which binds only after a success code.
     */
    @Override
    protected void initialize() {
        tvHead.setText(getString(R.string.order_details));
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        // When launched with from set to fragmentrecoder, the goods, invoice and state buttons
        // start hidden; bindOrderInfo later sets tvChangeState and tvModifyInvoice again from the
        // order data and can make them visible.
        if ("fragmentrecoder".equals(intent.getStringExtra("from"))) {
            tvModifyGoods.setVisibility(View.GONE);
            tvModifyInvoice.setVisibility(View.GONE);
            tvChangeState.setVisibility(View.GONE);
        }
        token = KeyValueSPUtils.getString(mActivity, "accessToken");
        // Shows the wait indicator that sucCess and fail dismiss.
        showwait();
        // The last argument, 0, is the flag that comes back to sucCess, where case 0 casts the
        // payload to OrderInfoModel.
        mApi.getOrderInfo(token, id, 0);
        goodses = new ArrayList<>();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recycleCommoditiesList.setLayoutManager(mLinearLayoutManager);
        // The adapter starts on the empty goodses list; bindOrderInfo swaps in the server's list
        // with setNewData.
        commoditiesAdapter = new CommoditiesAdapter(R.layout.item_order_detailsnew, goodses);
        recycleCommoditiesList.setAdapter(commoditiesAdapter);
        location=new int[2];
        // Tapping the state button opens the popup of order actions anchored at that button.
        tvChangeState.setOnClickListener((View v) -> {
            showPopup(v);
        });

        // Builds the popup now so its action views exist before the first tap reaches showPopup or
        // onViewClicked.
        initpopuwindow();
    }

    /**
     * 初始化pop弹窗
     */
    private void initpopuwindow() {
        // Inflated without a parent because the PopupWindow, not the activity layout, hosts this
        // view.
        popview = getLayoutInflater().inflate(R.layout.pop_change_status, null);
        // measure(0, 0) passes MeasureSpec UNSPECIFIED with size 0, so the view sizes itself to
        // its content and the measured width and height are known before it is ever shown.
        popview.measure(0, 0);
        popupWidth = popview.getMeasuredWidth();
        popupHeight = popview.getMeasuredHeight();
        ivTriangleDown = (ImageView) popview.findViewById(R.id.iv_triangle_down);
        ivTriangle = (ImageView) popview.findViewById(R.id.iv_triangle);
        tvRegoods = (TextView) popview.findViewById(R.id.tv_regoods);
        tvCancel = (TextView) popview.findViewById(R.id.tv_cancel);
        tvGather = (TextView) popview.findViewById(R.id.tv_gather);
        tvSend = (TextView) popview.findViewById(R.id.tv_send);
        // The window is created through DialogUtils with width 500 and wrap-content height;
        // showPopup centres it using popupWidth, the measured width, not this 500.
        popupWindow = DialogUtils.getPopupWhindow(this, popview, 500, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Runs each time the screen comes to the front: re-reads id from the intent and requests the
     * order again with flag 0, so returning from the invoice, shipping or return screens rebinds
     * current data. Unlike initialize it does not show the wait indicator.
     */
    @Override
    public void onResume() {
        super.onResume();
        id = getIntent().getStringExtra("id");
        mApi.getOrderInfo(token, id, 0);
    }


    /**
     * ButterKnife routes taps on the listed ids here; the tv_change_state case only sets which
     * popup actions are visible and does not open the popup, and the tv_modify_invoice case opens
     * the invoice screen with the bound invoice's fields.
     */
    @OnClick({R.id.ib_back, R.id.tv_change_state, R.id.tv_modify_invoice, R.id.tv_change_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_state:
                // Open-class orders: only the unpaid-and-unshipped and paid-and-shipped pairs
                // change anything; mixed pairs such as paystatus 1 with receiptflag 0 leave the
                // popup views as they were.
                if (OrdermodeltypeEnem.OPEN_CLASS.getValue().equals(ordermodeltype)) {
                    if ("0".equals(paystatus) && "0".equals(receiptflag)) {
                        tvGather.setVisibility(View.VISIBLE);  //收款 显示
                        tvSend.setVisibility(View.GONE);//发货 隐藏
                        tvCancel.setVisibility(View.VISIBLE);//取消订单
                        tvRegoods.setVisibility(View.GONE);//退货
                    }
                    if ("1".equals(paystatus) && "1".equals(receiptflag)) {
                        tvGather.setVisibility(View.GONE);  //收款
                        tvSend.setVisibility(View.GONE);// 发货
                        tvCancel.setVisibility(View.GONE);// 取消订单
                        tvRegoods.setVisibility(View.VISIBLE);//退货
                    }
                } else if (OrdermodeltypeEnem.RECORDING.getValue().equals(ordermodeltype)
                        || OrdermodeltypeEnem.LIVE_BROADCAST.getValue().equals(ordermodeltype)
                        || OrdermodeltypeEnem.SMALL_VIDEO.getValue().equals(ordermodeltype)) {
                    if ("0".equals(paystatus) && "0".equals(receiptflag)) {
                        tvGather.setVisibility(View.VISIBLE);
                        tvSend.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.VISIBLE);
                        tvRegoods.setVisibility(View.GONE);//退货
                    }

                    if ("1".equals(paystatus) && "1".equals(receiptflag)) {
                        tvGather.setVisibility(View.GONE);
                        tvSend.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.GONE);// 取消订单
                        tvRegoods.setVisibility(View.GONE);//退货
                    }
                } else {
                    // Other model types: order status 3 or 4 hides every action and leaves the
                    // method at once.
                    if ("3".equals(orderstatus) || "4".equals(orderstatus)) {
                        tvGather.setVisibility(View.GONE);  //收款
                        tvCancel.setVisibility(View.GONE);//取消订单
                        tvRegoods.setVisibility(View.GONE);//退货
                        tvSend.setVisibility(View.GONE);//发货
                        return;
                    } else {
                        // Example: paystatus 1 and receiptflag 0 show return and send and hide
                        // gather and cancel; any pair not listed, such as a null paystatus or one
                        // of 2, hides all four actions.
                        if ("1".equals(paystatus) && "0".equals(receiptflag)) {//  收款状态：已收款，发货状态：未发货
                            tvGather.setVisibility(View.GONE);  //收款
                            tvCancel.setVisibility(View.GONE);//取消订单
                            tvRegoods.setVisibility(View.VISIBLE);//退货
                            tvSend.setVisibility(View.VISIBLE);//发货
                        } else if ("0".equals(paystatus) && "1".equals(receiptflag)) {//收款状态：未收款，发货状态：已发货
                            tvSend.setVisibility(View.GONE);  //发货
                            tvCancel.setVisibility(View.GONE);// 取消订单
                            tvRegoods.setVisibility(View.VISIBLE);//退货
                            tvGather.setVisibility(View.VISIBLE);// 收款
                        } else if ("0".equals(paystatus) && "0".equals(receiptflag)) {//收款状态：未收款，发货状态：未发货
                            tvGather.setVisibility(View.VISIBLE);  //收款 显示
                            tvSend.setVisibility(View.VISIBLE);//发货
                            tvCancel.setVisibility(View.VISIBLE);// 取消订单
                            tvRegoods.setVisibility(View.GONE);//退货
                        } else if ("1".equals(paystatus) && "1".equals(receiptflag)) {//收款状态：已收款，发货状态：已发货
                            tvRegoods.setVisibility(View.VISIBLE);//退货显示
                            tvSend.setVisibility(View.GONE);//发货
                            tvCancel.setVisibility(View.GONE);// 取消订单
                            tvGather.setVisibility(View.GONE);  //收款
                        } else {
                            tvRegoods.setVisibility(View.GONE);//退货
                            tvSend.setVisibility(View.GONE);//发货
                            tvCancel.setVisibility(View.GONE);// 取消订单
                            tvGather.setVisibility(View.GONE);  //收款
                        }
                    }
                }


                break;
            case R.id.tv_modify_invoice:
                // Invoice type 03 sends the full electronic-invoice field set and asks for a
                // result with RECODE2; the two marker keys carry their own names as values.
                if ("03".equals(invoicetype)) {
                    Intent intent1 = new Intent(mActivity, InvoiceSelectActivity.class);
                    Bundle bundle7 = new Bundle();
                    bundle7.putString("type", "03");
                    bundle7.putString("orderid", id);
                    // Each extra reads getOrderInvoice() from the bound reply, so this button
                    // relies on orderInfoModel and its invoice object being present.
                    bundle7.putString("tv_invoice_content", orderInfoModel.getReturndata().getOrderInvoice().getInvoicecontent());
                    bundle7.putString("tv_invoice_type", orderInfoModel.getReturndata().getOrderInvoice().getInvoicetype());
                    bundle7.putString("tv_invoiceheader_type", orderInfoModel.getReturndata().getOrderInvoice().getInvoiceheadertype());
                    bundle7.putString("tv_company_name", orderInfoModel.getReturndata().getOrderInvoice().getInvoicename());
                    bundle7.putString("tv_tax_num", orderInfoModel.getReturndata().getOrderInvoice().getTaxnumber());
                    bundle7.putString("tv_email", orderInfoModel.getReturndata().getOrderInvoice().getEmail());
                    bundle7.putString("tv_phone_num", orderInfoModel.getReturndata().getOrderInvoice().getReceivetel());
                    bundle7.putString("tv_register_phone_num", orderInfoModel.getReturndata().getOrderInvoice().getRegisterphone());
                    bundle7.putString("tv_open_bank", orderInfoModel.getReturndata().getOrderInvoice().getOpenbank());
                    bundle7.putString("tv_bank_count", orderInfoModel.getReturndata().getOrderInvoice().getBankaccount());
                    bundle7.putString("tv_address", orderInfoModel.getReturndata().getOrderInvoice().getRegisteraddress());
                    bundle7.putString("DOrderDetailsActivity", "DOrderDetailsActivity");
                    bundle7.putString("OrderDetailsActivity", "OrderDetailsActivity");
                    bundle7.putString("OrderDetailsActivity_phone", contactsPHone);
                    bundle7.putString("vatInvoiceFlag", orderInfoModel.getReturndata().getOrderInvoice().getVatInvoiceFlag());
                    intent1.putExtras(bundle7);
                    startActivityForResult(intent1, RECODE2);
                } else if ("00".equals(invoicetype)) {
                    Intent intent1 = new Intent(mActivity, InvoiceSelectActivity.class);
                    Bundle bundle7 = new Bundle();
                    bundle7.putString("type", "00");
                    bundle7.putString("orderid", id);
                    bundle7.putString("tv_invoice_content", orderInfoModel.getReturndata().getOrderInvoice().getInvoicecontent());
                    bundle7.putString("tv_invoice_type", orderInfoModel.getReturndata().getOrderInvoice().getInvoicetype());
                    bundle7.putString("tv_tax_num", orderInfoModel.getReturndata().getOrderInvoice().getTaxnumber());
                    // tv_tax_num is put a second time; a Bundle keeps one value per key, so the
                    // order's taxno replaces the invoice taxnumber put just above, and the company
                    // name likewise comes from the order's taxname rather than the invoice.
                    bundle7.putString("tv_tax_num", orderInfoModel.getReturndata().getTaxno());
                    bundle7.putString("tv_company_name", orderInfoModel.getReturndata().getTaxname());
                    bundle7.putString("tv_invoiceheader_type", orderInfoModel.getReturndata().getOrderInvoice().getInvoiceheadertype());
                    // The header type goes under both tv_invoiceheader_type and
                    // tv_invoice_headertype; the second is the key the invoice fragments receive
                    // in bindOrderInfo.
                    bundle7.putString("tv_invoice_headertype", orderInfoModel.getReturndata().getOrderInvoice().getInvoiceheadertype());
                    bundle7.putString("OrderDetailsActivity", "OrderDetailsActivity");
                    bundle7.putString("OrderDetailsActivity_phone", contactsPHone);
                    bundle7.putString("tv_email", orderInfoModel.getReturndata().getOrderInvoice().getEmail());
                    bundle7.putString("vatInvoiceFlag", orderInfoModel.getReturndata().getOrderInvoice().getVatInvoiceFlag());
                    intent1.putExtras(bundle7);
                    startActivityForResult(intent1, RECODE2);
                } else if ("02".equals(invoicetype)) {
                    Intent intent1 = new Intent(mActivity, InvoiceSelectActivity.class);
                    Bundle bundle7 = new Bundle();
                    bundle7.putString("type", "02");
                    bundle7.putString("orderid", id);
                    bundle7.putString("tv_company_name", orderInfoModel.getReturndata().getOrderInvoice().getInvoicename());
                    bundle7.putString("tv_tax_num", orderInfoModel.getReturndata().getOrderInvoice().getTaxnumber());
                    bundle7.putString("tv_register_address", orderInfoModel.getReturndata().getOrderInvoice().getRegisteraddress());
                    bundle7.putString("tv_register_phone", orderInfoModel.getReturndata().getOrderInvoice().getRegisterphone());
                    bundle7.putString("tv_bank", orderInfoModel.getReturndata().getOrderInvoice().getOpenbank());
                    bundle7.putString("tv_bank_num", orderInfoModel.getReturndata().getOrderInvoice().getBankaccount());
                    bundle7.putString("OrderDetailsActivity", "OrderDetailsActivity");
                    bundle7.putString("OrderDetailsActivity_phone", contactsPHone);
                    bundle7.putString("vatInvoiceFlag", orderInfoModel.getReturndata().getOrderInvoice().getVatInvoiceFlag());
                    intent1.putExtras(bundle7);
                    startActivityForResult(intent1, RECODE2);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", id);
                    bundle.putString("tv_company_name", orderInfoModel.getReturndata().getOrderInvoice().getInvoicename());
                    bundle.putString("tv_tax_num", orderInfoModel.getReturndata().getOrderInvoice().getTaxnumber());
                    bundle.putString("OrderDetailsActivity", "OrderDetailsActivity");
                    bundle.putString("OrderDetailsActivity_phone", contactsPHone);
                    bundle.putString("vatInvoiceFlag", orderInfoModel.getReturndata().getOrderInvoice().getVatInvoiceFlag());
                    startIntent(InvoiceSelectActivity.class, bundle);
                }


                break;

        }
    }

    /**
     * Handles replies by flag: 0 is the order detail from getOrderInfo, 2 the cancel result from
     * cancelOrder. The base class runs first, then the progress indicator is dismissed whatever
     * the outcome.
     */
    @Override
    public void sucCess(String result, int flag, Object data, HttpInfo info) {
        super.sucCess(result, flag, data, info);

        dismissKProgressHUD();
        // Stops when the base class has marked the token invalid, or when there is no payload to
        // cast.
        if (mFlag == INVALID_TOKEN) {
            return;
        }
        if (data == null) {
            return;
        }
        ObjectModel object;
        switch (flag) {
            case 0:
                // Stored before the return code is checked, so even a failed reply replaces the
                // model that showPopup and the invoice button read.
                orderInfoModel = (OrderInfoModel) data;
                // Return code "0" shows an error and "1" binds; any other code leaves the views
                // unchanged.
                if ("0".equals(orderInfoModel.getReturncode())) {
                    showError(objectModel.getErrormsg(), mActivity);
                } else if ("1".equals(orderInfoModel.getReturncode())) {

                    // bindOrderInfo updates many views, so it is posted to the UI thread.
                    runOnUiThread(() -> bindOrderInfo());

                }

                break;
            case 2:

                object = (ObjectModel) data;
                // A successful cancel closes this screen; a failure keeps it open and shows the
                // server's message.
                if ("1".equals(object.getReturncode())) {
                    ToastUtils.showLongToast(this, "取消成功");
                    finish();
                } else {
                    showError(object.getErrormsg(), mActivity);
                }
                break;

        }
    }

    /**
     * Any failed request, whatever its flag, dismisses the indicator and shows a generic failure
     * toast; the views keep their last bound values.
     */
    @Override
    public void fail(String error, int flag) {
        dismissKProgressHUD();
        ToastUtils.showLongToast(this, "请求失败");
    }

    /**
     * 绑定数据
     */
    private void bindOrderInfo() {

        // Fills the screen from orderInfoModel in ordered blocks, and later blocks overwrite
        // visibility set by earlier ones, so the order matters: tvModifyInvoice can be shown in
        // the status block, hidden by the order-type check and hidden again by the invoice-status
        // block for a paid order. Many texts are set only when their field is non-null, so a
        // missing field keeps the text from the previous bind.
        if (orderInfoModel.getReturndata() != null) {
            // The receiver fields are only filled when the order has logistics.
            if (orderInfoModel.getReturndata().getLogistics() != null && orderInfoModel.getReturndata().getLogistics().getMailaddress() != null) {
                tvReceiveAddress.setText("收货地址：" + orderInfoModel.getReturndata().getLogistics().getMailaddress());

            }
            if (orderInfoModel.getReturndata().getLogistics() != null && orderInfoModel.getReturndata().getLogistics().getMaillinkman() != null) {
                tvReceivePerson.setText("收货人：" + orderInfoModel.getReturndata().getLogistics().getMaillinkman());

            }
            if (orderInfoModel.getReturndata().getLogistics() != null && orderInfoModel.getReturndata().getLogistics().getMailphone() != null) {
                tvReceivePhone.setText("收货电话：" + orderInfoModel.getReturndata().getLogistics().getMailphone());

            }
            // Amounts are shown through "" + value, which gives the value's plain string form with
            // no formatting.
            if (orderInfoModel.getReturndata().getAmount() != null) {
                tvOrderCAmount.setText("" + orderInfoModel.getReturndata().getAmount());
            }
            if (orderInfoModel.getReturndata().getCoupon() != null) {
                tvCouponPrice.setText("" + orderInfoModel.getReturndata().getCoupon());

            }
            if (orderInfoModel.getReturndata().getActualamount() != null) {
                tvAmountActually.setText("" + orderInfoModel.getReturndata().getActualamount());

            }

        }
        // A non-blank audit reason opens the reason panel; the refund create time set here may be
        // replaced by the audit-status block further down.
        if (orderInfoModel.getReturndata() != null && orderInfoModel.getReturndata().getRefund() != null && orderInfoModel.getReturndata().getRefund().getAuditreason()!=null) {
            if (!orderInfoModel.getReturndata().getRefund().getAuditreason().trim().equals("")){
                llRejectcontent.setVisibility(View.VISIBLE);
                tvRejReason.setText("退货原因");
                tvRejectcontent.setText(orderInfoModel.getReturndata().getRefund().getAuditreason());
            }
            if (orderInfoModel.getReturndata().getRefund().getCreatetime() != null) {
                tvRejectTime.setText(orderInfoModel.getReturndata().getRefund().getCreatetime());

            }
        }

        //绑定发票部分数据
        if (orderInfoModel.getReturndata().getOrderInvoice() != null) {
            // These four fields drive showPopup and onViewClicked and are refreshed only inside
            // this invoice-present branch.
            paystatus = orderInfoModel.getReturndata().getPaystatus();
            receiptflag = orderInfoModel.getReturndata().getReceiptflag();
            orderstatus = orderInfoModel.getReturndata().getOrderstatus();
            ordermodeltype = orderInfoModel.getReturndata().getOrdermodeltype();

            //绑定收款状态
            if ("3".equals(orderstatus)) {
                tvChangeStateContent.setText("已退货");
                llRejectcontent.setVisibility(View.VISIBLE);
                if (orderInfoModel.getReturndata().getRefund() != null
                        && orderInfoModel.getReturndata().getRefund().getAppyreason() != null) {
                    tvRejectcontent.setText(orderInfoModel.getReturndata().getRefund().getAppyreason());
                }
                tvChangeState.setVisibility(View.GONE);
                tvModifyInvoice.setVisibility(View.GONE);
            } else if ("4".equals(orderstatus)) {
                llRejectcontent.setVisibility(View.VISIBLE);
                if (orderInfoModel.getReturndata().getRefund() != null
                        && orderInfoModel.getReturndata().getRefund().getAppyreason() != null) {
                    tvRejectcontent.setText(orderInfoModel.getReturndata().getRefund().getAppyreason());
                }
                tvChangeStateContent.setText("退货中");
                tvModifyGoods.setVisibility(View.GONE);
                tvChangeState.setVisibility(View.GONE);
                tvChangeStateContent.setVisibility(View.GONE);
                tvModifyInvoice.setVisibility(View.GONE);
            } else {
                // At this point any paystatus other than 1 keeps the invoice button visible; the
                // later blocks decide its final state.
                if (orderInfoModel.getReturndata().getPaystatus() != null) {
                    if ("1".equals(orderInfoModel.getReturndata().getPaystatus())) {//已收款
                        tvModifyInvoice.setVisibility(View.GONE);
                    } else if ("0".equals(orderInfoModel.getReturndata().getPaystatus())) {//未收款
                        tvModifyInvoice.setVisibility(View.VISIBLE);
                    } else {//已退款
                        tvModifyInvoice.setVisibility(View.VISIBLE);
                    }
                }
                // The reason text is set, but its panel is hidden for orders not in return.
                if (orderInfoModel.getReturndata().getRefund() != null) {
                    tvRejectcontent.setText(orderInfoModel.getReturndata().getRefund().getAppyreason());
                }
                llRejectcontent.setVisibility(View.GONE);
                // The status text pairs paystatus with receiptflag; for example 1 and 1 gives 已收款
                // 已发货 and makes the state button visible. Pairs outside 0 and 1 leave the previous
                // text.
                if ("1".equals(paystatus) && "0".equals(receiptflag)) {//已收款、未发货
                    tvChangeStateContent.setText("已收款 未发货");
                    tvModifyGoods.setVisibility(View.GONE);
                } else if ("1".equals(paystatus) && "1".equals(receiptflag)) {//已收款、发货
                    tvChangeStateContent.setText("已收款 已发货");
                    tvModifyGoods.setVisibility(View.GONE);
                    tvChangeState.setVisibility(View.VISIBLE);
                    tvModifyInvoice.setVisibility(View.GONE);
                } else if ("0".equals(paystatus) && "0".equals(receiptflag)) {//未收款、未发货
                    tvChangeStateContent.setText("未收款 未发货");
                    tvModifyGoods.setVisibility(View.GONE);
                } else if ("0".equals(paystatus) && "1".equals(receiptflag)) {//未收款、已发货
                    tvChangeStateContent.setText("未收款 已发货");
                    tvModifyGoods.setVisibility(View.GONE);
                }
            }


            //支付方式
            if (orderInfoModel.getReturndata().getPaymethodid() != null && !orderInfoModel.getReturndata().getPaymethodid().equals("")) {
                String payName = "";
                switch (orderInfoModel.getReturndata().getPaymethodid()) {
                    case "0":
                        payName = "现金";
                        break;
                    case "1":
                        payName = "微信";
                        break;
                    case "2":
                        payName = "支付宝";
                        break;
                    case "3":
                        payName = "转账";
                        break;
                    case "4":
                        payName = "POS";
                        break;
                    case "5":
                        payName = "支票";
                        break;
                }
                tvPayFun.setText("支付方式：" + payName);
            }

            //支付备注
            tvPayContent.setText(orderInfoModel.getReturndata().getPaydetail() != null ? "支付备注：" + orderInfoModel.getReturndata().getPaydetail() : "支付备注：");

            // These lines concatenate without null checks, so a missing value appears as the text
            // null after its label.
            tvOrderNum.setText("订单编号：" + orderInfoModel.getReturndata().getOrderno());
            tvCompanyName.setText("企业名称：" + orderInfoModel.getReturndata().getTaxname());
            tvTaxNum.setText("纳税人识别号：" + orderInfoModel.getReturndata().getTaxno());
            tvCompanyArea.setText("所属行政区域：" + orderInfoModel.getReturndata().getAreaname());
            tvCompanyEmail.setText("邮箱地址:" + orderInfoModel.getReturndata().getEmail());
            tvContacts.setText("联系人：" + orderInfoModel.getReturndata().getLinkman());
            tvContactsPhone.setText("联系人电话：" + orderInfoModel.getReturndata().getLinkmobilephone());
            // Kept for the invoice-screen extras built in onViewClicked.
            contactsPHone = orderInfoModel.getReturndata().getLinkmobilephone();
            tvOperator.setText("操作员：" + orderInfoModel.getReturndata().getOperatorname());
            tvOrderData.setText("下单日期：" + orderInfoModel.getReturndata().getOrdertime());
            // Source 1 and 2 map to internal and external; any other value leaves tvFrom
            // unchanged.
            if (orderInfoModel.getReturndata().getSource() != null) {
                if ("1".equals(orderInfoModel.getReturndata().getSource())) {
                    tvFrom.setText("来源：内部");
                }
                if ("2".equals(orderInfoModel.getReturndata().getSource())) {
                    tvFrom.setText("来源：外部");

                }
            }

            // goodses is replaced by the server list, and goodsList is rebuilt from it with the
            // buy count stored both as text and as a number.
            goodses = orderInfoModel.getReturndata().getGoodses();
            if (goodses.size() > 0) {
                goodsList.clear();
                for (int i = 0; i < goodses.size(); i++) {
                    GoodListUIModel goodListUIModel = new GoodListUIModel();
                    goodListUIModel.setActualprice(goodses.get(i).getActualprice());

                    goodListUIModel.setBuynum(goodses.get(i).getBuynum() + "");

                    goodListUIModel.setCount(goodses.get(i).getBuynum());
                    goodListUIModel.setGoodsname(goodses.get(i).getGoodsname());
                    goodListUIModel.setLogo(goodses.get(i).getGoodslogo());

                    goodListUIModel.setId(goodses.get(i).getGoodsid());
                    goodsList.add(goodListUIModel);
                }
            }
            // The adapter receives the raw goodses list, replacing its previous data.
            commoditiesAdapter.setNewData(goodses);
            //商品部分 价格
            if (orderInfoModel.getReturndata().getAmount() != null) {
                tvPrices.setText("￥" + orderInfoModel.getReturndata().getAmount());
            }


            //绑定发票类型和内容
            if (orderInfoModel.getReturndata().getOrderInvoice().getInvoicetype() != null) {
                invoicetype = orderInfoModel.getReturndata().getOrderInvoice().getInvoicetype();//发票类型
                FragmentManager fm;
                fm = getSupportFragmentManager(); //使用support.v4中的库需要用getSupportFragmentManager获取到FragmentManager
                if ("03".equals(invoicetype)) {//电子
                    fragment = new FragmentElectronicInvoice();
                    Bundle bundle0 = new Bundle();
                    bundle0.putString("tv_invoice_content", orderInfoModel.getReturndata().getOrderInvoice().getInvoicecontent());
                    bundle0.putString("tv_invoice_headertype", orderInfoModel.getReturndata().getOrderInvoice().getInvoiceheadertype());
                    bundle0.putString("tv_company_name", orderInfoModel.getReturndata().getOrderInvoice().getInvoicename());
                    bundle0.putString("tv_tax_num", orderInfoModel.getReturndata().getOrderInvoice().getTaxnumber());
                    bundle0.putString("tv_phone_num", orderInfoModel.getReturndata().getOrderInvoice().getReceivetel());
                    bundle0.putString("tv_register_phone_num", orderInfoModel.getReturndata().getOrderInvoice().getRegisterphone());
                    bundle0.putString("tv_email", orderInfoModel.getReturndata().getOrderInvoice().getEmail());
                    bundle0.putString("tv_open_bank", orderInfoModel.getReturndata().getOrderInvoice().getOpenbank());
                    bundle0.putString("tv_bank_count", orderInfoModel.getReturndata().getOrderInvoice().getBankaccount());
                    bundle0.putString("tv_address", orderInfoModel.getReturndata().getOrderInvoice().getRegisteraddress());
                    fragment.setArguments(bundle0);
                    // commitAllowingStateLoss lets the transaction commit even after the activity
                    // has saved its state, at the cost that the change may not be restored if the
                    // activity is recreated.
                    fm.beginTransaction().replace(R.id.fl_content, fragment, fragment1Tag).commitAllowingStateLoss();
                } else if ("00".equals(invoicetype)) {//普通
                    fragment = new FragmentNormalInvoice();
                    Bundle bundle0 = new Bundle();
                    bundle0.putString("tv_invoice_content", orderInfoModel.getReturndata().getOrderInvoice().getInvoicecontent());
                    bundle0.putString("tv_invoice_headertype", orderInfoModel.getReturndata().getOrderInvoice().getInvoiceheadertype());
                    bundle0.putString("tv_company_name", orderInfoModel.getReturndata().getOrderInvoice().getInvoicename());
                    bundle0.putString("tv_tax_num", orderInfoModel.getReturndata().getOrderInvoice().getTaxnumber());
                    fragment.setArguments(bundle0);
                    fm.beginTransaction().replace(R.id.fl_content, fragment, fragment2Tag).commitAllowingStateLoss();
                } else if ("02".equals(invoicetype)) {//专用
                    fragment = new FragmentSpecialInvoice();
                    Bundle bundle = new Bundle();
                    bundle.putString("tv_company_name", orderInfoModel.getReturndata().getOrderInvoice().getInvoicename());
                    bundle.putString("tv_tax_num", orderInfoModel.getReturndata().getOrderInvoice().getTaxnumber());
                    bundle.putString("tv_register_address", orderInfoModel.getReturndata().getOrderInvoice().getRegisteraddress());
                    bundle.putString("tv_register_phone", orderInfoModel.getReturndata().getOrderInvoice().getRegisterphone());
                    bundle.putString("tv_bank", orderInfoModel.getReturndata().getOrderInvoice().getOpenbank());
                    bundle.putString("tv_bank_num", orderInfoModel.getReturndata().getOrderInvoice().getBankaccount());
                    fragment.setArguments(bundle);
                    fm.beginTransaction().replace(R.id.fl_content, fragment, fragment3Tag).commitAllowingStateLoss();
                }

            }
            //物流信息
            if (orderInfoModel.getReturndata().getLogistics() != null) {
                if (orderInfoModel.getReturndata().getLogistics().getLogisticsname() != null) {
                    tvLogisticsCompany.setText("快递公司：" + orderInfoModel.getReturndata().getLogistics().getLogisticsname());
                }
                if (orderInfoModel.getReturndata().getLogistics().getLogisticsno() != null) {
                    tvLogisticsNum.setText("快递单号：" + orderInfoModel.getReturndata().getLogistics().getLogisticsno());
                }

            }
            //收款状态
            if (orderInfoModel.getReturndata().getPaystatus() != null) {
                if ("1".equals(orderInfoModel.getReturndata().getPaystatus())) {
                    tvPayState.setText("收款状态：已收款");
                }
                if ("0".equals(orderInfoModel.getReturndata().getPaystatus())) {
                    tvPayState.setText("收款状态：未收款");

                }
                if ("2".equals(orderInfoModel.getReturndata().getPaystatus())) {
                    tvPayState.setText("收款状态：已退款");

                }
            }


            //模块显示隐藏
            if (orderInfoModel != null) {
                if (orderInfoModel.getReturndata() != null&&orderInfoModel.getReturndata().getOrdermodeltype() != null) {
                    // Model type 1 hides the logistics views, shows the sign-up panel with name,
                    // phone and count from getCoursesign(), retitles the goods section and hides
                    // the goods edit button; it assumes the reply carries coursesign for this
                    // type.
                    if ("1".equals(orderInfoModel.getReturndata().getOrdermodeltype())) {
                        rlModifyLogistics.setVisibility(View.GONE);
                        tvLogisticsCompany.setVisibility(View.GONE);
                        tvLogisticsNum.setVisibility(View.GONE);
                        rlSignUp.setVisibility(View.VISIBLE);
                        llSign.setVisibility(View.VISIBLE);
                        if (orderInfoModel.getReturndata().getCoursesign().getName() != null) {
                            tvSignUpName.setText("姓名：" + orderInfoModel.getReturndata().getCoursesign().getName());
                        }
                        if (orderInfoModel.getReturndata().getCoursesign().getTelephone() != null) {
                            tvSignOutPhone.setText("手机号：" + orderInfoModel.getReturndata().getCoursesign().getTelephone());
                        }
                        if (orderInfoModel.getReturndata().getCoursesign().getTotal() != null) {
                            tvSignOutNum.setText("报名人数：" + orderInfoModel.getReturndata().getCoursesign().getTotal());
                        }

                        tvMsg.setText("课程信息");
                        //课程
                        tvModifyGoods.setVisibility(View.GONE);

                    }
                }
                //退货状态
                if (orderInfoModel.getReturndata().getRefund() != null && orderInfoModel.getReturndata().getRefund().getAuditstatus() != null) {
                    tvChangeStateContent.setVisibility(View.VISIBLE);
                    String auditstatus = orderInfoModel.getReturndata().getRefund().getAuditstatus();
                    if ("0".equals(auditstatus)) {//退货中
                        tvChangeStateContent.setText("退货中");
                        tvRejReason.setText("申请原因");
                        if (orderInfoModel.getReturndata().getRefund().getCreatetime() != null) {
                            tvRejectTime.setText("申请时间：" + orderInfoModel.getReturndata().getRefund().getCreatetime());
                        }
                    } else if ("1".equals(auditstatus)) {//已退货
                        tvChangeStateContent.setText("已退货");
                        tvRejReason.setText("退货原因");
                        if (orderInfoModel.getReturndata().getRefund().getAudittime() != null) {
                            tvRejectTime.setText("审核时间：" + orderInfoModel.getReturndata().getRefund().getAudittime());
                        }
                    } else if ("2".equals(auditstatus)) {//已驳回
                        tvChangeStateContent.setText("已驳回");
                        tvRejReason.setText("驳回原因");
                        if (orderInfoModel.getReturndata().getRefund().getCreatetime() != null) {
                            tvRejectTime.setText("审核时间：" + orderInfoModel.getReturndata().getRefund().getCreatetime());
                        }
                    }
                }
            }
        }

        // Final rule for the invoice button: hidden for return statuses 3 and 4, for paid orders
        // and when either code is missing; otherwise shown unless ordertype is 2, and left as is
        // when ordertype is null. Example: orderstatus 1, paystatus 0, ordertype 2 hides it even
        // though the status block showed it.
        if (orderInfoModel.getReturndata()!=null&&orderInfoModel.getReturndata().getPaystatus() != null&&orderInfoModel.getReturndata().getOrderstatus()!= null) {
            if ("3".equals(orderInfoModel.getReturndata().getOrderstatus())||"4".equals(orderInfoModel.getReturndata().getOrderstatus())) {//退货、退货中
                tvModifyInvoice.setVisibility(View.GONE);
            } else if ("1".equals(orderInfoModel.getReturndata().getPaystatus())) {//已收款
                tvModifyInvoice.setVisibility(View.GONE);
            } else {//未收款、已退款
                if (orderInfoModel.getReturndata().getOrdertype() != null) {
                    if ("2".equals(orderInfoModel.getReturndata().getOrdertype())) {
                        tvModifyInvoice.setVisibility(View.GONE);
                    } else {
                        tvModifyInvoice.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            tvModifyInvoice.setVisibility(View.GONE);
        }


        // For a paid order with a typed invoice, the edit button and invoice details give way to a
        // status label: 0 pending, 1 issued, 2 issuing, 3 failed; other codes leave the label text
        // unchanged.
        if (orderInfoModel.getReturndata()!=null&&orderInfoModel.getReturndata().getOrderInvoice() != null) {
            //开票状态
            if (orderInfoModel.getReturndata().getOrderInvoice().getInvoicetype() != null
                    && orderInfoModel.getReturndata().getPaystatus() != null) {
                // 已收款的情况下
                if ("1".equals(orderInfoModel.getReturndata().getPaystatus())) {
                    tvModifyInvoice.setVisibility(View.GONE);
                    tvInvoiceDetails.setVisibility(View.GONE);
                    tvInvoiceStatus.setVisibility(View.VISIBLE);
                    if (orderInfoModel.getReturndata() != null && orderInfoModel.getReturndata().getOrderinvoicestatus() != null) {
                        String orderinvoicestatus = orderInfoModel.getReturndata().getOrderinvoicestatus();
                        if ("0".equals(orderinvoicestatus)) {
                            tvInvoiceStatus.setText("待开票");
                        } else if ("1".equals(orderinvoicestatus)) {
                            tvInvoiceStatus.setText("已开票");

                        } else if ("2".equals(orderinvoicestatus)) {
                            tvInvoiceStatus.setText("开票中");

                        } else if ("3".equals(orderinvoicestatus)) {
                            tvInvoiceStatus.setText("开票失败");

                        }
                    }
                }
            }

        }
        //直播录播资源订单
        if (OrdermodeltypeEnem.RECORDING.getValue().equals(ordermodeltype)
                || OrdermodeltypeEnem.LIVE_BROADCAST.getValue().equals(ordermodeltype)
                || OrdermodeltypeEnem.SMALL_VIDEO.getValue().equals(ordermodeltype)) {
            // Recording, live-broadcast and small-video orders hide the receiver, invoice and
            // logistics sections; this test reads the ordermodeltype field, which is only set when
            // the invoice branch above ran.
            rlReceive.setVisibility(View.GONE);
            llReceive.setVisibility(View.GONE);
            rlInvoice.setVisibility(View.GONE);
            flContent.setVisibility(View.GONE);
            rlModifyLogistics.setVisibility(View.GONE);
            llModifyLogistics.setVisibility(View.GONE);
        }
    }

    /**
     * 显示弹窗
     */
    private void showPopup(View view) {
        // Sets which actions show, dims the window, places the popup under the tapped view and
        // wires the four actions. Gather, send and cancel are only hidden here, never shown, so
        // they keep whatever visibility an earlier opening or onViewClicked left; only the return
        // action is both shown and hidden.
        view.getLocationOnScreen(location);
        //退货中或者已退货时隐藏退货
        if (("3".equals(orderstatus))||("4".equals(orderstatus))) {
            tvRegoods.setVisibility(View.GONE);
        } else {
            // Returns are offered once the order is paid or shipped, unless it is already
            // returning or returned.
            if ("1".equals(paystatus) || "1".equals(receiptflag)) {
                tvRegoods.setVisibility(View.VISIBLE);
            } else {
                tvRegoods.setVisibility(View.GONE);
            }
        }
        if ("1".equals(paystatus)) {
            tvGather.setVisibility(View.GONE);
        }
        if ("1".equals(receiptflag)) {
            tvSend.setVisibility(View.GONE);
        }

        // Cancel disappears as soon as either payment or shipping has happened.
        if ("1".equals(paystatus) || "1".equals(receiptflag)) {
            tvCancel.setVisibility(View.GONE);
        }
        //课程类订单 隐藏发货按钮
        if (orderInfoModel != null) {
            if (orderInfoModel.getReturndata() != null&&orderInfoModel.getReturndata().getOrdermodeltype() != null) {
                // Model type 1 orders never show the send action, whatever their pay and shipping
                // codes.
                if ("1".equals(orderInfoModel.getReturndata().getOrdermodeltype())) {
                    tvSend.setVisibility(View.GONE);
                }
            }
        }
        ivTriangle.setVisibility(View.VISIBLE);
        ivTriangleDown.setVisibility(View.GONE);
        // Dims the window to half opacity; the dismiss listener set below brings it back to full
        // opacity.
        backgroundAlpha(this, 0.5f);
        //将这个显示的view挂载在当前视图的顶级视图中
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                location[0] + view.getWidth() / 2 - popupWidth / 2,
                location[1] + view.getHeight() + 10);

        //监听PopuwWindow的消失时
        popupWindow.setOnDismissListener(() -> restoreBackgroundAlpha());
        //取消订单
        tvCancel.setOnClickListener((View v) -> cancelOrder(v));
        //微信收款
        tvGather.setOnClickListener((View v) -> goToReceipt(v));
        //发货
        tvSend.setOnClickListener((View v) -> goToSendGoods(v));
        //退货
        tvRegoods.setOnClickListener((View v) -> goToReturnGoods(v));
    }


    /**
     * 取消订单
     */
    private void cancelOrder(View view) {
        // Cancels with the application-wide token and flag 2, whose reply sucCess handles by
        // closing the screen on success; the popup is dismissed without waiting for that reply.
        mApi.cancelGoods(MyApplication.ToKen, id + "", 2);//取消订单
        popupWindow.dismiss();
    }

    /**
     * 去到微信收款
     */
    private void goToReceipt(View view) {
        //去往微信收款页面
        Bundle bundle = new Bundle();
        // String concatenation turns a null amount into the text null.
        bundle.putString("amount", orderInfoModel.getReturndata().getAmount() + "");
        bundle.putString("id", id + "");
        // hasAcc becomes true if any item's renewflag is 1; the loop stops at the first match.
        boolean hasAcc = false;
        // A failure while walking the goods list is logged and hasAcc keeps the value reached so
        // far.
        try {
            for (int i = 0; i < orderInfoModel.getReturndata().getGoodses().size(); i++) {
                if ("1".equals(orderInfoModel.getReturndata().getGoodses().get(i).getRenewflag())) {
                    hasAcc = true;
                    break;
                }
            }
        } catch (Exception e) {
            Log.e("lbk", e.toString());
        }
        bundle.putBoolean("hasAcc", hasAcc);
        // The order id is sent under both id and orderId.
        bundle.putString("orderId", id);
        startIntent(WeiXinReceiptActivity.class, bundle);
        popupWindow.dismiss();
    }

    /**
     * 发货
     */
    private void goToSendGoods(View view) {
        // Valid status 1 opens the shipping screen and closes the popup; 2 shows a fixed message;
        // anything else shows the server's status text. In both toast cases the popup stays open.
        if ("1".equals(orderInfoModel.getReturndata().getValidStatus())) {   //1时需要发货
            Bundle bundle = new Bundle();
            bundle.putString("orderid", id + "");
            // Forwards the orderitem extra from the intent that launched this screen, so
            // getExtras() must be non-null here.
            bundle.putSerializable("orderitem", getIntent().getExtras().getSerializable("orderitem"));
            startIntent(SendGoodsActivity.class, bundle);
            popupWindow.dismiss();
        } else if ("2".equals(orderInfoModel.getReturndata().getValidStatus())) {
            Toast.makeText(mActivity, getString(R.string.no_send), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mActivity, orderInfoModel.getReturndata().getValidStatusText(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 退货
     */
    private void goToReturnGoods(View view) {
        // A return needs ifSupportReturns other than 0 (null counts as supported) and valid status
        // 1; otherwise the matching message is shown and the popup stays open.
        if (!"0".equals(orderInfoModel.getReturndata().getIfSupportReturns())) {
            if ("1".equals(orderInfoModel.getReturndata().getValidStatus())) {
                //退货
                Bundle bundle = new Bundle();
                bundle.putString("orderid", id + "");
                startIntent(ReturnGoodsActivity.class, bundle);
                popupWindow.dismiss();
            } else if ("2".equals(orderInfoModel.getReturndata().getValidStatus())) {
                Toast.makeText(mActivity, getString(R.string.no_retrun), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mActivity, orderInfoModel.getReturndata().getValidStatusText(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mActivity, orderInfoModel.getReturndata().getIfSupportReturnsText(), Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * 恢复不透明度
     */
    private void restoreBackgroundAlpha() {

        // Called from the popup's dismiss listener to undo the dimming applied in showPopup.
        backgroundAlpha(this, 1.0f);
    }
}
