/*
 * Builds ConfigBean objects that describe dialogs to be shown elsewhere, one assign method per
 * dialog kind. Each method makes a new bean, copies its arguments into bean fields and sets a
 * numeric type code, then returns the bean without showing anything. The assigner itself holds no
 * state beyond its single instance, which is created on the first getInstance call and reused
 * after that.
 */
package com.zenteDor.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zenteDor.widget.dialog.bottomsheet.BottomSheetBean;
import com.zenteDor.widget.dialog.config.ConfigBean;
import com.zenteDor.widget.dialog.interfaces.Assignable;
import com.zenteDor.widget.dialog.interfaces.MyDialogListener;
import com.zenteDor.widget.dialog.interfaces.MyItemDialogListener;

import java.util.List;

public class DialogAssigner implements Assignable {

    /**
     * The single shared assigner; the private constructor below keeps other classes from making
     * more.
     */
    private static DialogAssigner instance;

    private DialogAssigner(){}

    public static DialogAssigner getInstance(){
        // Created on the first call and returned unchanged on every later one.
        if (instance ==null)
            instance = new DialogAssigner();
        return instance;
    }

    @Override
    public ConfigBean assignIosAlert(@NonNull Context context,@NonNull CharSequence title, @NonNull CharSequence msg, MyDialogListener myDialogListener) {
        // A fresh bean is made on every call, so two dialogs never share one config object.
        ConfigBean configBean = new ConfigBean();
        configBean.context = context;
        configBean.msg = msg;
        configBean.title = title;
        configBean.listener = myDialogListener;
        // iOS-style alert
        configBean.type = 5;

        return configBean;
    }

    public ConfigBean assignIosAlertVertical(@NonNull Context context, @NonNull CharSequence title, @NonNull CharSequence msg, MyDialogListener myDialogListener) {
        ConfigBean configBean = new ConfigBean();
        configBean.context = context;
        configBean.msg = msg;
        configBean.title = title;
        configBean.listener = myDialogListener;
        // iOS-style alert with vertical buttons
        configBean.type = 6;
        // text2 is set explicitly here, while assignIosAlert leaves it untouched.
        configBean.text2 = "";


        return configBean;
    }
    @Override
    public ConfigBean assignBottomItemDialog(@NonNull Context context, @NonNull List<? extends CharSequence> wordsIos, CharSequence title, MyItemDialogListener myItemDialogListener) {
        ConfigBean configBean = new ConfigBean();
        configBean.context = context;
        configBean.itemListener = myItemDialogListener;
        // The list reference is stored, so later changes the caller makes to that list are seen
        // through the bean.
        configBean.wordsIos = wordsIos;
        configBean.title = title;
        // iOS-style bottom item list
        configBean.type = 7;


        return configBean;
    }

    @Override
    public ConfigBean assignBottomSheetLv(@NonNull Context context, @NonNull CharSequence title, @NonNull List lvDatas, @NonNull CharSequence cancelTxt, MyItemDialogListener myItemDialogListener) {
        ConfigBean configBean = new ConfigBean();
        configBean.context = context;
        configBean.title = title;
        // The raw List is stored as given; its element type is left to whatever code reads
        // lvDatas.
        configBean.lvDatas=lvDatas;
        configBean.bottomTxt = cancelTxt;
        configBean.itemListener = myItemDialogListener;
        // bottom sheet with a list
        configBean.type = 12;

        return configBean;
    }

    public ConfigBean assignBottomSheetRv(@NonNull Context context, @NonNull CharSequence title, @NonNull List<BottomSheetBean> rvDatas, @NonNull CharSequence cancelTxt, MyItemDialogListener myItemDialogListener) {
        ConfigBean configBean = new ConfigBean();
        configBean.context = context;
        configBean.title = title;
        // The recycler view data goes into the same lvDatas field as the list and grid variants,
        // so only the type code tells them apart.
        configBean.lvDatas=rvDatas;
        configBean.bottomTxt = cancelTxt;
        configBean.itemListener = myItemDialogListener;
        // bottom sheet with a recycler view
        configBean.type = 15;

        return configBean;
    }

    @Override
    public ConfigBean assignBottomSheetGv(@NonNull Context context, @NonNull CharSequence title, @NonNull List lvDatas, @NonNull CharSequence cancelTxt, int gridColumns, MyItemDialogListener myItemDialogListener) {
        ConfigBean configBean = new ConfigBean();
        configBean.context = context;
        configBean.title = title;
        configBean.lvDatas=lvDatas;
        configBean.bottomTxt = cancelTxt;
        configBean.itemListener = myItemDialogListener;
        // gridColumns is set only here; the other assign methods leave it at its default.
        configBean.gridColumns = gridColumns;
        // bottom sheet with a grid
        configBean.type = 13;

        return configBean;
    }

}
