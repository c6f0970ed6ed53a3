package com.dalnovan.eq366pt.android.widget.uitool;

/**
 * Called when an entry of the share board is picked.
 */
public interface ShareBoardlistener {

    /**
     * @param snsPlatform the picked entry
     * @param platform    its JShare platform name (Wechat.Name, WechatMoments.Name,
     *                    WechatFavorite.Name or "QZone")
     */
    void onclick(SnsPlatform snsPlatform, String platform);
}
