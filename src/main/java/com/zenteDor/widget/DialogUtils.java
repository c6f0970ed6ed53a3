/*
 * Builds Android alert dialogs from either string resource ids or plain strings, and creates
 * unshown progress dialogs, a themed custom-view dialog and popup windows. Each int overload
 * resolves its ids with context.getString and hands off to the String overload with the same
 * shape, which fills an AlertDialog.Builder and shows the dialog at once without returning it.
 * Button labels default to R.string.yes and R.string.cancel unless labels are passed in. Only the
 * top-dialog methods need an instance, which keeps its last shown dialog in topDialog so
 * hidenTopDialog can close it.
 */
package com.zenteDor.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zenteDor.R;

public class DialogUtils
{
    public static void showDialog(Context context, int msg)
    {
        // A null listener still adds the positive button; an AlertDialog button with no listener
        // just dismisses the dialog when tapped.
        showDialog(context, msg, null);
    }

    public static void showDialog(Context context, String msg)
    {
        showDialog(context, msg, null);
    }

    public static void showDialog(Context context, int msg, OnClickListener onClickListener)
    {
        // msg is a string resource id, so an id that does not exist makes getString throw
        // Resources.NotFoundException before any dialog is built.
        showDialog(context, context.getString(msg), onClickListener);
    }

    public static void showDialog(Context context, String msg, OnClickListener onClickListener)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(msg);
        builder.setPositiveButton(context.getString(R.string.yes), onClickListener);
        // The dialog is shown but not returned, so only its buttons or the back key can close it.
        builder.create().show();
    }

    public static void showDialog(Context context, int msgResId, OnClickListener positiveButtonClick,
            OnClickListener negativeButtonClick)
    {
        showDialog(context, context.getString(msgResId), positiveButtonClick, negativeButtonClick);
    }

    public static void showDialog(Context context, String msg, OnClickListener positiveButtonClick,
            OnClickListener negativeButtonClick)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(msg);
        builder.setPositiveButton(context.getString(R.string.yes), positiveButtonClick);
        builder.setNegativeButton(context.getString(R.string.cancel), negativeButtonClick);
        // Two buttons are added here, with a negative button labelled from R.string.cancel next to
        // the positive one.
        builder.create().show();
    }

    public static void showDialog(Context context, int titleId, int msgResId,
            OnClickListener positiveButtonClick, OnClickListener negativeButtonClick)
    {
        showDialog(context, context.getString(titleId), context.getString(msgResId), positiveButtonClick, negativeButtonClick);
    }

    public static void showDialog(Context context, String title, String msg,
            OnClickListener positiveButtonClick, OnClickListener negativeButtonClick)
    {
        // The title is set only in this overload and the two that pass custom button labels.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(msg).setTitle(title);
        builder.setPositiveButton(context.getString(R.string.yes), positiveButtonClick);
        builder.setNegativeButton(context.getString(R.string.cancel), negativeButtonClick);
        builder.create().show();
    }

    public static void showDialog(Context context, int title, int msg, int yesBtnStr, int noBtnStr,
            OnClickListener positiveButtonClick, OnClickListener negativeButtonClick)
    {
        showDialog(context, context.getString(title), context.getString(msg), context.getString(yesBtnStr), context.getString(noBtnStr),
                positiveButtonClick, negativeButtonClick);
    }

    public static void showDialog(Context context, String title, String msg, String yesBtnStr, String noBtnStr,
            OnClickListener positiveButtonClick, OnClickListener negativeButtonClick)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(msg).setTitle(title);
        // The caller's labels are used as given, so no string resource lookup happens in this
        // overload.
        builder.setPositiveButton(yesBtnStr, positiveButtonClick);
        builder.setNegativeButton(noBtnStr, negativeButtonClick);
        builder.create().show();
    }

    /**
     * 提示对话框
     *
     * @param context
     * @param msg
     * @param sureBtn
     * @param noBtnStr
     * @param positiveButtonClick
     */
    public static void showDialog(Context context, String msg, int sureBtn, int noBtnStr, OnClickListener positiveButtonClick,
            OnClickListener negativeButtonClick)
    {
        // The message here is a plain string while the two button labels are resource ids, so this
        // overload mixes both kinds.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(msg);
        builder.setPositiveButton(context.getString(sureBtn), positiveButtonClick);
        builder.setNegativeButton(context.getString(noBtnStr), negativeButtonClick);
        builder.create().show();
    }

    /**
     * 提示对话框
     *
     * @param context
     * @param msg
     * @param sureBtn
     * @param noBtnStr
     * @param positiveButtonClick
     */
    public static void showDialog(Context context, String msg, String sureBtn, String noBtnStr,
            OnClickListener positiveButtonClick, OnClickListener negativeButtonClick)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(msg);
        builder.setPositiveButton(sureBtn, positiveButtonClick);
        builder.setNegativeButton(noBtnStr, negativeButtonClick);
        builder.create().show();
    }

    public static ProgressDialog getCannotTouchDialog(Context context)
    {
        return getCannotTouchDialog(context, null);
    }

    public static ProgressDialog getCannotTouchDialog(Context context, int stringId)
    {
        return getCannotTouchDialog(context, context.getString(stringId));
    }

    public static ProgressDialog getCannotTouchDialog(Context context, String msg)
    {
        // The dialog is built but not shown; the caller must call show() and later dismiss() on
        // the returned object.
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        // Back-key cancelling and outside-tap cancelling are both off, so only code calling
        // dismiss() can close this dialog.
        progressDialog.setCanceledOnTouchOutside(false);
        // A null message leaves the message unset, which is what the no-argument overload relies
        // on.
        if (msg != null) progressDialog.setMessage(msg);
        return progressDialog;
    }

    //显示自定义的dialog，带viewgroup全局的属性
    public static Dialog showCustomDialog(Context context, View viewgroup)
    {
        // The dialog uses the R.style.dialog theme; it is shown before being returned so the
        // caller can dismiss it later.
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(viewgroup);
        dialog.show();
        return dialog;

    }

    public static PopupWindow getPopupWhindow(Context context, View viewGroup) {
        // Both dimensions wrap the content view's own measured size.
        return getPopupWhindow(context, viewGroup, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static PopupWindow getPopupWhindow(Context mContext,View content, int with, int h) {
        // The constructor passes false for focus, but setFocusable(true) below overrides it before
        // the window is returned.
        PopupWindow lt_popuwindow = new PopupWindow(content, with, h, false);
        // A background drawable is set so that, together with outside-touchable, taps outside the
        // popup can dismiss it on platform releases that need a background for this.
        lt_popuwindow.setBackgroundDrawable(new BitmapDrawable(mContext.getResources()));
        lt_popuwindow.setOutsideTouchable(true);
        lt_popuwindow.setFocusable(true);
        return lt_popuwindow;

    }

    /**
     * Holds only the dialog from the most recent showTopDialog call on this instance; each new
     * call overwrites it.
     */
    AlertDialog topDialog;
    public void showTopDialog(Context context, String msg) {
        showTopDialog(context, msg, null);
    }

    public void showTopDialog(Context context, String msg, OnClickListener onClickListener)
    {
        // The dialog has a message and a fixed title but no buttons, so it is closed through
        // hidenTopDialog.
        topDialog = new AlertDialog.Builder(context)
                .setMessage(msg)
                .create();
        topDialog.setTitle("位置权限使用说明：");
        Window dialogWindow = topDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.TOP);//可以设置显示的位置
        lp.y = 0;
        topDialog.show();
    }
    public void hidenTopDialog() {
        // Call only after showTopDialog on this same instance, since topDialog is null until then.
        topDialog.dismiss();
    }
}
