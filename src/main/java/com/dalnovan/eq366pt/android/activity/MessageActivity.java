/*
 * Shows the messages of one type chosen by the caller and opens a web page when a message with a
 * link is tapped. initialize reads the type from the starting Intent, sets the title, attaches the
 * adapter and requests the list. The answer comes back through sucCess, which fills both the local
 * list and the adapter on the UI thread. The adapter and onItemClick both read messageType, and
 * onItemClick looks items up in lst by row position, so lst and the adapter's rows must stay in
 * step.
 */
package com.dalnovan.eq366pt.android.activity;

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
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.MesDetialsModel;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends EqBaseActivity implements BaseQuickAdapter.OnItemClickListener{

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
    MessageActivityAdapter adapter;
    int messageType;
    /**
     * Copy of the rows shown; onItemClick indexes into it by adapter position.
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
        // The starting Intent must carry extras; a missing "id" reads as 0 and so shows system
        // messages, while any other value is treated as a platform notice.
        messageType=getIntent().getExtras().getInt("id");
        if(messageType==0) tvHead.setText("系统消息");
        else tvHead.setText("平台通知");
        ryLst.setLayoutManager(new LinearLayoutManager(this));
        adapter=new MessageActivityAdapter(R.layout.item_messagedetials,lst);
        adapter.setOnItemClickListener(this);
        ryLst.setAdapter(adapter);
        showwait();
        // The reply is handled in sucCess, which acts only when its what is 0.
        mApi.getMesDetialsList(MyApplication.ToKen,messageType,1,50,"1",0);
    }

    /**
     * Inner class so that convert can read the activity's messageType.
     */
    class MessageActivityAdapter extends BaseQuickAdapter<MesDetialsModel.ReturndataBean.ContentBean, BaseViewHolder> {

        public MessageActivityAdapter(int layoutResId, @Nullable List<MesDetialsModel.ReturndataBean.ContentBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MesDetialsModel.ReturndataBean.ContentBean item) {
            // System messages get the system icon and no title row; every other type shows the
            // platform icon with its title.
            if(messageType==0) {
                helper.setImageResource(R.id.iv_from,R.drawable.mes_system);
                helper.setVisible(R.id.tv_title,false);
            }else {
                helper.setImageResource(R.id.iv_from,R.drawable.mes_platform);
                helper.setVisible(R.id.tv_title,true);
            }
            // The link row is shown only when the message's extras carry a non-empty URL.
            if(item.getJsonExtras().getUrl()==null||"".equals(item.getJsonExtras().getUrl())){
                helper.setVisible(R.id.ll_click,false);
            }else helper.setVisible(R.id.ll_click,true);
            helper.setText(R.id.tv_title,item.getMessageFrom())
                    .setText(R.id.tv_content,item.getMessageContent())
                    .setText(R.id.tv_time,item.getMessageDate());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any exception, such as a missing extras object or a null type reaching the switch, is
        // caught and dropped, so the tap simply does nothing.
        try {
        // Rows without a URL do nothing on tap.
        if(lst.get(position).getJsonExtras().getUrl()==null|| "".equals(lst.get(position).getJsonExtras().getUrl())) {
        }
        else {
            // Type "0" opens the URL as it is, type "1" opens it with an extra type of "2", and
            // any other type is ignored.
            switch (lst.get(position).getJsonExtras().getType()) {
                case "0":
                    Intent intent=new Intent(MessageActivity.this,WebViewForH5Activity.class);
                    intent.putExtra("url",lst.get(position).getJsonExtras().getUrl());
                    startActivity(intent);
                    break;
                case "1":
                    Intent intent2=new Intent(MessageActivity.this,WebViewForH5Activity.class);
                    intent2.putExtra("type","2");
                    intent2.putExtra("url",lst.get(position).getJsonExtras().getUrl());
                    startActivity(intent2);
                    break;
                default:
            }
        }

        }catch (Exception e){

        }
    }

    @Override
    public void sucCess(String result, final int what, Object object, HttpInfo info) {
        super.sucCess(result, what, object, info);
        // Only a reply tagged what 0, with a parsed object and return code "1", updates the
        // screen.
        if (what==0&&object!=null) {
            final MesDetialsModel model = (MesDetialsModel) object;
            if ("1".equals(model.getReturncode())) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // lst gets its own copy of the rows while the adapter takes the reply's
                        // list, so positions in both match for onItemClick.
                        lst.clear();
                        lst.addAll( model.getReturndata().getContent());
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
