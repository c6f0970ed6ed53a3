/*
 * Runs the order confirmation screen: it gathers the goods being bought, prices them with
 * promotion discounts, a coupon and an optional e-coin deduction, collects invoice and delivery
 * details, then creates the order and either leaves or opens payment. Goods come from intent
 * extras or from a goods-detail request, and that reply fills the goods list, binds the adapter
 * and starts the best-coupon and company-list requests; the company reply in turn asks for the
 * user's info to prefill the phone invoice. Replies to the mApi requests arrive in sucCess,
 * dispatched on the numeric flag passed with each request, and most view work is posted through
 * runOnUiThread. gettotal turns goodLists, the coupon text and the e-coin balance into the
 * displayed amounts and into the totalPrice, totalAmount and eCoinDKPrice fields the order request
 * sends. Three invoice fragments share one container and are swapped by switchFragment, and on
 * confirm the selected one is read back through toInvoiceBundle.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.ACache;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.RegexUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.squareup.picasso.Picasso;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.adapter.demand.OrderGroupInfoAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.fragment.FragmentElectronicInvoice2;
import com.dalnovan.eq366pt.android.fragment.FragmentNormalInvoice2;
import com.dalnovan.eq366pt.android.fragment.FragmentSpecialInvoice2;
import com.dalnovan.eq366pt.android.modle.CarListModel;
import com.dalnovan.eq366pt.android.modle.CouponSelectBestModel;
import com.dalnovan.eq366pt.android.modle.DGoodsModel;
import com.dalnovan.eq366pt.android.modle.DemandMyCusListModel;
import com.dalnovan.eq366pt.android.modle.DemandMyInfoModel;
import com.dalnovan.eq366pt.android.modle.GoodsInfoDModel;
import com.dalnovan.eq366pt.android.modle.GoodsInfoGlobalModel;
import com.dalnovan.eq366pt.android.modle.GoodsInfoVos;
import com.dalnovan.eq366pt.android.modle.GroupInfoBean;
import com.dalnovan.eq366pt.android.modle.GroupPayBean;
import com.dalnovan.eq366pt.android.modle.GrouponVoModel;
import com.dalnovan.eq366pt.android.modle.InvoiceParamModel;
import com.dalnovan.eq366pt.android.modle.MyEcoinModel;
import com.dalnovan.eq366pt.android.modle.ObjectStringModel;
import com.dalnovan.eq366pt.android.modle.ProductModelSection;
import com.dalnovan.eq366pt.android.modle.RenewGoodListModel;
import com.dalnovan.eq366pt.android.modle.RenewListModel;
import com.dalnovan.eq366pt.android.net.HttpContants;
import com.dalnovan.eq366pt.android.pay.PayUtils;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;
import com.dalnovan.eq366pt.android.widget.RoundImageView;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/*
* 确认订单页
 */
public class DNewOrderActivity extends EqBaseActivity {
    /**
     * Log tag used when the company-list handler catches an exception.
     */
    private static final String TAG = "DNewOrderActivity";

    @BindView(R.id.iv_company_logo)
    ImageView ivCompanyLogo;//企业logo
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;//企业名称
    @BindView(R.id.ry_good)
    RecyclerView ryGood;//商品信息
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.tv_contacts_name)
    TextView tvContactsName;
    @BindView(R.id.tv_contacts_phone)
    TextView tvContactsPhone;
    /**
     * Holds the coupon amount as text, and gettotal parses it back as a double, so it has to
     * contain a plain decimal number whenever totals are recomputed.
     */
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_coupon_price2)
    TextView tvCouponPrice2;
    /**
     * Amount left to pay after discounts, coupon and e-coin; its text is sent as the transaction
     * amount and handed to PayUtils, so it can also hold the amount_zero string.
     */
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_order_c_amount)
    TextView tvOrderCAmount;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    /**
     * Checkbox that applies the e-coin deduction; gettotal enables, disables and unchecks it
     * according to the balance and the amount still to pay.
     */
    @BindView(R.id.rb_readed)
    CheckBox rb_readed;
    @BindView(R.id.tv_coupon_ecoin_price2)
    TextView tv_coupon_ecoin_price2;
    @BindView(R.id.ecoin_dk_title)
    TextView ecoin_dk_title;
    @BindView(R.id.tv_is_ecoin_red)
    TextView tv_is_ecoin_red;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.rl_coupon_select)
    RelativeLayout rlCouponSelect;
    @BindView(R.id.rl_filter)
    LinearLayout rlFilter;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_askcommit)
    TextView tvAskcommit;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.tv_ecoin_dk_ground)//可用e币布局
            RelativeLayout tv_ecoin_dk_ground;
    @BindView(R.id.tv_is_minus_black)//提示扣除优惠券（黑色$）
            TextView tvIsMinusBlack;
    @BindView(R.id.tv_is_minus_red)//提示扣除优惠券（红色$）
            TextView tvIsMinusRed;
    @BindView(R.id.tv_is_sale_red)//前台促销红色$
            TextView tvIsSaleRed;
    @BindView(R.id.tv_sale_price2)//前台促销价
            TextView tvSalePrice2;
    @BindView(R.id.rl_give_activity)//本商品享受满赠活动满赠商品
            RelativeLayout rl_give_activity;
    @BindView(R.id.rl_give_activity_good_name)//本商品享受满赠活动满赠商品
            TextView rl_give_activity_good_name;
    /*品牌服务商切换*/
    @BindView(R.id.tv_tax_num)//纳税人识别号
            TextView tvTaxNum;
    @BindView(R.id.tv_reselect_desc)
            TextView tvReselectDesc;
    @BindView(R.id.tv_server_name)//服务商名称
            TextView tvServerName;
    @BindView(R.id.iv_arrow1)//切换品牌服务商
            ImageView ivArrow1;
    @BindView(R.id.iv_headline)
            ImageView ivHeadline;

    /*电子、专票、普票控件识别*/
    @BindView(R.id.ll_nested_scroll)
    LinearLayout llNestedScroll;
    @BindView(R.id.ll_electronic_invoice)
    LinearLayout llElectronicInvoice;
    @BindView(R.id.ib_electronic_invoice)
    ImageButton ibElectronicInvoice;
    @BindView(R.id.ll_normal_invoice)
    LinearLayout llNormalInvoice;
    @BindView(R.id.ib_normal_invoice)
    ImageButton ibNormalInvoice;
    @BindView(R.id.ll_proprietary_invoice)
    LinearLayout llProprietaryInvoice;
    @BindView(R.id.ib_proprietary_invoice)
    ImageButton ibProprietaryInvoice;
    /**
     * Intent used by onOrderCreated for the screen opened after a free order.
     */
    private Intent mIntent;

    /*详细地址*/
    @BindView(R.id.ll_select_contacts2)
    RelativeLayout ll_selectcontacts2;
    @BindView(R.id.ll_select_contacts2_line)
    ImageView ll_select_contacts2line;
    @BindView(R.id.ll_select_contacts2_detail)
    LinearLayout ll_select_contacts2detail;


    @BindView(R.id.layout_group)
    LinearLayout mLayoutGroup;
    @BindView(R.id.tv_group_info)
    TextView mTvGroupInfo;
    @BindView(R.id.rv_order_group)
    RecyclerView mGroupRv;
    @BindView(R.id.nest_scroll)
    NestedScrollView mNestScroll;
    @BindView(R.id.tv_zzs_tip)
    TextView tvZzsTip;
    @BindView(R.id.tv_bkfp_tip)
    TextView tvBkfpTip;
    private OrderGroupInfoAdapter mInfoAdapter;
    /**
     * mBuyType is the group-buy mode ("1" opens a group, "2" joins one) and mDetailId the group
     * detail id; both go into the group VO of the order and into the pay bean.
     */
    private String mBuyType, mDetailId;

    /**
     * Stays null until the flag 9 reply has been turned into a line, so a confirm before that
     * sends no gift line.
     */
    private RenewGoodListModel activityGiveGood;//赠品


    /**
     * Created only when the created order is not free; onDestroy dismisses its popup.
     */
    PayUtils payUtils;
    ScrollLinearLayoutManager layoutManager;
    /**
     * Bound to goodLists itself, so count changes made in the rows change the same list that
     * gettotal and the order request read.
     */
    MyRenewGoodsAdapter goodsAdapter;
    ProductModelSection productSection;
    DemandMyInfoModel myInfo;
    /**
     * Launch extras kept so requestCommitOrder can read the share id from them again.
     */
    Bundle extras;


    private String shareId;
    private String accessToken;
    /**
     * Delivery fields start empty and are refreshed from ACache in onResume; for physical goods
     * requestCommitOrder refuses to send when any of them is empty.
     */
    private String logisticsPhone = "";
    private String logisticsName = "";
    private String logisticsAddress = "";
    /**
     * Id of the company the order is billed to, taken from the first company in the list or from
     * the company chooser.
     */
    private String companyid;
    private String servid;
    /**
     * Invoice defaults: the user's phone from the flag 2 reply, and the company tax name and tax
     * number from the company list or chooser.
     */
    private String mobile_def;
    private String taxName_def;
    private String taxno_def;
    private List<RenewListModel.ReturndataBean.RenewlistBean.RenewsgoodsBean> renewsgoods = new ArrayList<>();
    /**
     * Order lines shown in the goods list and sent with the order; each is built from price, a
     * count of "1", name, id, renew flag, "0", service id, logo and discount amount.
     */
    private ArrayList<RenewGoodListModel> goodLists = new ArrayList<>();
    private String orderid;
    private String isHaveActivityGiveGood = "0"; //0：默认没有  1：有赠品活动 也有赠品  2：没有赠品
    /**
     * totalPrice is the sum of count times actual price; totalAmount is that sum less promotion
     * discounts, before coupon and e-coin. gettotal sets both as strings.
     */
    String totalPrice = "";
    String totalAmount = "";
    /**
     * Always two decimal places with at least one integer digit, so 0.5 prints as 0.50 and
     * 1234.567 as 1234.57.
     */
    DecimalFormat priceFormat = new DecimalFormat("######0.00");
    /**
     * Set when the intent carries a "from" extra; onOrderCreated then removes the bought goods
     * from the shared cart list.
     */
    boolean fromShopCart = false;
    /**
     * Result code returned by the coupon chooser; onActivityResult matches it against resultCode,
     * while the chooser is started with request code 8.
     */
    private int RECODE4 = 53;
    private String coupon_id;
    /**
     * Goods id of the first order line, used with servid for coupon lookups; it stays "0" until
     * goods details have loaded or a company has been picked.
     */
    private String goodsId_ture = "0";
    /**
     * Result codes for the company chooser and a contact chooser, also matched against resultCode.
     */
    private int RECODED_1 = 6;
    private int RECODED_3 = 7;
    /**
     * Invoice fields copied out of the selected fragment on confirm and packed into
     * InvoiceParamModel by requestCommitOrder.
     */
    private String bankaccount, email, invoicecontent, invoiceheadertype, invoicename, invoicetype, openbank, receivetel;
    private String registeraddress, registerphone, taxnumber;
    /**
     * Becomes true once an order line has renew flag "1"; nothing resets it.
     */
    boolean hasRenewGoods = false;
    /**
     * E-coin balance and exchange ratio used by gettotal.
     */
    private MyEcoinModel ecoinModel;
    /**
     * Copied from the goods details' deduction flag; "1" shows the e-coin row and fetches the
     * balance.
     */
    private String caneDeductionCoinType = "0";
    /**
     * Deduction amount as text sent with the order; it is "0.00" whenever the checkbox is off or
     * nothing can be deducted.
     */
    private String eCoinDKPrice = "0.00";
    /**
     * True when the goods' sale object is "01": the company list is then searched with a fixed
     * string, company switching does nothing, and the electronic invoice header defaults to "01".
     */
    private boolean salesObjectIsPersonal = false;


    @Override
    protected void initBase(Bundle savedInstanceState, @Nullable String tag) {
        setContentView(R.layout.activity_dneworder2);
        ButterKnife.bind(this);
    }

    private List<Fragment> fragments;
    private Fragment electronicInvoiceFragment;
    private Fragment specialInvoiceFragment;
    private Fragment normalInvoiceFragment;
    /**
     * Fragment currently shown in the container; switchFragment hides it before showing another.
     */
    private Fragment currentFragment;
    public String fragment1Tag = "FragmentElectronicInvoice2";
    public String fragment2Tag = "FragmentNormalInvoice2";
    public String fragment3Tag = "FragmentSpecialInvoice2";
    /**
     * Replaced by the goods' ismaterial value; only "1" keeps the address section and makes the
     * address checks in requestCommitOrder apply.
     */
    private String ismaterial = "1";


    /**
     * Creates the invoice fragments and then fills goodLists from whichever extra the caller
     * supplied: an "item" bean is added at once with count 1, a "tuijian" bean starts a
     * goods-detail request, and a "list" extra adds many lines. Group-buy launches also request
     * the group state.
     */
    @Override
    protected void initialize() {
        //小计额度的fragment
        fragments = new ArrayList<>();
        initFragment();

        tvHead.setText("确认订单");
        if (getIntent().getStringExtra("shareId") != null) {
            shareId = getIntent().getStringExtra("shareId");
        }
        rl_give_activity.setVisibility(View.GONE);
        // Token from shared preferences; only createOrder3 uses it, while the other requests pass
        // MyApplication.ToKen.
        accessToken = KeyValueSPUtils.getString(mActivity, "accessToken");
        extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.getSerializable("item") instanceof ProductModelSection) {
                productSection = (ProductModelSection) extras.getSerializable("item");
                // The line is added with count "1"; the adapter that shows it is only attached
                // later, in setGoodsInfo.
                goodLists.add(new RenewGoodListModel(productSection.t.getPrice(), "1", productSection.t.getGoodsname(), productSection.t.getId(), productSection.t.getRenewflag(),
                        "0", productSection.t.getServid(), productSection.t.getGoodslogo(), productSection.t.getDiscountAmount()));
                setServerName(productSection.t.getServername());
            } else if (extras.getSerializable("item") instanceof DGoodsModel.ReturndataBean.GoodsInfosBean) {
                DGoodsModel.ReturndataBean.GoodsInfosBean dGoodsBeanInfo = (DGoodsModel.ReturndataBean.GoodsInfosBean) extras.getSerializable("item");
                goodLists.add(new RenewGoodListModel(dGoodsBeanInfo.getPrice(), "1", dGoodsBeanInfo.getGoodsname(), dGoodsBeanInfo.getId(), dGoodsBeanInfo.getRenewflag(),
                        "0", dGoodsBeanInfo.getServid(), dGoodsBeanInfo.getGoodslogo(), dGoodsBeanInfo.getDiscountAmount()));
                setServerName(dGoodsBeanInfo.getServername());
            } else if (extras.getSerializable("tuijian") instanceof GoodsInfoDModel.ReturndataBean.GoodsInfoBean) {
                //spu商品id
                if (extras.getSerializable("tuijian") != null) {
                    GoodsInfoDModel.ReturndataBean.GoodsInfoBean goodsInfoBean =
                            (GoodsInfoDModel.ReturndataBean.GoodsInfoBean) extras.getSerializable("tuijian");
                    //本SPU商品id
                    String spuGoodsId = goodsInfoBean.getId();
                    //得到当前商品活动策略类型
                    if (goodsInfoBean.getActivityStatus().getActivity().equals("1")) {
                        if (goodsInfoBean.getStrategyType().equals("1")) {
                            rl_give_activity.setVisibility(View.GONE);
                            isHaveActivityGiveGood = "2";
                        } else if (goodsInfoBean.getStrategyType().equals("2")) {
                            //满赠活动
                            isHaveActivityGiveGood = "1";
                            rl_give_activity.setVisibility(View.VISIBLE);

                            rl_give_activity_good_name.setText(goodsInfoBean.getGiveGoodName());

                            mApi.getGoodsDetails(MyApplication.ToKen, goodsInfoBean.getGiveGoodId(), 9, shareId);
                        }
                    }
                    // Main goods details are requested whatever the promotion state; the flag 7
                    // reply adds the main line through setGoodsInfo.
                    mApi.getGoodsDetails(MyApplication.ToKen, spuGoodsId, 7, shareId);
                }
            }
            if (extras.getSerializable("list") != null) {
                // The "list" extra is cast without a check, so it must be a serializable
                // collection of RenewGoodListModel.
                goodLists.addAll((Collection<RenewGoodListModel>) extras.getSerializable("list"));
            }
            if (extras.getString("from") != null) {
                fromShopCart = true;
            }
            //营销类型，2：拼团
            if (extras.getString("marketingType") != null) {
                mMarketingType = extras.getString("marketingType");
            }
            // Group info is requested only for marketing type "2"; the flag 5 reply shows the
            // group panel.
            if ("2".equals(mMarketingType)) {
                // 1开团，2参团
                if (extras.getString("buyType") != null) {
                    mBuyType = extras.getString("buyType");
                }
                if (extras.getString("detailId") != null) {
                    mDetailId = extras.getString("detailId");
                }
                mApi.getGroupInfo(MyApplication.ToKen, mBuyType, mDetailId, 5);
            }
        }
        // Without a "tuijian" extra, the goods id held in GoodsInfoGlobalModel.goodsId is fetched
        // instead, and its detail line is appended after any lines taken from "item" or "list".
        if (extras != null && extras.getSerializable("tuijian") == null) {
            String goodsId = GoodsInfoGlobalModel.goodsId;
            if (!TextUtils.isEmpty(goodsId)) {
                mApi.getGoodsDetails(MyApplication.ToKen, goodsId, 7, shareId);
            }

        }
    }

    /**
     * 电子、特殊、普通Fragment
     */
    private void initFragment() {
        // Creates each fragment only once and records it; none is attached to the container here,
        // since switchFragment does that.
        if (electronicInvoiceFragment == null) {
            electronicInvoiceFragment = new FragmentElectronicInvoice2();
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

    private void scrollToBottom() {
        // Content height minus viewport height is the largest scroll offset, e.g. 2400 - 1600 =
        // 800 scrolls to the very end; both heights must already be measured, which is why
        // scrollBottom delays the call.
        mNestScroll.smoothScrollTo(0, llNestedScroll.getMeasuredHeight() - mNestScroll.getMeasuredHeight());
    }

    /**
     * 显示团购信息
     */
    private void showGroupInfo(GroupInfoBean info) {
        mLayoutGroup.setVisibility(View.VISIBLE);
        // The server's group type replaces the buyType from the extras, so the label and the later
        // order request follow the server.
        mBuyType = info.getReturndata().getGroupon().getType();
        if ("1".equals(mBuyType)) {
            mTvGroupInfo.setText("开团");
        } else {
            mTvGroupInfo.setText("参团");
        }

        mInfoAdapter = new OrderGroupInfoAdapter(this);
        mInfoAdapter.setData(info.getReturndata().getGroupon().getMembers());
        mGroupRv.setAdapter(mInfoAdapter);
        // Members are laid out seven to a row.
        mGroupRv.setLayoutManager(new GridLayoutManager(this, 7));
    }


    /**
     * 获取我的企业信息
     */
    public void getnewdata(String search) {
        // Requests the first page of 20 companies; the flag 0 reply is handled by
        // onCompanyListLoaded.
        showKProgressHUD(getResources().getString(R.string.wait));
        mApi.getDemandCusList(MyApplication.ToKen, search, "1", "20", 0);
    }

    /**
     * Click handler for the e-coin checkbox: rerunning gettotal adds or removes the deduction from
     * the amount to pay.
     */
    public void onCheckboxClicked(View view) {
        gettotal();
    }

    /**
     * Recomputes all order amounts from goodLists. total sums count times actual price and sale
     * sums count times discount; the amount to pay is total minus the coupon parsed from
     * tvCouponPrice2 minus sale. Example: 2 x 50.00 with a 5.00 discount and a 20.00 coupon gives
     * total 100, sale 10 and 70 to pay. Any exception ends the method silently, and fields already
     * set keep their new values.
     */
    public void gettotal() {
        try {
            Double total = 0.00;
            Double sale = 0.00;
            for (int i = 0; i < goodLists.size(); i++) {
                // Counts are parsed as integers and prices as doubles; a line with count "0" adds
                // nothing to either sum.
                total = total + Integer.parseInt(goodLists.get(i).getBuynum()) * Double.parseDouble(goodLists.get(i).getActualprice());
                sale = sale + Integer.parseInt(goodLists.get(i).getBuynum()) * Double.parseDouble(goodLists.get(i).getDiscountAmount());
            }
            totalPrice = total + "";
            // The coupon amount comes back from the view, so setCouponPrice or the coupon result
            // must have written a number there before this runs.
            Double DZongJE = total - Double.parseDouble(tvCouponPrice2.getText().toString()) - sale;
            // totalAmount leaves out the coupon; coupon selection is priced against it.
            totalAmount = Double.valueOf(total - sale).toString();
            // The order amount row shows the total before discounts.
            tvOrderCAmount.setText(priceFormat.format(total));

            if (sale > 0.00) {
                tvIsSaleRed.setText(getResources().getString(R.string._rmb2));
            } else {
                tvIsSaleRed.setText(getResources().getString(R.string._rmb));
            }
            tvSalePrice2.setText(priceFormat.format(sale));
            if (DZongJE > 0.00) {
                // caneDeductionCoinType is "1" only after the goods details allowed deduction.
                // ecoinModel is set only by the flag 8 response. Until it arrives this block
                // is skipped.
                if (caneDeductionCoinType.equals("1") && ecoinModel != null) {
                    String totalEcoin = ecoinModel.getReturndata().getTotal() + "";
                    String exchangeRadio = ecoinModel.getReturndata().getExchangeradio();
                    Double coinBalance = Double.parseDouble(totalEcoin);
                    Double exchangeRatio = Double.parseDouble(exchangeRadio);
                    // Whole currency units the balance can cover: 1050 coins at ratio 100 give
                    // floor(10.5) = 10.
                    Double canMonry = Math.floor(coinBalance / exchangeRatio);
                    if (canMonry < 1.00) {//扣除法币数小于1
                        rb_readed.setChecked(false);
                        rb_readed.setEnabled(false);
                        ecoin_dk_title.setText("可用0e币抵扣");
                        tv_is_ecoin_red.setText("¥");
                        tv_coupon_ecoin_price2.setText("0.00");
                        eCoinDKPrice = "0.00";

                    } else if (canMonry < DZongJE) {

                        rb_readed.setEnabled(true);
                        int canUseCoin = (int) (canMonry * exchangeRatio);
                        tv_is_ecoin_red.setText("-¥");
                        ecoin_dk_title.setText(String.format("可用%de币抵扣", canUseCoin));
                        tv_coupon_ecoin_price2.setText(ZyqUtiils.keepTwoDecimals(String.format("%.5f", canMonry)));

                        if (rb_readed.isChecked()) {
                            DZongJE = DZongJE - canMonry;
                            eCoinDKPrice = ZyqUtiils.keepTwoDecimals(String.format("%.5f", canMonry));
                        } else {
                            eCoinDKPrice = "0.00";
                        }

                    } else {
                        rb_readed.setEnabled(true);
                        int canUseCoin = (int) (Math.ceil(DZongJE) * exchangeRatio);
                        tv_is_ecoin_red.setText("-¥");
                        ecoin_dk_title.setText(String.format("可用%de币抵扣", canUseCoin));
                        tv_coupon_ecoin_price2.setText(ZyqUtiils.keepTwoDecimals(String.format("%.5f", DZongJE)));
                        if (rb_readed.isChecked()) {
                            eCoinDKPrice = ZyqUtiils.keepTwoDecimals(String.format("%.5f", DZongJE));
                            DZongJE = 0.00;
                        } else {
                            eCoinDKPrice = "0.00";
                        }
                    }
                }
            } else {
                rb_readed.setChecked(false);
                rb_readed.setEnabled(false);
                ecoin_dk_title.setText("可用0e币抵扣");
                tv_is_ecoin_red.setText("¥");
                tv_coupon_ecoin_price2.setText("0.00");
                eCoinDKPrice = "0.00";
            }

            // A zero or negative result shows the amount_zero string; that text is then what
            // requestCommitOrder sends as the transaction amount.
            if (DZongJE > 0.00) {
                tvTotalPrice.setText(priceFormat.format(DZongJE));
            } else {
                tvTotalPrice.setText(getResources().getString(R.string.amount_zero));
            }

        } catch (Exception ex) {

        }
    }

    /**
     * Uses only the first company in the list: it becomes the billing company, and its name, tax
     * number and email prefill the electronic invoice, which is selected by default. An empty list
     * changes nothing and does not request the user's info.
     */
    private void onCompanyListLoaded(final DemandMyCusListModel info) {
        try {
            if (info.getReturndata().getCompanylist().size() > 0) {
                companyid = info.getReturndata().getCompanylist().get(0).getId() + "";
                tvCompanyName.setText(info.getReturndata().getCompanylist().get(0).getTaxname());
                tvTaxNum.setText("纳税人识别号：" + info.getReturndata().getCompanylist().get(0).getTaxno());
                Glide.with(DNewOrderActivity.this)
                        .load(info.getReturndata().getCompanylist().get(0).getLogo())
                        .placeholder(R.drawable.business_def)
                        .into(ivCompanyLogo);
                taxName_def = info.getReturndata().getCompanylist().get(0).getTaxname();
                taxno_def = info.getReturndata().getCompanylist().get(0).getTaxno();
                email = info.getReturndata().getCompanylist().get(0).getEmail();
                selectState();
                llElectronicInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibElectronicInvoice.setSelected(true);

                Bundle bundle = new Bundle();
                if (salesObjectIsPersonal) {
                    bundle.putString("tv_invoiceheader_type", "01");
                }
                bundle.putString("FragmentNewOrder", "FragmentNewOrder");
                bundle.putString("FragmentNewOrder_taxName_def", taxName_def);
                bundle.putString("FragmentNewOrder_taxno_def", taxno_def);
                bundle.putString("tv_email", email);//默认展示公司邮箱，可手动编辑。
                // A fragment not yet added takes the bundle as its arguments; one already added
                // gets it through setData instead.
                if (!electronicInvoiceFragment.isAdded()) {
                    electronicInvoiceFragment.setArguments(bundle);
                    switchFragment(electronicInvoiceFragment);
                } else {
                    switchFragment(electronicInvoiceFragment);
                    FragmentElectronicInvoice2 fragmentElectronicInvoice2 = (FragmentElectronicInvoice2) electronicInvoiceFragment;
                    fragmentElectronicInvoice2.setData(bundle);
                }
                showwait();
                // Chains the user-info request (flag 2), so the phone default arrives after the
                // company defaults have been handed over.
                mApi.getCusMyInfo(MyApplication.ToKen, 2);
            }
        } catch (Exception e) {
            Log.e(TAG, "run: " + e);
        }
    }


    /**
     * Runs after a successful create-order reply. For orders started from the cart, it removes the
     * bought goods from the shared cart list and sends the remaining counts with flag 1199, which
     * sucCess passes to its default case. It then leaves for a result screen when isfree is "1",
     * or opens payment when it is "0".
     */
    private void onOrderCreated(ObjectStringModel objectStringModel) {
        try {
            if (fromShopCart) {
                // The first pass collects the goods ids of cart entries that match any order line;
                // the second pass removes them, so the list is not changed while it is being
                // matched.
                List<String> needDeleteCartIds = new ArrayList<>();
                if (DemandShopCarActivity.productModelSections != null) {
                    for (int i = 0; i < DemandShopCarActivity.productModelSections.size(); i++) {
                        for (int j = 0; j < goodLists.size(); j++) {
                            if (DemandShopCarActivity.productModelSections.get(i).t != null) {
                                if (DemandShopCarActivity.productModelSections.get(i).t.getGoodsid().equals(goodLists.get(j).getId())) {
                                    needDeleteCartIds.add(DemandShopCarActivity.productModelSections.get(i).t.getGoodsid());
                                }
                            }
                        }

                    }

                    for (int i = 0; i < needDeleteCartIds.size(); i++) {
                        for (int j = 0; j < DemandShopCarActivity.productModelSections.size(); j++) {
                            if (DemandShopCarActivity.productModelSections.get(j).t != null && DemandShopCarActivity.productModelSections.get(j).t.getGoodsid().equals(needDeleteCartIds.get(i))) {
                                DemandShopCarActivity.productModelSections.remove(j);
                                // After an item is removed, the entry now just before its old
                                // position is checked. If that entry is a header (t is null) and
                                // no goods of its group remain after it, it is removed too.
                                if (DemandShopCarActivity.productModelSections.get(j - 1).t == null
                                        && (j >= DemandShopCarActivity.productModelSections.size()
                                        || DemandShopCarActivity.productModelSections.get(j).t == null)) {
                                    DemandShopCarActivity.productModelSections.remove(j - 1);
                                    // The extra decrement accounts for the header removed just
                                    // before index j.
                                    j--;
                                }
                                // Stepping j back makes the loop look again at the index that now
                                // holds the next entry. Example: [H1, A, H2, C] with C at index 3
                                // removed leaves H2 last, so H2 goes too, j drops to 1 and the
                                // loop ends at size 2.
                                j--;
                            }
                        }

                    }


                }

                List<GoodsInfoVos> goodsList = new ArrayList<>();

                // Sends every goods entry still in the cart with its current count.
                for (int i = 0; i < DemandShopCarActivity.productModelSections.size(); i++) {
                    if (DemandShopCarActivity.productModelSections.get(i).t != null) {
                        CarListModel.ReturndataBean.CartlistBean goodBean = DemandShopCarActivity.productModelSections.get(i).t;
                        goodsList.add(new GoodsInfoVos(goodBean.getBuynum() + "", goodBean.getGoodsid()));
                    }
                }

                mApi.updateCarItem(MyApplication.ToKen, goodsList, 1199);

            }

        } catch (Exception ex) {
            Log.i("exception", ex.toString());
        }
        try {
            // hasRenewGoods is passed to PayUtils, and for free orders it decides whether the
            // order id is stored in MyApplication.
            for (int i = 0; i < goodLists.size(); i++) {
                if ("1".equals(goodLists.get(i).getRenewflag())) {
                    hasRenewGoods = true;
                    break;
                }
            }
            String isfree = objectStringModel.getReturndata().getIsfree();
            if ("1".equals(isfree)) {
                // The application-wide orderid is only written while it is still null, so an
                // earlier id is kept.
                if (hasRenewGoods && MyApplication.getInstance().orderid == null) {
                    MyApplication.getInstance().orderid = orderid;
                }
                // 拼团
                if ("2".equals(objectStringModel.getReturndata().getMarketingType())) {
                    mIntent = new Intent(this, WebViewForH5Activity.class);
                    // Group-buy orders open the group page in the web view, built from the base
                    // URL and the returned path; other free orders open the full order list.
                    mIntent.putExtra("url", HttpContants.webBaseUrl
                            + objectStringModel.getReturndata().getGrouponUrl());
                } else {
                    mIntent = new Intent(this, MeOrderActivity.class);
                    mIntent.putExtra("all", true);
                }
                startActivity(mIntent);
                finish();
            } else if ("0".equals(isfree)) {

                GroupPayBean groupPayBean = new GroupPayBean(mMarketingType,
                        mBuyType, mDetailId);
                // The payment amount is whatever tvTotalPrice shows, so gettotal must have run
                // after the last change; bt_confirm_order calls it first.
                payUtils = new PayUtils(DNewOrderActivity.this, this, ryGood, tvTotalPrice.getText().toString(), orderid, groupPayBean, true, hasRenewGoods);
            }
        } catch (Exception e) {
        }
    }


    //营销类型，2：拼团
    private String mMarketingType;

    /**
     * 创建订单
     */
    private void requestCommitOrder() {
        // Builds the create-order request from fields set earlier: invoice data copied by
        // onViewClicked, totals from gettotal, delivery data from onResume, and group data from
        // the extras or the group reply.
        InvoiceParamModel invoiceParamModel = new InvoiceParamModel();
        invoiceParamModel.setBankaccount(bankaccount);
        invoiceParamModel.setEmail(email);
        invoiceParamModel.setInvoicecontent(invoicecontent);
        invoiceParamModel.setInvoiceheadertype(invoiceheadertype);
        invoiceParamModel.setInvoicename(invoicename);
        invoiceParamModel.setInvoicetype(invoicetype);
        invoiceParamModel.setOpenbank(openbank);
        invoiceParamModel.setReceivetel(receivetel);
        invoiceParamModel.setRegisteraddress(registeraddress);
        invoiceParamModel.setRegisterphone(registerphone);
        invoiceParamModel.setTaxnumber(taxnumber);
        GrouponVoModel grouponVoModel = new GrouponVoModel();
        grouponVoModel.setId(mDetailId);
        grouponVoModel.setType(mBuyType);
        // The amount sent is the displayed text, not a recomputed number.
        String transactamount = tvTotalPrice.getText().toString();

        // The deduction is dropped if the user unchecked it, even when gettotal computed one.
        if (!rb_readed.isChecked()) {
            eCoinDKPrice = " 0.00";
        }

        // Address, name and phone are required only for physical goods; the first missing one
        // shows a toast and nothing is sent.
        if (ismaterial.equals("1")) {
            if (logisticsAddress.length() == 0) {
                ToastUtils.showShortToast(mActivity, "详细地址不能为空！");
                return;
            }

            if (logisticsName.length() == 0) {
                ToastUtils.showShortToast(mActivity, "收件人姓名不能为空！");
                return;
            }
            if (logisticsPhone.length() == 0) {
                ToastUtils.showShortToast(mActivity, "收件电话不能为空！");
                return;
            }
        }


        // The progress indicator is shown only after validation passes, so the early returns above
        // leave none behind.
        showwait();
        if (isHaveActivityGiveGood.equals("2")) {
            // Only the first order line is flagged for the promotion.
            goodLists.get(0).setActivity("1");

        }
        // "1" means a gift promotion. The gift line built from the flag 9 response is appended to
        // the goods sent, once, and only after it has been built.
        if (isHaveActivityGiveGood.equals("1") && activityGiveGood != null && !goodLists.contains(activityGiveGood)) {
            goodLists.add(activityGiveGood);
        }
        // The reply arrives as flag 1; the share id comes from the extras when present and
        // otherwise from the shareId field.
        mApi.createOrder3(accessToken, transactamount, coupon_id, totalPrice, companyid, goodLists, "",
                "", logisticsAddress, logisticsName, logisticsPhone, invoiceParamModel, grouponVoModel, mMarketingType,
                1, "2", extras.getString("shareId", shareId), eCoinDKPrice);
    }

    /**
     * Single handler for all request replies, dispatched on flag. Replies with an invalid token or
     * no parsed object return before the switch, and dismissKProgressHUD is not called for them
     * here.
     */
    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo info) {
        super.sucCess(result, flag, obj, info);
        if (mFlag == INVALID_TOKEN) {
            return;
        } else {
            if (obj == null) {
                return;
            } else {
                dismissKProgressHUD();
            }
        }


        switch (flag) {
            case 0:
                //获取企业列表
                final DemandMyCusListModel model = (DemandMyCusListModel) obj;
                if (model != null) {
                    if ("1".equals(model.getReturncode())) {
                        runOnUiThread(() -> onCompanyListLoaded(model));
                    } else if ("0".equals(mReturnCode)) {
                        showError(mApi.getError(result), this);
                    }
                }
                break;
            case 1:
                //提交订单
                final ObjectStringModel objectStringModel = (ObjectStringModel) obj;
                if ("1".equals(objectStringModel.getReturncode())) {
                    // orderid is stored before the UI step because onOrderCreated and PayUtils
                    // both read it.
                    orderid = objectStringModel.getReturndata().getOrderid();
                    runOnUiThread(() -> onOrderCreated(objectStringModel));
                } else {
                    showError(mApi.getError(result), mActivity);
                }
                break;
            case 2:
                //我的企业信息
                if ("1".equals(mReturnCode)) {
                    myInfo = (DemandMyInfoModel) obj;
                    // The phone default is applied only when the person info carries a telephone;
                    // the email then comes from the company info.
                    if (myInfo.getReturndata() != null && myInfo.getReturndata().getPersoninfo() != null) {
                        if (myInfo.getReturndata().getPersoninfo().getTelephone() != null) {
                            mobile_def = myInfo.getReturndata().getPersoninfo().getTelephone();
                            email = myInfo.getReturndata().getCompanyinfo().getEmail();
                            //显示默认手机发票
                            runOnUiThread(this::showPhoneInvoice);
                        }
                    }
                } else {
                    showError(mApi.getError(result), this);
                }
                break;
            case 4:
                final CouponSelectBestModel model1 = (CouponSelectBestModel) obj;
                // Best-coupon reply; onBestCouponLoaded writes the amount and recomputes totals.
                if ("1".equals(model1.getReturncode())) {
                    runOnUiThread(() -> onBestCouponLoaded(model1));
                } else {
                    showError(mApi.getError(result), this);
                }
                break;
            case 5:
                //获取团状态
                final GroupInfoBean info2 = (GroupInfoBean) obj;
                if (obj != null) {
                    if ("1".equals(info2.getReturncode())) {
                        runOnUiThread(() -> showGroupInfo(info2));
                    } else {
                        showError(mApi.getError(result), this);
                    }
                }
                break;
            // Details for the main goods.
            case 7:    //获取商品详情
                if (obj == null) {
                    return;
                }
                final GoodsInfoDModel goodsInfo = (GoodsInfoDModel) obj;
                if (goodsInfo != null) {
                    if ("1".equals(goodsInfo.getReturncode())) {
                        final GoodsInfoDModel.ReturndataBean.GoodsInfoBean goodsInfoBean = goodsInfo.getReturndata().getGoodsInfo();
                        final String totalMoney = goodsInfo.getReturndata().getGoodsInfo().getPrice();
                        runOnUiThread(() -> onGoodsInfoLoaded(goodsInfoBean));
                    } else {
                        showError(mApi.getError(result), this);
                    }
                } else {

                    showError(mApi.getError(result), this);
                }
                break;
            case 8:    //查询可用e币
                // Stores the balance and recomputes totals at once, so the e-coin row reflects it.
                MyEcoinModel ecoinModel1 = (MyEcoinModel) obj;
                if ("1".equals(ecoinModel1.getReturncode())) {
                    ecoinModel = ecoinModel1;
                    gettotal();

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showError(mApi.getError(result), mActivity);
                        }
                    });
                }
                break;
            case 9:
                // Gift goods details; onGiveGoodLoaded turns them into the gift order line.
                final GoodsInfoDModel goodsInfo2 = (GoodsInfoDModel) obj;
                if (goodsInfo2 == null) {
                    showError(mApi.getError(result), this);
                    return;
                }
                if ("1".equals(goodsInfo2.getReturncode())) {

                    final GoodsInfoDModel.ReturndataBean.GoodsInfoBean giveGoodsInfo = goodsInfo2.getReturndata().getGoodsInfo();
                    runOnUiThread(() -> onGiveGoodLoaded(giveGoodsInfo));
                } else {
                    showError(mApi.getError(result), this);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Failures only hide the progress indicator; no message is shown and no state is rolled back.
     */
    @Override
    public void fail(String error, int flag) {
        dismissKProgressHUD();

    }

    /**
     * Opens the e-coin rules page in the in-app web view, passing type "2".
     */
    public void pushRuleVC(View v) {
        System.out.println("点击明细");
        Intent intent = new Intent(this, WebViewForH5Activity.class);
        intent.putExtra("type", "2");
        intent.putExtra("url", HttpContants.webBaseUrl + HttpContants.eCoinRuleUrl);
        startActivity(intent);
    }

    /**
     * Handles the invoice tabs, order confirmation, company switch, coupon and address clicks.
     * Each invoice tab clears all three selections, marks its own, hands the company defaults to
     * its fragment when both tax name and number are known, and scrolls down so the form comes
     * into view.
     */
    @OnClick({R.id.rl_select_renew_company2, R.id.iv_add, R.id.ll_electronic_invoice, R.id.ll_normal_invoice, R.id.ll_proprietary_invoice, R.id.bt_confirm_order, R.id.ll_select_contacts2, R.id.rl_coupon_select})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_electronic_invoice:
                hideKeyboard();
                selectState();
                llElectronicInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibElectronicInvoice.setSelected(true);
                // Defaults are passed only when both the tax name and tax number are known;
                // otherwise the fragment keeps what it already shows.
                if (!WidgetUtils.isEmpty(taxName_def) && !WidgetUtils.isEmpty(taxno_def)) {
                    bundle = new Bundle();
                    bundle.putString("FragmentNewOrder", "FragmentNewOrder");
                    bundle.putString("FragmentNewOrder_taxName_def", taxName_def);
                    bundle.putString("FragmentNewOrder_taxno_def", taxno_def);
                    bundle.putString("tv_company_name", taxName_def);//默认展示公司名称，可手动编辑。
                    bundle.putString("tv_tax_num", taxno_def);//默认展示纳税人识别号，可手动编辑。
                    bundle.putString("FragmentNewOrder_phone_def", mobile_def);
                    if (!electronicInvoiceFragment.isAdded()) {
                        electronicInvoiceFragment.setArguments(bundle);
                        switchFragment(electronicInvoiceFragment);
                    } else {
                        switchFragment(electronicInvoiceFragment);
                        FragmentElectronicInvoice2 fragmentElectronicInvoice2 = (FragmentElectronicInvoice2) electronicInvoiceFragment;
                        fragmentElectronicInvoice2.setData(bundle);

                        // An already added fragment also receives the phone default again.
                        fragmentElectronicInvoice2.setDataPhone(bundle);

                    }
                }
                scrollBottom();
                break;
            case R.id.ll_normal_invoice:
                hideKeyboard();
                selectState();
                llNormalInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibNormalInvoice.setSelected(true);

                if (!WidgetUtils.isEmpty(taxName_def) && !WidgetUtils.isEmpty(taxno_def)) {
                    bundle = new Bundle();
                    bundle.putString("FragmentNewOrder", "FragmentNewOrder");
                    bundle.putString("FragmentNewOrder_taxName_def", taxName_def);
                    bundle.putString("FragmentNewOrder_taxno_def", taxno_def);
                    bundle.putString("tv_company_name", taxName_def);//默认展示公司名称，可手动编辑。
                    bundle.putString("tv_tax_num", taxno_def);//默认展示纳税人识别号，可手动编辑。
                    normalInvoiceFragment.setArguments(bundle);
                }

                switchFragment(normalInvoiceFragment);
                scrollBottom();
                break;
            case R.id.ll_proprietary_invoice:
                hideKeyboard();
                selectState();
                llProprietaryInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibProprietaryInvoice.setSelected(true);
                if (!WidgetUtils.isEmpty(taxName_def) && !WidgetUtils.isEmpty(taxno_def)) {
                    bundle = new Bundle();
                    bundle.putString("FragmentNewOrder", "FragmentNewOrder");
                    bundle.putString("FragmentNewOrder_taxName_def", taxName_def);
                    bundle.putString("FragmentNewOrder_taxno_def", taxno_def);
                    if (!specialInvoiceFragment.isAdded()) {
                        specialInvoiceFragment.setArguments(bundle);
                        switchFragment(specialInvoiceFragment);
                    } else {
                        switchFragment(specialInvoiceFragment);
                        FragmentSpecialInvoice2 fragmentSpecialInvoice2 = (FragmentSpecialInvoice2) specialInvoiceFragment;
                        fragmentSpecialInvoice2.setData(bundle);
                    }
                }
                scrollBottom();
                break;
            case R.id.bt_confirm_order:
                //提交订单
                gettotal();
                if (ibElectronicInvoice.isSelected()) {
                    FragmentElectronicInvoice2 electronicInvoice = (FragmentElectronicInvoice2) this.electronicInvoiceFragment;
                    Bundle bundle1 = electronicInvoice.toInvoiceBundle();
                    bankaccount = bundle1.getString("bankaccount");
                    email = bundle1.getString("email");
                    invoicecontent = bundle1.getString("invoicecontent");
                    // This fragment's bundle holds the header type under "tv_invoiceheader_type",
                    // while the other two use "invoiceheadertype".
                    invoiceheadertype = bundle1.getString("tv_invoiceheader_type");
                    invoicename = bundle1.getString("invoicename");
                    invoicetype = bundle1.getString("invoicetype");
                    openbank = bundle1.getString("openbank");
                    receivetel = bundle1.getString("receivetel");
                    registeraddress = bundle1.getString("registeraddress");
                    registerphone = bundle1.getString("registerphone");
                    taxnumber = bundle1.getString("taxnumber");
                    // Electronic invoices always go out with type "03", whatever the fragment
                    // returned.
                    invoicetype = "03";

                    if (WidgetUtils.isEmpty(invoiceheadertype)) {
                        ToastUtils.showShortToast(mActivity, "请选择开票对象！");
                        return;
                    }

                    // Personal header: the company-only fields are blanked and only a valid
                    // receiving mobile is required.
                    if ("01".equals(invoiceheadertype)) {//个人
                        invoicename = "";
                        taxnumber = "";
                        openbank = "";
                        bankaccount = "";
                        registerphone = "";
                        if (WidgetUtils.isEmpty(receivetel)) {
                            ToastUtils.showShortToast(mActivity, "接收手机号不能为空！");
                            return;
                        } else if (!RegexUtils.checkMobile(receivetel)) {
                            ToastUtils.showShortToast(mActivity, "接收手机号格式不正确！");
                            return;
                        }
                    } else if ("02".equals(invoiceheadertype)) {//企业

                        if (WidgetUtils.isEmpty(invoicename)) {
                            ToastUtils.showShortToast(mActivity, "企业名称不能为空！");
                            return;
                        }
                        if (WidgetUtils.isEmpty(taxnumber)) {
                            ToastUtils.showShortToast(mActivity, "纳税人识别号不能为空！");
                            return;
                        } else if (!RegexUtils.checkTaxNumber(taxnumber)) {
                            ToastUtils.showShortToast(mActivity, "纳税人识别号长度不正确！");
                            return;
                        }
                        if (WidgetUtils.isEmpty(receivetel)) {
                            ToastUtils.showShortToast(mActivity, "接收手机号不能为空！");
                            return;
                        } else if (!RegexUtils.checkMobile(receivetel)) {
                            ToastUtils.showShortToast(mActivity, "接收手机号格式不正确！");
                            return;
                        }
                    } else {
                        ToastUtils.showShortToast(mActivity, "开票对象异常！");
                        return;
                    }
                    requestCommitOrder();
                } else if (ibNormalInvoice.isSelected()) {
                    FragmentNormalInvoice2 normalInvoice = (FragmentNormalInvoice2) this.normalInvoiceFragment;
                    Bundle bundle3 = normalInvoice.toInvoiceBundle();

                    bankaccount = bundle3.getString("bankaccount");
                    email = bundle3.getString("email");
                    invoicecontent = bundle3.getString("invoicecontent");
                    invoiceheadertype = bundle3.getString("invoiceheadertype");
                    invoicename = bundle3.getString("invoicename");
                    invoicetype = bundle3.getString("invoicetype");
                    openbank = bundle3.getString("openbank");
                    receivetel = bundle3.getString("receivetel");
                    registeraddress = bundle3.getString("registeraddress");
                    registerphone = bundle3.getString("registerphone");
                    taxnumber = bundle3.getString("taxnumber");


                    // Ordinary invoices go out with type "00" and no field checks.
                    invoicetype = "00";
                    requestCommitOrder();
                } else if (ibProprietaryInvoice.isSelected()) {
                    FragmentSpecialInvoice2 specialInvoice = (FragmentSpecialInvoice2) this.specialInvoiceFragment;
                    Bundle bundle2 = specialInvoice.toInvoiceBundle();


                    bankaccount = bundle2.getString("bankaccount");
                    email = bundle2.getString("email");
                    invoicecontent = bundle2.getString("invoicecontent");
                    invoiceheadertype = bundle2.getString("invoiceheadertype");
                    invoicename = bundle2.getString("invoicename");
                    invoicetype = bundle2.getString("invoicetype");
                    openbank = bundle2.getString("openbank");
                    receivetel = bundle2.getString("receivetel");
                    registeraddress = bundle2.getString("registeraddress");
                    registerphone = bundle2.getString("registerphone");
                    taxnumber = bundle2.getString("taxnumber");


                    // Special invoices go out with type "02" and need name, a valid tax number,
                    // registered phone, bank, account and address, checked in that order; the
                    // first missing one stops the submit with a toast.
                    invoicetype = "02";
                    if (WidgetUtils.isEmpty(invoicename)) {
                        ToastUtils.showShortToast(mActivity, "企业名称不能为空！");
                        return;
                    }
                    if (WidgetUtils.isEmpty(taxnumber)) {
                        ToastUtils.showShortToast(mActivity, "纳税人识别号不能为空！");
                        return;
                    } else if (!RegexUtils.checkTaxNumber(taxnumber)) {
                        ToastUtils.showShortToast(mActivity, "纳税人识别号长度不正确！");
                        return;
                    }
                    if (WidgetUtils.isEmpty(registerphone)) {
                        ToastUtils.showShortToast(mActivity, "注册电话不能为空！");
                        return;
                    }
                    if (WidgetUtils.isEmpty(openbank)) {
                        ToastUtils.showShortToast(mActivity, "开户银行不能为空！");
                        return;
                    }
                    if (WidgetUtils.isEmpty(bankaccount)) {
                        ToastUtils.showShortToast(mActivity, "银行账户不能为空！");
                        return;
                    }
                    if (WidgetUtils.isEmpty(registeraddress)) {
                        ToastUtils.showShortToast(mActivity, "注册地址不能为空！");
                        return;
                    }
                    requestCommitOrder();
                } else {
                    ToastUtils.showShortToast(mActivity, "请选择一种发票类型！");
                }

                break;
            case R.id.rl_select_renew_company2://切换品牌服务商
                // Goods sold to persons cannot change company, so the tap does nothing for them.
                if (!salesObjectIsPersonal) {
                    Intent intent = new Intent(this, DCompanyAuthListActivity.class);
                    intent.putExtra("fromorder", true);
                    startActivityForResult(intent, RECODED_1);

                }
                break;
            case R.id.rl_coupon_select:
                Intent intent1 = new Intent(this, CouponIsUsedListActivity.class);
                // The coupon list is priced by the first goods line and totalAmount; the coupon
                // picked returns with result code 53.
                intent1.putExtra("DNewOrderActivity_goodsid", goodsId_ture + "");
                intent1.putExtra("DNewOrderActivity_servid", servid);
                intent1.putExtra("DNewOrderActivity_totalAmount", totalAmount);
                startActivityForResult(intent1, 8);
                break;
            case R.id.ll_select_contacts2://详细地址
                // The address editor is opened without a result; its changes are picked up in
                // onResume.
                startIntent(AddOrEditLogisticsActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Writes the server's best coupon amount and id; a reply without an amount leaves the coupon
     * views as they were but can still replace coupon_id.
     */
    private void onBestCouponLoaded(CouponSelectBestModel bestCoupon) {
        if (bestCoupon.getReturndata() != null) {
            if (bestCoupon.getReturndata().getAmount() != null) {
                String amount = bestCoupon.getReturndata().getAmount();
                setCouponPrice(amount);//优惠券
                gettotal();
            }
            if (bestCoupon.getReturndata().getId() != null) {
                coupon_id = bestCoupon.getReturndata().getId();
            }
        }
    }

    /**
     * Writes the coupon amount, rounded to two decimals, into both coupon views; the minus-style
     * currency prefix is set only for a nonzero amount, and zero leaves the prefix unchanged.
     */
    private void setCouponPrice(String amount) {
        if (Double.parseDouble(amount) != 0) {
            tvIsMinusBlack.setText(getResources().getString(R.string._rmb2));
            tvIsMinusRed.setText(getResources().getString(R.string._rmb2));
        }
        tvCouponPrice.setText(ZyqUtiils.keepTwoDecimals(amount));
        tvCouponPrice2.setText(ZyqUtiils.keepTwoDecimals(amount));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Delivery data is read again on every resume, so values saved under these cache keys
        // while another screen was open show up; null becomes "" so the length checks in
        // requestCommitOrder work.
        logisticsAddress = ACache.get(this).getAsString("logisticsaddress") == null ? "" : ACache.get(this).getAsString("logisticsaddress");
        logisticsName = ACache.get(this).getAsString("logisticsname") == null ? "" : ACache.get(this).getAsString("logisticsname");
        logisticsPhone = ACache.get(this).getAsString("logisticsphone") == null ? "" : ACache.get(this).getAsString("logisticsphone");
        tvAddress.setText(logisticsAddress);
        tvName.setText(logisticsName);
        tvPhone.setText(logisticsPhone);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code the child screen returned, not on the request code.
        if (resultCode == RECODED_1) {
            //选择企业返回
            DemandMyCusListModel.ReturndataBean.CompanylistBean companyInfo = (DemandMyCusListModel.ReturndataBean.CompanylistBean) data.getExtras()
                    .getSerializable("companyinfo");
            if (companyInfo != null) {
                // The picked company replaces the billing company and its defaults, and the
                // electronic invoice is reselected with them.
                companyid = companyInfo.getId() + "";
                String taxname = companyInfo.getTaxname();
                String taxno = companyInfo.getTaxno();
                String logo = companyInfo.getLogo();
                tvCompanyName.setText(taxname);
                tvTaxNum.setText("纳税人识别号：" + taxno);
                email = companyInfo.getEmail();
                Glide.with(this).load(logo).placeholder(R.drawable.business_def).into(ivCompanyLogo);
                taxName_def = taxname;
                taxno_def = taxno;
                selectState();
                llElectronicInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibElectronicInvoice.setSelected(true);
                Bundle bundle = new Bundle();
                bundle.putString("FragmentNewOrder", "FragmentNewOrder");
                bundle.putString("FragmentNewOrder_taxName_def", taxName_def);
                bundle.putString("FragmentNewOrder_taxno_def", taxno_def);
                bundle.putString("tv_email", email);
                if (!electronicInvoiceFragment.isAdded()) {
                    electronicInvoiceFragment.setArguments(bundle);
                    switchFragment(electronicInvoiceFragment);
                    ((FragmentElectronicInvoice2) electronicInvoiceFragment).setData(bundle);
                } else {
                    // The "FragmentNewOrderRes" key is added only when the fragment was already
                    // showing.
                    bundle.putString("FragmentNewOrderRes", "FragmentNewOrderRes");
                    switchFragment(electronicInvoiceFragment);
                    ((FragmentElectronicInvoice2) electronicInvoiceFragment).setData(bundle);
                }
                // Coupon lookups keep pointing at the first order line.
                if (goodLists != null && goodLists.size() > 0) {
                    goodsId_ture = goodLists.get(0).getId();
                    servid = goodLists.get(0).getServid();
                }
            }
        }
        if (RECODED_3 == resultCode) {
            //选择联系人返回
            LogUtils.e("-------------2");
            // Contact chooser result: the name and phone are only shown and are not sent with the
            // order.
            Bundle resultExtras = data.getExtras();
            String contactName = resultExtras.getString("customer_list_name");
            String contactPhone = resultExtras.getString("customer_list_phone");
            tvContactsName.setText(contactName);
            tvContactsPhone.setText(contactPhone);
        }
        if (RECODE4 == resultCode) {
            //选择优惠券返回
            LogUtils.e("-------------2");
            Bundle resultExtras = data.getExtras();
            String amount = resultExtras.getString("CouponIsUsedListActivity_Amount");
            coupon_id = resultExtras.getString("CouponIsUsedListActivity_Coupon_Id");
            LogUtils.e("-------------:" + amount);
            // Coupon chooser result: the amount goes into both coupon views and the promotion
            // view, and gettotal then rewrites the promotion view from the line discounts; a null
            // or non-numeric amount throws here.
            if (Double.parseDouble(amount) != 0) {
                tvIsMinusBlack.setText(getResources().getString(R.string._rmb2));
                tvIsMinusRed.setText(getResources().getString(R.string._rmb2));
            }
            tvCouponPrice.setText(ZyqUtiils.keepTwoDecimals(amount));
            tvCouponPrice2.setText(ZyqUtiils.keepTwoDecimals(amount));
            tvSalePrice2.setText(ZyqUtiils.keepTwoDecimals(amount));
            gettotal();
        }
    }

    @Override
    public void onDestroy() {
        // Closes the payment popup if one was opened, so it does not outlive the activity.
        super.onDestroy();
        if (payUtils != null) {
            PopupWindow mPop = payUtils.mPop;
            if (mPop != null) {
                mPop.dismiss();
            }
        }
    }


    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard only when an input method is active and some view holds focus, since
        // the focused view's window token is needed.
        if (manager.isActive()) {
            if (this.getCurrentFocus() != null && this.getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 切换电子、特殊、普通fragment
     */
    private void switchFragment(Fragment fragment) {
        // Shows one invoice fragment in fl_content: a new one is added with the current one
        // hidden, an added one is shown with the current one hidden. commitAllowingStateLoss lets
        // this run even after state was saved, but such a change is lost if the activity is
        // restored.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fl_content, fragment);
            transaction.commitAllowingStateLoss();
        } else {
            // currentFragment is non-null here because an added fragment was added by an earlier
            // call, and that call set it.
            transaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
        }
        this.currentFragment = fragment;
    }

    /**
     * 延迟滚动条任务
     */
    private void scrollBottom() {
        // The 200 ms delay lets the fragment transaction apply and the layout be measured before
        // scrollToBottom reads heights.
        Handler handler = new Handler();
        handler.postDelayed(this::scrollToBottom, 200);
    }

    /**
     * 重置电子、特殊、普通发票的选中状态
     */
    private void selectState() {
        // Resets all three tabs to their unselected look before a caller marks one;
        // bt_confirm_order picks the invoice type from these selected states.
        llElectronicInvoice.setBackgroundResource(R.drawable.ll_shape_line);
        ibElectronicInvoice.setSelected(false);
        llNormalInvoice.setBackgroundResource(R.drawable.ll_shape_line);
        ibNormalInvoice.setSelected(false);
        llProprietaryInvoice.setBackgroundResource(R.drawable.ll_shape_line);
        ibProprietaryInvoice.setSelected(false);
    }

    /**
     * Pushes the user's phone and email into the electronic invoice fragment, either as arguments
     * before it is added or through setDataPhone once it is.
     */
    private void showPhoneInvoice() {
        Bundle bundle = new Bundle();
        bundle.putString("FragmentNewOrder", "FragmentNewOrder");
        bundle.putString("FragmentNewOrderRes", "FragmentNewOrderRes");
        bundle.putString("FragmentNewOrder_phone_def", mobile_def);
        bundle.putString("tv_email", email);//默认展示公司邮箱，可手动编辑。
        if (!electronicInvoiceFragment.isAdded()) {
            electronicInvoiceFragment.setArguments(bundle);
            switchFragment(electronicInvoiceFragment);
        } else {
            switchFragment(electronicInvoiceFragment);
            FragmentElectronicInvoice2 fragmentElectronicInvoice2 = (FragmentElectronicInvoice2) electronicInvoiceFragment;
            fragmentElectronicInvoice2.setDataPhone(bundle);
        }
    }


    /**
     * Rows for goodLists with plus and minus controls. Each tap changes the item's count,
     * recomputes totals and asks again for the best coupon with the new totalAmount, whose flag 4
     * reply updates the coupon.
     */
    class MyRenewGoodsAdapter extends BaseQuickAdapter<RenewGoodListModel, BaseViewHolder> {


        public MyRenewGoodsAdapter(int layoutResId, @Nullable List<RenewGoodListModel> datas) {
            super(layoutResId, datas);
        }


        @Override
        protected void convert(final BaseViewHolder helper, final RenewGoodListModel item) {
            RoundImageView ivIcon = helper.getView(R.id.iv_commodities_icon);
            if (item.getGoodslogo() != null && !"".equals(item.getGoodslogo())) {
                // Logos load through Picasso in RGB_565 with no fade; an empty logo shows the
                // default drawable.
                Picasso.with(mContext).load(item.getGoodslogo()).placeholder(R.drawable.commodity_def).error(R.drawable.commodity_def).config(Bitmap.Config.RGB_565).noFade().into(ivIcon);
            } else {
                Picasso.with(mContext).load(R.drawable.commodity_def).placeholder(R.drawable.commodity_def).error(R.drawable.commodity_def).config(Bitmap.Config.RGB_565).noFade().into(ivIcon);
            }
            // A count of 0 hides the minus button and the count, leaving only the plus button.
            if (Double.parseDouble(item.getBuynum()) > 0) {
                helper.setGone(R.id.iv_subduction, true);
                helper.setGone(R.id.tv_count, true);
            } else {
                helper.setGone(R.id.iv_subduction, false);
                helper.setGone(R.id.tv_count, false);
            }


            helper.setText(R.id.tv_count, item.getBuynum()).setText(R.id.tv_commodities_name, item.getGoodsname()).setText(R.id.tv_price, item.getActualprice());
            helper.getView(R.id.iv_add_count).setOnClickListener(v -> {

                        // The new count is derived from the item, shown in the view and written
                        // back from the view text, so "1" becomes "2" in both.
                        int count = Integer.parseInt(item.getBuynum()) + 1;
                        helper.setText(R.id.tv_count, count + "");
                        if (count > 0) {
                            helper.setGone(R.id.iv_subduction, true);
                            helper.setGone(R.id.tv_count, true);
                        } else {
                            helper.setGone(R.id.tv_count, false);
                            helper.setGone(R.id.iv_subduction, false);
                        }
                        item.setBuynum(((TextView) helper.getView(R.id.tv_count)).getText().toString());

                        gettotal();
                        mApi.selectBestCoupon(MyApplication.ToKen, goodsId_ture + "", servid, 4, totalAmount);
                    }
            );
            helper.getView(R.id.iv_subduction).setOnClickListener(v -> {
                // Going from 1 to 0 hides the minus button, so the count cannot go below zero from
                // here; a zero line then adds nothing to the totals.
                int count = Integer.parseInt(item.getBuynum()) - 1;
                helper.setText(R.id.tv_count, count + "");
                if (count > 0) {
                    helper.setGone(R.id.iv_subduction, true);
                    helper.setGone(R.id.tv_count, true);
                } else {
                    helper.setGone(R.id.tv_count, false);
                    helper.setGone(R.id.iv_subduction, false);
                }
                item.setBuynum(((TextView) helper.getView(R.id.tv_count)).getText().toString());
                gettotal();
                // The coupon request uses totalAmount as just updated by gettotal.
                mApi.selectBestCoupon(MyApplication.ToKen, goodsId_ture + "", servid, 4, totalAmount);
            });

        }


    }

    /**
     * A null name leaves the shown service provider name unchanged.
     */
    private void setServerName(String servername) {
        if (servername != null) {
            tvServerName.setText(servername);
        }
    }

    /**
     * Handles the main goods details on the main thread: setGoodsInfo adds the line and sets up
     * the page, then the e-coin row is shown and the balance fetched (flag 8) only when deduction
     * is "1". An exception anywhere stops the rest silently.
     */
    private void onGoodsInfoLoaded(final GoodsInfoDModel.ReturndataBean.GoodsInfoBean data) {
        //获取优惠券信息
        try {
            setGoodsInfo(data);
            //判断是否可以e币抵扣
            caneDeductionCoinType = data.getActivityStatus().getDeduction();
            if (caneDeductionCoinType.equals("1")) {
                mApi.getMyEcoin(MyApplication.ToKen, 8);
                tv_ecoin_dk_ground.setVisibility(View.VISIBLE);
                // Checked by default; gettotal unchecks it again when the balance covers less than
                // one unit.
                rb_readed.setChecked(true);
            } else {
                tv_ecoin_dk_ground.setVisibility(View.GONE);
            }
            gettotal();
        } catch (Exception ex) {
        }
    }


    /**
     * Builds the gift line with count "1" from the gift goods details; requestCommitOrder adds it
     * to the order.
     */
    private void onGiveGoodLoaded(final GoodsInfoDModel.ReturndataBean.GoodsInfoBean data) {
        try {
            activityGiveGood = new RenewGoodListModel(data.getPrice(), "1", data.getGoodsname(), data.getId(), data.getRenewflag(),
                    "0", data.getServid(), data.getGoodslogo(), data.getDiscountAmount());

        } catch (Exception e) {
        }
    }

    /**
     * Applies the main goods details: sale object, physical-goods flag, the new order line,
     * service name and invoice options. It then binds the goods list, requests the best coupon for
     * one unit of the first line and loads the company list.
     */
    private void setGoodsInfo(GoodsInfoDModel.ReturndataBean.GoodsInfoBean info) {
        if ("01".equals(info.getSaleObject())) {
            salesObjectIsPersonal = true;
        }

        ismaterial = info.getIsmaterial();
        // Non-physical goods hide the whole address section, and requestCommitOrder then skips the
        // address checks.
        if (!ismaterial.equals("1")) {
            //隐藏详细地址
            ll_selectcontacts2.setVisibility(View.GONE);
            ll_select_contacts2line.setVisibility(View.GONE);
            ll_select_contacts2detail.setVisibility(View.GONE);
        }

        goodLists.add(new RenewGoodListModel(
                info.getPrice(), "1",
                info.getGoodsname(),
                info.getId(),
                info.getRenewflag(),
                "0",
                info.getServid(),
                info.getGoodslogo(),
                info.getDiscountAmount()));
        setServerName(info.getServername());

        // An empty or "0" VAT flag hides the special invoice tab and its tip, and every "3" in the
        // other tip's text becomes "2".
        if (TextUtils.isEmpty(info.getVatInvoiceFlag()) || info.getVatInvoiceFlag().equals("0")) {
            //隐藏增票选项
            llProprietaryInvoice.setVisibility(View.GONE);
            //隐藏增票说明
            tvZzsTip.setVisibility(View.GONE);
            tvBkfpTip.setText(tvBkfpTip.getText().toString().replace("3", "2"));
        }
        gettotal();
        goodsAdapter = new MyRenewGoodsAdapter(R.layout.item_renewrecordgood, goodLists);
        ibElectronicInvoice.setSelected(true);
        layoutManager = new ScrollLinearLayoutManager(DNewOrderActivity.this);
        layoutManager.setScrollEnabled(false);
        ryGood.setLayoutManager(layoutManager);

        ryGood.setAdapter(goodsAdapter);

        //获取优惠券信息
        if (goodLists != null && goodLists.size() > 0) {
            goodsId_ture = goodLists.get(0).getId();
            servid = goodLists.get(0).getServid();
            showwait();
            //单件商品的实付金额
            Double num = Double.parseDouble(goodLists.get(0).getActualprice());
            Double dis = Double.parseDouble(goodLists.get(0).getDiscountAmount());
            num = num - dis;
            mApi.selectBestCoupon(MyApplication.ToKen, goodsId_ture + "", servid, 4, Double.toString(num));
        }
        if (salesObjectIsPersonal) {
            // Goods sold to persons query the company list with a fixed search string instead of
            // an empty one, and the company switch controls are hidden.
            getnewdata("AJIOASDJNMCKOLXZNVXCZAHOUNI@#JNRFD");
            ivArrow1.setVisibility(View.INVISIBLE);
            tvReselectDesc.setVisibility(View.INVISIBLE);
        } else {
            getnewdata("");
        }

        // Overwrites the promotion row that gettotal set above with this goods' own discount,
        // until the next recompute; a nonzero discount gets the minus-style prefix.
        Double sale = Double.parseDouble(info.getDiscountAmount());
        if (sale != 0) {
            tvIsSaleRed.setText(getResources().getString(R.string._rmb2));
        } else {
            tvIsSaleRed.setText(getResources().getString(R.string._rmb));
        }
        tvSalePrice2.setText(ZyqUtiils.keepTwoDecimals(info.getDiscountAmount()));
    }
}
