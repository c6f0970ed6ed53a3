// Stand-in for the JShare social-sharing service (JShare SDK): the Wechat share target.
package cn.jiguang.share.wechat;

import cn.jiguang.share.android.api.Platform;

/** The Wechat platform; {@link #Name} is the name the share board passes. */
public class Wechat extends Platform {

    public static final String Name = "Wechat";

    @Override
    public String getName() {
        return Name;
    }
}
