package com.zenteDor.widget.dialog.interfaces;

/**
 * Receives the button pressed in an alert dialog (types 5 and 6).
 */
public interface MyDialogListener {

    /** The confirm button. */
    void onFirst();

    /** The cancel button. */
    void onSecond();
}
