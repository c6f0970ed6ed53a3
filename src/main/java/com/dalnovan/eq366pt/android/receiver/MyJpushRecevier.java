/*
 * Handles JPush broadcasts. Every broadcast first sets the unread flag in MyApplication and posts
 * a "refreshMsgCount" EventBus event, and only then branches on the intent action. Custom messages
 * and received notifications are only printed. A tapped notification forwards its EXTRA_EXTRA
 * string, as the "JPUSH" extra, to one of two screens. The two helper methods query
 * ActivityManager's running tasks to pick that screen.
 */
package com.dalnovan.eq366pt.android.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.dalnovan.eq366pt.android.BuildConfig;
import com.dalnovan.eq366pt.android.activity.LoginActivity;
import com.dalnovan.eq366pt.android.activity.LoginPasswordActivity;
import com.dalnovan.eq366pt.android.activity.SplashActivity;
import com.dalnovan.eq366pt.android.activity.TransparentActivity;
import com.dalnovan.eq366pt.android.app.MyApplication;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import cn.jpush.android.api.JPushInterface;

public class MyJpushRecevier extends BroadcastReceiver {
    /**
     * 判断当前Activity是否处于顶部
     */
    private boolean isActivityTop(Class cls, Context context) {
        // Only the first running task is read, so get(0) needs at least one task in the list; the
        // match is made on the fully qualified class name.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName cn = manager.getRunningTasks(1).get(0).topActivity;
        if (cn.getClassName().equals(cls.getName())) {
            return true;
        }
        return false;
    }

    /**
     * 判断App是否在运行
     */
    public boolean isAppRunning(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks at up to 100 tasks and returns true as soon as any task's base activity belongs to
        // the given package.
        List<ActivityManager.RunningTaskInfo> appProcesses = activityManager.getRunningTasks(100);
        if (appProcesses.size() <= 0)
            return false;
        for (ActivityManager.RunningTaskInfo appProcess : appProcesses) {
            if (appProcess.baseActivity.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // This runs before the action is checked, so every broadcast, registration included, marks
        // messages unread and triggers a count refresh.
        MyApplication.getUnreadStatus = "1";
        EventBus.getDefault().post(new MessageEvent("refreshMsgCount"));
        Bundle bundle = intent.getExtras();
        bundle.getString(JPushInterface.EXTRA_MSG_ID);
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            //注册JPush

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            System.out.println("收到了自定义消息。消息内容是：" + bundle.getString(JPushInterface.EXTRA_MESSAGE));
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            System.out.println("收到了通知");
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // The extra payload is passed on unchanged, and may be null if the notification
            // carried no extras.
            String where = bundle.getString(JPushInterface.EXTRA_EXTRA);
            //isAppRunning(context, "包名")只能判断是否在运行，但是不能区分此时App显示在前台还是后台
            if (isAppRunning(context, BuildConfig.APPLICATION_ID)
                    && !isActivityTop(LoginActivity.class, MyApplication.getInstance())
                    && !isActivityTop(LoginPasswordActivity.class, MyApplication.getInstance())) {
                Intent intent1 = new Intent(context, TransparentActivity.class);
                intent1.putExtra("JPUSH", where);
                // NEW_TASK is required because the receiver's context is not an Activity.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
            } else {
                //设置启动APP的Intent
                Intent intent2 = new Intent(context, SplashActivity.class);
                intent2.putExtra("JPUSH", where);
                // 由于没有在Activity环境下启动Activity,设置下面的标签
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent2);
            }
        } else {
            // Any other action is only logged under the "JPUSH" tag.
            Log.d("JPUSH", "Unhandled intent - " + intent.getAction());
        }
    }
}
