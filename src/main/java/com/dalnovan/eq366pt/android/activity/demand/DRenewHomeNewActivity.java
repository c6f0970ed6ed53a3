/*
 * Runs the renewal checkout for a bound company's services. The activity first loads the user's
 * bound companies and picks one automatically or lets the user choose, then asks whether renewal
 * data exists and pages in the goods awaiting renewal. When a good arrives through onNewIntent, it
 * shows the price and quantity and fetches the best coupon, the e-coin balance and any give-away
 * good. gettotal then derives the payable total from the coupon, discount and e-coin deduction.
 * The confirm button validates the chosen invoice fragment's data, creates the order and opens
 * payment. Each mApi call passes a trailing number that matches a case in sucCess, which routes
 * the reply to a handler run through runOnUiThread.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.RegexUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.zenteDor.widget.TextView.EllipsizingEndTextViewUitls;
import com.zenteDor.widget.button.SwitchButton;
import com.zenteDor.widget.dialog.StyledDialog;
import com.zenteDor.widget.dialog.interfaces.MyItemDialogListener;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.CustomerChangeList3Activity;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.adapter.ListContentAdapter;
import com.dalnovan.eq366pt.android.adapter.demand.CusRenewNewListAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.fragment.FragmentElectronicInvoice3;
import com.dalnovan.eq366pt.android.fragment.FragmentNormalInvoice2;
import com.dalnovan.eq366pt.android.fragment.FragmentSpecialInvoice2;
import com.dalnovan.eq366pt.android.modle.CouponSelectBestModel;
import com.dalnovan.eq366pt.android.modle.DIsRenewGoodsModel;
import com.dalnovan.eq366pt.android.modle.DRenewHomeNewModel;
import com.dalnovan.eq366pt.android.modle.DemandMyCusListModel;
import com.dalnovan.eq366pt.android.modle.DemandMyInfoModel;
import com.dalnovan.eq366pt.android.modle.GoodsInfoDModel;
import com.dalnovan.eq366pt.android.modle.GroupPayBean;
import com.dalnovan.eq366pt.android.modle.HasReNewDataModel;
import com.dalnovan.eq366pt.android.modle.InvoiceParamModel;
import com.dalnovan.eq366pt.android.modle.MyEcoinModel;
import com.dalnovan.eq366pt.android.modle.ObjectStringModel;
import com.dalnovan.eq366pt.android.modle.RenewGoodListModel;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.pay.PayUtils;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;
import com.dalnovan.eq366pt.android.widget.RoundImageView;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;
import com.dalnovan.eq366pt.android.widget.pop.CustomPopupWindow;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the swipe-to-refresh listener and as the load-more listener for the renewal list
 * adapter, so onRefresh reloads page one and onLoadMoreRequested fetches the next page.
 */
public class DRenewHomeNewActivity
        extends EqBaseActivity  implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_commodity_icon)
    ImageView ivCommodityIcon;
    @BindView(R.id.tv_commodities_name)
    TextView tvCommoditiesName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_prices)
    TextView tvPrices;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.iv_subduction)
    ImageView ivSubduction;
    @BindView(R.id.iv_add_count)
    ImageView ivAddCount;
    @BindView(R.id.bt_confirm_order)
    Button btConfirmOrder;
    @BindView(R.id.rl_d_renew)
    RelativeLayout rlDRenew;
    @BindView(R.id.iv_commodities_icon)
    RoundImageView ivCommoditiesIcon;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.rl_bottom_renew)
    RelativeLayout rlBottomRenew;
    @BindView(R.id.ll_renew_company_finish)
    LinearLayout llRenewCompanyFinish;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.ll_select_renew_company)
    LinearLayout llSelectRenewCompany;
    @BindView(R.id.recycle_renew_company_list)
    RecyclerView recycleRenewCompanyList;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_coupon_price2)
    TextView tvCouponPrice2;
    @BindView(R.id.tv_price3)
    TextView tvPrice3;
    @BindView(R.id.tv_sale_price2)
    TextView tvSalePrice2;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_total_price2)
    TextView tvTotalPrice2;
    @BindView(R.id.iv_arrow1)
    ImageView ivArrow1;
    @BindView(R.id.tv_tax_num)
    TextView tvTaxNum;
    @BindView(R.id.tv_tax_name)
    TextView tvTaxName;
    @BindView(R.id.ll_select_renew_company2)
    LinearLayout llSelectRenewCompany2;
    @BindView(R.id.rl_select_renew_company2)
    RelativeLayout rlSelectRenewCompany2;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_order_c_amount)
    TextView tvOrderCAmount;
    @BindView(R.id.tv_is_sale_red)
    TextView tvIsSaleRed;
    @BindView(R.id.nest_scroll)
    NestedScrollView nestScroll;
    @BindView(R.id.ll_nested_scroll)
    LinearLayout llNestedScroll;
    @BindView(R.id.rl_select_commodity)
    RelativeLayout rlSelectCommodity;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_renew_state)
    TextView tvRenewState;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_renew_company_name)
    TextView tvRenewCompanyName;
    @BindView(R.id.ll_invoice)
    LinearLayout llInvoice;
    @BindView(R.id.switch_button)
    SwitchButton switchButton;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.ll_company_name)
    LinearLayout llCompanyName;
    @BindView(R.id.ll_tax_num_invoice)
    LinearLayout llTaxNumInvoice;
    @BindView(R.id.rl_invoice_type)
    RelativeLayout rlInvoiceType;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.ll_electronic_invoice)
    LinearLayout llElectronicInvoice;
    @BindView(R.id.ll_normal_invoice)
    LinearLayout llNormalInvoice;
    @BindView(R.id.ll_proprietary_invoice)
    LinearLayout llProprietaryInvoice;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_line_short)
    ImageView ivLineShort;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.iv_company_logo)
    RoundImageView ivCompanyLogo;
    @BindView(R.id.iv_arrow2)
    ImageView ivArrow2;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_filter)
    LinearLayout rlFilter;
    @BindView(R.id.ll_edit3)
    LinearLayout llEdit3;
    @BindView(R.id.tv_tax_num_invoice)
    TextView tvTaxNumInvoice;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_invoice_type_content)
    TextView tvInvoiceTypeContent;
    @BindView(R.id.tv_askcommit)
    TextView tvAskcommit;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_arrow3)
    ImageView ivArrow3;
    @BindView(R.id.rl_coupon_select)
    RelativeLayout rlCouponSelect;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_invoice_content)
    EditText etInvoiceContent;
    @BindView(R.id.et_tax_num)
    EditText etTaxNum;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.ib_electronic_invoice)
    ImageButton ibElectronicInvoice;
    @BindView(R.id.ib_normal_invoice)
    ImageButton ibNormalInvoice;
    @BindView(R.id.ib_proprietary_invoice)
    ImageButton ibProprietaryInvoice;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_invoice_content)
    TextView tvInvoiceContent;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.iv_customer_icon)
    ImageView ivCustomerIcon;
    @BindView(R.id.ll_select_commodity2)
    LinearLayout llSelectCommodity2;
    @BindView(R.id.rl_give_activity)
    RelativeLayout rl_give_activity;
    @BindView(R.id.rl_give_activity_good_name)
    TextView rl_give_activity_good_name;

    /**
     * Created once in initFragment. Each one is shown inside fl_content through switchFragment
     * when its invoice tab is picked.
     */
    private Fragment electronicInvoiceFragment, specialInvoiceFragment, normalInvoiceFragment;
    /**
     * The fragment currently shown in fl_content. switchFragment hides it before adding or showing
     * another fragment, then replaces it.
     */
    private Fragment currentFragment;
    /**
     * Holds the three invoice fragments in the order electronic, special, normal. It is filled
     * during initialize.
     */
    private List<Fragment> fragments;
    /**
     * Copied from the displayed total in requestRenewOrder just before the order request is sent.
     */
    private String actualamount;
    /**
     * Default tax name, default tax number and default phone. Company selection fills the first
     * two and the personal-info reply fills the third. They are handed to the electronic invoice
     * fragment as its prefilled values.
     */
    private String taxName_def;
    private String taxno_def;
    private String mobile_def;
    /**
     * Invoice e-mail. It is taken from the company data or from the invoice fragment bundle, and
     * it is also passed to the electronic fragment as its default.
     */
    private String email;
    /**
     * E-coin balance reply. While it is null, gettotal leaves the e-coin rows untouched.
     */
    private MyEcoinModel ecoinModel;
    /**
     * Coupon sent with the order. It comes from the best-coupon reply or from the coupon list
     * result.
     */
    private String coupon_id;
    /**
     * Quantity used whenever gettotal is re-run from outside the plus and minus buttons. It is set
     * from the chosen good's count and from those buttons.
     */
    private int order_goods_count;
    PayUtils payUtils;
    /**
     * Payable amount as displayed text. gettotal sets it and createPayUtils hands it to PayUtils.
     */
    private String amount3;//付款金额
    /**
     * Order id from the create-order reply, used only to build the payment popup.
     */
    private String mOrderid;
    private String invoicename;//公司名称
    private String taxnumber;//纳税人识别号
    private String receivetel;//接收手机号
    private String openbank;//开户银行
    private String bankaccount;//银行账户
    private String registerphone;//注册电话
    private String registeraddress;//注册地址
    /**
     * Invoice fields from here to servid are overwritten from the selected invoice fragment's
     * bundle on each confirm tap. requestRenewOrder then copies them into the request.
     */
    private String invoiceheadertype;//开票对象
    private String invoicetype;//开票类别
    private String invoicecontent;//申请发票内容
    private String servid;//服务商ID
    /**
     * Id of the selected company. It is concatenated into the renewal-list and order requests, and
     * it is set by selectSingleCompany, selectCompanyFromList or applySelectedCompany.
     */
    private Long mCompanyId;
    /**
     * Unit price of the chosen good as received, without the currency sign. It is sent as the
     * good's actual price in the order.
     */
    private String mPrice;
    /**
     * Displays supplierList. Load-more callbacks from this adapter drive the paging requests.
     */
    private CusRenewNewListAdapter cusRenewNewListAdapter;
    private String mGoodsId;
    DRenewHomeNewActivity self;
    private CustomPopupWindow mPop;
    @BindView(R.id.rb_readed)
    CheckBox rb_readed;
    @BindView(R.id.tv_coupon_ecoin_price2)
    TextView tv_coupon_ecoin_price2;
    @BindView(R.id.tv_ecoin_dk_ground)
    RelativeLayout tv_ecoin_dk_ground;
    @BindView(R.id.tv_is_ecoin_red)
    TextView tv_is_ecoin_red;
    @BindView(R.id.ecoin_dk_title)
    TextView ecoin_dk_title;

    /**
     * Set from the chosen good's activity status, where "1" enables the e-coin deduction row and
     * the balance request.
     */
    private String caneDeductionCoinType;
    /**
     * Paging state for the renewal list. Refresh and the first load reset pageIndex to 1, and each
     * load-more adds 1. A page shorter than pageSize ends paging.
     */
    int pageIndex = 1;
    int pageSize = 10;
    /**
     * Deduction sent with the order. gettotal sets it to the amount actually subtracted, or to
     * "0.00" when the box is unchecked or nothing can be deducted.
     */
    private String eCoinDKPrice = "0.00";
    private String ismaterial = "1";

    // 赠送商品活动及折扣优惠
    private RenewGoodListModel activityGiveGood;
    /**
     * "1" when the chosen good has a per-unit discount activity. activityGiveGoodSale holds that
     * discount per unit, which gettotal multiplies by the quantity.
     */
    private String isActivityGiveGoodZhe = "0";
    private String activityGiveGoodSale = "0";
    /**
     * Tax name and number of the selected company. They refill the company and tax inputs when the
     * invoice switch opens or the invoice object returns to enterprise.
     */
    private String mTaxname = "";
    private String mTaxno = "";
    /**
     * The list shared with cusRenewNewListAdapter. A refresh replaces its contents and load-more
     * appends to them.
     */
    List<DRenewHomeNewModel.ReturndataBean.SupplierlistBean> supplierList = new ArrayList<>();
    /**
     * Request code for the invoice-object picker. The reply is recognised in onActivityResult by
     * result code 88.
     */
    private int RECODE88 = 85;
    /**
     * Compared with the result code in onActivityResult to recognise a coupon picked from the
     * coupon list.
     */
    private int RECODE4 = 53;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_d_renew3);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_select_renew_company2,R.id.ll_select_renew_company,R.id.ll_electronic_invoice, R.id.ll_normal_invoice, R.id.ll_proprietary_invoice, R.id.iv_add_count, R.id.iv_subduction, R.id.rl_coupon_select, R.id.rl_invoice_type, R.id.bt_confirm_order,R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case  R.id.tv_phone:
                // Shows a one-item bottom dialog. Picking the item requests CALL_PHONE with
                // request code 110, and the outcome reaches getphoneyes or getphoneno through the
                // callback object self.
                final List<String> itemList = new ArrayList<>();
                itemList.add("拨打电话:01055550123");
                StyledDialog.buildBottomItemDialog(this, itemList, "请选择", new MyItemDialogListener() {
                    // Shows the library's rationale dialog when AndPermission asks for one before
                    // requesting again.
                    private void showCallRationale(int requestCode, Rationale rationale) {
                        AndPermission.rationaleDialog(DRenewHomeNewActivity.this, rationale).show();
                    }

                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        switch (position) {
                            case 0:
                                AndPermission.with(DRenewHomeNewActivity.this)
                                        .requestCode(110)
                                        .permission(Manifest.permission.CALL_PHONE)
                                        .callback(self)
                                        .rationale((requestCode, rationale) ->   showCallRationale(requestCode, rationale))
                                        .start();
                                break;
                        }
                    }
                }).show();
                break;
            // Opens the company picker with selectCompanyRequestCode. The picker's reply is
            // handled under result code 3 in onActivityResult.
            case R.id.ll_select_renew_company:
                Intent selectJoinCompanyIntent = new Intent(mActivity, DSelectRenewCompanyActivity.class);
                startActivityForResult(selectJoinCompanyIntent, selectCompanyRequestCode);
                break;
            case R.id.rl_select_renew_company2:
                // The picker opens only when the company was not auto-selected. mIsRenewCompanyOne
                // is set when exactly one usable company exists. The invoice switch is turned off
                // before leaving.
                if (!mIsRenewCompanyOne) {
                    switchButton.setChecked(false);
                    Intent selectJoinCompanyIntent2 = new Intent(mActivity, DSelectRenewCompanyActivity.class);
                    startActivityForResult(selectJoinCompanyIntent2, selectCompanyRequestCode);
                }
                break;
            case R.id.bt_confirm_order:

                // The chosen good comes first, with the quantity from tvCount. goodLists is
                // cleared first so repeated taps do not stack copies, and the give-away good, when
                // present, follows.
                RenewGoodListModel model = new RenewGoodListModel();
                model.setBuynum(tvCount.getText().toString());
                model.setId(mGoodsId);
                model.setActualprice(mPrice);
                goodLists.clear();
                goodLists.add(model);
                if (activityGiveGood != null){
                    goodLists.add(activityGiveGood);
                }

                // Electronic invoice. Fields come from the fragment's bundle, with the header type
                // read under the key tv_invoiceheader_type. The invoice type is then forced to
                // "03" whatever the bundle held.
                if(ibElectronicInvoice.isSelected()){
                    //电子发票
                    Bundle mBundle = ((FragmentElectronicInvoice3) electronicInvoiceFragment).toInvoiceBundle();
                    bankaccount = mBundle.getString("bankaccount");
                    email = mBundle.getString("email");
                    invoicecontent = mBundle.getString("invoicecontent");
                    invoiceheadertype = mBundle.getString("tv_invoiceheader_type");
                    invoicename = mBundle.getString("invoicename");
                    invoicetype = mBundle.getString("invoicetype");
                    openbank = mBundle.getString("openbank");
                    receivetel = mBundle.getString("receivetel");
                    registeraddress = mBundle.getString("registeraddress");
                    registerphone = mBundle.getString("registerphone");
                    taxnumber = mBundle.getString("taxnumber");
                    invoicetype = "03";

                    // Header type "01" (personal) blanks the company fields and needs only a valid
                    // receiving mobile. "02" (enterprise) needs a name, a tax number passing
                    // checkTaxNumber and a valid mobile. The first failed check shows a toast and
                    // no order is sent.
                    if (!WidgetUtils.isEmpty(invoiceheadertype)) {
                        if ("01".equals(invoiceheadertype)) {
                            //个人
                            invoicename = "";
                            taxnumber = "";
                            openbank = "";
                            bankaccount = "";
                            registerphone = "";
                            if (!WidgetUtils.isEmpty(receivetel)) {
                                if (RegexUtils.checkMobile(receivetel)) {
                                    requestRenewOrder("","","","","","2");
                                } else {
                                    ToastUtils.showShortToast(mActivity, "接收手机号格式不正确！");
                                }
                            } else {
                                ToastUtils.showShortToast(mActivity, "接收手机号不能为空！");
                            }

                        } else if ("02".equals(invoiceheadertype)) {
                            //企业
                            if (!WidgetUtils.isEmpty(invoicename)) {
                                if (!WidgetUtils.isEmpty(taxnumber)) {
                                    if (RegexUtils.checkTaxNumber(taxnumber)) {
                                        if (!WidgetUtils.isEmpty(receivetel)) {
                                            if (RegexUtils.checkMobile(receivetel)) {
                                                requestRenewOrder("","","","","","2");
                                            } else {
                                                ToastUtils.showShortToast(mActivity, "接收手机号格式不正确！");
                                            }
                                        } else {
                                            ToastUtils.showShortToast(mActivity, "接收手机号不能为空！");
                                        }
                                    } else {
                                        ToastUtils.showShortToast(mActivity, "纳税人识别号长度不正确！");
                                    }
                                } else {
                                    ToastUtils.showShortToast(mActivity, "纳税人识别号不能为空！");
                                }
                            } else {
                                ToastUtils.showShortToast(mActivity, "企业名称不能为空！");
                            }

                        } else {
                            ToastUtils.showShortToast(mActivity, "开票对象异常！");
                        }

                    } else {
                        ToastUtils.showShortToast(mActivity, "请选择开票对象！");
                    }

                } else if (ibNormalInvoice.isSelected()) {
                    //普票
                    Bundle mBundle = ((FragmentNormalInvoice2) normalInvoiceFragment).toInvoiceBundle();
                    bankaccount = mBundle.getString("bankaccount");
                    email = mBundle.getString("email");
                    invoicecontent = mBundle.getString("invoicecontent");
                    invoiceheadertype = mBundle.getString("invoiceheadertype");
                    invoicename = mBundle.getString("invoicename");
                    invoicetype = mBundle.getString("invoicetype");
                    openbank = mBundle.getString("openbank");
                    receivetel = mBundle.getString("receivetel");
                    registeraddress = mBundle.getString("registeraddress");
                    registerphone = mBundle.getString("registerphone");
                    taxnumber = mBundle.getString("taxnumber");
                    invoicetype = "00";
                    requestRenewOrder("","","","","","2");
                } else if (ibProprietaryInvoice.isSelected()) {
                    //专票
                    Bundle mBundle = ((FragmentSpecialInvoice2) specialInvoiceFragment).toInvoiceBundle();
                    bankaccount = mBundle.getString("bankaccount");
                    email = mBundle.getString("email");
                    invoicecontent = mBundle.getString("invoicecontent");
                    invoiceheadertype = mBundle.getString("invoiceheadertype");
                    invoicename = mBundle.getString("invoicename");
                    invoicetype = mBundle.getString("invoicetype");
                    openbank = mBundle.getString("openbank");
                    receivetel = mBundle.getString("receivetel");
                    registeraddress = mBundle.getString("registeraddress");
                    registerphone = mBundle.getString("registerphone");
                    taxnumber = mBundle.getString("taxnumber");
                    invoicetype = "02";
                    if (!WidgetUtils.isEmpty(invoicename)) {
                        if (!WidgetUtils.isEmpty(taxnumber)) {
                            if (RegexUtils.checkTaxNumber(taxnumber)) {
                                if (!WidgetUtils.isEmpty(registerphone)) {
                                    if (!WidgetUtils.isEmpty(openbank)) {
                                        if (!WidgetUtils.isEmpty(bankaccount)) {
                                            if (!WidgetUtils.isEmpty(registeraddress)) {

                                                requestRenewOrder("","","","","","2");
                                            } else {
                                                ToastUtils.showShortToast(mActivity, "注册地址不能为空！");
                                            }
                                        } else {
                                            ToastUtils.showShortToast(mActivity, "银行账户不能为空！");
                                        }
                                    } else {
                                        ToastUtils.showShortToast(mActivity, "开户银行不能为空！");
                                    }
                                } else {
                                    ToastUtils.showShortToast(mActivity, "注册电话不能为空！");
                                }
                            } else {
                                ToastUtils.showShortToast(mActivity, "纳税人识别号长度不正确！");
                            }
                        } else {
                            ToastUtils.showShortToast(mActivity, "纳税人识别号不能为空！");
                        }
                    } else {
                        ToastUtils.showShortToast(mActivity, "企业名称不能为空！");
                    }
                } else {
                    ToastUtils.showShortToast(mActivity, "请选择一种发票类型！");
                }

                break;
            case R.id.iv_add_count:
                // Quantity is capped at 999. For example, 998 becomes 999, and a tap at 999 only
                // shows the limit toast. gettotal runs in both cases, so the totals always match
                // tvCount.
                int plusCount = Integer.parseInt(tvCount.getText().toString());
                if (plusCount >= 999) {
                    runOnUiThread(() -> showCountLimitToast());

                } else {
                    plusCount += 1;
                    tvCount.setText("" + plusCount);
                }
                order_goods_count = plusCount;
                gettotal(plusCount);

                break;
            case R.id.iv_subduction:
                //减
                int minusCount = Integer.parseInt(tvCount.getText().toString());
                if (minusCount <= 1) {
                    runOnUiThread(() -> showMinYearToast());

                } else {
                    minusCount -= 1;
                    tvCount.setText("" + minusCount);
                }
                order_goods_count = minusCount;
                gettotal(minusCount);

                break;
            case R.id.ll_electronic_invoice:
                // The keyboard is closed and all tabs are reset before the electronic tab is
                // highlighted. The fragment is switched only when both tax defaults are non-empty;
                // otherwise only the highlight changes.
                hideKeyboard();

                selectState();
                llElectronicInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibElectronicInvoice.setSelected(true);
                if (!WidgetUtils.isEmpty(taxName_def)) {
                    if (!WidgetUtils.isEmpty(taxno_def)) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("FragmentNewOrder", "FragmentNewOrder");
                        mBundle.putString("FragmentNewOrder_taxName_def", taxName_def);
                        mBundle.putString("FragmentNewOrder_taxno_def", taxno_def);
                        mBundle.putString("tv_company_name", taxName_def);
                        mBundle.putString("tv_tax_num", taxno_def);
                        mBundle.putString("FragmentNewOrder_phone_def", mobile_def);
                        mBundle.putString("FragmentNewOrder_email_def", email);
                        // Arguments can only be set before the fragment is added. Once it has been
                        // added, the same bundle is pushed through setData and setDataPhone
                        // instead.
                        if (!electronicInvoiceFragment.isAdded()) {

                            electronicInvoiceFragment.setArguments(mBundle);

                            switchFragment(electronicInvoiceFragment);
                        } else {

                            switchFragment(electronicInvoiceFragment);
                            ((FragmentElectronicInvoice3) electronicInvoiceFragment).setData(mBundle);
                            ((FragmentElectronicInvoice3) electronicInvoiceFragment).setDataPhone(mBundle);

                        }
                    }
                }

                break;
            case R.id.ll_normal_invoice:
                // Selects the normal-invoice tab and shows its fragment without passing any
                // defaults.
                hideKeyboard();

                selectState();
                selectState();
                llNormalInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibNormalInvoice.setSelected(true);
                switchFragment(normalInvoiceFragment);
                break;
            case R.id.ll_proprietary_invoice:
                // Selects the special-invoice tab. Unlike the other two tabs, it does not close
                // the keyboard first.
                selectState();
                llProprietaryInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibProprietaryInvoice.setSelected(true);
                switchFragment(specialInvoiceFragment);

                break;
            case R.id.rl_invoice_type:
                // Opens the invoice-object list with the current choice, "01" for personal or "02"
                // for enterprise, so the list can mark it.
                final Intent intent = new Intent(this, CustomerChangeList3Activity.class);
                intent.putExtra("SelectDef", "SelectDef");
                intent.putExtra("SelectDefValues", mSelValues);
                startActivityForResult(intent, RECODE88);
                break;
            case R.id.rl_coupon_select:
                // Opens the coupon list for the current good and company with request code 8. A
                // chosen coupon comes back under result code RECODE4.
                Intent intent2 = new Intent(this, CouponIsUsedListActivity.class);
                LogUtils.e("onViewClicked: goodsid:" + mGoodsId);
                LogUtils.e("onViewClicked: servid:" + servid);
                intent2.putExtra("DNewOrderActivity_goodsid", "" + mGoodsId);
                intent2.putExtra("DNewOrderActivity_servid", servid);
                startActivityForResult(intent2, 8);
                break;
            default:
                break;
        }

    }


    public void gettotal(int count) {
        // Any parse failure or null model in here is swallowed, so the displayed totals simply
        // keep their previous values. This covers non-numeric view text and caneDeductionCoinType
        // not yet set. The e-coin deduction is skipped while ecoinModel is not yet loaded.
        try{

            // tvPrice3 holds the unit price with a leading ¥, which bindRenewGoodsFromBundle adds,
            // so the sign is stripped before parsing. For example, ¥100.00 at quantity 3 gives a
            // subtotal of 300.
            String priceText = tvPrice3.getText().toString().replace("¥","");
            double unitPrice = Double.parseDouble(priceText);
            double quantity = count;
            double totalBefore = unitPrice * quantity;

            // The coupon shown in tvCouponPrice2 is subtracted once, not per unit. For example,
            // 300 minus a 20 coupon gives 280.
            double total = totalBefore - Double.parseDouble(tvCouponPrice2.getText().toString());
            // The subtotal before coupon, discount and e-coin is what tvPrices and tvOrderCAmount
            // show at the end.
            String subtotalText = priceFormat.format(totalBefore);
            // The discount activity takes its discount once per unit. For example, a discount of 5
            // at quantity 3 removes 15, so 280 becomes 265.
            if (isActivityGiveGoodZhe.equals("1")){
                double partnerActivityPrice = quantity * Double.parseDouble(activityGiveGoodSale);
                tvSalePrice2.setText(String.format("%.2f",partnerActivityPrice));
                total = total - partnerActivityPrice;
                tvIsSaleRed.setText("-¥");

            }
                // E-coin deduction is only considered while something is still payable. At zero or
                // below, the box is unchecked and disabled and the deduction is reset to 0.00.
                if (total > 0) {
                    if (caneDeductionCoinType.equals("1") && ecoinModel != null){
                        String ecoinTotal =  ecoinModel.getReturndata().getTotal()+"";
                        String exchangeRatio =  ecoinModel.getReturndata().getExchangeradio();

                        // Usable yuan equal the balance divided by the exchange ratio, rounded
                        // down. For example, a balance of 1000 at ratio 100 gives 10, while a
                        // balance of 50 gives 0 and disables the box.
                        Double ecoinCanUse = Math.floor(Double.parseDouble(ecoinTotal) / Double.parseDouble(exchangeRatio));
                        if (ecoinCanUse < 1) {
                            rb_readed.setChecked(false);
                            rb_readed.setEnabled(false);
                            ecoin_dk_title.setText("可用0e币抵扣");
                            tv_is_ecoin_red.setText("¥");
                            tv_coupon_ecoin_price2.setText("0.00");
                            eCoinDKPrice = "0.00";
                        } else {
                            // When the usable yuan are below the total, all of them can be used.
                            // For example, 10 against 265 shows 1000 coins, which is 10 times 100,
                            // and a deduction of 10.00. The total falls to 255 only while the box
                            // is checked.
                            if (ecoinCanUse < total) {
                                rb_readed.setEnabled(true);
                                int ecoinCanUse2 = (int) (ecoinCanUse * Double.parseDouble(exchangeRatio));
                                tv_is_ecoin_red.setText("-¥");
                                ecoin_dk_title.setText(String.format("可用%de币抵扣", ecoinCanUse2));
                                tv_coupon_ecoin_price2.setText(ZyqUtiils.keepTwoDecimals(String.format("%.5f", ecoinCanUse)));
                                if (rb_readed.isChecked()) {
                                    total = total -ecoinCanUse;
                                    eCoinDKPrice = ZyqUtiils.keepTwoDecimals(String.format("%.5f", ecoinCanUse));
                                } else {
                                    eCoinDKPrice ="0.00";
                                }
                            } else {
                                // Otherwise the deduction is capped at the remaining total. For
                                // example, a total of 4.50 shows 500 coins (4.50 rounded up to 5,
                                // times 100) and a deduction of 4.50. A checked box brings the
                                // total to zero.
                                rb_readed.setEnabled(true);
                                int ecoinCanUse2 = (int) (Math.ceil(total) * Double.parseDouble(exchangeRatio));
                                tv_is_ecoin_red.setText("-¥");
                                ecoin_dk_title.setText(String.format("可用%de币抵扣", ecoinCanUse2));
                                tv_coupon_ecoin_price2.setText(ZyqUtiils.keepTwoDecimals(String.format("%.5f", total)));
                                if (rb_readed.isChecked()) {

                                    eCoinDKPrice = ZyqUtiils.keepTwoDecimals(String.format("%.5f", total));
                                    total = 0.00;

                                } else {
                                    eCoinDKPrice ="0.00";
                                }

                            }
                        }
                    }
                } else {
                    rb_readed.setChecked(false);
                    rb_readed.setEnabled(false);
                    ecoin_dk_title.setText("可用0e币抵扣");
                    tv_is_ecoin_red.setText("¥");
                    tv_coupon_ecoin_price2.setText("0.00");
                    eCoinDKPrice ="0.00";
                }

            // A non-positive total shows the zero-amount string resource instead of a negative
            // number.
            if (total > 0) {
                tvTotalPrice.setText(priceFormat.format(total));
            } else {
                tvTotalPrice.setText(getResources().getString(R.string.amount_zero));

            }
                // The payable amount is taken from the displayed text, so it is exactly what the
                // user sees when PayUtils is built.
                amount3 = tvTotalPrice.getText().toString();
                tvPrices.setText("" + subtotalText);
                tvOrderCAmount.setText("" + subtotalText);

            } catch (Exception e) {

        }

    }

    private void showMinYearToast() {
        ToastUtils.showShortToast(mActivity, "续费年限不得小于1年！");
    }

    private void showCountLimitToast() {
        ToastUtils.showShortToast(mActivity, "输入超过上限！");
    }

    @Override
    protected void initialize() {
        // self is set before any permission request can pass it as the callback.
        self = this;
        tvHead.setText("续费");
        switchButtonLisener();
        // Starts the flow: the company-list reply (case 0) leads to the renewal-data check, which
        // leads to the goods list.
        requestBindCompanyList();

        // The text is parsed as HTML so the number inside the font tag is drawn in blue.
        tvPhone.setText(Html.fromHtml(" 以上情况请联系平台客服<font color='#00a0e9'>01055550123</font>" ));
        swRefresh.setColorSchemeColors(getResources().getColor(R.color.allblue));
        swRefresh.setOnRefreshListener(this);
        swRefresh.setOnRefreshListener(this);
        // The adapter shares supplierList, so handlers that change the list must notify the
        // adapter afterwards.
        cusRenewNewListAdapter = new CusRenewNewListAdapter(R.layout.item_customer_torenew1, supplierList, this);
        cusRenewNewListAdapter.setOnLoadMoreListener(this);
        recycleRenewCompanyList.setLayoutManager(new ScrollLinearLayoutManager(this));
        recycleRenewCompanyList.setAdapter(cusRenewNewListAdapter);
        // Binding load-more to the RecyclerView lets the adapter call onLoadMoreRequested when the
        // list end is reached.
        cusRenewNewListAdapter.setOnLoadMoreListener(this, recycleRenewCompanyList);
//		服务商列表取消嵌套滚动
        ViewCompat.setNestedScrollingEnabled(recycleRenewCompanyList, false);
//        保存fragment
        fragments = new ArrayList<>();
        // The fragments must exist before any tab click or reply handler switches to them, since
        // those paths call isAdded on them.
        initFragment();
    }

    /**
     * Creates the three invoice fragments once. The list order is electronic, special, normal.
     */
    private void initFragment() {
        if (electronicInvoiceFragment == null) {
            electronicInvoiceFragment = new FragmentElectronicInvoice3();

        }
        fragments.add(electronicInvoiceFragment);
        if (specialInvoiceFragment == null) {
            specialInvoiceFragment = new FragmentSpecialInvoice2();

        }
        fragments.add(specialInvoiceFragment);
        if (normalInvoiceFragment == null) {
            normalInvoiceFragment = new FragmentNormalInvoice2();

        }

        fragments.add(normalInvoiceFragment);


    }

    /**
     * Clears the highlight and selected state of all three invoice tabs. The confirm button reads
     * the selected state, so exactly one tab should be re-selected afterwards.
     */
    private void selectState() {
        llElectronicInvoice.setBackgroundResource(R.drawable.ll_shape_line);
        ibElectronicInvoice.setSelected(false);
        llNormalInvoice.setBackgroundResource(R.drawable.ll_shape_line);
        ibNormalInvoice.setSelected(false);
        llProprietaryInvoice.setBackgroundResource(R.drawable.ll_shape_line);
        ibProprietaryInvoice.setSelected(false);


    }

    /**
     * Re-runs gettotal with the stored quantity. gettotal reads rb_readed, so a change to the
     * e-coin box is reflected in the deduction and total.
     */
    public void onCheckboxClicked(View view) {
        gettotal(order_goods_count);
    }


    @Override
    public void fail(String errorInfo, int requestType) {
        // Stops both the progress overlay and the refresh spinner, then shows the error text
        // whatever request failed.
        dismissKProgressHUD();
        runOnUiThread(() -> {
            swRefresh.setRefreshing(false);
            ToastUtils.showShortToast(mActivity, errorInfo);
        });
    }

    @Override
    public void sucCess(String result, int requestType, Object baseModel, HttpInfo info) {
        // objectModel and mReturnCode, used in some cases below, are base-class fields rather than
        // values from this reply.
        super.sucCess(result, requestType, baseModel, info);
        dismissKProgressHUD();

        switch (requestType) {
            case 0: {//查询绑定的服务商列表
                DemandMyCusListModel cusListModel = (DemandMyCusListModel) baseModel;
                if (cusListModel != null) {
                    runOnUiThread(() -> handleCompanyList(cusListModel, result));
                }
            }
            break;
            case 1: {//查询待续费商品
                DRenewHomeNewModel model = (DRenewHomeNewModel) baseModel;
                if (model != null) {
                    runOnUiThread(() -> handleRenewSuppliersRefresh(model, result));
                } else {
                    setViewGone();
                    llNoData.setVisibility(View.VISIBLE);
                }
            }
            break;
            case 2: {//创建订单
                // Order created. isfree "1" means nothing is payable: the order id is kept
                // application-wide only if none is stored yet, then the order list opens and this
                // screen closes. "0" keeps the id and opens payment.
                if (objectModel.getReturncode() != null) {
                    if ("1".equals(objectModel.getReturncode())) {
                        ObjectStringModel stringModel = (ObjectStringModel) baseModel;
                        String is_free = stringModel.getReturndata().getIsfree();
                        if (is_free != null) {
                            if ("1".equals(is_free)) {

                                if (stringModel.getReturndata() != null) {
                                    if (stringModel.getReturndata().getOrderid() != null) {
                                        if (MyApplication.getInstance().orderid == null) {
                                            MyApplication.getInstance().orderid = stringModel.getReturndata().getOrderid();
                                        }
                                    }
                                }
                                Intent intent = new Intent(this, MeOrderActivity.class);
                                intent.putExtra("all", true);
                                startActivity(intent);
                                finish();

                            } else if ("0".equals(is_free)) {
                                if (stringModel.getReturndata() != null) {
                                    if ("" + stringModel.getReturndata().getOrderid() != null) {
                                        mOrderid = "" + stringModel.getReturndata().getOrderid();

                                        runOnUiThread(() -> createPayUtils());
                                    }
                                }
                            }
                        }
                    } else if ("0".equals(objectModel.getReturncode())) {
                        ToastUtils.showShortToast(mActivity, objectModel.getErrormsg());
                    } else {
                        showError(objectModel.getErrormsg(), mActivity);
                    }
                }

            }
            break;
            case 3: {//加载更多待续费商品
                DRenewHomeNewModel model = (DRenewHomeNewModel) baseModel;
                if (model != null) {
                    runOnUiThread(() -> onMoreRenewSuppliersLoaded(model, result));
                } else {
                    setViewGone();
                    llNoData.setVisibility(View.VISIBLE);
                }
            }
            break;
            case 4: {//获取个人信息
                // The personal-info reply supplies the default receiving phone, which is then
                // pushed into the electronic invoice fragment.
                if ("1".equals(mReturnCode)) {
                    DemandMyInfoModel infoModel = (DemandMyInfoModel) baseModel;
                    if (infoModel.getReturndata() != null) {
                        if (infoModel.getReturndata().getPersoninfo() != null) {
                            if (infoModel.getReturndata().getPersoninfo().getTelephone() != null) {
                                mobile_def = infoModel.getReturndata().getPersoninfo().getTelephone();
                                runOnUiThread(() -> showElectronicInvoiceFragment());
                            }
                        }
                    }
                } else {
                    showError(mApi.getError(result), this);
                }
            }
            break;
            case 5: {//最优优惠券
                CouponSelectBestModel selectBestModel = (CouponSelectBestModel) baseModel;
                // The best-coupon reply fills the coupon rows and coupon_id and recomputes the
                // totals.
                if ("1".equals(selectBestModel.getReturncode())) {
                    runOnUiThread(() -> applyBestCoupon(selectBestModel));

                } else {
                    showError(mApi.getError(result), DRenewHomeNewActivity.this);
                }
            }
            break;
            case 8: {//查询是否有待续费数据
                // The renewal-data check: a null model is treated as having no renewal data.
                if (baseModel != null) {
                    HasReNewDataModel reNewDataModel = (HasReNewDataModel) baseModel;
                    runOnUiThread(() -> handleHasRenewData(reNewDataModel));
                } else {
                    runOnUiThread(() -> showNoRenewData());
                }

            }
            break;
            case 9: {//我的e币

                MyEcoinModel ecoinMods = (MyEcoinModel) baseModel;
                // E-coin balance. On success, ecoinModel is stored and the totals are recomputed
                // so the deduction row fills in.
                if (!"1".equals(ecoinMods.getReturncode())) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showError(mApi.getError(result), DRenewHomeNewActivity.this.mActivity);

                        }
                    });

                }else {
                    // The balance is stored before gettotal, because the deduction branch reads
                    // ecoinModel and is skipped while it is null.
                    ecoinModel = ecoinMods;
                    gettotal(order_goods_count);
                }
            }
            break;
            case 10: {//活动下的商品详情
                // Goods-detail reply for a give-away activity. A success return code builds
                // activityGiveGood from the detail.
                if (baseModel != null) {
                    GoodsInfoDModel goodsInfoModel = (GoodsInfoDModel) baseModel;
                    if (goodsInfoModel != null) {

                        if ("1".equals(goodsInfoModel.getReturncode())) {
                            GoodsInfoDModel.ReturndataBean.GoodsInfoBean giveGoods = goodsInfoModel.getReturndata().getGoodsInfo();
                            runOnUiThread(() -> setActivityGiveGood(giveGoods));

                        } else {
                            showError(mApi.getError(result), DRenewHomeNewActivity.this);
                        }
                    }else {
                        showError(mApi.getError(result), DRenewHomeNewActivity.this);

                    }
                }
            }
            break;
        }
    }

    /**
     * The give-away good is ordered with quantity "1". If building it throws, activityGiveGood
     * stays null because bindRenewGoodsFromBundle cleared it before requesting the detail.
     */
    private void setActivityGiveGood(GoodsInfoDModel.ReturndataBean.GoodsInfoBean giveGoods) {
        try {
            activityGiveGood  = new RenewGoodListModel(giveGoods.getPrice(),"1",giveGoods.getGoodsname(),giveGoods.getId(),
                    giveGoods.getRenewflag(),"0",giveGoods.getServid(),giveGoods.getGoodslogo(),giveGoods.getDiscountAmount()
            );
        }catch (Exception e){
        }

    }

    private void scrollBottom() {
        // The 200 ms delay lets the just-shown invoice panel be laid out, so the measured heights
        // used by scrollToBottom include it.
        new Handler().postDelayed(() -> scrollToBottom(), 200);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (data.getExtras() != null) {
                final Bundle bundle = data.getExtras();
                // Result code 3 comes from the company picker. The company's logo, name, tax
                // number, id and e-mail arrive in the extras.
                if (resultCode == 3) {//选择某个服务商
                    runOnUiThread(() -> applySelectedCompany(bundle));
                }
            }
        }


        // Result code 88 comes from the invoice-object list, whose choice is read from
        // ListContentAdapter.select_content. Personal sets "01" and hides the company and tax
        // fields; anything else sets "02" and refills them with the company's values.
        if (88 == resultCode) {
            tvInvoiceTypeContent.setText(ListContentAdapter.select_content);
            if ("个人".equals(ListContentAdapter.select_content)) {
                etCompanyName.setText("");
                etTaxNum.setText("");
                mSelValues = "01";
                llCompanyName.setVisibility(View.GONE);
                llTaxNumInvoice.setVisibility(View.GONE);
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);

            } else {
                etCompanyName.setText(mTaxname);
                etTaxNum.setText(mTaxno);

                mSelValues = "02";
                llCompanyName.setVisibility(View.VISIBLE);
                llTaxNumInvoice.setVisibility(View.VISIBLE);
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);

            }

        }

        // A coupon picked from the list replaces the amount in both coupon rows and coupon_id,
        // then the totals are recomputed.
        if (RECODE4 == resultCode) {
            final Bundle bundle = data.getExtras();

            final String couponAmount = bundle.getString("CouponIsUsedListActivity_Amount");
            coupon_id = bundle.getString("CouponIsUsedListActivity_Coupon_Id");
            tvCouponPrice.setText(couponAmount);
            tvCouponPrice2.setText(couponAmount);
            gettotal(order_goods_count);
        }
    }

    /**
     * 如果软键盘被打开着,将其关闭
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when a focused view with a window token exists to hide it
        // from.
        if (imm.isActive()) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the payment popup, if one was created, so it does not outlive this activity's
        // window.
        if (payUtils!= null){
            if (payUtils.mPop!= null){

                payUtils.mPop.dismiss();
            }
        }
    }

    private void switchButtonLisener() {
        switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> onInvoiceSwitchChanged(buttonView, isChecked));
    }

    private void showElectronicInvoiceFragment() {
        // Unlike the tab click, this passes only the phone default plus the extra marker key
        // FragmentNewOrderRes. The tax defaults already given to the fragment are left as they
        // are.
        Bundle mBundle = new Bundle();
        mBundle.putString("FragmentNewOrder", "FragmentNewOrder");
        mBundle.putString("FragmentNewOrderRes", "FragmentNewOrderRes");
        mBundle.putString("FragmentNewOrder_phone_def", mobile_def);
        if (!electronicInvoiceFragment.isAdded()) {

            electronicInvoiceFragment.setArguments(mBundle);

            switchFragment(electronicInvoiceFragment);

        } else {

            switchFragment(electronicInvoiceFragment);
            ((FragmentElectronicInvoice3) electronicInvoiceFragment).setDataPhone(mBundle);
        }
    }

    private void applyBestCoupon(CouponSelectBestModel selectBestModel) {
        if (selectBestModel.getReturndata() != null) {
            if (selectBestModel.getReturndata().getAmount() != null) {
                // The totals are recomputed only when an amount came back. The coupon id is stored
                // independently of the amount.
                setCouponPrice(selectBestModel.getReturndata().getAmount());
                gettotal(order_goods_count);

            }
            if (selectBestModel.getReturndata().getId() != null) {
                coupon_id = selectBestModel.getReturndata().getId();
            }
        }
    }

    private void handleHasRenewData(HasReNewDataModel reNewDataModel) {
        if ("1".equals(reNewDataModel.getReturncode())) {
            // Yn_renew equal to 1 shows the list and loads page one with tag 1. Any other value,
            // or a failed return code, hides the list and shows the empty state.
            if (1 == reNewDataModel.getReturndata().getYn_renew()) {
                rlSelectCommodity.setVisibility(View.VISIBLE);
                recycleRenewCompanyList.setVisibility(View.VISIBLE);
                showwait();
                pageIndex = 1;
                mApi.servertorenewgoodslist(MyApplication.ToKen, "0", mCompanyId + "", pageIndex + "", pageSize + "", 1);
            } else {
                rlSelectCommodity.setVisibility(View.GONE);
                recycleRenewCompanyList.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            rlSelectCommodity.setVisibility(View.GONE);
            recycleRenewCompanyList.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    private void showNoRenewData() {
        rlSelectCommodity.setVisibility(View.GONE);
        recycleRenewCompanyList.setVisibility(View.GONE);
        llNoData.setVisibility(View.VISIBLE);
    }

    private void onMoreRenewSuppliersLoaded(DRenewHomeNewModel model,String object) {
        if (model.getReturncode() != null) {
            // The spinner stops as soon as any reply with a return code arrives.
            swRefresh.setRefreshing(false);
            if ("1".equals(model.getReturncode())) {
                if (model.getReturndata() != null) {
                    if (model.getReturndata().getSupplierlist() != null && model.getReturndata().getSupplierlist().size() > 0) {
                        recycleRenewCompanyList.setVisibility(View.VISIBLE);
                        tvRenewState.setText("待续费商品");
                        // The next page is appended after the rows already shown. An empty page
                        // hides the whole screen via setViewGone and shows the empty state rather
                        // than ending paging.
                        supplierList.addAll(model.getReturndata().getSupplierlist());
                        cusRenewNewListAdapter.notifyDataSetChanged();
                        cusRenewNewListAdapter.loadMoreComplete();

                    } else {
                        setViewGone();
                        llNoData.setVisibility(View.VISIBLE);
                    }

                } else {
                    setViewGone();
                    llNoData.setVisibility(View.VISIBLE);
                }
            } else {
                showError(mApi.getError(object), DRenewHomeNewActivity.this);
            }
        }
    }

    private void onInvoiceSwitchChanged(SwitchButton buttonView, boolean isChecked) {
        // Opening the switch shows the invoice panel prefilled with the company's tax name and
        // number, then scrolls so the panel is in view.
        if (isChecked) {
            //开关打开
            llInvoice.setVisibility(View.VISIBLE);
            etCompanyName.setText(mTaxname);
            etTaxNum.setText(mTaxno);
            scrollBottom();
        } else {
            llInvoice.setVisibility(View.GONE);
        }
    }

    private void handleCompanyList(DemandMyCusListModel cusListModel,String object) {
        if ("1".equals(cusListModel.getReturncode())) {
            if (cusListModel.getReturndata() != null) {
                if (cusListModel.getReturndata().getCompanylist() != null) {
                    // One company with a non-zero id is selected automatically. Because this
                    // handler already runs on the UI thread, runOnUiThread executes
                    // selectSingleCompany immediately, so the tax defaults below are already set.
                    if (cusListModel.getReturndata().getCompanylist().size() == 1) {
                        if (cusListModel.getReturndata().getCompanylist().get(0) != null) {
                            if (cusListModel.getReturndata().getCompanylist().get(0).getId() != null) {
                                if (0 != cusListModel.getReturndata().getCompanylist().get(0).getId()) {
                                    runOnUiThread(() -> selectSingleCompany(cusListModel));
                                }
                            }
                        }
                    } else if (cusListModel.getReturndata().getCompanylist().size() == 2) {
                        if (cusListModel.getReturndata().getCompanylist().get(0).getId() != null) {
                            if (cusListModel.getReturndata().getCompanylist().get(1) != null) {
                                if ((0 == cusListModel.getReturndata().getCompanylist().get(0).getId() && 0 != cusListModel.getReturndata().getCompanylist().get(1).getId()) ||
                                        (0 == cusListModel.getReturndata().getCompanylist().get(1).getId() && 0 != cusListModel.getReturndata().getCompanylist().get(0).getId())) {
                                    runOnUiThread(() -> selectCompanyFromList(cusListModel));
                                } else {
                                    runOnUiThread(() -> {
                                        if (ivArrow1.getVisibility() != View.VISIBLE) {
                                            ivArrow1.setVisibility(View.VISIBLE);
                                        }
                                        llSelectRenewCompany.setVisibility(View.VISIBLE);
                                        llSelectRenewCompany2.setVisibility(View.GONE);
                                    });
                                }
                            }

                        }
                    } else if (cusListModel.getReturndata().getCompanylist().size() >= 2) {
                        runOnUiThread(() -> {
                            if (ivArrow1.getVisibility() != View.VISIBLE) {
                                ivArrow1.setVisibility(View.VISIBLE);
                            }
                            llSelectRenewCompany.setVisibility(View.VISIBLE);
                            llSelectRenewCompany2.setVisibility(View.GONE);
                        });
                    }

                    // Once a company has left both tax defaults non-empty, the electronic invoice
                    // tab is preselected with those defaults. Personal info is then fetched (tag
                    // 4) so the default phone can follow.
                    if (!WidgetUtils.isEmpty(taxName_def)) {
                        if (!WidgetUtils.isEmpty(taxno_def)) {
                            selectState();
                            llElectronicInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                            ibElectronicInvoice.setSelected(true);
                            Bundle mBundle = new Bundle();
                            mBundle.putString("FragmentNewOrder", "FragmentNewOrder");
                            mBundle.putString("FragmentNewOrder_taxName_def", taxName_def);
                            mBundle.putString("FragmentNewOrder_taxno_def", taxno_def);
                            mBundle.putString("FragmentNewOrder_email_def", email);
                            if (!electronicInvoiceFragment.isAdded()) {
                                electronicInvoiceFragment.setArguments(mBundle);
                                switchFragment(electronicInvoiceFragment);
                            } else {

                                switchFragment(electronicInvoiceFragment);
                                ((FragmentElectronicInvoice3) electronicInvoiceFragment).setData(mBundle);

                            }
                            showwait();
                            mApi.getCusMyInfo(MyApplication.ToKen, 4);
                        }
                    }

                }
            }

        } else if ("0".equals(mReturnCode)) {
            showError(mApi.getError(object), this);
        }
    }

    private void handleRenewSuppliersRefresh(DRenewHomeNewModel model,String object) {
        if (model.getReturncode() != null) {
            swRefresh.setRefreshing(false);
            if ("1".equals(model.getReturncode())) {
                if (model.getReturndata() != null) {
                    if (model.getReturndata().getSupplierlist() != null && model.getReturndata().getSupplierlist().size() > 0) {
                        recycleRenewCompanyList.setVisibility(View.VISIBLE);
                        tvRenewState.setText("待续费商品");
                        // Page one replaces the list. A page shorter than pageSize, for example 7
                        // of 10 rows, ends paging at once, so no load-more request follows.
                        supplierList.clear();
                        supplierList.addAll(model.getReturndata().getSupplierlist());
                        cusRenewNewListAdapter.setNewData(supplierList);
                        if(model.getReturndata().getSupplierlist().size()<pageSize){
                            cusRenewNewListAdapter.loadMoreEnd(true);

                        }
                    } else {
                        setViewGone();
                        llNoData.setVisibility(View.VISIBLE);
                    }

                } else {
                    setViewGone();
                    llNoData.setVisibility(View.VISIBLE);
                }
            } else {
                showError(mApi.getError(object), DRenewHomeNewActivity.this);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Refresh only reloads when the renewal list is visible. Otherwise it stops the spinner
        // straight away.
        if (recycleRenewCompanyList.getVisibility() == View.VISIBLE) {
            showwait();
            pageIndex = 1;
            mApi.servertorenewgoodslist(MyApplication.ToKen, "0", mCompanyId + "", pageIndex + "", pageSize + "", 1);

        } else {
            swRefresh.setRefreshing(false);
        }
    }

    private void createPayUtils() {

        // The payment popup is anchored to the root layout and charges amount3 for mOrderid.
        GroupPayBean bean = new GroupPayBean("0","","");
        payUtils = new PayUtils(this, this, findViewById(R.id.rl_d_renew), amount3, mOrderid, bean, true, true);
    }


    private void getGoodListData(Intent data) {
        Bundle bundle = data.getExtras();
        // Called from onNewIntent on the UI thread, so runOnUiThread binds the good immediately.
        // mGoodsId is therefore already updated when the coupon check below runs.
        runOnUiThread(() -> bindRenewGoodsFromBundle(bundle));
        if (data.getStringExtra("total") != null) {
            String total = data.getStringExtra("total");
            runOnUiThread(() -> setTotalPriceTexts(total));
        }
        if (data.getStringExtra("ServerName") != null) {
            String sName = data.getStringExtra("ServerName");
            runOnUiThread(() -> setRenewCompanyName(sName));

        }
        if (data.getStringExtra("ServerID") != null) {
            servid = data.getStringExtra("ServerID");

        }
        // The best coupon is requested (tag 5) only once both the good and the company are known.
        // It uses the total just shown.
        if (mGoodsId != null && servid!= null){
            mApi.selectBestCoupon(MyApplication.ToKen, mGoodsId + "", servid, 5,tvTotalPrice.getText().toString());
        }
    }

    private void bindRenewGoodsFromBundle(Bundle bundle) {
        if (bundle.getSerializable("item") != null) {
            DIsRenewGoodsModel.ReturndataBean.RenewlistBean bean = (DIsRenewGoodsModel.ReturndataBean.RenewlistBean) bundle.getSerializable("item");
            if (bean.getGoodslogo() != null) {
                String icon = bean.getGoodslogo();
                Glide.with(this).load(icon).placeholder(R.drawable.commodity_def).into(ivCommoditiesIcon);
            }

            // A count of 0 leaves the current quantity unchanged.
            if (bean.getCount() != 0) {
                order_goods_count = bean.getCount();
                tvCount.setText("" + order_goods_count);
            }

            // Activity state from a previously chosen good is cleared before the new good's
            // activity is applied.
            isActivityGiveGoodZhe = "0";
            activityGiveGoodSale = "0";
            activityGiveGood = null;
            rl_give_activity.setVisibility(View.GONE);
            // For an active promotion, strategy "2" fetches the give-away good's detail (tag 10)
            // and shows its name. Any other strategy is treated as a per-unit discount taken from
            // the good's discount value.
            if (bean.getActivityStatus().getActivity().equals("1")){
                if (bean.getStrategyType().equals("2")){
                    mApi.getGoodsDetails(MyApplication.ToKen,bean.getGiveGoodId(),10,"");
                }else {
                    tvSalePrice2.setText(bean.getDiscount());
                    isActivityGiveGoodZhe = "1";
                    activityGiveGoodSale = bean.getDiscount();
                }
            }

            if (bean.getActivityStatus().getActivity().equals("1")){
                if (bean.getStrategyType().equals("1")){
                    rl_give_activity.setVisibility(View.GONE);
                }else if (bean.getStrategyType().equals("2")){
                    rl_give_activity.setVisibility(View.VISIBLE);
                    rl_give_activity_good_name.setText(bean.getGiveGoodName());
                }
            }

            // A price switches the screen from the list to the checkout layout. The ¥ sign is
            // added here for display and stripped again in gettotal.
            if (bean.getGoodsprice() != null) {
                String price = bean.getGoodsprice();
                tvPrice3.setText("¥" + price);
                mPrice = price;
                setViewGone();
                llRenewCompanyFinish.setVisibility(View.VISIBLE);
                rlSelectCommodity.setVisibility(View.VISIBLE);
                tvRenewState.setText("续费商品");

                llInvoice.setVisibility(View.VISIBLE);
                rlBottomRenew.setVisibility(View.VISIBLE);
            }
            if (bean.getGoodsname() != null) {
                String name = bean.getGoodsname();
                EllipsizingEndTextViewUitls.setMaxEcplise(tvCommoditiesName, 2, name);
            }
            if (bean.getGoodsid() != null) {
                mGoodsId = bean.getGoodsid();
            }
            // Deduction type "1" shows the e-coin row checked by default and fetches the balance
            // (tag 9). The deduction itself appears only after that reply runs gettotal.
            caneDeductionCoinType = bean.getActivityStatus().getDeduction();
            if (caneDeductionCoinType.equals("1")){
                mApi.getMyEcoin(MyApplication.ToKen,9);
                tv_ecoin_dk_ground.setVisibility(View.VISIBLE);
                rb_readed.setChecked(true);
            }else {
                tv_ecoin_dk_ground.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Shows the total passed in the intent in the subtotal, amount and total views until gettotal
     * recomputes them.
     */
    private void setTotalPriceTexts(String total) {
        tvPrices.setText(total);
        tvOrderCAmount.setText(total);
        tvTotalPrice.setText(total);


    }

    private void setRenewCompanyName(String sName) {
        tvRenewCompanyName.setText(sName);
    }


    /**
     * Locks the company header so it cannot be changed by tapping, then stores the company's tax
     * defaults and id. It next asks whether renewal data exists (tag 8).
     */
    private void selectSingleCompany(DemandMyCusListModel cusListModel) {
        llSelectRenewCompany.setVisibility(View.GONE);
        llSelectRenewCompany2.setVisibility(View.VISIBLE);
        ivArrow1.setVisibility(View.GONE);
        mIsRenewCompanyOne = true;
        if (cusListModel.getReturndata().getCompanylist().get(0).getLogo() != null) {
            Glide.with(mActivity).load(cusListModel.getReturndata().getCompanylist().get(0).getLogo()).placeholder(R.drawable.business_def).into(ivCompanyLogo);
        }
        if (cusListModel.getReturndata().getCompanylist().get(0).getTaxname() != null) {
            tvTaxName.setText(cusListModel.getReturndata().getCompanylist().get(0).getTaxname());
            mTaxname = cusListModel.getReturndata().getCompanylist().get(0).getTaxname();
            taxName_def = cusListModel.getReturndata().getCompanylist().get(0).getTaxname();
        }
        if (cusListModel.getReturndata().getCompanylist().get(0).getTaxno() != null) {
            tvTaxNum.setText("纳税人识别号：" + cusListModel.getReturndata().getCompanylist().get(0).getTaxno());
            mTaxno = cusListModel.getReturndata().getCompanylist().get(0).getTaxno();
            taxno_def = cusListModel.getReturndata().getCompanylist().get(0).getTaxno();

        }
        mCompanyId = cusListModel.getReturndata().getCompanylist().get(0).getId();
        showKProgressHUD();

        mApi.hasReNewData(MyApplication.ToKen, 0, 8);
    }

    /**
     * Selects whichever of the two companies has a non-zero id. The tax defaults are stored only
     * when both the name and the number are present.
     */
    private void selectCompanyFromList(DemandMyCusListModel cusListModel) {
        llSelectRenewCompany.setVisibility(View.GONE);
        llSelectRenewCompany2.setVisibility(View.VISIBLE);
        ivArrow1.setVisibility(View.GONE);
        mIsRenewCompanyOne = true;
        if (0 == cusListModel.getReturndata().getCompanylist().get(0).getId() && 0 != cusListModel.getReturndata().getCompanylist().get(1).getId()){
            if (cusListModel.getReturndata().getCompanylist().get(1).getLogo() != null) {
                Glide.with(mActivity).load(cusListModel.getReturndata().getCompanylist().get(1).getLogo()).placeholder(R.drawable.business_def).into(ivCompanyLogo);
            }
            if (cusListModel.getReturndata().getCompanylist().get(1).getTaxname() != null) {
                tvTaxName.setText(cusListModel.getReturndata().getCompanylist().get(1).getTaxname());
            }
            if (cusListModel.getReturndata().getCompanylist().get(1).getTaxno() != null) {
                tvTaxNum.setText("纳税人识别号：" + cusListModel.getReturndata().getCompanylist().get(1).getTaxno());
            }
            if (cusListModel.getReturndata().getCompanylist().get(1).getTaxname() != null && cusListModel.getReturndata().getCompanylist().get(1).getTaxno() != null) {
                mTaxname = cusListModel.getReturndata().getCompanylist().get(1).getTaxname();
                taxName_def = cusListModel.getReturndata().getCompanylist().get(1).getTaxname();
                mTaxno = cusListModel.getReturndata().getCompanylist().get(1).getTaxno();
                taxno_def = cusListModel.getReturndata().getCompanylist().get(1).getTaxno();

            }
            mCompanyId = cusListModel.getReturndata().getCompanylist().get(1).getId();

        }else if (0 == cusListModel.getReturndata().getCompanylist().get(1).getId() && 0 != cusListModel.getReturndata().getCompanylist().get(0).getId()){
            if (cusListModel.getReturndata().getCompanylist().get(0).getLogo() != null) {
                Glide.with(mActivity).load(cusListModel.getReturndata().getCompanylist().get(0).getLogo()).placeholder(R.drawable.business_def).into(ivCompanyLogo);
            }
            if (cusListModel.getReturndata().getCompanylist().get(0).getTaxname() != null) {
                tvTaxName.setText(cusListModel.getReturndata().getCompanylist().get(0).getTaxname());
            }
            if (cusListModel.getReturndata().getCompanylist().get(0).getTaxno() != null) {
                tvTaxNum.setText("纳税人识别号：" + cusListModel.getReturndata().getCompanylist().get(0).getTaxno());
            }
            if (cusListModel.getReturndata().getCompanylist().get(0).getTaxname() != null && cusListModel.getReturndata().getCompanylist().get(0).getTaxno() != null) {
                mTaxname = cusListModel.getReturndata().getCompanylist().get(0).getTaxname();
                taxName_def = cusListModel.getReturndata().getCompanylist().get(0).getTaxname();
                mTaxno = cusListModel.getReturndata().getCompanylist().get(0).getTaxno();
                taxno_def = cusListModel.getReturndata().getCompanylist().get(0).getTaxno();
                email = cusListModel.getReturndata().getCompanylist().get(0).getEmail();
            }
            mCompanyId = cusListModel.getReturndata().getCompanylist().get(0).getId();
        }
        showKProgressHUD();
        mApi.hasReNewData(MyApplication.ToKen, 0, 8);

    }


    /**
     * True once a company has been selected automatically. While true, rl_select_renew_company2
     * does not open the picker.
     */
    private boolean mIsRenewCompanyOne = false;
    /**
     * Request code for the company picker, which replies with result code 3.
     */
    int selectCompanyRequestCode = 2;
    // 查询绑定的服务商列表
    private void requestBindCompanyList() {
        showwait();
        mApi.getDemandCusList(MyApplication.ToKen, "", pageIndex + "", pageSize + "", 0);
    }

    //开票对象
    // 个人：01  企业：02
    private String mSelValues = "02";
    /**
     * Goods sent with the order: the chosen good first, then any give-away good. It is rebuilt on
     * each confirm tap.
     */
    private ArrayList<RenewGoodListModel> goodLists = new ArrayList<>();


    private void requestRenewOrder(String manycoupons, String companyIds, String goodsListInforModels,
                                   String actualamounts, String invoicemanyinfo, String isMath) {

        // The invoice fields must already be loaded from the fragment bundle, as the confirm
        // branch does just before calling this.
        InvoiceParamModel paramModel= new InvoiceParamModel();
        paramModel.setBankaccount(bankaccount);
        paramModel.setEmail(email);
        paramModel.setInvoicecontent(invoicecontent);
        paramModel.setInvoiceheadertype(invoiceheadertype);
        paramModel.setInvoicename(invoicename);
        paramModel.setInvoicetype(invoicetype);
        paramModel.setOpenbank(openbank);
        paramModel.setReceivetel(receivetel);
        paramModel.setRegisteraddress(registeraddress);
        paramModel.setRegisterphone(registerphone);
        paramModel.setTaxnumber(taxnumber);
        // An unchecked e-coin box sends a zero deduction whatever gettotal last stored.
        if (!rb_readed.isChecked()) {
            eCoinDKPrice = " 0.00";
        }

        // The discount flag is set on the first entry, which the confirm branch always fills with
        // the chosen good.
        if (isActivityGiveGoodZhe.equals("1")){
            goodLists.get(0).setActivity("1");
        }
        showwait();
        actualamount = tvTotalPrice.getText().toString();
        // Creates the order with tag 2, using the displayed total as the actual amount.
        mApi.createOrder3(MyApplication.ToKen, actualamount, coupon_id, "0"
                , mCompanyId + "",
                goodLists, manycoupons, companyIds, goodsListInforModels, actualamounts, invoicemanyinfo, paramModel, "0", 2, isMath,"" + eCoinDKPrice);

    }

    private void applySelectedCompany(Bundle bundle) {
        // The rest of the screen is cleared until the renewal data for the new company arrives.
        if (llSelectRenewCompany.getVisibility() != View.GONE) {
            llSelectRenewCompany.setVisibility(View.GONE);
        }
        if (llSelectRenewCompany2.getVisibility() != View.VISIBLE) {
            llSelectRenewCompany2.setVisibility(View.VISIBLE);
        }
        if (ivArrow1.getVisibility() != View.VISIBLE) {
            ivArrow1.setVisibility(View.VISIBLE);
        }
        setViewGone();
        Glide.with(mActivity).load(bundle.getString("companyLogo")).placeholder(R.drawable.business_def).into(ivCompanyLogo);
        tvTaxName.setText(bundle.getString("companyName"));
        tvTaxNum.setText("纳税人识别号：" + bundle.getString("companyTaxno"));
        mCompanyId = bundle.getLong("companyId");
        // With both name and tax number, the electronic invoice tab is preselected with the new
        // defaults and personal info is fetched. The renewal-data check below runs in every case.
        if (bundle.getString("companyName") != null && bundle.getString("companyTaxno") != null) {
            mTaxname = bundle.getString("companyName");
            taxName_def = bundle.getString("companyName");
            mTaxno = bundle.getString("companyTaxno");
            taxno_def = bundle.getString("companyTaxno");
            email = bundle.getString("email");

            selectState();
            llElectronicInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
            ibElectronicInvoice.setSelected(true);
            Bundle mBundle = new Bundle();
            mBundle.putString("FragmentNewOrder", "FragmentNewOrder");
            mBundle.putString("FragmentNewOrder_taxName_def", mTaxname);
            mBundle.putString("FragmentNewOrder_taxno_def", mTaxno);
            mBundle.putString("FragmentNewOrder_email_def", email);
            if (!electronicInvoiceFragment.isAdded()) {

                electronicInvoiceFragment.setArguments(mBundle);

                switchFragment(electronicInvoiceFragment);
            } else {

                switchFragment(electronicInvoiceFragment);
                ((FragmentElectronicInvoice3) electronicInvoiceFragment).setData(mBundle);

            }
            showwait();
            mApi.getCusMyInfo(MyApplication.ToKen, 4);
        }
        showwait();
        mApi.hasReNewData(MyApplication.ToKen, 0, 8);

    }

    /**
     * Hides every content area, including the empty state. Callers show the part they need
     * afterwards.
     */
    private void setViewGone() {
        rlSelectCommodity.setVisibility(View.GONE);
        llRenewCompanyFinish.setVisibility(View.GONE);
        recycleRenewCompanyList.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        llInvoice.setVisibility(View.GONE);
        rlBottomRenew.setVisibility(View.GONE);
    }

    /**
     * Sets both coupon rows. gettotal reads only tvCouponPrice2.
     */
    private void setCouponPrice(String amount) {
        tvCouponPrice.setText(amount);
        tvCouponPrice2.setText(amount);
    }

    private void switchFragment(Fragment to) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fragment is added on first use and merely shown afterwards. In the shown-before branch
        // currentFragment is never null, because only this method adds fragments and it also sets
        // currentFragment. commitAllowingStateLoss lets the switch go through even after the state
        // has been saved.
        if (!to.isAdded()) {//先判断是否被add过
            if (currentFragment != null) {
                transaction.hide(currentFragment);//隐藏当前的fragment，add下一个到Activity中
            }
            transaction.add(R.id.fl_content, to);
            transaction.commitAllowingStateLoss();
            System.out.println("还没添加呢");
        } else {
            transaction.hide(currentFragment)
                    .show(to)
                    .commitAllowingStateLoss();//隐藏当前的fragment，显示下一个
            System.out.println("添加了( ⊙o⊙ )哇");

        }
        currentFragment = to;
    }

    private void scrollToBottom() {
        // The target offset is the content height minus the viewport height, which is the largest
        // scroll position. For example, 2000 minus 1200 scrolls to 800.
        nestScroll.smoothScrollTo(0, llNestedScroll.getMeasuredHeight() - nestScroll.getMeasuredHeight());

    }

    @Override
    public void onLoadMoreRequested() {
        //加载下一页待续费商品
        if (recycleRenewCompanyList.getVisibility() == View.VISIBLE) {
            showwait();
            pageIndex++;
            mApi.servertorenewgoodslist(MyApplication.ToKen, "0", mCompanyId + "", pageIndex + "", pageSize + "", 3);

        } else {
            cusRenewNewListAdapter.loadMoreEnd();
        }

    }

    @SuppressLint("MissingPermission")
    @PermissionYes(110)
    private void getphoneyes(@NonNull List<String> grantedPermissions) {
        // ACTION_CALL dials directly, which needs the CALL_PHONE grant this callback reports.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:01055550123"));
        startActivity(intent);

    }

    @PermissionNo(110)
    private void getphoneno(@NonNull List<String> deniedPermissions) {
        // If the user chose never to be asked again, a dialog offers to open the app's settings
        // instead.
        Toast.makeText(this, "申请权限失败", Toast.LENGTH_SHORT).show();
        // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, 300).show();
        }
    }
    /**
     * Formats with two decimals and at least one integer digit. For example, 265 becomes "265.00"
     * and 0.5 becomes "0.50".
     */
    DecimalFormat priceFormat = new DecimalFormat("######0.00");


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The chosen renewal good reaches this running activity as a new Intent, and its extras
        // drive the checkout view.
        getGoodListData(intent);
    }

    public void pushRuleVC(View view) {
        System.out.println("点击明细");
        // Opens the e-coin rule page, built from the web base URL and the rule path, in the in-app
        // web view with type "2".
        Intent webIntent = new Intent(this, WebViewForH5Activity.class);
        webIntent.putExtra("type", "2");

        webIntent.putExtra("url", HttpContants.webBaseUrl + HttpContants.eCoinRuleUrl);
        startActivity(webIntent);
    }
}
