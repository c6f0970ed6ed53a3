/*
 * Shows the progress of one work sheet. It reads the sheet number from the launching intent,
 * requests that sheet from the server and renders the reply into header fields and a timeline
 * list. initialize builds the adapter over recordList and sends the request with flag 0. sucCess
 * handles that flag by filling the text views and replacing recordList's contents, and fail shows
 * the error. The nested MyScheduleAdapter draws each record as a timeline row, hiding the
 * connector above the first row and below the last.
 */
package com.dalnovan.eq366pt.android.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.http.HttpInfo;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.ServerSeeWorkSheetModel;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class WorkScheduleActivity extends EqBaseActivity {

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
    @BindView(R.id.tv_server_num)
    TextView tvServerNum;
    @BindView(R.id.tv_server_time)
    TextView tvServerTime;
    @BindView(R.id.recycle_commodities_list)
    RecyclerView recycleCommoditiesList;
    private MyScheduleAdapter myScheduleAdapter;
    private ScrollLinearLayoutManager scrollLinearLayoutManager;
    @BindView(R.id.iv_line_long)
    ImageView ivLineLong;
    @BindView(R.id.tv_logistics_company)
    TextView tvLogisticsCompany;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.ll_starttime)
    LinearLayout llStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.ll_endtime)
    LinearLayout llEndtime;
    @BindView(R.id.tv_endtimeforreson)
    TextView tvEndtimeforreson;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * Backing list shared with myScheduleAdapter; each successful reply refills it in place
     * instead of replacing it.
     */
    ArrayList<ServerSeeWorkSheetModel.ReturndataBean.WorksheetinfoBean.RecordlistBean> recordList;
    /**
     * Sheet number taken from the intent extra "workNo"; it is null if the extra was absent and is
     * passed to the request unchanged.
     */
    String workNo;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_schedule);
        // Binding here fills the @BindView fields that initialize and the callbacks use, so
        // initialize depends on initBase having run first.
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("工单进度");
        recordList = new ArrayList<>();
        workNo = getIntent().getStringExtra("workNo");
        // The adapter is created over the still-empty recordList, so the list shows no rows until
        // the reply arrives.
        myScheduleAdapter = new MyScheduleAdapter(R.layout.item_workschedule, recordList);
        recycleCommoditiesList.setAdapter(myScheduleAdapter);
        scrollLinearLayoutManager = new ScrollLinearLayoutManager(this);
        // Scrolling is switched off through setScrollEnabled(false) on this custom layout manager.
        scrollLinearLayoutManager.setScrollEnabled(false);
        recycleCommoditiesList.setLayoutManager(scrollLinearLayoutManager);

        // The progress dialog opened here is dismissed in both sucCess and fail. The 0 passed last
        // to serverseework matches case 0 in sucCess.
        showKProgressHUD(getResources().getString(R.string.wait));
        mApi.serverseework(MyApplication.ToKen, workNo, 0);
    }

    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo info) {
        // Replies with any flag other than 0 only dismiss the dialog; the switch below has no
        // other case.
        super.sucCess(result, flag, obj, info);
        dismissKProgressHUD();
        switch (flag) {
            case 0:
                // A null model leaves the screen unchanged, with only the dialog dismissed.
                if (obj!= null) {
                    ServerSeeWorkSheetModel serverSeeWorkSheetModel = (ServerSeeWorkSheetModel) obj;
                    // Only return code "1" counts as success; any other code shows the error that
                    // mApi.getError extracts from the raw result string.
                    if ("1".equals(serverSeeWorkSheetModel.getReturncode())) {
                        // Status codes 1 to 4 each map to a label; any other value leaves tvStatus
                        // with its previous text.
                        switch (serverSeeWorkSheetModel.getReturndata().getWorksheetinfo().getStatus()) {
                            case 1:
                                tvStatus.setText("未开始");
                                break;
                            case 2:
                                tvStatus.setText("进行中");
                                break;
                            case 3:
                                tvStatus.setText("已完成");
                                break;
                            case 4:
                                tvStatus.setText("已关闭");
                                break;
                        }
                        tvServerNum.setText("工单编号："+serverSeeWorkSheetModel.getReturndata().getWorksheetinfo().getNo());
                        tvServerTime.setText("工单日期："+serverSeeWorkSheetModel.getReturndata().getWorksheetinfo().getCreatetime());
                        tvStarttime.setText(serverSeeWorkSheetModel.getReturndata().getWorksheetinfo().getStarttime());
                        tvEndtime.setText(serverSeeWorkSheetModel.getReturndata().getWorksheetinfo().getEndtime());
                        tvLogisticsCompany.setText(serverSeeWorkSheetModel.getReturndata().getWorksheetinfo().getRemark());
                        tvEndtimeforreson.setText(serverSeeWorkSheetModel.getReturndata().getWorksheetinfo().getEndtime());
                        // Clearing and then adding into the same list keeps the adapter's data
                        // reference, and setNewData receives that same list to refresh the rows.
                        // For example, a reply with three records yields three rows.
                        recordList.clear();
                        recordList.addAll(serverSeeWorkSheetModel.getReturndata().getWorksheetinfo().getRecordlist());
                        myScheduleAdapter.setNewData(recordList);
                    } else {
                        showError(mApi.getError(result), this);
                    }
                }
                break;
        }
    }

    /**
     * On a network or server error the progress dialog is dismissed and the error is shown.
     */
    @Override
    public void fail(String error, int flag) {
        dismissKProgressHUD();
        showError(mApi.getError(error), this);
    }

    /**
     * Binds one RecordlistBean per row, using the item_workschedule layout.
     */
    class MyScheduleAdapter extends BaseQuickAdapter<ServerSeeWorkSheetModel.ReturndataBean.WorksheetinfoBean.RecordlistBean, BaseViewHolder> {
        public MyScheduleAdapter(int layoutResId, @Nullable List<ServerSeeWorkSheetModel.ReturndataBean.WorksheetinfoBean.RecordlistBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, ServerSeeWorkSheetModel.ReturndataBean.WorksheetinfoBean.RecordlistBean item) {
            // tv_name shows the mobile number and the name joined by a single space, and tv_time
            // shows the handle time.
            helper.setText(R.id.tv_name, item.getMobile() + " " + item.getName())
                    .setText(R.id.tv_content, item.getRemark())
                    .setText(R.id.tv_time, item.getHandletime());
            final TextView content = helper.getView(R.id.tv_content);
            content.setText(item.getHandlecontent());
            // Stretch the timeline line below the item to the measured content height
            content.post(new Runnable() {
                @Override
                public void run() {
                    TextView view = helper.getView(R.id.tv_bottom);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    // The post defers this read until after layout, when getMeasuredHeight returns
                    // the content's real height rather than 0. For example, a measured height of
                    // 120 gives the bottom line a height of 210 pixels.
                    layoutParams.height = content.getMeasuredHeight() + 90;
                    view.setLayoutParams(layoutParams);
                }
            });

            // setGone with false hides the view, so the first row has no top connector and the
            // last row has no bottom one. With three records, row 0 lacks tv_top and row 2 lacks
            // tv_bottom; a single record lacks both.
            if (helper.getAdapterPosition() == 0) {
                helper.setGone(R.id.tv_top,false);
            } else {
                helper.setGone(R.id.tv_top,true);
            }
            if (mData.size() - 1 == helper.getAdapterPosition()) {
                helper.setGone(R.id.tv_bottom,false);
            } else {
                helper.setGone(R.id.tv_bottom,true);
            }
        }
    }
}
