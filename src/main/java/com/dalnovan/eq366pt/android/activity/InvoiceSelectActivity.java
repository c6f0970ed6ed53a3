/*
 * Lets the user choose one of three invoice kinds for an order (electronic, special VAT, normal),
 * shows a matching fragment in one container, checks the fields that fragment returns and sends
 * them to the server. initialize reads the intent extras to pick the starting kind and seed
 * arguments for all three fragments, then requests the user's own info so a default phone number
 * is available. The chosen kind lives only in the selected flags of the three ImageButtons:
 * selectState clears all of them before one is set, and the save button reads them to decide which
 * fragment to read. Replies come back through sucCess by request flag: 0 for the save, 2 for the
 * user info.
 */
package com.dalnovan.eq366pt.android.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.RegexUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.fragment.FragmentElectronicInvoice2;
import com.dalnovan.eq366pt.android.fragment.FragmentNormalInvoice2;
import com.dalnovan.eq366pt.android.fragment.FragmentSpecialInvoice2;
import com.dalnovan.eq366pt.android.modle.DemandMyInfoModel;
import com.dalnovan.eq366pt.android.modle.ObjectModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票选择发票类型页面
 */

public class InvoiceSelectActivity extends EqBaseActivity {

    /**
     * Result code handed back to the caller when the invoice is saved (value 6); only set in
     * sucCess, after the server returns "1".
     */
    private int RECODED_1 = 0x06;

    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;//改变客户按钮
    @BindView(R.id.tv_save)
    TextView tvSave;//保存按钮
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;//头部蓝色标线
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_invoice)
    RelativeLayout llInvoice;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.ll_proprietary_invoice)
    LinearLayout llProprietaryInvoice;//专用发票选择
    @BindView(R.id.ll_normal_invoice)
    LinearLayout llNormalInvoice;//普通发票选择
    @BindView(R.id.ll_electronic_invoice)
    LinearLayout llElectronicInvoice;//电子发票选择
    @BindView(R.id.ib_normal_invoice)
    ImageButton ibNormalInvoice;//普通发票后面的单选按钮
    @BindView(R.id.ib_proprietary_invoice)
    ImageButton ibProprietaryInvoice;//专用发票后面的单选按钮
    @BindView(R.id.ib_electronic_invoice)
    ImageButton ibElectronicInvoice;//电子发票后面的单选按钮
    @BindView(R.id.fl_content)
    FrameLayout flContent;//装载页面的容器
    @BindView(R.id.tv_zzs_tip)
    TextView tvZzsTip;//发票选择：3.增值税专用发票；
    @BindView(R.id.tv_bkfp_tip)
    TextView tvBkfpTip;//发票选择：2.普通发票;
    @BindView(R.id.btn_save)
    Button btnSave;//底部保存按钮


    private List<Fragment> fragments;
    /**
     * The fragment now on screen. It is null until the first switchFragment, which then keeps it
     * current so the next switch can hide it.
     */
    private Fragment currentFragment;
    private Fragment fragment1;//电子发票fragment
    private Fragment fragment2;//专用发票fragment
    private Fragment fragment3;//普通发票fragment
    private String invoicetype;//发票类型
    private String invoicename;//企业名称（个人则为联系人名称）
    private String taxnumber;//税号（个人值为空）
    private String openbank;//开户银行
    private String bankaccount;//银行账户
    private String registeraddress;//注册地址
    private String registerphone;//注册电话
    private String invoicecontent;//发票内容
    private String receivetel;//接受手机
    private String email;//邮箱
    private String invoiceheadertype;//发票抬头
    /**
     * Read once in initialize and passed to updateOrderInvoice. The user info request uses
     * MyApplication.ToKen instead.
     */
    private String accessToken;
    /**
     * Filled only by a successful flag-2 reply. It is the default phone for the electronic invoice
     * when the screen was not opened from order details, and it stays null if that reply has not
     * arrived.
     */
    private String mobile_def;
    private String mEmail;
    private String contactsPHone;
    private String orderid;
    /**
     * These three are copied from the extras in initialize and reused as defaults when the user
     * taps a tab. tv_phone_num is only read in the "03" branch.
     */
    private String tv_company_name;
    private String tv_tax_num;
    private String tv_phone_num;
    /**
     * Holds the "OrderDetailsActivity" extra. When it equals that string, the electronic tab takes
     * its phone default from tv_phone_num or contactsPHone instead of mobile_def.
     */
    private String orderDetailsActivity;



    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        // The layout must be set before ButterKnife.bind, because binding looks up every @BindView
        // field in the inflated views.
        setContentView(R.layout.activity_invoice_select);
        ButterKnife.bind(this);

    }

    @Override
    protected void initialize() {
        tvHead.setText("发票信息");
        //获取accessToken
        accessToken = KeyValueSPUtils.getString(mActivity, "accessToken");
        //默认电子发票选中
        selectState();
        llElectronicInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
        ibElectronicInvoice.setSelected(true);
        fragments = new ArrayList<>();
        // Must run before the extras are read, because every branch below calls setArguments on
        // fragment1 to fragment3.
        initFragment();
        //接受传送的数据
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            String type = bundle.getString("type");
            orderid = bundle.getString("orderid");
            // A missing, empty or "0" vatInvoiceFlag hides the special invoice row and its tip. It
            // also replaces every '3' in the normal invoice tip with '2'.
            if(TextUtils.isEmpty(bundle.getString("vatInvoiceFlag")) || bundle.getString("vatInvoiceFlag").equals("0")){
                llProprietaryInvoice.setVisibility(View.GONE);
                tvZzsTip.setVisibility(View.GONE);
                tvBkfpTip.setText(tvBkfpTip.getText().toString().replace("3","2"));
            }
            // Type "03" means electronic. The shown fragment gets the full extras bundle. The
            // other two get a reduced bundle holding only company name, tax number, email and
            // header type, with the header type's key renamed from tv_invoiceheader_type to
            // tv_invoice_headertype.
            if ("03".equals(type)) {//电子发票
                selectState();
                llElectronicInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibElectronicInvoice.setSelected(true);
                switchFragment(fragment1);
                tv_company_name = bundle.getString("tv_company_name");
                tv_tax_num = bundle.getString("tv_tax_num");
                tv_phone_num = bundle.getString("tv_phone_num");
                contactsPHone = bundle.getString("OrderDetailsActivity_phone");
                orderDetailsActivity = bundle.getString("OrderDetailsActivity");
                mEmail = bundle.getString("tv_email");
                fragment1.setArguments(bundle);
                Bundle bundle1 = new Bundle();
                bundle1.putString("tv_company_name", bundle.getString("tv_company_name"));
                bundle1.putString("tv_tax_num", bundle.getString("tv_tax_num"));
                bundle1.putString("tv_invoice_headertype", bundle.getString("tv_invoiceheader_type"));
                bundle1.putString("tv_email",mEmail);
                fragment2.setArguments(bundle1);
                fragment3.setArguments(bundle1);
            } else if ("00".equals(type)) {//普通发票
                selectState();
                llNormalInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibNormalInvoice.setSelected(true);
                switchFragment(fragment3);
                mEmail = bundle.getString("tv_email");
                tv_tax_num = bundle.getString("tv_tax_num");
                tv_company_name = bundle.getString("tv_company_name");
                contactsPHone = bundle.getString("OrderDetailsActivity_phone");
                orderDetailsActivity = bundle.getString("OrderDetailsActivity");
                fragment3.setArguments(bundle);
                Bundle bundle1 = new Bundle();
                bundle1.putString("tv_company_name", bundle.getString("tv_company_name"));
                bundle1.putString("tv_tax_num", bundle.getString("tv_tax_num"));
                bundle1.putString("tv_invoice_headertype", bundle.getString("tv_invoiceheader_type"));
                bundle1.putString("tv_email",mEmail);
                fragment1.setArguments(bundle1);
                fragment2.setArguments(bundle1);
            } else if ("02".equals(type)) {//增值税发票
                selectState();
                llProprietaryInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibProprietaryInvoice.setSelected(true);
                switchFragment(fragment2);
                tv_company_name = bundle.getString("tv_company_name");
                tv_tax_num = bundle.getString("tv_tax_num");
                contactsPHone = bundle.getString("OrderDetailsActivity_phone");
                orderDetailsActivity = bundle.getString("OrderDetailsActivity");
                fragment2.setArguments(bundle);
                Bundle bundle1 = new Bundle();
                bundle1.putString("tv_company_name", bundle.getString("tv_company_name"));
                bundle1.putString("tv_tax_num", bundle.getString("tv_tax_num"));
                bundle1.putString("tv_invoice_headertype", bundle.getString("tv_invoiceheader_type"));
                fragment3.setArguments(bundle1);
                fragment1.setArguments(bundle1);
            } else {
                // Any other type, including null, shows the electronic fragment with no arguments.
                switchFragment(fragment1);
            }
        }
        // The progress indicator is dismissed through fail or the base reply handling. Flag 2
        // routes the reply to the second case of sucCess.
        showwait();
        mApi.getCusMyInfo(MyApplication.ToKen,2);
    }


    /**
     * 初始化fragment
     */
    private void initFragment() {
        // The null checks let a repeated call reuse existing instances instead of replacing them.
        // The list order is electronic, special, normal.
        if (null == fragment1) {
            fragment1 = new FragmentElectronicInvoice2();
        }
        fragments.add(fragment1);

        if (null == fragment2) {
            fragment2 = new FragmentSpecialInvoice2();
        }
        fragments.add(fragment2);

        if (null == fragment3) {
            fragment3 = new FragmentNormalInvoice2();
        }
        fragments.add(fragment3);

    }


    @Override
    public void fail(String error, int flag) {
        // Both requests land here on failure. Only the progress indicator is closed and no message
        // is shown.
        dismissKProgressHUD();
    }

    @Override
    public void sucCess(String result, int flag, Object object, HttpInfo info) {
        // The base handling runs first. The method then returns early when mFlag is INVALID_TOKEN
        // or no parsed object came back, so the casts below never see null.
        super.sucCess(result, flag, object, info);
        if (mFlag == INVALID_TOKEN || object==null) {
            return;
        }
        switch (flag) {
            case 0:
                // Reply to requestSaveInvoice. Return code "1" hands RECODED_1 back to the caller
                // and closes the screen; any other code shows the server's error message and keeps
                // the form open.
                ObjectModel model = (ObjectModel) object;
                if ("1".equals(model.getReturncode())) {
                    setResult(RECODED_1);
                    finish();
                } else {
                    showError(model.getErrormsg(), mActivity);
                }
                break;
            case 2:
                // This case checks mReturnCode rather than a field of the model. The null chain
                // leaves mobile_def unchanged if the return data, the person info or the telephone
                // is missing.
                if("1".equals(mReturnCode)){
                    DemandMyInfoModel info1=(DemandMyInfoModel) object;
                    if(info1.getReturndata()!=null&&info1.getReturndata().getPersoninfo()!=null&&info1.getReturndata().getPersoninfo().getTelephone()!=null)
                    {
                        mobile_def=info1.getReturndata().getPersoninfo().getTelephone();
                    }
                }else {
                    showError(mApi.getError(result), this);
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.ll_proprietary_invoice, R.id.ll_normal_invoice, R.id.ll_electronic_invoice, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_proprietary_invoice:
                // Special tab. The bundle carries a "FragmentNewOrder" marker plus the company
                // name and tax number defaults. Before the fragment's first add they become its
                // arguments; once it is added, setData pushes them into the live fragment after it
                // is shown.
                selectState();
                llProprietaryInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibProprietaryInvoice.setSelected(true);
                Bundle bundle = new Bundle();
                bundle.putString("FragmentNewOrder", "FragmentNewOrder");
                bundle.putString("FragmentNewOrder_taxName_def", tv_company_name);
                bundle.putString("FragmentNewOrder_taxno_def", tv_tax_num);
                if (!fragment2.isAdded()) {
                    fragment2.setArguments(bundle);
                    switchFragment(fragment2);
                } else {
                    switchFragment(fragment2);
                    ((FragmentSpecialInvoice2) fragment2).setData(bundle);
                }
                break;
            case R.id.ll_normal_invoice:
                // The normal tab passes no new data, so that fragment keeps whatever arguments
                // initialize gave it.
                selectState();
                llNormalInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibNormalInvoice.setSelected(true);
                switchFragment(fragment3);
                break;
            case R.id.ll_electronic_invoice:
                selectState();
                llElectronicInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibElectronicInvoice.setSelected(true);
                Bundle bundle1 = new Bundle();
                bundle1.putString("FragmentNewOrder", "FragmentNewOrder");
                bundle1.putString("FragmentNewOrder_taxName_def", tv_company_name);
                bundle1.putString("FragmentNewOrder_taxno_def", tv_tax_num);
                bundle1.putString("tv_email", mEmail);
               // Phone default when opened from order details: tv_phone_num wins if not empty,
               // otherwise contactsPHone is used for both phone keys. If both are empty, no phone
               // key is put. For example, an empty tv_phone_num with contactsPHone set fills both
               // keys with contactsPHone. Otherwise mobile_def is put, which may still be null.
               if("OrderDetailsActivity".equals(orderDetailsActivity)){
                   if(!WidgetUtils.isEmpty(tv_phone_num)){
                       bundle1.putString("FragmentNewOrder_phone_def", tv_phone_num);
                   }
                   else if(!WidgetUtils.isEmpty(contactsPHone)){
                       bundle1.putString("FragmentNewOrder_phone_def", contactsPHone);
                       bundle1.putString("tv_phone_num", contactsPHone);
                   }
               }
               else {
                   bundle1.putString("FragmentNewOrder_phone_def", mobile_def);
                   bundle1.putString("tv_phone_num", mobile_def);
               }


                // Same pattern as the special tab: arguments before the first add, otherwise
                // setData and setDataPhone on the shown fragment.
                if (!fragment1.isAdded()) {
                    fragment1.setArguments(bundle1);
                    switchFragment(fragment1);
                } else {
                    switchFragment(fragment1);
                    ((FragmentElectronicInvoice2) fragment1).setData(bundle1);
                    ((FragmentElectronicInvoice2) fragment1).setDataPhone(bundle1);
                }
                break;
            case R.id.btn_save://保存按钮
                // Which fragment is read depends only on which ImageButton is selected. Only one
                // can be selected, because every tab handler calls selectState first.
                if (ibElectronicInvoice.isSelected()) {//保存电子发票数据
                    Bundle b = ((FragmentElectronicInvoice2) fragment1).toInvoiceBundle();
                    bankaccount = b.getString("bankaccount");
                    email = b.getString("email");
                    invoicecontent = b.getString("invoicecontent");
                    // The electronic fragment reports its header type under
                    // "tv_invoiceheader_type", while the other two use "invoiceheadertype".
                    invoiceheadertype = b.getString("tv_invoiceheader_type");
                    invoicename = b.getString("invoicename");
                    invoicetype = b.getString("invoicetype");
                    openbank = b.getString("openbank");
                    receivetel = b.getString("receivetel");
                    registeraddress = b.getString("registeraddress");
                    registerphone = b.getString("registerphone");
                    taxnumber = b.getString("taxnumber");
                    mEmail = b.getString("tv_email");
                    // This overrides whatever invoicetype the fragment returned, so the server
                    // always gets "03" for this tab.
                    invoicetype = "03";
                    if (!WidgetUtils.isEmpty(invoiceheadertype)) {
                        // Header "01" clears the company, bank and registration fields before
                        // sending. It only requires a receiving phone that passes checkMobile.
                        if ("01".equals(invoiceheadertype)) {
                            invoicename = "";
                            taxnumber = "";
                            openbank = "";
                            bankaccount = "";
                            registerphone = "";
                            if (WidgetUtils.isEmpty(receivetel)) {
                                ToastUtils.showShortToast(mActivity, "接收手机号不能为空！");
                            } else {
                                if (!RegexUtils.checkMobile(receivetel)) {
                                    ToastUtils.showShortToast(mActivity, "接收手机号格式不正确！");
                                } else {
                                    //调用请求常规订单发票
                                    requestSaveInvoice();
                                }
                            }
                        } else if ("02".equals(invoiceheadertype)) {
                            if (WidgetUtils.isEmpty(invoicename)) {
                                ToastUtils.showShortToast(mActivity, "企业名称不能为空！");
                            } else {
                                if (WidgetUtils.isEmpty(taxnumber)) {
                                    ToastUtils.showShortToast(mActivity, "纳税人识别号不能为空！");
                                } else {
                                    if (!RegexUtils.checkTaxNumber(taxnumber)) {
                                        ToastUtils.showShortToast(mActivity, "纳税人识别号长度不正确！");
                                    } else {
                                        if (WidgetUtils.isEmpty(receivetel)) {
                                            ToastUtils.showShortToast(mActivity, "接收手机号不能为空！");
                                        } else {
                                            if (!RegexUtils.checkMobile(receivetel)) {
                                                ToastUtils.showShortToast(mActivity, "接收手机号格式不正确！");
                                            } else {
                                                //调用请求常规订单发票
                                                requestSaveInvoice();
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // A header value other than "01" or "02" is rejected.
                            ToastUtils.showShortToast(mActivity, "开票对象异常！");
                        }
                    } else {
                        ToastUtils.showShortToast(mActivity, "请选择开票对象！");
                    }

                } else if (ibNormalInvoice.isSelected()) {//保存普通发票数据
                    // The normal invoice is sent with no client-side checks; only invoicetype is
                    // forced to "00".
                    Bundle b1 = ((FragmentNormalInvoice2) fragment3).toInvoiceBundle();
                    bankaccount = b1.getString("bankaccount");
                    email = b1.getString("email");
                    invoicecontent = b1.getString("invoicecontent");
                    invoiceheadertype = b1.getString("invoiceheadertype");
                    invoicename = b1.getString("invoicename");
                    invoicetype = b1.getString("invoicetype");
                    openbank = b1.getString("openbank");
                    receivetel = b1.getString("receivetel");
                    registeraddress = b1.getString("registeraddress");
                    registerphone = b1.getString("registerphone");
                    taxnumber = b1.getString("taxnumber");
                    invoicetype = "00";
                    //调用请求常规订单发票
                    requestSaveInvoice();
                } else if (ibProprietaryInvoice.isSelected()) {//保存专用发票数据
                    Bundle bundle2 = ((FragmentSpecialInvoice2) fragment2).toInvoiceBundle();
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
                    LogUtils.e("taxnumber:=========================="+1+taxnumber);
                    // The special invoice requires name, tax number (also passing checkTaxNumber),
                    // registered phone, bank, account and address, checked in that order. The
                    // first empty one stops the save with a toast. The receiving phone is not
                    // checked here.
                    invoicetype = "02";
                    if (WidgetUtils.isEmpty(invoicename)) {
                        ToastUtils.showShortToast(mActivity, "企业名称不能为空！");
                    } else {
                        if (WidgetUtils.isEmpty(taxnumber)) {
                            ToastUtils.showShortToast(mActivity, "纳税人识别号不能为空！");
                        } else {
                            if (!RegexUtils.checkTaxNumber(taxnumber)) {
                                ToastUtils.showShortToast(mActivity, "纳税人识别号长度不正确！");
                            } else {
                                if (WidgetUtils.isEmpty(registerphone)) {
                                    ToastUtils.showShortToast(mActivity, "注册电话不能为空！");
                                } else {
                                    if (WidgetUtils.isEmpty(openbank)) {
                                        ToastUtils.showShortToast(mActivity, "开户银行不能为空！");
                                    } else {
                                        if (WidgetUtils.isEmpty(bankaccount)) {
                                            ToastUtils.showShortToast(mActivity, "银行账户不能为空！");
                                        } else {
                                            if (WidgetUtils.isEmpty(registeraddress)) {
                                                ToastUtils.showShortToast(mActivity, "注册地址不能为空！");
                                            } else {
                                                //调用请求常规订单发票
                                                requestSaveInvoice();
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }

                } else {
                    // Reached only if no ImageButton is selected.
                    ToastUtils.showShortToast(mActivity, "请选择发票类型！");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 保存发票信息触发的请求
     */
    private void requestSaveInvoice() {
        // Sends the field values set by the save handler, together with accessToken and orderid.
        // Flag 0 routes the reply to the first case of sucCess.
        showwait();
        //传值保存订单中的发票信息
        mApi.updateOrderInvoice(accessToken, orderid, bankaccount, email, invoicecontent,
                invoiceheadertype, invoicename, invoicetype, openbank, receivetel, registeraddress,
                registerphone, taxnumber, 0);

    }

    /**
     * 切换选中状态相对应的fragment
     *
     * @param currentFragment
     */
    private void switchFragment(Fragment currentFragment) {
        // The parameter shadows the field, so this.currentFragment is the previously shown
        // fragment until the last line reassigns it.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // On first use the previous fragment is hidden and the new one is added to fl_content;
        // after that, fragments are only hidden and shown, so each keeps its entered fields.
        if (!currentFragment.isAdded()) {    // 先判断是否被add过
            if (this.currentFragment != null) {
                fragmentTransaction.hide(this.currentFragment);
            }
            fragmentTransaction.add(R.id.fl_content, currentFragment);
            // commitAllowingStateLoss lets the switch go through even after the activity state has
            // been saved, instead of throwing.
            fragmentTransaction.commitAllowingStateLoss();
            System.out.println("还没添加呢");
        } else {

            fragmentTransaction.hide(this.currentFragment).show(currentFragment).commitAllowingStateLoss();
            System.out.println("添加了( ⊙o⊙ )哇");
        }
        this.currentFragment = currentFragment;

    }

    /**
     * 更改选择的状态，即为恢复初始状态
     */
    private void selectState() {
        // Resets all three rows to the unselected look and flag. Every caller then highlights
        // exactly one row, and the save button relies on those flags.
        llElectronicInvoice.setBackgroundResource(R.drawable.ll_shape_line);
        ibElectronicInvoice.setSelected(false);
        llNormalInvoice.setBackgroundResource(R.drawable.ll_shape_line);
        ibNormalInvoice.setSelected(false);
        llProprietaryInvoice.setBackgroundResource(R.drawable.ll_shape_line);
        ibProprietaryInvoice.setSelected(false);
    }

}
