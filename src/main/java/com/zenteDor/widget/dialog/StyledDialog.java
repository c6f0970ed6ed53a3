package com.zenteDor.widget.dialog;

import android.content.Context;

import com.zenteDor.widget.dialog.bottomsheet.BottomSheetBean;
import com.zenteDor.widget.dialog.config.ConfigBean;
import com.zenteDor.widget.dialog.interfaces.MyItemDialogListener;

import java.util.List;

/**
 * Entry points for the styled dialogs. Each returns the filled {@link ConfigBean}; the caller
 * calls {@link ConfigBean#show()}.
 */
public class StyledDialog {

    /** Texts listed at the bottom of the screen under {@code title}; the tapped one is reported. */
    public static ConfigBean buildBottomItemDialog(Context context, List<? extends CharSequence> items,
                                                   CharSequence title, MyItemDialogListener listener) {
        return DialogAssigner.getInstance().assignBottomItemDialog(context, items, title, listener);
    }

    /**
     * Bottom sheet with a RecyclerView; set {@code rvAdapter} on the bean before show() to bind
     * the rows yourself, or leave it null for plain rows of {@code data}'s texts.
     */
    public static ConfigBean buildBottomSheetRv(Context context, CharSequence title, List<BottomSheetBean> data,
                                                CharSequence cancelTxt, MyItemDialogListener listener) {
        return DialogAssigner.getInstance().assignBottomSheetRv(context, title, data, cancelTxt, listener);
    }
}
