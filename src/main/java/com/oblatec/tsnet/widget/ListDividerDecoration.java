/*
 * Spaces RecyclerView items with the theme's list divider drawable. getItemOffsets reserves room
 * to the right of and below each item, leaving out the bottom in the last row and the right side
 * in the last column. onDraw paints the drawable into those gaps. Only grid and staggered grid
 * managers get the row and column checks; any other manager gets -1 as its span count and full
 * offsets for every item.
 */
package com.oblatec.tsnet.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * Staggered方格之间添加间隔
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    /**
     * Read once in the constructor. The theme must supply a drawable for android:listDivider,
     * because every later step dereferences divider.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public ListDividerDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Both strips are painted for every attached child, including those in the last row or
        // column; only the reserved offsets depend on position.
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }

    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {

            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();

        }
        // Stays -1 for any other layout manager, such as a linear one; the callers use it only
        // inside their grid and staggered branches.
        return spanCount;
    }

    /**
     * Each strip runs under the child from its left margin edge to its right margin edge, plus one
     * divider width, so it also fills the corner where it meets the vertical strip.
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin
                    + divider.getIntrinsicWidth();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * Each strip is one divider width wide and sits right of the child, spanning its height
     * including the top and bottom margins.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }

    }

    /**
     * For grids and vertical staggered grids, a position ends a column when pos + 1 is a multiple
     * of spanCount; with 3 spans that is 2, 5, 8. For horizontal staggered grids the count is
     * rounded down: 10 items and 3 spans gives 9, so position 9.
     */
    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount,
                                 int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {

            if ((pos + 1) % spanCount == 0)// 如果是最后一列，则不需要绘制右边
            {
                return true;
            }

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {

            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();

            if (orientation == StaggeredGridLayoutManager.VERTICAL) {

                if ((pos + 1) % spanCount == 0)// 如果是最后一列，则不需要绘制右边
                {
                    return true;
                }

            } else {
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount)// 如果是最后一列，则不需要绘制右边
                    return true;
            }

        }
        return false;
    }



    /**
     * The two rules of isLastColumn, swapped. Grids and vertical staggered grids treat positions
     * past the last full row as the last row (10 items, 3 spans: position 9); horizontal staggered
     * grids use the pos + 1 multiple rule.
     */
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount,
                              int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {

            childCount = childCount - childCount % spanCount;

            if (pos >= childCount)// 如果是最后一行，则不需要绘制底部
                return true;

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {

            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();

            // StaggeredGridLayoutManager
            // 且纵向滚动
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {

                childCount = childCount - childCount % spanCount;

                if (pos >= childCount)// 如果是最后一行，则不需要绘制底部
                    return true;

            } else
            // StaggeredGridLayoutManager 横向滚动
            {

                if ((pos + 1) % spanCount == 0)// 如果是最后一行，则不需要绘制底部
                {
                    return true;
                }
            }

        }

        return false;

    }

    /**
     * The item total comes from the adapter, so one must be attached. The last-row check runs
     * first: in a 3-span grid of 10 items, position 9 gets only a right offset, and position 5
     * only a bottom one.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        int spanCount = getSpanCount(parent);
        int childCount = parent.getAdapter().getItemCount();

        if (isLastRow(parent, itemPosition, spanCount, childCount))// 如果是最后一行，则不需要绘制底部
        {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);

        } else if (isLastColumn(parent, itemPosition, spanCount,
                childCount))// 如果是最后一列，则不需要绘制右边
        {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());

        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(),
                    divider.getIntrinsicHeight());
        }
    }

}
