// Stand-in for the JShare social-sharing service (JShare SDK): the WechatMoments share target.
package cn.jiguang.share.wechat;

import cn.jiguang.share.android.api.Platform;

/** The WechatMoments platform; {@link #Name} is the name the share board passes. */
public class WechatMoments extends Platform {

    public static final String Name = "WechatMoments";

    @Override
    public String getName() {
        return Name;
    }
}
