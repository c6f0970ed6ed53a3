/*
 * Subclasses the JPush DataProvider without adding or overriding any behavior.
 */
package com.dalnovan.eq366pt.android.provider;

import cn.jpush.android.service.DataProvider;

public class MyFileProvider extends DataProvider {
}
