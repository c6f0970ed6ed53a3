/*
 * Shows the list of message categories and opens MessageActivity for the one tapped. initialize
 * sets up the list and requests the categories, and sucCess puts the reply into the adapter on the
 * UI thread. Each row's click handler is set when the row is bound. It carries that row's message
 * type to MessageActivity under the key "id", which MessageActivity reads to pick what to load and
 * how to draw it.
 */
package com.dalnovan.eq366pt.android.activity;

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

public class MessageFirstActivity extends EqBaseActivity {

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
    MessageFragmentAdapter adapter;
    /**
     * Only the adapter's starting list; sucCess later hands the adapter a new list and does not
     * change this one.
     */
    private List<MesListModel.ReturndataBean.ContentBean> lst = new ArrayList<>();

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.fragment_mes);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("消息");
        ryLst.setLayoutManager(new LinearLayoutManager(this));
        adapter=new MessageFragmentAdapter(R.layout.item_mes,lst);
        ryLst.setAdapter(adapter);
        showwait();
        // The reply is handled in sucCess, which acts only when its what is 0.
        mApi.getMesList(MyApplication.ToKen,1,50,"1",0);
    }

    /**
     * Inner class so that the row click can call the activity's startIntent.
     */
    class MessageFragmentAdapter extends BaseQuickAdapter<MesListModel.ReturndataBean.ContentBean, BaseViewHolder> {

        public MessageFragmentAdapter(int layoutResId, @Nullable List<MesListModel.ReturndataBean.ContentBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final MesListModel.ReturndataBean.ContentBean item) {
           // Only adapter position 1 is given the platform icon; other rows are cleared back to
           // the layout's empty icon, also on recycled holders.
           if(helper.getAdapterPosition()==1){
               helper.setImageResource(R.id.iv_logo,R.drawable.mes_platform);
           } else {
               ((ImageView) helper.getView(R.id.iv_logo)).setImageDrawable(null);
           }
            // Set again on every bind so that a recycled row opens the type of the item it now
            // shows, not the one it showed before.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle b=new Bundle();
                    // A type of 0 makes MessageActivity show system messages; any other value
                    // shows platform notices.
                    b.putInt("id",item.getMessageType());
                    startIntent(MessageActivity.class,b);
                }
            });
            helper.setText(R.id.tv_title,item.getMessageTitle())
                    .setText(R.id.tv_content,item.getMessageContent())
                    .setText(R.id.tv_time,item.getMessageDate());
        }
    }

    @Override
    public void sucCess(String result, final int what, Object object, HttpInfo info) {
        super.sucCess(result, what, object, info);
        // Only a parsed reply tagged what 0 with return code "1" replaces the rows.
        if (what==0&&object!=null) {
            final MesListModel model = (MesListModel) object;
            if ("1".equals(model.getReturncode())) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setNewData( model.getReturndata().getContent());
                    }
                });

            }
        }
    }

    /**
     * A failed request leaves the list as it was.
     */
    @Override
    public void fail(String error, int what) {

    }
}
