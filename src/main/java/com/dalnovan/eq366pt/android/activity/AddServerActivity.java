/*
 * Shows a screen with two check boxes that act as tabs, each swapping one of two fragments into
 * the container. initBase inflates the layout and binds the views. initialize reads the bound
 * tvHead, sets the title, builds both fragments once and shows the install fragment. Each tab
 * click reuses the same two fragment instances and replaces whichever one is in the container.
 */
package com.dalnovan.eq366pt.android.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.CheckBox;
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
import com.dalnovan.eq366pt.android.fragment.FragmentMeetInstall;
import com.dalnovan.eq366pt.android.fragment.FragmentMeetServer;

public class AddServerActivity extends EqBaseActivity {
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
    @BindView(R.id.rb_install)
    CheckBox rbInstall;
    @BindView(R.id.rb_server)
    CheckBox rbServer;
    @BindView(R.id.container)
    FrameLayout container;
    private FragmentManager fragmentManager;
    /**
     * Created once in initialize and reused on every tab switch, so onViewClicked needs initialize
     * to have run first.
     */
    Fragment fragmentInstall;
    Fragment fragmentServer;
    public String fragment1Tag="fragmentwork";
    public String fragment2Tag="fragmentcus";
    private FragmentTransaction fragmentTransaction;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_addserver);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("新建服务申请");
        /**
         * 初始化tab，给frament赋值，并添加到activity
         */
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentInstall=new FragmentMeetInstall();
        fragmentServer=new FragmentMeetServer();
        //生命初始的fragment
        fragmentTransaction.replace(R.id.container, fragmentInstall);
        fragmentTransaction.commit();
    }

    @Override
    public void sucCess(String result, int flag, Object object, HttpInfo info) {
        super.sucCess(result, flag, object, info);
    }

    @Override
    public void fail(String error, int flag) {

    }

    @OnClick({R.id.rb_install, R.id.rb_server})
    public void onViewClicked(View view) {
        fragmentManager = getSupportFragmentManager();
        // A new transaction is begun on each click because a FragmentTransaction can only be
        // committed once.
        fragmentTransaction= fragmentManager.beginTransaction();
        switch (view.getId()) {
            case R.id.rb_install:
                // A CheckBox toggles itself before its click listener runs, so tapping an already
                // checked rb_install first unchecks it and this line checks it again; the other
                // box is cleared so that only one stays checked.
                rbInstall.setChecked(true);
                rbServer.setChecked(false);
                // replace removes the fragment currently in the container and adds this one in its
                // place.
                fragmentTransaction.replace(R.id.container, fragmentInstall);
                break;
            case R.id.rb_server:
                rbInstall.setChecked(false);
                rbServer.setChecked(true);
                fragmentTransaction.replace(R.id.container, fragmentServer);
                break;
        }
        fragmentTransaction.commit();
    }
}
