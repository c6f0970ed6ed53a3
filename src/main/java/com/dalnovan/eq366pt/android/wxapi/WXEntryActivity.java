package com.dalnovan.eq366pt.android.wxapi;

import cn.jiguang.share.wechat.WeChatHandleActivity;

/**
 * 模板客户端调用留空
 */
public class WXEntryActivity extends WeChatHandleActivity {
}
