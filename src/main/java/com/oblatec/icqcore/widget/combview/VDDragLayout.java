/*
 * Stacks its first two children as full-height pages and scrolls the layout itself between them.
 * onInterceptTouchEvent takes over a vertical drag only once the current page's content can no
 * longer scroll in that direction. onTouchEvent then follows the finger. On release, a Scroller
 * animates to the page chosen by a quarter-height threshold, and computeScroll drives each frame.
 * The page field and the shared downY and lastY values link the two touch methods.
 */
package com.oblatec.icqcore.widget.combview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 上下两页的拖动布局（商品详情“上拉查看图文详情”）：第一页滚到底后继续上拉，超过四分之一屏即翻到第二页，
 * 并通知 {@link ShowNextPageNotifier#onDragNext()}；第二页滚到顶后下拉回到第一页。
 */
public class VDDragLayout extends ViewGroup {

    public interface ShowNextPageNotifier {
        void onDragNext();
    }

    private final Scroller scroller;
    private final int touchSlop;
    private ShowNextPageNotifier nextPageListener;
    /**
     * Either 0 or 1; the matching scroll offset is page times the height.
     */
    private int page;
    private float downY, lastY;
    private boolean dragging;

    public VDDragLayout(Context context) {
        this(context, null);
    }

    public VDDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setNextPageListener(ShowNextPageNotifier listener) {
        this.nextPageListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec), height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // Every child gets exactly the layout's own size, so each page fills the whole area.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            // Child i sits i heights down, so scrollY 0 shows the first page and a scrollY equal
            // to the height shows the second.
            getChildAt(i).layout(0, i * height, r - l, (i + 1) * height);
        }
    }

    /** view 或它的某个子孙在 direction 方向（1 向下看更多，-1 向上）还能滚动 */
    private static boolean canScroll(View view, int direction) {
        // Hidden views are skipped, and the search recurses so that a nested list or scroll view
        // counts.
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With fewer than two pages there is nothing to drag to, so events pass through.
        if (getChildCount() < 2) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Page 0 takes over an upward drag past the touch slop only when the first page
                // cannot scroll further down. Page 1 does the mirror check for a downward drag at
                // its top.
                if (page == 0 && dy < -touchSlop && !canScroll(getChildAt(0), 1)) {
                    dragging = true;
                } else if (page == 1 && dy > touchSlop && !canScroll(getChildAt(1), -1)) {
                    dragging = true;
                }
                // Updated even before interception, so the first intercepted move continues from
                // this point without a jump.
                lastY = ev.getY();
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return super.onTouchEvent(ev);
        }
        int height = getHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                // Claiming DOWN lets later moves reach this view when no child handles the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves by the finger's change since the last event, clamped between 0 and one
                // page height.
                int y = getScrollY() + (int) (lastY - ev.getY());
                scrollTo(0, Math.max(0, Math.min(height, y)));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Example with height 1600: releasing page 0 at scrollY 500 gives moved 500 > 400,
                // so target is 1 and the Scroller runs from 500 to 1600 over 300 ms. Releasing at
                // scrollY 300 springs back to 0.
                int moved = getScrollY() - page * height;
                int target = page;
                if (page == 0 && moved > height / 4) {
                    target = 1;
                } else if (page == 1 && moved < -height / 4) {
                    target = 0;
                }
                scroller.startScroll(0, getScrollY(), 0, target * height - getScrollY(), 300);
                invalidate();
                // Fired only on a change from page 0 to page 1, before page is updated; dragging
                // back gives no callback.
                if (target == 1 && page == 0 && nextPageListener != null) {
                    nextPageListener.onDragNext();
                }
                page = target;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            // Keeps requesting frames until the Scroller reports that it has finished.
            postInvalidate();
        }
    }
}
