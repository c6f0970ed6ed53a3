/*
 * Shows two tabs, tv_finish and tv_nofinish, that swap FragmentServerFinish and
 * FragmentServerNoFinish inside the container frame. initialize creates both fragments once, shows
 * the first, marks its tab selected and copies the launching intent's "id" extra into the static
 * id field. onViewClicked moves the selected state to the tapped tab and puts the matching
 * fragment in the container. fail ignores errors and sucCess only defers to the superclass.
 */
package com.dalnovan.eq366pt.android.activity;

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

import com.zenteDor.http.HttpInfo;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.fragment.FragmentServerFinish;
import com.dalnovan.eq366pt.android.fragment.FragmentServerNoFinish;

public class ServerFinishActivity extends EqBaseActivity {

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
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_nofinish)
    TextView tvNofinish;
    @BindView(R.id.container)
    FrameLayout container;
    /**
     * Both fm and ft are reassigned before each use, because a FragmentTransaction can be
     * committed only once.
     */
    private FragmentManager fm;
    private FragmentTransaction ft;
    /**
     * Both fragments are kept for the activity's lifetime, so a tab switch reuses the same
     * instance instead of building a new one.
     */
    private FragmentServerFinish fragmentServerFinish;
    private FragmentServerNoFinish fragmentServerNoFinish;
    /**
     * Static, so it can be read without a reference to the activity; each initialize overwrites it
     * with the current intent's extra, or null if the extra is absent.
     */
    public static String id;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_serverfinish);
        // Binding must come after setContentView, since the required views are looked up in the
        // window's layout and would not be found before it exists.
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("服务结束");
        // Matches the fragment committed below, so the selected tab and the shown content agree
        // from the start.
        tvFinish.setSelected(true);
        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        fragmentServerFinish = new FragmentServerFinish();
        fragmentServerNoFinish = new FragmentServerNoFinish();

        ft.replace(R.id.container, fragmentServerFinish);
        ft.commit();
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void fail(String message, int flag) {

    }

    @Override
    public void sucCess(String message, int flag, Object modle, HttpInfo info) {
        super.sucCess(message, flag, modle, info);
    }

    @OnClick({R.id.tv_finish, R.id.tv_nofinish})
    public void onViewClicked(View view) {
        // A fresh transaction for every click, because the one from initialize has already been
        // committed.
        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        switch (view.getId()) {
            case R.id.tv_finish:
                tvFinish.setSelected(true);
                tvNofinish.setSelected(false);
                ft.replace(R.id.container, fragmentServerFinish);
                break;
            case R.id.tv_nofinish:
                tvFinish.setSelected(false);
                tvNofinish.setSelected(true);
                ft.replace(R.id.container, fragmentServerNoFinish);
                break;
        }
        // Applies whichever replace the switch chose; replace removes the fragment currently in
        // the container before adding the new one.
        ft.commit();
    }
}
