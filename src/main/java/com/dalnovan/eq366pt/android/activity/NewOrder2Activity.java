/*
 * Hosts two tabs on one screen, each backed by a fragment shown in the fl_content container.
 * initialize builds both fragments, marks the first tab selected and shows the first fragment.
 * After that, a tap on either tab row restyles both tabs and swaps the visible fragment. Each
 * fragment is added to the container on its first show and only hidden or shown after that, so it
 * keeps its state while the other is visible. currentFragment records which fragment is on screen
 * between calls.
 */
package com.dalnovan.eq366pt.android.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.fragment.FragmentChangeOrder;
import com.dalnovan.eq366pt.android.fragment.FragmentNewOrder;

import java.util.ArrayList;
import java.util.List;

public class NewOrder2Activity extends EqBaseActivity {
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
    @BindView(R.id.ib_new_order)
    ImageButton ibNewOrder;
    @BindView(R.id.ll_new_order)
    LinearLayout llNewOrder;
    @BindView(R.id.ib_change_order)
    ImageButton ibChangeOrder;
    @BindView(R.id.ll_change_order)
    LinearLayout llChangeOrder;
    @BindView(R.id.ll_invoice)
    LinearLayout llInvoice;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.tv_new_order)
    TextView tvNewOrder;
    @BindView(R.id.tv_change_order)
    TextView tvChangeOrder;

    public String fragment1Tag = "FragmentNewOrder";
    public String fragment2Tag = "FragmentChangeOrder";
    /**
     * Filled by initFragment with the new-order fragment first and the change-order fragment
     * second.
     */
    private List<Fragment> fragments;
    /**
     * The fragment last passed to switchFragment; it is null until the first switch, which is why
     * the first add skips hiding.
     */
    private Fragment currentFragment;
    private Fragment fragment, fragment2;

    /**
     * Creates each fragment only if it is absent, so repeated calls reuse the same instances, but
     * every call appends both to fragments again. initialize calls it once, right after creating
     * the list, which must exist first.
     */
    private void initFragment() {
        if (fragment == null) {
            fragment = new FragmentNewOrder();
        }
        fragments.add(fragment);

        if (fragment2 == null) {
            fragment2 = new FragmentChangeOrder();
        }
        fragments.add(fragment2);
    }

    //选中的时候为蓝色
    private void selectStateOne() {
        // Both tabs are restyled on every call, so the previous selection's highlight never
        // lingers.
        llNewOrder.setBackgroundResource(R.drawable.tv_shape_line2);
        ibNewOrder.setSelected(true);
        tvNewOrder.setTextColor(getResources().getColor(R.color.allblue));

        llChangeOrder.setBackgroundResource(R.drawable.ll_shape_line);
        ibChangeOrder.setSelected(false);
        tvChangeOrder.setTextColor(getResources().getColor(R.color.textnoselect));
    }

    private void selectStateTwo() {
        llNewOrder.setBackgroundResource(R.drawable.ll_shape_line);
        ibNewOrder.setSelected(false);
        tvNewOrder.setTextColor(getResources().getColor(R.color.textnoselect));

        llChangeOrder.setBackgroundResource(R.drawable.tv_shape_line2);
        ibChangeOrder.setSelected(true);
        tvChangeOrder.setTextColor(getResources().getColor(R.color.allblue));
    }

    /**
     * 切换Fragment
     *
     * @param fragment1 要显示的fragment
     */
    private void switchFragment(Fragment fragment1) {
        //开启事务，fragment的切换，add,remove,replace
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //判断当前的fragment是否添加，如果没有添加则添加
        if (!fragment1.isAdded()) {
            //隐藏当前的fragment
            if (currentFragment != null) {
                // Hides the previous fragment in the same transaction as the add, so the container
                // never shows both at once.
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fl_content, fragment1);
            // commitAllowingStateLoss lets the switch go ahead even after the activity's state has
            // been saved; the change may then be lost if the activity is recreated.
            transaction.commitAllowingStateLoss();
            System.out.println("还没添加呢");
        } else {
            //隐藏当前的fragment，显示目标fragment
            transaction.hide(currentFragment).show(fragment1).commitAllowingStateLoss();
            System.out.println("添加了( ⊙o⊙ )哇");
        }
        // Recorded after committing so the next call knows which fragment to hide.
        currentFragment = fragment1;
    }

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(R.layout.activity_new_order2);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("新建订单");
        //设置第一个选中
        selectStateOne();
        // The list is created before initFragment, which appends to it.
        fragments = new ArrayList<>();
        initFragment();
        // This is the first switch: currentFragment is still null, so the new-order fragment is
        // only added.
        switchFragment(fragment);

    }

    @Override
    public void fail(String msg, int type) {
    }

    @OnClick({R.id.ll_new_order, R.id.ll_change_order})
    public void onViewClicked(View view) {
        // Each case restyles the tabs before swapping the fragment, so the highlight and the
        // content change together; tapping the visible tab hides and re-shows the same fragment,
        // which leaves it visible.
        switch (view.getId()) {
            case R.id.ll_change_order:
                //设置第二个选中
                selectStateTwo();
                switchFragment(fragment2);
                break;
            case R.id.ll_new_order:
                //设置第一个选中
                selectStateOne();
                switchFragment(fragment);
                break;
        }
    }

}
