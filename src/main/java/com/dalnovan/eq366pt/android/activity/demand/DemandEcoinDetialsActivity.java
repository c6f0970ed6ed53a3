/*
 * Pages through the e-coin ledger and opens one entry's detail in a dialog. onResume restarts at
 * page 1. The scroll listener asks for the next page when the user scrolls down to the last row
 * while no list request is pending and pageNo < totalPage. Replies reach sucCess tagged FLAG_LIST
 * or FLAG_ITEM. List pages go to showPage, which replaces the shared `details` list on page 1 and
 * appends to it otherwise; the adapter reads the same list. Tapping a row requests that entry by
 * its detail id. showDetail joins the labelled fields that are present into one message.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.ToastUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.EcoinDetialsItemDetialsModel;
import com.dalnovan.eq366pt.android.modle.EcoinDetialsList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * E-coin ledger (from "my e-coins"): the paged list of coin movements; a row opens its detail.
 * The head's "充值" opens DemandRechargeActivity.
 */
public class DemandEcoinDetialsActivity extends EqBaseActivity {
    /**
     * Request tags that sucCess switches on to tell list replies from single-entry replies.
     */
    private static final int FLAG_LIST = 0;
    private static final int FLAG_ITEM = 1;
    /**
     * Kept as a string because getEcoinDetialsList takes its paging arguments as strings.
     */
    private static final String PAGE_SIZE = "20";

    /**
     * Backing list of the adapter; it is changed only in showPage on the UI thread, followed by
     * notifyDataSetChanged.
     */
    private final List<EcoinDetialsList.ReturndataBean.DetailsBean> details = new ArrayList<>();
    private DetailAdapter adapter;
    private TextView tvEmpty;
    private int pageNo = 1;
    private int totalPage = 1;
    /**
     * True from load() until a list reply or fail() arrives; it stops fast scrolling from
     * requesting the same page twice.
     */
    private boolean loading;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_d_ecoin_detials);
    }

    @Override
    protected void initialize() {
        ((ImageButton) findViewById(R.id.ib_back)).setImageResource(R.drawable.arrow_left_gray);
        ((TextView) findViewById(R.id.tv_head)).setText("e币明细");
        findViewById(R.id.tv_recharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startIntent(DemandRechargeActivity.class);
            }
        });
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        RecyclerView list = (RecyclerView) findViewById(R.id.ry_ecoin_detail);
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        list.setLayoutManager(manager);
        adapter = new DetailAdapter();
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires only when scrolling down and the last row is visible. For example, with 20
                // rows loaded, last visible position 19 >= 20 - 1 loads page 2 if totalPage is at
                // least 2.
                if (dy > 0 && !loading && pageNo < totalPage
                        && manager.findLastVisibleItemPosition() >= details.size() - 1) {
                    load(pageNo + 1);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, so a finished recharge shows up.
        load(1);
    }

    private void load(int page) {
        // Set before the request so the scroll listener stays quiet until the reply clears it.
        loading = true;
        showwait();
        mApi.getEcoinDetialsList(MyApplication.ToKen, PAGE_SIZE, String.valueOf(page), FLAG_LIST);
    }

    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo httpInfo) {
        super.sucCess(result, flag, obj, httpInfo);
        if (mFlag == INVALID_TOKEN) {
            return;
        }
        switch (flag) {
            case FLAG_LIST:
                // Cleared even for an error reply, so further scrolling can retry.
                loading = false;
                final EcoinDetialsList model = (EcoinDetialsList) obj;
                if (model != null && "1".equals(model.getReturncode()) && model.getReturndata() != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showPage(model.getReturndata());
                        }
                    });
                } else {
                    showError(mApi.getError(result), this);
                }
                break;
            case FLAG_ITEM:
                final EcoinDetialsItemDetialsModel item = (EcoinDetialsItemDetialsModel) obj;
                if (item != null && "1".equals(item.getReturncode()) && item.getReturndata() != null
                        && item.getReturndata().getDetail() != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showDetail(item.getReturndata().getDetail());
                        }
                    });
                } else {
                    showError(mApi.getError(result), this);
                }
                break;
        }
    }

    private void showPage(EcoinDetialsList.ReturndataBean data) {
        // The page number comes from the reply, not from the request: "3" appends to the list,
        // while a missing or non-numeric value counts as 1 and replaces it.
        int page = 1;
        try {
            page = Integer.parseInt(data.getPageno());
        } catch (NumberFormatException e) {
            // a page number that is not a number counts as the first page
        }
        // Page 1 replaces the rows, so the reload in onResume does not duplicate them.
        if (page <= 1) {
            details.clear();
        }
        if (data.getDetails() != null) {
            details.addAll(data.getDetails());
        }
        pageNo = page;
        // totalPage from the reply is what gates further paging in the scroll listener.
        totalPage = data.getTotalpage();
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(details.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showDetail(EcoinDetialsItemDetialsModel.ReturndataBean.DetailBean detail) {
        StringBuilder text = new StringBuilder();
        appendLine(text, "订单编号", detail.getOrderno());
        appendLine(text, "类型", detail.getType());
        appendLine(text, "e币数量", detail.getEcoinnum());
        appendLine(text, "金额", detail.getAmount());
        appendLine(text, "支付方式", detail.getPaytype());
        appendLine(text, "时间", formatTime(detail.getCreatetime()));
        appendLine(text, "备注", detail.getRemarks());
        new AlertDialog.Builder(this)
                .setTitle("明细详情")
                .setMessage(text.toString())
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * Skips null or empty values and adds a newline only between entries, so the message never
     * starts with a blank line.
     */
    private static void appendLine(StringBuilder text, String label, String value) {
        if (value != null && !value.isEmpty()) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(label).append("：").append(value);
        }
    }

    /** Times may come as epoch milliseconds; those are shown as a date, anything else as sent. */
    private static String formatTime(String time) {
        // Only strings of 12 or more digits are treated as epoch milliseconds and formatted in the
        // device time zone. A 10-digit seconds value or a preformatted date is returned unchanged,
        // and null stays null.
        if (time != null && time.matches("\\d{12,}")) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(time)));
        }
        return time;
    }

    @Override
    public void fail(String msg, int what) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loading = false;
                dismissKProgressHUD();
                ToastUtils.showShortToast(mActivity, "网络异常，请稍后再试");
            }
        });
    }

    private class DetailAdapter extends RecyclerView.Adapter<DetailHolder> {
        @Override
        public DetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DetailHolder(LayoutInflater.from(DemandEcoinDetialsActivity.this)
                    .inflate(R.layout.item_d_ecoin_detials, parent, false));
        }

        @Override
        public void onBindViewHolder(DetailHolder holder, int position) {
            // Final so the click listener below captures this row's entry.
            final EcoinDetialsList.ReturndataBean.DetailsBean bean = details.get(position);
            holder.name.setText(bean.getDetailname());
            holder.time.setText(formatTime(bean.getTimestamp()));
            holder.ecoin.setText(bean.getEcoinnum());
            // Visibility is set on both branches because holders are recycled and may still carry
            // the previous row's state.
            if (bean.getCash() != null && !bean.getCash().isEmpty()) {
                holder.cash.setVisibility(View.VISIBLE);
                holder.cash.setText("¥" + bean.getCash());
            } else {
                holder.cash.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind, so a recycled row requests the detail id of
            // the entry it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showwait();
                    mApi.getEcoinDetialsItemDetials(MyApplication.ToKen, bean.getDetailid(), FLAG_ITEM);
                }
            });
        }

        @Override
        public int getItemCount() {
            return details.size();
        }
    }

    /**
     * Holds the four row views so each bind avoids repeated findViewById lookups.
     */
    private static class DetailHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView time;
        final TextView ecoin;
        final TextView cash;

        DetailHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_detail_name);
            time = (TextView) itemView.findViewById(R.id.tv_detail_time);
            ecoin = (TextView) itemView.findViewById(R.id.tv_detail_ecoin);
            cash = (TextView) itemView.findViewById(R.id.tv_detail_cash);
        }
    }
}
