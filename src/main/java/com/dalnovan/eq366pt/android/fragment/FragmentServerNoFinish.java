/*
 * Form for recording that a service was not finished. The user picks a meeting date and a meeting
 * time in two picker dialogs and writes a description. Confirming checks all three and sends
 * finishServer with status "2" for ServerFinishActivity.id. The picked values are kept only as the
 * text of tvMeetdate and tvMeettime, which confirm reads back and sends. A "1" reply under flag 0
 * closes this activity and the work-detail activity and opens the work list; failures show an
 * error.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.DateTimeUtils;
import com.zenteDor.utiles.ToastUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.ServerFinishActivity;
import com.dalnovan.eq366pt.android.activity.WorkDetialsActivity;
import com.dalnovan.eq366pt.android.activity.WorkListActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.ObjectModel;

import java.util.Calendar;
import java.util.Date;

public class FragmentServerNoFinish extends EqBaseFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_meetdate)
    TextView tvMeetdate;
    @BindView(R.id.rl_meetdate)
    RelativeLayout rlMeetdate;
    @BindView(R.id.tv_meettime)
    TextView tvMeettime;
    @BindView(R.id.rl_meettime)
    RelativeLayout rlMeettime;
    @BindView(R.id.rl_meet)
    LinearLayout rlMeet;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.bt_confirm_order)
    Button btConfirmOrder;
    @BindView(R.id.iv_arrow11)
    ImageView ivArrow11;
    @BindView(R.id.iv_arrow22)
    ImageView ivArrow22;
    Unbinder unbinder;


    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        View view =inflater.inflate(R.layout.fragment_servernofinish,null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    protected void initData2() {

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    @OnClick({R.id.rl_meetdate, R.id.rl_meettime, R.id.bt_confirm_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.rl_meetdate:
                // The picker shows only the year, month and day columns, and the chosen date is
                // written to tvMeetdate as the text DateTimeUtils.getShort returns.
                TimePickerView pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        long time = date.getTime();
                        tvMeetdate.setText(DateTimeUtils.getShort(time));
                    }
                })
                        .isCenterLabel(true)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .isCenterLabel(false)
                        .build();
                // Both pickers open on the current date and time.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;

            case R.id.rl_meettime:
                TimePickerView pvTime1 = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        long time = date.getTime();
                        tvMeettime.setText(DateTimeUtils.getOnlyTime(time));
                    }
                })
                        .isCenterLabel(true)
                        .setType(new boolean[]{false, false, false, true, true, false})
                        .isCenterLabel(false)
                        .build();
                pvTime1.setDate(Calendar.getInstance());
                pvTime1.show();
                break;
            case R.id.bt_confirm_order:
                // Checks run in the order date, time, description, and the first empty field shows
                // its toast and stops the submit.
                if ("".equals(tvMeetdate.getText().toString().trim())) {
                    ToastUtils.showLongToast(getActivity(), "日期不能为空！");
                    return;
                }
                if ("".equals(tvMeettime.getText().toString().trim())) {
                    ToastUtils.showLongToast(getActivity(), "时间不能为空！");
                    return;
                }
                if ("".equals(edContent.getText().toString().trim())) {
                    ToastUtils.showLongToast(getActivity(), "说明不能为空！");
                    return;
                }
                showKProgressHUD(getResources().getString(R.string.wait));
                // The time is sent before the date, in the same argument positions that
                // FragmentServerFinish fills with single spaces. Status "2" marks the visit as not
                // finished.
                mApi.finishServer(MyApplication.ToKen,
                        tvMeettime.getText().toString().trim(),
                        tvMeetdate.getText().toString().trim(),edContent.getText().toString().trim(),
                        "2",ServerFinishActivity.id,0);
                break;
        }
    }

    @Override
    public void fail(String error, int flag) {
        dismissKProgressHUD();
        // The failure text is passed through mApi.getError before it is shown.
        showError(mApi.getError(error), getActivity());
    }

    @Override
    public void sucCess(String tag, int flag, Object obj, HttpInfo info) {
        super.sucCess(tag, flag, obj, info);
        dismissKProgressHUD();
        // Stops when the base-class state mFlag equals INVALID_TOKEN after super.sucCess, so the
        // HUD is closed but nothing else happens.
        if (mFlag == INVALID_TOKEN) {
            return;
        }
        if (obj != null) {
            switch (flag) {
                case 0:
                    if (obj != null) {
                        final ObjectModel objectModel = (ObjectModel) obj;
                        if (objectModel.getReturncode() != null) {
                            if ("1".equals(objectModel.getReturncode())) {
                                // On return code "1", this closes this activity and the
                                // work-detail activity and opens WorkListActivity with
                                // "all"="all", in the same way as the finished form.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        getActivity().finish();
                                        WorkDetialsActivity.workDetialsActivity.finish();
                                        Intent intent =new Intent(getContext(),WorkListActivity.class);
                                        intent.putExtra("all","all");
                                        startActivity(intent);
                                    }
                                });

                            } else {
                                showError(mApi.getError(tag), getActivity());
                            }
                        }

                    }
                    break;
            }

        }

    }
}
