/*
 * A full-width popup that wraps its content's height, built from a layout holding a close icon and
 * two buttons. Clicks on any of the three go to one registered listener. A touch released above
 * the inner pop layout dismisses the window.
 */
package com.dalnovan.eq366pt.android.widget.pop;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dalnovan.eq366pt.android.R;

/**
 * pop弹框
 */

public class CustomPopupWindow2 extends PopupWindow implements View.OnClickListener{
    private View mPopView;
    private Button btnCancel;
    private Button btnTakePhoto;
    private Button btnSelect;
    private OnItem2ClickListener mListener;
    private ImageView ivClose;
    private Button btCancel;
    private Button btSure;

    /**
     * init must run before setPopupWindow, because setPopupWindow installs mPopView as the
     * content. The three views found by init must also exist before the listeners below are
     * attached.
     */
    public  CustomPopupWindow2(Context context) {
        super(context);
        init(context);
        setPopupWindow();

        ivClose.setOnClickListener(this);
        btCancel.setOnClickListener(this);
        btSure.setOnClickListener(this);

    }

    private void init(Context context){
         mPopView = LayoutInflater.from(context).inflate(R.layout.custom_no_order_pop, null);
         ivClose = (ImageView)mPopView.findViewById(R.id.iv_close);
         btCancel = (Button)mPopView.findViewById(R.id.bt_closed);
         btSure = (Button)mPopView.findViewById(R.id.bt_sure);
    }

    /**
     * 设置窗口的相关属性
     */
    @SuppressLint("InlinedApi")
    private void setPopupWindow() {
        this.setContentView(mPopView);// 设置View
        this.setWidth(ActionBar.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        this.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的高
        this.setFocusable(true);// 设置弹出窗口可获取焦点
        this.setAnimationStyle(R.style.mypopwindow_anim_style);// 设置动画
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置背景透明
        // Taps on the dimmed area above the panel close the popup. For example, a release at y=100
        // with the panel's top at 300 dismisses it, while a release at y=350 does nothing.
        mPopView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = mPopView.findViewById(R.id.id_pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the root view, whether or not it caused a
                // dismissal.
                return true;
            }
        });
    }

    /**
     * 监听点击，设置接口
     * @param v
     */
    @Override
    public void onClick(View v){
        // With no listener set, clicks are ignored. The listener gets the clicked View and can
        // tell the icon and buttons apart by id.
        if (mListener != null){
            mListener.setOnItem2Click(v);
        }
    }

    public interface OnItem2ClickListener{
        //自定义点击接口
        void setOnItem2Click(View v);
    }

    /**
     * 绑定 接口变量
     * @param listener
     */
    public void setOnItem2ClickListener(OnItem2ClickListener listener){
        // Only one listener is held; a later call replaces the earlier one.
        this.mListener = listener;
    }
}
