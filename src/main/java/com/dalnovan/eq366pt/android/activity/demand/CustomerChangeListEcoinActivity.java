/*
 * Shows a two-option chooser screen and returns the user's choice to the caller. The starting
 * choice arrives as the int extra "mSelValues" (1 or 2, defaulting to 2). It is kept in a field
 * and drawn onto the two select buttons on every resume. Tapping either row flips the buttons.
 * Tapping save sends back 2 when ibSelectC is selected and 1 otherwise, with result code 88, then
 * closes the screen.
 */
package com.dalnovan.eq366pt.android.activity.demand;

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

public class CustomerChangeListEcoinActivity extends EqBaseActivity {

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
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_filter)
    LinearLayout rlFilter;
    @BindView(R.id.tv_askcommit)
    TextView tvAskcommit;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ib_select_c)
    ImageButton ibSelectC;
    @BindView(R.id.tv_select_c)
    TextView tvSelectC;
    @BindView(R.id.ib_select_p)
    ImageButton ibSelectP;
    @BindView(R.id.tv_select_p)
    TextView tvSelectP;
    @BindView(R.id.ll_c)
    LinearLayout llC;
    @BindView(R.id.ll_p)
    LinearLayout llP;
    /**
     * Result code passed to setResult on save; a caller comparing its result code must expect 88.
     */
    private final int RECODE=88;

    /**
     * Selection read from the launching intent, where -1 means nothing chosen. It is set only in
     * initialize, so row taps change the buttons but never this field.
     */
    private int mSelValues = -1;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        // ButterKnife.bind must follow setContentView because it looks the bound views up in the
        // inflated layout; until it runs, every @BindView field is null.
        setContentView(R.layout.activity_selectompanyecoin);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setTextColor(getResources().getColor(R.color.white));
        // An intent without a "mSelValues" extra yields 2, so the ibSelectC row starts selected;
        // -1 only reaches this field if the caller passes it explicitly.
        mSelValues = getIntent().getIntExtra("mSelValues", 2);
        tvHead.setText("企业性质");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume redraws both buttons from mSelValues; for example, 1 selects ibSelectP and
        // clears ibSelectC. A value other than -1, 1 or 2 matches no case and leaves the buttons
        // as they were.
        if (mSelValues != -1) {
            switch (mSelValues) {
                case 1:
                    ibSelectP.setSelected(true);
                    ibSelectC.setSelected(false);
                    break;
                case 2:
                    ibSelectP.setSelected(false);
                    ibSelectC.setSelected(true);
                    break;
            }
        }else{
            ibSelectP.setSelected(false);
            ibSelectC.setSelected(false);
        }
    }

    /**
     * Request failures are ignored on this screen.
     */
    @Override
    public void fail(String error, int flag) {

    }

    @Override
    public void sucCess(String result, int flag, Object data, HttpInfo baseModel) {
        super.sucCess(result, flag, data, baseModel);
    }

    @OnClick({R.id.tv_save, R.id.ll_c, R.id.ll_p})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                Intent intent=new Intent();
                // Only ibSelectC is checked: if it is selected the result is 2, otherwise 1, which
                // includes the case where neither button is selected.
                intent.putExtra("mSelValues",ibSelectC.isSelected()?2:1);
                setResult(RECODE,intent);
                this.finish();
                break;
            case R.id.ll_c:
                // Selecting one row always clears the other, so at most one choice is marked after
                // any tap.
                ibSelectC.setSelected(true);
                ibSelectP.setSelected(false);
                break;
            case R.id.ll_p:
                ibSelectC.setSelected(false);
                ibSelectP.setSelected(true);
                break;
        }
    }

    /**
     * Bound to the same save view as the method above; the generated binding calls this one first
     * and then onViewClicked(View).
     */
    @OnClick(R.id.tv_save)
    public void onViewClicked() {
    }
}
