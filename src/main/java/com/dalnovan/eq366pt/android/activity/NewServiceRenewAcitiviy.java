/*
 * Builds a renewal order from a renewal record passed in the launching Intent: each renewal good
 * becomes a row model in goodLists, the rows are shown through MyRenewGoodsAdapter, and gettotal()
 * keeps a formatted grand total in step with every quantity or price change. One of three invoice
 * fragments is hosted in fl_content, and whichever invoice ImageButton is selected decides which
 * fragment's toInvoiceBundle() supplies the invoice fields when the order is confirmed. Each mApi
 * call carries a flag that sucCess switches on: 0 fills in the company's default contact, and 1
 * closes the screen once the order is created. Rows edit goodLists in place, so the list sent to
 * createRenewOrder2 carries the quantities and prices the user chose.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.RegexUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.zenteDor.widget.DialogUtils;
import com.zenteDor.widget.dialog.StyledDialog;
import com.zenteDor.widget.dialog.interfaces.MyItemDialogListener;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.fragment.FragmentElectronicInvoice2;
import com.dalnovan.eq366pt.android.fragment.FragmentNormalInvoice2;
import com.dalnovan.eq366pt.android.fragment.FragmentSpecialInvoice2;
import com.dalnovan.eq366pt.android.modle.CustomerContactModel;
import com.dalnovan.eq366pt.android.modle.InvoiceParamModel;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.RenewGoodListModel;
import com.dalnovan.eq366pt.android.modle.RenewListModel;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The screen state lives in instance fields shared by initialize, the click handlers, the network
 * callbacks and the inner row adapter; the adapter reads and writes goodLists and calls gettotal
 * on the outer instance.
 */
public class NewServiceRenewAcitiviy extends EqBaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.ib_electronic_invoice)
    ImageButton ibElectronicInvoice;
    @BindView(R.id.ll_electronic_invoice)
    LinearLayout llElectronicInvoice;
    @BindView(R.id.ib_normal_invoice)
    ImageButton ibNormalInvoice;
    @BindView(R.id.ll_normal_invoice)
    LinearLayout llNormalInvoice;
    @BindView(R.id.ib_proprietary_invoice)
    ImageButton ibProprietaryInvoice;
    @BindView(R.id.ll_proprietary_invoice)
    LinearLayout llProprietaryInvoice;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.ll_invoice)
    LinearLayout llInvoice;
    @BindView(R.id.rl_select_commodity)
    RelativeLayout rlSelectCommodity;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.bt_confirm_order)
    Button btConfirmOrder;
    /**
     * RECODE2 and RECODE3 are the request codes used to open the add-contact and pick-contact
     * screens; onActivityResult ignores requestCode and matches only resultCode against RECODED_3.
     */
    private int RECODE = 5;
    private int RECODE2 = 51;
    private int RECODE3 = 52;
    private int RECODE4 = 53;
    private int RECODE5 = 54;
    private int RECODED_1 = 6;
    private int RECODED_2 = 2;
    private int RECODED_3 = 7;
    private int RECODED_4 = 8;
    /**
     * These strings are passed as the fragment tags whenever fl_content is replaced with one of
     * the three invoice fragments.
     */
    public String fragment1Tag = "FragmentElectronicInvoice2";
    public String fragment2Tag = "FragmentNormalInvoice2";
    public String fragment3Tag = "FragmentSpecialInvoice2";
    /**
     * Holds the invoice fragment currently in fl_content; on confirm it is cast to the class that
     * matches the selected invoice button, so this field and the button selection must change
     * together, as onViewClicked does.
     */
    private Fragment fragment;
    private FragmentManager fragmentManager;
    /**
     * Set to an empty string in initialize.
     */
    private String id;

    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_commodity_icon)
    ImageView ivCommodityIcon;
    @BindView(R.id.ll_select_contacts2)
    RelativeLayout llSelectContacts2;
    @BindView(R.id.ll_select_commodity2)
    LinearLayout llSelectCommodity2;
    @BindView(R.id.iv_contacts_icon)
    ImageView ivContactsIcon;
    @BindView(R.id.iv_arrow2)
    ImageView ivArrow2;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.tv_contacts_name)
    TextView tvContactsName;
    @BindView(R.id.tv_contacts_phone)
    TextView tvContactsPhone;
    @BindView(R.id.iv_company_logo)
    ImageView ivCompanyLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_tax_num)
    TextView tvTaxNum;
    @BindView(R.id.ry_good)
    RecyclerView ryGood;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_prices)
    TextView tvPrices;

    private String accessToken;

    private String contacts_id;
    private String contacts_user_id;
    private RenewListModel.ReturndataBean.RenewlistBean mRenewlistBean;
    /**
     * Raw goods copied from the renewal record; they are read only while building goodLists.
     */
    private List<RenewListModel.ReturndataBean.RenewlistBean.RenewsgoodsBean> renewsgoods = new ArrayList<>();
    /**
     * This same list instance is handed to the adapter and to setNewData, so changes made by the
     * rows are exactly what gettotal sums and what createRenewOrder2 sends.
     */
    private ArrayList<RenewGoodListModel> goodLists = new ArrayList<>();
    ScrollLinearLayoutManager layoutManager;
    MyRenewGoodsAdapter goodsAdapter;
    /**
     * Read from shared preferences and written as a string into every row model's servid.
     */
    Long serviceId;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;

    @BindView(R.id.iv_authentic)
    ImageView ivAuthentic;//认证标识
    @BindView(R.id.tv_head)
    TextView tvHead;
    private String invoicetype;
    /**
     * Last total formatted by gettotal; it is sent as the order total and stays "" until some
     * gettotal call gets through the whole list without a parse error.
     */
    String totalPrice = "";
    private String companyid;
    /**
     * Cleared in initialize and then given at most the single order-item id from the renewal
     * record.
     */
    ArrayList<String> orderItemIds = new ArrayList<>();
    /**
     * Gives at least one integer digit and exactly two decimals, e.g. 3.5 formats as "3.50" and 0
     * as "0.00".
     */
    DecimalFormat priceFormat = new DecimalFormat("######0.00");
    /**
     * Only used with postDelayed to run keyboard show/hide runnables later; handleMessage adds
     * nothing beyond the base Handler.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    @BindView(R.id.ll_view)
    LinearLayout llView;
    @BindView(R.id.tv_toptotal)
    TextView tvToptotal;

    /**
     * Invoice fields copied from the selected fragment's bundle on confirm and then put into an
     * InvoiceParamModel.
     */
    private String invoiceheadertype;
    private String taxnumber;
    private String registerphone;
    private String registeraddress;
    private String openbank;
    private String invoicename;
    private String invoicecontent;
    private String email;
    private String bankaccount;
    private String receivetel;


    /**
     * Puts all three invoice options into the unselected look; each caller then highlights the one
     * that was tapped.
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
     * Sums buynum × actualprice over every row and writes the result to totalPrice and both total
     * labels. For example, rows (buynum "2", price "10.5") and ("1", "3") give 24.0, shown as
     * "24.00". A row whose price is not numeric, such as the placeholder given to dynamic-price
     * rows, throws inside the loop; the catch then leaves totalPrice and both labels at their
     * earlier values. An empty list gives "0.00".
     */
    public void gettotal() {
        try {
            Double toTotal = 0.0;
            for (int i = 0; i < goodLists.size(); i++) {
                toTotal += Double.parseDouble(goodLists.get(i).getBuynum()) * Double.parseDouble(goodLists.get(i).getActualprice());
            }
            totalPrice = priceFormat.format(toTotal);
            tvTotalPrice.setText(priceFormat.format(toTotal));
            tvToptotal.setText("合计：" + priceFormat.format(toTotal));
        } catch (Exception e) {
        }
    }


    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_new_service_renew);
        ButterKnife.bind(this);
    }

    /**
     * Fills the screen from the Intent extras, starts the default-contact request, attaches the
     * default electronic-invoice fragment and then attaches the goods adapter.
     */
    @Override
    protected void initialize() {
        tvHead.setText("新建续费");
        // This token is passed to both API calls made by this screen.
        accessToken = KeyValueSPUtils.getString(mActivity, "accessToken");
        Bundle extras = getIntent().getExtras();
        serviceId = KeyValueSPUtils.getLong(mActivity, "serviceId");
        // The adapter is created before the extras are read so the renewal branch below can call
        // setNewData on it; it is attached to ryGood only at the end of this method.
        goodsAdapter = new MyRenewGoodsAdapter(R.layout.item_commodities_list2, goodLists);
        //接收跳转数据
        if (extras != null && extras.getString("ServiceRenewAdapter") != null && "ServiceRenewAdapter".equals(extras.getString("ServiceRenewAdapter"))) {
            if (extras.get("ServiceRenewAdapterBundle") != null) {
                // extras.get returns the stored object and it is cast straight to the renewal
                // record type; any other type under this key throws ClassCastException.
                mRenewlistBean = (RenewListModel.ReturndataBean.RenewlistBean) extras.get("ServiceRenewAdapterBundle");
                mRenewlistBean.getOrderid();
                if (mRenewlistBean.getTaxname() != null) {
                    String taxname = mRenewlistBean.getTaxname();
                    tvCompanyName.setText(taxname);
                }
                if (mRenewlistBean.getTaxno() != null) {
                    String taxno = mRenewlistBean.getTaxno();
                    tvTaxNum.setText(taxno);
                }
                mRenewlistBean.getGoodsid();
                orderItemIds.clear();
                if (mRenewlistBean.getOrderitemsid() != null) {
                    orderItemIds.add(mRenewlistBean.getOrderitemsid());
                }
                // companyid is set only when the record carries one, and the contact-list request
                // goes out with flag 0, which sucCess handles in case 0.
                if (mRenewlistBean.getCompanyid() != null) {
                    companyid = mRenewlistBean.getCompanyid();

                    //请求客户的联系人列表获取默认联系人
                    showwait();
                    mApi.getCusLinkManList(accessToken, companyid, 0);
                }

                // Both lists are cleared first, so running initialize again rebuilds the rows
                // rather than appending to them.
                renewsgoods.clear();
                goodLists.clear();
                renewsgoods.addAll(mRenewlistBean.getRenewsgoods());
                if (renewsgoods.size() > 0) {
                    for (int i = 0; i < renewsgoods.size(); i++) {
                        RenewGoodListModel model = new RenewGoodListModel();

                        // Picks each row's starting price by pricetype: "2" gets the placeholder
                        // text, so confirm is refused until a step price is chosen; "3" starts at
                        // minprice; any other value uses price turned into a string. For example,
                        // a type "3" good with minprice "80" starts at "80".
                        if ("2".equals(renewsgoods.get(i).getPricetype())) {
                            //动态价格的情况默认请选择
                            model.setActualprice("请选择");//商品实际价格
                        } else if ("3".equals(renewsgoods.get(i).getPricetype())) {
                            //单一价格的情况 取最低价做实际价格
                            model.setActualprice(renewsgoods.get(i).getMinprice());
                        } else {
                            model.setActualprice(renewsgoods.get(i).getPrice() + "");//商品实际价格
                        }
                        model.setGoodsname(renewsgoods.get(i).getGoodsname());
                        model.setId(renewsgoods.get(i).getId() + "");
                        model.setGoodslogo(renewsgoods.get(i).getGoodslogo());
                        // Every row is flagged with renewflag and saletype "1" and starts with
                        // buynum "1", so each good counts once in the first total.
                        model.setRenewflag("1");
                        model.setSaletype("1");
                        model.setServid(serviceId + "");
                        model.setBuynum("1");
                        model.setPricetype(renewsgoods.get(i).getPricetype());
                        model.setMaxprice(renewsgoods.get(i).getMaxprice());
                        model.setMinprice(renewsgoods.get(i).getMinprice());
                        //阶梯价格
                        if (renewsgoods.get(i).getGoodsstepprices() != null) {
                            ArrayList<RenewGoodListModel.GoodssteppricesBean> list = new ArrayList<>();
                            for (int j = 0; j < renewsgoods.get(i).getGoodsstepprices().size(); j++) {
                                RenewGoodListModel.GoodssteppricesBean bean = new RenewGoodListModel.GoodssteppricesBean(
                                        renewsgoods.get(i).getGoodsstepprices().get(j).getId() + "",
                                        renewsgoods.get(i).getGoodsstepprices().get(j).getPrice() + "",
                                        renewsgoods.get(i).getGoodsstepprices().get(j).getSteppricename() + ""
                                );
                                list.add(bean);
                            }
                            model.setGoodsstepprices(list);
                        }

                        // goodLists is cleared once before the loop, so after the loop it holds
                        // one model for each renewal good.
                        goodLists.add(model);
                    }
                }
                // The row list is handed to the adapter and the starting total is computed; if any
                // row holds the placeholder price, gettotal stops at that row and the total labels
                // keep whatever they showed before.
                goodsAdapter.setNewData(goodLists);
                gettotal();
            }
        }

        // The electronic invoice option starts selected and its fragment goes into fl_content
        // under fragment1Tag.
        fragmentManager = getSupportFragmentManager();
        id = "";
        ibElectronicInvoice.setSelected(true);//默认选择第一个
        fragment = new FragmentElectronicInvoice2();
        // commit only schedules the transaction, so just after it the fragment is normally not yet
        // added and gets the bundle below through setArguments; setData is used for an instance
        // that is already attached.
        fragmentManager.beginTransaction().replace(R.id.fl_content, fragment, fragment1Tag).commit();
        Bundle bundle = new Bundle();
        // The bundle carries a marker plus the record's tax name, tax number and email as default
        // values for the fragment.
        bundle.putString("FragmentNewOrder", "FragmentNewOrder");
        bundle.putString("FragmentNewOrder_taxName_def", mRenewlistBean.getTaxname());
        bundle.putString("FragmentNewOrder_taxno_def", mRenewlistBean.getTaxno());
        bundle.putString("tv_email", mRenewlistBean.getEmail());

        if (!fragment.isAdded()) {
            fragment.setArguments(bundle);
        } else {
            ((FragmentElectronicInvoice2) fragment).setData(bundle);
        }

        //商品信息列表start
        layoutManager = new ScrollLinearLayoutManager(this);
        layoutManager.setScrollEnabled(false);//设置RecyclerView滚动不可用
        ryGood.setLayoutManager(layoutManager);

        ryGood.setAdapter(goodsAdapter);
    }

    /**
     * Only resultCode is checked, so any screen opened for a result that returns RECODED_3 updates
     * the contact. The matched result must carry extras, because data.getExtras() is used without
     * a null check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /***********************************************联系人，客户选择***************************************************/
        if (RECODED_3 == resultCode) {//选择客户后的返回
            LogUtils.e("-------------2");
            Bundle bundle = data.getExtras();
            String customer_list_name = bundle.getString("customer_list_name");
            String customer_list_phone = bundle.getString("customer_list_phone");
            contacts_id = bundle.getString("contacts_id");
            contacts_user_id = bundle.getString("contacts_user_id");
            tvContactsName.setText(customer_list_name);
            tvContactsPhone.setText(customer_list_phone);
        }


        if (RECODED_3 == resultCode) {//选择客户后的返回
            LogUtils.e("-------------2");
            Bundle bundle = data.getExtras();
            String customer_list_name = bundle.getString("customer_list_name");
            String customer_list_phone = bundle.getString("customer_list_phone");
            contacts_id = bundle.getString("contacts_id");
            contacts_user_id = bundle.getString("contacts_user_id");
            tvContactsName.setText(customer_list_name);
            tvContactsPhone.setText(customer_list_phone);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Handles the contact row, the three invoice options and order confirmation.
     */
    @OnClick({R.id.bt_confirm_order, R.id.ll_electronic_invoice, R.id.ll_normal_invoice, R.id.ll_proprietary_invoice, R.id.ll_select_contacts2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_contacts2://选择联系人，客户

                // Both branches need the contact row to be visible. When the phone label still
                // shows the text that sucCess case 0 sets for an empty contact list, the
                // add-contact screen opens; otherwise the contact picker opens. Each gets the
                // company id.
                if (llSelectContacts2.getVisibility() == View.VISIBLE && "新建联系人".equals(WidgetUtils.getText(tvContactsPhone))) {
                    Intent intent = new Intent(mActivity, AddContanctActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("NewServiceRenewAcitiviy", "NewServiceRenewAcitiviy");
                    bundle.putString("companyId", companyid);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, RECODE2);
                } else if (llSelectContacts2.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent(mActivity, CustomerContactsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("NewServiceRenewAcitiviy", "NewServiceRenewAcitiviy");
                    bundle.putString("companyId", companyid);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, RECODE3);
                }
                break;
            // Each invoice tap builds a new fragment instance; unlike the one created in
            // initialize, it gets no argument bundle.
            case R.id.ll_electronic_invoice://电子普票
                selectState();
                llElectronicInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibElectronicInvoice.setSelected(true);
                fragment = new FragmentElectronicInvoice2();
                fragmentManager.beginTransaction().replace(R.id.fl_content, fragment, fragment1Tag).commit();
                break;
            case R.id.ll_normal_invoice://纸质普票
                selectState();
                llNormalInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibNormalInvoice.setSelected(true);
                fragment = new FragmentNormalInvoice2();
                fragmentManager.beginTransaction().replace(R.id.fl_content, fragment, fragment2Tag).commit();
                break;
            case R.id.ll_proprietary_invoice://增值税专票
                selectState();
                llProprietaryInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibProprietaryInvoice.setSelected(true);
                fragment = new FragmentSpecialInvoice2();
                fragmentManager.beginTransaction().replace(R.id.fl_content, fragment, fragment3Tag).commit();
                break;
            // Confirm first recomputes the total. It then reads the invoice fields from the hosted
            // fragment, validates the goods and tax number, and sends the order with flag 1.
            case R.id.bt_confirm_order://生成订单
                //点击提交时计算总价
                gettotal();
                // The electronic fragment's bundle is read with the header-type key
                // "tv_invoiceheader_type", while the other two use "invoiceheadertype". The
                // invoicetype read from each bundle is then replaced by a fixed code for the
                // selected option.
                if (ibElectronicInvoice.isSelected()) {
                    Bundle invoiceBundle = ((FragmentElectronicInvoice2) fragment).toInvoiceBundle();
                    bankaccount = invoiceBundle.getString("bankaccount");
                    email = invoiceBundle.getString("email");
                    invoicecontent = invoiceBundle.getString("invoicecontent");
                    invoiceheadertype = invoiceBundle.getString("tv_invoiceheader_type");
                    invoicename = invoiceBundle.getString("invoicename");
                    invoicetype = invoiceBundle.getString("invoicetype");
                    openbank = invoiceBundle.getString("openbank");
                    receivetel = invoiceBundle.getString("receivetel");
                    registeraddress = invoiceBundle.getString("registeraddress");
                    registerphone = invoiceBundle.getString("registerphone");
                    taxnumber = invoiceBundle.getString("taxnumber");
                    invoicetype = "03";
                } else if (ibNormalInvoice.isSelected()) {
                    Bundle invoiceBundle = ((FragmentNormalInvoice2) fragment).toInvoiceBundle();
                    bankaccount = invoiceBundle.getString("bankaccount");
                    email = invoiceBundle.getString("email");
                    invoicecontent = invoiceBundle.getString("invoicecontent");
                    invoiceheadertype = invoiceBundle.getString("invoiceheadertype");
                    invoicename = invoiceBundle.getString("invoicename");
                    invoicetype = invoiceBundle.getString("invoicetype");
                    openbank = invoiceBundle.getString("openbank");
                    receivetel = invoiceBundle.getString("receivetel");
                    registeraddress = invoiceBundle.getString("registeraddress");
                    registerphone = invoiceBundle.getString("registerphone");
                    taxnumber = invoiceBundle.getString("taxnumber");
                    invoicetype = "01";
                } else if (ibProprietaryInvoice.isSelected()) {
                    Bundle invoiceBundle = ((FragmentSpecialInvoice2) fragment).toInvoiceBundle();
                    bankaccount = invoiceBundle.getString("bankaccount");
                    email = invoiceBundle.getString("email");
                    invoicecontent = invoiceBundle.getString("invoicecontent");
                    invoiceheadertype = invoiceBundle.getString("invoiceheadertype");
                    invoicename = invoiceBundle.getString("invoicename");
                    invoicetype = invoiceBundle.getString("invoicetype");
                    openbank = invoiceBundle.getString("openbank");
                    receivetel = invoiceBundle.getString("receivetel");
                    registeraddress = invoiceBundle.getString("registeraddress");
                    registerphone = invoiceBundle.getString("registerphone");
                    taxnumber = invoiceBundle.getString("taxnumber");
                    LogUtils.e("taxnumber:==========================1" + taxnumber);
                    invoicetype = "02";
                }
                LogUtils.e("taxnumber:==========================2" + taxnumber);
                // Every invoice field is copied into the request model, including values that are
                // null when the selected fragment's bundle lacked a key.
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
                // Checks run in this order: a dynamic-price row still holding the placeholder,
                // then an empty goods list, then the tax number format. The row is reported
                // 1-based, so the third row (index 2) is reported as number 3. The tax number is
                // checked only when it is non-null and non-empty.
                for (int i = 0; i < goodLists.size(); i++) {
                    if ("2".equals(goodLists.get(i).getPricetype()) && "请选择".equals(goodLists.get(i).getActualprice())) {
                        ToastUtils.showLongToast(this, "第" + (i + 1) + "个商品价格不能为空");
                        return;
                    }
                }
                //如果商品为空不允许创建订单
                if (goodLists.size() == 0) {
                    ToastUtils.showLongToast(this, "商品不能为空");
                    return;
                } else if (taxnumber != null && !"".equals(taxnumber) && !RegexUtils.checkTaxNumber(taxnumber)) {
                    //判断税号是否正确
                    ToastUtils.showLongToast(this, "税号格式不正确");
                    return;
                }
                // Flag 1 sends the reply to case 1 of sucCess.
                showwait();
                mApi.createRenewOrder2(accessToken, "1", orderItemIds, totalPrice, companyid, goodLists, contacts_id, contacts_user_id, invoiceParamModel, "1", "1", 1);
                break;
        }
    }

    /**
     * For any flag, the progress indicator is hidden and mApi's error text for the failure is
     * shown.
     */
    @Override
    public void fail(String error, int flag) {
        dismissKProgressHUD();
        showError(mApi.getError(error), mActivity);
    }

    /**
     * The base class handles the reply first. Nothing more is done when the base has set mFlag to
     * INVALID_TOKEN or when the parsed object is null. UI changes are wrapped in runOnUiThread,
     * which runs them at once on the UI thread and posts them from any other thread.
     */
    @Override
    public void sucCess(String strMsg, int flag, Object object, HttpInfo info) {
        super.sucCess(strMsg, flag, object, info);
        if (mFlag == INVALID_TOKEN)
            return;
        if (object == null)
            return;
        switch (flag) {
            case 0: {//获取客户联系人的默认联人
                CustomerContactModel contactModel = (CustomerContactModel) object;
                if ("1".equals(contactModel.getReturncode())) {
                    //如果联系人版本公司有联系人，显示
                    if (contactModel.getReturndata().getUserlist().size() >= 1) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                llSelectContacts2.setVisibility(View.VISIBLE);
                                if (contactModel.getReturndata() != null && contactModel.getReturndata().getUserlist() != null && contactModel.getReturndata().getUserlist().get(0) != null) {
                                    tvContactsName.setText(contactModel.getReturndata().getUserlist().get(0).getName());
                                    tvContactsPhone.setText("电话：" + contactModel.getReturndata().getUserlist().get(0).getMobile());

                                    contacts_id = contactModel.getReturndata().getUserlist().get(0).getId() + "";
                                    contacts_user_id = contactModel.getReturndata().getUserlist().get(0).getUserid() + "";
                                }
                            }
                        });
                    } else {
                        //如果联系人列表为空，显示添加联系人
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvContactsName.setText("");
                                tvContactsPhone.setText("新建联系人");
                            }
                        });
                    }
                } else {
                    showError(objectModel.getErrormsg(), mActivity);
                }
            }
            break;
            // A return code of "1" closes the screen; any other code shows the server's error
            // message.
            case 1: {//创建客户订单
                ObjectModel createOrderModel = (ObjectModel) object;
                if ("1".equals(createOrderModel.getReturncode())) {
                    //客户订单创建成功，finish
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                } else {
                    showError(createOrderModel.getErrormsg(), mActivity);
                }
            }
            break;
        }
    }


    /**
     * Binds one RenewGoodListModel per row. Its click listeners write quantity and price changes
     * back into the row model or goodLists and then call the outer gettotal.
     */
    public class MyRenewGoodsAdapter extends BaseQuickAdapter<RenewGoodListModel, BaseViewHolder> {
        private PopupWindow popupWindow;
        /**
         * These limits are shared by all rows and hold whatever the most recently bound row
         * parsed. The price popup reloads them from its own row before it checks the entry.
         */
        private double maxPrice;
        private double minPrice;
        private Button btn_cancel, btn_commit;
        private View popview;
        private EditText etPrice5;

        public MyRenewGoodsAdapter(int layoutResId, @Nullable List<RenewGoodListModel> data) {
            super(layoutResId, data);
        }

        /**
         * Called for every bind, including when a row view is reused, so the listeners are set
         * again each time and capture this row's helper and model.
         */
        @Override
        protected void convert(final BaseViewHolder helper, final RenewGoodListModel good) {

            // A limit that fails to parse is ignored, and the previous row's value is kept in the
            // shared field.
            try {
                maxPrice = Double.parseDouble(good.getMaxprice());
                minPrice = Double.parseDouble(good.getMinprice());
            } catch (Exception e) {
            }
            //动态价格或固定价格view
            final LinearLayout layoutEdit1 = helper.getView(R.id.ll_edit1);//静态或不可修改价格
            final LinearLayout layoutEdit2 = helper.getView(R.id.ll_edit2);//动态价格
            final LinearLayout layoutEdit3 = helper.getView(R.id.ll_edit3);//单一固定
            // All three price layouts are hidden before the one matching pricetype is shown,
            // because a reused row view may still show the previous row's layout; a null or
            // unknown pricetype leaves all three hidden.
            layoutEdit1.setVisibility(View.GONE);
            layoutEdit2.setVisibility(View.GONE);
            layoutEdit3.setVisibility(View.GONE);
            final TextView price1View = helper.getView(R.id.tv_price1);//不可修改价格
            final TextView price2View = helper.getView(R.id.tv_price2);//动态价格
            final TextView price3View = helper.getView(R.id.tv_price3);//单一固定
            price1View.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
            helper.addOnClickListener(R.id.ll_edit2);
            if (good.getPricetype() != null) {
                // pricetype "1" shows ll_edit3 with a plain price, "2" shows ll_edit2, whose tap
                // opens the step-price chooser, and "3" shows ll_edit1, where tapping tv_price1
                // opens the price popup.
                if ("1".equals(good.getPricetype())) {
                    //单一固定方式
                    layoutEdit3.setVisibility(View.VISIBLE);
                    price3View.setText(good.getActualprice());
                } else if ("2".equals(good.getPricetype())) {
                    //动态价格方式
                    layoutEdit2.setVisibility(View.VISIBLE);
                    price2View.setText(good.getActualprice());
                } else if ("3".equals(good.getPricetype())) {
                    //不可修改价格
                    layoutEdit1.setVisibility(View.VISIBLE);
                    price1View.setText(good.getActualprice());
                    //不可修改价格 可修改总额
                    try {
                        Double.parseDouble(good.getMaxprice());
                        Double.parseDouble(good.getMinprice());
                    } catch (NumberFormatException e) {
                    }
                }

            }

            //购买数量>0时的UI控制
            if (Double.parseDouble(good.getBuynum()) > 0) {
                helper.setGone(R.id.iv_subduction, true);
                helper.setGone(R.id.tv_count, true);
            } else {
                helper.setGone(R.id.iv_subduction, false);
                helper.setGone(R.id.tv_count, false);
            }

            //数据绑定
            helper.setText(R.id.tv_count, good.getBuynum())
                    .setText(R.id.tv_commodities_name, good.getGoodsname())//商品及发票名称
                    .setText(R.id.tv_price1, good.getActualprice());//单价

            //购买数量+1
            helper.getView(R.id.iv_add_count).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int num = Integer.parseInt(good.getBuynum());
                    helper.setText(R.id.tv_count, ++num + "");

                    if (num > 0) {
                        helper.setGone(R.id.iv_subduction, true);
                        helper.setGone(R.id.tv_count, true);
                    } else {
                        helper.setGone(R.id.tv_count, false);
                        helper.setGone(R.id.iv_subduction, false);
                    }
                    TextView tvCount = helper.getView(R.id.tv_count);
                    good.setBuynum(tvCount.getText().toString());
                    gettotal();
                }
            });
            //设置商品图标
            if (good.getGoodslogo() != null) {
                Glide.with(mContext).load(good.getGoodslogo()).placeholder(R.drawable.commodity_def).into((ImageView) helper.getView(R.id.iv_commodities_icon));
            }
            //购买数量-1
            helper.getView(R.id.iv_subduction).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int num = Integer.parseInt(good.getBuynum());
                    helper.setText(R.id.tv_count, --num + "");
                    if (num > 0) {
                        helper.setGone(R.id.iv_subduction, true);
                        helper.setGone(R.id.tv_count, true);
                    } else {
                        helper.setGone(R.id.tv_count, false);
                        helper.setGone(R.id.iv_subduction, false);
                    }
                    TextView tvCount = helper.getView(R.id.tv_count);
                    good.setBuynum(tvCount.getText().toString());
                    gettotal();
                }
            });
            //动态价格点击事件，先查看是否有阶梯价格，如果有，选择阶梯中的一个，如果没有提示阶梯价格为空
            layoutEdit2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final ArrayList<String> list = new ArrayList<>();
                    final int adapterPosition = helper.getAdapterPosition();
                    if (goodLists.get(adapterPosition).getGoodsstepprices() != null) {
                        //选择一个阶梯价格
                        final List<RenewGoodListModel.GoodssteppricesBean> goodsstepprices = goodLists.get(adapterPosition).getGoodsstepprices();
                        for (int i = 0; i < goodsstepprices.size(); i++) {
                            String price = goodsstepprices.get(i).getPrice();
                            list.add(goodsstepprices.get(i).getSteppricename() + ": " + price);
                        }
                        StyledDialog.buildBottomItemDialog(NewServiceRenewAcitiviy.this, list, "请选择", new MyItemDialogListener() {
                            @Override
                            public void onItemClick(CharSequence text, int position) {
                                goodLists.get(adapterPosition).setActualprice(goodsstepprices.get(position).getPrice());
                                MyRenewGoodsAdapter.this.setNewData(goodLists);//加上直接搞定
                                gettotal();

                            }
                        }).show();
                    } else {
                        ToastUtils.showShortToast(NewServiceRenewAcitiviy.this, "阶梯价格为空！");
                    }

                }

            });
            //不可修改价格，可修改总额的点击事件，弹框
            price1View.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initpopuwindow(price1View, price2View, price3View, helper.getAdapterPosition());
                }
            });
        }

        /**
         * 可修改总额，点击后弹出输入价格的popupWindow
         */
        private void initpopuwindow(final TextView price1View, final TextView price2View, final TextView price3View, final int adapterPosition) {

            popview = getLayoutInflater().inflate(R.layout.pop_dynamic_goods_price, null);
            WindowManager windowManager = (WindowManager) NewServiceRenewAcitiviy.this.getSystemService(Context.WINDOW_SERVICE);
            // getDefaultDisplay().getWidth() returns the screen width in pixels, which sets the
            // popup width below.
            int screenWidth = windowManager.getDefaultDisplay().getWidth();  //屏幕宽度

            btn_cancel = (Button) popview.findViewById(R.id.btn_cancel);
            etPrice5 = (EditText) popview.findViewById(R.id.et_price5);
            etPrice5.setText(price1View.getText().toString().trim());
            etPrice5.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
            // Placing the selection at the text length puts the cursor after the prefilled price.
            etPrice5.setSelection(price1View.getText().toString().trim().length());
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is dismissed at once, while the keyboard is hidden 200 ms later
                    // through the handler.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.e("..........................11112");
                            InputMethodManager imm = (InputMethodManager) NewServiceRenewAcitiviy.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(llView.getWindowToken(), 0);
                        }
                    }, 200);
                    popupWindow.dismiss();
                }
            });
            btn_commit = (Button) popview.findViewById(R.id.btn_commit);
            btn_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The limits are read again from this row's model rather than from the shared
                    // fields. Any parse failure, such as an empty field, is caught, leaving the
                    // popup open and nothing changed.
                    try {
                        maxPrice = Double.parseDouble(goodLists.get(adapterPosition).getMaxprice());
                        minPrice = Double.parseDouble(goodLists.get(adapterPosition).getMinprice());
                        double price = Double.parseDouble(etPrice5.getText().toString().trim());
                        // A price above the row's max is replaced in the field by the max and the
                        // popup stays open. For example, with limits 100 and 500, entering 600
                        // resets the field to "500.0".
                        if (price > maxPrice) {
                            etPrice5.setText(maxPrice + "");
                            NewServiceRenewAcitiviy.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showShortToast(NewServiceRenewAcitiviy.this, "请输入" + minPrice + "~" + maxPrice + "之间的价格");
                                }
                            });
                            return;
                        }
                        // A price below the minimum is replaced by the minimum and the popup stays
                        // open; with limits 100 and 500, entering 50 resets the field to "100.0"
                        // and the toast shows the range as "100.0~500.0".
                        if (price < minPrice) {
                            etPrice5.setText(minPrice + "");
                            ToastUtils.showShortToast(NewServiceRenewAcitiviy.this, "请输入" + minPrice + "~" + maxPrice + "之间的价格");
                            return;
                        }

                        // An accepted price is written both to the row's label and to its model in
                        // goodLists, then the total is recomputed; the adapter is not rebound
                        // here.
                        price1View.setText(etPrice5.getText().toString().trim());
                        goodLists.get(adapterPosition).setActualprice(etPrice5.getText().toString().trim());
                        gettotal();

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.e("..........................11112");
                                InputMethodManager imm = (InputMethodManager) NewServiceRenewAcitiviy.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(llView.getWindowToken(), 0);
                            }
                        }, 200);

                        popupWindow.dismiss();
                    } catch (Exception e) {
                    }
                }
            });

            // The popup is 100 px narrower than the screen.
            popupWindow = DialogUtils.getPopupWhindow(NewServiceRenewAcitiviy.this, popview, screenWidth - 100, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The window's full brightness is restored on every dismissal, whether by cancel, by
            // commit or by any other way the popup is dismissed.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(NewServiceRenewAcitiviy.this, 1f);// 消失时恢复亮度
                }
            });
            // Called from a click on the UI thread, this runs at once; the same keyboard request
            // is repeated 500 ms later through the handler.
            NewServiceRenewAcitiviy.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) NewServiceRenewAcitiviy.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(llView, InputMethodManager.SHOW_FORCED);
                }
            });
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtils.e("..........................11112");
                    InputMethodManager imm = (InputMethodManager) NewServiceRenewAcitiviy.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(llView, InputMethodManager.SHOW_FORCED);
                }
            }, 500);
            // 相对llView顶部水平居中显示，垂直偏移300
            popupWindow.showAtLocation(llView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 300);
            // The dimming is applied only after showAtLocation; the dismiss listener set above
            // sets the alpha back to 1.
            backgroundAlpha(NewServiceRenewAcitiviy.this, 0.5f); // 弹出窗口时背景变暗
        }
    }

}
