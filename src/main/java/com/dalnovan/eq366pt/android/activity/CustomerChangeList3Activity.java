/*
 * Shows a fixed header and a fixed two-row radio list in a RecyclerView, and closes with result
 * code 88 when save is tapped. initialize adds the rows, takes an optional "01" or "02"
 * preselection from the SelectDef extras and passes both to ListContentAdapter with the item_radio
 * layout. The views used there must already be bound by initBase. No request is sent; fail and
 * sucCess add nothing beyond the base class.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Intent;
import android.os.Bundle;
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

import com.zenteDor.http.HttpInfo;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.ListContentAdapter;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.CustomerInfo;

import java.util.ArrayList;

/**
 * 修改企业性质
 */
public class CustomerChangeList3Activity extends EqBaseActivity {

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
    @BindView(R.id.recycle)
    RecyclerView recycle;

    ArrayList<String> options = new ArrayList<>();
    /**
     * 88 differs from the 8 used by the sibling change lists that share the same layout, so a
     * result from this screen can be told apart from theirs.
     */
    private final int RECODE = 88; //结果码
    private final int RECODE2 = 7;
    
    private CustomerInfo customerInfo;
    
    private String accesstoken;
    
    /**
     * Stays "-1" unless the extras below supply "01" or "02".
     */
    private String mSelValues = "-1";

    @Override
    protected void initBase(Bundle saveInstanceState, String tag) {
        setContentView(R.layout.activity_custom_change_list);
        // Must follow setContentView so that every bound id exists in the layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setTextColor(getResources().getColor(R.color.white));
        Intent intent = getIntent();
        String changeTitle = intent.getStringExtra("changeTitle");
        tvHead.setText("企业性质");
        
        // These rows are the same whatever the changeTitle extra holds, unlike the title-driven
        // lists in the sibling screens.
        options.add("企业");
        options.add("个人");
        
        // For example, SelectDef "SelectDef" with SelectDefValues "02" preselects "02"; any other
        // value, or a missing extra, keeps "-1".
        if(intent.getStringExtra("SelectDef") != null) {
            if("SelectDef".equals(intent.getStringExtra("SelectDef"))){
                if(intent.getStringExtra("SelectDefValues") != null) {
                    if("01".equals(intent.getStringExtra("SelectDefValues"))) {
                        mSelValues = intent.getStringExtra("SelectDefValues");
                    }else if("02".equals(intent.getStringExtra("SelectDefValues"))) {
                        mSelValues = intent.getStringExtra("SelectDefValues");
                    }
                }
            }
        }
        
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycle.setLayoutManager(manager);
        // The adapter receives the list as filled above together with the preselection value.
        ListContentAdapter adapter=new ListContentAdapter(R.layout.item_radio,options,mSelValues);
        recycle.setAdapter(adapter);
        
    }
    
    @OnClick({R.id.tv_save})
    public void onViewClicked() {
        // Only the result code 88 is returned; no Intent data is attached.
        setResult(RECODE);
        finish();
    }

    @Override
    public void fail(String msg, int flag) {

    }

    @Override
    public void sucCess(String response, int flag, Object result, HttpInfo info) {
        super.sucCess(response, flag, result, info);
        
    }

}
