/*
 * Shows a list of system or platform messages, chosen by the "id" int extra, and opens a
 * destination screen when a row with a link is tapped. initialize picks the title, sets up the
 * adapter over lst and sends a single list request. Its reply, flag 0, replaces lst in sucCess.
 * The inner adapter reads messageType from the activity, so every row uses the same icon and title
 * visibility.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.content.Intent;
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
import com.dalnovan.eq366pt.android.activity.WebViewForH5Activity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.MesDetialsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台消息列表
 */

public class DMessageActivity extends EqBaseActivity implements BaseQuickAdapter.OnItemClickListener {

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
    @BindView(R.id.ry_lst)
    RecyclerView ryLst;

    /**
     * Inner non-static adapter, so convert can read messageType.
     */
    MessageActivityAdapter adapter;
    /**
     * 0 selects system messages; any other value is shown as platform notices.
     */
    int messageType;
    /**
     * Backing list of the adapter; onItemClick reads rows here by position.
     */
    private List<MesDetialsModel.ReturndataBean.ContentBean> lst = new ArrayList<>();

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("消息列表");
        Bundle bundle = getIntent().getExtras();
        // getExtras must be non-null here; with extras present but no "id", getInt gives 0 and the
        // system title is used.
        messageType = bundle.getInt("id");
        if (messageType == 0) {
            tvHead.setText("系统消息");
        } else {
            tvHead.setText("平台通知");
        }
        ryLst.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageActivityAdapter(R.layout.item_messagedetials, lst);
        ryLst.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Requests the list once with reply flag 0; this screen has no refresh or paging.
        showwait();
        mApi.getMesDetialsList(MyApplication.ToKen, messageType, 1, 50, "2", 0);
    }

    /**
     * Only rows whose extras carry a non-empty url navigate. Type "0" opens the url in the web
     * view, "1" does the same with extra type "2", "2" opens goods details with the url as its id,
     * "3" opens DServiceApplyRecordDetailsActivity with the url as fdsrId, and "4" opens
     * DemandMyEcoinActivity without the url. Other types do nothing. Any exception while reading
     * the row, such as null extras, is caught and the tap is ignored.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            if (lst.get(position).getJsonExtras().getUrl() != null && !"".equals(lst.get(position).getJsonExtras().getUrl())) {

                switch (lst.get(position).getJsonExtras().getType()) {
                    case "0":
                    case "1":
                    case "2":
                        if (lst.get(position).getJsonExtras().getType().equals("0")) {
                            Intent intent = new Intent(this, WebViewForH5Activity.class);
                            intent.putExtra("url", lst.get(position).getJsonExtras().getUrl());
                            startActivity(intent);

                        } else if (lst.get(position).getJsonExtras().getType().equals("1")) {
                            Intent intent = new Intent(this, WebViewForH5Activity.class);
                            intent.putExtra("type", "2");
                            intent.putExtra("url", lst.get(position).getJsonExtras().getUrl());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(this, DemandGoodsDetialsActivity.class);
                            intent.putExtra("url", lst.get(position).getJsonExtras().getUrl());
                            startActivity(intent);
                        }
                        break;
                    case "3":

                        Intent intent = new Intent(this, DServiceApplyRecordDetailsActivity.class);
                        intent.putExtra("fdsrId", lst.get(position).getJsonExtras().getUrl());
                        startActivity(intent);
                        break;
                    case "4":
                        Intent  intent2 = new Intent(this, DemandMyEcoinActivity.class);
                        startActivity(intent2);
                        break;
                }

            }
        }catch (Exception e){

        }

    }

    /**
     * A reply with return code "1" replaces the rows on the main thread; other codes and null
     * replies leave the list unchanged and show no message.
     */
    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo info) {
        super.sucCess(result, flag, obj, info);

        switch (flag) {
            case 0:
                if (obj != null) {
                    final MesDetialsModel model = (MesDetialsModel) obj;

                    if (model != null) {
                        if ("1".equals(model.getReturncode())) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    lst.clear();
                                    lst.addAll(model.getReturndata().getContent());
                                    adapter.setNewData(lst);
                                }
                            });
                        }
                    }

                }
                break;
        }
    }

    /**
     * Does nothing, so after a failed request the list keeps its previous rows.
     */
    @Override
    public void fail(String error, int flag) {

    }

    /**
     * Binds each message row using the outer activity's messageType.
     */
    class MessageActivityAdapter extends BaseQuickAdapter<MesDetialsModel.ReturndataBean.ContentBean, BaseViewHolder> {

        public MessageActivityAdapter(int layoutResId, @Nullable List<MesDetialsModel.ReturndataBean.ContentBean> data) {
            super(layoutResId, data);
        }

        /**
         * Icon and title visibility follow messageType. The ll_click hint is shown under the same
         * non-empty url test that onItemClick uses, so only rows that navigate show it.
         */
        @Override
        protected void convert(BaseViewHolder helper, MesDetialsModel.ReturndataBean.ContentBean item) {
            if (messageType == 0) {
                helper.setImageResource(R.id.iv_from, R.drawable.mes_system);
                helper.setVisible(R.id.tv_title, false);
            } else {
                helper.setImageResource(R.id.iv_from, R.drawable.mes_platform);
                helper.setVisible(R.id.tv_title, true);
            }

            if (item.getJsonExtras().getUrl() != null && !"".equals(item.getJsonExtras().getUrl())) {
                helper.setVisible(R.id.ll_click, true);
            } else {
                helper.setVisible(R.id.ll_click, false);
            }
            helper.setText(R.id.tv_title, item.getMessageFrom())
                    .setText(R.id.tv_content, item.getMessageContent())
                    .setText(R.id.tv_time, item.getMessageDate());

        }
    }


}
