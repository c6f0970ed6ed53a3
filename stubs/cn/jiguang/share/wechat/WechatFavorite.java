// Stand-in for the JShare social-sharing service (JShare SDK): the WechatFavorite share target.
package cn.jiguang.share.wechat;

import cn.jiguang.share.android.api.Platform;

/** The WechatFavorite platform; {@link #Name} is the name the share board passes. */
public class WechatFavorite extends Platform {

    public static final String Name = "WechatFavorite";

    @Override
    public String getName() {
        return Name;
    }
}
