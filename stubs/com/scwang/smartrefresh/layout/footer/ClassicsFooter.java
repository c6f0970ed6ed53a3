// Replacement for SmartRefreshLayout (scwang): ClassicsFooter.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * Footer row with a small spinner and a text: "正在加载..." while loading, "没有更多数据了" when there is
 * no more data.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    private final ProgressBar progress;
    private final TextView title;
    private boolean loading;
    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (50 * density));
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(progress);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setPadding((int) (10 * density), 0, 0, 0);
        addView(title);
        update();
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        update();
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        update();
        return true;
    }

    private void update() {
        if (noMoreData) {
            progress.setVisibility(GONE);
            title.setText("没有更多数据了");
        } else if (loading) {
            progress.setVisibility(VISIBLE);
            title.setText("正在加载...");
        } else {
            // The idle state shows text only, whereas the library's ClassicsFooter also shows an
            // arrow image here.
            progress.setVisibility(GONE);
            title.setText("上拉加载更多");
        }
    }
}
