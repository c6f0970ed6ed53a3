// Replacement for BaseRecyclerViewAdapterHelper (BRVAH 2.x): IExpandable.
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * An item whose sub-items the adapter inserts after it on expand and removes on collapse.
 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Depth of the item: 0 for the top level. */
    int getLevel();
}
