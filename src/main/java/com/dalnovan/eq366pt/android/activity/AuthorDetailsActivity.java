/*
 * Shows the details of one authorization order. Header data comes from a DatalistBean in the
 * intent extras, and the renewal list comes from a server request. initialize picks the bean from
 * one of three extras key pairs and fills the company, tax number, goods and order views. It then
 * attaches an empty, non-scrolling list and calls mApi.getAccreditDetials with flag 0, using the
 * saved ids. The reply arrives in sucCess, which swaps the list data on the UI thread and lets the
 * first renewal's dates override the header dates. initialize relies on the views bound in
 * initBase.
 */
package com.dalnovan.eq366pt.android.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.AuthorDetailsAdapter;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.AccreditDetialsModel;
import com.dalnovan.eq366pt.android.modle.AccreditListModel.ReturndataBean.DatalistBean;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class AuthorDetailsActivity extends EqBaseActivity {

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
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_tax_num)
    TextView tvTaxNum;
    @BindView(R.id.iv_commodity_def)
    ImageView ivCommodityDef;
    @BindView(R.id.iv_commodity_icon)
    ImageView ivCommodityIcon;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.rl_select_commodity)
    RelativeLayout rlSelectCommodity;
    @BindView(R.id.ll_time_start)
    LinearLayout llTimeStart;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.ll_time_finish)
    LinearLayout llTimeFinish;
    @BindView(R.id.tv_time_finish)
    TextView tvTimeFinish;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.ll_select_commodity2)
    LinearLayout llSelectCommodity2;
    @BindView(R.id.tv_time_long)
    TextView tvTimeLong;
    /**
     * The token is read from key-value preferences in initialize and passed unchanged to the
     * details request.
     */
    private String accessToken;
    /**
     * The adapter is created once over an empty list; later data reaches it only through
     * setNewData in sucCess.
     */
    private AuthorDetailsAdapter authorDetailsAdapter;
    private List<AccreditDetialsModel.ReturndataBean.OrderrenewsBean> datalist;
    /**
     * These strings are copied from the intent bean. A field stays null when the bean's value is
     * null or when no extras branch matches.
     */
    private String taxno, orderno, goodslogo, time;
    private String taxname;
    private String goodsname;
    private String startdate;
    private String enddate;
    /**
     * These three ids are copied from the bean without null checks. If the bundle is null or no
     * branch matches, they remain null and goodsid + "" sends the text "null" in the request.
     */
    private String goodsid;
    private String orderitemid;
    private String orderid;
    private String data;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        // Inflates the layout first so ButterKnife can find every @BindView id; a missing id makes
        // bind throw.
        setContentView(R.layout.activity_author_details);
        ButterKnife.bind(this);

    }

    @Override
    protected void initialize() {
        tvHead.setText("授权详情");
        Bundle bundle = getIntent().getExtras();
        accessToken = KeyValueSPUtils.getString(this, "accessToken");
        // Without extras, no header field is filled, but the list setup and the request below
        // still run.
        if (bundle != null) {

            // The three keys are tested in order and only the first one present is used. Its value
            // must equal the key name and the matching bean extra must be non-null. If the value
            // differs, nothing is filled and the later keys are not tried, because of the else-if
            // chain.
            if (bundle.getString("FragmentStayAuthorAdapter") != null) {  //待授权
                if ("FragmentStayAuthorAdapter".equals(bundle.getString("FragmentStayAuthorAdapter")) && bundle.get("FragmentStayAuthorAdapterBundle") != null) {
                    DatalistBean datalistBean = (DatalistBean) bundle.get("FragmentStayAuthorAdapterBundle");
                    if (datalistBean.getTaxname() != null) {
                        taxname = datalistBean.getTaxname();
                    }
                    if (datalistBean.getTaxno() != null) {
                        taxno = datalistBean.getTaxno();
                    }
                    if (datalistBean.getGoodslogo() != null) {
                        goodslogo = datalistBean.getGoodslogo();
                    }
                    if (datalistBean.getGoodsname() != null) {
                        goodsname = datalistBean.getGoodsname();
                    }
                    if (datalistBean.getOrderno() != null) {
                        orderno = datalistBean.getOrderno();
                    }
                    // The company logo is loaded only when it is neither null nor empty;
                    // commodity_def shows while it loads.
                    if (datalistBean.getCompanylogo() != null&&!"".equals(datalistBean.getCompanylogo())) {
                        Glide.with(this).load(datalistBean.getCompanylogo()).placeholder(R.drawable.commodity_def).into(ivLogo);
                    }
                    // Start and end dates are shown only if non-null below; sucCess may replace
                    // them later with the first renewal's dates.
                    startdate = datalistBean.getStartdate();
                    enddate = datalistBean.getEnddate();
                    goodsid = datalistBean.getGoodsid();
                    orderid = datalistBean.getOrderid();
                    orderitemid = datalistBean.getOrderitemsid();
                    // The getter is checked again instead of the field, with the same result
                    // because taxname was just set from it.
                    if (datalistBean.getTaxname() != null) {
                        tvCompanyName.setText(taxname);
                    }
                    if (datalistBean.getTaxno() != null) {
                        tvTaxNum.setText("纳税人识别号：" + taxno);
                    }
                    if (goodslogo != null) {
                        Glide.with(this).load(goodslogo).placeholder(R.drawable.commodity_def).into(ivCommodityDef);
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
                    if (enddate != null) {
                        tvTimeFinish.setText(enddate);
                    }
                }

            } else if (bundle.getString("FragmentAlreadyAuthorAdapter") != null) {  //已授权
                // Fills the same fields as the first branch for the other extras key; only the
                // order of the logo load differs.
                if ("FragmentAlreadyAuthorAdapter".equals(bundle.getString("FragmentAlreadyAuthorAdapter")) && bundle.get("FragmentAlreadyAuthorAdapterBundle") != null) {
                    DatalistBean datalistBean = (DatalistBean) bundle.get("FragmentAlreadyAuthorAdapterBundle");
                    if (datalistBean.getTaxname() != null) {
                        taxname = datalistBean.getTaxname();
                    }
                    if (datalistBean.getCompanylogo() != null&&!"".equals(datalistBean.getCompanylogo())) {
                        Glide.with(this).load(datalistBean.getCompanylogo()).placeholder(R.drawable.commodity_def).into(ivLogo);
                    }
                    if (datalistBean.getTaxno() != null) {
                        taxno = datalistBean.getTaxno();
                    }
                    if (datalistBean.getGoodslogo() != null) {
                        goodslogo = datalistBean.getGoodslogo();
                    }
                    if (datalistBean.getGoodsname() != null) {
                        goodsname = datalistBean.getGoodsname();
                    }
                    if (datalistBean.getOrderno() != null) {
                        orderno = datalistBean.getOrderno();
                    }
                    startdate = datalistBean.getStartdate();
                    enddate = datalistBean.getEnddate();
                    goodsid = datalistBean.getGoodsid();
                    orderid = datalistBean.getOrderid();
                    orderitemid = datalistBean.getOrderitemsid();
                    if (datalistBean.getTaxname() != null) {
                        tvCompanyName.setText(taxname);
                    }
                    if (datalistBean.getTaxno() != null) {
                        tvTaxNum.setText("纳税人识别号：" + taxno);
                    }
                    if (goodslogo != null) {
                        Glide.with(this).load(goodslogo).placeholder(R.drawable.commodity_def).into(ivCommodityDef);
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
                    if (enddate != null) {
                        tvTimeFinish.setText(enddate);
                    }
                }

            }else if (bundle.getString("NewAuthorActivityS") != null) {
                // Reads the bean with getSerializable and skips the start and end dates, so those
                // views are filled only from the response. The company logo here is checked only
                // for null.
                if ("NewAuthorActivityS".equals(bundle.getString("NewAuthorActivityS")) && bundle.getSerializable("NewAuthorActivity") != null) {
                    DatalistBean datalistBean = (DatalistBean) bundle.getSerializable("NewAuthorActivity");
                    if (datalistBean.getTaxname() != null) {
                        taxname = datalistBean.getTaxname();
                    }

                    if (datalistBean.getTaxno() != null) {
                        taxno = datalistBean.getTaxno();
                    }
                    if (datalistBean.getGoodslogo() != null) {
                        goodslogo = datalistBean.getGoodslogo();
                    }
                    if (datalistBean.getGoodsname() != null) {
                        goodsname = datalistBean.getGoodsname();
                    }
                    if (datalistBean.getOrderno() != null) {
                        orderno = datalistBean.getOrderno();
                    }
                    if (datalistBean.getCompanylogo() != null) {
                        Glide.with(this).load(datalistBean.getCompanylogo()).placeholder(R.drawable.commodity_def).into(ivLogo);
                    }
                    goodsid = datalistBean.getGoodsid();
                    orderid = datalistBean.getOrderid();
                    orderitemid = datalistBean.getOrderitemsid();
                    if (datalistBean.getTaxname() != null) {
                        tvCompanyName.setText(taxname);
                    }
                    if (datalistBean.getTaxno() != null) {
                        tvTaxNum.setText("纳税人识别号：" + taxno);
                    }
                    if (goodslogo != null) {
                        Glide.with(this).load(goodslogo).placeholder(R.drawable.commodity_def).into(ivCommodityDef);
                    }
                    if (goodsname != null) {
                        tvCompany.setText(goodsname);
                    }
                    if (orderno != null) {
                        tvOrderNum.setText("订单编号：" + orderno);
                    }
                }

            }

        }

        // A new empty list is made after the header is filled, so the list shows nothing until the
        // response arrives.
        datalist = new ArrayList<>();

        ScrollLinearLayoutManager mgrTopic1 = new ScrollLinearLayoutManager(this);
        // The layout manager is told not to scroll.
        mgrTopic1.setScrollEnabled(false);
        recycle.setLayoutManager(mgrTopic1);
        authorDetailsAdapter = new AuthorDetailsAdapter(R.layout.item_author_details_list, datalist);
        recycle.setAdapter(authorDetailsAdapter);
        // Flag 0 tags this request, and sucCess handles a reply only when it carries the same
        // flag.
        mApi.getAccreditDetials(accessToken, goodsid + "", orderid + "", orderitemid + "", 0);
        

    }

    @Override
    public void sucCess(String result, int flag, Object object, HttpInfo info) {
        // The base class runs first. Its outcome is checked below through the field mFlag.
        super.sucCess(result, flag, object, info);
        // mFlag is set by the base class call just above, so this check must stay after it. A
        // missing model also ends processing here.
        if (this.mFlag == INVALID_TOKEN || object == null) {
            return; //如果有错停止数据处理
        }
        // Only flag 0 is handled. Replies with any other flag are ignored.
        if (flag == 0) {
            AccreditDetialsModel accreditDetialsModel = (AccreditDetialsModel) object;
            if (accreditDetialsModel.getReturncode() != null) {
                // Return code "1" means success and "0" shows an error. A null code or any other
                // value does nothing.
                if ("1".equals(accreditDetialsModel.getReturncode())) {
                    if (accreditDetialsModel != null) {
                        // The list is replaced only when both the return data and its renewal list
                        // are non-null; otherwise the empty list stays.
                        if (accreditDetialsModel != null && accreditDetialsModel.getReturndata() != null && accreditDetialsModel.getReturndata().getOrderrenews() != null) {
                            // The list and views are changed inside runOnUiThread, which runs the
                            // task at once when already on the UI thread and posts it otherwise.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Example: with two renewals, both rows are shown and the
                                    // header shows the first entry's start and end dates. If
                                    // either date is null, the text set from the intent stays.
                                    datalist = accreditDetialsModel.getReturndata().getOrderrenews();
                                    authorDetailsAdapter.setNewData(datalist);
                                    if(datalist!=null&&datalist.size()>=1){
                                        // This call's result is unused; the next line reads the
                                        // start date again.
                                        datalist.get(0).getStartdate();
                                        if(datalist.get(0).getStartdate() != null){
                                            tvTimeStart.setText(datalist.get(0).getStartdate());
                                        }if(datalist.get(0).getEnddate() != null){
                                            tvTimeFinish.setText(datalist.get(0).getEnddate());
                                        }
                                    }

                                }
                            });

                            }
                        }



                    }

                 else if ("0".equals(accreditDetialsModel.getReturncode())) {
                    // The message is read from objectModel rather than from accreditDetialsModel.
                    showError(objectModel.getErrormsg(), mActivity);
                }
            }
        }

    }

    /**
     * Empty, so a failed request leaves the header from the intent and the list empty, with no
     * message.
     */
    @Override
    public void fail(String error, int flag) {
    }
}
