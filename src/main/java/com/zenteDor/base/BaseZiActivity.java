/*
 * Extends BaseActivity with ImmersionBar status-bar setup, applied after super.onCreate, and an
 * empty initialize(), so subclasses only need to supply initBase.
 */
package com.zenteDor.base;

import android.os.Bundle;

import com.gyf.barlibrary.ImmersionBar;

public abstract class BaseZiActivity extends BaseActivity {
    private ImmersionBar mImmersionBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(false, 0.2f);
        mImmersionBar.init();
    }

    @Override
    protected void initialize() {

    }
}
