/*
 * Subclasses JPush's JCommonService without overriding anything.
 */
package com.dalnovan.eq366pt.android.service;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
