/*
 * ListView that lets its parent intercept touches again whenever vertical over-scrolling is
 * clamped at its top or bottom edge, so an enclosing VDDragLayout can take over the drag.
 */
package com.oblatec.icqcore.widget.combview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * {@link VDDragLayout} 第二页里的列表：滚到顶后再下拉时交给 VDDragLayout 翻回第一页。
 */
public class VDListView extends ListView {

    public VDListView(Context context) {
        super(context);
    }

    public VDListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (clampedY && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
    }
}
