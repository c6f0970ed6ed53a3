/*
 * Collects an on-site service request: the user picks a customer company, optionally one of its
 * orders, a contact, a visit date and a visit time, fills in address, visit contact and notes, and
 * submits everything through mApi.serverApply. Each pick opens another screen with
 * startActivityForResult, and onActivityResult branches on the returned result code to copy the
 * choice into fields and swap paired layouts, such as llSelectCustomer and llSelectCustomer2.
 * Server replies arrive in sucCess keyed by the flag passed with each request: 0 for the contact
 * list, 2 for the submit and 4 for order details. The fields companyid, orders, index, linkman and
 * the order fields are shared state between these callbacks and the final submit.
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
import com.bumptech.glide.Glide;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.DateTimeUtils;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.AddContanct2Activity;
import com.dalnovan.eq366pt.android.activity.ChangePhoneAreaActivity;
import com.dalnovan.eq366pt.android.activity.CusTomerListSelectActivity;
import com.dalnovan.eq366pt.android.activity.CustomerContacts2Activity;
import com.dalnovan.eq366pt.android.activity.ServerCusOrderActivity;
import com.dalnovan.eq366pt.android.adapter.CommoditiesServerAdapter;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.AddLinkManModel;
import com.dalnovan.eq366pt.android.modle.CompanySearchModle;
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
 * Relies on members inherited from EqBaseFragment that are not declared here: mApi for requests,
 * mFlag and mReturnCode for reply status, showwait and dismissKProgressHUD for the progress
 * dialog, and showError.
 */
public class FragmentMeetServer extends EqBaseFragment {
    @BindView(R.id.ll_select_contacts)
    LinearLayout llSelectContacts;
    @BindView(R.id.tv_address)
    EditText tvAddress;
    @BindView(R.id.tv_linkman)
    EditText tvLinkman;
    @BindView(R.id.tv_linkphone)
    EditText tvLinkphone;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.bt_confirm_order)
    Button btConfirmOrder;
    @BindView(R.id.iv_company_logo)
    ImageView ivCompanyLogo;
    @BindView(R.id.tv_tax_name)
    TextView tvTaxName;
    @BindView(R.id.tv_tax_num)
    TextView tvTaxNum;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.recycle_commodity)
    RecyclerView recycleCommodity;
    @BindView(R.id.tv_prices)
    TextView tvPrices;
    @BindView(R.id.iv_arrow2)
    ImageView ivArrow2;
    @BindView(R.id.rl_address)
    LinearLayout rlAddress;
    @BindView(R.id.rl_linkman)
    LinearLayout rlLinkman;
    @BindView(R.id.rl_linkmanphone)
    LinearLayout rlLinkmanphone;
    @BindView(R.id.tv_meetdate)
    TextView tvMeetdate;
    @BindView(R.id.rl_meetdate)
    RelativeLayout rlMeetdate;
    @BindView(R.id.iv_arrow3)
    ImageView ivArrow3;
    @BindView(R.id.tv_meettime)
    TextView tvMeettime;
    @BindView(R.id.rl_meettime)
    RelativeLayout rlMeettime;
    @BindView(R.id.rl_meet)
    LinearLayout rlMeet;
    @BindView(R.id.iv_customer_icon)
    ImageView ivCustomerIcon;
    @BindView(R.id.iv_arrow22)
    ImageView ivArrow22;
    @BindView(R.id.ll_select_customer)
    LinearLayout llSelectCustomer;
    @BindView(R.id.iv_arrow1)
    ImageView ivArrow1;
    @BindView(R.id.rl_select_customer)
    RelativeLayout rlSelectCustomer;
    @BindView(R.id.ll_select_customer2)
    LinearLayout llSelectCustomer2;
    @BindView(R.id.iv_arrow11)
    ImageView ivArrow11;
    @BindView(R.id.rl_select_commodity)
    RelativeLayout rlSelectCommodity;
    @BindView(R.id.ll_select_commodity)
    LinearLayout llSelectCommodity;
    @BindView(R.id.ll_select_commodity2)
    LinearLayout llSelectCommodity2;
    @BindView(R.id.ll_select_contacts2)
    RelativeLayout llSelectContacts2;
    @BindView(R.id.iv_contacts_icon)
    ImageView ivContactsIcon;
    @BindView(R.id.tv_select_contacts)
    TextView tvSelectContacts;
    @BindView(R.id.iv_commodity_icon)
    ImageView ivCommodityIcon;
    @BindView(R.id.tv_contacts_name)
    TextView tvContactsName;
    @BindView(R.id.tv_contacts_phone)
    TextView tvContactsPhone;
    /**
     * Built in initData2 around goodses and refilled in sucCess case 4 once an order's details
     * arrive.
     */
    private CommoditiesServerAdapter commoditiesAdapter;
    /**
     * Reused for the extras of each activity result, so it only reflects the most recent result.
     */
    private Bundle bundle;
    /**
     * Company id of the customer picked in the customer list, as a string; used to reload that
     * customer's contacts.
     */
    private String id;
    private String taxname;
    /**
     * Company sent with requests and submit. In the customer path it is first set to the tax
     * number and then replaced by the id; in the order path it comes from the chosen order.
     */
    private String companyid;
    private String linkman;
    private String linkmobilephone;
    /**
     * Set only by the date picker callback; submit refuses to run while it is null or empty.
     */
    private String meetDate;
    /**
     * Set only by the time picker callback and checked on submit in the same way as meetDate.
     */
    private String time;
    private String contactsName, contactsPhone;
    /**
     * areaId, authflag and the three order fields below are filled when an order is chosen and
     * cleared to null when a customer is picked directly, so submit sends nulls when no order was
     * selected.
     */
    private String authflag;
    private String areaId;
    private String orderId;
    private String orderno;
    private String ordertime;
    private int RESULT13 = 13;
    /**
     * When a result screen returns this code, the host activity is closed.
     */
    private int RESULT66 = 66;
    /**
     * Identity and details of the chosen contact, filled from the contact picker, the add-contact
     * screen or the first entry of the contact list.
     */
    private String contacts_id, contacts_user_id,contacts_gender,contacts_job;
    /**
     * Goods of the selected order from sucCess case 4; it has no value when the adapter is first
     * created in initData2.
     */
    private List<OrderInfoModel.ReturndataBean.GoodsesBean> goodses;
    private String accessToken;
    /**
     * Position of the chosen order inside orders; submit reads the goods of orders.get(index).
     */
    private int index;
    /**
     * Orders passed back by the order picker. It is empty when no order is chosen, and submit then
     * sends an empty goods list.
     */
    ArrayList<OrderListModel.ReturndataBean.OrdersBean> orders = new ArrayList<>();
    /**
     * Rebuilt from the order's goods in case 4 as UI models; the adapter itself is given goodses.
     */
    ArrayList<GoodListUIModel> goodsList = new ArrayList<>();
    /**
     * Tax number sent as its own argument of serverApply, separate from companyid.
     */
    private String companyTaxNum;

    public FragmentMeetServer() {
    }

    /**
     * Codes below are compared against resultCode in onActivityResult, so the pick screens must
     * finish with these values. For example 6 means customer chosen, 8 order chosen, 7 contact
     * chosen, 2 contact added and 12 reload contacts. RECODE, RECODE3, REQEST1 and RECODED_2 are
     * used as request codes.
     */
    private int RECODE = 5;
    private int RECODED_1 = 6;
    private int RECODE2 = 51;
    private int RECODE3 = 52;
    private int RECODED_2 = 2;
    private int RECODED_3 = 7;
    private int RECODE4 = 53;
    private int RECODED_4 = 8;
    private int RECODE5 = 54;
    private int REQEST1 = 1;
    private int RESULT11 = 11;
    private int RESULT12 = 12;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        // Inflated without a parent, so layout parameters on the XML root are not resolved against
        // the container; ButterKnife then fills every @BindView field from this view.
        View view = inflater.inflate(R.layout.fragment_new_server2, null);
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    /**
     * Kept from bind in createContentView so onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    /**
     * gender, job, mobile and name keep the first contact's details when case 0 opens the
     * phone-editing screen for a contact with no mobile.
     */
    private String gender;
    private String job;
    private String mobile;
    private String name;

    @Override
    protected void initData2() {
        // The token is read once from key-value storage and reused by every request and by the
        // submit.
        accessToken = KeyValueSPUtils.getString(getActivity(), "accessToken");
        //初始化选择商品布局
        llSelectCommodity2.setVisibility(View.GONE);

        //初始化商品recyle
        LinearLayoutManager llManager = new LinearLayoutManager(getActivity());
        // Order goods are listed vertically; the adapter starts with goodses and receives new data
        // in sucCess case 4.
        recycleCommodity.setLayoutManager(llManager);
        commoditiesAdapter = new CommoditiesServerAdapter(R.layout.item_commodities_list, goodses);
        recycleCommodity.setAdapter(commoditiesAdapter);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The branches below test resultCode, not requestCode, and each is a separate if, so only
        // the returned code decides what runs.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RECODED_1) {

            //显示客户布局
            llSelectCustomer.setVisibility(View.GONE);
            llSelectCustomer2.setVisibility(View.VISIBLE);

            //修改允许点：选择商品
            llSelectCommodity.setVisibility(View.VISIBLE);
            llSelectCommodity2.setVisibility(View.GONE);


            // Each branch reads extras from data, so the matching screen has to return an Intent
            // for these result codes.
            bundle = data.getExtras();
            // The picker returns the company under the key "companyinfo"; without it the layouts
            // still switch but no fields change.
            CompanySearchModle.ReturndataBean.CompanylistBean companyBean = (CompanySearchModle.ReturndataBean.CompanylistBean) bundle.getSerializable("companyinfo");
            if (companyBean != null) {
                this.id = companyBean.getId() + "";
                String taxname = companyBean.getTaxname();
                this.taxname = companyBean.getTaxname();
                String taxno = companyBean.getTaxno();
                this.companyid = companyBean.getTaxno();
                this.companyTaxNum = companyBean.getTaxno();
                // Order data from an earlier pick is cleared here so it cannot be submitted
                // together with the new customer.
                areaId = null;
                authflag = null;
                orderId = null;
                orderno = null;
                ordertime = null;
                orders = new ArrayList<>();
                String logo = companyBean.getLogo();
                tvTaxName.setText(taxname);
                tvTaxNum.setText(taxno);
                // Shows the default business image while the logo loads and when it fails.
                Glide.with(getActivity())
                        .load(logo).placeholder(R.drawable.business_def).into(ivCompanyLogo);

                //获取客户联系人
                String accessToken = KeyValueSPUtils.getString(getActivity(), "accessToken");
                this.companyid = companyBean.getId() + "";
                // Flag 0 routes the reply to sucCess case 0, which shows the first contact or the
                // add-contact layout.
                mApi.getCusLinkManList(accessToken, id, 0);

            }

        }//选择订单

        // Order chosen: the commodity, customer and contact layouts switch to their filled
        // variants, and the customer data is taken from the order.
        if (resultCode == RECODED_4) {
            //界面显示更改
            llSelectCommodity.setVisibility(View.GONE);
            llSelectCommodity2.setVisibility(View.VISIBLE);
            llSelectCustomer2.setVisibility(View.VISIBLE);
            llSelectContacts.setVisibility(View.GONE);
            llSelectContacts2.setVisibility(View.VISIBLE);
            llSelectCustomer.setVisibility(View.GONE);

            //获取数据信息
            bundle = data.getExtras();
            index = bundle.getInt("index");
            // The whole list comes back under "serverCusOrder" with index pointing to the chosen
            // entry, so orders must hold more than index entries.
            orders = (ArrayList<OrderListModel.ReturndataBean.OrdersBean>) bundle.get("serverCusOrder");
            areaId = orders.get(index).getAreaid();
            authflag = orders.get(index).getAuthflag();
            taxname = orders.get(index).getTaxname();
            companyid = orders.get(index).getCompanyid() + "";
            companyTaxNum = orders.get(index).getTaxno();
            linkman = orders.get(index).getLinkman();
            linkmobilephone = orders.get(index).getLinkmobilephone();
            // The id is concatenated into a string, which is the value passed to getOrderInfo and
            // sent on submit.
            orderId = orders.get(index).getId() + "";
            orderno = orders.get(index).getOrderno();
            ordertime = orders.get(index).getOrdertime();
            //显示订单编号
            tvOrderNum.setText("订单编号：" + orderno);

            if (orderId != null) {
                // Flag 4 routes the reply to sucCess case 4, which loads the order's goods into
                // the list and updates the company header.
                mApi.getOrderInfo(accessToken, orderId, 4);

            }

            //获取联系人列表
            mApi.getCusLinkManList(accessToken, companyid, 1);
        }


        //选择客户
        if (RECODED_3 == resultCode) {
            LogUtils.e("-------------2");

            bundle = data.getExtras();
            String customer_list_name = bundle.getString("customer_list_name");
            String customer_list_phone = bundle.getString("customer_list_phone");
            contacts_id = bundle.getString("contacts_id");
            contacts_user_id = bundle.getString("contacts_user_id");
            contacts_gender = bundle.getString("contacts_gender");
            contacts_job = bundle.getString("contacts_job");

            //显示联系人
            tvContactsName.setText(customer_list_name);
            linkman = customer_list_name;
            linkmobilephone = customer_list_phone;
            tvContactsPhone.setText(customer_list_phone);

            //修改允许点：选择商品
            llSelectCommodity.setClickable(true);
            // An alpha of 255 makes the background fully opaque, so the commodity row looks
            // enabled again.
            llSelectCommodity.getBackground().setAlpha(255);

            // A contact without a phone opens the phone-editing screen, pre-filled with the
            // contact's details and a caller marker string.
            if (customer_list_phone == null || "".equals(customer_list_phone)) {
                Intent intent8 = new Intent(getActivity(), ChangePhoneAreaActivity.class);
                Bundle bundle8 = new Bundle();
                bundle8.putString("FragmentMeetserver", "FragmentMeetserver");
                bundle8.putString("phone", customer_list_phone);
                bundle8.putString("companyid", contacts_id);
                bundle8.putString("gender", contacts_gender);
                bundle8.putString("job", contacts_job);
                bundle8.putString("name",customer_list_name);
                bundle8.putString("contacts_id", "" + contacts_id);
                intent8.putExtras(bundle8);
                startActivityForResult(intent8, REQEST1);
            }

        }
        // Reloads the contact list for the current company, for example after the phone-editing
        // screen returns code 12.
        if (RESULT12 == resultCode) {
            mApi.getCusLinkManList(accessToken, id, 0);
        }
        if (RESULT66 == resultCode) {
            // Code 66 ends the whole host activity, not just this fragment.
            getActivity().finish();
        }
        // New contact created in AddContanct2Activity; the reply model is read from the extras
        // under "linkman".
        if (resultCode == RECODED_2) {

            LogUtils.e("ddd-----------------------------:");
            bundle = data.getExtras();
            AddLinkManModel model = (AddLinkManModel) bundle.getSerializable("linkman");
            // The model itself is not checked, so the add-contact screen has to return it; only
            // its nested data and linkman are null-checked.
            if (model.getReturndata() != null && model.getReturndata().getLinkman() != null) {

                //修改布局
                llSelectContacts.setVisibility(View.GONE);
                llSelectContacts2.setVisibility(View.VISIBLE);
                LogUtils.e("name:" + model.getReturndata().getLinkman().getName());
                LogUtils.e("phone:" + model.getReturndata().getLinkman().getMobile());
                tvContactsName.setText(model.getReturndata().getLinkman().getName());
                tvContactsPhone.setText(model.getReturndata().getLinkman().getMobile());
                contacts_id = model.getReturndata().getLinkman().getLinkid() + "";
                contacts_user_id = model.getReturndata().getLinkman().getUserid() + "";

            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in createContentView so the old views are not
        // held after the view is destroyed.
        unbinder.unbind();
    }

    @OnClick({R.id.ll_select_customer, R.id.bt_confirm_order, R.id.ll_select_commodity, R.id.rl_select_commodity,
            R.id.ll_select_commodity2, R.id.ll_select_contacts2, R.id.rl_select_customer, R.id.ll_select_contacts,
            R.id.rl_meetdate, R.id.rl_meettime})
    public void onViewClicked(View view) {
        // Shared click handler for all ids in the @OnClick list; each case either opens a picker,
        // launches a selection screen or submits.
        switch (view.getId()) {
            case R.id.rl_meettime://选择上门时间
                // Builds a picker showing only hour and minute: the boolean array flags year,
                // month, day, hour, minute and second in that order.
                TimePickerView pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tvMeettime.setText(DateTimeUtils.getOnlyTime(date.getTime()));
                        // Stores the trimmed text shown on screen, so submit sends exactly the
                        // displayed time.
                        time = tvMeettime.getText().toString().trim();
                    }
                }).isCenterLabel(true)
                        .setType(new boolean[]{false, false, false, true, true, false})
                        .isCenterLabel(false).build();
                // The picker opens at the current time.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            case R.id.rl_meetdate://选择上门日期
                TimePickerView pvTime1 = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Keeps the formatted, trimmed date that is displayed, which is the value
                        // submit sends as meetDate.
                        tvMeetdate.setText(DateTimeUtils.getShort(date.getTime()));
                        meetDate = tvMeetdate.getText().toString().trim();
                    }
                }).isCenterLabel(true)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .isCenterLabel(false).build();
                pvTime1.setDate(Calendar.getInstance());
                pvTime1.show();
                break;
            case R.id.ll_select_contacts2:
                // Opens the contact picker only while the filled contact layout is visible; it
                // returns with code 7.
                if (llSelectContacts2.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent(getActivity(), CustomerContacts2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("companyId", companyid);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, RECODE3);
                }
                break;
            case R.id.ll_select_commodity: //选择订单
                Bundle bundle5 = new Bundle();
                bundle5.putString("id", companyid);
                Intent intent5 = new Intent(getActivity(), ServerCusOrderActivity.class);
                intent5.putExtras(bundle5);
                // Launches the order picker for the current company; a choice comes back with
                // result code 8.
                startActivityForResult(intent5, RECODE);
                break;
            case R.id.ll_select_customer://选择客户点击
                // Both the empty and the filled customer rows open the same picker; a choice comes
                // back with result code 6.
                Intent intent = new Intent(getActivity(), CusTomerListSelectActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("companyId", companyid);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQEST1);

                break;
            case R.id.rl_select_customer://选择客户修改点击
                Intent intent2 = new Intent(getActivity(), CusTomerListSelectActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("companyId", companyid);
                intent2.putExtras(bundle2);
                startActivityForResult(intent2, REQEST1);

                break;
            case R.id.rl_select_commodity://选择订单
                Intent intent3 = new Intent(getActivity(), ServerCusOrderActivity.class);
                Bundle bundle3 = new Bundle();
                bundle3.putString("id", companyid);
                intent3.putExtras(bundle3);
                startActivityForResult(intent3, RECODE);

                break;
            case R.id.ll_select_contacts:
                // Acts only when the label reads "添加联系人", which sucCess case 0 sets when the
                // company has no contacts; the new contact returns with code 2.
                if ("添加联系人".equals(WidgetUtils.getText(tvSelectContacts))) {
                    Intent intent4 = new Intent(getActivity(), AddContanct2Activity.class);
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("id", companyid);
                    intent4.putExtras(bundle4);
                    startActivityForResult(intent4, RECODED_2);

                }
                break;
            case R.id.bt_confirm_order://提交上门服务申请
                // The visit contact and phone come from the edit fields, separately from linkman
                // and linkmobilephone, which describe the company contact.
                String address = WidgetUtils.getText(tvAddress);
                contactsName = WidgetUtils.getText(tvLinkman);
                contactsPhone = WidgetUtils.getText(tvLinkphone);
                String content = WidgetUtils.getText(edContent);

                //传递订单中的商品
                ArrayList<ServerApplyRequestGoodModel> Allservergood = new ArrayList<>();
                // Goods come from the chosen order. For example, an order with two items with
                // buynum "3" and "1" becomes two request models with quantities 3 and 1. buynum
                // must be a decimal integer string for parseInt.
                if (orders.size() != 0) {
                    for (int i = 0; i < orders.get(index).getGoodsinfos().size(); i++) {
                        ServerApplyRequestGoodModel servergood1 = new ServerApplyRequestGoodModel();
                        servergood1.setId(orders.get(index).getGoodsinfos().get(i).getId());
                        servergood1.setName(orders.get(index).getGoodsinfos().get(i).getGoodsname());
                        servergood1.setQuantity(Integer.parseInt(orders.get(index).getGoodsinfos().get(i).getBuynum()));
                        servergood1.setUrl(orders.get(index).getGoodsinfos().get(i).getGoodslogo());
                        Allservergood.add(servergood1);
                    }
                }

                // Checks run in this order and stop at the first empty value with a toast, so only
                // one message is shown per tap; the goods list is built before them.
                if (companyid == null || "".equals(companyid)) {
                    ToastUtils.showLongToast(getActivity(), "客户不能为空！");
                    return;
                }
                if (linkman == null || "".equals(linkman)) {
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
                if (contactsName == null || "".equals(contactsName)) {
                    ToastUtils.showLongToast(getActivity(), "上门联系人不能为空！");
                    return;
                }
                if (contactsPhone == null || "".equals(contactsPhone)) {
                    ToastUtils.showLongToast(getActivity(), "上门联系人电话不能为空！");
                    return;
                }
                if (address == null || "".equals(address)) {
                    ToastUtils.showLongToast(getActivity(), "上门地址不能为空！");
                    return;
                }
                if (content == null || "".equals(content)) {
                    ToastUtils.showLongToast(getActivity(), "说明不能为空！");
                    return;
                }
                // The progress dialog shown here is dismissed at the start of sucCess.
                showwait();

                // The reply is handled by sucCess case 2, which closes the activity on success.
                mApi.serverApply(accessToken, address, areaId, authflag, companyid, taxname, companyTaxNum, content, contactsName, contactsPhone, time, meetDate, Allservergood, linkman, linkmobilephone, orderId, orderno, ordertime, 2, 2);
                break;


        }
    }

    @Override
    public void sucCess(String tag, int flag, final Object obj, HttpInfo info) {
        // Dismissed before any check, so the progress dialog is cleared even when the method
        // returns early.
        dismissKProgressHUD();
        super.sucCess(tag, flag, obj, info);
        // Replies with an invalid-token status from the base class, or with no body, are dropped
        // after the base handling.
        if (mFlag == INVALID_TOKEN || obj == null) {
            return;
        }
        switch (flag) {
            case 0://联系人列表
                final CustomerContactModel contactModel = (CustomerContactModel) obj;
                if (contactModel.getReturncode() != null) {
                    if ("1".equals(contactModel.getReturncode())) {
                        // With at least one contact, the first entry becomes the default contact;
                        // view changes are posted to the UI thread.
                        if (contactModel.getReturndata().getUserlist().size() >= 1) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    llSelectContacts.setVisibility(View.GONE);
                                    llSelectContacts2.setVisibility(View.VISIBLE);
                                    //修改允许点
                                    llSelectCommodity.setClickable(true);

                                    llSelectCommodity.getBackground().setAlpha(255);
                                    // Nested values are null-checked here, although the list size
                                    // was already read above.
                                    if (contactModel.getReturndata() != null && contactModel.getReturndata().getUserlist() != null && contactModel.getReturndata().getUserlist().get(0) != null) {
                                        tvContactsName.setText(contactModel.getReturndata().getUserlist().get(0).getName());

                                        linkman = contactModel.getReturndata().getUserlist().get(0).getName();
                                        linkmobilephone = contactModel.getReturndata().getUserlist().get(0).getMobile();
                                        tvContactsPhone.setText(contactModel.getReturndata().getUserlist().get(0).getMobile());
                                        contacts_id = contactModel.getReturndata().getUserlist().get(0).getId() + "";
                                        contacts_user_id = contactModel.getReturndata().getUserlist().get(0).getUserid() + "";
                                        // A default contact without a mobile opens the
                                        // phone-editing screen; gender, job and name are copied
                                        // only when present, so older values stay otherwise.
                                        if (contactModel.getReturndata().getUserlist().get(0).getMobile() == null || "".equals(contactModel.getReturndata().getUserlist().get(0).getMobile())) {
                                            Intent intent = new Intent(getActivity(), ChangePhoneAreaActivity.class);
                                            Bundle bundle = new Bundle();
                                            if(contactModel.getReturndata().getUserlist().get(0).getGender()!=null){
                                                gender = contactModel.getReturndata().getUserlist().get(0).getGender();
                                            }
                                            if(contactModel.getReturndata().getUserlist().get(0).getJob()!=null){
                                                job = contactModel.getReturndata().getUserlist().get(0).getJob();
                                            }
                                            if(contactModel.getReturndata().getUserlist().get(0).getMobile()!=null){
                                                mobile = contactModel.getReturndata().getUserlist().get(0).getMobile();
                                            }
                                            if(contactModel.getReturndata().getUserlist().get(0).getName()!=null){
                                                name = contactModel.getReturndata().getUserlist().get(0).getName();
                                            }
                                            if(contactModel.getReturndata().getUserlist().get(0).getId()!=null){
                                                contactModel.getReturndata().getUserlist().get(0).getId();
                                            }
                                            bundle.putString("FragmentMeetserver", "FragmentMeetserver");
                                            bundle.putString("phone", contactModel.getReturndata().getUserlist().get(0).getMobile());
                                            // Here the company id is passed as "companyid", while
                                            // the contact-picker path passes the contact id under
                                            // that key.
                                            bundle.putString("companyid", id+"");
                                            bundle.putString("gender",gender);
                                            bundle.putString("job",job);
                                            bundle.putString("name",name);
                                            bundle.putString("contacts_id", contacts_id+"");
                                            intent.putExtras(bundle);
                                            startActivityForResult(intent, REQEST1);

                                        }
                                    }

                                }
                            });

                        } else {
                            // With no contacts, the empty contact row is shown, labelled "添加联系人",
                            // which enables the add-contact path in onViewClicked.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    llSelectContacts2.setVisibility(View.GONE);
                                    llSelectContacts.setVisibility(View.VISIBLE);
                                    // The empty contact row becomes clickable only once a customer
                                    // has been shown in the filled customer layout.
                                    if (llSelectCustomer2.getVisibility() == View.VISIBLE) {
                                        llSelectContacts.setClickable(true);
                                        llSelectContacts.getBackground().setAlpha(255);
                                    }
                                    tvSelectContacts.setText("添加联系人");
                                }
                            });

                        }
                    } else {
                        // Errors are shown only when the base class has recorded return code "0";
                        // other failure codes show nothing.
                        if ("0".equals(mReturnCode)) {
                            showError(mApi.getError(tag), getActivity());
                        }
                    }
                }

                break;
            case 2://预约上门
                ServerApplyModel serverApplyModel = (ServerApplyModel) obj;
                if (serverApplyModel.getReturncode() != null) {
                    // A successful submit closes the host activity; any other return code shows
                    // the API error.
                    if ("1".equals(serverApplyModel.getReturncode())) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getActivity().finish();
                            }
                        });
                    } else {
                        showError(mApi.getError(tag), getActivity());
                    }
                }
                break;
            case 4://查询商品列表
                final OrderInfoModel orderInfoModel = (OrderInfoModel) obj;
                if (orderInfoModel.getReturncode() != null) {
                    if ("0".equals(orderInfoModel.getReturncode())) {
                        showError(mApi.getError(tag), getActivity());
                    } else if ("1".equals(orderInfoModel.getReturncode())) {
                        if (orderInfoModel.getReturndata() != null) {
                            goodses = orderInfoModel.getReturndata().getGoodses();
                            // Old goods are cleared only when the new order has items, so an empty
                            // order leaves the previous UI list in place.
                            if (goodses.size() > 0) {
                                goodsList.clear();
                            }
                            for (int i = 0; i < goodses.size(); i++) {
                                GoodListUIModel goodListUIModel = new GoodListUIModel();
                                goodListUIModel.setActualprice(goodses.get(i).getActualprice());
                                goodListUIModel.setBuynum(goodses.get(i).getBuynum() + "");
                                goodListUIModel.setCount(goodses.get(i).getBuynum());
                                goodListUIModel.setGoodsname(goodses.get(i).getGoodsname());
                                goodListUIModel.setLogo(goodses.get(i).getGoodslogo());

                                goodsList.add(goodListUIModel);
                            }

                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The adapter receives the raw goods beans, and the header
                                    // shows the company from the order details with a prefixed
                                    // tax-number label.
                                    commoditiesAdapter.setNewData(goodses);
                                    tvTaxName.setText(orderInfoModel.getReturndata().getTaxname());
                                    tvTaxNum.setText("纳税人识别号：" + orderInfoModel.getReturndata().getTaxno());

                                }
                            });
                        }
                    }
                }
                break;
        }
    }

    /**
     * Request failures are not handled here, so a failed request changes nothing on screen.
     */
    @Override
    public void fail(String error, int flag) {

    }

}
