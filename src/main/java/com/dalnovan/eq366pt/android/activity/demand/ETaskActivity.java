/*
 * Shows the daily task list. Each onResume shows a wait dialog and requests the tasks with flag 0.
 * sucCess replaces the adapter's data on the UI thread when the reply's code is "1". fail
 * dismisses the dialog and shows a retry toast.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenteDor.http.HttpInfo;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.demand.DaysTaskListAdapter;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.EDaysTaskModel;
import com.dalnovan.eq366pt.android.widget.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The list is reloaded on every return to the foreground, not only on creation.
 */
public class ETaskActivity extends EqBaseActivity {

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
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_filter)
    LinearLayout rlFilter;
    @BindView(R.id.tv_askcommit)
    TextView tvAskcommit;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_noorder)
    RelativeLayout rlNoorder;
    @BindView(R.id.ll_d_me_order)
    LinearLayout llDMeOrder;

    /**
     * The adapter starts with this empty list, and setNewData later replaces it with the server's
     * list.
     */
    List<EDaysTaskModel.ReturndataBean.TaskInfosBean> taskList = new ArrayList<>();
    private DaysTaskListAdapter adapter;

    @Override
    protected void initBase(Bundle state, String tag) {
        setContentView(R.layout.activity_d_e_task);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("每日任务");
        ScrollLinearLayoutManager manager = new ScrollLinearLayoutManager(this);
        recycle.setLayoutManager(manager);
        // Rows are drawn with item_d_days_task; the layout manager is the project's
        // ScrollLinearLayoutManager.
        adapter = new DaysTaskListAdapter(R.layout.item_d_days_task, taskList);
        recycle.setAdapter(adapter);
    }

    /**
     * The request runs in onResume, so leaving the screen and coming back refreshes the tasks.
     */
    @Override
    public void onResume() {
        super.onResume();
        showwait();

        mApi.getDaysTask(0);
    }

    @Override
    public void sucCess(String result, int flag, Object object, HttpInfo info) {
        super.sucCess(result, flag, object, info);
        dismissKProgressHUD();

        if (mFlag == INVALID_TOKEN) {
            return;
        }
        if (object == null) {
            return;
        }
        dismissKProgressHUD();

        switch (flag) {
            case 0:
                EDaysTaskModel taskModel = (EDaysTaskModel) object;
                if (taskModel != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A code other than "1", or a null returndata, leaves the current list
                            // as it is.
                            if ("1".equals(taskModel.getReturncode())) {
                                if (taskModel.getReturndata() != null) {
                                    List<EDaysTaskModel.ReturndataBean.TaskInfosBean> taskInfos = taskModel.getReturndata().getTaskInfos();
                                    adapter.setNewData(taskInfos);
                                }
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void fail(String error, int flag) {
        dismissKProgressHUD();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ETaskActivity.this, "加载失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
