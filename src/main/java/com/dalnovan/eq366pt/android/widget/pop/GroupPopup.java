/*
 * Shows a centred, full-screen popup listing group-buying rule details in a RecyclerView, with the
 * host activity dimmed to half alpha behind it. showPopup builds a new window and views on every
 * call, then wires the adapter. Picking a row dismisses the popup and passes the row position to
 * the DataCallBack. The context must be an Activity because backgroundAlpha casts it, and
 * canclePopwindow and getPopShowing need showPopup to have created the window first.
 */
package com.dalnovan.eq366pt.android.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.demand.StartGroupAdapter;
import com.dalnovan.eq366pt.android.callback.DataCallBack;
import com.dalnovan.eq366pt.android.modle.GoodMarketBean;

import java.util.List;

/**
 * 创建拼团 pop 框框
 */

public class GroupPopup implements View.OnClickListener {
    ImageView ivGroupClose;
    RecyclerView rvGroup;
    private PopupWindow mPopupWindow;
    private Context mContext;
    private List<GoodMarketBean.ReturndataBean.GrouponRuleBean.DetailBean> mList;
    private StartGroupAdapter mAdapter;
    private DataCallBack mCallBack;

    /**
     * Only stores the context and list; no view is built until showPopup.
     */
    public GroupPopup(Context context, List<GoodMarketBean.ReturndataBean.GrouponRuleBean.DetailBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * The popup is dismissed before the callback fires, so the dismiss listener has already
     * restored full alpha when the caller reacts. setCallBack must have been called before a row
     * is picked.
     */
    private void onGroupItemSelected(int position) {
        canclePopwindow();
        mCallBack.getDataCallBack(position);
    }

    private void restoreBackgroundAlpha() {
        backgroundAlpha(1f);
    }

    private void initData() {
        mAdapter = new StartGroupAdapter(mContext);
        mAdapter.setList(mList);
        rvGroup.setAdapter(mAdapter);
        rvGroup.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter reports the chosen row's position, which is forwarded unchanged.
        mAdapter.setGroupInterface(position -> {
            onGroupItemSelected(position);
        });
    }

    /**
     * The alpha applies to the whole activity window: 0.5 dims it behind the popup and 1 restores
     * it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public void canclePopwindow() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public boolean getPopShowing() {
        return mPopupWindow.isShowing();
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is handled here; row taps come through the adapter interface.
        switch (v.getId()) {
            case R.id.img_group_close:
                canclePopwindow();
                break;
        }
    }

    public void setCallBack(DataCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * 展示pop
     *
     * @param view
     */
    public void showPopup(View view) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_group, null);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        ivGroupClose = (ImageView) contentView.findViewById(R.id.img_group_close);
        rvGroup = (RecyclerView) contentView.findViewById(R.id.rv_group);
        // The activity is dimmed before the window appears and stays dimmed until a dismissal runs
        // restoreBackgroundAlpha.
        backgroundAlpha(0.5f);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        ivGroupClose.setOnClickListener(this);
        // Every dismissal path, whether the close icon, a row pick or a touch outside, runs this
        // listener, so the dimming is always undone.
        mPopupWindow.setOnDismissListener(() -> restoreBackgroundAlpha());
        // Must follow the findViewById calls, since initData uses rvGroup.
        initData();
    }
}
