/*
 * Hosts a two-tab screen whose content area shows either a service application form or a list of
 * past applications. initBase inflates the layout and binds the views. initialize then titles the
 * header, hides the second search icon and places the application fragment in fl_content with its
 * tab marked selected. Each tab click flips the selected state of the two labels and replaces the
 * content with a newly built fragment. This keeps the fragment field and the selected label in
 * step with the content each transaction requests.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.fragment.demand.FragmentDServiceApply;
import com.dalnovan.eq366pt.android.fragment.demand.FragmentDServiceRecord;

/**
 * 需求-客服-申请服务
 */
public class DCustomApplyServiceActivity extends EqBaseActivity {


    /**
     * Tags passed with each replace, so the fragment shown can be looked up by that name through
     * the fragment manager.
     */
    public String fragment1Tag = "FragmentDServiceApply";
    public String fragment2Tag = "FragmentDServiceRecord";


    @BindView(R.id.tv_service_applay)
    TextView tvServiceApplay;
    @BindView(R.id.tv_service_apply_record)
    TextView tvServiceApplyRecord;
    @BindView(R.id.fl_content)
    FrameLayout flContent;


    /**
     * fragment holds the instance most recently handed to a replace transaction.
     */
    private FragmentManager fragmentManager;
    private Fragment fragment;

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

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_d_custom_apply_service);
        // tvHead and the other bound fields stay null until this bind runs, so initialize depends
        // on it having happened first.
        ButterKnife.bind(this);
    }


    @Override
    protected void initialize() {
        tvHead.setText("服务申请");
        ivSearch2.setVisibility(View.GONE);
        fragmentManager = getSupportFragmentManager();
        //默认显示服务申请
        tvServiceApplay.setSelected(true);
        tvServiceApplyRecord.setSelected(false);
        fragment = new FragmentDServiceApply();
        fragmentManager.beginTransaction().replace(R.id.fl_content, fragment, fragment1Tag).commit();

    }

    @Override
    public void fail(String msg, int flag) {

    }

    @OnClick({R.id.tv_service_applay, R.id.tv_service_apply_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_service_applay:
                tvServiceApplay.setSelected(true);
                tvServiceApplyRecord.setSelected(false);
                // A new instance is made on every click, even on the tab already shown, so
                // anything the replaced fragment held is dropped rather than kept.
                fragment = new FragmentDServiceApply();
                fragmentManager.beginTransaction().replace(R.id.fl_content, fragment, fragment1Tag).commit();
                break;
            case R.id.tv_service_apply_record:
                tvServiceApplay.setSelected(false);
                tvServiceApplyRecord.setSelected(true);
                fragment = new FragmentDServiceRecord();
                fragmentManager.beginTransaction().replace(R.id.fl_content, fragment, fragment2Tag).commit();
                break;
        }
    }
}
