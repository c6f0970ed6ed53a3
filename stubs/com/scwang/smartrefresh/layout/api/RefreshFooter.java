// Replacement for SmartRefreshLayout (scwang): RefreshFooter.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * The load-more footer of a {@link RefreshLayout}, shown below the content while a page loads and
 * once there is no more data.
 */
public interface RefreshFooter {
    /** The view the layout places below its content. */
    @NonNull
    View getView();

    /** Switches the footer to (or away from) its loading state. */
    void setLoading(boolean loading);

    /** Switches the footer to (or away from) its "no more data" state. */
    boolean setNoMoreData(boolean noMoreData);
}
