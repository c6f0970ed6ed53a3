/*
 * Runs a form for requesting an on-site installation tied to an existing order. Picking an order
 * in another screen returns its data to onActivityResult. That code stores the order's fields and
 * starts two requests through mApi: order details (output 0) and the company's contact list
 * (output 1). sucCess handles each response by its output code, filling the goods list and the
 * contact row. Date and time pickers set meetDate and time. The confirm button filters the order's
 * goods against the goods still shown, checks the required fields in a fixed order, and sends
 * serverApply (output 2). A successful reply closes the host activity, so an order has to be
 * chosen before a request can pass the checks.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.DateTimeUtils;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.AddContanctActivity;
import com.dalnovan.eq366pt.android.activity.ChangePhoneAreaActivity;
import com.dalnovan.eq366pt.android.activity.CustomerContacts2Activity;
import com.dalnovan.eq366pt.android.activity.ServerCusOrderActivity;
import com.dalnovan.eq366pt.android.adapter.CommoditiesForServerApplyAdapter;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.AddLinkManModel;
import com.dalnovan.eq366pt.android.modle.CustomerContactModel;
import com.dalnovan.eq366pt.android.modle.GoodListUIModel;
import com.dalnovan.eq366pt.android.modle.OrderInfoModel;
import com.dalnovan.eq366pt.android.modle.OrderListModel;
import com.dalnovan.eq366pt.android.modle.ServerApplyModel;
import com.dalnovan.eq366pt.android.modle.ServerApplyRequestGoodModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 我要上门安装
 */
public class FragmentMeetInstall
        extends EqBaseFragment
        implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * The view fields below are bound in createContentView and released in onDestroyView, so they
     * are usable only between those two calls.
     */
    @BindView(R.id.rl_select_customer)
    RelativeLayout rlSelectCustomer;
    @BindView(R.id.rl_select_commodity)
    RelativeLayout rlSelectCommodity;
    @BindView(R.id.tv_meetdate)
    TextView tvMeetdate;
    @BindView(R.id.rl_meetdate)
    RelativeLayout rlMeetdate;
    @BindView(R.id.rl_meettime)
    RelativeLayout rlMeettime;
    @BindView(R.id.tv_linkman)
    TextView tvLinkman;
    @BindView(R.id.rl_linkman)
    LinearLayout rlLinkman;
    @BindView(R.id.tv_linkphone)
    TextView tvLinkphone;
    @BindView(R.id.rl_linkmanphone)
    LinearLayout rlLinkmanphone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_meet)
    LinearLayout rlMeet;
    @BindView(R.id.rl_address)
    LinearLayout rlAddress;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.bt_confirm_order)
    Button btConfirmOrder;
    @BindView(R.id.tv_meettime)
    TextView tvMeettime;
    @BindView(R.id.iv_customer_icon)
    ImageView ivCustomerIcon;
    @BindView(R.id.iv_company_logo)
    ImageView ivCompanyLogo;
    @BindView(R.id.tv_tax_name)
    TextView tvTaxName;
    @BindView(R.id.tv_tax_num)
    TextView tvTaxNum;
    @BindView(R.id.iv_arrow1)
    ImageView ivArrow1;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.iv_arrow2)
    ImageView ivArrow2;
    @BindView(R.id.iv_contacts_icon)
    ImageView ivContactsIcon;
    @BindView(R.id.tv_select_contacts)
    TextView tvSelectContacts;
    @BindView(R.id.iv_arrow11)
    ImageView ivArrow11;
    @BindView(R.id.iv_arrow22)
    ImageView ivArrow22;
    @BindView(R.id.iv_commodity_icon)
    ImageView ivCommodityIcon;
    @BindView(R.id.tv_contacts_name)
    TextView tvContactsName;
    @BindView(R.id.tv_contacts_phone)
    TextView tvContactsPhone;
    @BindView(R.id.recycle_commodity)
    RecyclerView recycleCommodity;
    @BindView(R.id.tv_prices)
    TextView tvPrices;
    @BindView(R.id.iv_arrow3)
    ImageView ivArrow3;
    @BindView(R.id.ll_select_customer)
    LinearLayout llSelectCustomer;
    @BindView(R.id.ll_select_customer2)
    LinearLayout llSelectCustomer2;
    @BindView(R.id.ll_select_contacts)
    LinearLayout llSelectContacts;
    @BindView(R.id.ll_select_contacts2)
    RelativeLayout llSelectContacts2;
    @BindView(R.id.ll_select_commodity)
    LinearLayout llSelectCommodity;
    @BindView(R.id.ll_select_commodity2)
    LinearLayout llSelectCommodity2;

    /**
     * Holds the binding created in createContentView; onDestroyView calls unbind on it.
     */
    Unbinder unbinder;

    /**
     * Position of the chosen order within orders, taken from the "index" extra; the submit step
     * uses it again to read that order's goods info.
     */
    private int index;
    /**
     * Request codes passed to startActivityForResult; onActivityResult below branches on the
     * returned resultCode, not on these.
     */
    private int RECODE = 5;
    private int RECODE2 = 51;
    private int RECODE3 = 52;
    private int RECODE4 = 53;
    private int RECODE5 = 54;
    private int RESULT66 = 66;

    /**
     * Result codes compared in onActivityResult: 8 means an order was chosen, 2 a contact was
     * added, 7 a contact was picked from the list.
     */
    private int RECODED_1 = 6;
    private int RECODED_2 = 2;
    private int RECODED_3 = 7;
    private int RECODED_4 = 8;

    /**
     * REQEST1 opens the phone editor; a RESULT12 result reloads the contact list, and RESULT66
     * closes the host activity.
     */
    private int REQEST1 = 1;
    private int RESULT11 = 11;
    private int RESULT12 = 12;
    private int RESULT13 = 13;

    /**
     * Filled only by the picker callbacks; both must be non-empty for the submit checks to pass.
     */
    private String meetDate, time;
    private String accessToken;
    /**
     * Full order list returned by the order picker; it starts empty, so the submit step builds no
     * goods list until an order has been chosen.
     */
    ArrayList<OrderListModel.ReturndataBean.OrdersBean> orders = new ArrayList<>();

    /**
     * Copied from the chosen order in onActivityResult and passed unchanged to serverApply.
     */
    private String companyTaxNum;
    private String areaId;
    private String authflag;
    private String taxname;
    private String companyid;
    /**
     * The chosen order's own contact; the submit step also has same-named locals read from the
     * on-screen text, and both pairs are sent.
     */
    private String linkman;
    private String linkmobilephone;
    private String orderId;
    /**
     * Set by three paths: a newly added contact, a contact picked from the list, or the first
     * entry of a contact-list response.
     */
    private String contacts_id;
    private String contacts_user_id;
    private String contacts_gender;
    private String contacts_job;
    /**
     * Extras of the order-picker result, kept so the contact picker is started with the same
     * extras plus companyId.
     */
    private Bundle bundle;
    /**
     * Rebuilt from goodses each time an order-detail response succeeds.
     */
    ArrayList<GoodListUIModel> goodsModels = new ArrayList<>();
    /**
     * Null until the order-detail response arrives; after that it is the list shown by the
     * adapter, the list that deletions change, and the filter used on submit.
     */
    private List<OrderInfoModel.ReturndataBean.GoodsesBean> goodses;
    private CommoditiesForServerApplyAdapter commoditiesAdapter;
    private String orderno;
    private String ordertime;
    /**
     * 初始化数据
     */
    @Override
    protected void initData2() {
        // Read once from key-value storage; every mApi call in this fragment passes it.
        accessToken = KeyValueSPUtils.getString(getActivity(), "accessToken");
        //======================商品的适配器====================================================================
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recycleCommodity.setLayoutManager(manager);
        // goodses is still null at this point; rows appear only once sucCess calls setNewData.
        commoditiesAdapter = new CommoditiesForServerApplyAdapter(R.layout.item_commodities_list, goodses);
        // Routes child-view clicks in each row, such as the delete button, to onItemChildClick.
        commoditiesAdapter.setOnItemChildClickListener(this);
        recycleCommodity.setAdapter(commoditiesAdapter);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        // Inflated without a parent; the returned view is bound so the @BindView fields resolve
        // against it.
        View view = inflater.inflate(R.layout.fragment_new_server, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Switches to the chosen-order layout, copies the order's fields, then asks for its
        // details and the company's contacts.
        if (resultCode == RECODED_4) { //选择订单
            llSelectCommodity.setVisibility(View.GONE);
            llSelectCommodity2.setVisibility(View.VISIBLE);
            llSelectCustomer2.setVisibility(View.VISIBLE);
            llSelectContacts.setVisibility(View.GONE);
            llSelectContacts2.setVisibility(View.VISIBLE);

            // The "index" and "serverCusOrder" extras must both be present, since the list is
            // indexed directly with no range check.
            bundle = data.getExtras();
            index = bundle.getInt("index");

            orders = (ArrayList<OrderListModel.ReturndataBean.OrdersBean>) bundle.get("serverCusOrder");
            areaId = orders.get(index).getAreaid(); //设置服务申请订单接口，接口字段
            authflag = orders.get(index).getAuthflag();
            taxname = orders.get(index).getTaxname();
            companyid = orders.get(index).getCompanyid() + "";
            companyTaxNum = orders.get(index).getTaxno(); //统一纳税人识别号
            linkman = orders.get(index).getLinkman();
            linkmobilephone = orders.get(index).getLinkmobilephone();
            // The id is turned into a string by concatenation, so orderId holds its text form for
            // the request and the submit check.
            orderId = orders.get(index).getId() + "";
            orderno = orders.get(index).getOrderno();
            ordertime = orders.get(index).getOrdertime();

            tvOrderNum.setText("订单编号：" + orderno);

            orders.get(index).getGoodsinfos();

            if (orderId != null) {
                // Output code 0 sends the response to the order-detail case in sucCess, which
                // fills the goods list and tax fields.
                mApi.getOrderInfo(accessToken, orderId, 0);
            }
            // Output code 1 routes to the contact case: the first contact is shown, or an empty
            // list turns the row into an add-contact entry.
            mApi.getCusLinkManList(accessToken, companyid, 1);
        }

        // A contact created in the add-contact screen comes back serialized under "linkman"; it is
        // shown only when both the return data and its linkman are present.
        if (resultCode == RECODED_2) {
            LogUtils.e("ddd-----------------------------:");
            //添加联系人
            Bundle extras = data.getExtras();
            AddLinkManModel linkman = (AddLinkManModel) extras.getSerializable("linkman");
            if (linkman.getReturndata() != null) {
                if (linkman.getReturndata().getLinkman() != null) {
                    llSelectContacts.setVisibility(View.GONE);
                    llSelectContacts2.setVisibility(View.VISIBLE);
                    llSelectCommodity.setClickable(true);
                    // Restoring full background opacity goes with setClickable(true), so the order
                    // row looks and acts enabled.
                    llSelectCommodity.getBackground().setAlpha(255);

                    LogUtils.e("name:" + linkman.getReturndata().getLinkman().getName());
                    LogUtils.e("phone:" + linkman.getReturndata().getLinkman().getMobile());
                    tvContactsName.setText(linkman.getReturndata().getLinkman().getName());
                    tvContactsPhone.setText(linkman.getReturndata().getLinkman().getMobile());

                    contacts_id = linkman.getReturndata().getLinkman().getLinkid() + "";
                    contacts_user_id = linkman.getReturndata().getLinkman().getUserid() + "";
                }
            }


        }

        //选择客户列表
        if (RECODED_3 == resultCode) {
            LogUtils.e("-------------2");
            Bundle extras = data.getExtras();
            String customer_list_name = extras.getString("customer_list_name");
            String customer_list_phone = extras.getString("customer_list_phone");
            contacts_id = extras.getString("contacts_id"); //联系人的id
            contacts_user_id = extras.getString("contacts_user_id"); //用户ID
            contacts_gender = extras.getString("contacts_gender");
            contacts_job = extras.getString("contacts_job");

            tvContactsName.setText(customer_list_name);
            tvContactsPhone.setText(customer_list_phone);

            llSelectCommodity.setClickable(true);
            llSelectCommodity.getBackground().setAlpha(255);

            //电话为空则跳转到修改联系电话界面
            if (customer_list_phone == null || "".equals(customer_list_phone)) {
                Intent intent = new Intent(getActivity(), ChangePhoneAreaActivity.class);
                Bundle phoneBundle = new Bundle();
                phoneBundle.putString("FragmentMeetInstall", "FragmentMeetInstall");
                phoneBundle.putString("phone", customer_list_phone);
                // The editor gets the contact id under both the "companyid" and "contacts_id"
                // keys.
                phoneBundle.putString("companyid", contacts_id);
                phoneBundle.putString("gender", contacts_gender);
                phoneBundle.putString("job", contacts_job);
                phoneBundle.putString("name", customer_list_name);
                phoneBundle.putString("contacts_id", contacts_id + "");
                intent.putExtras(phoneBundle);
                startActivityForResult(intent, REQEST1);
            }
        }

        if (RESULT12 == resultCode) {
            // Repeats the contact-list request for the current company so the edited phone number
            // is shown.
            mApi.getCusLinkManList(accessToken, companyid, 1);
        }

        if (RESULT66 == resultCode) {
            getActivity().finish();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views so they are not used after the view is destroyed.
        unbinder.unbind();
    }

    //=================商品的点击事件========================================
    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {
            //删除该产品
            case R.id.bt_del:
                // A list of size 1 is kept and a toast is shown, so the list never becomes empty;
                // for example, with 3 items one is removed and 2 remain.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (goodses.size() == 1) {
                            ToastUtils.showShortToast(getActivity(), "商品列表不能为空");
                        } else if (goodses.size() > 1) {
                            goodses.remove(position);
                            // The same list, now shorter, is passed again so the adapter redraws
                            // without the removed row.
                            adapter.setNewData(goodses);
                        }
                    }
                });

                break;
        }
    }

    /**
     * ll_select_customer is one of the click targets, but it has no case in the switch below, so
     * its clicks do nothing.
     */
    @OnClick({R.id.ll_select_commodity, R.id.ll_select_customer, R.id.ll_select_commodity2, R.id.ll_select_contacts, R.id.rl_meetdate,
            R.id.rl_meettime, R.id.bt_confirm_order, R.id.ll_select_contacts2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_commodity2:
            // Both order rows open the order picker; its choice comes back to onActivityResult
            // with result code 8.
            case R.id.ll_select_commodity://点击选择订单
                Intent intent = new Intent(getActivity(), ServerCusOrderActivity.class);
                startActivityForResult(intent, RECODE);
                break;

            case R.id.ll_select_contacts: {
                //添加联系人
                if ("添加联系人".equals(WidgetUtils.getText(tvSelectContacts))) {
                    Intent intent2 = new Intent(getActivity(), AddContanctActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("id", companyid); //企业ID
                    intent2.putExtras(bundle1);
                    startActivityForResult(intent2, RECODE2);
                }
            }
            break;

            case R.id.ll_select_contacts2:
                // The contact picker opens only while the chosen-contact row is visible; its
                // result comes back with code 7.
                if (llSelectContacts2.getVisibility() == View.VISIBLE) {
                    Intent intent3 = new Intent(getActivity(), CustomerContacts2Activity.class);
                    // Adds companyId to the stored order-result bundle, so the picker also
                    // receives the order extras.
                    bundle.putString("companyId", companyid);
                    intent3.putExtras(bundle);
                    startActivityForResult(intent3, RECODE3);
                }
                break;

            //点击上门日期
            case R.id.rl_meetdate: {
                // The type flags show year, month and day and hide hour, minute and second; the
                // picker starts at the current date.
                TimePickerView pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {// 选中事件回调
                        LogUtils.e("data:" + date);
                        // The picked date is kept as a short date string in meetDate and sent as the
                        // visit date on submit.
                        meetDate = DateTimeUtils.getShort(date.getTime());

                        tvMeetdate.setText(meetDate);
                    }
                }).isCenterLabel(true).setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(false).build();

                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
            break;

            //点击上门时间
            case R.id.rl_meettime: {
                // The type flags show only hour and minute; the chosen value is kept in time as
                // text.
                TimePickerView pvTime2 = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {// 选中事件回调
                        time = DateTimeUtils.getOnlyTime(date.getTime());
                        tvMeettime.setText(time);
                    }
                }).isCenterLabel(true).setType(new boolean[]{false, false, false, true, true, false}).isCenterLabel(false).build();
                pvTime2.setDate(Calendar.getInstance());
                pvTime2.show();
            }
            break;

            //确认申请
            case R.id.bt_confirm_order:
                String detailAddress = WidgetUtils.getText(tvAddress);
                // These locals hide the fields of the same name; they hold the visit contact typed
                // or shown on screen, while this.linkman is the order's contact.
                String linkman = tvLinkman.getText().toString().trim();
                String linkmobilephone = tvLinkphone.getText().toString().trim();
                String explain = WidgetUtils.getText(edContent);

                ArrayList<ServerApplyRequestGoodModel> goodsList = new ArrayList<>();

                // The goods list for submission is rebuilt from the chosen order's goods info,
                // keeping only the goods still shown in the displayed list.
                if (orders.size() > 0) {
                    // Each shown name is removed once per match, which keeps duplicates in step:
                    // shown [A, B] against order goods [A, A, B, C] keeps A and B and skips the
                    // second A and C. If goodses is null, every order item is kept.
                    List<Object> shownNames = null;
                    if (goodses != null) {
                        shownNames = new ArrayList<>();
                        for (OrderInfoModel.ReturndataBean.GoodsesBean shown : goodses) {
                            shownNames.add(shown.getGoodsname());
                        }
                    }
                    for (int j = 0; j < orders.get(index).getGoodsinfos().size(); j++) {
                        if (shownNames != null && !shownNames.remove(orders.get(index).getGoodsinfos().get(j).getGoodsname())) {
                            continue;
                        }
                        ServerApplyRequestGoodModel goodModel = new ServerApplyRequestGoodModel();
                        goodModel.setId(orders.get(index).getGoodsinfos().get(j).getId());
                        goodModel.setName(orders.get(index).getGoodsinfos().get(j).getGoodsname());
                        // Buy counts are parsed as integers; a non-numeric value throws
                        // NumberFormatException here, before any field check runs.
                        goodModel.setQuantity(Integer.parseInt(orders.get(index).getGoodsinfos().get(j).getBuynum()));
                        goodModel.setUrl(orders.get(index).getGoodsinfos().get(j).getGoodslogo());
                        goodsList.add(goodModel);
                    }
                }

                // The first empty field found shows its toast and ends the click; the order is
                // checked first, then the order's contact, date, time, visit contact, phone,
                // address and explanation.
                if (orderId == null || "".equals(orderId)) {
                    ToastUtils.showLongToast(getActivity(), "订单不能为空！");
                    return;
                }
                if (this.linkman == null || "".equals(this.linkman)) {
                    ToastUtils.showLongToast(getActivity(), "企业联系人不能为空！");
                    return;
                }
                if (meetDate == null || "".equals(meetDate)) {
                    ToastUtils.showLongToast(getActivity(), "上门日期不能为空！");
                    return;
                }
                if (time == null || "".equals(time)) {
                    ToastUtils.showLongToast(getActivity(), "上门时间不能为空！");
                    return;
                }
                if (linkman == null || "".equals(linkman)) {
                    ToastUtils.showLongToast(getActivity(), "上门联系人不能为空！");
                    return;
                }
                if (linkmobilephone == null || "".equals(linkmobilephone)) {
                    ToastUtils.showLongToast(getActivity(), "上门联系人电话不能为空！");
                    return;
                }
                if (detailAddress == null || "".equals(detailAddress)) {
                    ToastUtils.showLongToast(getActivity(), "上门地址不能为空！");
                    return;
                }
                if (explain == null || "".equals(explain)) {
                    ToastUtils.showLongToast(getActivity(), "说明不能为空！");
                    return;
                }

                // The wait indicator appears before the request; the reply comes back to sucCess
                // as output 2.
                showwait();
                // Sends the on-screen visit contact and the order's contact, the order's number
                // and time, the date and time picked, and the filtered goods list.
                mApi.serverApply(accessToken, detailAddress, areaId, authflag,
                        companyid, taxname, companyTaxNum,
                        explain, linkman, linkmobilephone, time, meetDate,
                        goodsList, this.linkman, this.linkmobilephone,
                        this.orderId, orderno, ordertime,
                        1, 2);
                break;

        }
    }

    @Override
    public void sucCess(String result, int output, Object model, HttpInfo info) {
        super.sucCess(result, output, model, info);

        // Stops when the base class has flagged the token as invalid, so none of the cases below
        // run.
        if (mFlag == INVALID_TOKEN) return;

        if (model == null) return;
        // 0.获取订单详情接口
        // 1.获取企业客户的业务联系人列表接口
        // 2.服务申请
        switch (output) {
            case 0:
                // Return code "0" shows the error text taken from the raw result, "1" fills the
                // screen, and any other code is ignored.
                final OrderInfoModel orderInfoModel = (OrderInfoModel) model;
                if (orderInfoModel.getReturncode() == null) return;
                if ("0".equals(orderInfoModel.getReturncode())) {
                    showError(mApi.getError(result), getActivity());
                } else
                if ("1".equals(orderInfoModel.getReturncode())) {
                    if (orderInfoModel.getReturndata() == null) return;
                    if (orderInfoModel.getReturndata().getGoodses() == null) return;
                    // Replaces the list with the server's goods, so deletions made on an earlier
                    // list are discarded.
                    goodses = orderInfoModel.getReturndata().getGoodses();

                    if (goodses.size() > 0) {
                        goodsModels.clear();
                        for (int j = 0; j < goodses.size(); j++) {
                            GoodListUIModel goodsModel = new GoodListUIModel();
                            goodsModel.setActualprice(goodses.get(j).getActualprice());
                            goodsModel.setBuynum(goodses.get(j).getBuynum() + "");
                            goodsModel.setCount(goodses.get(j).getBuynum());
                            goodsModel.setGoodsname(goodses.get(j).getGoodsname());
                            goodsModel.setLogo(goodses.get(j).getGoodslogo());

                            goodsModels.add(goodsModel);
                        }
                    }
                    // The adapter and tax-name views are updated through runOnUiThread, since
                    // views may only be changed on the main thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            commoditiesAdapter.setNewData(goodses);

                            tvTaxName.setText(orderInfoModel.getReturndata().getTaxname()); //企业名称
                            tvTaxNum.setText("纳税人识别号：" + orderInfoModel.getReturndata().getTaxno()); //纳税人识别号
                        }
                    });

                }
                break;
            case 1:
                final CustomerContactModel customerContactModel = (CustomerContactModel) model;
                if (customerContactModel.getReturncode() == null) return;
                if ("1".equals(customerContactModel.getReturncode())) {
                    // At least one contact fills the row with the first one and enables the order
                    // row; an empty list switches to the add-contact entry.
                    if (customerContactModel.getReturndata().getUserlist().size() >= 1) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                llSelectContacts.setVisibility(View.GONE);
                                llSelectContacts2.setVisibility(View.VISIBLE);

                                llSelectCommodity.setClickable(true);
                                llSelectCommodity.getBackground().setAlpha(255);
                                if (customerContactModel.getReturndata() != null) {
                                    if (customerContactModel.getReturndata().getUserlist() != null) {
                                        if (customerContactModel.getReturndata().getUserlist().get(0) != null) {
                                            tvContactsName.setText(customerContactModel.getReturndata().getUserlist().get(0).getName());
                                            tvContactsPhone.setText(customerContactModel.getReturndata().getUserlist().get(0).getMobile());

                                            contacts_id = customerContactModel.getReturndata().getUserlist().get(0).getId() + "";
                                            contacts_user_id = customerContactModel.getReturndata().getUserlist().get(0).getUserid() + "";
                                        }
                                    }
                                }
                            }
                        });
                    } else {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                llSelectContacts2.setVisibility(View.GONE);
                                llSelectContacts.setVisibility(View.VISIBLE);
                                // The add-contact row is enabled only while the customer section
                                // is visible, meaning an order has already been chosen.
                                if (llSelectCustomer2.getVisibility() == View.VISIBLE) {
                                    llSelectContacts.setClickable(true);
                                    llSelectContacts.getBackground().setAlpha(255);
                                }
                                tvSelectContacts.setText("添加联系人");
                            }
                        });
                    }
                }
                break;
            case 2:
                ServerApplyModel serverApplyModel = (ServerApplyModel) model;
                if (serverApplyModel.getReturncode() == null) return;
                // Return code "1" closes the host activity; any other non-null code shows the
                // error text taken from the result.
                if ("1".equals(serverApplyModel.getReturncode())) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getActivity().finish();
                        }
                    });
                } else {
                    showError(mApi.getError(result), getActivity());
                }
                break;
        }
    }

    /**
     * Left empty: a failed request changes no state and shows nothing from this method.
     */
    @Override
    public void fail(String msg, int output) {
    }

}
