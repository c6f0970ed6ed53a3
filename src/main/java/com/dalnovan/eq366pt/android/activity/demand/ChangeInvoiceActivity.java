/*
 * Lets the user change the invoice details of an order by showing one of three invoice forms in
 * fl_content and sending the chosen form's values to updateOrderInvoice. initialize reads the
 * intent extras, stores the order id and picks the starting tab from the "type" code. The three
 * tab clicks swap the form, and the save click pulls a Bundle from whichever form is showing. The
 * fragment field and the selected flags on the three tab ImageButtons must point at the same form,
 * because save picks its cast from the flags. A reply with operation code 0 either closes the
 * screen or shows the server's error.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.NestedScrollView;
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
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.fragment.FragmentElectronicInvoice2;
import com.dalnovan.eq366pt.android.fragment.FragmentNormalInvoice2;
import com.dalnovan.eq366pt.android.fragment.FragmentSpecialInvoice2;

public class ChangeInvoiceActivity extends EqBaseActivity {


    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ib_electronic_invoice)
    ImageButton ibElectronicInvoice;
    @BindView(R.id.ll_electronic_invoice)
    LinearLayout llElectronicInvoice;
    @BindView(R.id.ib_normal_invoice)
    ImageButton ibNormalInvoice;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.ll_normal_invoice)
    LinearLayout llNormalInvoice;
    @BindView(R.id.ib_proprietary_invoice)
    ImageButton ibProprietaryInvoice;
    @BindView(R.id.ll_proprietary_invoice)
    LinearLayout llProprietaryInvoice;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.ll_invoice)
    RelativeLayout llInvoice;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_filter)
    LinearLayout rlFilter;
    @BindView(R.id.nest_scroll)
    NestedScrollView nestScroll;
    @BindView(R.id.ll_nested_scroll)
    LinearLayout llNestedScroll;

    /**
     * Session token read from KeyValueSPUtils in initialize and sent with the update request.
     */
    private String accessToken;
    /**
     * Tags given to each replace transaction: the first for the electronic form, the second for
     * the normal form and the third for the special form.
     */
    public String fragment1Tag = "FragmentElectronicInvoice2";
    public String fragment2Tag = "FragmentNormalInvoice2";
    public String fragment3Tag = "FragmentSpecialInvoice2";
    private FragmentManager fragmentManager;
    /**
     * Form currently placed in fl_content. onViewClicked casts it to the class that matches the
     * selected tab, so every path that sets a tab's selected flag also replaces this field.
     */
    private Fragment fragment;
    /**
     * Invoice values copied out of the form's Bundle on save and passed straight to
     * updateOrderInvoice; they keep their earlier values when no tab branch runs.
     */
    private String bankaccount;
    private String email;
    private String invoicecontent;
    private String invoiceheadertype;
    private String invoicename;
    private String invoicetype;
    private String openbank;
    private String receivetel;
    private String registeraddress;
    private String registerphone;
    private String taxnumber;
    /**
     * Result code handed back to the caller through setResult when the update succeeds.
     */
    private int RECODED_1 = 6;
    /**
     * Order id from the intent extras; stays null when the activity starts without extras.
     */
    private String orderid;


    /**
     * Scrolls the page back to the top 200 ms after the call, using a Handler on the calling
     * thread's looper, so the scroll runs as a later task rather than inside initialize.
     */
    private void scrollTop() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                nestScroll.smoothScrollTo(0, 0);

            }
        }, 200);
    }

    /**
     * Resets all three tabs to the unselected background and clears their selected flags. Every
     * caller then highlights exactly one tab, so after any tab change only one flag is true, which
     * is what the save branch tests.
     */
    private void selectState() {
        llElectronicInvoice.setBackgroundResource(R.drawable.ll_shape_line);
        ibElectronicInvoice.setSelected(false);
        llNormalInvoice.setBackgroundResource(R.drawable.ll_shape_line);
        ibNormalInvoice.setSelected(false);
        llProprietaryInvoice.setBackgroundResource(R.drawable.ll_shape_line);
        ibProprietaryInvoice.setSelected(false);


    }


    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_invoice_select);
        ButterKnife.bind(this);
    }

    /**
     * Sets the title, loads the token and opens the starting form. A "type" of "03" opens the
     * electronic form, "00" the normal form and "02" the special form; any other or missing value,
     * and an intent with no extras, fall back to the electronic form.
     */
    @Override
    protected void initialize() {
        tvHead.setText("发票信息");
        accessToken = KeyValueSPUtils.getString(mActivity, "accessToken");
        fragmentManager = getSupportFragmentManager();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String invoiceType = bundle.getString("type");
            //订单号
            orderid = bundle.getString("orderid");
            if ("03".equals(invoiceType)) {
                selectState();
                llElectronicInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibElectronicInvoice.setSelected(true);
                fragment = new FragmentElectronicInvoice2();
                fragmentManager.beginTransaction().replace(R.id.fl_content, fragment, fragment1Tag).commit();
                // commit() only schedules the transaction, so the fragment is not yet added when
                // setArguments hands it the whole extras Bundle, including type and orderid.
                fragment.setArguments(bundle);
            } else if ("00".equals(invoiceType)) {
                selectState();
                llNormalInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibNormalInvoice.setSelected(true);
                fragment = new FragmentNormalInvoice2();
                fragmentManager.beginTransaction().replace(R.id.fl_content, fragment, fragment2Tag).commit();
                fragment.setArguments(bundle);

            } else if ("02".equals(invoiceType)) {
                selectState();
                llProprietaryInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibProprietaryInvoice.setSelected(true);
                fragment = new FragmentSpecialInvoice2();
                fragmentManager.beginTransaction().replace(R.id.fl_content, fragment, fragment3Tag).commit();
                fragment.setArguments(bundle);

            } else {
                // Unlike the three matched codes, this fallback gives the form no arguments.
                selectState();
                llElectronicInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibElectronicInvoice.setSelected(true);
                fragment = new FragmentElectronicInvoice2();
                fragmentManager.beginTransaction().replace(R.id.fl_content, fragment, fragment1Tag).commit();

            }
        } else {
            selectState();
            llElectronicInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
            ibElectronicInvoice.setSelected(true);
            fragment = new FragmentElectronicInvoice2();
            fragmentManager.beginTransaction().replace(R.id.fl_content, fragment, fragment1Tag).commit();

        }
        // Runs after every branch above.
        scrollTop();
    }

    @OnClick({R.id.ll_normal_invoice, R.id.ll_electronic_invoice, R.id.btn_save,R.id.ll_proprietary_invoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // The selected flag decides which form class this.fragment is cast to; if a flag
                // and the fragment disagreed, the cast would throw ClassCastException.
                if (ibElectronicInvoice.isSelected()) {
                    FragmentElectronicInvoice2 fragment1 = (FragmentElectronicInvoice2) this.fragment;
                    Bundle bundle1 = fragment1.toInvoiceBundle();
                    bankaccount = bundle1.getString("bankaccount");
                    email = bundle1.getString("email");
                    invoicecontent = bundle1.getString("invoicecontent");
                    // This branch reads the header type under the key tv_invoiceheader_type, while
                    // the other two branches read invoiceheadertype.
                    invoiceheadertype = bundle1.getString("tv_invoiceheader_type");
                    invoicename = bundle1.getString("invoicename");
                    invoicetype = bundle1.getString("invoicetype");
                    openbank = bundle1.getString("openbank");
                    receivetel = bundle1.getString("receivetel");
                    registeraddress = bundle1.getString("registeraddress");
                    registerphone = bundle1.getString("registerphone");
                    taxnumber = bundle1.getString("taxnumber");
                    // The form's own invoicetype is overwritten with the fixed code for this tab,
                    // the same code initialize maps to this form.
                    invoicetype = "03";
                } else if (ibNormalInvoice.isSelected()) {
                    FragmentNormalInvoice2 fragment = (FragmentNormalInvoice2) this.fragment;
                    Bundle bundle = fragment.toInvoiceBundle();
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
                    invoicetype = "00";
                }else if (ibProprietaryInvoice.isSelected()) {
                    FragmentSpecialInvoice2 fragment2 = (FragmentSpecialInvoice2) this.fragment;
                    Bundle bundle = fragment2.toInvoiceBundle();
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
                }

                // Operation code 0 tags the request so sucCess routes its reply to case 0. If no
                // tab is selected, the values sent are those left from an earlier save, or null on
                // the first.
                mApi.updateOrderInvoice(accessToken, orderid, bankaccount, email, invoicecontent, invoiceheadertype, invoicename, invoicetype, openbank, receivetel, registeraddress, registerphone, taxnumber, 0);

                break;
            // Each tab case repeats the pattern from initialize: clear all tabs, highlight one,
            // then swap in a new form under its tag.
            case R.id.ll_electronic_invoice:
                selectState();
                llElectronicInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibElectronicInvoice.setSelected(true);
                fragment = new FragmentElectronicInvoice2();
                fragmentManager.beginTransaction().replace(R.id.fl_content, fragment, fragment1Tag).commit();

                break;
            case R.id.ll_normal_invoice:
                selectState();
                llNormalInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibNormalInvoice.setSelected(true);
                fragment = new FragmentNormalInvoice2();
                fragmentManager.beginTransaction().replace(R.id.fl_content, fragment, fragment2Tag).commit();

                break;
            case R.id.ll_proprietary_invoice:
                selectState();
                llProprietaryInvoice.setBackgroundResource(R.drawable.tv_shape_line2);
                ibProprietaryInvoice.setSelected(true);
                fragment = new FragmentSpecialInvoice2();
                fragmentManager.beginTransaction().replace(R.id.fl_content, fragment, fragment3Tag).commit();

                break;

        }
    }

    @Override
    public void sucCess(String result, int operationCode, Object object, HttpInfo info) {
        super.sucCess(result, operationCode, object, info);
        // mFlag 99 and a null object both end handling early. mReturnCode "1" closes the screen
        // with RECODED_1, and "0" shows the server's error message.
        if (mFlag == INVALID_TOKEN || object == null) {
            return;
        }
        switch (operationCode) {

            // Case 0 matches the operation code passed to updateOrderInvoice. A return code other
            // than "1" or "0" leaves the screen as it is.
            case 0:
                if (mReturnCode.equals("1")) {
                    setResult(RECODED_1);
                    finish();
                } else if ("0".equals(mReturnCode)) {
                    showError(objectModel.getErrormsg(), mActivity);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void fail(String error, int operationCode) {

    }
}
