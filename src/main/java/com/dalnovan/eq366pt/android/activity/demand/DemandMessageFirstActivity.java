/*
 * Shows a list of messages in a RecyclerView. initBase sets the layout and binds the views.
 * initialize then attaches an adapter over an empty list, shows a wait indicator and fires a
 * message-list request through mApi. The reply arrives in sucCess, where a flag-0 result with
 * return code "1" replaces the adapter's rows with the response content. Tapping a row opens
 * DMessageActivity and passes that row's message type. Failures are ignored, so the list stays as
 * it was.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.dalnovan.eq366pt.android.modle.MesListModel;

import java.util.ArrayList;
import java.util.List;

public class DemandMessageFirstActivity extends EqBaseActivity {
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
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ry_lst)
    RecyclerView ryLst;
    MessageFragmentAdapter messageAdapter;
    /**
     * Starts empty and is handed to the adapter; once setNewData runs, the adapter holds the
     * response's list instead of this one.
     */
    private List<MesListModel.ReturndataBean.ContentBean> lst = new ArrayList<>();

    @Override
    protected void initBase(Bundle state, String tag) {

        setContentView(R.layout.fragment_mes);
        ButterKnife.bind(this);
    }

    /**
     * Uses tvHead and ryLst, so it depends on the binding done in initBase having happened first.
     */
    @Override
    protected void initialize() {
        tvHead.setText("发现");
        ryLst.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new MessageFragmentAdapter(R.layout.item_mes, lst);
        ryLst.setAdapter(messageAdapter);
        showwait();
        mApi.getMesList(MyApplication.ToKen, 1, 50, "2", 0);
    }

    /**
     * Declared as an inner, non-static class so row clicks can call the activity's startIntent.
     */
    class MessageFragmentAdapter extends BaseQuickAdapter<MesListModel.ReturndataBean.ContentBean, BaseViewHolder> {


        public MessageFragmentAdapter(int layoutResId, @Nullable List<MesListModel.ReturndataBean.ContentBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final MesListModel.ReturndataBean.ContentBean item) {
            // Adapter position is counted from 0, so this swaps the icon on the second row only;
            // other rows are cleared back to the layout's empty icon.
            if (helper.getAdapterPosition() == 1) {
                helper.setImageResource(R.id.iv_logo, R.drawable.mes_platform);
            } else {
                ((ImageView) helper.getView(R.id.iv_logo)).setImageDrawable(null);
            }
            // A new listener is set on every bind, replacing the one a recycled row had, so each
            // tap uses the item now shown in that row.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The row's message type, not a per-message identifier, is what
                    // DMessageActivity receives under the key "id".
                    bundle.putInt("id", item.getMessageType());
                    startIntent(DMessageActivity.class, bundle);
                }
            });
            helper.setText(R.id.tv_title, item.getMessageTitle())
                    .setText(R.id.tv_content, item.getMessageContent())
                    .setText(R.id.tv_time, item.getMessageDate());
        }
    }


    @Override
    public void sucCess(String result, int flag, Object dataObj, HttpInfo info) {
        super.sucCess(result, flag, dataObj, info);
        // Only results tagged with flag 0 are handled; any other flag is passed to the base class
        // alone.
        if (flag == 0) {
            if (dataObj != null) {
                // The cast relies on flag 0 results always carrying a MesListModel.
                final MesListModel model = (MesListModel) dataObj;
                if ("1".equals(model.getReturncode())) {//请求成功
                    // Adapter changes must happen on the main thread, so the update is routed
                    // there in case this callback runs elsewhere.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            messageAdapter.setNewData(model.getReturndata().getContent());
                        }
                    });

                }
            }
        }
    }

    /**
     * Errors are swallowed, so a failed request leaves the list unchanged with no message.
     */
    @Override
    public void fail(String error, int flag) {

    }
}
