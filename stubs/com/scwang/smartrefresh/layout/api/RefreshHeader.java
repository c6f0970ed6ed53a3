// Replacement for SmartRefreshLayout (scwang): RefreshHeader.
package com.scwang.smartrefresh.layout.api;

/**
 * The pull-down header of a {@link RefreshLayout}. The layout draws the Material refresh spinner itself,
 * so a header only selects that style.
 */
public interface RefreshHeader {
}
