/*
 * Loads paged detail rows from mApi.getBoardDetials into list, which the adapter shows directly,
 * and keeps list, pageIndex and the adapter's load-more state in step. initBase finds the views,
 * and initialize reads the extras and fires the first load through onRefresh. Every reply comes
 * back to sucCess or fail with the flag given at request time: 0 rebuilds the list and 1 appends a
 * page. A refresh and a load-more share pageIndex, so the reply handlers and fail are what close a
 * page or undo it.
 */
package com.dalnovan.eq366pt.android.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.http.HttpInfo;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.BoardDeitalsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Performance board detail: the goods of one board row (task value and finished value per
 * product) for the time range picked on BoardActivity. Extras: "id" (row id) and "duration"
 * ("0" month, "1" quarter, "2" year). Pull-to-refresh reloads page 1, load-more appends.
 */
public class BoardDetialsActivity extends EqBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    TextView tvHead;
    TextView tvRange;
    SwipeRefreshLayout swRefresh;
    RecyclerView ryBoardDetials;

    /**
     * Shared with the adapter, which is built on this same list. Changes go through the list and
     * are then followed by a notify call or setNewData.
     */
    private List<BoardDeitalsModel.ReturndataBean.ResultBean> list = new ArrayList<>();
    private BoardDetialsAdapter adapter;
    private int boardId;
    private String duration;
    /**
     * The page cursor, starting at 1. onRefresh resets it to 1, load-more raises it, and fail
     * lowers it again after a failed load-more.
     */
    int pageIndex = 1;
    int pageSize = 10;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_board_detials);
        tvHead = (TextView) findViewById(R.id.tv_head);
        tvRange = (TextView) findViewById(R.id.tv_range);
        swRefresh = (SwipeRefreshLayout) findViewById(R.id.sw_refresh);
        ryBoardDetials = (RecyclerView) findViewById(R.id.ry_board_detials);
    }

    @Override
    protected void initialize() {
        tvHead.setText("绩效详情");
        // id must be a decimal integer string. A missing or non-numeric extra makes parseInt
        // throw, and the screen fails to start.
        boardId = Integer.parseInt(getIntent().getStringExtra("id"));
        duration = getIntent().getStringExtra("duration");
        // Any duration other than "1" or "2", null included, is labelled as the month, while the
        // raw value is still sent to the server unchanged.
        if ("1".equals(duration)) {
            tvRange.setText("统计周期：本季度");
        } else if ("2".equals(duration)) {
            tvRange.setText("统计周期：本年");
        } else {
            tvRange.setText("统计周期：本月");
        }
        swRefresh.setColorSchemeColors(getResources().getColor(R.color.allblue));
        swRefresh.setOnRefreshListener(this);
        ryBoardDetials.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BoardDetialsAdapter(R.layout.item_board_detials, list);
        // Load-more is tied to the RecyclerView, so the adapter requests the next page when its
        // end is reached.
        adapter.setOnLoadMoreListener(this, ryBoardDetials);
        ryBoardDetials.setAdapter(adapter);
        // The first page is requested through onRefresh, so the initial load and a pull-down share
        // one path, including the progress HUD.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        showKProgressHUD(getResources().getString(R.string.wait));
        pageIndex = 1;
        // Flag 0 replaces the list, flag 1 appends a page.
        mApi.getBoardDetials(MyApplication.ToKen, pageIndex, pageSize, duration, boardId, 0);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the call, so the flag 1 path of the reply appends page pageIndex. For
        // example, after a refresh, the first load-more asks for page 2.
        pageIndex++;
        mApi.getBoardDetials(MyApplication.ToKen, pageIndex, pageSize, duration, boardId, 1);
    }

    @Override
    public void sucCess(String response, int flag, Object result, HttpInfo info) {
        super.sucCess(response, flag, result, info);
        dismissKProgressHUD();
        // The refresh indicator and the HUD are cleared for every reply, before any early return,
        // so neither stays on screen after an error.
        swRefresh.setRefreshing(false);
        // mFlag is set by the base sucCess call above. On an invalid token, nothing here touches
        // the list.
        if (mFlag == INVALID_TOKEN) {
            return;
        }
        // A null result means the reply was not turned into a model, so the error text is taken
        // from the raw response.
        if (result == null) {
            showError(mApi.getError(response), this);
            return;
        }
        BoardDeitalsModel model = (BoardDeitalsModel) result;
        // The return code is compared as text through string concatenation. Anything but 1, or
        // missing data, is treated as an error, and a failed load-more also ends load-more so the
        // footer stops loading.
        if (!"1".equals("" + model.getReturncode()) || model.getReturndata() == null) {
            showError(mApi.getError(response), this);
            if (flag == 1) {
                adapter.loadMoreEnd();
            }
            return;
        }
        List<BoardDeitalsModel.ReturndataBean.ResultBean> rows = model.getReturndata().getResult();
        switch (flag) {
            case 0:
                // A refresh replaces everything. A null row list leaves the screen empty rather
                // than failing.
                list.clear();
                if (rows != null) {
                    list.addAll(rows);
                }
                adapter.setNewData(list);
                // When the total is already covered, load-more ends at once. For example, a total
                // of 7 with 7 rows on a page of 10 ends it here, and true hides the end footer for
                // this short list.
                if (model.getReturndata().getTotalRecord() <= list.size()) {
                    adapter.loadMoreEnd(true);
                }
                break;
            case 1:
                // An empty page means nothing more is left, so load-more ends without touching the
                // list.
                if (rows == null || rows.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }
                list.addAll(rows);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                // Example: with a total of 23, pages of 10 give 10, 20, then 23 rows. At 23 the
                // end is shown with the footer visible, unlike the refresh case.
                if (model.getReturndata().getTotalRecord() <= list.size()) {
                    adapter.loadMoreEnd();
                }
                break;
        }
    }

    @Override
    public void fail(String error, final int flag) {
        // View and adapter changes are run on the UI thread, because views may only be touched
        // there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissKProgressHUD();
                swRefresh.setRefreshing(false);
                if (flag == 1) {
                    // The failed page is asked for again by the next load-more.
                    pageIndex--;
                    adapter.loadMoreComplete();
                }
            }
        });
    }

    class BoardDetialsAdapter extends BaseQuickAdapter<BoardDeitalsModel.ReturndataBean.ResultBean, BaseViewHolder> {

        public BoardDetialsAdapter(int layoutResId, @Nullable List<BoardDeitalsModel.ReturndataBean.ResultBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, BoardDeitalsModel.ReturndataBean.ResultBean item) {
            // Alternating row colours, as on the board list.
            if (holder.getAdapterPosition() % 2 == 0) {
                // Position parity picks the background, e.g. position 0 is white and position 1 is
                // grey. Each row is set both ways because holders are reused.
                holder.setBackgroundColor(R.id.rl_record, Color.parseColor("#ffffff"));
            } else {
                holder.setBackgroundColor(R.id.rl_record, Color.parseColor("#E5E5E5"));
            }
            // A null product name becomes an empty string, and the two values are turned into text
            // by concatenation with an empty string.
            holder.setText(R.id.tv_product, item.getProductname() == null ? "" : item.getProductname())
                    .setText(R.id.tv_work, "" + item.getTaskvalue())
                    .setText(R.id.tv_finish, "" + item.getFinishvalue());
        }
    }
}
