// Replacement for Flipboard bottomsheet (com.flipboard.bottomsheet): the dismissal callback.
package com.flipboard.bottomsheet;

/** Hears that the sheet has been dismissed and removed. */
public interface OnSheetDismissedListener {

    void onDismissed(BottomSheetLayout bottomSheetLayout);
}
