/*
 * Screen for creating an authorization from an entry passed in by the caller: it shows the entry's
 * company, tax number, logos, order number, start date and quantity, lets the user pick a new
 * start date, and submits the request. initialize reads the access token and, when the intent
 * carries the expected marker, keeps the entry and copies its ids and start date into fields. A
 * date pick overwrites startdate, and the submit click sends the token, ids and startdate through
 * mApi with flag 0. sucCess handles that reply and, on a success code, replaces this screen with
 * AuthorDetailsActivity carrying the same entry.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.AccreditAuthModel;
import com.dalnovan.eq366pt.android.modle.AccreditListModel;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class NewAuthorActivity extends EqBaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_tax_num)
    TextView tvTaxNum;
    @BindView(R.id.iv_commodity_icon)
    ImageView ivCommodityIcon;
    @BindView(R.id.rl_select_commodity)
    RelativeLayout rlSelectCommodity;
    @BindView(R.id.iv_commodity_def)
    ImageView ivCommodityDef;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.ll_select_commodity2)
    LinearLayout llSelectCommodity2;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.ll_time_start)
    LinearLayout llTimeStart;
    @BindView(R.id.tv_author)
    Button tvAuthor;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.tv_time_long)
    TextView tvTimeLong;

    /**
     * The entry passed in by the caller; it stays null when the intent lacks the marker, and it is
     * forwarded unchanged to the details screen after a successful submit.
     */
    private AccreditListModel.ReturndataBean.DatalistBean stayBundle;

    /**
     * Start date sent with the request: at first the entry's own value, then the formatted text of
     * any date the user picks.
     */
    private String startdate;

    private String accessToken;

    /**
     * Ids copied from the entry and sent as text in the submit request; they are null when no
     * entry was passed.
     */
    private String orderid, goodsid, orderitemid;
    /**
     * Last picked date as formatted text, kept in a field so the posted Runnable can read it.
     */
    private String data;


    @Override
    protected void initBase(Bundle savedInstanceState, @NonNull String tag) {
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it.
        setContentView(R.layout.activity_new_author);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("新建授权");
        Bundle bundle = getIntent().getExtras();

        // The token is read on every start, whether or not an entry was passed.
        accessToken = KeyValueSPUtils.getString(this, "accessToken");
        if (bundle != null) {
            String stays = bundle.getString("FragmentStayAuthorAdapter");
            // The key and its expected value are the same text; any other value leaves every entry
            // field unset and the views showing their layout defaults.
            if (stays != null && "FragmentStayAuthorAdapter".equals(stays)) {
                Object entry = bundle.get("FragmentStayAuthorAdapterBundle");
                if (entry != null) {
                    // The extra must be a DatalistBean; any other type throws ClassCastException
                    // here.
                    stayBundle = (AccreditListModel.ReturndataBean.DatalistBean) entry;

                    String taxName = stayBundle.getTaxname();
                    String taxno = stayBundle.getTaxno();
                    String goodsLogo = stayBundle.getGoodslogo();
                    String goodsname = stayBundle.getGoodsname();
                    String orderno = stayBundle.getOrderno();
                    startdate = stayBundle.getStartdate();
                    goodsid = stayBundle.getGoodsid();
                    orderid = stayBundle.getOrderid();
                    orderitemid = stayBundle.getOrderitemsid();

                    // Each view is filled only when its value is non-null, so a missing value
                    // keeps the layout's default text or image instead of showing "null".
                    if (stayBundle.getTaxname() != null) {
                        tvCompanyName.setText(taxName);
                    }
                    if (stayBundle.getTaxno() != null) {
                        tvTaxNum.setText("纳税人识别号：" + taxno);
                    }
                    // ivLogo is loaded from getCompanylogo, while ivCommodityDef below uses
                    // getGoodslogo.
                    if (stayBundle.getCompanylogo() != null) {
                        Glide.with(this).load(stayBundle.getCompanylogo())
                                .placeholder(R.drawable.commodity_def)
                                .into(ivLogo);
                    }
                    if (goodsLogo != null) {
                        Glide.with(this).load(goodsLogo)
                                .placeholder(R.drawable.commodity_def)
                                .into(ivCommodityDef);
                    }
                    if (goodsname != null) {
                        tvCompany.setText(goodsname);
                    }
                    if (orderno != null) {
                        tvOrderNum.setText("订单编号：" + orderno);
                    }
                    if (startdate != null) {
                        tvTimeStart.setText(startdate);
                    }
                    if (stayBundle.getBuynum() != null) {
                        // The quantity is shown with an x prefix, so a buynum of 3 shows as x3.
                        tvTimeLong.setText("x" + stayBundle.getBuynum());
                    }

                }


            }
        }

    }


    @OnClick({R.id.tv_author, R.id.rl_select_time})
    public void onViewClicked(View view) {
        // Both bound ids share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.rl_select_time:
                // Picking a date writes the same text into data and startdate, so the next submit
                // uses the picked date instead of the entry's.
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        LogUtils.e("data:" + date);
                        // getDateInstance uses the default style and the device locale, so the
                        // text sent as startdate depends on the locale.
                        DateFormat dateFormat = DateFormat.getDateInstance();
                        data = dateFormat.format(date);
                        startdate = data;
                        // The label update is posted to the UI thread; if the callback already
                        // runs there, runOnUiThread runs it at once.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvTimeStart.setText(data);
                            }
                        });
                    }
                }).
                        isCenterLabel(true).
                        //年月日时分秒 的显示与否，不设置则默认全部显示
                        setType(new boolean[]{true, true, true, false, false, false})
                        .isCenterLabel(false)
                        .build();
                pvTime.setDate(Calendar.getInstance());//注：根据需求来决定是否使用该方法（一般是精确到秒的情况），此项可以在弹出选择器的时候重新设置当前时间，避免在初始化之后由于时间已经设定，导致选中时间与当前时间不匹配的问题。
                pvTime.show();
                break;
            case R.id.tv_author:
                // The wait indicator shown here is dismissed in both fail and sucCess.
                showwait();

                // Concatenating with an empty string turns each id into text, so a null id is sent
                // as "null"; the final 0 is the flag sucCess checks to recognise this reply.
                mApi.getAccreditAuthor(accessToken, "" + goodsid, "" + orderid, "" + orderitemid, startdate, 2 + "", 0);
                break;
        }
    }

    /**
     * Failures dismiss the wait indicator and show the error message.
     */
    @Override
    public void fail(String error, int flag) {
        // The flag is ignored, so every failed request from this screen is handled the same way.
        dismissKProgressHUD();
        showError(mApi.getError(error), mActivity);
    }

    @Override
    public void sucCess(String msg, int flag, Object object, HttpInfo info) {
        // The super call runs first and mFlag is checked only after it; when it equals
        // INVALID_TOKEN, handling ends here with no message.
        super.sucCess(msg, flag, object, info);
        dismissKProgressHUD();
        if (mFlag == INVALID_TOKEN) {
            return;
        }
        if (object == null) return;
        // Only flag 0, the submit request, is handled; a reply whose returncode is not the text
        // "1" shows the error derived from msg and keeps this screen open.
        if (flag == 0) {
            AccreditAuthModel model = (AccreditAuthModel) object;
            if (!"1".equals(model.getReturncode())) {
                showError(mApi.getError(msg), mActivity);
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // finish runs before the details screen starts, so this screen leaves the back
                    // stack; the entry is passed on with the marker string under key
                    // NewAuthorActivityS.
                    finish();
                    Intent intent = new Intent(mActivity, AuthorDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("NewAuthorActivity", stayBundle);
                    bundle.putString("NewAuthorActivityS", "NewAuthorActivityS");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }
    }
}
