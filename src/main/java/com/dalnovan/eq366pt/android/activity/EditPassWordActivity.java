/*
 * Lets the user change the password. Clicking commit checks the three inputs on the device, then
 * sends MD5 hashes of the trimmed new and old passwords, with the stored token, through the shared
 * API object under request flag 0. The reply arrives in sucCess: for flag 0, return code "1" shows
 * a success toast and closes the screen, and any other code shows the server's error.
 */
package com.dalnovan.eq366pt.android.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.MD5;
import com.zenteDor.utiles.ToastUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.ObjectModel;

public class EditPassWordActivity extends EqBaseActivity {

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
    @BindView(R.id.tv_or_pwd)
    TextView tvOrPwd;
    @BindView(R.id.et_or_pwd)
    EditText etOrPwd;
    @BindView(R.id.tv_new_pwd)
    TextView tvNewPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.tv_new_pwds)
    TextView tvNewPwds;
    @BindView(R.id.et_new_pwds)
    EditText etNewPwds;
    @BindView(R.id.tv_commit)
    Button tvCommit;

    @Override
    protected void initBase(final Bundle savedInstanceState, final String tag) {
        setContentView(R.layout.activity_editpass);
        ButterKnife.bind(this);

    }

    @Override
    protected void initialize() {
        tvHead.setText("修改密码");
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        // Each field is trimmed before the empty check, so input made only of whitespace counts as
        // empty.
        if (etOrPwd.getText().toString().trim().equals("")) {
            ToastUtils.showLongToast(this, "原密码不能为空");
            return;
        }
        if (etNewPwd.getText().toString().trim().equals("")) {
            ToastUtils.showLongToast(this, "新密码不能为空");
            return;
        }
        if (etNewPwds.getText().toString().trim().equals("")) {
            ToastUtils.showLongToast(this, "确认新密码不能为空");
            return;
        }
        // Compares the untrimmed text, unlike the empty checks and the hashing: "abc " and "abc"
        // fail here even though both would hash the same after trimming.
        if (!etNewPwd.getText().toString().equals(etNewPwds.getText().toString())) {
            ToastUtils.showLongToast(this, "两次新密码输入不同");
            return;
        }
        // Argument order is new hash, then old hash. Flag 0 is the value sucCess checks for.
        mApi.editpassword(MyApplication.ToKen, MD5.md5(etNewPwd.getText().toString().trim()), MD5.md5(etOrPwd.getText().toString().trim()), 0);
    }

    @Override
    public void fail(String error, int flag) {

    }

    @Override
    public void sucCess(String response, int flag, Object result, HttpInfo info) {
        super.sucCess(response, flag, result, info);
        // Only replies with flag 0 are handled; the base handler has already seen every reply.
        if (flag == 0) {
            ObjectModel objectModel = (ObjectModel) result;
            // A null return code leads to nothing: no toast, and the screen stays open.
            if (objectModel.getReturncode() != null) {
                if ("1".equals(objectModel.getReturncode())) {
                    // runOnUiThread runs the block at once if already on the UI thread, and
                    // otherwise posts it there, so the toast and finish happen on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showLongToast(EditPassWordActivity.this, "修改成功");
                            finish();
                        }
                    });
                } else {
                    // Any code other than "1" shows the server's error, which mApi.getError
                    // extracts from the raw response.
                    showError(mApi.getError(response), this);
                }
            }
        }
    }
}
