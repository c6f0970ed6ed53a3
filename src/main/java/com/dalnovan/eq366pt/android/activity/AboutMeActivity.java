/*
 * Shows the about screen with the installed app version in a label. initBase inflates the layout
 * and binds the views, and initialize then sets the header title, so initialize needs the binding
 * from initBase to have run first. The network callbacks add nothing: fail is empty and sucCess
 * only defers to the base class.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenteDor.http.HttpInfo;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;

public class AboutMeActivity extends EqBaseActivity {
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
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_aboutme);
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // content that call just inflated.
        ButterKnife.bind(this);
        try {
            // The version name is read from this package's own PackageInfo. If the lookup throws
            // NameNotFoundException, it is only logged and the label keeps whatever the layout
            // gave it.
            tvVersion.setText("版本号：" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initialize() {
        tvHead.setText("关于我们");
    }


    @Override
    public void fail(String error, int REQUESTCODE) {

    }

    @Override
    public void sucCess(String result, int type, Object object, HttpInfo info) {
        super.sucCess(result, type, object, info);
    }
}
