/*
 * Lists work sheets for the selected status tab and lets the user reject or reassign a sheet that
 * has not started. Every server call goes through mApi with one of five flags, and sucCess
 * dispatches on that flag. List pages update the shared sheets list, the colleague reply opens a
 * picker, and reject or transfer replies trigger a reload. A transfer chains exchange (stores the
 * sheet, asks for colleagues), pickColleague (offers names) and askReason (collects a reason)
 * before exchangeServer is sent. type and pageindex together decide what the next getworklist asks
 * for, so selectTab must set type before onRefresh runs.
 */
package com.dalnovan.eq366pt.android.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.ColleageModel;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.modle.WorkSheetListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单 list with status tabs 全部 / 未开始 / 进行中 / 已完成 / 已关闭 (getworklist type 0..4, the
 * work-sheet statuses 1..4). Extra "doing" opens the 进行中 tab, "all" (or none) the 全部 tab. A row
 * opens WorkDetialsActivity ("id"); a sheet not started yet can be rejected (rejectServer) or
 * handed to a colleague (getColleagelist, exchangeServer) from its row. rl_add creates a service
 * application (AddServerActivity).
 * Callers finish a work-sheet screen and start this one again, so a new instance closes the
 * previous one instead of stacking lists.
 */
public class WorkListActivity extends EqBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Filled by ButterKnife.bind in initBase; null before that.
     */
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
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_nostart)
    TextView tvNostart;
    @BindView(R.id.tv_doing)
    TextView tvDoing;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.ry_orderlist)
    RecyclerView ryOrderlist;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;

    /**
     * The instance on screen; a newer one finishes it.
     */
    public static WorkListActivity workListActivity;

    /**
     * Request tags echoed back to sucCess and fail to tell which call answered; they only need to
     * be distinct.
     */
    private static final int FLAG_LIST = 0;
    private static final int FLAG_MORE = 1;
    private static final int FLAG_REJECT = 2;
    private static final int FLAG_COLLEAGUES = 3;
    private static final int FLAG_EXCHANGE = 4;

    /**
     * Rows shown by the adapter, changed in place so the adapter keeps the same list.
     */
    private List<WorkSheetListModel.ReturndataBean.WorksheetlistBean> sheets = new ArrayList<>();
    private WorkListAdapter adapter;
    /**
     * Tab and request type: 0 all, 1 not started, 2 in progress, 3 finished, 4 closed.
     */
    private int type = 0;
    /**
     * 1-based page number, reset by onRefresh, advanced by onLoadMoreRequested and stepped back by
     * fail for a FLAG_MORE request.
     */
    private int pageindex = 1;
    private int pagesize = 10;
    /**
     * The sheet whose transfer waits for the colleague list.
     */
    private WorkSheetListModel.ReturndataBean.WorksheetlistBean exchangeSheet;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_work_list);
        // bind must follow setContentView because it searches the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        // The check against this keeps a repeated initialize on the same activity from finishing
        // itself.
        if (workListActivity != null && workListActivity != this) {
            workListActivity.finish();
        }
        workListActivity = this;
        tvHead.setText("工单");
        swRefresh.setColorSchemeColors(getResources().getColor(R.color.allblue));
        swRefresh.setOnRefreshListener(this);
        ryOrderlist.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WorkListAdapter(R.layout.item_work_list, sheets);
        adapter.setOnLoadMoreListener(this, ryOrderlist);
        ryOrderlist.setAdapter(adapter);
        // Any non-null "doing" extra opens tab 2, in progress; every other intent opens tab 0. No
        // request is sent here, because onResume loads the list right after.
        selectTab(getIntent().getStringExtra("doing") != null ? 2 : 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // First load, and again on return from a sheet whose status may have changed.
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static only if it still points here. An older instance destroyed after a
        // newer one started must not erase the newer reference.
        if (workListActivity == this) {
            workListActivity = null;
        }
    }

    @OnClick({R.id.iv_search, R.id.rl_add, R.id.tv_all, R.id.tv_nostart, R.id.tv_doing, R.id.tv_finish, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Returns without reloading; onResume refreshes the list when the user comes back.
            case R.id.rl_add:
                startIntent(AddServerActivity.class);
                return;
            case R.id.tv_all:
                selectTab(0);
                break;
            case R.id.tv_nostart:
                selectTab(1);
                break;
            case R.id.tv_doing:
                selectTab(2);
                break;
            case R.id.tv_finish:
                selectTab(3);
                break;
            case R.id.tv_close:
                selectTab(4);
                break;
            default:
                return;
        }
        // Reached only from the tab cases, after selectTab has set the new type, so the reload
        // asks for that status from page 1.
        onRefresh();
    }

    /**
     * index is both the position in the tab array and the request type, so the array order must
     * follow type codes 0 to 4. An index outside 0..4 highlights no tab but still becomes type.
     */
    private void selectTab(int index) {
        type = index;
        TextView[] tabs = {tvAll, tvNostart, tvDoing, tvFinish, tvClose};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(i == index ? Color.parseColor("#2A7DE1") : Color.parseColor("#333333"));
        }
    }

    @Override
    public void onRefresh() {
        showKProgressHUD(getResources().getString(R.string.wait));
        pageindex = 1;
        // type travels with the request, so the tab chosen last decides which sheets come back.
        mApi.getworklist(MyApplication.ToKen, pageindex + "", pagesize + "", type, FLAG_LIST);
    }

    @Override
    public void onLoadMoreRequested() {
        pageindex++;
        mApi.getworklist(MyApplication.ToKen, pageindex + "", pagesize + "", type, FLAG_MORE);
    }

    /**
     * Asks for a reason; on OK the action runs with it.
     */
    private void askReason(String title, final ReasonAction action) {
        // A new EditText for every dialog, so no earlier reason carries over.
        final EditText etReason = new EditText(this);
        etReason.setHint("请输入原因");
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(etReason)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String reason = WidgetUtils.getText(etReason);
                        // An empty reason shows a toast and skips the action, so no request is
                        // sent and no HUD appears.
                        if (WidgetUtils.isEmpty(reason)) {
                            ToastUtils.showShortToast(mActivity, "请输入原因");
                            return;
                        }
                        // The HUD opens only once a request is about to be sent; sucCess or fail
                        // closes it.
                        showKProgressHUD(getResources().getString(R.string.wait));
                        action.run(reason);
                    }
                })
                .show();
    }

    /**
     * Called with the reason only after it was checked to be non-empty.
     */
    interface ReasonAction {
        void run(String reason);
    }

    private void reject(final WorkSheetListModel.ReturndataBean.WorksheetlistBean sheet) {
        askReason("拒绝工单", new ReasonAction() {
            @Override
            public void run(String reason) {
                // sheet is the row captured when the reject button was bound.
                mApi.rejectServer(MyApplication.ToKen, reason, sheet.getId(), FLAG_REJECT);
            }
        });
    }

    private void exchange(WorkSheetListModel.ReturndataBean.WorksheetlistBean sheet) {
        // Kept in a field because the colleague list comes back through sucCess, which knows the
        // flag but not the sheet.
        exchangeSheet = sheet;
        showKProgressHUD(getResources().getString(R.string.wait));
        mApi.getColleagelist(MyApplication.ToKen, FLAG_COLLEAGUES);
    }

    /**
     * Lets the user pick the colleague who takes over exchangeSheet, then asks for the reason.
     */
    private void pickColleague(final List<ColleageModel.ReturndataBean.PersonlistBean> persons) {
        // With no colleagues the transfer ends here: a toast and no dialog.
        if (persons == null || persons.size() == 0) {
            ToastUtils.showShortToast(mActivity, "暂无可转派的同事");
            return;
        }
        String[] names = new String[persons.size()];
        for (int i = 0; i < persons.size(); i++) {
            ColleageModel.ReturndataBean.PersonlistBean p = persons.get(i);
            // Each label is the name, two spaces, then the phone; a null phone leaves just the
            // name. For example, name N and phone P give "N  P".
            names[i] = p.getPersonname() + (p.getPersonphone() == null ? "" : "  " + p.getPersonphone());
        }
        // Copied to a local so these dialogs send the sheet chosen for this list, even if another
        // exchange click replaces exchangeSheet meanwhile.
        final WorkSheetListModel.ReturndataBean.WorksheetlistBean sheet = exchangeSheet;
        new AlertDialog.Builder(this)
                .setTitle("转派给")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes persons directly because names was built in the same
                        // order.
                        final ColleageModel.ReturndataBean.PersonlistBean person = persons.get(which);
                        askReason("转派原因", new ReasonAction() {
                            @Override
                            public void run(String reason) {
                                mApi.exchangeServer(MyApplication.ToKen, person.getPersonid(), person.getPersonname(),
                                        person.getPersonphone(), sheet.getId(), reason, FLAG_EXCHANGE);
                            }
                        });
                    }
                })
                .show();
    }

    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo info) {
        super.sucCess(result, flag, obj, info);
        dismissKProgressHUD();
        swRefresh.setRefreshing(false);
        // Leaves the list untouched when mFlag, read after the base handling, is INVALID_TOKEN, or
        // when no model was parsed.
        if (mFlag == INVALID_TOKEN || obj == null) {
            return;
        }
        switch (flag) {
            case FLAG_LIST:
            case FLAG_MORE:
                showSheets(result, flag, (WorkSheetListModel) obj);
                break;
            case FLAG_COLLEAGUES:
                ColleageModel colleagues = (ColleageModel) obj;
                // Only return code "1" with data opens the picker. Anything else shows the
                // server's error and ends the transfer.
                if ("1".equals(colleagues.getReturncode()) && colleagues.getReturndata() != null) {
                    pickColleague(colleagues.getReturndata().getPersonlist());
                } else {
                    showError(mApi.getError(result), this);
                }
                break;
            case FLAG_REJECT:
            case FLAG_EXCHANGE:
                // A successful reject or transfer reloads from page 1, since the sheet's status,
                // and so its tab, has changed.
                if ("1".equals(((ObjectModel) obj).getReturncode())) {
                    ToastUtils.showShortToast(mActivity, flag == FLAG_REJECT ? "已拒绝" : "已转派");
                    onRefresh();
                } else {
                    showError(mApi.getError(result), this);
                }
                break;
        }
    }

    private void showSheets(String result, int flag, WorkSheetListModel model) {
        // A code other than "1", or missing data, is an error. For a further page, the footer is
        // also ended so scrolling stops asking.
        if (!"1".equals(model.getReturncode()) || model.getReturndata() == null) {
            showError(mApi.getError(result), this);
            if (flag == FLAG_MORE) {
                adapter.loadMoreEnd();
            }
            return;
        }
        List<WorkSheetListModel.ReturndataBean.WorksheetlistBean> rows = model.getReturndata().getWorksheetlist();
        // A first page replaces the rows. A null list leaves the screen empty instead of keeping
        // the previous tab's sheets.
        if (flag == FLAG_LIST) {
            sheets.clear();
            if (rows != null) {
                sheets.addAll(rows);
            }
            adapter.setNewData(sheets);
            // loadMoreEnd(true) hides the footer when page 1 already holds the whole total, for
            // example totalrecord "7" with 7 rows.
            if (isComplete(model)) {
                adapter.loadMoreEnd(true);
            }
            return;
        }
        // An empty extra page ends paging, whatever totalrecord says.
        if (rows == null || rows.size() == 0) {
            adapter.loadMoreEnd();
            return;
        }
        sheets.addAll(rows);
        adapter.notifyDataSetChanged();
        // loadMoreComplete re-arms the footer, then loadMoreEnd overrides it once the count
        // reaches the total. For example, pages of 10, 10 and 5 rows reach totalrecord "25".
        adapter.loadMoreComplete();
        if (isComplete(model)) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * True when every sheet the server counts is shown (totalrecord is a numeric string).
     */
    private boolean isComplete(WorkSheetListModel model) {
        try {
            // parseInt throws NumberFormatException on null or non-numeric text. Treating that as
            // not complete keeps paging open.
            return Integer.parseInt(model.getReturndata().getTotalrecord()) <= sheets.size();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void fail(String result, final int flag) {
        // Runs on the UI thread because it touches views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissKProgressHUD();
                swRefresh.setRefreshing(false);
                // Only a load-more rolls back state. After a failed reject, transfer or colleague
                // request the HUD simply closes and nothing is retried.
                if (flag == FLAG_MORE) {
                    pageindex--;
                    // Completes rather than ends, so scrolling again retries the same page.
                    adapter.loadMoreComplete();
                }
            }
        });
    }

    class WorkListAdapter extends BaseQuickAdapter<WorkSheetListModel.ReturndataBean.WorksheetlistBean, BaseViewHolder> {

        public WorkListAdapter(int layoutResId, @Nullable List<WorkSheetListModel.ReturndataBean.WorksheetlistBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, final WorkSheetListModel.ReturndataBean.WorksheetlistBean item) {
            String status;
            // Status codes 1 to 4 match the tabs after the all tab; any other code shows an empty
            // status.
            switch (item.getStatus()) {
                case 1:
                    status = "未开始";
                    break;
                case 2:
                    status = "进行中";
                    break;
                case 3:
                    status = "已完成";
                    break;
                case 4:
                    status = "已关闭";
                    break;
                default:
                    status = "";
                    break;
            }
            // servertype 1 and resource 1 pick the first label; any other value, including 0,
            // picks the second.
            holder.setText(R.id.tv_no, "工单编号：" + text(item.getNo()))
                    .setText(R.id.tv_status, status)
                    .setText(R.id.tv_companyname, text(item.getCompanyname()))
                    .setText(R.id.tv_contactname, "联系人：" + text(item.getLinkname()) + "  " + text(item.getLinkmobile()))
                    .setText(R.id.tv_expect, "预约时间：" + text(item.getExpecttime()) + " " + text(item.getExpectrange()))
                    .setText(R.id.tv_servertype, "服务类型：" + (item.getServertype() == 1 ? "上门安装" : "上门服务"))
                    .setText(R.id.tv_resource, "来源：" + (item.getResource() == 1 ? "内部" : "外部"))
                    .setText(R.id.tv_createtime, "创建时间：" + text(item.getCreatetime()));
            // Only a sheet nobody has started can still be rejected or handed over.
            holder.setGone(R.id.ll_actions, item.getStatus() == 1);
            // Listeners are set on every bind because rows are recycled. Each one captures this
            // bind's item, so a reused row acts on the sheet it currently shows.
            holder.setOnClickListener(R.id.tv_reject, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reject(item);
                }
            });
            holder.setOnClickListener(R.id.tv_exchange, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exchange(item);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, WorkDetialsActivity.class);
                    intent.putExtra("id", item.getId());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Turns null into "" so the labels never show the text "null".
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }
}
