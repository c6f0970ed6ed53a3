/*
 * Decides two things for SwipeRefreshLayout: whether the content can still scroll up, by checking
 * the first WebView found anywhere inside, and whether to intercept a drag, by leaving the gesture
 * alone once it turns mostly horizontal.
 */
package com.dalnovan.eq366pt.android.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * SwipeRefreshLayout around a web page: pulling refreshes only while the page is scrolled to its
 * top (the WebView may sit deeper than the direct child), and a sideways drag (a carousel in the
 * page) never starts a refresh.
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean dragSideways;

    public MySwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The one-argument constructor reaches here with null attrs, so the slop is set on every
        // construction path.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean canChildScrollUp() {
        WebView webView = findWebView(this);
        if (webView != null && webView.getVisibility() == View.VISIBLE) {
            // A pull may refresh only when the page cannot scroll further up and its scroll offset
            // is 0. With no visible WebView, the default check on the direct child applies.
            return webView.canScrollVertically(-1) || webView.getScrollY() > 0;
        }
        return super.canChildScrollUp();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                dragSideways = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragSideways) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // With a slop of 16 px, a move of 20 across and 5 down counts as sideways, and
                // later moves are left to the child until the next ACTION_DOWN. A move of 20
                // across and 30 down goes on to the refresh logic.
                if (dx > touchSlop && dx > dy) {
                    dragSideways = true;
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Searches depth-first in child order and returns the first WebView it reaches, so a later or
     * deeper one is never checked.
     */
    private static WebView findWebView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof WebView) {
                return (WebView) child;
            }
            if (child instanceof ViewGroup) {
                WebView found = findWebView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
