/*
 * Draws a vertical list of strings as a wheel whose centre row is the choice, with totalScrollY as
 * the pixel offset from initPosition. Dragging changes the offset directly. On release, unless the
 * gesture detector handled the event, smoothScroll animates to the nearest row. Animations run on
 * one background thread shared by all wheels and post to a main-thread Handler, which redraws or
 * reports the final row; onDraw reports each new centre row through selecting.
 */
package com.oblatec.icqcore.widget.wheelView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * 滚轮选择器：竖直滚动的一列文字，中间一行为选中项。拖动跟手，甩动有惯性（{@link InertiaTimerTask}），
 * 停下时对齐到最近的一项并通过 {@link OnSelectListener#endSelect} 报告；滚动经过的项通过 selecting 报告。
 */
public class WheelView extends View {
    static final int MSG_INVALIDATE = 1000;
    static final int MSG_SMOOTH_SCROLL = 2000;
    static final int MSG_SELECTED = 3000;

    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }

    ArrayList<String> items = new ArrayList<String>();
    boolean isLoop;
    float lineSpacingMultiplier = 2.0f;
    int maxTextHeight;
    int initPosition;
    /**
     * Pixel offset, positive once the list has moved up; row n after initPosition is centred at n
     * times the row height.
     */
    int totalScrollY;
    private int itemsVisible = 7;
    private int selectedItem = -1;
    private float textSize;
    private OnSelectListener listener;
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintLine = new Paint();
    private final GestureDetector gestureDetector;
    /**
     * One daemon thread serves all wheels, so their animation tasks run one at a time.
     */
    private static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "WheelView");
            t.setDaemon(true);
            return t;
        }
    });
    private ScheduledFuture<?> future;
    private float previousY;

    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INVALIDATE:
                    invalidate();
                    break;
                case MSG_SMOOTH_SCROLL:
                    smoothScroll();
                    break;
                case MSG_SELECTED:
                    int index = getSelectedItem();
                    if (listener != null && index >= 0 && index < items.size()) {
                        listener.endSelect(index, items.get(index));
                    }
                    break;
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new WheelViewGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        paintCenter.setColor(Color.rgb(0x31, 0x31, 0x31));
        paintOuter.setColor(Color.rgb(0xAF, 0xAF, 0xAF));
        paintLine.setColor(Color.rgb(0xD5, 0xD5, 0xD5));
        setTextSize(16);
    }

    public void setTextSize(int sp) {
        textSize = sp * getResources().getDisplayMetrics().scaledDensity;
        paintCenter.setTextSize(textSize);
        paintOuter.setTextSize(textSize);
        Rect rect = new Rect();
        // The bounds of a fixed two-character sample set maxTextHeight, floored at 1 so the row
        // height never reaches zero.
        paintCenter.getTextBounds("\u661f\u671f", 0, 2, rect);
        maxTextHeight = Math.max(1, rect.height());
        requestLayout();
    }

    public void setItems(ArrayList<String> items) {
        // A null list becomes empty; scroll and selectedItem reset so the new centre item is
        // reported on the next draw.
        this.items = items == null ? new ArrayList<String>() : items;
        totalScrollY = 0;
        selectedItem = -1;
        invalidate();
    }

    public void setInitPosition(int initPosition) {
        this.initPosition = Math.max(0, initPosition);
        totalScrollY = 0;
        invalidate();
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /** 当前位于中间一行的项的位置 */
    public int getSelectedItem() {
        // Rounds to the nearest row: 40 px rows and offset 65 give floor(1.625 + 0.5) = 2, so
        // initPosition 3 yields 5. Without looping, the result is clamped into the list.
        int index = indexAt((int) Math.floor(totalScrollY / itemHeight() + 0.5f));
        return isLoop ? index : Math.max(0, Math.min(items.size() - 1, index));
    }

    private float itemHeight() {
        return lineSpacingMultiplier * maxTextHeight;
    }

    void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /** 以给定的甩动速度惯性滚动 */
    void scrollBy(float velocityY) {
        cancelFuture();
        // Repeats every 10 ms from now until cancelled; the earlier animation is stopped first.
        future = executor.scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0, 10, TimeUnit.MILLISECONDS);
    }

    /** 对齐到最近的一项，停下后报告选中 */
    void smoothScroll() {
        cancelFuture();
        final int itemHeight = (int) itemHeight();
        if (itemHeight <= 0) {
            return;
        }
        // Offset within the row, kept in [0, row) even when the scroll is negative: -10 with 40 px
        // rows gives 30, which is past half, so the wheel moves +10; an offset of 15 moves back
        // -15.
        int offset = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
        final int distance = offset > itemHeight / 2 ? itemHeight - offset : -offset;
        future = executor.scheduleWithFixedDelay(new Runnable() {
            int remaining = distance;

            @Override
            public void run() {
                // Each tick moves a fifth of what is left, truncated, and at most 2 px once that
                // is zero, so remaining ends exactly at 0: 10, 8, 7, 6, 5, 4, 2, 0.
                int step = (int) (remaining * 0.2f);
                if (step == 0) {
                    step = remaining > 0 ? Math.min(remaining, 2) : Math.max(remaining, -2);
                }
                totalScrollY += step;
                remaining -= step;
                handler.sendEmptyMessage(MSG_INVALIDATE);
                if (remaining == 0) {
                    // Cancels from inside its own run, then has the main thread report the centred
                    // row.
                    cancelFuture();
                    handler.sendEmptyMessage(MSG_SELECTED);
                }
            }
        }, 0, 10, TimeUnit.MILLISECONDS);
    }

    private int indexAt(int offsetItems) {
        int size = items.size();
        int index = initPosition + offsetItems;
        if (isLoop) {
            // Wraps both ways: five items and index -2 give 3, and an empty list gives -1. Without
            // looping, callers clamp or skip an out-of-range index.
            return size == 0 ? -1 : ((index % size) + size) % size;
        }
        return index;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisible);
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float itemHeight = itemHeight();
        // change is the row offset rounded to nearest; shift is the leftover, from minus half a
        // row up to under plus half a row, that slides every drawn row.
        int change = (int) Math.floor(totalScrollY / itemHeight + 0.5f);
        int current = getSelectedItem();
        if (current != selectedItem) {
            selectedItem = current;
            if (listener != null) {
                listener.selecting(current, items.get(current));
            }
        }
        float center = getHeight() / 2f;
        float shift = totalScrollY - change * itemHeight;
        canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, paintLine);
        canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, paintLine);
        // Seven visible rows draw offsets -4 to 4, one extra row on each side for rows sliding in
        // at the edges.
        int half = itemsVisible / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = indexAt(change + i);
            if (index < 0 || index >= items.size()) {
                continue;
            }
            String text = items.get(index);
            Paint paint = i == 0 ? paintCenter : paintOuter;
            float x = (getWidth() - paint.measureText(text)) / 2;
            float y = center + i * itemHeight - shift + maxTextHeight / 2f;
            canvas.drawText(text, x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector first; its answer on release decides whether to snap.
        boolean fling = gestureDetector.onTouchEvent(event);
        float itemHeight = itemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                previousY = event.getRawY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen Y: the finger moving up makes dy positive and brings later items to
                // the centre.
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                totalScrollY += (int) dy;
                if (!isLoop) {
                    // Held between item 0 centred and the last item centred: initPosition 2, five
                    // items and 40 px rows give -80 to 80.
                    int top = (int) (-initPosition * itemHeight);
                    int bottom = (int) ((items.size() - 1 - initPosition) * itemHeight);
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            default:
                // Release, cancel and other actions snap to the nearest row unless the detector
                // reported the event as handled.
                if (!fling) {
                    smoothScroll();
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops any animation so the shared thread stops changing this view once it is detached.
        cancelFuture();
        super.onDetachedFromWindow();
    }
}
