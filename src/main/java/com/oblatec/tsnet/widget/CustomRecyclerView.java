/*
 * Wraps whatever adapter is set in an inner adapter that shows header views first, then the
 * wrapped items, then footer views, as one list. Outer positions become wrapped positions by
 * subtracting the header count. Header and footer rows get reserved view types so they can be told
 * apart from wrapped items. The header and footer lists are the same objects in the view and in
 * the inner adapter, so changing them here changes what the adapter reports without building a new
 * one.
 */
package com.oblatec.tsnet.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.oblatec.icqcore.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

//列表尾巴
//封装了RecyclerView 实现添加头和尾的功能
public class CustomRecyclerView extends RecyclerView {
    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reserved view types the inner adapter returns for header rows, footer rows, and positions
     * beyond the wrapped items.
     */
    private static final int TYPE_HEADER = -101;
    private static final int TYPE_FOOTER = -102;
    private static final int TYPE_UNKNOWN = -103;

    /**
     * These list objects are handed to HeaderFooterAdapter by reference, so edits made through
     * setHeaderView or removeFooterView are seen by it at once.
     */
    private ArrayList<View> headerViews = new ArrayList<>();
    private ArrayList<View> footerViews = new ArrayList<>();
    /**
     * Kept so the remove methods can call notifyDataSetChanged on the adapter the caller supplied;
     * it is null until setAdapter runs.
     */
    private Adapter originalAdapter;
    RecyclerView.Adapter<ViewHolder> headerFooterAdapter;

    public CustomRecyclerView(Context context) {
        this(context, null);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Each call builds a new wrapper, and the adapter must not be null because an observer is
        // registered on it. Example: 10 items with one header and one footer give 12 rows.
        originalAdapter = adapter;
        headerFooterAdapter = new HeaderFooterAdapter(adapter, headerViews, footerViews);
        super.setAdapter(headerFooterAdapter);
        originalAdapter.registerAdapterDataObserver(dataObserver);
    }

    private final AdapterDataObserver dataObserver = new CustomRecyclerObserver(this);


    /**
     * Position layout: [0, h) are headers, [h, h+n) are wrapped items, and [h+n, h+n+f) are
     * footers.
     */
    private class HeaderFooterAdapter extends Adapter<ViewHolder> {
        private List<View> headerViews;
        private List<View> footerViews;
        private Adapter<ViewHolder> wrappedAdapter;

        public HeaderFooterAdapter(Adapter<ViewHolder> _wrappedAdapter, List<View> _headerViews, List<View> _footerViews) {
            wrappedAdapter = _wrappedAdapter;
            footerViews = _footerViews;
            headerViews = _headerViews;
        }

        public int getHeaderCount() {
            return headerViews.size();
        }

        /**
         * Returns the same value as getHeaderCount; getItemId uses it to shift positions.
         */
        public int getHeaderSlotCount() {
            return headerViews.size();
        }

        public boolean isHeaderPosition(int p) {
            return p >= 0 && p < headerViews.size();
        }

        /**
         * Footers occupy the last footerViews.size() positions. With 1 header, 10 items and 1
         * footer the total is 12, so only position 11 is a footer.
         */
        public boolean isFooterPosition(int p) {
            return p < getItemCount() && p >= getItemCount() - footerViews.size();
        }

        /**
         * Each header or footer holder wraps the first view in its list, so only one header view
         * and one footer view are shown; setHeaderView and setFooterView keep each list to a
         * single element.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                return new FixedViewHolder(headerViews.get(0));
            }
            if (viewType == TYPE_FOOTER) {
                return new FixedViewHolder(footerViews.get(0));
            }
            return wrappedAdapter.onCreateViewHolder(parent, viewType);
        }

        /**
         * Header and footer holders keep their fixed views and are not bound. Other positions are
         * shifted back by the header count before the wrapped adapter binds them; with 2 headers,
         * position 5 binds wrapped item 3.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (isHeaderPosition(position)) return;
            if (isFooterPosition(position)) return;
            position -= getHeaderCount();
            int adjCount = wrappedAdapter.getItemCount();
            if (wrappedAdapter != null) {
                if (position < adjCount) {
                    LogUtils.log("rePosition", "rePosition" + "/" + "itemCount=" + position + "/" + adjCount);
                    wrappedAdapter.onBindViewHolder(holder, position);
                }
            }
        }

        /**
         * Returns the wrapped adapter's id for item positions, and -1 for headers and for
         * positions past the wrapped items, which includes footers.
         */
        @Override
        public long getItemId(int position) {
            if (wrappedAdapter != null && position >= getHeaderCount()) {
                int adjPosition = position - getHeaderSlotCount();
                int adapterCount = wrappedAdapter.getItemCount();
                if (adjPosition < adapterCount) {
                    return wrappedAdapter.getItemId(adjPosition);
                }
            }
            return -1;
        }

        @Override
        public int getItemCount() {
            if (wrappedAdapter != null) {
                return getHeaderCount() + footerViews.size() + wrappedAdapter.getItemCount();
            } else {
                return getHeaderCount() + footerViews.size();
            }
        }

        /**
         * Header and footer ranges are tested before the header shift. Any position left beyond
         * the wrapped count gets TYPE_UNKNOWN.
         */
        @Override
        public int getItemViewType(int position) {
            if (isHeaderPosition(position)) {
                return TYPE_HEADER;
            }
            if (isFooterPosition(position)) {
                return TYPE_FOOTER;
            }
            position -= getHeaderCount();
            if (position < wrappedAdapter.getItemCount()) {
                return wrappedAdapter.getItemViewType(position);
            } else {
                return TYPE_UNKNOWN;
            }
        }

        /**
         * Observers, including the one RecyclerView attaches during setAdapter, go on the wrapped
         * adapter and not on this one. The wrapped adapter's notify calls therefore reach the list
         * directly, carrying the wrapped adapter's own positions without the header offset.
         */
        @Override
        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            if (wrappedAdapter != null) {
                wrappedAdapter.registerAdapterDataObserver(observer);
            }
        }

        @Override
        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            if (wrappedAdapter != null) {
                wrappedAdapter.unregisterAdapterDataObserver(observer);
            }
        }

        /**
         * Header and footer holders go to the base Adapter handling, which does nothing. All other
         * holders go to the wrapped adapter.
         */
        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (holder.getItemViewType() == TYPE_HEADER) {
                super.onViewRecycled(holder);
            } else if (holder.getItemViewType() == TYPE_FOOTER) {
                super.onViewRecycled(holder);
            } else {
                wrappedAdapter.onViewRecycled(holder);
            }
        }

        /**
         * Bare holder for a header or footer view, needed because ViewHolder is abstract.
         */
        private class FixedViewHolder extends ViewHolder {

            public FixedViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    public int getHeaderViewCount() {
        return headerViews.size();
    }

    public int getFooterViewCount() {
        return footerViews.size();
    }

    /**
     * Replaces any header with this single view without sending a change notification, so a list
     * that is already attached only picks it up on its next data change.
     */
    public void setHeaderView(View view) {
        headerViews.clear();
        headerViews.add(view);
    }

    public void setFooterView(View view) {
        footerViews.clear();
        footerViews.add(view);
    }

    /**
     * Removes the view from the shared list and notifies through the caller's adapter, whose
     * observers include the list's. It does nothing when there are no footers, and it needs
     * setAdapter to have run first.
     */
    public void removeFooterView(View view) {
        if (footerViews.size() > 0) {
            footerViews.remove(view);
            originalAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Works the same way as removeFooterView, but for the header list.
     */
    public void removeHeaderView(View view) {
        if (headerViews.size() > 0) {
            headerViews.remove(view);
            originalAdapter.notifyDataSetChanged();
        }
    }

}
