/*
 * Shows the details of one customer service application and lets the customer rate it once the
 * service is finished. The screen setup runs once: it builds the record list and the character
 * counter. Each onResume then asks for the application by applyid with flag 0. sucCess draws the
 * answer into the header fields, the progress row, the rating panel and the record list, and it
 * runs those view updates on the UI thread. Picking a rating and confirming sends the evaluation
 * with flag 1. When that succeeds, the screen asks for the details again, so it is redrawn from
 * the server's reply.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.GlideCircleTransfromUtil;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.ToastUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.demand.DServiceApplyRecordDetailsAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.DServiceRecordDetailsModel;
import com.dalnovan.eq366pt.android.modle.EvaluteModel;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One activity that both shows the details and holds the rating form. All network answers come
 * back through sucCess or fail, and the numeric flag passed with each request picks the branch
 * that handles it.
 */
public class DServiceApplyRecordDetailsActivity extends EqBaseActivity {


    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_service_num)
    TextView tvServiceNum;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_apply_content)
    TextView tvApplyContent;
    @BindView(R.id.tv_service_apply_des)
    TextView tvServiceApplyDes;
    @BindView(R.id.iv_already_accepted)
    ImageView ivAlreadyAccepted;
    @BindView(R.id.tv_line1)
    TextView tvLine1;
    @BindView(R.id.iv_already_accepted2)
    ImageView ivAlreadyAccepted2;
    @BindView(R.id.tv_already_accepted)
    TextView tvAlreadyAccepted;
    @BindView(R.id.iv_door_install)
    ImageView ivDoorInstall;
    @BindView(R.id.tv_line2)
    TextView tvLine2;
    @BindView(R.id.tv_line22)
    TextView tvLine22;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.tv_door_install)
    TextView tvDoorInstall;
    @BindView(R.id.iv_finish_all)
    ImageView ivFinishAll;
    @BindView(R.id.tv_line3)
    TextView tvLine3;
    @BindView(R.id.tv_line12)
    TextView tvLine12;
    @BindView(R.id.iv_finish_all2)
    ImageView ivFinishAll2;
    @BindView(R.id.iv_submit_apply2)
    ImageView ivSubmitApply2;
    @BindView(R.id.tv_finish_all)
    TextView tvFinishAll;
    @BindView(R.id.tv_submit_apply)
    TextView tvSubmitApply;
    @BindView(R.id.iv_submit_apply)
    ImageView ivSubmitApply;
    @BindView(R.id.tv_askcommit)
    TextView tvAskcommit;
    @BindView(R.id.ll_status1)
    LinearLayout llStatus1;
    @BindView(R.id.ll_status2)
    LinearLayout llStatus2;
    @BindView(R.id.recycle_details_list)
    RecyclerView recycleDetailsList;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_toevaluate)
    LinearLayout llToevaluate;
    @BindView(R.id.iv_userlogo)
    ImageView ivUserlogo;
    @BindView(R.id.tv_evlname)
    TextView tvEvlname;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.iv_evaluate)
    ImageView ivEvaluate;
    @BindView(R.id.tv_evaluate_content)
    TextView tvEvaluateContent;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.iv_satisfied)
    ImageView ivSatisfied;
    @BindView(R.id.tv_satisfied)
    TextView tvSatisfied;
    @BindView(R.id.ll_satisfied)
    LinearLayout llSatisfied;
    @BindView(R.id.iv_commonly)
    ImageView ivCommonly;
    @BindView(R.id.tv_commonly)
    TextView tvCommonly;
    @BindView(R.id.ll_commonly)
    LinearLayout llCommonly;
    @BindView(R.id.iv_dissatisfied)
    ImageView ivDissatisfied;
    @BindView(R.id.tv_dissatisfied)
    TextView tvDissatisfied;
    @BindView(R.id.ll_dissatisfied)
    LinearLayout llDissatisfied;
    @BindView(R.id.ed_evaluate)
    EditText edEvaluate;
    @BindView(R.id.tv_textcount)
    TextView tvTextcount;
    @BindView(R.id.bt_confirm_evaluate)
    TextView btConfirmEvaluate;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_filter)
    LinearLayout rlFilter;
    /**
     * Read from KeyValueSPUtils under "accessToken" in initialize and sent with each details
     * request. The evaluation submit does not use it; it sends MyApplication.ToKen.
     */
    private String accessToken;
    /**
     * Comes from the "fdsrId" intent extra. It is null if the extra is missing, and it is passed
     * unchanged to both the details request and the evaluation request.
     */
    private String applyid;
    /**
     * Starts as an empty list that the adapter is built with. Once a reply arrives, this field
     * points at the server's record list instead.
     */
    private List<DServiceRecordDetailsModel.ReturndataBean.ApplyinfoBean.RecordlistBean> recordlist;
    /**
     * Built once in initialize with an empty list. Later replies replace its contents through
     * setNewData rather than creating a new adapter.
     */
    private DServiceApplyRecordDetailsAdapter adapter;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        // setContentView has to come before ButterKnife.bind. Otherwise the @BindView fields
        // cannot find their views, and every later method here uses those fields.
        setContentView(R.layout.activity_d_apply_service_detais);
        ButterKnife.bind(this);

    }

    @Override
    protected void initialize() {
        // Sets the title to "详情" (details). The same header layout is presumably shared with other
        // screens, so the title is set in code.
        tvHead.setText("详情");
        // This extra is the only source of the application id. Nothing here checks it before the
        // request is sent.
        applyid = getIntent().getStringExtra("fdsrId");
        accessToken = KeyValueSPUtils.getString(mActivity, "accessToken");

        // setScrollEnabled(false) switches off the list's own scrolling, presumably so the records
        // scroll with the rest of the page.
        ScrollLinearLayoutManager manager = new ScrollLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        recycleDetailsList.setLayoutManager(manager);
        recordlist = new ArrayList<>();
        // The adapter gets the starting empty list and the item layout. Records appear only after
        // a details reply with a non-null record list.
        adapter = new DServiceApplyRecordDetailsAdapter(R.layout.item_d_service_arecord_details_list, recordlist);
        recycleDetailsList.setAdapter(adapter);
        // The counter is rebuilt from the whole text after every edit, so typing, pasting and
        // deleting all update it.
        edEvaluate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 200; for example, 15 typed characters give
                // "15/200". The listener only displays the count and does not limit input.
                tvTextcount.setText(s.toString().length() + "/200");
            }
        });

    }

    /**
     * Refreshes the details every time the activity comes back to the front, including its first
     * appearance, so the screen never shows an older state after returning from another page.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Shows the waiting indicator before the request. fail calls dismissKProgressHUD for every
        // failed request.
        showwait();
        // 服务申请详情
        mApi.customerServiceApplyDetails(accessToken, applyid, 0);
    }

    /**
     * Handles replies for both requests. Flag 0 is the details reply, which it casts to
     * DServiceRecordDetailsModel. Flag 1 is the evaluation reply, which it casts to EvaluteModel.
     * Any other flag is ignored.
     */
    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo info) {
        super.sucCess(result, flag, obj, info);
        // Checked after the super call. When mFlag equals INVALID_TOKEN, the reply is dropped and
        // no view is touched.
        if (mFlag == INVALID_TOKEN) {

        } else {
            // A null parsed object also changes nothing on screen.
            if (obj == null) {

            } else {
                switch (flag) {
                    case 0:
                        // 客户服务申请详情

                        final DServiceRecordDetailsModel detailModel = (DServiceRecordDetailsModel) obj;
                        // Only return codes "1" and "0" are handled. A null code or any other
                        // value leaves the screen as it is, with no message.
                        if (detailModel.getReturncode() != null) {
                            if ("1".equals(detailModel.getReturncode())) {
                                // A reply with a success code but no returndata or applyinfo is
                                // ignored silently.
                                if (detailModel.getReturndata() == null || detailModel.getReturndata().getApplyinfo() == null) {

                                } else {
                                    // Every view change for the details reply is wrapped in
                                    // runOnUiThread, so it runs on the main thread whatever thread
                                    // delivered the callback.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            // The number, date and description are each set only
                                            // when present, so a null field keeps its previous
                                            // text.
                                            if (detailModel.getReturndata().getApplyinfo().getApplyno() != null) {
                                                tvServiceNum.setText("服务单号：" + detailModel.getReturndata().getApplyinfo().getApplyno());
                                            }
                                            if (detailModel.getReturndata().getApplyinfo().getApplytime() != null) {
                                                tvApplyTime.setText("申请日期：" + detailModel.getReturndata().getApplyinfo().getApplytime());
                                            }
                                            if (detailModel.getReturndata().getApplyinfo().getContent() != null) {
                                                tvServiceApplyDes.setText(detailModel.getReturndata().getApplyinfo().getContent());
                                            }
                                            // Both the type label and the progress row are drawn
                                            // only when status is non-null. That null check also
                                            // keeps the int unboxing below safe.
                                            if (detailModel.getReturndata().getApplyinfo().getStatus() != null) {

                                                // Type 1 sets the label to "上门安装" (on-site
                                                // installation) and type 2 to "上门服务" (on-site
                                                // service). Any other type leaves the label
                                                // unchanged.
                                                if (detailModel.getReturndata().getApplyinfo().getType() != null) {
                                                    int type = detailModel.getReturndata().getApplyinfo().getType();
                                                    if (1 == type) {
                                                        //上门安装
                                                        tvDoorInstall.setText("上门安装");

                                                    } else if (2 == type) {
                                                        tvDoorInstall.setText("上门服务");

                                                    }
                                                }
                                                // Each status below sets the three step icons and
                                                // the connector lines for that stage. A status
                                                // outside 1 to 6 changes none of them.
                                                int status = detailModel.getReturndata().getApplyinfo().getStatus();
                                                // Status 1 (submitted): all three step icons show as
                                                // not done, and all three connector lines get the
                                                // ll_line colour.
                                                if (1 == status) {
                                                    //客户提交服务申请
                                                    ivAlreadyAccepted.setImageResource(R.drawable.no_finish_all_icon);
                                                    ivDoorInstall.setImageResource(R.drawable.no_finish_all_icon);
                                                    ivFinishAll.setImageResource(R.drawable.no_finish_all_icon);
                                                    tvLine1.setBackgroundResource(R.color.ll_line);
                                                    tvLine2.setBackgroundResource(R.color.ll_line);
                                                    tvLine3.setBackgroundResource(R.color.ll_line);

                                                } else if (2 == status) {
                                                    //撤销申请
                                                    llStatus1.setVisibility(View.GONE);
                                                    llStatus2.setVisibility(View.VISIBLE);
                                                } else if (3 == status) {
                                                    //已受理
                                                    ivAlreadyAccepted.setImageResource(R.drawable.finish_icon);
                                                    ivDoorInstall.setImageResource(R.drawable.no_finish_all_icon);
                                                    ivFinishAll.setImageResource(R.drawable.no_finish_all_icon);
                                                    tvLine2.setBackgroundResource(R.color.ll_line);
                                                    tvLine3.setBackgroundResource(R.color.ll_line);


                                                } else if (4 == status) {
                                                    //上门
                                                    ivAlreadyAccepted.setImageResource(R.drawable.finish_icon);
                                                    ivDoorInstall.setImageResource(R.drawable.finish_icon);
                                                    ivFinishAll.setImageResource(R.drawable.no_finish_all_icon);
                                                    tvLine3.setBackgroundResource(R.color.ll_line);
                                                    if (detailModel.getReturndata().getApplyinfo().getType() != null) {
                                                        int type = detailModel.getReturndata().getApplyinfo().getType();
                                                        if (1 == type) {
                                                            //上门安装
                                                            tvDoorInstall.setText("上门安装");

                                                        } else if (2 == type) {
                                                            tvDoorInstall.setText("上门服务");

                                                        }
                                                    }

                                                } else if (5 == status) {
                                                    //完成
                                                    ivAlreadyAccepted.setImageResource(R.drawable.finish_icon);
                                                    ivDoorInstall.setImageResource(R.drawable.finish_icon);
                                                    ivFinishAll.setImageResource(R.drawable.finish_icon);

                                                    if (detailModel.getReturndata().getApplyinfo().getSatisfaction() != null) {
                                                        //    客户还未点评  1 不满意 2 一般 3 非常满意 0 未点评

                                                        if (detailModel.getReturndata().getApplyinfo().getSatisfaction().equals("0")) {
                                                            llToevaluate.setVisibility(View.VISIBLE);
                                                            llEvaluate.setVisibility(View.GONE);
                                                        } else {
                                                            llEvaluate.setVisibility(View.VISIBLE);
                                                            llToevaluate.setVisibility(View.GONE);
                                                            // Picks the result icon and label. A value other
                                                            // than "1", "2" or "3" still shows the result panel,
                                                            // but leaves its icon and label as they were.
                                                            switch (detailModel.getReturndata().getApplyinfo().getSatisfaction()) {
                                                                case "1":
                                                                    ivEvaluate.setImageResource(R.drawable.dissatisfied_yes);
                                                                    tvEvaluate.setText("不满意");
                                                                    break;
                                                                case "2":
                                                                    ivEvaluate.setImageResource(R.drawable.commonly_yes);
                                                                    tvEvaluate.setText("一般");
                                                                    break;
                                                                case "3"://评价
                                                                    ivEvaluate.setImageResource(R.drawable.verysatisfied_yes);
                                                                    tvEvaluate.setText("非常满意");
                                                                    break;
                                                            }

                                                            // The avatar is loaded only for a non-empty address.
                                                            // Glide crops it, turns it round with
                                                            // GlideCircleTransfromUtil, and uses head_def if
                                                            // loading fails. An empty address leaves the old
                                                            // image in place.
                                                            String userlogo = detailModel.getReturndata().getApplyinfo().getUserlogo();
                                                            if (null != userlogo && !"".equals(userlogo)) {
                                                                Glide.with(DServiceApplyRecordDetailsActivity.this).load(userlogo)
                                                                        .error(R.drawable.head_def)
                                                                        .centerCrop().transform(new GlideCircleTransfromUtil(DServiceApplyRecordDetailsActivity.this)).into(ivUserlogo);
                                                            }
                                                            // The evaluation text and the evaluator's name are
                                                            // set without a null check, unlike the header
                                                            // fields.
                                                            tvEvaluateContent.setText(detailModel.getReturndata().getApplyinfo().getEvaluate());
                                                            tvEvlname.setText(detailModel.getReturndata().getApplyinfo().getEvaluatename());
                                                        }


                                                    }
                                                } else if (6 == status) {
                                                    //用户申请撤销
                                                    tvAlreadyAccepted.setText("已撤销");
                                                    ivAlreadyAccepted.setImageResource(R.drawable.finishi_all_icon);
                                                    ivDoorInstall.setImageResource(R.drawable.no_finish_all_icon);
                                                    ivFinishAll.setImageResource(R.drawable.no_finish_all_icon);
                                                    tvLine2.setBackgroundResource(R.color.ll_line);
                                                    tvLine3.setBackgroundResource(R.color.ll_line);
                                                }
                                            }
                                            // The server's list replaces the adapter's data. If
                                            // the list is null, the records shown before stay in
                                            // place.
                                            if (detailModel.getReturndata().getApplyinfo().getRecordlist() != null) {
                                                recordlist = detailModel.getReturndata().getApplyinfo().getRecordlist();
                                                adapter.setNewData(recordlist);
                                            }
                                        }
                                    });


                                }
                            } else if ("0".equals(detailModel.getReturncode())) {
                                // Code "0" shows the error text that mApi.getError builds from the
                                // raw result.
                                showError(mApi.getError(result), this);
                            }
                        }
                        break;
                    // The evaluation reply handled here matches the trailing 1 passed to
                    // addevaluate in onViewClicked.
                    case 1:
                        // 提交评价
                        final EvaluteModel model = (EvaluteModel) obj;
                        if (model.getReturncode() != null) {
                            if ("1".equals(model.getReturncode())) {
                                if (model.getReturndata() == null) {

                                } else {//评论提交成功，刷新数据

                                    // After a successful evaluation, the screen asks for the
                                    // details again with flag 0. That reply redraws the whole
                                    // screen, including the rating panel. No waiting indicator is
                                    // shown for this reload.
                                    mApi.customerServiceApplyDetails(accessToken, applyid, 0);

                                }
                            } else if ("0".equals(model.getReturncode())) {
                                // Same rule as for the details reply: code "0" shows the error,
                                // and any other code is ignored.
                                showError(mApi.getError(result), this);
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Used for every failed request whatever its flag. It always hides the progress indicator and
     * shows the error text built from the failure message.
     */
    @Override
    public void fail(String error, int flag) {
        dismissKProgressHUD();
        showError(mApi.getError(error), this);


    }

    @OnClick({R.id.bt_confirm_evaluate, R.id.ll_satisfied, R.id.ll_commonly, R.id.ll_dissatisfied})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.bt_confirm_evaluate:

                // Confirming first needs a rating to be chosen, then a review whose trimmed text
                // is not empty. Each missing step shows its own short toast and sends nothing.
                if (llSatisfied.isSelected() || llCommonly.isSelected() || llDissatisfied.isSelected()) {

                    if (edEvaluate.getText().toString().trim().length() == 0) {
                        ToastUtils.showShortToast(this,"请对服务进行点评");
                    } else {
                        //提交评论
                        String satisfaction = "";
                        if (llSatisfied.isSelected()) {
                            satisfaction = "3";
                        }
                        if (llCommonly.isSelected()) {
                            satisfaction = "2";
                        }
                        if (llDissatisfied.isSelected()) {
                            satisfaction = "1";
                        }
                        showwait();
                        // The trim is used only for the empty check; the review goes out
                        // untrimmed. The trailing 1 makes sucCess treat the reply as an
                        // evaluation.
                        mApi.addevaluate(MyApplication.ToKen,applyid,edEvaluate.getText().toString(),satisfaction,1);
                    }

                } else {
                    ToastUtils.showShortToast(this,"请选择满意度");
                }
                break;
            // Each choice case selects its own layout and deselects the other two. It also sets
            // every label colour and icon, so exactly one option appears highlighted, in allblue
            // with its "_yes" icon. The rest show text_def2 with their "_no" icons.
            case R.id.ll_satisfied:
                llSatisfied.setSelected(true);
                tvSatisfied.setTextColor(getResources().getColor(R.color.allblue));
                ivSatisfied.setImageResource(R.drawable.verysatisfied_yes);
                llCommonly.setSelected(false);
                tvCommonly.setTextColor(getResources().getColor(R.color.text_def2));
                ivCommonly.setImageResource(R.drawable.commonly_no);
                llDissatisfied.setSelected(false);
                tvDissatisfied.setTextColor(getResources().getColor(R.color.text_def2));
                ivDissatisfied.setImageResource(R.drawable.dissatisfied_no);
                break;
            // Same pattern as above, with average as the selected option.
            case R.id.ll_commonly:
                llSatisfied.setSelected(false);
                tvSatisfied.setTextColor(getResources().getColor(R.color.text_def2));
                ivSatisfied.setImageResource(R.drawable.verysatisfied_no);
                llCommonly.setSelected(true);
                tvCommonly.setTextColor(getResources().getColor(R.color.allblue));
                ivCommonly.setImageResource(R.drawable.commonly_yes);
                llDissatisfied.setSelected(false);
                tvDissatisfied.setTextColor(getResources().getColor(R.color.text_def2));
                ivDissatisfied.setImageResource(R.drawable.dissatisfied_no);
                break;
            // Same pattern again, with dissatisfied selected. Confirm reads this isSelected state,
            // not the icons.
            case R.id.ll_dissatisfied:
                llSatisfied.setSelected(false);
                tvSatisfied.setTextColor(getResources().getColor(R.color.text_def2));
                ivSatisfied.setImageResource(R.drawable.verysatisfied_no);
                llCommonly.setSelected(false);
                tvCommonly.setTextColor(getResources().getColor(R.color.text_def2));
                ivCommonly.setImageResource(R.drawable.commonly_no);
                llDissatisfied.setSelected(true);
                tvDissatisfied.setTextColor(getResources().getColor(R.color.allblue));
                ivDissatisfied.setImageResource(R.drawable.dissatisfied_yes);
                break;
        }
    }
}
