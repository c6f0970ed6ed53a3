/*
 * Lets the user change an existing order. A picker activity returns an order id, the server's
 * order details are loaded into the customer, contact, delivery, invoice and goods views, each
 * goods row's price can be edited, and the changed order is sent back. Control runs from
 * onActivityResult to getOrderInfo, whose reply fills listUIModels and the invoice fields in
 * sucCess case 0. Price edits write into that same list and call gettotal; the confirm button
 * calls requestChangeOrder, which sends createOrder, and sucCess case 6 closes the host activity.
 * initData2 creates the adapter and orderitemsids, so it must run before any reply or submit uses
 * them.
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
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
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
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.widget.DialogUtils;
import com.zenteDor.widget.dialog.StyledDialog;
import com.zenteDor.widget.dialog.interfaces.MyItemDialogListener;
import com.squareup.picasso.Picasso;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.ServerCusOrder2Activity;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.GoodListUIModel;
import com.dalnovan.eq366pt.android.modle.GoodsListModel;
import com.dalnovan.eq366pt.android.modle.InvoiceParamModel;
import com.dalnovan.eq366pt.android.modle.NewOrderNetModel;
import com.dalnovan.eq366pt.android.modle.OrderInfoModel;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter sends taps on a row's ll_edit2 view, which convert registers as a child click, to
 * onItemChildClick.
 */
public class FragmentChangeOrder extends EqBaseFragment implements BaseQuickAdapter.OnItemChildClickListener{
    /**
     * Kept from the ButterKnife bind in createContentView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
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
    /**
     * The receiver name, phone and address fields are editable and start with the order's
     * logistics data; requestChangeOrder reads their trimmed text at submit.
     */
    @BindView(R.id.tv_receive_person)
    EditText tvReceivePerson;
    @BindView(R.id.tv_receive_phone)
    EditText tvReceivePhone;
    @BindView(R.id.tv_receive_address)
    EditText tvReceiveAddress;
    @BindView(R.id.iv_commodity_icon)
    ImageView ivCommodityIcon;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.iv_arrow1)
    ImageView ivArrow1;
    /**
     * The select-commodity row is swapped for llSelectCommodity2 once an order loads.
     */
    @BindView(R.id.rl_select_commodity)
    RelativeLayout rlSelectCommodity;
    @BindView(R.id.ll_select_commodity)
    LinearLayout llSelectCommodity;
    @BindView(R.id.recycle_commodity)
    RecyclerView recycleCommodity;
    /**
     * The visibility of this view and of llSelectCustomer2 and llSelectContacts2 is the state the
     * confirm button checks. sucCess makes all three VISIBLE together.
     */
    @BindView(R.id.ll_select_commodity2)
    LinearLayout llSelectCommodity2;
    @BindView(R.id.iv_customer_icon)
    ImageView ivCustomerIcon;
    @BindView(R.id.rl_select_customer)
    RelativeLayout rlSelectCustomer;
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
    @BindView(R.id.iv_arrow3)
    ImageView ivArrow3;
    @BindView(R.id.iv_arrow2)
    ImageView ivArrow2;
    @BindView(R.id.ll_invoice)
    LinearLayout llInvoice;
    @BindView(R.id.ll_receive)
    LinearLayout llReceive;
    /**
     * The confirm bar, hidden while the soft keyboard is open.
     */
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.bt_confirm_order)
    Button btConfirmOrder;
    /**
     * The anchor view the price popup is shown against.
     */
    @BindView(R.id.ll_view)
    LinearLayout llView;
    /**
     * tvPrices and tvTotalPrice both show the same two-decimal total from gettotal and are both
     * cleared before the picker opens.
     */
    @BindView(R.id.tv_prices)
    TextView tvPrices;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    @BindView(R.id.nest_scroll)
    NestedScrollView nestScroll;


    /**
     * Backed by listUIModels itself, so the adapter and this fragment read and mutate one list.
     */
    private Commodities3Adapter commodities3Adapter;
    /**
     * The rows of the loaded order. It is filled in sucCess, changed by price edits and deletions,
     * then re-given to the adapter with setNewData. requestChangeOrder turns it into the request
     * body.
     */
    private ArrayList<GoodListUIModel> listUIModels = new ArrayList<>();
    /**
     * Read from shared preferences in initData2 and passed to both getOrderInfo and createOrder.
     */
    private String accessToken;
    private KeyBoardHelper boardHelper;

    public FragmentChangeOrder() {
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };
    }

    /**
     * Prepares the screen before any order is loaded. It hooks keyboard events to the bottom bar,
     * greys out the customer and contact rows, reads the token and wires the goods list to its
     * adapter.
     */
    @Override
    protected void initData2() {
        //输入法开始=========
        boardHelper = new KeyBoardHelper(getActivity());
        // onCreate is called on the helper before the status listener is set.
        boardHelper.onCreate();
        boardHelper.setOnKeyBoardStatusChangeListener(onKeyBoardStatusChangeListener);
        // The customer and contact rows take no taps. Drawable alpha runs from 0 to 255, so 100
        // draws their backgrounds at about 39% opacity.
        llSelectContacts.setClickable(false);
        llSelectContacts.getBackground().setAlpha(100);
        llSelectCustomer.setClickable(false);
        llSelectCustomer.getBackground().setAlpha(100);
        // Created here once. sucCess and requestChangeOrder clear it and refill it, so it must
        // exist before either runs.
        orderitemsids = new ArrayList<String>();
        accessToken = KeyValueSPUtils.getString(getActivity(), "accessToken");
        // The list's own scrolling is switched off, so the rows move with the enclosing
        // NestedScrollView.
        ScrollLinearLayoutManager layoutManager = new ScrollLinearLayoutManager(getActivity());
        layoutManager.setScrollEnabled(false);
        recycleCommodity.setLayoutManager(layoutManager);
        commodities3Adapter = new Commodities3Adapter(getActivity(),R.layout.item_commodities_list2,listUIModels);
        // Child clicks on rows come back to onItemChildClick.
        commodities3Adapter.setOnItemChildClickListener(this);
        recycleCommodity.setAdapter(commodities3Adapter);
        fragments = new ArrayList<>();
        initFragment();
    }


    /**
     * Ties the confirm bar to the keyboard. The bar is GONE while the keyboard is up and VISIBLE
     * again when it closes. The old heights passed in are not used.
     */
    private KeyBoardHelper.OnKeyBoardStatusChangeListener onKeyBoardStatusChangeListener = new KeyBoardHelper.OnKeyBoardStatusChangeListener() {
        @Override
        public void OnKeyBoardClose(int oldKeyBoardHeight) {
            rlBottom.setVisibility(View.VISIBLE);
        }

        @Override
        public void OnKeyBoardPop(int oldKeyBoardHeight) {
            rlBottom.setVisibility(View.GONE);
        }
    };

    @Override
    protected View createContentView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState, String tag) {
        View inflate = layoutInflater.inflate(R.layout.fragment_change_order,null);
        // The binding must happen before initData2 or any handler touches the bound views.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    /**
     * Sent with the picker request. onActivityResult branches on the result codes 18 and 66, not
     * on this request code.
     */
    private int REQEST_CODE = 1;//请求跳转商品列表


    /**
     * Handles a tap on a row's ll_edit2, which convert shows only for price type "2". It offers
     * that row's step prices in a bottom dialog, stores the chosen price as the row's actualprice,
     * rebinds and recomputes the total. For step prices A at 10 and B at 8, the dialog lists "A:
     * 10" and "B: 8", and picking the second sets actualprice to "8".
     */
    @Override//点击事件
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.ll_edit2:
                // Click callbacks already run on the UI thread, where runOnUiThread runs the block
                // at once.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<String> priceFlag = new ArrayList<>();
                        // sucCess sets step prices only when the server sends a non-empty list, so
                        // null covers both a missing list and an empty one.
                        if (listUIModels.get(position).getGoodsstepprices()!=null){
                            //有阶梯价格
                            List<GoodListUIModel.GoodssteppricesBeanX> goodsstepprices = listUIModels.get(position).getGoodsstepprices();
                            for (int i = 0; i < goodsstepprices.size(); i++) {
                                String price = goodsstepprices.get(i).getPrice();
                                // Labels are built in list order, so the dialog index `which`
                                // points at the same entry in goodsstepprices.
                                priceFlag.add(goodsstepprices.get(i).getSteppricename() + ": " + price);
                            }
                            StyledDialog.buildBottomItemDialog(getActivity(), priceFlag, "请选择", new MyItemDialogListener() {
                                @Override
                                public void onItemClick(CharSequence text, int which) {
                                    listUIModels.get(position).setActualprice(goodsstepprices.get(which).getPrice());
                                    // setNewData gets the same list object back, which rebinds
                                    // every row with the new price.
                                    commodities3Adapter.setNewData(listUIModels);
                                    gettotal();
                                }
                            }).show();
                        } else {//没阶梯价格
                            ToastUtils.showShortToast(getContext(), "阶梯价格为空！");
                        }
                    }
                });
                break;
        }
    }

    /**
     * Handles the three invoice-type buttons, both commodity selectors and the confirm button.
     */
    @OnClick({R.id.ll_normal_invoice, R.id.ll_electronic_invoice, R.id.ll_proprietary_invoice, R.id.ll_select_commodity, R.id.ll_select_commodity2, R.id.bt_confirm_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_normal_invoice:
                // selectState clears all three invoice buttons first, so after the tap only the
                // tapped one is highlighted and selected. The confirm branch reads that selection.
                selectState();
                llNormalInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibNormalInvoice.setSelected(true);
                break;
            case R.id.ll_electronic_invoice:
                selectState();
                llElectronicInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibElectronicInvoice.setSelected(true);

                break;
            case R.id.ll_proprietary_invoice:
                selectState();
                llProprietaryInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibProprietaryInvoice.setSelected(true);

                break;
            case R.id.ll_select_commodity:
                // The totals are blanked before the picker opens. gettotal fills them again after
                // the next order loads.
                tvPrices.setText("");
                tvTotalPrice.setText("");
                // The picker returns through onActivityResult. Result code 18 with an orderId
                // extra loads that order, and 66 closes this screen.
                startActivityForResult(new Intent(getActivity(), ServerCusOrder2Activity.class), REQEST_CODE);
                break;
            case R.id.ll_select_commodity2:
                tvPrices.setText("");
                tvTotalPrice.setText("");
                startActivityForResult(new Intent(getActivity(), ServerCusOrder2Activity.class), REQEST_CODE);
                break;
            // The checks run in order: customer, then contact, then goods, each stopping with a
            // toast. All three "2" views become visible together when an order loads, so before
            // any load the first check is the one that stops.
            case R.id.bt_confirm_order: {
                if (llSelectCustomer2.getVisibility() == View.GONE) {
                    ToastUtils.showLongToast(getActivity(), "请选择客户！");
                    return;
                } else {
                    if (llSelectCustomer2.getVisibility() == View.VISIBLE && llSelectContacts2.getVisibility() == View.GONE) {
                        ToastUtils.showLongToast(getActivity(), "请选择或创建联系人！");
                        return;
                    } else {
                        if (llSelectCustomer2.getVisibility() == View.VISIBLE && llSelectContacts2.getVisibility() == View.VISIBLE && llSelectCommodity2.getVisibility() == View.GONE) {
                            ToastUtils.showLongToast(getActivity(), "请选择商品！");
                            return;
                        } else {
                            if (llSelectCommodity2.getVisibility() == View.VISIBLE && llSelectContacts2.getVisibility() == View.VISIBLE && llSelectCommodity2.getVisibility() == View.VISIBLE && listUIModels.size() < 0) {
                                ToastUtils.showLongToast(getActivity(), "没有选择任何商品！");
                            } else { //全部都有数据就可以下一步了.

                                // The invoice type sent is the one of the selected invoice button.
                                invoicetype = ibElectronicInvoice.isSelected() ? "03" : ibProprietaryInvoice.isSelected() ? "02" : "00";
                                // Invoice button to code: electronic gives "03", proprietary "02",
                                // and anything else "00". These are the same codes sucCess reads
                                // to pick the button.
                                requestChangeOrder(companyid + "", contacts_id, contacts_user_id);

                            }
                        }
                    }
                }
                break;
            }
        }
    }


    //=============发起网络请求===========

    private String companyid;
    /**
     * contacts_id and contacts_user_id come from the loaded order's linkmanid and linkmanuserid
     * and are sent unchanged.
     */
    private String contacts_id;
    private String contacts_user_id;
    private String invoicetype;
    /**
     * Set from the selected invoice button at confirm time. The other invoice fields below are
     * copied from the loaded order in sucCess and sent back as they were.
     */
    private String invoiceheadertype;
    private String invoicecontent;
    private String invoicename;
    private String bankaccount;
    private String openbank;
    private String registerphone;
    private String registeraddress;
    private String email;
    /**
     * The formatted sum written by gettotal and sent as the order total.
     */
    private String total;
    private String taxnumber;
    /**
     * Index-aligned with listModels1. The i-th id belongs to the i-th goods row sent.
     */
    private ArrayList<String> orderitemsids;//订单里面所有的订单子ID
    /**
     * Filled from the order's tax name and tax number in sucCess.
     */
    private String taxName_def, taxno_def;

    /**
     * Builds and sends the changed order. The invoice data comes from the fields, and the receiver
     * data from the edit texts. Each row of listUIModels becomes a GoodsListModel, and each row's
     * orderitemsid is collected in the same order. A type "2" row still holding the placeholder
     * 请选择 stops the submit. For example, if the second row is type "2" and unpriced, the toast
     * names item 2 and nothing is sent.
     */
    private void requestChangeOrder(String companyid, String contacts_id, String contacts_user_id) {
        InvoiceParamModel mInvoiceParamModel = new InvoiceParamModel();
        mInvoiceParamModel.setInvoicetype(invoicetype);
        mInvoiceParamModel.setInvoiceheadertype(invoiceheadertype);
        mInvoiceParamModel.setInvoicecontent(invoicecontent);
        mInvoiceParamModel.setInvoicename(invoicename);
        mInvoiceParamModel.setTaxnumber(taxnumber);
        mInvoiceParamModel.setEmail(email);
        mInvoiceParamModel.setRegisteraddress(registeraddress);
        mInvoiceParamModel.setRegisterphone(registerphone);
        mInvoiceParamModel.setOpenbank(openbank);
        mInvoiceParamModel.setBankaccount(bankaccount);
        String address = tvReceiveAddress.getText().toString().trim(); //收货地址
        String receiver = tvReceivePerson.getText().toString().trim();  //收货人
        String phone = tvReceivePhone.getText().toString().trim();  //收货电话
        // Both lists are cleared first, so repeated confirm taps rebuild them instead of appending
        // duplicates.
        listModels1.clear();
        orderitemsids.clear();
        for (int i = 0; i < listUIModels.size(); i++) {
            GoodsListModel goodsModel = new GoodsListModel();
            goodsModel.setActualprice(listUIModels.get(i).getActualprice());
            goodsModel.setBuynum(listUIModels.get(i).getBuynum());
            goodsModel.setId(listUIModels.get(i).getId());
            goodsModel.setGoodsname(listUIModels.get(i).getGoodsname());
            goodsModel.setServid(listUIModels.get(i).getServid());
            goodsModel.setSaletype(listUIModels.get(i).getSaletype());
            goodsModel.setRenewflag(listUIModels.get(i).getRenewflag());
            goodsModel.setPricetype(listUIModels.get(i).getPricetype());
            goodsModel.setServid(listUIModels.get(i).getServid());
            // Added in the same pass as the goods row, which keeps the two lists aligned.
            orderitemsids.add(listUIModels.get(i).getOrderitemsid()); //添加每个订单的ID
            listModels1.add(goodsModel);
        }

        //价格类型为2的商品必须已选择价格
        int j = 0;
        // sucCess gives type "2" rows the placeholder 请选择 until a step price is chosen in
        // onItemChildClick.
        for (j = 0; j < listModels1.size(); j++) {
            if (listModels1.get(j).getPricetype().equals("2")) {
                if ("请选择".equals(listModels1.get(j).getActualprice())) {

                    // j is zero-based, so the message shows j + 1 as the item's number.
                    ToastUtils.showLongToast(getActivity(), "第" + (j + 1) + "个商品价格不能为空");
                    return;
                }
            }
        }
        // An empty goods list gives a toast and sends no request.
        if (listModels1.size() > 0) {
            // The progress indicator shown here is dismissed in fail.
            showwait();
            // The 6 passed here matches case 6 in sucCess, which handles the create-order reply.
            mApi.createOrder(accessToken, total, companyid, listModels1, contacts_id, contacts_user_id, address, receiver, phone,
                    mInvoiceParamModel, orderitemsids, "2", "2", 6, "1");
        } else {
            ToastUtils.showShortToast(getActivity(), "商品不能为空！");
        }
    }

    /**
     * Resets all three invoice buttons to the plain line background and unselected. Every caller
     * then highlights exactly one button, keeping a single selection.
     */
    private void selectState() {
        llElectronicInvoice.setBackgroundResource(R.drawable.ll_shape_line);
        ibElectronicInvoice.setSelected(false);
        llNormalInvoice.setBackgroundResource(R.drawable.ll_shape_line);
        ibNormalInvoice.setSelected(false);
        llProprietaryInvoice.setBackgroundResource(R.drawable.ll_shape_line);
        ibProprietaryInvoice.setSelected(false);
    }


    //===============发票类型的切换=========
    private FragmentManager fragmentManager;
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
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    /**
     * fragment3 is checked for null before sucCess gives it arguments for a normal invoice.
     */
    private Fragment fragment1, fragment2, fragment3, currentFragment;
    public String fragment1Tag = "FragmentElectronicInvoice2";
    public String fragment2Tag = "FragmentNormalInvoice2";
    public String fragment3Tag = "FragmentSpecialInvoice2";
    private List<Fragment> fragments;

    private void initFragment() {
    }

    private void switchFragment(Fragment fragment) {
    }

    /**
     * Attaches a watcher to an edit text. It keeps two decimals, turns a lone "." into "0.", drops
     * digits after a leading zero, and clamps the value to min..max unless either bound is -1. It
     * then stores the text as the actualprice of row `position`. Typing "12.345" becomes "12.34",
     * and "05" becomes "0".
     */
    public void setRegion(final EditText editText, final double min, final double max, final int position) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Counts the digits after the point as length - 1 - indexOf("."). For "12.345"
                // that is 6 - 1 - 2 = 3, which is over 2, so the text is cut to subSequence(0, 5),
                // giving "12.34".
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        // setText calls this watcher again with the shortened text, which then
                        // passes this check. The cursor is moved to the end.
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                // substring(0) is the whole trimmed text, so this matches only when the entry is
                // exactly ".". It becomes "0." with the cursor after the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }

                // A leading zero may only be followed by a point. "0.5" passes, while "05" is cut
                // back to "0" and the rest of this pass is skipped.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }
                }
                // Clamping here applies only when the edit starts after index 1 and both bounds
                // are set. With max 100, typing "150" becomes String.valueOf(100.0), which is
                // "100.0".
                if (start > 1 && max != -1 && min != -1) {
                    if (Double.parseDouble(s.toString()) > max) {
                        s = String.valueOf(max);
                        editText.setText(s);
                    } else if (Double.parseDouble(s.toString()) < min) {
                        s = String.valueOf(min);
                        editText.setText(s);
                    }
                    editText.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // An unparsable entry leaves txtMax at 0, so nothing is clamped above the maximum.
                // The current text is still stored as the row's price.
                if (s != null && !s.equals("") && max != -1 && min != -1) {
                    double txtMax = 0;
                    try {
                        txtMax = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {

                    }
                    if (txtMax > max) {
                        editText.setText(String.valueOf(max));
                        editText.setSelection(String.valueOf(max)
                                .length());
                    }
                    // position is fixed when the watcher is attached, so the watcher writes to
                    // whatever row sits at that index at that time.
                    listUIModels.get(position).setActualprice(editText.getText().toString());//记录最新的price
                }
            }
        });
    }

    /**
     * An inner class, so rows can reach listUIModels, gettotal, llView and getActivity of the
     * fragment.
     */
    public class Commodities3Adapter extends BaseQuickAdapter<GoodListUIModel, BaseViewHolder> {
        private Activity mActivity;
        /**
         * The popup views are replaced on each initpopuwindow call and refer to the most recently
         * opened popup.
         */
        private View popview;
        private PopupWindow popupWindow;
        private Button btn_cancel, btn_commit;
        private EditText etPrice5;

        /**
         * Taken from the fragment's activity, not from the activity parameter. It is used only by
         * keyboardHandler.
         */
        private final InputMethodManager imm;
        /**
         * These two fields are shared by all rows and overwritten in every convert call. The popup
         * reloads them from its own row before it checks the entry.
         */
        private Double maxPrice, minPrice;


        public Commodities3Adapter(Activity activity, @LayoutRes int layoutResId, @Nullable ArrayList<GoodListUIModel> listUIModels2) {
            super(layoutResId, listUIModels2);
            mActivity = activity;
            imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        }

        /**
         * Opens a price popup for row `position`, prefilled with tv_price1's text. Commit reads
         * that row's max and min and checks the entry. Outside the range, the field is reset to
         * the bound with a toast and nothing is saved. Inside it, the price is written to the view
         * and the row, and the total is recomputed. With min 50 and max 80, entering 90 shows
         * "80.0" and the toast for 50.0~80.0.
         */
        private void initpopuwindow(final TextView tv_price1, final TextView tv_price2, final TextView tv_price3, final int position) {

            popview = getActivity().getLayoutInflater().inflate(R.layout.pop_dynamic_goods_price, null);

            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            btn_cancel = (Button) popview.findViewById(R.id.btn_cancel);

            etPrice5 = (EditText) popview.findViewById(R.id.et_price5);
            // The entry starts with the row's current price, and the cursor goes to its end.
            etPrice5.setText(tv_price1.getText().toString().trim());
            etPrice5.setInputType(InputType.TYPE_CLASS_PHONE);
            etPrice5.setSelection(tv_price1.getText().toString().trim().length());
            /*取消*/
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel saves nothing. It toggles the keyboard 200 ms later and closes the
                    // popup.
                    keyboardHandler.sendEmptyMessageDelayed(0, 200);//该方法发送的信息会延时200ms才发送
                    popupWindow.dismiss();
                }
            });
            /*提交*/
            btn_commit = (Button) popview.findViewById(R.id.btn_commit);
            btn_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        maxPrice = Double.parseDouble(listUIModels.get(position).getMaxprice());
                        minPrice = Double.parseDouble(listUIModels.get(position).getMinprice());
                        // If any of the three values fails to parse, the catch below swallows it
                        // and the popup stays open unchanged.
                        double priceMaxMin = Double.parseDouble(etPrice5.getText().toString().trim());
                        if (priceMaxMin > maxPrice) {
                            etPrice5.setText("" + String.valueOf(maxPrice));
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showShortToast(getActivity(),"请输入" + String.valueOf(minPrice)+"~" + String.valueOf(maxPrice)+"之间的价格");
                                }
                            });
                            return;
                        } else if (priceMaxMin < minPrice) {
                            etPrice5.setText("" + String.valueOf(minPrice));
                            ToastUtils.showShortToast(getActivity(),"请输入" +String.valueOf(minPrice)+"~"+ String.valueOf(maxPrice)+"之间的价格");
                            return;
                        } else {
                            // The view and the model row are both updated before gettotal, which
                            // reads only the model.
                            tv_price1.setText(etPrice5.getText().toString().trim());
                            listUIModels.get(position).setActualprice(etPrice5.getText().toString().trim());
                            gettotal();
                            keyboardHandler.sendEmptyMessageDelayed(0, 200);//该方法发送的信息会延时200ms才发送
                            popupWindow.dismiss();
                        }
                    } catch (Exception e) {
                    }
                }


            });
            // The popup is the display width minus 100 pixels wide and as tall as its content.
            popupWindow = DialogUtils.getPopupWhindow(getActivity(), popview, wm.getDefaultDisplay().getWidth() - 100, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Undoes the 0.5 background dimming set when the popup opens, whichever way it closes.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(getActivity(), 1.0f);
                }
            });

            // llView only supplies the window. The popup sits centred at the top of that window,
            // 300 pixels down.
            popupWindow.showAtLocation(llView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 300);
            backgroundAlpha(getActivity(), 0.5f);
            // Opening, cancel and commit each send one delayed message. Each message flips the
            // keyboard state, so opening and closing each toggle it once.
            keyboardHandler.sendEmptyMessageDelayed(0, 200);//该方法发送的信息会延时200ms才发送

        }

        /**
         * Built with the Looper of the thread that creates the adapter, the UI thread in
         * initData2. Returning false lets Handler's own handleMessage run as well.
         */
        Handler keyboardHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);//调用这个方法时，如果输入法已经显示，那么就会隐藏输入法；如果输入法没有显示，则会显示输入法
                return false;
            }
        });

        /**
         * Binds one goods row. It shows the logo or a default icon, the name and "X" plus the
         * count. It hides the three price views and shows one by price type: "1" shows a fixed
         * price, "2" a step-price picker through ll_edit2, and "3" a price edited in the popup. It
         * also wires the delete button.
         */
        @Override
        protected void convert(BaseViewHolder helper, GoodListUIModel item) {
            // Captured at bind time and used by the listeners below. Deleting calls setNewData,
            // which rebinds every row with fresh positions.
            int position = helper.getPosition();
            ImageView iv_line_short = helper.getView(R.id.iv_line_short);
            ImageView iv_icon = helper.getView(R.id.iv_commodities_icon);
            TextView tv_goodname = helper.getView(R.id.tv_commodities_name);
            TextView tv_buynum = helper.getView(R.id.tv_count);
            // A null or empty logo both load the default icon. RGB_565 uses 2 bytes per pixel
            // instead of 4.
            if (item.getLogo() != null) {
                if (!"".equals(item.getLogo())) {

                    Picasso.with(mContext).load(item.getLogo()).
                            placeholder(R.drawable.default_icon).
                            error(R.drawable.default_icon).
                            config(Bitmap.Config.RGB_565).
                            noFade().
                            into(iv_icon);
                } else {

                    Picasso.with(mContext).load(R.drawable.default_icon).
                            placeholder(R.drawable.default_icon).
                            error(R.drawable.default_icon).
                            config(Bitmap.Config.RGB_565).
                            noFade().
                            into(iv_icon);
                }
            } else {

                Picasso.with(mContext).load(R.drawable.default_icon).
                        placeholder(R.drawable.default_icon).
                        error(R.drawable.default_icon).
                        config(Bitmap.Config.RGB_565).
                        noFade().
                        into(iv_icon);
            }

            // The first row has no short divider line above it.
            if (helper.getPosition() == 0) {
                iv_line_short.setVisibility(View.GONE);
            } else {
                iv_line_short.setVisibility(View.VISIBLE);
            }
            if (item.getGoodsname() != null)
                tv_goodname.setText(item.getGoodsname());
            if (item.getBuynum() != null)
                tv_buynum.setText("X" + item.getBuynum());
            LinearLayout ll_edit1 = helper.getView(R.id.ll_edit1);
            LinearLayout ll_edit2 = helper.getView(R.id.ll_edit2);
            LinearLayout ll_edit3 = helper.getView(R.id.ll_edit3);
            final TextView tv_price1 = helper.getView(R.id.tv_price1);
            final TextView tv_price2 = helper.getView(R.id.tv_price2);
            final TextView tv_price3 = helper.getView(R.id.tv_price3);
            tv_price1.setInputType(InputType.TYPE_CLASS_NUMBER);

            // All three are hidden first because row views are recycled. Without this, a view
            // shown for an earlier row's price type would stay visible.
            ll_edit1.setVisibility(View.GONE);
            ll_edit2.setVisibility(View.GONE);
            ll_edit3.setVisibility(View.GONE);
            // This makes taps on ll_edit2 reach onItemChildClick.
            helper.addOnClickListener(R.id.ll_edit2); //局限在这个布局里面。

            if (item.getPricetype() != null) {
                if ("1".equals(item.getPricetype())) {
                    ll_edit3.setVisibility(View.VISIBLE);
                    tv_price3.setText(item.getActualprice());
                } else if ("2".equals(item.getPricetype())) {
                    ll_edit2.setVisibility(View.VISIBLE);
                    tv_price2.setText(item.getActualprice());
                } else if ("3".equals(item.getPricetype())) {
                    ll_edit1.setVisibility(View.VISIBLE);
                    tv_price1.setText(item.getActualprice());
                    try {
                        Double.parseDouble(item.getMaxprice());
                        Double.parseDouble(item.getMinprice());
                    } catch (NumberFormatException e) {
                    }
                }
            }

            // Overwrites the shared bounds on every bind. When a row's values do not parse, the
            // fields keep whatever the last parsable row set.
            try {
                maxPrice = Double.parseDouble(item.getMaxprice());
                minPrice = Double.parseDouble(item.getMinprice());
            } catch (Exception e) {

            }

            // Registered for every row, but tv_price1 has text only for type "3" rows.
            tv_price1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initpopuwindow(tv_price1, tv_price2, tv_price3, position);
                }
            });
            // INVISIBLE hides the count buttons but keeps their space, so the row layout does not
            // shift.
            helper.getView(R.id.iv_add_count).setVisibility(View.INVISIBLE);
            helper.getView(R.id.iv_subduction).setVisibility(View.INVISIBLE);
            helper.getView(R.id.bt_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the row at the bound index from the shared list, rebinds and
                    // recomputes the total. requestChangeOrder then no longer sends that row or
                    // its orderitemsid.
                    listUIModels.remove(position);
                    commodities3Adapter.setNewData(listUIModels);//重新赋值
                    gettotal();
                }
            });
        }
    }

    /**
     * The request body rows, rebuilt from listUIModels on each submit.
     */
    private ArrayList<GoodsListModel> listModels1 = new ArrayList<>();
    /**
     * A picker result with this code closes the host activity.
     */
    private int RESULT66 = 66;
    /**
     * A picker result with this code carries the orderId to load.
     */
    private int RECODED_14 = 18;
    /**
     * Written by gettotal alongside total.
     */
    private String amount2 = "";
    /**
     * At least one integer digit and always two decimals. 0.5 formats as "0.50" and 1234.567 as
     * "1234.57".
     */
    DecimalFormat priceFormat = new DecimalFormat("######0.00");

    /**
     * Handles network replies once the token is valid and data is non-null. Case 0 with
     * mReturnCode "1" is the order details. It switches the screen to its loaded state and copies
     * rows, customer, contact, delivery and invoice data into views and fields, all on the UI
     * thread. Case 6 is the create-order reply, which closes the activity on success or shows the
     * server's error.
     */
    @Override
    public void sucCess(String tag, int returnCode, Object data, HttpInfo info) {
        super.sucCess(tag, returnCode, data, info);
        if (mFlag != INVALID_TOKEN) {
            if (data == null) {
                return;
            }

            switch (returnCode) {
                case 0:
                    if ("1".equals(mReturnCode)) {
                        final OrderInfoModel orderInfoModel = (OrderInfoModel) data;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // These visibility changes are the state the confirm button
                                // checks. After a load, all three selection checks pass.
                                llSelectCommodity.setVisibility(View.GONE);
                                llSelectCustomer.setVisibility(View.GONE);
                                llSelectContacts.setVisibility(View.GONE);
                                llSelectCommodity2.setVisibility(View.VISIBLE);
                                llSelectCustomer2.setVisibility(View.VISIBLE);
                                llSelectContacts2.setVisibility(View.VISIBLE);
                                llReceive.setVisibility(View.VISIBLE);
                                if (orderInfoModel != null && orderInfoModel.getReturndata() != null) {
                                    if (orderInfoModel.getReturndata().getOrderno() != null) {
                                        tvOrderNum.setText("订单编号：" + orderInfoModel.getReturndata().getOrderno());
                                    }
                                    if (orderInfoModel.getReturndata().getGoodses() != null) {
                                        // Both lists are cleared so a reload replaces the previous
                                        // order's rows instead of adding to them.
                                        listUIModels.clear();
                                        orderitemsids.clear();
                                        for (int i = 0; i < orderInfoModel.getReturndata().getGoodses().size(); i++) {
                                            GoodListUIModel uiModel = new GoodListUIModel();
                                            uiModel.setOrderitemsid(orderInfoModel.getReturndata().getGoodses().get(i).getOrderitemsid());//订单子ID
                                            // Concatenating with "" turns the server's count into
                                            // the string that gettotal parses.
                                            uiModel.setBuynum(""+orderInfoModel.getReturndata().getGoodses().get(i).getBuynum()+"");
                                            // Starting prices by type. Type "2" gets the
                                            // placeholder 请选择, which blocks submit until a step
                                            // price is chosen. Type "3" starts at the order's
                                            // minimum price. Every other type keeps the server's
                                            // actual price. A type "3" row with min "50" therefore
                                            // starts at "50".
                                            if ("2".equals(orderInfoModel.getReturndata().getGoodses().get(i).getPricetype())) {
                                                uiModel.setActualprice("请选择");
                                            } else if ("3".equals(orderInfoModel.getReturndata().getGoodses().get(i).getPricetype())) {
                                                uiModel.setActualprice(orderInfoModel.getReturndata().getGoodses().get(i).getMinprice());
                                            } else {
                                                uiModel.setActualprice(orderInfoModel.getReturndata().getGoodses().get(i).getActualprice());
                                            }
                                            uiModel.setGoodsname(orderInfoModel.getReturndata().getGoodses().get(i).getGoodsname());
                                            uiModel.setLogo(orderInfoModel.getReturndata().getGoodses().get(i).getGoodslogo());
                                            uiModel.setId(orderInfoModel.getReturndata().getGoodses().get(i).getGoodsid());

                                            // Step prices are copied only when the list is present
                                            // and non-empty. Otherwise the row keeps null, and
                                            // tapping its picker shows the empty-step-price toast.
                                            if (orderInfoModel.getReturndata().getGoodses().get(i).getGoodsstepprices() != null) {
                                                if (orderInfoModel.getReturndata().getGoodses().get(i).getGoodsstepprices().size() > 0) {

                                                    List<OrderInfoModel.ReturndataBean.GoodsesBean.GoodssteppricesBean> goodsstepprices = orderInfoModel.getReturndata().getGoodses().get(i).getGoodsstepprices();
                                                    List<GoodListUIModel.GoodssteppricesBeanX> goodsstepprices1 = new ArrayList<>();
                                                    for (int j = 0; j < goodsstepprices.size(); j++) {
                                                        GoodListUIModel.GoodssteppricesBeanX stepPrice = new GoodListUIModel.GoodssteppricesBeanX();
                                                        stepPrice.setId(goodsstepprices.get(j).getId());
                                                        stepPrice.setPrice(goodsstepprices.get(j).getPrice());
                                                        stepPrice.setSteppricename(goodsstepprices.get(j).getSteppricename());
                                                        stepPrice.setVatInvoiceFlag(goodsstepprices.get(j).getVatInvoiceFlag());
                                                        goodsstepprices1.add(stepPrice);
                                                    }
                                                    uiModel.setGoodsstepprices(goodsstepprices1);
                                                }
                                            }
                                            uiModel.setIsdoor(orderInfoModel.getReturndata().getGoodses().get(i).getIsdoor());
                                            uiModel.setIsmaterial(orderInfoModel.getReturndata().getGoodses().get(i).getIsmaterial());
                                            uiModel.setMaxprice(orderInfoModel.getReturndata().getGoodses().get(i).getMaxprice());
                                            uiModel.setMinprice(orderInfoModel.getReturndata().getGoodses().get(i).getMinprice());
                                            uiModel.setPricetype(orderInfoModel.getReturndata().getGoodses().get(i).getPricetype());
                                            uiModel.setRenewflag(orderInfoModel.getReturndata().getGoodses().get(i).getRenewflag());
                                            uiModel.setSaletype(orderInfoModel.getReturndata().getGoodses().get(i).getSaletype());
                                            uiModel.setServid(orderInfoModel.getReturndata().getGoodses().get(i).getServid());
                                            listUIModels.add(uiModel);
                                        }
                                        // gettotal runs after the rows are rebuilt. A type "2" row
                                        // still holding the placeholder makes its parse fail, so
                                        // the total is left as it was.
                                        commodities3Adapter.setNewData(listUIModels);
                                        gettotal();
                                    }
                                    if (orderInfoModel.getReturndata().getCompanylogo() != null) {
                                        Glide.with(getActivity()).load(orderInfoModel.getReturndata().getCompanylogo()).placeholder(R.drawable.commodity_def).into(ivCompanyLogo);
                                    }
                                    // Kept for the submit, where it is passed as the company id.
                                    if (orderInfoModel.getReturndata().getCompanyid() != null) {
                                        companyid = orderInfoModel.getReturndata().getCompanyid();
                                    }
                                    // The tax name and number are shown and also kept in
                                    // taxName_def and taxno_def.
                                    if (orderInfoModel.getReturndata().getTaxname() != null) {
                                        tvTaxName.setText(orderInfoModel.getReturndata().getTaxname());
                                        taxName_def = orderInfoModel.getReturndata().getTaxname();
                                    }
                                    if (orderInfoModel.getReturndata().getTaxno() != null) {
                                        tvTaxNum.setText("纳税人识别号：" + orderInfoModel.getReturndata().getTaxno());
                                        taxno_def = orderInfoModel.getReturndata().getTaxno();
                                    }
                                    if (orderInfoModel.getReturndata().getLinkman() != null) {
                                        tvContactsName.setText(orderInfoModel.getReturndata().getLinkman());
                                    }
                                    if (orderInfoModel.getReturndata().getLinkmobilephone() != null) {
                                        tvContactsPhone.setText("电话：" + orderInfoModel.getReturndata().getLinkmobilephone());
                                    }
                                    if (orderInfoModel.getReturndata().getLogistics() != null) {
                                        if (orderInfoModel.getReturndata().getLogistics().getMaillinkman() != null) {
                                            tvReceivePerson.setText(orderInfoModel.getReturndata().getLogistics().getMaillinkman());
                                        }
                                        if (orderInfoModel.getReturndata().getLogistics().getMailphone() != null) {
                                            tvReceivePhone.setText(orderInfoModel.getReturndata().getLogistics().getMailphone());
                                        }
                                        if (orderInfoModel.getReturndata().getLogistics().getMailaddress() != null) {
                                            tvReceiveAddress.setText(orderInfoModel.getReturndata().getLogistics().getMailaddress());//收获地址
                                        }
                                    }
                                    if (orderInfoModel.getReturndata().getOrderInvoice() != null) {
                                        // The loaded invoice details are kept to be sent again with the changed order.
                                        invoiceheadertype = orderInfoModel.getReturndata().getOrderInvoice().getInvoiceheadertype();
                                        invoicecontent = orderInfoModel.getReturndata().getOrderInvoice().getInvoicecontent();
                                        invoicename = orderInfoModel.getReturndata().getOrderInvoice().getInvoicename();
                                        taxnumber = orderInfoModel.getReturndata().getOrderInvoice().getTaxnumber();
                                        email = orderInfoModel.getReturndata().getOrderInvoice().getEmail();
                                        registeraddress = orderInfoModel.getReturndata().getOrderInvoice().getRegisteraddress();
                                        registerphone = orderInfoModel.getReturndata().getOrderInvoice().getRegisterphone();
                                        openbank = orderInfoModel.getReturndata().getOrderInvoice().getOpenbank();
                                        bankaccount = orderInfoModel.getReturndata().getOrderInvoice().getBankaccount();
                                        // The local invoicetype hides the field of the same name.
                                        // The field is set only at confirm, from the selected
                                        // button.
                                        if (orderInfoModel.getReturndata().getOrderInvoice().getInvoicetype() != null) {
                                            String invoicetype = orderInfoModel.getReturndata().getOrderInvoice().getInvoicetype();//发票类型
                                            // The order's invoice code chooses the highlighted
                                            // button. "03" selects electronic, "02" proprietary,
                                            // "00" normal, and any other code electronic. These
                                            // match the codes confirm sends back.
                                            if ("03".equals(invoicetype)) {
                                                //电子发票
                                                selectState();
                                                llElectronicInvoice.setBackgroundResource(R.drawable.tv_shape_line2);//覆盖了 drawable中的背景状态(select背景颜色)
                                                ibElectronicInvoice.setSelected(true);
                                                Bundle bundle = new Bundle();
                                                bundle.putString("tv_invoice_type", orderInfoModel.getReturndata().getOrderInvoice().getInvoicetype());
                                                bundle.putString("tv_invoiceheader_type", orderInfoModel.getReturndata().getOrderInvoice().getInvoiceheadertype());
                                                bundle.putString("tv_company_name", orderInfoModel.getReturndata().getOrderInvoice().getInvoicename());
                                                bundle.putString("tv_tax_num", orderInfoModel.getReturndata().getOrderInvoice().getTaxnumber());
                                                bundle.putString("tv_email", orderInfoModel.getReturndata().getOrderInvoice().getEmail());
                                                bundle.putString("tv_phone_num", orderInfoModel.getReturndata().getOrderInvoice().getRegisterphone());
                                                bundle.putString("tv_open_bank", orderInfoModel.getReturndata().getOrderInvoice().getOpenbank());
                                                bundle.putString("tv_bank_count", orderInfoModel.getReturndata().getOrderInvoice().getBankaccount());
                                                bundle.putString("tv_address", orderInfoModel.getReturndata().getOrderInvoice().getRegisteraddress());
                                                bundle.putString("DOrderDetailsActivity", "DOrderDetailsActivity");
                                            } else if ("02".equals(invoicetype)) {
                                                //专用发票
                                                selectState();
                                                llProprietaryInvoice.setBackgroundResource(R.drawable.tv_shape_line2);//覆盖了 drawable中的背景状态(select背景颜色)
                                                ibProprietaryInvoice.setSelected(true);
                                                Bundle bundle = new Bundle();
                                                bundle.putString("tv_company_name", orderInfoModel.getReturndata().getOrderInvoice().getInvoicename());
                                                bundle.putString("tv_tax_num", orderInfoModel.getReturndata().getOrderInvoice().getTaxnumber());
                                                bundle.putString("tv_register_address", orderInfoModel.getReturndata().getOrderInvoice().getRegisteraddress());
                                                bundle.putString("tv_register_phone", orderInfoModel.getReturndata().getOrderInvoice().getRegisterphone());
                                                bundle.putString("tv_bank", orderInfoModel.getReturndata().getOrderInvoice().getOpenbank());
                                                bundle.putString("tv_bank_num", orderInfoModel.getReturndata().getOrderInvoice().getBankaccount());
                                            } else if ("00".equals(invoicetype)) {
                                                //普通发票
                                                selectState();
                                                llNormalInvoice.setBackgroundResource(R.drawable.tv_shape_line2);//覆盖了 drawable中的背景状态(select背景颜色)
                                                ibNormalInvoice.setSelected(true);
                                                Bundle bundle = new Bundle();
                                                bundle.putString("tv_invoice_content", orderInfoModel.getReturndata().getOrderInvoice().getInvoicecontent());
                                                bundle.putString("tv_invoice_headertype", orderInfoModel.getReturndata().getOrderInvoice().getInvoiceheadertype());
                                                bundle.putString("tv_tax_num", orderInfoModel.getReturndata().getOrderInvoice().getTaxnumber());
                                                bundle.putString("tv_company_name", orderInfoModel.getReturndata().getOrderInvoice().getInvoicename());
                                                if (fragment3 != null) {
                                                    fragment3.setArguments(bundle);
                                                }
                                            } else {
                                                //其他发票    默认选中电子发票
                                                selectState();
                                                llElectronicInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                                                ibElectronicInvoice.setSelected(true);
                                                Bundle bundle = new Bundle();
                                                bundle.putString("FragmentNewOrder", "FragmentNewOrder");
                                                bundle.putString("FragmentNewOrder_taxName_def", orderInfoModel.getReturndata().getOrderInvoice().getInvoicename());
                                                bundle.putString("FragmentNewOrder_taxno_def", orderInfoModel.getReturndata().getOrderInvoice().getTaxnumber());
                                            }
                                        } else {
                                            //默认选中电子发票
                                            selectState();
                                            llElectronicInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                                            ibElectronicInvoice.setSelected(true);
                                        }
                                    } else {
                                        //默认选中电子发票
                                        selectState();
                                        llElectronicInvoice.setBackgroundResource(R.drawable.tv_shape_line2);//覆盖了 drawable中的背景状态(select背景颜色)
                                        ibElectronicInvoice.setSelected(true);
                                    }
                                    // The contact ids are kept for the submit. A null value leaves
                                    // the earlier value in place.
                                    if (orderInfoModel.getReturndata().getLinkmanid() != null) {
                                        contacts_id = orderInfoModel.getReturndata().getLinkmanid();
                                    }
                                    if (orderInfoModel.getReturndata().getLinkmanuserid() != null) {
                                        contacts_user_id = orderInfoModel.getReturndata().getLinkmanuserid();
                                    }
                                }

                            }
                        });
                    } else if ("0".equals(mReturnCode)) {
                    }
                    break;
                // A returncode of "1" finishes the host activity. Any other value shows the
                // server's errormsg.
                case 6:
                    if (data != null) {
                        NewOrderNetModel orderResult = (NewOrderNetModel) data;
                        if ("1".equals(orderResult.getReturncode())) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getActivity().finish();
                                }
                            });
                        } else {
                            showError(orderResult.getErrormsg(), getActivity());
                        }


                    }
                    break;
            }
        }
    }

    /**
     * Any failed request dismisses the progress indicator and shows a network-failure toast on the
     * UI thread.
     */
    @Override
    public void fail(String error, int flag) {
        dismissKProgressHUD();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShortToast(getActivity(), "网络请求失败！");
            }
        });
    }


    /**
     * Routes picker results by result code only. Code 18 with a non-null orderId extra requests
     * that order's details, whose reply arrives in sucCess case 0. Code 66 finishes the host
     * activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (RECODED_14 == resultCode) {

            Bundle bundle = data.getExtras();
            if (bundle.getString("orderId") != null) {

                String orderId = bundle.getString("orderId");
                // The 0 passed here matches case 0 in sucCess, where the order details are read.
                mApi.getOrderInfo(accessToken, orderId, 0);
            }
        }
        if (RESULT66 == resultCode) {
            getActivity().finish();
        }
    }

    /**
     * Sums count × actual price over listUIModels and writes the two-decimal result to total,
     * amount2 and both total views. Rows of count 2 at "15.5" and count 1 at "9" give 31 + 9 = 40,
     * shown as "40.00". Any unparsable count or price, such as the 请选择 placeholder, throws. The
     * catch then leaves the views and total unchanged.
     */
    public void gettotal() {
        try {
            Double sumPrice = 0.0;
            for (int i = 0; i < listUIModels.size(); i++) {
                //商品数量*商品单价
                sumPrice = sumPrice + Double.parseDouble(listUIModels.get(i).getBuynum()) *  Double.parseDouble(listUIModels.get(i).getActualprice());
            }
            // total is the value createOrder later sends as the order amount.
            total = amount2 = priceFormat.format(sumPrice);
            tvTotalPrice.setText(priceFormat.format(sumPrice));
            tvPrices.setText(priceFormat.format(sumPrice));
        } catch (Exception e) {

        }
    }

    /**
     * Releases the ButterKnife bindings made in createContentView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
