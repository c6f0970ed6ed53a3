/*
 * Shows the customer's cached profile and offers password change, account closing, cache clearing
 * and logout. Each onResume decides between a guest view and the profile view from the shared
 * MyApplication.ToKen. It also reads the name, phone, company and icon fields that logout later
 * nulls. Guests who tap the profile or password rows are sent to login through ZyqUtiils.login.
 * Closing the account asks for confirmation and calls setCloseCustomer; a reply of "1" in sucCess
 * runs the same logout path as the exit button. The cache figure is a recursive byte sum over the
 * internal and external cache folders, refreshed after a worker thread empties them.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.app.AlertDialog;
import android.content.DialogInterface;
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

import com.bumptech.glide.Glide;
import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.GlideCircleTransfromUtil;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.ToastUtils;
import com.dalnovan.eq366pt.android.BuildConfig;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.activity.FindPasswordNewMeActivity;
import com.dalnovan.eq366pt.android.activity.LoginActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.DeleteCustomerModel;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;
import com.dalnovan.eq366pt.android.widget.RoundImageView;

import java.io.File;
import java.util.Locale;

/**
 * Customer settings: the cached profile (from the My tab), change password, close the account,
 * clear the cache and log out.
 */
public class DSettingActivity extends EqBaseActivity {
    /**
     * Request tag passed to setCloseCustomer; sucCess compares `what` against it to recognise the
     * close-account reply.
     */
    private static final int FLAG_CLOSE_ACCOUNT = 0;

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
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_userlogo)
    RoundImageView ivUserlogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_companyname)
    TextView tvCompanyname;
    @BindView(R.id.rl_head_all)
    RelativeLayout rlHeadAll;
    @BindView(R.id.tv_aboutme)
    TextView tvAboutme;
    @BindView(R.id.iv_arrow5)
    ImageView ivArrow5;
    @BindView(R.id.rl_editpassword)
    RelativeLayout rlEditpassword;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;
    @BindView(R.id.tv_callcus)
    TextView tvCallcus;
    @BindView(R.id.rl_clear)
    RelativeLayout rlClear;
    @BindView(R.id.tv_exit)
    TextView tvExit;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_d_setting);
        // Binding must follow setContentView, because the @BindView fields can only be found once
        // the layout is inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        tvHead.setText("设置");
        ibBack.setImageResource(R.drawable.arrow_left_gray);
        tvAboutme.setText("V" + BuildConfig.VERSION_NAME);
        // Walks both cache trees on the main thread, so a large cache delays the first frame.
        showCacheSize();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluated on every resume, so coming back from the login screen switches the header
        // from the guest view to the profile.
        boolean guest = isGuest();
        // Guests get neither logout nor account closing; the delete click itself has no guest
        // check and relies on this hidden row.
        tvExit.setVisibility(guest ? View.GONE : View.VISIBLE);
        rlDelete.setVisibility(guest ? View.GONE : View.VISIBLE);
        if (guest) {
            tvName.setText("未登录");
            tvPhone.setText("");
            tvCompanyname.setText("");
            ivUserlogo.setImageResource(R.drawable.head_def);
            return;
        }
        // Any profile field that is still null shows as an empty string instead of "null".
        tvName.setText(MyApplication.MyUserName == null ? "" : MyApplication.MyUserName);
        tvPhone.setText(MyApplication.MyUserPhone == null ? "" : MyApplication.MyUserPhone);
        tvCompanyname.setText(MyApplication.MyUserCompany == null ? "" : MyApplication.MyUserCompany);
        if (MyApplication.MyUsericon != null && !"".equals(MyApplication.MyUsericon)) {
            Glide.with(this).load(MyApplication.MyUsericon).centerCrop()
                    .transform(new GlideCircleTransfromUtil(this))
                    .into(ivUserlogo);
        } else {
            // An explicit reset, so an earlier avatar does not stay on screen once the icon URL
            // becomes empty.
            ivUserlogo.setImageResource(R.drawable.head_def);
        }
    }

    /**
     * A user counts as a guest when the token is null, empty, or a value that ZyqUtiils.isTickect
     * accepts; logout stores the ticket token into ToKen, so whether this returns true after
     * logout depends on isTickect recognising it.
     */
    private boolean isGuest() {
        return MyApplication.ToKen == null || "".equals(MyApplication.ToKen)
                || ZyqUtiils.isTickect(MyApplication.ToKen);
    }

    @OnClick({R.id.rl_head_all, R.id.rl_editpassword, R.id.rl_delete, R.id.rl_clear, R.id.tv_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_head_all:
                if (isGuest()) {
                    ZyqUtiils.login(this, ZyqUtiils.modeidMYINFO);
                } else {
                    startIntent(DemandMyInfoActivity.class);
                }
                break;
            case R.id.rl_editpassword:
                if (isGuest()) {
                    ZyqUtiils.login(this, ZyqUtiils.modeidSETTING);
                } else {
                    startIntent(FindPasswordNewMeActivity.class);
                }
                break;
            case R.id.rl_delete:
                new AlertDialog.Builder(this)
                        .setTitle("注销账号")
                        .setMessage("注销后账号将无法使用，确定注销吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showwait();
                                // The reply is handled in sucCess under FLAG_CLOSE_ACCOUNT; a
                                // network failure ends in fail, which hides the wait dialog.
                                mApi.setCloseCustomer(MyApplication.ToKen, FLAG_CLOSE_ACCOUNT);
                            }
                        })
                        .show();
                break;
            case R.id.rl_clear:
                clearCache();
                break;
            case R.id.tv_exit:
                logout();
                break;
        }
    }

    /**
     * Drops the login: the stored tokens give way to the guest ticket, every screen closes, and a
     * fresh main screen opens with the login screen on top.
     */
    private void logout() {
        // If no ticket was ever stored, accessToken becomes "" and ToKen becomes null; both make
        // isGuest() return true.
        String ticket = KeyValueSPUtils.getString(mActivity, "ticketToken");
        KeyValueSPUtils.putString(mActivity, "refreshToken", "");
        KeyValueSPUtils.putString(mActivity, "accessToken", ticket == null ? "" : ticket);
        MyApplication.ToKen = ticket;
        MyApplication.MyUserName = null;
        MyApplication.MyUserPhone = null;
        MyApplication.MyUserCompany = null;
        MyApplication.MyUsericon = null;
        MyApplication.FLAG = "0";
        MyApplication.getInstance().exitApplication();
        Intent main = new Intent(this, DemandMainActivity.class);
        // CLEAR_TASK drops the old back stack, and startActivities stacks LoginActivity above the
        // new main screen, so backing out of login lands on a fresh main screen instead of this
        // one.
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivities(new Intent[]{main, new Intent(this, LoginActivity.class)});
        finish();
    }

    /** Empties the app's cache folders (images, web pages, ACache) on a worker thread. */
    private void clearCache() {
        showwait();
        // Glide's memory cache is cleared here on the main thread; only the disk deletion below
        // moves to the worker.
        Glide.get(this).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                deleteContents(getCacheDir());
                deleteContents(getExternalCacheDir());
                // Views may only be touched on the UI thread, so the result is posted back there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissKProgressHUD();
                        // Recomputed after deletion, so any files that could not be removed still
                        // show in the total.
                        showCacheSize();
                        ToastUtils.showShortToast(mActivity, "清除成功");
                    }
                });
            }
        }).start();
    }

    private void showCacheSize() {
        long bytes = sizeOf(getCacheDir()) + sizeOf(getExternalCacheDir());
        // Bytes become megabytes with two decimals; for example, 3145728 bytes gives 3145728 /
        // 1024 / 1024 = 3.00, shown as "3.00M". Locale.US keeps the decimal point a '.' whatever
        // the device language.
        tvCallcus.setText(String.format(Locale.US, "%.2fM", bytes / 1024f / 1024f));
    }

    /**
     * Returns 0 for a null or missing file; getExternalCacheDir can be null when external storage
     * is unavailable. A directory whose listing fails also counts as 0.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Empties the folder but keeps the folder itself. It recurses before each delete because
     * File.delete cannot remove a non-empty directory. Failed deletes are ignored.
     */
    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    @Override
    public void sucCess(String msg, int what, Object object, HttpInfo info) {
        super.sucCess(msg, what, object, info);
        // After the base class handles the reply, nothing more is done when mFlag equals
        // INVALID_TOKEN.
        if (mFlag == INVALID_TOKEN) {
            return;
        }
        if (what == FLAG_CLOSE_ACCOUNT) {
            final DeleteCustomerModel model = (DeleteCustomerModel) object;
            if (model != null && "1".equals(model.getReturncode())) {
                // logout changes views and starts activities, so it is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShortToast(mActivity, "账号已注销");
                        logout();
                    }
                });
            } else {
                // Any reply other than returncode "1", including a null model, is shown through
                // showError with the server's message.
                showError(mApi.getError(msg), this);
            }
        }
    }

    @Override
    public void fail(String msg, int what) {
        // Hides the wait dialog on the UI thread so the user can retry.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissKProgressHUD();
                ToastUtils.showShortToast(mActivity, "网络异常，请稍后再试");
            }
        });
    }
}
