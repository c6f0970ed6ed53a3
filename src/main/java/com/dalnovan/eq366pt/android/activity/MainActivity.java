package com.dalnovan.eq366pt.android.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Process;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.LogUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.fragment.FragmentCus;
import com.dalnovan.eq366pt.android.fragment.FragmentMes;
import com.dalnovan.eq366pt.android.fragment.FragmentMy;
import com.dalnovan.eq366pt.android.fragment.FragmentWork;
import com.dalnovan.eq366pt.android.modle.MesNoReadModel;
import com.dalnovan.eq366pt.android.modle.UserInfoModel;
import com.dalnovan.eq366pt.android.service.UpdateService;
import com.dalnovan.eq366pt.android.widget.FastBlur;

/**
 * Host screen with four tabs. A RadioGroup picks which tab fragment is shown in R.id.container. It
 * also implements ServiceConnection to follow an UpdateService download and start the install.
 */
public class MainActivity extends EqBaseActivity implements ServiceConnection {
    /**
     * This is static, so the blurred screenshot outlives this activity and stays available to
     * AddPopActivity after it starts.
     */
    public static Bitmap popbgBitmap;
    public String fragment1Tag = "fragmentwork";
    public String fragment2Tag = "fragmentcus";
    public String fragment3Tag = "fragmentmes";
    public String fragment4Tag = "fragmentmy";
    String jpushMessage;
    @BindView(R.id.order_work)
    RadioButton orderWork;
    @BindView(R.id.order_cus)
    RadioButton orderCus;
    @BindView(R.id.order_message)
    RadioButton orderMessage;
    @BindView(R.id.order_my)
    RadioButton orderMy;
    @BindView(R.id.activity_group_radioGroup)
    RadioGroup activityGroupRadioGroup;
    @BindView(R.id.container)
    FrameLayout container;
    Bundle savedState;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.divide)
    View divide;
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    @BindView(R.id.iv_unread)
    ImageView ivUnread;
    private Bitmap mBitmap = null;
    private Bitmap overlay = null;
    /**
     * Only what == 1 does anything. The message with what == 0 that initialize() sends reaches
     * this callback and is ignored.
     */
    private Handler popupHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(final Message msg) {
            switch (msg.what) {
                case 1:
                    // The popup opens only when the launching intent carried a "JPUSH" extra.
                    if (jpushMessage != null) {
                        Intent intent = new Intent(mActivity, TransparentActivity.class);
                        intent.putExtra("JPUSH", jpushMessage);
                        startActivity(intent);
                    }
                    break;
            }
            return false;
        }
    });
    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // This keeps the saved state so initialize() can tell a fresh start from a restore. On a
        // restore the FragmentManager already holds the fragments under their tags.
        savedState = savedInstanceState;
    }

    @Override
    protected void initialize() {
        jpushMessage = getIntent().getStringExtra("JPUSH");
        MyApplication.getInstance().addActivity(this);

        // Buttons are tagged by position. Index 1 gets the message tag and index 2 the customer
        // tag, so the tag order differs from the field numbering. The click handling below
        // switches on the checked id, not on these tags.
        for (int i = 0; i < activityGroupRadioGroup.getChildCount(); i++) {
            RadioButton child = (RadioButton) activityGroupRadioGroup.getChildAt(i);
            switch (i) {
                case 0:
                    child.setTag(fragment1Tag);
                    break;
                case 1:
                    child.setTag(fragment3Tag);
                    break;
                case 2:
                    child.setTag(fragment2Tag);
                    break;
                case 3:
                    child.setTag(fragment4Tag);
                    break;
            }
        }


        activityGroupRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every known fragment is hidden, then only the chosen one is shown. Each tab is
                // created once and kept afterwards, which preserves its state between switches.
                // Fragments are looked up by tag, so the tag strings must stay unique and stable.
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                Fragment fragment1 = fm.findFragmentByTag(fragment1Tag);
                Fragment fragment2 = fm.findFragmentByTag(fragment2Tag);
                Fragment fragment3 = fm.findFragmentByTag(fragment3Tag);
                Fragment fragment4 = fm.findFragmentByTag(fragment4Tag);
                if (fragment1 != null) {
                    ft.hide(fragment1);
                }
                if (fragment2 != null) {
                    ft.hide(fragment2);
                }
                if (fragment3 != null) {
                    ft.hide(fragment3);
                }
                if (fragment4 != null) {
                    ft.hide(fragment4);
                }
                switch (checkedId) {
                    case R.id.order_work:
                        if (fragment1 != null) {
                            ft.show(fragment1);
                        } else {
                            fragment1 = new FragmentWork();
                            ft.add(R.id.container, fragment1, fragment1Tag);
                        }
                        break;
                    case R.id.order_cus:
                        if (fragment2 != null) {
                            ft.show(fragment2);
                        } else {
                            fragment2 = new FragmentCus();
                            ft.add(R.id.container, fragment2, fragment2Tag);
                        }
                        break;
                    case R.id.order_message:
                        if (fragment3 != null) {
                            ft.show(fragment3);
                        } else {
                            fragment3 = new FragmentMes();
                            ft.add(R.id.container, fragment3, fragment3Tag);
                        }
                        break;
                    case R.id.order_my:
                        if (fragment4 != null) {
                            ft.show(fragment4);
                        } else {
                            fragment4 = new FragmentMy();
                            ft.add(R.id.container, fragment4, fragment4Tag);
                        }
                        break;
                }
                // This allows the commit to go through after onSaveInstanceState, for example when
                // a tab is switched from onResume. The cost is that such a change may be lost if
                // the process is later restored.
                ft.commitAllowingStateLoss();
            }
        });
        // The default tab is added only on a fresh start. On a restore, the saved fragments are
        // reused rather than stacked with a duplicate.
        if (savedState == null) {
            FragmentManager ft = getSupportFragmentManager();
            Fragment fragment1 = new FragmentWork();
            ft.beginTransaction().replace(R.id.container, fragment1, fragment1Tag).commitAllowingStateLoss();
        }
        //获取未读数量
        mApi.getMesCount(MyApplication.ToKen,"1",0);
        // Message 1, which opens the push popup, runs at 500 ms. Message 0 runs at 1000 ms and
        // does nothing.
        popupHandler.sendEmptyMessageDelayed(0, 1000);
        popupHandler.sendEmptyMessageDelayed(1, 500);

        // The request code 2 links this call to the case 2 branch in sucCess, and getMesCount's 0
        // links to case 0. Keep them in step.
        mApi.userInfo(KeyValueSPUtils.getString(mActivity, "accessToken"), 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 10086 comes back from the unknown-sources settings screen started in ondownSuccess.
            // The install is tried whatever the resultCode, so a refused permission still leads to
            // installApk.
            case 10086:
                UpdateService.installApk(MainActivity.this,apkPath);
                break;
            default:
                break;
        }
    }

    /**
     * 生成模糊背景图
     */
    private Bitmap blur() {
        long start = System.currentTimeMillis();
//      获取屏幕
        View view = getWindow().getDecorView();
        view.invalidate();
        view.requestLayout();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        mBitmap = view.getDrawingCache();
        // Drawing at 1/8 scale shrinks the bitmap 64 times before blurring. For example, 1080×1920
        // becomes 135×240. This makes FastBlur much cheaper and adds softness of its own.
        float scaleRatio = 8;
        int radius = 10;
        Bitmap mBitmap2 = Bitmap.createBitmap( (int) (mBitmap.getWidth() / scaleRatio), (int) (mBitmap.getHeight() / scaleRatio), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mBitmap2);
        canvas.scale(1 / scaleRatio, 1 / scaleRatio);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(mBitmap, 0, 0, paint);
        // The third argument, true, is passed to FastBlur.doBlur; its effect is defined there.
        overlay = FastBlur.doBlur(mBitmap2, radius, true);
        Log.i("eeeeee", "blur time is:" + (System.currentTimeMillis() - start));
        return overlay;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long currentBackPressTime = System.currentTimeMillis();
            // A second back press within 2000 ms kills the process outright instead of finishing
            // activities. A press after that shows the hint again and restarts the window.
            if (currentBackPressTime - lastBackPressTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = currentBackPressTime;
            } else {
                Process.killProcess(Process.myPid());
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    long lastBackPressTime = 0;

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.FLAG="1";
        if (mApi != null) {
            // The unread count is refreshed on every return to this screen. mApi can be null if
            // onResume runs before the base class has set it up.
            mApi.getMesCount(MyApplication.ToKen,"1",0);
        }
        if (getIntent().getExtras() == null) {
            return;
        }

//默认选中我的选项
        if (getIntent().getExtras().getBoolean("isnotify")) {
            for (int i = 0; i < activityGroupRadioGroup.getChildCount(); i++) {
                if (i == 3) {
                    ((RadioButton) activityGroupRadioGroup.getChildAt(i)).setChecked(true);
                } else {
                    ((RadioButton) activityGroupRadioGroup.getChildAt(i)).setChecked(false);
                }
            }
            // getExtras() returns a copy, so clearing it does not remove "isnotify" from the
            // intent. Each later onResume selects this tab again.
            getIntent().getExtras().clear();
        }

    }


    @OnClick({R.id.order_work, R.id.order_cus, R.id.order_message, R.id.order_my, R.id.iv_add})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_add) {
            popbgBitmap = blur();
            startActivity(new Intent(this, AddPopActivity.class));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        }
    }

    @Override
    public void sucCess(String arg, int what, Object object, HttpInfo info) {
        super.sucCess(arg, what, object, info);
        switch (what) {
            case 0:
                if (object != null) {
                    final MesNoReadModel mesModel = (MesNoReadModel) object;
                    if ("1".equals(mesModel.getReturncode())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // The response may arrive off the main thread, so the unread dot
                                // is updated on the UI thread. A count above 0 shows the dot; 0 or
                                // less hides it.
                                if (mesModel.getReturndata().getSums() > 0 ) {
                                    ivUnread.setVisibility(View.VISIBLE);
                                } else {
                                    ivUnread.setVisibility(View.GONE);

                                }
                            }
                        });

                    } else {
                        showError(mApi.getError(arg), this);
                    }
                } else {
                    showError(mApi.getError(arg), this);
                }
                break;
            case 2:
                LogUtils.e("userInfo:====================================");
                UserInfoModel model = (UserInfoModel) object;
                // This is false when object is null, which skips a null result. A non-null object
                // of another type would already have failed at the cast above.
                if (model instanceof UserInfoModel) {
                    if ("1".equals(model.getReturncode())) {
                        // The push alias is set to the user's unionid. 110 is the sequence number
                        // passed to JPush.
                        JPushInterface.setAlias(this, 110, model.getReturndata().getUnionid());
                        String serverflag = model.getReturndata().getServerflag();
                        model.getReturndata().getServerid();
                        MyApplication.consumerflag=model.getReturndata().getConsumerflag();
                        MyApplication.serviceFlag = serverflag;
                        MyApplication.companyid = model.getReturndata().getCompanyid();
                        MyApplication.UserName = model.getReturndata().getName();

                        // The server id is saved only when it is present, so an older stored value
                        // is kept when the response omits it.
                        if(model.getReturndata().getServerid()!=null) {
                            KeyValueSPUtils.putLong(mActivity, "serviceId", model.getReturndata().getServerid() );
                        }

                    }
                }
                break;
        }
    }

    @Override
    public void fail(String error, int what) {

    }

    private UpdateService.Binder myBinder = null;
    ProgressBar updateProgressBar;
    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The progress bar is set on each update callback. updateProgressBar is never assigned in
        // this class, so it must be set before progress is reported.
        myBinder = (UpdateService.Binder) binder;
        myBinder.getMyService().setUpdateProgress(new UpdateService.UpdateProgress() {
           @Override
            public void update(final int progress) {
                updateProgressBar.setProgress(progress);
            }

        });
        myBinder.getMyService().setOnDownSuccess(new UpdateService.onDownSuccess() {
            @Override
            public void ondownSuccess(String apkpath) {
                // The path is kept in a field because the install happens later in
                // onActivityResult, after the user comes back from settings.
                apkPath=apkpath;
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                MainActivity.this.startActivityForResult(intent, 10086);// 10086 是更新程序code，用户判断具体哪一个app返回的。
            }
        });
    }
    String apkPath="";
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
