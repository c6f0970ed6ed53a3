/*
 * Shows one customer's details as five tabs sharing one content frame: customer info, contacts,
 * sales records, service records and renewal records. initBase inflates and binds the layout.
 * initialize uses the views bound there, so it must run after initBase; it shows the info fragment
 * and stores the customer id from the launching intent in a static field. Each tab click runs one
 * transaction that hides every tagged fragment already present, then shows the chosen one, or adds
 * it when no fragment with its tag exists yet. The selected flag on the five tab labels marks the
 * current tab, and onRestoreInstanceState reads it to hide the others.
 */
package com.dalnovan.eq366pt.android.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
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

import com.zenteDor.http.HttpInfo;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.fragment.FragmentConacts;
import com.dalnovan.eq366pt.android.fragment.FragmentCustomerInfo;
import com.dalnovan.eq366pt.android.fragment.FragmentRecoder;
import com.dalnovan.eq366pt.android.fragment.FragmentRenewal;
import com.dalnovan.eq366pt.android.fragment.FragmentServerRecoder;

public class CustomerInfoActivity extends EqBaseActivity {

    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_conact)
    TextView tvConact;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.tv_serverorder)
    TextView tvServerorder;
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
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_renewal)
    TextView mTv_renewal;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    /**
     * Extras of the launching intent, kept after initialize reads the id from them.
     */
    private Bundle bundle;
    Bundle savedState;
    /**
     * Customer id from the intent's "id" extra. It is static, so every instance shares one value
     * and the most recently initialized activity overwrites it.
     */
    public static String id;

    /**
     * Tags that identify the five tab fragments in the FragmentManager: 1 info, 2 contacts, 3
     * sales records, 4 service records, 5 renewals. Looking a tag up decides whether a fragment
     * must be created or only shown.
     */
    public static final String fragment1Tag = "Fragment1";
    public static final String fragment2Tag = "Fragment2";
    public static final String fragment3Tag = "Fragment3";
    public static final String fragment4Tag = "Fragment4";
    public static final String fragment5Tag = "Fragment5";

    @Override
    protected void initBase(final Bundle savedInstanceState, final String tag) {
        setContentView(R.layout.activity_customerinfo);
        ButterKnife.bind(this);
        savedState = savedInstanceState;
    }

    @Override
    protected void initialize() {
        tvHead.setText("客户信息");
        // The info label starts selected so later clicks and onRestoreInstanceState treat info as
        // the current tab.
        tvInfo.setSelected(true);
        // Adds the info fragment only when none with its tag exists, for example one the
        // FragmentManager already recreated, so a second copy is not stacked in fl_content.
        if (getSupportFragmentManager().findFragmentByTag(fragment1Tag) == null) {
            tvInfo.setSelected(true);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            FragmentCustomerInfo fragmentCustomerInfo = new FragmentCustomerInfo();
            // replace removes anything else in the container. commit is asynchronous, so the
            // fragment appears only once the transaction runs.
            transaction.replace(R.id.fl_content, fragmentCustomerInfo, fragment1Tag).commit();
        }
        // The launching intent must carry extras, because bundle is dereferenced at once; a
        // missing "id" key leaves id null.
        bundle = getIntent().getExtras();
        id = bundle.getString("id");
    }

    @Override
    public void onSaveInstanceState(final Bundle outState, final PersistableBundle outPersistentState) {

    }

    @Override
    protected void onRestoreInstanceState(final Bundle state) {
        super.onRestoreInstanceState(state);


        if (state != null) {
            // Deletes the support library's saved fragment entry from the bundle once super has
            // processed it.
            state.remove("android:support:fragments");
        }
        FragmentManager manager = getSupportFragmentManager(); //获得FragmentManager管理器
        Fragment fragment1 = manager.findFragmentByTag(fragment1Tag);
        Fragment fragment2 = manager.findFragmentByTag(fragment2Tag);
        Fragment fragment3 = manager.findFragmentByTag(fragment3Tag);
        Fragment fragment4 = manager.findFragmentByTag(fragment4Tag);
        Fragment fragment5 = manager.findFragmentByTag(fragment5Tag);
        FragmentTransaction transaction = manager.beginTransaction();
        // A hide needs the fragment to exist and its label to be unselected. For example, with
        // contacts selected, any existing fragments 1, 3, 4 and 5 are hidden and fragment 2 is
        // left as it is.
        if (fragment1 != null && !tvInfo.isSelected()) {
            transaction.hide(fragment1);
        }
        if (fragment2 != null && !tvConact.isSelected()) {
            transaction.hide(fragment2);
        }
        if (fragment3 != null && !tvRecord.isSelected()) {
            transaction.hide(fragment3);
        }
        if (fragment4 != null && !tvServerorder.isSelected()) {
            transaction.hide(fragment4);
        }
        if (fragment5 != null && !mTv_renewal.isSelected()) {
            transaction.hide(fragment5);
        }
        // A single commit applies all the hides together.
        transaction.commit();
    }

    @Override
    public void fail(String error, int flag) {

    }

    @OnClick({R.id.tv_info, R.id.tv_conact, R.id.tv_record, R.id.tv_serverorder, R.id.tv_renewal})
    public void onViewClicked(View view) {
        FragmentTransaction ft;
        FragmentManager fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        Fragment fragment1 = fm.findFragmentByTag(fragment1Tag);
        Fragment fragment2 = fm.findFragmentByTag(fragment2Tag);
        Fragment fragment3 = fm.findFragmentByTag(fragment3Tag);
        Fragment fragment4 = fm.findFragmentByTag(fragment4Tag);
        Fragment fragment5 = fm.findFragmentByTag(fragment5Tag);

        if (fragment1 != null)//如果fragment1已经存在
            ft.hide(fragment1);//隐藏fragment1
        if (fragment2 != null) {
            //如果fragment2已经存在则将其隐藏
            ft.hide(fragment2);
        }
        if (fragment3 != null) {
            //如果fragment3已经存在则将其隐藏
            ft.hide(fragment3);
        }
        if (fragment4 != null) {
            //如果fragment4已经存在则将其隐藏
            ft.hide(fragment4);
        }
        if (fragment5 != null) {
            //如果fragment5已经存在则将其隐藏
            ft.hide(fragment5);
        }


        // Each case sets the title, selects its own label and deselects the other four, so one
        // label stays selected for onRestoreInstanceState.
        switch (view.getId()) {
            case R.id.tv_conact:
                tvHead.setText("联系人");
                tvConact.setSelected(true);
                tvInfo.setSelected(false);
                tvRecord.setSelected(false);
                tvServerorder.setSelected(false);
                mTv_renewal.setSelected(false);
                if (fragment2 == null) {
                    //如果fragment2为空，则创建添加到ft事务中
                    fragment2 = new FragmentConacts();
                    // Fragments are added, not replaced, so tabs visited earlier stay attached in
                    // the container and keep their state while hidden.
                    ft.add(R.id.fl_content, fragment2, fragment2Tag);

                } else {
                    //如果不为空，显示出来
                    ft.show(fragment2);
                }
                break;
            case R.id.tv_info:
                tvHead.setText("客户信息");
                tvInfo.setSelected(true);
                tvConact.setSelected(false);
                tvRecord.setSelected(false);
                tvServerorder.setSelected(false);
                mTv_renewal.setSelected(false);
                if (fragment1 == null) {
                    //如果fragment1为空，则创建添加到ft事务中
                    FragmentCustomerInfo fragmentCustomerInfo = new FragmentCustomerInfo();
                    // The tag given to add is what the next click looks up. Without a matching
                    // tag, a new fragment would be added on every click.
                    ft.add(R.id.fl_content, fragmentCustomerInfo, fragment1Tag);
                } else {
                    //如果不为空，显示出来
                    ft.show(fragment1);
                }

                break;

            case R.id.tv_record:
                tvHead.setText("销售记录");
                tvRecord.setSelected(true);
                tvConact.setSelected(false);
                tvInfo.setSelected(false);
                tvServerorder.setSelected(false);
                mTv_renewal.setSelected(false);
                if (fragment3 == null) {
                    //如果fragment3为空，则创建添加到ft事务中
                    FragmentRecoder fragmentRecoder = new FragmentRecoder();
                    ft.add(R.id.fl_content, fragmentRecoder, fragment3Tag);
                } else {
                    //如果不为空，显示出来
                    ft.show(fragment3);
                }
                break;
            case R.id.tv_serverorder:
                tvHead.setText("服务记录");
                tvServerorder.setSelected(true);
                tvRecord.setSelected(false);
                tvConact.setSelected(false);
                tvInfo.setSelected(false);
                mTv_renewal.setSelected(false);
                if (fragment4 == null) {
                    //如果fragment4为空，则创建添加到ft事务中
                    FragmentServerRecoder fragmentServerRecoder = new FragmentServerRecoder();
                    ft.add(R.id.fl_content, fragmentServerRecoder, fragment4Tag);
                } else {
                    //如果不为空，显示出来
                    ft.show(fragment4);
                }
                break;
            case R.id.tv_renewal:
                tvHead.setText("续费记录");
                mTv_renewal.setSelected(true);
                tvServerorder.setSelected(false);
                tvRecord.setSelected(false);
                tvConact.setSelected(false);
                tvInfo.setSelected(false);
                if (fragment5 == null) {
                    //如果fragment5为空，则创建添加到ft事务中
                    FragmentRenewal fragmentRenewal = new FragmentRenewal();
                    ft.add(R.id.fl_content, fragmentRenewal, fragment5Tag);
                } else {
                    //如果不为空，显示出来
                    ft.show(fragment5);
                }
                break;


        }
        // The hides and the single show or add take effect together in one commit.
        ft.commit();

    }

    @Override
    public void sucCess(String response, int flag, Object result, HttpInfo info) {
        super.sucCess(response, flag, result, info);
    }
}
