// Stand-in for the JShare social-sharing service (JShare SDK): the outcome callback of a share.
package cn.jiguang.share.android.api;

import java.util.HashMap;

/** Receives the outcome of {@link JShareInterface#share}. */
public interface PlatActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> data);

    /** errorCode 40009 means the platform's client app is not installed. */
    void onError(Platform platform, int action, int errorCode, Throwable error);

    void onCancel(Platform platform, int action);
}
