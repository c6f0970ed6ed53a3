/*
 * Drives a new-order form in which the user picks a customer, then a contact, then goods, chooses
 * one of three invoice forms and an express company, and submits. Picker screens report back
 * through onActivityResult, where only the result code picks the branch. Server replies come back
 * through sucCess, keyed by the flag number passed with each mApi call: 0 for contacts, 6 for
 * order creation and 7 for saved invoice and logistics. The three invoice child fragments are
 * created once, added on their first switch and afterwards only hidden or shown. They get defaults
 * as arguments before being added, and through setData or setDataPhone once live. listUIModels is
 * the single list shared by the inner adapter, gettotal and requestCreateOrder, so row edits flow
 * straight into the shown total and the submitted goods.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyBoardHelper;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.RegexUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.zenteDor.widget.DialogUtils;
import com.zenteDor.widget.dialog.DialogAssigner;
import com.zenteDor.widget.dialog.StyledDialog;
import com.zenteDor.widget.dialog.bottomsheet.BottomSheetBean;
import com.zenteDor.widget.dialog.interfaces.MyItemDialogListener;
import com.squareup.picasso.Picasso;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.AddContanctActivity;
import com.dalnovan.eq366pt.android.activity.ChangePhoneAreaActivity;
import com.dalnovan.eq366pt.android.activity.CusTomerListSelectActivity;
import com.dalnovan.eq366pt.android.activity.CustomerContacts2Activity;
import com.dalnovan.eq366pt.android.activity.SeclectGoodsActivity;
import com.dalnovan.eq366pt.android.adapter.Commodities2Adapter;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.AddLinkManModel;
import com.dalnovan.eq366pt.android.modle.ComInvoLogisticsModel;
import com.dalnovan.eq366pt.android.modle.CompanySearchModle;
import com.dalnovan.eq366pt.android.modle.CustomerContactModel;
import com.dalnovan.eq366pt.android.modle.GoodListUIModel;
import com.dalnovan.eq366pt.android.modle.GoodsListModel;
import com.dalnovan.eq366pt.android.modle.InvoiceParamModel;
import com.dalnovan.eq366pt.android.modle.NewOrderNetModel;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 新建订单页面Fragment
 */

public class FragmentNewOrder extends EqBaseFragment implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Three invoice tabs, each a row plus an image button. The button's selected flag is the only
     * record of which tab is active, and both the confirm handler and the contact callbacks read
     * it.
     */
    @BindView(R.id.ll_normal_invoice)
    LinearLayout llNormalInvoice;
    @BindView(R.id.ll_electronic_invoice)
    LinearLayout llElectronicInvoice;
    @BindView(R.id.ib_normal_invoice)
    ImageButton ibNormalInvoice;
    @BindView(R.id.ib_electronic_invoice)
    ImageButton ibElectronicInvoice;
    @BindView(R.id.ll_proprietary_invoice)
    LinearLayout llProprietaryInvoice;
    @BindView(R.id.ib_proprietary_invoice)
    ImageButton ibProprietaryInvoice;
    /**
     * ButterKnife binding handle created in createContentView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Each ...2 row shows a chosen value, and its partner row prompts for one. Code flips each
     * pair between GONE and VISIBLE, and the confirm handler reads that visibility to decide what
     * is still missing.
     */
    @BindView(R.id.ll_select_customer)
    LinearLayout llSelectCustomer;
    @BindView(R.id.ll_select_customer2)
    LinearLayout llSelectCustomer2;
    @BindView(R.id.ll_select_contacts)
    LinearLayout llSelectContacts;
    @BindView(R.id.tv_select_contacts)
    TextView tvSelectContacts;
    @BindView(R.id.ll_select_contacts2)
    RelativeLayout llSelectContacts2;
    @BindView(R.id.ll_select_commodity)
    LinearLayout llSelectCommodity;
    @BindView(R.id.recycle_commodity)
    RecyclerView recycleCommodity;
    @BindView(R.id.iv_customer_icon)
    ImageView ivCustomerIcon;
    @BindView(R.id.iv_company_logo)
    ImageView ivCompanyLogo;
    @BindView(R.id.tv_tax_name)
    TextView tvTaxName;
    @BindView(R.id.tv_tax_num)
    TextView tvTaxNum;
    @BindView(R.id.iv_contacts_icon)
    ImageView ivContactsIcon;
    @BindView(R.id.tv_contacts_name)
    TextView tvContactsName;
    @BindView(R.id.tv_contacts_phone)
    TextView tvContactsPhone;
    @BindView(R.id.iv_commodity_icon)
    ImageView ivCommodityIcon;
    @BindView(R.id.ll_select_commodity2)
    LinearLayout llSelectCommodity2;
    @BindView(R.id.rl_select_commodity)
    RelativeLayout rlSelectCommodity;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_prices)
    TextView tvPrices;
    @BindView(R.id.rl_select_customer)
    RelativeLayout rlSelectCustomer;
    @BindView(R.id.tv_bkfp_tip)
    TextView tvBkfpTip;
    @BindView(R.id.tv_zzs_tip)
    TextView tvZzsTip;
    /**
     * tv_total_price and tv_prices both receive the same formatted sum from gettotal.
     */
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.textView)
    TextView textView;
    /**
     * Receiver fields are filled from the chosen contact and may then be replaced by saved
     * logistics from reply 7. They are read as typed, trimmed, when the order is created.
     */
    @BindView(R.id.tv_receive_person)
    EditText tvReceivePerson;
    @BindView(R.id.tv_receive_phone)
    EditText tvReceivePhone;
    @BindView(R.id.tv_receive_address)
    EditText tvReceiveAddress;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.bt_confirm_order)
    Button btConfirmOrder;
    @BindView(R.id.nest_scroll)
    NestedScrollView nestScroll;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    @BindView(R.id.rl_sendname)
    RelativeLayout rlSendname;
    /**
     * Shows the express company picked from the bottom sheet; its text is sent as the express
     * name.
     */
    @BindView(R.id.tv_sendname)
    TextView tvSendname;
    @BindView(R.id.iv_arrow1)
    ImageView ivArrow1;
    @BindView(R.id.rl_sendno)
    RelativeLayout rlSendno;
    /**
     * Typed express number, read at submission together with tvSendname.
     */
    @BindView(R.id.tv_sendno)
    EditText tvSendno;
    @BindView(R.id.iv_arrow2)
    ImageView ivArrow2;
    @BindView(R.id.iv_arrow3)
    ImageView ivArrow3;
    @BindView(R.id.iv_arrow10)
    ImageView ivArrow10;
    /**
     * The express, invoice and receive sections become visible once a customer is chosen. The
     * normal-invoice tab hides llExpress again, and the other two tabs show it.
     */
    @BindView(R.id.ll_express)
    LinearLayout llExpress;
    @BindView(R.id.ll_invoice)
    LinearLayout llInvoice;
    @BindView(R.id.ll_receive)
    LinearLayout llReceive;
    /**
     * Read from key-value storage under "accessToken" in initData2 and passed to the mApi
     * requests. The customer branch of onActivityResult reads its own fresh copy for the contact
     * request.
     */
    private String accessToken;
    private FragmentTransaction transaction;
    private Fragment fragment;
    /**
     * fragment1 is FragmentElectronicInvoice2. fragment2 is FragmentSpecialInvoice2, behind
     * ll_proprietary_invoice, and fragment3 is FragmentNormalInvoice2, behind ll_normal_invoice.
     * Each is created once in initFragment.
     */
    private Fragment fragment1;
    private Fragment fragment2;
    private Fragment fragment3;
    /**
     * The child fragment now shown in fl_content; switchFragment hides it before showing another
     * one.
     */
    private Fragment currentFragment;
    /**
     * Tracks the soft keyboard so the bottom confirm bar can be hidden while it is open.
     */
    private KeyBoardHelper boardHelper;
    /**
     * Area id of the chosen company, set only when the company carries one. While it is null or
     * empty, choosing a contact leads to ChangePhoneAreaActivity.
     */
    private String areaid;
    public String fragment1Tag = "FragmentElectronicInvoice2";
    public String fragment2Tag = "FragmentNormalInvoice2";
    public String fragment3Tag = "FragmentSpecialInvoice2";

    /**
     * Holds the three invoice fragments in the order electronic, special, normal, as filled by
     * initFragment.
     */
    private List<Fragment> fragments;
    /**
     * Extras of the last customer-picker result. They are passed unchanged to AddContanctActivity
     * when a contact is added.
     */
    private Bundle bundle;
    /**
     * Bundle returned with the goods result. It is reused to reopen the goods picker with the
     * current rows.
     */
    private Bundle bundle1;
    /**
     * Network-side copy of the goods. The goods result replaces it, and requestCreateOrder
     * rebuilds it from listUIModels right before each submission.
     */
    private ArrayList<GoodsListModel> listModels1;
    /**
     * Company id of the chosen customer, as a string. It is sent with the order and used to fetch
     * contacts and the saved invoice data.
     */
    private String id;
    /**
     * Order amount as a two-decimal string written by gettotal and sent by requestCreateOrder.
     */
    private String total;

    //联系人Id
    private String contacts_id;
    /**
     * Link id and user id of the chosen contact. Each of the three contact paths sets them: an
     * added contact, a picked contact, or the first contact of the list reply. They are sent with
     * the order.
     */
    private String contacts_user_id;
    /**
     * Header type read from the selected form at confirm time. In the electronic form, "01" means
     * a personal header and "02" a company header.
     */
    private String invoiceheadertype;

    /**
     * Gender and job from the contact picker. They are forwarded to ChangePhoneAreaActivity when
     * the picked contact has no phone.
     */
    private String contacts_gender;
    private String contacts_job;

    private String customer_list_name;
    private String customer_list_phone;

    /**
     * Invoice defaults. Name, tax number and email start from the chosen company and are replaced
     * by any non-empty values of a saved invoice in reply 7. mobile_def comes from the chosen
     * contact. Tab clicks pass these defaults to the forms only while no saved invoice is known.
     */
    private String taxName_def;
    private String taxno_def;
    private String email_def;
    private String mobile_def;

    /**
     * Details of the first listed contact. Gender, job and name are forwarded to the phone-area
     * screen when that contact has no phone.
     */
    private String gender;
    private String job;
    private String mobile;
    private String name;
    /**
     * Invoice fields, copied from the selected form's toInvoiceBundle in the confirm handler.
     * requestCreateOrder reads them, so they must be assigned before it is called.
     */
    private String registeraddress;
    private String taxnumber;
    private String openbank;
    private String bankaccount;
    private String invoicetype;
    private String receivetel;
    private String invoicecontent;
    private String email;
    private String invoicename;
    private String registerphone;

    public PopupWindow popupWindow2;

    private Commodities2Adapter commoditiesAdapter;
    /**
     * Inner row adapter over listUIModels; every setNewData call binds the rows again.
     */
    private Commodities3Adapter commodities3Adapter;
    /**
     * The single goods list: the adapter shows it, gettotal sums it and requestCreateOrder
     * converts it to GoodsListModel. It is cleared and refilled on each goods result.
     */
    private ArrayList<GoodListUIModel> listUIModels = new ArrayList<GoodListUIModel>();

    /**
     * Request codes passed to startActivityForResult. onActivityResult never reads the request
     * code, so the branch taken depends only on the result code the started activity sets.
     */
    private int RECODE = 5;
    private int RECODE2 = 51;
    private int RECODE3 = 52;
    private int RECODE4 = 53;
    private int RECODE5 = 54;
    /**
     * Result codes handled in onActivityResult: 6 means a customer was chosen, 2 a contact was
     * added, 7 a contact was picked and 8 goods were chosen.
     */
    private int RECODED_1 = 6;
    private int RECODED_2 = 2;
    private int RECODED_3 = 7;
    private int RECODED_4 = 8;
    private int REQEST1 = 1;
    /**
     * RESULT12 and RESULT13 reload the contact list, and RESULT66 closes the host activity.
     */
    private int RESULT11 = 11;
    private int RESULT12 = 12;
    private int RESULT13 = 13;
    private int RESULT66 = 66;
    /**
     * Mirrors total; gettotal assigns both from the same formatted string.
     */
    private String amount2 = "";
    /**
     * Reply to request 7 for the chosen customer, reset to null whenever a new customer is picked.
     * While it holds an order invoice, the electronic and special tab clicks show their forms as
     * the reply filled them instead of pushing defaults.
     */
    private ComInvoLogisticsModel comInvoLogistics;

    /**
     * Setup run through the base class. It builds the invoice fragments, hooks keyboard tracking
     * and loads the token. It dims and disables the contacts and commodity rows until earlier
     * steps are done, and attaches the goods adapter.
     */
    @Override
    protected void initData2() {
        // The list must exist before initFragment appends to it.
        fragments = new ArrayList<>();
        initFragment();

        boardHelper = new KeyBoardHelper(getActivity());
        boardHelper.onCreate();
        boardHelper.setOnKeyBoardStatusChangeListener(onKeyBoardStatusChangeListener);

        accessToken = KeyValueSPUtils.getString(getActivity(), "accessToken");
        // Alpha 100 of 255 dims the row. Later handlers restore alpha 255 and clickability once
        // the earlier step is done.
        llSelectContacts.setClickable(false);
        llSelectContacts.getBackground().setAlpha(100);
        llSelectCommodity.setClickable(false);
        llSelectCommodity.getBackground().setAlpha(100);
        ScrollLinearLayoutManager layoutManager = new ScrollLinearLayoutManager(getActivity());
        layoutManager.setScrollEnabled(false);
        recycleCommodity.setLayoutManager(layoutManager);

        commodities3Adapter = new Commodities3Adapter(getActivity(), R.layout.item_commodities_list2, listUIModels);
        // Child clicks registered in convert, namely the step-price row, are routed to
        // onItemChildClick.
        commodities3Adapter.setOnItemChildClickListener(this);
        recycleCommodity.setAdapter(commodities3Adapter);

        // Thirteen express choices, all with id 0. The bottom sheet's position indexes this list,
        // so the order here is the order shown.
        expressCompanies.add(new BottomSheetBean(0, getResources().getString(R.string.ziti)));
        expressCompanies.add(new BottomSheetBean(0, getResources().getString(R.string.shunfeng)));
        expressCompanies.add(new BottomSheetBean(0, getResources().getString(R.string.shengtong)));
        expressCompanies.add(new BottomSheetBean(0, getResources().getString(R.string.yuantong)));
        expressCompanies.add(new BottomSheetBean(0, getResources().getString(R.string.zhongtong)));
        expressCompanies.add(new BottomSheetBean(0, getResources().getString(R.string.baishi)));
        expressCompanies.add(new BottomSheetBean(0, getResources().getString(R.string.tiantian)));
        expressCompanies.add(new BottomSheetBean(0, getResources().getString(R.string.youzheng)));
        expressCompanies.add(new BottomSheetBean(0, getResources().getString(R.string.ems)));
        expressCompanies.add(new BottomSheetBean(0, getResources().getString(R.string.zhaijisong)));
        expressCompanies.add(new BottomSheetBean(0, getResources().getString(R.string.debang)));
        expressCompanies.add(new BottomSheetBean(0, getResources().getString(R.string.yunda)));
        expressCompanies.add(new BottomSheetBean(0, getResources().getString(R.string.rufeng)));
    }

    /**
     * Hides the soft keyboard only when the input method is active and a focused view with a
     * window token exists; otherwise it does nothing.
     */
    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive() && getActivity().getCurrentFocus() != null) {
            if (getActivity().getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(
                        getActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Creates each invoice fragment only if its field is still null, so existing instances are
     * kept.
     */
    private void initFragment() {
        if (fragment1 == null) {
            fragment1 = new FragmentElectronicInvoice2();
        }
        fragments.add(fragment1);
        if (fragment2 == null) {
            fragment2 = new FragmentSpecialInvoice2();
        }
        fragments.add(fragment2);

        if (fragment3 == null) {
            fragment3 = new FragmentNormalInvoice2();
        }
        fragments.add(fragment3);
    }

    /**
     * Assembles the order and sends request 6, whose reply arrives in sucCess case 6. It combines
     * the invoice fields set by the confirm handler, the goods rows, the receiver fields and the
     * express fields. The parameters shadow the fields of the same names.
     */
    private void requestCreateOrder(String id, String contacts_id, String contacts_user_id) {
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
        LogUtils.e("total:" + total);
        // Receiver values are read from the edit texts as typed, trimmed.
        String address = tvReceiveAddress.getText().toString().trim();
        String receiver = tvReceivePerson.getText().toString().trim();
        String phone = tvReceivePhone.getText().toString().trim();
        // Rebuilt from listUIModels so that quantities and prices edited in the rows are what gets
        // sent. listModels1 must already be non-null from a goods result.
        listModels1.clear();
        for (int k = 0; k < listUIModels.size(); k++) {
            GoodsListModel goodsListModel = new GoodsListModel();
            goodsListModel.setActualprice(listUIModels.get(k).getActualprice());
            goodsListModel.setBuynum(listUIModels.get(k).getBuynum());
            goodsListModel.setId(listUIModels.get(k).getId());
            goodsListModel.setGoodsname(listUIModels.get(k).getGoodsname());
            goodsListModel.setServid(listUIModels.get(k).getServid());
            goodsListModel.setSaletype(listUIModels.get(k).getSaletype());
            goodsListModel.setRenewflag(listUIModels.get(k).getRenewflag());
            goodsListModel.setPricetype(listUIModels.get(k).getPricetype());
            listModels1.add(goodsListModel);
        }
        for (int idx = 0; idx < listModels1.size(); idx++) {
            // Step-priced items (pricetype "2") still showing the dialog placeholder text block
            // submission. The toast uses a 1-based item index.
            if ("2".equals(listModels1.get(idx).getPricetype())) {
                if ("请选择".equals(listModels1.get(idx).getActualprice())){
                    ToastUtils.showLongToast(getActivity(),"第"+ (idx+1) +"个商品价格不能为空");
                    return;
                }
            }

        }



        // The express name comes from the picker label and the number from the typed field.
        String expressName = WidgetUtils.getText(tvSendname);
        String expressNo = WidgetUtils.getText(tvSendno);

        // The wait indicator appears only after the price check passes, so an early return shows
        // none.
        showwait();
        // Flag 6 routes the reply to sucCess case 6, which finishes the activity when returncode
        // is "1".
        mApi.createOrder(accessToken, expressName, expressNo, total, id, listModels1, contacts_id, contacts_user_id,
                address, receiver, phone, invoiceParamModel, attachmentPaths, "1", "0", 6, "1");
    }

    /**
     * Resets all three tabs to unselected. Callers then mark one, so at most one tab button is
     * selected after each tab change.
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
     * Shows the given fragment in fl_content, hides currentFragment, and then records the given
     * fragment as current.
     */
    private void switchFragment(Fragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The fragment is added on first use and only hidden or shown afterwards, so its entered
        // state survives switching. Both branches commit at once, so the last switch is what
        // shows; AllowingStateLoss lets this run from result callbacks after state may be saved.
        if (fragment.isAdded() == false) {
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            ft.add(R.id.fl_content, fragment);
            ft.commitNowAllowingStateLoss();
            System.out.println("还没添加呢");
        } else {
            // If fragment is already the current one, the hide and show in the same transaction
            // leave it visible.
            ft.hide(currentFragment).show(fragment).commitNowAllowingStateLoss();
            System.out.println("添加了( ⊙o⊙ )哇");
        }
        // Set after the commit so that the next switch hides this fragment.
        currentFragment = fragment;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        // Views bound here are used by initData2 and by every handler until onDestroyView unbinds
        // them.
        View rootView = inflater.inflate(R.layout.fragment_new_order, null);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Two fixed decimals and at least one integer digit: 0.5 formats as "0.50" and 1234.567 as
     * "1234.57". The same format serves gettotal and the row prices.
     */
    DecimalFormat priceFormat = new DecimalFormat("######0.00");

    /**
     * Sums buynum times actualprice over listUIModels and writes the result to total, amount2 and
     * both price labels. A null or non-numeric quantity or price throws inside the loop, and the
     * empty catch then leaves total and the labels at their previous values. An empty list gives
     * "0.00".
     */
    public void gettotal() {
        try {
            Double sumPrice = 0.0;
            for (int i = 0; i < listUIModels.size(); i++) {
                sumPrice += Double.parseDouble(listUIModels.get(i).getBuynum()) * Double.parseDouble(listUIModels.get(i).getActualprice());
            }
            // The same two-decimal string is stored in both total and amount2. total is the amount
            // sent by requestCreateOrder, so the label and the submitted amount always match. For
            // example, quantities 2 and 1 at prices "10.5" and "3" give 24.00.
            total = amount2 = priceFormat.format(sumPrice);
            tvTotalPrice.setText(priceFormat.format(sumPrice));
            tvPrices.setText(priceFormat.format(sumPrice));
        } catch (Exception e) {
        }
    }

    /**
     * Dispatches on the result code only. The checks are separate ifs on distinct codes, so each
     * call runs the single branch whose code matches, or none.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RECODED_1) {
            llSelectCustomer.setVisibility(View.GONE);
            llSelectCustomer2.setVisibility(View.VISIBLE);
            // Kept in the field because the add-contact screen later receives these same extras.
            bundle = data.getExtras();
            CompanySearchModle.ReturndataBean.CompanylistBean companyinfo = (CompanySearchModle.ReturndataBean.CompanylistBean) bundle.getSerializable("companyinfo");
            if (companyinfo != null) {
                // The + "" turns the id into a string whatever its type. This string is sent with
                // the later requests.
                id = companyinfo.getId() + "";
                // The previous customer's saved invoice and logistics no longer apply.
                comInvoLogistics = null;
                showwait();
                // Request 7 fetches this customer's saved invoice and logistics. Its reply can
                // change the selected tab and the receive fields after this method returns.
                mApi.getComInvoLogistics(accessToken, id, 7);

                String taxname = companyinfo.getTaxname();
                String taxno = companyinfo.getTaxno();
                String logo = companyinfo.getLogo();
                String email = companyinfo.getEmail();
                // The company values become the invoice defaults used by tab clicks.
                taxName_def = taxname;
                taxno_def = taxno;
                email_def = email;
                // A missing area id keeps any earlier value.
                if (companyinfo.getAreaid() != null) {
                    areaid = companyinfo.getAreaid();
                }
                tvTaxName.setText(taxname);
                tvTaxNum.setText("纳税人识别号：" + taxno);
                Glide.with(getActivity()).load(logo)
                        .placeholder(R.drawable.business_def).into(ivCompanyLogo);
                String accessToken = KeyValueSPUtils.getString(getActivity(), "accessToken");
                // Request 0 loads this company's contacts; the reply fills the contact row.
                mApi.getCusLinkManList(accessToken, id, 0);


                // The receive, invoice and express sections appear only once a customer is chosen.
                llReceive.setVisibility(View.VISIBLE);
                llInvoice.setVisibility(View.VISIBLE);
                llExpress.setVisibility(View.VISIBLE);

                // The electronic tab becomes the default selection for a new customer.
                selectState();
                llElectronicInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibElectronicInvoice.setSelected(true);
                // Defaults from the company are only pushed when no saved invoice of this customer
                // is known yet. The getComInvoLogistics reply (code 7) may arrive later and
                // override the selection and fields.
                if (comInvoLogistics == null || comInvoLogistics.getReturndata() == null ||
                        comInvoLogistics.getReturndata().getOrderInvoice() == null) {


                    selectState();
                    llElectronicInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                    ibElectronicInvoice.setSelected(true);
                    Bundle bundle = new Bundle();
                    bundle.putString("FragmentNewOrder", "FragmentNewOrder");
                    bundle.putString("FragmentNewOrder_taxName_def", taxName_def);
                    bundle.putString("FragmentNewOrder_taxno_def", taxno_def);
                    bundle.putString("tv_email", email_def);

                    // Before its first add, the form takes defaults as arguments. After that,
                    // setData pushes them to the live form, with the extra FragmentNewOrderRes
                    // key.
                    if (fragment1.isAdded() == false) {
                        fragment1.setArguments(bundle);
                        switchFragment(fragment1);
                    } else {
                        bundle.putString("FragmentNewOrderRes", "FragmentNewOrderRes");
                        switchFragment(fragment1);
                        ((FragmentElectronicInvoice2) fragment1).setData(bundle);
                    }
                }

            }
        }
        // Contact created by AddContanctActivity. The branch shows it, enables the commodity row
        // and fills the receiver name and phone from it.
        if (resultCode == RECODED_2) {
            LogUtils.e("ddd-----------------------------:");
            AddLinkManModel linkMan = (AddLinkManModel) data.getExtras().getSerializable("linkman");
            if (linkMan.getReturndata() != null && linkMan.getReturndata().getLinkman() != null) {
                llSelectContacts.setVisibility(View.GONE);
                llSelectContacts2.setVisibility(View.VISIBLE);
                llSelectCommodity.setClickable(true);
                llSelectCommodity.getBackground().setAlpha(255);
                if (linkMan.getReturndata().getLinkman().getName() != null) {
                    tvContactsName.setText(linkMan.getReturndata().getLinkman().getName());
                    tvReceivePerson.setText(linkMan.getReturndata().getLinkman().getName());
                    // Puts the cursor at the end of the filled name.
                    tvReceivePerson.setSelection(linkMan.getReturndata().getLinkman().getName().length());
                }
                if (linkMan.getReturndata().getLinkman().getMobile() != null) {
                    tvContactsPhone.setText(linkMan.getReturndata().getLinkman().getMobile());
                    // The phone becomes mobile_def, which the electronic form receives on later
                    // tab clicks.
                    mobile_def = linkMan.getReturndata().getLinkman().getMobile();

                    Bundle bundle = new Bundle();
                    bundle.putString("FragmentNewOrder", "FragmentNewOrder");
                    bundle.putString("FragmentNewOrderRes", "FragmentNewOrderRes");
                    bundle.putString("FragmentNewOrder_phone_def", linkMan.getReturndata().getLinkman().getMobile());

                    if (fragment1.isAdded() == false) {
                        fragment1.setArguments(bundle);
                    } else {
                        ((FragmentElectronicInvoice2) fragment1).setDataPhone(bundle);
                    }
                    // The form is shown again only when the electronic tab is the active one.
                    if (ibElectronicInvoice.isSelected()) {
                        switchFragment(fragment1);
                    }


                    tvReceivePhone.setText(linkMan.getReturndata().getLinkman().getMobile());
                }
                // Without a company area id, a contact with a phone leads to
                // ChangePhoneAreaActivity. There, areaid + "" sends the text "null".
                if (areaid == null) {
                    if (linkMan.getReturndata().getLinkman().getMobile() != null) {
                        Intent intent = new Intent(getActivity(), ChangePhoneAreaActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("areaid", areaid + "");
                        bundle.putString("NewOrderActivity", "NewOrderActivity");
                        bundle.putString("phone", linkMan.getReturndata().getLinkman().getMobile());
                        bundle.putString("companyid", id + "");
                        intent.putExtras(bundle);
                        startActivityForResult(intent, REQEST1);
                    }

                }
                // Stored as strings for the order request.
                contacts_id = linkMan.getReturndata().getLinkman().getLinkid() + "";
                contacts_user_id = linkMan.getReturndata().getLinkman().getUserid() + "";
            }
        }

        // Contact picked in CustomerContacts2Activity; all its values arrive as string extras.
        if (RECODED_3 == resultCode) {
            LogUtils.e("-------------2");
            Bundle extras = data.getExtras();
            customer_list_name = extras.getString("customer_list_name");
            customer_list_phone = extras.getString("customer_list_phone");

            contacts_id = extras.getString("contacts_id");
            contacts_user_id = extras.getString("contacts_user_id");
            contacts_gender = extras.getString("contacts_gender");
            contacts_job = extras.getString("contacts_job");

            tvContactsName.setText(customer_list_name);
            tvContactsPhone.setText(customer_list_phone);
            tvReceivePerson.setText(customer_list_name);
            // The null checks guard the length() calls used to place the cursor at the end.
            if (customer_list_name != null) {
                tvReceivePerson.setSelection(customer_list_name.length());
            }
            tvReceivePhone.setText(customer_list_phone);
            if (customer_list_phone != null) {
                tvReceivePhone.setSelection(customer_list_phone.length());
                Bundle bundleRes = new Bundle();
                bundleRes.putString("FragmentNewOrder", "FragmentNewOrder");
                bundleRes.putString("FragmentNewOrderRes", "FragmentNewOrderRes");
                bundleRes.putString("FragmentNewOrder_phone_def", customer_list_phone);

                if (fragment1.isAdded() == false) {
                    fragment1.setArguments(bundleRes);
                } else {
                    ((FragmentElectronicInvoice2) fragment1).setDataPhone(bundleRes);
                }
                if (ibElectronicInvoice.isSelected()) {
                    switchFragment(fragment1);
                }


            }

            // Picking a contact unlocks the commodity row just as adding one does.
            llSelectCommodity.setClickable(true);
            llSelectCommodity.getBackground().setAlpha(255);
            // A contact without a phone always goes to ChangePhoneAreaActivity with its name,
            // gender, job and id. A contact with a phone goes there only when the company has no
            // area id, and with fewer extras.
            if (customer_list_phone == null || "".equals(customer_list_phone)) {
                Intent intent = new Intent(getActivity(), ChangePhoneAreaActivity.class);
                Bundle bundleRes = new Bundle();
                bundleRes.putString("areaid", areaid);
                bundleRes.putString("NewOrderActivity", "NewOrderActivity");
                bundleRes.putString("phone", customer_list_phone);
                bundleRes.putString("companyid", id + "");
                bundleRes.putString("gender", contacts_gender);
                bundleRes.putString("job", contacts_job);
                bundleRes.putString("name", customer_list_name);
                bundleRes.putString("contacts_id", contacts_id + "");
                intent.putExtras(bundleRes);
                startActivityForResult(intent, REQEST1);
            } else if (areaid == null || "".equals(areaid)) {
                Intent intent = new Intent(getActivity(), ChangePhoneAreaActivity.class);
                Bundle bundleRes = new Bundle();
                bundleRes.putString("areaid", areaid + "");
                bundleRes.putString("NewOrderActivity", "NewOrderActivity");
                bundleRes.putString("phone", customer_list_phone + "");
                bundleRes.putString("companyid", id + "");
                intent.putExtras(bundleRes);
                startActivityForResult(intent, REQEST1);
            }
        }
        // Goods chosen in SeclectGoodsActivity. The list view is shown, the special tab and its
        // tip start out visible, and both lists are loaded from the goodlist bundle.
        if (RECODED_4 == resultCode) {
            llProprietaryInvoice.setVisibility(View.VISIBLE);
            tvZzsTip.setVisibility(View.VISIBLE);
            // Replaces "2" with "3" in the tip text. The loop below reverses this when the special
            // option is hidden.
            tvBkfpTip.setText(tvBkfpTip.getText().toString().replace("2", "3"));
            llSelectCommodity.setVisibility(View.GONE);
            llSelectCommodity2.setVisibility(View.VISIBLE);
            bundle1 = data.getBundleExtra("goodlist");
            // The list of network models is replaced here, and requestCreateOrder later rebuilds
            // it from listUIModels. So this list must be non-null before an order is submitted.
            listModels1 = (ArrayList<GoodsListModel>) bundle1.getSerializable("netlist");
            listUIModels.clear();
            ArrayList<GoodListUIModel> uiList = (ArrayList<GoodListUIModel>) bundle1.getSerializable("uilist");

            for (int idx = 0; idx < uiList.size(); idx++) {
                // The special option is hidden when the first item's vatInvoiceFlag is empty, or
                // when any item's flag is "0".
                if (idx == 0 && TextUtils.isEmpty(uiList.get(idx).getVatInvoiceFlag()) || "0".equals(uiList.get(idx).getVatInvoiceFlag())) {
                    llProprietaryInvoice.setVisibility(View.GONE);
                    tvZzsTip.setVisibility(View.GONE);
                    tvBkfpTip.setText(tvBkfpTip.getText().toString().replace("3", "2"));
                }
                // Before display, a step-priced item (type "2") starts at its first step price and
                // a ranged item (type "3") starts at its minimum. This gives gettotal a numeric
                // price for every item, except step-priced items without step prices.
                if ("2".equals(uiList.get(idx).getPricetype())) {
                    if (uiList.get(idx).getGoodsstepprices() != null && !uiList.get(idx).getGoodsstepprices().isEmpty()) {
                        uiList.get(idx).setActualprice(uiList.get(idx).getGoodsstepprices().get(0).getPrice());
                    }
                } else if ("3".equals(uiList.get(idx).getPricetype())) {
                    uiList.get(idx).setActualprice(uiList.get(idx).getMinprice());
                }
            }

            // The same model objects are added, so edits made in the rows change these items
            // directly.
            listUIModels.addAll(uiList);


            // Binds the shared list, then totals it from the initial prices set above.
            commodities3Adapter.setNewData(listUIModels);
            gettotal();
        }
        // Results 12 and 13 reload the current company's contacts through request 0.
        if (RESULT12 == resultCode) {
            mApi.getCusLinkManList(accessToken, id, 0);
        }
        if (RESULT13 == resultCode) {
            mApi.getCusLinkManList(accessToken, id, 0);
        }
        // Result 66 closes the host activity.
        if (RESULT66 == resultCode) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        if (view.getId() == R.id.ll_edit2) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<CharSequence> stepPriceItems = new ArrayList<>();
                    if (listUIModels.get(position).getGoodsstepprices() != null) {
                        final List<GoodListUIModel.GoodssteppricesBeanX> stepPrices = listUIModels.get(position).getGoodsstepprices();
                        for (int i = 0; i < stepPrices.size(); i++) {
                            String price = stepPrices.get(i).getPrice();
                            stepPriceItems.add(stepPrices.get(i).getSteppricename() + ": " + price);
                        }
                        StyledDialog.buildBottomItemDialog(getActivity(), stepPriceItems, "请选择", new MyItemDialogListener() {
                            @Override
                            public void onItemClick(CharSequence text, int which) {
                                listUIModels.get(position).setActualprice(stepPrices.get(which).getPrice());
                                commodities3Adapter.setNewData(listUIModels);
                                gettotal();
                            }
                        }).show();
                    } else {
                        ToastUtils.showShortToast(getContext(), "阶梯价格为空！");
                    }
                }
            });
        }
    }


    /**
     * Row adapter over listUIModels. It binds name, image, quantity and a price editor chosen by
     * pricetype, and edits quantities and prices in place, calling gettotal after each change.
     * Click handlers capture the position at bind time. Each removal calls setNewData, so the rows
     * are bound again with new positions.
     */
    public class Commodities3Adapter extends BaseQuickAdapter<GoodListUIModel, BaseViewHolder> {
        private Activity mActivity;
        /**
         * Views of the range-price popup, built again on every initpopuwindow call.
         */
        private EditText etPrice5;
        private View popview;
        private PopupWindow popupWindow;
        private Button btn_cancel;
        private Button btn_commit;

        public Commodities3Adapter(Activity mActivity, @LayoutRes int layoutResId, @Nullable ArrayList<GoodListUIModel> list) {
            super(layoutResId, list);
            this.mActivity = mActivity;
        }

        /**
         * Opens the range-price popup for the row at position, prefilled with price1's text.
         * Commit parses the entry and clamps it to minPrice..maxPrice. With min 10 and max 20,
         * entering 25 rewrites the field to "20.0", shows a toast and keeps the popup open.
         * Entering 15 writes it to price1 and the model, recomputes the total and closes the
         * popup. Unparseable text is swallowed and nothing changes.
         */
        private void initpopuwindow(TextView price1, TextView price2, TextView price3, int position, double maxPrice, double minPrice) {
            popview = getActivity().getLayoutInflater().inflate(R.layout.pop_dynamic_goods_price, null);
            WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            btn_cancel = popview.findViewById(R.id.btn_cancel);
            etPrice5 = popview.findViewById(R.id.et_price5);
            etPrice5.setText(price1.getText().toString().trim());
            etPrice5.setInputType(InputType.TYPE_CLASS_PHONE);
            etPrice5.setSelection(price1.getText().toString().trim().length());
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A keyboardHandler message 200 ms after the tap toggles the soft keyboard.
                    keyboardHandler.sendEmptyMessageDelayed(0, 200);

                    popupWindow.dismiss();
                }
            });
            btn_commit = popview.findViewById(R.id.btn_commit);
            btn_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        double curPrice = Double.parseDouble(etPrice5.getText().toString().trim());
                        if (curPrice > maxPrice) {
                            etPrice5.setText(maxPrice + "");
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showShortToast(getActivity(), "请输入" + minPrice + "~" + maxPrice + "之间的价格");
                                }
                            });

                        } else if (curPrice < minPrice) {
                            etPrice5.setText(minPrice + "");
                            ToastUtils.showShortToast(getActivity(), "请输入" + minPrice + "~" + maxPrice + "之间的价格");
                        } else {
                            price1.setText(etPrice5.getText().toString().trim());
                            listUIModels.get(position).setActualprice(etPrice5.getText().toString().trim());
                            gettotal();
                            keyboardHandler.sendEmptyMessageDelayed(0, 200);
                            popupWindow.dismiss();
                        }

                    } catch (Exception e) {

                    }
                }
            });
            // The popup is the screen width minus 100 px wide, with wrapped height.
            popupWindow = DialogUtils.getPopupWhindow(getActivity(), popview, windowManager.getDefaultDisplay().getWidth() - 100, WindowManager.LayoutParams.WRAP_CONTENT);
            // Restores full background alpha however the popup closes, pairing with the 0.5f dim
            // below.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(getActivity(), 1f);
                }
            });
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(llView, InputMethodManager.SHOW_FORCED);
                }
            });
            // Shown centred, 300 px down from the top; the background dims and a keyboard toggle
            // follows after 300 ms.
            popupWindow.showAtLocation(llView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 300);
            backgroundAlpha(getActivity(), 0.5f);
            keyboardHandler.sendEmptyMessageDelayed(0, 300);
        }


        @Override
        protected void convert(BaseViewHolder holder, GoodListUIModel item) {
            // Captured once here; the listeners below use it to index listUIModels.
            final int position = holder.getPosition();
            ImageView lineView = holder.getView(R.id.iv_line_short);
            ImageView commodityIconView = holder.getView(R.id.iv_commodities_icon);
            TextView nameView = holder.getView(R.id.tv_commodities_name);
            TextView countView = holder.getView(R.id.tv_count);
            if (item.getLogo() != null && !"".equals(item.getLogo())) {
                //加载商品图片
                Picasso.with(mContext)
                        .load(item.getLogo())
                        .placeholder(R.drawable.default_icon)
                        .error(R.drawable.default_icon)
                        .config(Bitmap.Config.RGB_565)
                        .noFade()
                        .into(commodityIconView);
            } else {
                Picasso.with(mContext)
                        .load(R.drawable.default_icon)
                        .placeholder(R.drawable.default_icon)
                        .error(R.drawable.default_icon)
                        .config(Bitmap.Config.RGB_565)
                        .noFade()
                        .into(commodityIconView);
            }
            if (holder.getPosition() == 0) {
                lineView.setVisibility(View.GONE);
            } else {
                lineView.setVisibility(View.VISIBLE);
            }
            if (item.getGoodsname() != null) {
                nameView.setText(item.getGoodsname());
            }
            if (item.getBuynum() != null) {
                countView.setText(item.getBuynum() + "");
            }
            LinearLayout ll_edit1 = holder.getView(R.id.ll_edit1);
            LinearLayout ll_edit2 = holder.getView(R.id.ll_edit2);
            LinearLayout ll_edit3 = holder.getView(R.id.ll_edit3);
            final TextView price1 = holder.getView(R.id.tv_price1);
            final TextView price2 = holder.getView(R.id.tv_price2);
            final TextView price3 = holder.getView(R.id.tv_price3);
            price1.setInputType(InputType.TYPE_CLASS_NUMBER);

            // Every editor is hidden first because recycled rows may still show another type's
            // editor.
            ll_edit1.setVisibility(View.GONE);
            ll_edit2.setVisibility(View.GONE);
            ll_edit3.setVisibility(View.GONE);

            holder.addOnClickListener(R.id.ll_edit2);

            // A non-numeric actual price throws in parseDouble and its text is shown as a toast. A
            // null or unknown pricetype leaves all editors hidden.
            try {
                if (item.getPricetype() != null) {
                    if ("1".equals(item.getPricetype())) {
                        ll_edit3.setVisibility(View.VISIBLE);
                        price3.setText(priceFormat.format(Double.parseDouble(item.getActualprice())));
                    } else if ("2".equals(item.getPricetype())) {
                        ll_edit2.setVisibility(View.VISIBLE);
                        price2.setText(priceFormat.format(Double.parseDouble(item.getActualprice())));

                    } else if ("3".equals(item.getPricetype())) {
                        ll_edit1.setVisibility(View.VISIBLE);
                        price1.setText(priceFormat.format(Double.parseDouble(item.getActualprice())));
                        try {
                            double maxPrice = Double.parseDouble(item.getMaxprice());
                            double minPrice = Double.parseDouble(item.getMinprice());
                        } catch (NumberFormatException e) {
                        }
                    }
                }

            } catch (Exception e) {
                ToastUtils.showShortToast(getActivity(), e.toString());
            }
            // The bounds are parsed on each tap. If either is missing or non-numeric, the
            // exception is swallowed and the popup does not open.
            price1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        double maxPrice = Double.parseDouble(item.getMaxprice());
                        double minPrice = Double.parseDouble(item.getMinprice());
                        LogUtils.e("maxPrice:============:" + maxPrice);
                        LogUtils.e("minPrice:============:" + minPrice);
                        initpopuwindow(price1, price2, price3, position, maxPrice, minPrice);
                    } catch (Exception e) {

                    }
                }
            });
            // Adds one to the quantity. tv_count and the shared list get the new value, then the
            // total is recomputed; for example, buynum "2" becomes "3".
            holder.getView(R.id.iv_add_count).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int count1 = Integer.parseInt(item.getBuynum());
                    int newCount = count1 + 1;
                    holder.setText(R.id.tv_count, newCount + "");
                    if (newCount > 0) {
                        holder.setGone(R.id.iv_subduction, true);
                        holder.setGone(R.id.tv_count, true);
                        listUIModels.get(position).setBuynum(newCount + "");
                    } else {
                        listUIModels.remove(position);
                        commodities3Adapter.setNewData(listUIModels);
                    }
                    TextView count = holder.getView(R.id.tv_count);
                    item.setBuynum(count.getText().toString());
                    gettotal();
                }
            });
            // Subtracts one; at zero or below, the row is removed from listUIModels and the list
            // is bound again. For example, buynum "1" gives 0 and deletes the row, while "3"
            // becomes "2".
            holder.getView(R.id.iv_subduction).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int count1 = Integer.parseInt(item.getBuynum());
                    int newCount = count1 - 1;
                    holder.setText(R.id.tv_count, newCount + "");
                    if (newCount > 0) {
                        holder.setGone(R.id.iv_subduction, true);
                        holder.setGone(R.id.tv_count, true);
                        listUIModels.get(position).setBuynum(newCount + "");
                    } else {
                        listUIModels.remove(position);
                        commodities3Adapter.setNewData(listUIModels);
                    }
                    TextView count = holder.getView(R.id.tv_count);
                    item.setBuynum(count.getText().toString());
                    gettotal();
                }
            });
            // Deletes the row at its bound position and recomputes the total.
            holder.getView(R.id.bt_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listUIModels.remove(position);
                    commodities3Adapter.setNewData(listUIModels);
                    gettotal();
                }
            });
        }
    }

    /**
     * Handles replies by flag after the base class has seen them, returning early on an invalid
     * token or null data. Each UI change inside is posted through runOnUiThread.
     */
    @Override
    public void sucCess(String result, int flag, Object data, HttpInfo info) {
        super.sucCess(result, flag, data, info);
        if (mFlag == INVALID_TOKEN)
            return;
        if (data == null) {
            return;
        }
        switch (flag) {
            case 0:
                // Contacts of the current company. With one or more, the first becomes the order
                // contact; with none, the contact row turns into an add-contact prompt.
                final CustomerContactModel contactModel = (CustomerContactModel) data;
                if ("1".equals(contactModel.getReturncode())) {
                    if (contactModel.getReturndata().getUserlist().size() >= 1) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                llSelectContacts.setVisibility(View.GONE);
                                llSelectContacts2.setVisibility(View.VISIBLE);
                                llSelectCommodity.setClickable(true);
                                llSelectCommodity.getBackground().setAlpha(255);
                                // Only the first listed contact is used. Its name and phone also
                                // fill the receiver fields, and its phone becomes mobile_def.
                                if (contactModel.getReturndata() != null && contactModel.getReturndata().getUserlist() != null && contactModel.getReturndata().getUserlist().get(0) != null) {
                                    tvContactsName.setText(contactModel.getReturndata().getUserlist().get(0).getName());
                                    tvContactsPhone.setText(contactModel.getReturndata().getUserlist().get(0).getMobile() + "");
                                    tvReceivePerson.setText(contactModel.getReturndata().getUserlist().get(0).getName());

                                    tvReceivePhone.setText(contactModel.getReturndata().getUserlist().get(0).getMobile());
                                    mobile_def = contactModel.getReturndata().getUserlist().get(0).getMobile();

                                    Bundle bundle = new Bundle();
                                    bundle.putString("FragmentNewOrder", "FragmentNewOrder");
                                    bundle.putString("FragmentNewOrderRes", "FragmentNewOrderRes");
                                    bundle.putString("FragmentNewOrder_phone_def", contactModel.getReturndata().getUserlist().get(0).getMobile());

                                    // The electronic form gets the phone; it shows only while its
                                    // tab is the selected one.
                                    if (fragment1.isAdded() == false) {
                                        fragment1.setArguments(bundle);
                                    } else {
                                        ((FragmentElectronicInvoice2) fragment1).setDataPhone(bundle);
                                    }
                                    if (ibElectronicInvoice.isSelected()) {
                                        switchFragment(fragment1);
                                    }

                                    // Both ids of the first contact become the order's contact
                                    // ids.
                                    contacts_id = contactModel.getReturndata().getUserlist().get(0).getId() + "";
                                    contacts_user_id = contactModel.getReturndata().getUserlist().get(0).getUserid() + "";
                                    // A first contact without a phone opens
                                    // ChangePhoneAreaActivity with its gender, job, name and id. A
                                    // contact with a phone goes there only when the company has no
                                    // area id.
                                    if (contactModel.getReturndata().getUserlist().get(0).getMobile() == null || "".equals(contactModel.getReturndata().getUserlist().get(0).getMobile())) {
                                        Intent intent = new Intent(getActivity(), ChangePhoneAreaActivity.class);
                                        Bundle bundle2 = new Bundle();
                                        if (contactModel.getReturndata().getUserlist().get(0).getGender() != null) {
                                            gender = contactModel.getReturndata().getUserlist().get(0).getGender();
                                        }
                                        if (contactModel.getReturndata().getUserlist().get(0).getJob() != null) {
                                            job = contactModel.getReturndata().getUserlist().get(0).getJob();
                                        }
                                        if (contactModel.getReturndata().getUserlist().get(0).getMobile() != null) {
                                            mobile = contactModel.getReturndata().getUserlist().get(0).getMobile();
                                        }
                                        if (contactModel.getReturndata().getUserlist().get(0).getName() != null) {
                                            name = contactModel.getReturndata().getUserlist().get(0).getName();
                                        }
                                        if (contactModel.getReturndata().getUserlist().get(0).getId() != null) {
                                        }
                                        bundle2.putString("areaid", areaid + "");
                                        bundle2.putString("NewOrderActivity", "NewOrderActivity");
                                        bundle2.putString("phone", contactModel.getReturndata().getUserlist().get(0).getMobile());
                                        bundle2.putString("companyid", id + "");
                                        bundle2.putString("gender", gender);
                                        bundle2.putString("job", job);
                                        bundle2.putString("name", name);
                                        LogUtils.e("=================1212:" + contacts_id);
                                        bundle2.putString("contacts_id", contacts_id + "");
                                        intent.putExtras(bundle2);
                                        startActivityForResult(intent, REQEST1);

                                    } else if (areaid == null || "".equals(areaid)) {
                                        Intent intent = new Intent(getActivity(), ChangePhoneAreaActivity.class);
                                        Bundle bundle2 = new Bundle();
                                        bundle2.putString("areaid", areaid);
                                        bundle2.putString("NewOrderActivity", "NewOrderActivity");
                                        bundle2.putString("phone", contactModel.getReturndata().getUserlist().get(0).getMobile());
                                        bundle2.putString("companyid", id);
                                        intent.putExtras(bundle2);
                                        startActivityForResult(intent, REQEST1);
                                    }
                                }
                            }
                        });
                    } else {
                        // No contacts: the picked-contact row hides and the prompt row appears.
                        // The prompt row is made clickable only when a customer is shown. Its text
                        // is what ll_select_contacts checks before opening AddContanctActivity.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                llSelectContacts2.setVisibility(View.GONE);
                                llSelectContacts.setVisibility(View.VISIBLE);
                                if (llSelectCustomer2.getVisibility() == View.VISIBLE) {
                                    llSelectContacts.setClickable(true);
                                    llSelectContacts.getBackground().setAlpha(255);
                                }
                                tvSelectContacts.setText("添加联系人");
                            }
                        });
                    }
                } else {
                    showError(objectModel.getErrormsg(), getActivity());
                }

                break;
            // Order creation: returncode "1" finishes the host activity. Any other code shows the
            // error text that mApi extracts from the raw result.
            case 6:
                if (data != null) {
                    NewOrderNetModel model = (NewOrderNetModel) data;
                    if ("1".equals(model.getReturncode())) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getActivity().finish();
                            }
                        });
                    } else {
                        showError(mApi.getError(result), getActivity());
                    }
                }
                break;
            // Saved invoice and logistics of the customer. The model is stored in the field before
            // the returncode check.
            case 7:
                if (data != null) {
                    comInvoLogistics = (ComInvoLogisticsModel) data;
                    if ("1".equals(comInvoLogistics.getReturncode())) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (comInvoLogistics.getReturndata() != null) {
                                    LogUtils.e("===============================================");
                                    if (comInvoLogistics.getReturndata().getOrderInvoice() != null && comInvoLogistics.getReturndata().getOrderInvoice().getInvoiceHeaderType() != null) {
                                        // The saved header type picks the tab: "03" electronic,
                                        // "00" normal, "02" special. Any other value leaves the
                                        // tabs unchanged.
                                        invoicetype = comInvoLogistics.getReturndata().getOrderInvoice().getInvoiceHeaderType();
                                        String invoiceName = comInvoLogistics.getReturndata().getOrderInvoice().getInvoiceName();
                                        String taxNumber = comInvoLogistics.getReturndata().getOrderInvoice().getTaxNumber();
                                        String email = comInvoLogistics.getReturndata().getOrderInvoice().getEmail();
                                        // Only non-empty saved values replace the company
                                        // defaults.
                                        if (!WidgetUtils.isEmpty(invoiceName)) {
                                            taxName_def = invoiceName;
                                        }
                                        if (!WidgetUtils.isEmpty(taxNumber)) {
                                            taxno_def = taxNumber;
                                        }
                                        if (!WidgetUtils.isEmpty(email)) {
                                            email_def = email;
                                        }
                                        if ("03".equals(invoicetype)) {

                                            selectState();
                                            llElectronicInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                                            ibElectronicInvoice.setSelected(true);
                                            // The tv_ keys fill the electronic form's fields
                                            // directly, while the ..._def keys carry its defaults.
                                            Bundle bundle1 = new Bundle();
                                            bundle1.putString("tv_invoice_content", comInvoLogistics.getReturndata().getOrderInvoice().getInvoiceContent());
                                            bundle1.putString("tv_invoice_headertype", comInvoLogistics.getReturndata().getOrderInvoice().getInvoiceHeaderType());
                                            bundle1.putString("tv_company_name", comInvoLogistics.getReturndata().getOrderInvoice().getInvoiceName());
                                            bundle1.putString("tv_tax_num", comInvoLogistics.getReturndata().getOrderInvoice().getTaxNumber());
                                            bundle1.putString("tv_email", comInvoLogistics.getReturndata().getOrderInvoice().getEmail());
                                            bundle1.putString("FragmentNewOrder", "FragmentNewOrder");
                                            bundle1.putString("FragmentNewOrder_taxName_def", comInvoLogistics.getReturndata().getOrderInvoice().getInvoiceName());
                                            bundle1.putString("FragmentNewOrder_taxno_def", comInvoLogistics.getReturndata().getOrderInvoice().getTaxNumber());
                                            if (fragment1.isAdded() == false) {
                                                fragment1.setArguments(bundle1);
                                                switchFragment(fragment1);
                                            } else {
                                                switchFragment(fragment1);
                                                ((FragmentElectronicInvoice2) fragment1).setData(bundle1);
                                            }


                                        } else if ("00".equals(invoicetype)) {
                                            selectState();
                                            llNormalInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                                            ibNormalInvoice.setSelected(true);

                                            Bundle bundle2 = new Bundle();
                                            bundle2.putString("tv_invoice_content", comInvoLogistics.getReturndata().getOrderInvoice().getInvoiceContent());
                                            bundle2.putString("tv_invoice_type", comInvoLogistics.getReturndata().getOrderInvoice().getInvoiceHeaderType());
                                            bundle2.putString("tv_tax_num", comInvoLogistics.getReturndata().getOrderInvoice().getTaxNumber());
                                            bundle2.putString("tv_company_name", comInvoLogistics.getReturndata().getOrderInvoice().getInvoiceName());
                                            // The normal form receives these values through
                                            // setArguments alone.
                                            fragment3.setArguments(bundle2);
                                            switchFragment(fragment3);
                                        } else if ("02".equals(invoicetype)) {
                                            selectState();
                                            llProprietaryInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                                            ibProprietaryInvoice.setSelected(true);

                                            Bundle bundle3 = new Bundle();
                                            bundle3.putString("tv_company_name", comInvoLogistics.getReturndata().getOrderInvoice().getInvoiceName());
                                            bundle3.putString("tv_tax_num", comInvoLogistics.getReturndata().getOrderInvoice().getTaxNumber());
                                            bundle3.putString("tv_register_address", comInvoLogistics.getReturndata().getOrderInvoice().getRegisterAddress());
                                            bundle3.putString("tv_register_phone", comInvoLogistics.getReturndata().getOrderInvoice().getRegisterPhone());
                                            bundle3.putString("tv_bank", comInvoLogistics.getReturndata().getOrderInvoice().getOpenBank());
                                            bundle3.putString("tv_bank_num", comInvoLogistics.getReturndata().getOrderInvoice().getBankAccount());
                                            bundle3.putString("FragmentNewOrder", "FragmentNewOrder");
                                            bundle3.putString("FragmentNewOrder_taxName_def", comInvoLogistics.getReturndata().getOrderInvoice().getInvoiceName());
                                            bundle3.putString("FragmentNewOrder_taxno_def", comInvoLogistics.getReturndata().getOrderInvoice().getTaxNumber());
                                            if (fragment2.isAdded() == false) {
                                                fragment2.setArguments(bundle3);
                                                switchFragment(fragment2);
                                            } else {
                                                switchFragment(fragment2);
                                                ((FragmentSpecialInvoice2) fragment2).setData(bundle3);
                                            }
                                        }

                                    }
                                    // Saved logistics overwrite the receive fields and can replace
                                    // the contact name and phone filled by flag 0.
                                    if (comInvoLogistics.getReturndata().getLogistics() != null) {
                                        if (comInvoLogistics.getReturndata().getLogistics().getMailAddress() != null) {
                                            tvReceiveAddress.setText(comInvoLogistics.getReturndata().getLogistics().getMailAddress());
                                            tvReceiveAddress.setSelection(comInvoLogistics.getReturndata().getLogistics().getMailAddress().length());
                                        }
                                        if (comInvoLogistics.getReturndata().getLogistics().getMailLinkman() != null) {
                                            tvReceivePerson.setText(comInvoLogistics.getReturndata().getLogistics().getMailLinkman());
                                            tvReceivePerson.setSelection(comInvoLogistics.getReturndata().getLogistics().getMailLinkman().length());
                                        }
                                        if (comInvoLogistics.getReturndata().getLogistics().getMailPhone() != null) {
                                            tvReceivePhone.setText(comInvoLogistics.getReturndata().getLogistics().getMailPhone());
                                            tvReceivePhone.setSelection(comInvoLogistics.getReturndata().getLogistics().getMailPhone().length());
                                        }
                                    }
                                }
                            }
                        });
                    } else if (!TextUtils.isEmpty(comInvoLogistics.getErrormsg())) {
                        showError(comInvoLogistics.getErrormsg(), getActivity());
                    }


                }
                break;
        }
    }


    /**
     * Request failures get no handling in this fragment.
     */
    @Override
    public void fail(String error, int flag) {

    }

    /**
     * Hides the bottom confirm bar while the keyboard is up and shows it again when the keyboard
     * closes.
     */
    private KeyBoardHelper.OnKeyBoardStatusChangeListener onKeyBoardStatusChangeListener =
            new KeyBoardHelper.OnKeyBoardStatusChangeListener() {
                @Override
                public void OnKeyBoardClose(int oldKeyBoardHeight) {
                    rlBottom.setVisibility(View.VISIBLE);
                }

                @Override
                public void OnKeyBoardPop(int keyBoardHeight) {
                    rlBottom.setVisibility(View.GONE);
                }
            };

    /**
     * Attachment list passed to createOrder; this class only reads it.
     */
    ArrayList<String> attachmentPaths = new ArrayList<>();
    /**
     * Express choices filled in initData2; the bottom-sheet position indexes this list.
     */
    ArrayList<BottomSheetBean> expressCompanies = new ArrayList<>();

    /**
     * Every message, whatever its content, toggles the soft keyboard through toggleSoftInput. The
     * price popup posts delayed messages when it opens, commits and cancels.
     */
    Handler keyboardHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            InputMethodManager imm = (InputMethodManager) FragmentNewOrder.this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            return false;
        }
    });

    /**
     * One click handler for all the bound rows and the confirm button, dispatched on view id.
     */
    @OnClick({R.id.bt_confirm_order, R.id.ll_electronic_invoice, R.id.ll_normal_invoice,
            R.id.ll_proprietary_invoice, R.id.ll_select_commodity, R.id.ll_select_contacts, R.id.ll_select_contacts2,
            R.id.ll_select_customer, R.id.ll_select_customer2, R.id.rl_select_commodity,
            R.id.rl_select_customer, R.id.rl_sendname})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.bt_confirm_order:
                // Locals snapshot the customer and contact ids for this submission.
                String companyId = "" + id;
                String contacts_id = this.contacts_id;
                String contacts_user_id = this.contacts_user_id;

                // Checks run in the form's order and stop at the first missing step: customer,
                // contact, goods section, then at least one goods row.
                if (llSelectCustomer2.getVisibility() == View.GONE) {
                    ToastUtils.showLongToast(getActivity(), "请选择客户！");
                    return;
                } else if (llSelectCustomer2.getVisibility() == View.VISIBLE && llSelectContacts2.getVisibility() == View.GONE) {
                    ToastUtils.showLongToast(getActivity(), "请选择或创建联系人！");
                    return;
                } else if (llSelectCustomer2.getVisibility() == View.VISIBLE && llSelectContacts2.getVisibility() == View.VISIBLE
                        && llSelectCommodity2.getVisibility() == View.GONE) {
                    ToastUtils.showLongToast(getActivity(), "请选择商品！");
                    return;
                } else if (llSelectCommodity2.getVisibility() == View.VISIBLE && llSelectContacts2.getVisibility() == View.VISIBLE
                        && llSelectCommodity2.getVisibility() == View.VISIBLE && listUIModels.size() <= 0) {
                    ToastUtils.showLongToast(getActivity(), "没有选择任何商品！");
                    return;
                }


                // Invoice data comes from whichever tab button is selected. Each tab reads its own
                // form's toInvoiceBundle, sets invoicetype and validates before
                // requestCreateOrder.
                if (ibElectronicInvoice.isSelected()) {
                    Bundle bundle = ((FragmentElectronicInvoice2) fragment1).toInvoiceBundle();
                    bankaccount = bundle.getString("bankaccount");
                    email = bundle.getString("email");
                    invoicecontent = bundle.getString("invoicecontent");
                    // The electronic form exposes its header type under the key
                    // tv_invoiceheader_type, while the other two forms use invoiceheadertype.
                    invoiceheadertype = bundle.getString("tv_invoiceheader_type");
                    invoicename = bundle.getString("invoicename");
                    invoicetype = bundle.getString("invoicetype");
                    openbank = bundle.getString("openbank");
                    receivetel = bundle.getString("receivetel");
                    registeraddress = bundle.getString("registeraddress");
                    registerphone = bundle.getString("registerphone");
                    taxnumber = bundle.getString("taxnumber");

                    // The tab decides the invoice type, replacing the value read from the form.
                    invoicetype = "03";

                    if (!WidgetUtils.isEmpty(invoiceheadertype)) {
                        // A personal header clears the company and bank fields before sending.
                        // Only the receive phone is required, and it must pass checkMobile.
                        if ("01".equals(invoiceheadertype)) { //个人

                            invoicename = "";
                            taxnumber = "";
                            openbank = "";
                            bankaccount = "";
                            registerphone = "";

                            if (WidgetUtils.isEmpty(receivetel)) {
                                ToastUtils.showShortToast(getActivity(), "接收手机号不能为空！");
                            } else if (!RegexUtils.checkMobile(receivetel)) {
                                ToastUtils.showShortToast(getActivity(), "接收手机号格式不正确！");
                            } else {
                                requestCreateOrder(companyId, contacts_id, contacts_user_id);
                            }

                        } else if ("02".equals(invoiceheadertype)) { //企业

                            if (WidgetUtils.isEmpty(invoicename)) {
                                ToastUtils.showShortToast(getActivity(), "企业名称不能为空！");
                            } else if (WidgetUtils.isEmpty(taxnumber)) {
                                ToastUtils.showShortToast(getActivity(), "纳税人识别号不能为空！");
                            } else if (!RegexUtils.checkTaxNumber(taxnumber)) {
                                ToastUtils.showShortToast(getActivity(), "纳税人识别号长度不正确！");
                            } else if (WidgetUtils.isEmpty(receivetel)) {
                                ToastUtils.showShortToast(getActivity(), "接收手机号不能为空！");
                            } else if (!RegexUtils.checkMobile(receivetel)) {
                                ToastUtils.showShortToast(getActivity(), "接收手机号格式不正确！");
                            } else {
                                requestCreateOrder(companyId, contacts_id, contacts_user_id);
                            }
                        } else {
                            ToastUtils.showShortToast(getActivity(), "开票对象异常！");
                        }
                    } else {
                        ToastUtils.showShortToast(getActivity(), "请选择开票对象！");
                    }
                } else if (ibNormalInvoice.isSelected()) {
                    Bundle bundle = ((FragmentNormalInvoice2) fragment3).toInvoiceBundle();
                    bankaccount = bundle.getString("bankaccount");
                    email = bundle.getString("email");
                    invoicecontent = bundle.getString("invoicecontent");
                    invoiceheadertype = bundle.getString("invoiceheadertype");
                    invoicename = bundle.getString("invoicename");
                    invoicetype = bundle.getString("invoicetype");
                    openbank = bundle.getString("openbank");
                    receivetel = bundle.getString("receivetel");
                    registeraddress = bundle.getString("registeraddress");
                    registerphone = bundle.getString("registerphone");
                    taxnumber = bundle.getString("taxnumber");

                    // The normal tab runs no field checks before sending.
                    invoicetype = "00";
                    requestCreateOrder(companyId, contacts_id, contacts_user_id);

                } else if (ibProprietaryInvoice.isSelected()) {

                    Bundle bundle = ((FragmentSpecialInvoice2) fragment2).toInvoiceBundle();
                    bankaccount = bundle.getString("bankaccount");
                    email = bundle.getString("email");
                    invoicecontent = bundle.getString("invoicecontent");
                    invoiceheadertype = bundle.getString("invoiceheadertype");
                    invoicename = bundle.getString("invoicename");
                    invoicetype = bundle.getString("invoicetype");
                    openbank = bundle.getString("openbank");
                    receivetel = bundle.getString("receivetel");
                    registeraddress = bundle.getString("registeraddress");
                    registerphone = bundle.getString("registerphone");
                    taxnumber = bundle.getString("taxnumber");

                    LogUtils.e("taxnumber:==========================1" + taxnumber);

                    invoicetype = "02";

                    // The special tab requires name, tax number, register phone, bank, account and
                    // register address, in that order, before sending.
                    if (WidgetUtils.isEmpty(invoicename)) {
                        ToastUtils.showShortToast(getActivity(), "企业名称不能为空！");
                    } else if (WidgetUtils.isEmpty(taxnumber)) {
                        ToastUtils.showShortToast(getActivity(), "纳税人识别号不能为空！");
                    } else if (!RegexUtils.checkTaxNumber(taxnumber)) {
                        ToastUtils.showShortToast(getActivity(), "纳税人识别号长度不正确！");
                    } else if (WidgetUtils.isEmpty(registerphone)) {
                        ToastUtils.showShortToast(getActivity(), "注册电话不能为空！");
                    } else if (WidgetUtils.isEmpty(openbank)) {
                        ToastUtils.showShortToast(getActivity(), "开户银行不能为空！");
                    } else if (WidgetUtils.isEmpty(bankaccount)) {
                        ToastUtils.showShortToast(getActivity(), "银行账户不能为空！");
                    } else if (WidgetUtils.isEmpty(registeraddress)) {
                        ToastUtils.showShortToast(getActivity(), "注册地址不能为空！");
                    } else {
                        requestCreateOrder(companyId, contacts_id, contacts_user_id);
                    }
                } else {
                    // No tab is selected, so nothing is sent.
                    ToastUtils.showShortToast(getActivity(), "请选择一种发票类型！");
                }

                break;
            // Both customer rows open the customer list; its result arrives with code 6.
            case R.id.ll_select_customer:
                startActivityForResult(new Intent(getActivity(), CusTomerListSelectActivity.class), RECODE);
                break;
            case R.id.ll_electronic_invoice:
                // Electronic tab: while no saved invoice is known, the current defaults, including
                // mobile_def, are pushed to the form. Otherwise the form is shown as reply 7 left
                // it.
                hideKeyboard();
                selectState();
                llElectronicInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibElectronicInvoice.setSelected(true);
                llExpress.setVisibility(View.VISIBLE);

                if (comInvoLogistics == null || comInvoLogistics.getReturndata() == null ||
                        comInvoLogistics.getReturndata().getOrderInvoice() == null) {

                    Bundle bundle = new Bundle();
                    bundle.putString("FragmentNewOrder", "FragmentNewOrder");
                    bundle.putString("FragmentNewOrder_taxName_def", taxName_def);
                    bundle.putString("FragmentNewOrder_taxno_def", taxno_def);
                    bundle.putString("tv_company_name", taxName_def);
                    bundle.putString("tv_tax_num", taxno_def);
                    bundle.putString("FragmentNewOrder_phone_def", mobile_def);
                    bundle.putString("tv_email", email_def);

                    if (fragment1.isAdded() == false) {
                        fragment1.setArguments(bundle);
                        switchFragment(fragment1);
                    } else {
                        switchFragment(fragment1);
                        ((FragmentElectronicInvoice2) fragment1).setData(bundle);
                        ((FragmentElectronicInvoice2) fragment1).setDataPhone(bundle);
                    }
                } else {
                    switchFragment(fragment1);
                }

                break;
            case R.id.ll_normal_invoice:
                selectState();
                llNormalInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibNormalInvoice.setSelected(true);
                // The normal tab hides the express section, and the other two tabs show it.
                llExpress.setVisibility(View.GONE);


                // Defaults go in as arguments only, and the form is shown in either case.
                if (comInvoLogistics == null || comInvoLogistics.getReturndata() == null ||
                        comInvoLogistics.getReturndata().getOrderInvoice() == null) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("FragmentNewOrder", "FragmentNewOrder");
                    bundle2.putString("FragmentNewOrder_taxName_def", taxName_def);
                    bundle2.putString("FragmentNewOrder_taxno_def", taxno_def);
                    bundle2.putString("tv_company_name", taxName_def);
                    bundle2.putString("tv_tax_num", taxno_def);
                    bundle2.putString("tv_email", email_def);
                    fragment3.setArguments(bundle2);
                }

                switchFragment(fragment3);
                break;
            case R.id.ll_proprietary_invoice:
                selectState();
                llProprietaryInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibProprietaryInvoice.setSelected(true);
                llExpress.setVisibility(View.VISIBLE);


                if (comInvoLogistics == null || comInvoLogistics.getReturndata() == null ||
                        comInvoLogistics.getReturndata().getOrderInvoice() == null) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("FragmentNewOrder", "FragmentNewOrder");
                    bundle3.putString("FragmentNewOrder_taxName_def", taxName_def);
                    bundle3.putString("FragmentNewOrder_taxno_def", taxno_def);
                    bundle3.putString("tv_email", email_def);
                    if (fragment2.isAdded() == false) {
                        fragment2.setArguments(bundle3);
                        switchFragment(fragment2);
                    } else {
                        switchFragment(fragment2);
                        ((FragmentSpecialInvoice2) fragment2).setData(bundle3);
                    }
                } else {
                    switchFragment(fragment2);
                }

                break;
            case R.id.ll_select_contacts:
                // Opens AddContanctActivity only while the row shows the add-contact prompt set by
                // an empty contact reply. The customer extras are passed along, and the result
                // arrives with code 2.
                if ("添加联系人".equals(WidgetUtils.getText(tvSelectContacts))) {
                    intent = new Intent(getActivity(), AddContanctActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, RECODE2);
                }
                break;
            case R.id.ll_select_contacts2:
                // Opens the contact picker for the current company; the result arrives with code
                // 7.
                if (llSelectContacts2.getVisibility() == View.VISIBLE) {
                    intent = new Intent(getActivity(), CustomerContacts2Activity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("NewOrderActivity", "NewOrderActivity");
                    bundle2.putString("NewOrderActivityCompanyId", id);
                    intent.putExtras(bundle2);
                    startActivityForResult(intent, RECODE3);
                }
                break;

            // First goods selection; the result arrives with code 8.
            case R.id.ll_select_commodity:
                Intent intent1 = new Intent(getActivity(), SeclectGoodsActivity.class);
                startActivityForResult(intent1, RECODE4);
                break;
            case R.id.rl_select_customer:
                startActivityForResult(new Intent(getActivity(), CusTomerListSelectActivity.class), RECODE);
                break;
            case R.id.rl_select_commodity:

                // Reopens the goods picker with the last goods bundle plus the current rows, so
                // edited quantities and prices go back to it. A result with code 8 replaces the
                // list.
                intent = new Intent(getActivity(), SeclectGoodsActivity.class);
                bundle1.putSerializable("uilist", listUIModels);
                intent.putExtras(bundle1);
                startActivityForResult(intent, RECODE5);

                break;
            case R.id.rl_sendname:

                // Bottom sheet of expressCompanies; the tapped entry's trimmed text becomes the
                // express name.
                DialogAssigner.getInstance().assignBottomSheetLv(getActivity(), null, expressCompanies, null,
                        new MyItemDialogListener() {
                            @Override
                            public void onItemClick(CharSequence text, int position) {
                                tvSendname.setText(expressCompanies.get(position).text.trim());
                            }
                        }).show();
                break;
        }
    }

}
