/*
 * Lets the user pick a gender on a two-option screen and hands the choice back to the activity
 * that started it. initialize reads an optional "sex" extra to preselect an option, and a tap on
 * either option makes the same selection and then finishes. Each path sets an activity result
 * whose "sex" extra is 1 for man and 2 for woman. Each path also writes
 * AddContanctActivity.sexFlag, which uses 1 for man and 0 for woman.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteDor.http.HttpInfo;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;

public class SexActivity extends EqBaseActivity {
    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.tv_head)
    TextView mTvHead;
    @BindView(R.id.iv_headline)
    ImageView mIvHeadline;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.rl_head)
    RelativeLayout mRlHead;
    @BindView(R.id.ib_man)
    ImageButton mIbMan;
    @BindView(R.id.ll_man)
    LinearLayout mLlMan;
    @BindView(R.id.ib_woman)
    ImageButton mIbWoman;
    @BindView(R.id.ll_woman)
    LinearLayout mLlWoman;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_sex);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        mTvHead.setText("性别");
        // With no "sex" extra nothing is selected and no result is set; "man" selects the man
        // option, and any other value, including an empty string, selects woman.
        if (getIntent().getStringExtra("sex") != null) {
            if ("man".equals(getIntent().getStringExtra("sex"))) {
                Intent result = new Intent();
                result.putExtra("sex", 1);
                // The result is set here, before any tap, so leaving with the back button still
                // returns the preselected value with result code 0.
                setResult(0, result);
                mIbMan.setSelected(true);
                mIbWoman.setSelected(false);
                AddContanctActivity.sexFlag = 1;
            } else {
                AddContanctActivity.sexFlag = 0;
                Intent result = new Intent();
                result.putExtra("sex", 2);
                setResult(0, result);
                mIbMan.setSelected(false);
                mIbWoman.setSelected(true);
            }
        }
    }


    /**
     * The button and its surrounding layout share one case, so a tap anywhere on the row gives the
     * same result; finish() returns to the caller right after the result is set.
     */
    @OnClick({R.id.ib_man, R.id.ll_man, R.id.ib_woman, R.id.ll_woman})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_man:
            case R.id.ll_man:
                Intent m = new Intent();
                m.putExtra("sex", 1);
                setResult(0, m);
                mIbMan.setSelected(true);
                mIbWoman.setSelected(false);
                AddContanctActivity.sexFlag = 1;
                finish();
                break;
            case R.id.ib_woman:
            case R.id.ll_woman:
                AddContanctActivity.sexFlag = 0;
                Intent w = new Intent();
                w.putExtra("sex", 2);
                setResult(0, w);
                mIbMan.setSelected(false);
                mIbWoman.setSelected(true);
                finish();
                break;
        }
    }

    @Override
    public void fail(String msg, int flag) {

    }

    @Override
    public void sucCess(String data, int flag, Object object, HttpInfo info) {
        super.sucCess(data, flag, object, info);

    }
}
