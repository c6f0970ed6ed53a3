/*
 * Shows a static notice screen. It inflates its layout, binds the header and panel views, sets the
 * header text from the intent's "title" extra, then makes a panel visible with an icon and a fixed
 * message.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;

public class DemandDevelopingActivity extends EqBaseActivity {


    /**
     * Assigned by ButterKnife.bind in initBase; these fields are null before that call.
     */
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
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_noorder)
    RelativeLayout rlNoorder;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        // The content view must be set before binding, because the binder searches the window's
        // decor view for these ids.
        setContentView(R.layout.activity_d_developing);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        // Without a "title" extra, getStringExtra returns null and the TextView shows empty text.
        tvHead.setText(getIntent().getStringExtra("title"));
        rlNoorder.setVisibility(View.VISIBLE);
        ivIcon.setImageResource(R.drawable.loudou_icon);
        tvContent.setText("万水千山总是情，等待一下行不行。");

    }

    /**
     * The shown screen issues no requests, and this handler does nothing with the message or code.
     */
    @Override
    public void fail(String msg, int what) {

    }
}
