/*
 * Lets the user add a record to a renewal entry by picking a date, typing a note and submitting
 * both. initialize reads the entry passed in the intent extras under the key
 * "ServiceRenewAdapterBundle". The submit button sends the entry's goods and order ids, the note
 * and the chosen time through mApi.renewAdd while a progress dialog is shown. sucCess closes the
 * screen when the reply's return code is "1" and shows the server's error message when it is "0";
 * fail shows a generic error.
 */
package com.dalnovan.eq366pt.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.DateTimeUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.RenewListModel;

import java.util.Calendar;
import java.util.Date;

/**
 * Description: 添加续费信息
 */
public class AddServiceRenewInfoActivity extends EqBaseActivity {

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
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * The entry passed from the previous screen; its getGoodsid and getOrderid supply the ids sent
     * on submit, so initialize must have run before the button is used.
     */
    private RenewListModel.ReturndataBean.RenewlistBean renewlistBean;
    private Bundle bundle;//接收上个页面带过来的（传1级续费单对象到2级添加）
    /**
     * Set only by the time picker callback and sent as the time parameter of renewAdd; it stays
     * null until a date is picked.
     */
    String selectedTime;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_add_service_renew);
        ButterKnife.bind(this);

    }

    @Override
    protected void initialize() {
        tvHead.setText("添加记录");

        //接收前页面传过来的数据
        bundle = getIntent().getExtras();
        // The cast requires the extra to hold a RenewlistBean.
        renewlistBean = (RenewListModel.ReturndataBean.RenewlistBean) bundle.getSerializable("ServiceRenewAdapterBundle");

    }

    @Override
    public void sucCess(String result, int flag, Object object, HttpInfo info) {
        super.sucCess(result, flag, object, info);
        dismissKProgressHUD();
        // Only replies with flag 0, the flag the submit button passes, are handled; a null return
        // code, or one other than "1" or "0", leaves the screen as it is.
        if (object != null && flag == 0) {
            ObjectModel objectModel = (ObjectModel) object;
            if (objectModel.getReturncode() != null) {
                if ("1".equals(objectModel.getReturncode())) {
                    // finish is posted through runOnUiThread so it runs on the main thread,
                    // whichever thread delivers the callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finish();

                        }
                    });
                } else if ("0".equals(objectModel.getReturncode())) {
                    showError(objectModel.getErrormsg(), mActivity);
                }
            }

        }
    }

    @Override
    public void fail(String error, int flag) {
        dismissKProgressHUD();
        showError("网络请求失败，请稍后重试", mActivity);
    }


    @OnClick({R.id.rl_date, R.id.btnCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rl_date://选择时间
                //时间选择器
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Converts the picked date's epoch milliseconds with
                        // DateTimeUtils.getLong; the resulting string is shown in tvTime and later
                        // submitted.
                        selectedTime = DateTimeUtils.getLong(date.getTime());
                        tvTime.setText(selectedTime);

                    }
                })
                        .isCenterLabel(true)
                        .setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分
                        .isCenterLabel(false)
                        .build();

                Calendar calendar = Calendar.getInstance();

                pvTime.setDate(calendar);//默认选中当前时间

                pvTime.show();

                break;
            case R.id.btnCancel:
                //初始化参数
                String goodsid = renewlistBean.getGoodsid() + "";//续费列表详情的id
                String orderid = renewlistBean.getOrderid() + "";//续费列表的 父集id

                // Three checks run in order: tvTime must have text, that text must not be the
                // placeholder "请选择", and the note must be non-empty; failing either of the last
                // two shows a toast, while null text in tvTime does nothing.
                if (WidgetUtils.getText(tvTime) != null) {
                    if ("请选择".equals(WidgetUtils.getText(tvTime))) {
                        ToastUtils.showShortToast(mActivity, "请选择催费日期");
                    } else {
                        if (WidgetUtils.getText(etContent) != null && !"".equals(WidgetUtils.getText(etContent))) {
                            // The progress dialog is closed in sucCess, or in fail when the
                            // network request fails.
                            showKProgressHUD(getResources().getString(R.string.wait));

                            // The note is trimmed before sending, and the trailing 0 is the flag
                            // that sucCess checks.
                            mApi.renewAdd(MyApplication.ToKen, goodsid, orderid, etContent.getText().toString().trim(), selectedTime, 0);
                        } else {
                            ToastUtils.showShortToast(mActivity, "请输入记录说明");
                        }

                    }
                }


                break;
        }
    }

}
