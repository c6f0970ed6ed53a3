/*
 * Fetches a list of message entries from the server and shows them in a RecyclerView. Views are
 * bound in createContentView. initData2 sets up the list and adapter and starts the first fetch,
 * and the fetch repeats each time the fragment is shown again. Answers arrive in sucCess with flag
 * 0 and are handed to the adapter on the UI thread. Tapping a row opens MessageActivity with that
 * row's message type.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenteDor.http.HttpInfo;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.MessageActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;
import com.dalnovan.eq366pt.android.modle.MesListModel;

import java.util.ArrayList;
import java.util.List;

public class FragmentMes extends EqBaseFragment {


    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ry_lst)
    RecyclerView ryLst;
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

    /**
     * Set when views are bound in createContentView and released in onDestroyView;
     * FragmentMes_ViewBinding throws if it is unbound twice.
     */
    Unbinder unbinder;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, @Nullable String title) {
        View view = inflater.inflate(R.layout.fragment_service_mes, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The list reloads only when the fragment becomes visible. The final argument, 0, is the
        // flag that sucCess receives for this request.
        if (!hidden) {
            showwait();
            mApi.getMesList(MyApplication.ToKen, 1, 50, "1", 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Starts empty and is given to the adapter as its backing list; later results replace the
     * adapter's data through setNewData instead of being added here.
     */
    private List<MesListModel.ReturndataBean.ContentBean> lst=new ArrayList<>();
    MessageFragmentAdapter adapter;

    @Override
    protected void initData2() {
        tvHead.setText("消息");
        ibBack.setVisibility(View.GONE);
        ryLst.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is created before the fetch below starts, because the runnable posted from
        // sucCess dereferences it.
        adapter=new MessageFragmentAdapter(R.layout.item_mes,lst);
        ryLst.setAdapter(adapter);
        showwait();
        mApi.getMesList(MyApplication.ToKen, 1, 50, "1", 0);
    }

    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo info) {
        super.sucCess(result, flag, obj, info);
        switch (flag) {
            case 0: {
                if (obj != null) {
                    final MesListModel listModel=(MesListModel)obj;
                    // Only a return code of "1" updates the list. Any other code, a null result or
                    // any other flag keeps the rows that are already shown.
                    if ("1".equals(listModel.getReturncode())) {
                              final Activity activity = getActivity();
                              // The fragment may be detached by the time the answer comes; with no
                              // activity to post to, the update is skipped.
                              if (activity == null) {
                                  break;
                              }
                              activity.runOnUiThread(new Runnable() {
                                  @Override
                                  public void run() {
                                      // Posted to the UI thread because adapter changes must be
                                      // made on the main thread.
                                      adapter.setNewData(listModel.getReturndata().getContent());
                                  }
                              });
                    }
                }
                break;
            }
        }
    }

    @Override
    public void fail(String error, int flag) {

    }





    /**
     * Binds each message entry to the item_mes row: title, content and date text, the logo for one
     * position, and a click handler.
     */
    class MessageFragmentAdapter extends BaseQuickAdapter<MesListModel.ReturndataBean.ContentBean,BaseViewHolder>
    {
        public MessageFragmentAdapter(int layoutResId, @Nullable List<MesListModel.ReturndataBean.ContentBean> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, final MesListModel.ReturndataBean.ContentBean item) {
            // Only the row at adapter position 1 gets the platform logo. Other rows are cleared
            // back to the layout's empty image, also on recycled holders.
            if (helper.getAdapterPosition()==1){
                helper.setImageResource(R.id.iv_logo,R.drawable.mes_platform);
            } else {
                ((ImageView) helper.getView(R.id.iv_logo)).setImageDrawable(null);
            }
            // A new listener is set on every bind, so a recycled row opens the entry it now shows.
            // The message type is passed under the key "id".
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                          Bundle bundle = new Bundle();
                          bundle.putInt("id",item.getMessageType());
                          startIntent(MessageActivity.class,bundle);
                }
            });
            helper.setText(R.id.tv_title, item.getMessageTitle()).setText(R.id.tv_content, item.getMessageContent())
                    .setText(R.id.tv_time,item.getMessageDate());

        }
    }
}
