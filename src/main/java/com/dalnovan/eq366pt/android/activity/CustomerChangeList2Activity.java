/*
 * Shows a single-choice list of options in a RecyclerView and closes with a result code when the
 * save text in the header is tapped. initialize takes the header title from the "changeTitle"
 * extra, fills options for the company-nature title, takes a preselected value from the
 * "SelectDef" and "SelectDefValues" extras, and hands both to ListContentAdapter with the
 * item_radio row layout. tvSave, tvHead and recycle are dereferenced in initialize, so they must
 * already be bound by initBase. No request is sent here; sucCess only passes on to the base class.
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
 * 选项列表选择界面
 */
public class CustomerChangeList2Activity extends EqBaseActivity {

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

    /**
     * Labels shown as radio rows; the adapter receives this list, so its contents when the adapter
     * is built decide the rows.
     */
    ArrayList<String> options = new ArrayList<>();
    /**
     * Sent through setResult when save is tapped.
     */
    private final int RECODE = 8; //结果码
    private final int RECODE2 = 7;
    
    private CustomerInfo customerInfo;
    
    private String accesstoken;
    
    /**
     * Default "-1" is what the adapter gets when no accepted preselection arrives; only "01" or
     * "02" replace it.
     */
    private String mSelValues = "-1";

    @Override
    protected void initBase(Bundle saveInstanceState, String tag) {
        // The content view must be set before ButterKnife.bind, which looks up every @BindView id
        // in it and fails if one is missing.
        setContentView(R.layout.activity_custom_change_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setTextColor(getResources().getColor(R.color.white));
        Intent intent = getIntent();
        String changeTitle = intent.getStringExtra("changeTitle");
        tvHead.setText(changeTitle);
        
        
        // The constant comes first in equals, so a missing changeTitle (null) fills nothing
        // instead of throwing; only this title gives the list rows.
        if("修改公司性质".equals(changeTitle)) {
            options.clear();
            options.add("一般纳税人");
            options.add("小规模企业");
            options.add("个体");
        }
        else if("修改所属税务机关".equals(changeTitle)) {
            
        }
        else if("修改所属行政区域".equals(changeTitle)) {
            
        }
        // Preselection needs both extras: SelectDef must equal "SelectDef" and SelectDefValues
        // must be "01" or "02". For example, SelectDefValues "03" leaves mSelValues at "-1".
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
        // options and mSelValues must be settled before this line, since the adapter is built from
        // them as they stand now.
        ListContentAdapter adapter=new ListContentAdapter(R.layout.item_radio,options,mSelValues);
        recycle.setAdapter(adapter);
        
    }
    
    @OnClick({R.id.tv_save})
    public void onViewClicked() {
        // Only the result code is set; no Intent data goes back, as the callers read the picked
        // option from ListContentAdapter.select_content.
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
