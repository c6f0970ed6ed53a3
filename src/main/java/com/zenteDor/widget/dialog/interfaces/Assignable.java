package com.zenteDor.widget.dialog.interfaces;

import android.content.Context;

import com.zenteDor.widget.dialog.config.ConfigBean;

import java.util.List;

/**
 * Fills a {@link ConfigBean} for each dialog kind; {@link ConfigBean#show()} then builds it.
 */
public interface Assignable {

    /** Alert with title, message and two buttons side by side. */
    ConfigBean assignIosAlert(Context context, CharSequence title, CharSequence msg, MyDialogListener listener);

    /** List of texts at the bottom of the screen, with a cancel button. */
    ConfigBean assignBottomItemDialog(Context context, List<? extends CharSequence> wordsIos, CharSequence title,
                                      MyItemDialogListener listener);

    /** Bottom sheet listing {@code BottomSheetBean} rows. */
    ConfigBean assignBottomSheetLv(Context context, CharSequence title, List lvDatas, CharSequence cancelTxt,
                                   MyItemDialogListener listener);

    /** Bottom sheet showing {@code BottomSheetBean} cells in {@code gridColumns} columns. */
    ConfigBean assignBottomSheetGv(Context context, CharSequence title, List lvDatas, CharSequence cancelTxt,
                                   int gridColumns, MyItemDialogListener listener);
}
