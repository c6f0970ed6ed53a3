// Replacement for RollViewPager (com.jude.rollviewpager): an auto-playing banner pager.
package com.jude.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.jude.rollviewpager.hintview.ColorPointHintView;

/**
 * A ViewPager with a page indicator at the bottom that moves to the next page every
 * {@value #PLAY_DELAY_MS} ms while it has more than one page (from the last page back to the first).
 * Play (re)starts whenever an adapter is set or its data changes; {@link #pause()} stops it. A
 * finger on the pager holds play; a tap reports the shown page to the {@link OnItemClickListener}.
 */
public class RollPagerView extends RelativeLayout {

    /**
     * The delay is fixed here, while the library's setPlayDelay can change it.
     */
    private static final int PLAY_DELAY_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ViewPager viewPager;
    private View hintView;
    private PagerAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private GestureDetector gestureDetector;
    private boolean playing;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getCount();
            if (!playing || count <= 1) {
                return;
            }
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            handler.postDelayed(this, PLAY_DELAY_MS);
        }
    };

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView != null) {
                    ((HintView) hintView).setCurrent(position);
                }
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onItemClickListener != null && adapter != null && adapter.getCount() > 0) {
                    onItemClickListener.onItemClick(viewPager.getCurrentItem());
                }
                return false;
            }
        });
        setHintView(new ColorPointHintView(context, Color.WHITE, Color.parseColor("#88FFFFFF")));
    }

    /** Shows the adapter's pages; may be called again with the same adapter after its data changed. */
    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        dataChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Replaces the page indicator; the hint must be a View. */
    public void setHintView(HintView hint) {
        if (hintView != null) {
            removeView(hintView);
        }
        hintView = (View) hint;
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(hintView, lp);
        initHint();
    }

    /** Stops auto-play. */
    public void pause() {
        // This stub has no resume(), unlike the library; once paused, play starts again only
        // through setAdapter or a data change on the adapter.
        playing = false;
        handler.removeCallbacks(nextPage);
    }

    private void dataChanged() {
        initHint();
        playing = true;
        schedule();
    }

    private void initHint() {
        HintView hint = (HintView) hintView;
        hint.initView(adapter == null ? 0 : adapter.getCount(), Gravity.CENTER_HORIZONTAL);
        hint.setCurrent(viewPager.getCurrentItem());
    }

    private void schedule() {
        handler.removeCallbacks(nextPage);
        if (playing && adapter != null && adapter.getCount() > 1) {
            handler.postDelayed(nextPage, PLAY_DELAY_MS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(nextPage);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}
