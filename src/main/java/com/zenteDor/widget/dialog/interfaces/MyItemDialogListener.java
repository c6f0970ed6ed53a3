package com.zenteDor.widget.dialog.interfaces;

/**
 * Receives the row picked in a list dialog.
 */
public interface MyItemDialogListener {

    /** {@code text} is the row's text, {@code position} its index in the list given. */
    void onItemClick(CharSequence text, int position);
}
