/*
 * Wraps an adapter implementing StickyGridHeadersSimpleAdapter in an inner adapter that lays items
 * out with a full header row before each group. GridView then renders that flat list of cells. The
 * cell list depends on the column count, so setNumColumns and data changes in the wrapped adapter
 * rebuild it. After normal drawing, the header of the group at the first visible cell is drawn
 * again at the top while sticky headers are on. Any other adapter goes to GridView unchanged.
 */
package com.oblatec.icqcore.widget.gridview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组网格：适配器是 {@link StickyGridHeadersSimpleAdapter} 时，每组条目前插入一整行作为组标题
 * （标题占本行第一格，其余格留空），组末不足一行的补空格。标题吸顶时，当前组的标题画在网格顶部。
 */
public class StickyGridHeadersGridView extends GridView {
    private boolean areHeadersSticky = true;
    private int requestedColumns = 1;
    private HeadersAdapter wrapper;
    private View stickyHeader;

    public StickyGridHeadersGridView(Context context) {
        super(context);
    }

    public StickyGridHeadersGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAreHeadersSticky(boolean sticky) {
        areHeadersSticky = sticky;
        invalidate();
    }

    @Override
    public void setNumColumns(int numColumns) {
        requestedColumns = numColumns;
        super.setNumColumns(numColumns);
        if (wrapper != null) {
            // Header rows and fillers are placed by column count, so the cells are rebuilt.
            wrapper.rebuild();
        }
    }

    /**
     * Cell layout needs a positive count: the grid's own count if positive, else the requested
     * one, and at least 1.
     */
    private int columns() {
        int n = getNumColumns();
        return n > 0 ? n : Math.max(1, requestedColumns);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Only adapters with headers are wrapped; wrapper stays null for others, which turns off
        // sticky drawing.
        wrapper = adapter instanceof StickyGridHeadersSimpleAdapter
                ? new HeadersAdapter((StickyGridHeadersSimpleAdapter) adapter) : null;
        super.setAdapter(wrapper != null ? wrapper : adapter);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Nothing is drawn when sticky mode is off, there is no wrapper, or there are no cells or
        // child views.
        if (!areHeadersSticky || wrapper == null || getChildCount() == 0 || wrapper.getCount() == 0) {
            return;
        }
        // The item position stored in the first visible cell picks the group whose header is
        // drawn.
        int original = wrapper.originalPosition(getFirstVisiblePosition());
        if (original < 0) {
            return;
        }
        // The previous sticky view is passed back as convertView so the adapter can reuse it.
        stickyHeader = wrapper.adapter.getHeaderView(original, stickyHeader, this);
        // Measured at the grid's exact width with free height, then laid out at the top edge and
        // drawn over the cells.
        stickyHeader.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        stickyHeader.layout(0, 0, getWidth(), stickyHeader.getMeasuredHeight());
        stickyHeader.draw(canvas);
    }

    /** 把原适配器的条目排成带标题行的网格 */
    private final class HeadersAdapter extends BaseAdapter {
        /**
         * Cell kinds; header and filler double as their own view types, while item types are
         * shifted past them. Each cell is {kind, item position}, and that position is the cell's
         * item, its group's first item, or, for fillers padding the row before a new header, the
         * previous group's last item.
         */
        private static final int TYPE_HEADER = 0, TYPE_FILLER = 1, TYPE_ITEM = 2;
        final StickyGridHeadersSimpleAdapter adapter;
        /** 每格对应：>=0 原条目位置；否则 -(组首条目位置)-1，并按 kinds 区分标题/空格 */
        private final List<int[]> cells = new ArrayList<int[]>();

        HeadersAdapter(StickyGridHeadersSimpleAdapter adapter) {
            this.adapter = adapter;
            // Any change in the wrapped data rebuilds the cells and notifies the grid.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    rebuild();
                }

                @Override
                public void onInvalidated() {
                    rebuild();
                }
            });
            build();
        }

        private void build() {
            cells.clear();
            int cols = columns();
            for (int i = 0; i < adapter.getCount(); i++) {
                // A group starts at item 0 or where the header id changes. With 3 columns, group A
                // = items 0-1 and B = items 2-5 give header, filler, filler, 0, 1, filler, header,
                // filler, filler, 2, 3, 4, 5: 13 cells.
                if (i == 0 || adapter.getHeaderId(i) != adapter.getHeaderId(i - 1)) {
                    // Pads the previous group's last row so the header begins a new row.
                    while (cells.size() % cols != 0) {
                        cells.add(new int[]{TYPE_FILLER, i - 1});
                    }
                    cells.add(new int[]{TYPE_HEADER, i});
                    // The header takes the row's first column and fillers take the rest.
                    for (int c = 1; c < cols; c++) {
                        cells.add(new int[]{TYPE_FILLER, i});
                    }
                }
                cells.add(new int[]{TYPE_ITEM, i});
            }
        }

        void rebuild() {
            build();
            notifyDataSetChanged();
        }

        int originalPosition(int position) {
            return position >= 0 && position < cells.size() ? cells.get(position)[1] : -1;
        }

        @Override
        public int getCount() {
            return cells.size();
        }

        @Override
        public Object getItem(int position) {
            int original = originalPosition(position);
            return original < 0 ? null : adapter.getItem(original);
        }

        @Override
        public long getItemId(int position) {
            int original = originalPosition(position);
            return original < 0 ? -1 : adapter.getItemId(original);
        }

        @Override
        public boolean isEnabled(int position) {
            // Only real items can be clicked or selected; headers and fillers never can.
            return cells.get(position)[0] == TYPE_ITEM && adapter.isEnabled(cells.get(position)[1]);
        }

        @Override
        public boolean areAllItemsEnabled() {
            // False makes the grid ask isEnabled for each position.
            return false;
        }

        @Override
        public int getViewTypeCount() {
            // Adds the header and filler types to the wrapped types, which getItemViewType shifts
            // by 2 so they never collide.
            return adapter.getViewTypeCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            int[] cell = cells.get(position);
            return cell[0] == TYPE_ITEM ? adapter.getItemViewType(cell[1]) + 2 : cell[0];
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int[] cell = cells.get(position);
            if (cell[0] == TYPE_ITEM) {
                return adapter.getView(cell[1], convertView, parent);
            }
            if (cell[0] == TYPE_HEADER) {
                return adapter.getHeaderView(cell[1], convertView, parent);
            }
            // Fillers are plain empty views, reused when the grid hands one back for the filler
            // type.
            View filler = convertView != null ? convertView : new View(parent.getContext());
            filler.setMinimumHeight(1);
            return filler;
        }
    }
}
