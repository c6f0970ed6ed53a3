// Replacement for SmartRefreshLayout's header artifact (scwang SmartRefreshHeader): MaterialHeader.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Selects the Material circular refresh spinner, which {@link com.scwang.smartrefresh.layout.SmartRefreshLayout}
 * draws itself; this view is not added to the screen.
 */
public class MaterialHeader extends View implements RefreshHeader {
    public MaterialHeader(Context context) {
        super(context);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
