// Stand-in for cjj's MaterialRefreshLayout (com.cjj): a FrameLayout around one scrolling child that turns a
// downward drag at the top into onRefresh and, with load-more on, an upward drag at the bottom into
// onRefreshLoadMore, until finishRefresh()/finishRefreshLoadMore() end the gesture. Draws no wave or progress.
// Written from the app's callers.
package com.cjj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class MaterialRefreshLayout extends FrameLayout {
    private MaterialRefreshListener listener;
    private boolean loadMore;
    private boolean overLay;
    private boolean waveShow;
    private int waveColor;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    private final int touchSlop;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setIsOverLay(boolean overLay) {
        this.overLay = overLay;
    }

    public void setWaveShow(boolean waveShow) {
        this.waveShow = waveShow;
    }

    public void setWaveColor(int waveColor) {
        this.waveColor = waveColor;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** Re-lays out the content after the child's size changed. */
    public void updateLayout() {
        requestLayout();
    }

    /** Starts a refresh as if the user had pulled down. */
    public void autoRefresh() {
        startRefresh();
    }

    /** Starts loading the next page as if the user had pulled up (only with load-more on). */
    public void autoRefreshLoadMore() {
        startLoadMore();
    }

    public void finishRefresh() {
        if (refreshing) {
            refreshing = false;
            if (listener != null) listener.onfinish();
        }
    }

    public void finishRefreshLoadMore() {
        if (loadingMore) {
            loadingMore = false;
            if (listener != null) listener.onfinish();
        }
    }

    private void startRefresh() {
        if (refreshing || loadingMore) return;
        refreshing = true;
        if (listener != null) listener.onRefresh(this);
    }

    private void startLoadMore() {
        if (!loadMore || refreshing || loadingMore) return;
        loadingMore = true;
        if (listener != null) listener.onRefreshLoadMore(this);
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View child = content();
                if (child == null) break;
                if (dy > touchSlop && !child.canScrollVertically(-1)) return true;
                if (dy < -touchSlop && loadMore && !child.canScrollVertically(1)) return true;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (dy > touchSlop) startRefresh();
                else if (dy < -touchSlop) startLoadMore();
                return true;
            case MotionEvent.ACTION_MOVE:
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
