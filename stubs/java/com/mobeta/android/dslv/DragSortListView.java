// Stand-in for DragSortListView (com.mobeta.android.dslv): a ListView whose rows can be reordered by dragging —
// long-press a row, move, and release over another row: the DropListener gets drop(from, to). Swiping a row
// sideways across more than half the list's width removes it through the RemoveListener. Written from the callers.
package com.mobeta.android.dslv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class DragSortListView extends ListView {
    public interface DropListener {
        void drop(int from, int to);
    }

    public interface RemoveListener {
        void remove(int which);
    }

    private DropListener dropListener;
    private RemoveListener removeListener;
    private int dragFrom = INVALID_POSITION;
    private int downPosition = INVALID_POSITION;
    private float downX;

    public DragSortListView(Context context) {
        this(context, null);
    }

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (dropListener == null) return false;
                dragFrom = position;
                view.setAlpha(0.5f);
                return true;
            }
        });
    }

    public void setDropListener(DropListener l) {
        dropListener = l;
    }

    public void setRemoveListener(RemoveListener l) {
        removeListener = l;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (dragFrom != INVALID_POSITION) return true;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
        }
        if (dragFrom != INVALID_POSITION) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                int from = dragFrom;
                dragFrom = INVALID_POSITION;
                for (int i = 0; i < getChildCount(); i++) getChildAt(i).setAlpha(1f);
                int to = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (to == INVALID_POSITION) to = ev.getY() < 0 ? 0 : getCount() - 1;
                if (action == MotionEvent.ACTION_UP && to != from && dropListener != null) {
                    dropListener.drop(from, to);
                }
                invalidateViews();
            }
            return true;
        }
        if (action == MotionEvent.ACTION_UP && removeListener != null && downPosition != INVALID_POSITION
                && Math.abs(ev.getX() - downX) > getWidth() / 2f) {
            int which = downPosition;
            downPosition = INVALID_POSITION;
            removeListener.remove(which);
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
