// Stand-in for the JShare social-sharing service (JShare SDK): no WeChat or QQ client exists here,
// so every share ends in onError(platform, ACTION_SHARE, 40009, ...), "client not installed".
package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatFavorite;
import cn.jiguang.share.wechat.WechatMoments;

/**
 * Entry point of the share SDK. Nothing is sent anywhere; the outcome is posted to the main thread,
 * as the SDK delivers it.
 */
public class JShareInterface {

    /** The SDK's error code for "the platform's client app is not installed". */
    public static final int ERROR_CLIENT_NOT_INSTALLED = 40009;

    private static Context sContext;

    private JShareInterface() {
    }

    /** Keeps the application context; the stand-in registers with no platform. */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /** Shares to the named platform; the listener hears "client not installed". */
    public static void share(String platformName, ShareParams params, final PlatActionListener listener) {
        final Platform platform = platformFor(platformName);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(platform, Platform.ACTION_SHARE, ERROR_CLIENT_NOT_INSTALLED,
                            new Throwable(platform.getName() + " client is not installed"));
                }
            }
        });
    }

    private static Platform platformFor(final String name) {
        if (Wechat.Name.equals(name)) {
            return new Wechat();
        }
        if (WechatMoments.Name.equals(name)) {
            return new WechatMoments();
        }
        if (WechatFavorite.Name.equals(name)) {
            return new WechatFavorite();
        }
        return new Platform() {
            @Override
            public String getName() {
                return name;
            }
        };
    }
}
