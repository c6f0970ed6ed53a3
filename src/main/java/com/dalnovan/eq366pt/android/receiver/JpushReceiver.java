/*
 * Subclasses the JPush message receiver base class without overriding any of its callbacks.
 */
package com.dalnovan.eq366pt.android.receiver;

import cn.jpush.android.service.JPushMessageReceiver;

public class JpushReceiver extends JPushMessageReceiver{
}
