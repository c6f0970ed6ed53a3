/*
 * Hosts the favourites screen, with three tab labels that switch a container between three list
 * fragments. initialize builds all three fragments once, shows the first and marks its tab
 * selected. Each click then opens a new transaction, marks only the clicked tab selected and
 * replaces the container with the matching stored instance. The saved-state override removes the
 * support library's saved fragment entry from the bundle.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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
import com.dalnovan.eq366pt.android.fragment.demand.FragmentFaGui;
import com.dalnovan.eq366pt.android.fragment.demand.FragmentGood;
import com.dalnovan.eq366pt.android.fragment.demand.FragmentKnowledge;

/**
 * 需求-我的-我的收藏
 */
public class DFavoriteActivity extends EqBaseActivity {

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
    @BindView(R.id.tv_konw)
    TextView tvKonw;
    @BindView(R.id.tv_payed)
    TextView tvPayed;
    @BindView(R.id.tv_fagui)
    TextView tvFagui;
    @BindView(R.id.container)
    FrameLayout container;
    /**
     * fm and ft are reassigned on every click, and ft is used only until its commit.
     */
    private FragmentManager fm;
    private FragmentTransaction ft;
    /**
     * Created once in initialize and reused, so switching back to a tab puts the same object back
     * into the container instead of a new one.
     */
    private FragmentKnowledge fragmentKnowledge;
    private FragmentGood fragmentGood;
    private FragmentFaGui fragmentFaGui;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_d_favorite);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("我的收藏");

        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        fragmentKnowledge = new FragmentKnowledge();
        fragmentGood = new FragmentGood();
        fragmentFaGui = new FragmentFaGui();
        ft.replace(R.id.container,fragmentKnowledge);
        ft.commit();
        // Only tvKonw is set here; the other two labels keep their layout state until a click sets
        // them.
        tvKonw.setSelected(true);

    }

    @Override
    public void fail(String msg, int flag) {

    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        //不恢复已保存的fragment状态
        if(savedInstanceState != null){
            // Runs only for a non-null bundle; the entry removed is the one under which the
            // support FragmentActivity saves its fragments.
            savedInstanceState.remove("android:support:fragments");
        }
    }


    @OnClick({R.id.tv_konw, R.id.tv_payed, R.id.tv_fagui})
    public void onViewClicked(View view) {
        fm = getSupportFragmentManager();
        // A fresh transaction is needed per click because a FragmentTransaction can be committed
        // only once, so reusing the one from initialize would throw.
        ft = fm.beginTransaction();


        switch (view.getId()) {
            case R.id.tv_konw:
                // Every branch sets all three labels, so exactly one is selected after any click.
                tvKonw.setSelected(true);
                tvFagui.setSelected(false);
                tvPayed.setSelected(false);
                ft.replace(R.id.container,fragmentKnowledge);
                ft.commit();
                break;
            case R.id.tv_payed:
                tvKonw.setSelected(false);
                tvFagui.setSelected(false);
                tvPayed.setSelected(true);
                ft.replace(R.id.container,fragmentGood);
                ft.commit();
                break;
            case R.id.tv_fagui:
                tvKonw.setSelected(false);
                tvFagui.setSelected(true);
                tvPayed.setSelected(false);
                ft.replace(R.id.container,fragmentFaGui);
                ft.commit();
                break;
        }
    }
}
