// Stand-in for the JShare social-sharing service (JShare SDK): a share target, named as the share
// board names it.
package cn.jiguang.share.android.api;

/** A share target such as WeChat or QZone. */
public abstract class Platform {

    /** The action code passed to {@link PlatActionListener} for a share. */
    public static final int ACTION_SHARE = 9;

    /** The platform name, e.g. "Wechat"; the same string the app passes to JShareInterface.share. */
    public abstract String getName();

    @Override
    public String toString() {
        return getName();
    }
}
