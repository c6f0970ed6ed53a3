/*
 * Shows a paged, sortable board of per-organisation task and completion figures and reloads it
 * whenever the period or sort changes. Every request goes through mApi.getBoardList with the
 * shared fields timeRange, sortField, sortOrder, pageIndex and pageSize, plus a response flag.
 * Replies come back to sucCess or fail with that flag, and those methods update the shared list.
 * BoardAdapter renders that same list instance, so the callbacks change it in place and then
 * notify the adapter. Refreshes, period or sort taps use flag 0, and load-more requests use flag
 * 1.
 */
package com.dalnovan.eq366pt.android.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.BoardListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the pull-to-refresh listener and the adapter's load-more listener, so both gestures
 * land in this class.
 */
public class BoardActivity extends EqBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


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
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_quarter)
    TextView tvQuarter;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.ry_board)
    RecyclerView ryBoard;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.rl_work)
    RelativeLayout rlWork;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.tv_finishlv)
    TextView tvFinishlv;
    @BindView(R.id.rl_finishlv)
    RelativeLayout rlFinishlv;
    @BindView(R.id.iv_work)
    ImageView ivWork;
    @BindView(R.id.iv_finish)
    ImageView ivFinish;
    @BindView(R.id.iv_finishlv)
    ImageView ivFinishlv;
    //    页面数据
    private List<BoardListModel.ReturndataBean.ResultBean> list = new ArrayList<>();
    //    适配器
    BoardAdapter adapter;
    /**
     * Page numbers start at 1, and only load-more requests move past page 1.
     */
    int pageIndex = 1;
    int pageSize = 10;
    //    数据形式参数
    int timeRange = 0;
    /**
     * The defaults give the first load a descending sort on finishpercent.
     */
    String sortField = "finishpercent";
    String sortOrder = "DESC";


    /**
     * 数据刷新
     */
    private void refresh() {
        pageIndex = 1;
        // The last argument is the response flag. Flag 0 replaces the whole list in sucCess, and
        // flag 1 appends to it.
        mApi.getBoardList(MyApplication.ToKen, 1, pageSize, timeRange, sortField, sortOrder, 0);
    }

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_board);
        ButterKnife.bind(this);

    }

    @Override
    protected void initialize() {

        // Marks the month tab as chosen, which matches the default timeRange of 0.
        tvMonth.setSelected(true);
        tvHead.setText("绩效看板");
        //下拉刷新监听
        swRefresh.setOnRefreshListener(this);

        ryBoard.setLayoutManager(new LinearLayoutManager(this));

        adapter = new BoardAdapter(R.layout.item_board, list);
        adapter.setOnLoadMoreListener(this);
        ryBoard.setAdapter(adapter);

        // Triggers the first page load at startup, with the waiting HUD, through the same path as
        // a pull-down.
        onRefresh();


    }


    @Override
    public void onLoadMoreRequested() {
        // The page number is advanced before the request and is rolled back if the request
        // fails. A page 1 reload resets it.
        pageIndex++;
        mApi.getBoardList(MyApplication.ToKen, pageIndex, pageSize, timeRange, sortField, sortOrder, 1);

    }

    @Override
    public void onRefresh() {
        // Every pull-down and the initial load show the HUD before requesting page 1.
        showKProgressHUD(getResources().getString(R.string.wait));
        refresh();
    }

    @OnClick({R.id.rl_work, R.id.rl_finish, R.id.rl_finishlv, R.id.tv_month, R.id.tv_quarter, R.id.tv_year})
    public void onViewClicked(View view) {
        // The request in finally runs for every click, so a period or sort tap always reloads page
        // 1 with the new parameters.
        try {
            switch (view.getId()) {
                case R.id.tv_month:
                    tvMonth.setSelected(true);
                    tvQuarter.setSelected(false);
                    tvYear.setSelected(false);
                    timeRange = 0;
                    break;
                case R.id.tv_quarter:
                    tvMonth.setSelected(false);
                    tvQuarter.setSelected(true);
                    tvYear.setSelected(false);
                    timeRange = 1;
                    break;
                case R.id.tv_year:
                    tvMonth.setSelected(false);
                    tvQuarter.setSelected(false);
                    tvYear.setSelected(true);
                    timeRange = 2;
                    break;
                case R.id.rl_finish:
                    sortField = "finishvalue";
                    tvFinish.setSelected(true);
                    // Each tap flips this header's arrow state. Selected sends ASC and unselected
                    // sends DESC, so repeated taps alternate.
                    ivFinish.setSelected(!ivFinish.isSelected());
                    if (ivFinish.isSelected()) {
                        sortOrder = "ASC";
                        ivFinish.setImageResource(R.drawable.downsout);
                    } else {
                        sortOrder = "DESC";
                        ivFinish.setImageResource(R.drawable.upsort);
                    }

                    // The other headers only get the neutral icon and their arrow selection is
                    // kept. For example, finish (ASC), then work, then finish again turns ivFinish
                    // unselected and sends DESC.
                    ivWork.setImageResource(R.drawable.nosort);
                    ivFinishlv.setImageResource(R.drawable.nosort);
                    tvWork.setSelected(false);
                    tvFinishlv.setSelected(false);
                    break;
                case R.id.rl_finishlv:
                    sortField = "finishpercent";
                    tvFinishlv.setSelected(true);
                    ivFinishlv.setSelected(!ivFinishlv.isSelected());
                    if (ivFinishlv.isSelected()) {
                        sortOrder = "ASC";
                        ivFinishlv.setImageResource(R.drawable.downsout);
                    } else {
                        sortOrder = "DESC";
                        ivFinishlv.setImageResource(R.drawable.upsort);
                    }
                    ivFinish.setImageResource(R.drawable.nosort);
                    ivWork.setImageResource(R.drawable.nosort);
                    tvFinish.setSelected(false);
                    tvWork.setSelected(false);
                    break;
                case R.id.rl_work:
                    sortField = "taskvalue";
                    tvWork.setSelected(true);
                    // Same toggle as the other headers, but this one sends the order in lower
                    // case.
                    ivWork.setSelected(!ivWork.isSelected());
                    if (ivWork.isSelected()) {
                        sortOrder = "asc";
                        ivWork.setImageResource(R.drawable.downsout);
                    } else {
                        sortOrder = "desc";
                        ivWork.setImageResource(R.drawable.upsort);
                    }

                    ivFinish.setImageResource(R.drawable.nosort);
                    ivFinishlv.setImageResource(R.drawable.nosort);
                    tvFinish.setSelected(false);
                    tvFinishlv.setSelected(false);
                    break;

            }
        } finally {
            showwait();
            // Tag 0 resets the list. Page 1 is requested and pageIndex is reset, so a later
            // load-more continues from page 2.
            pageIndex = 1;
            mApi.getBoardList(MyApplication.ToKen, 1, pageSize, timeRange, sortField, sortOrder, 0);
        }


    }

    @Override
    public void sucCess(String response, int flag, Object result, final HttpInfo info) {
        super.sucCess(response, flag, result, info);
        // The HUD is dismissed for every flag, including load-more responses.
        dismissKProgressHUD();
        // Flag 0 answers page 1 loads and flag 1 answers load-more pages.
        switch (flag) {
            case 0:
                if (result != null) {
                    final BoardListModel boardModel = (BoardListModel) result;
                    // Concatenating with "" compares the return code as text whatever its field
                    // type, so only a code of 1 counts as success.
                    if ("1".equals("" + boardModel.getReturncode())) {
                        // UI and list changes are posted with runOnUiThread so they run on the
                        // main thread whichever thread delivers the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                list.clear();
                                list.addAll(boardModel.getReturndata().getResult());
                                swRefresh.setRefreshing(false);
                                adapter.setNewData(list);
                                // The total record count is compared with the page size. For
                                // example, 7 records against a pageSize of 10 fit on one page, so
                                // load-more is ended straight away.
                                if (boardModel.getReturndata().getTotalRecord() < pageSize) {
                                    adapter.loadMoreEnd(true);
                                }
                            }
                        });
                    } else {
                        showError(mApi.getError(response), this);
                    }

                } else {
                    showError(mApi.getError(response), this);
                }

                break;
            case 1:

                // A null result is checked together with the return code below.
                final BoardListModel model1 = (BoardListModel) result;

                if (model1 != null && "1".equals("" + model1.getReturncode())) {
                    if (model1.getReturndata() != null) {
                        // An empty page ends load-more and leaves pageIndex at the page just asked
                        // for. The return skips the append below.
                        if (model1.getReturndata().getResult().size() == 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.loadMoreEnd();
                                }
                            });
                            return;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Appends onto the existing rows, so pages accumulate in the order
                                // they arrive.
                                list.addAll(model1.getReturndata().getResult());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            }
                        });
                    }

                } else {
                    // This branch reports the error for this request and ends the load-more.
                    showError(mApi.getError(response), mActivity);
                    // Undoes the increment from onLoadMoreRequested. For example, 2 becomes 3 for
                    // the request and goes back to 2, so a retry asks for page 3 again.
                    pageIndex--;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.loadMoreFail();
                        }
                    });

                }

                break;

        }
    }


    @Override
    public void fail(String error, final int flag) {
        dismissKProgressHUD();
        // Only load-more requests advanced pageIndex, so only flag 1 rolls it back.
        if (flag == 1) {
            pageIndex--;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The refresh spinner is stopped for any failed request, whichever flag it
                // carries.
                swRefresh.setRefreshing(false);
                if (flag == 1) {
                    adapter.loadMoreFail();
                }
            }
        });

    }

    /**
     * Binds one board row per ResultBean, using item_board rows drawn from the activity's list.
     */
    class BoardAdapter extends BaseQuickAdapter<BoardListModel.ReturndataBean.ResultBean, BaseViewHolder> {

        public BoardAdapter(int layoutResId, @Nullable List<BoardListModel.ReturndataBean.ResultBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, final BoardListModel.ReturndataBean.ResultBean item) {

            // Rows alternate by adapter position. Position 0 is white, position 1 is grey,
            // position 2 is white again.
            if (holder.getAdapterPosition() % 2 == 0) {
                holder.setBackgroundColor(R.id.rl_record, Color.parseColor("#ffffff"));
            } else {
                holder.setBackgroundColor(R.id.rl_record, Color.parseColor("#E5E5E5"));
            }
            // A new listener is set each time a row is bound, so a recycled row always opens the
            // item it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + item.getId());
                    // timeRange is read when the row is tapped, so the detail screen gets the
                    // period selected at that moment, sent as text.
                    bundle.putString("duration", "" + timeRange);
                    startIntent(BoardDetialsActivity.class, bundle);
                }
            });
            // The percentage is shown with a "%" suffix. The other values are turned into text by
            // concatenating with "".
            holder.setText(R.id.tv_company, "" + item.getOrgname())
                    .setText(R.id.tv_work, "" + item.getTaskvalue())
                    .setText(R.id.tv_finish, "" + item.getFinishvalue())
                    .setText(R.id.tv_finishlv, item.getFinishpercent() + "%");

        }
    }
}
