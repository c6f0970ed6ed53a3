package com.zenteDor.popmenu;

/**
 * One row of a {@link DropPopMenu}: an icon, an id of the caller's choosing and a title.
 */
public class MenuItem {

    /** Drawable resource of the icon; 0 for none. */
    public int iconResId;
    /**
     * Set by the caller to tell rows apart; nothing here checks that it is unique.
     */
    public int itemId;
    public String itemTitle;

    public MenuItem(int iconResId, int itemId, String itemTitle) {
        this.iconResId = iconResId;
        this.itemId = itemId;
        this.itemTitle = itemTitle;
    }
}
