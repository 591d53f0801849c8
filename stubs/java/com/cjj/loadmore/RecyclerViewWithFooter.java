// Stand-in for cjj's com.cjj.loadmore.RecyclerViewWithFooter: a RecyclerView that shows a footer row (FootItem)
// in a loading, end or empty state below the app's adapter, and calls its OnLoadMoreListener when the list is
// scrolled to the last item while more can be loaded. getAdapter() returns the app's own adapter.
// Written from the app's callers.
package com.cjj.loadmore;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerViewWithFooter extends RecyclerView {
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 7;

    private Adapter inner;
    private final FooterAdapter wrapper = new FooterAdapter();
    private FootItem footItem;
    private OnLoadMoreListener loadMoreListener;
    private int state = FootItem.STATE_LOADING;
    /** The listener was asked for more and has not answered (new data or a state) yet. */
    private boolean requested;
    private CharSequence message;
    private int imageRes;

    public RecyclerViewWithFooter(Context context) {
        this(context, null);
    }

    public RecyclerViewWithFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewWithFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (inner != null) inner.unregisterAdapterDataObserver(forward);
        inner = adapter;
        if (inner != null) inner.registerAdapterDataObserver(forward);
        requested = false;
        super.setAdapter(adapter == null ? null : wrapper);
        wrapper.notifyDataSetChanged();
    }

    /** The app's adapter (not the footer wrapper). */
    @Override
    public Adapter getAdapter() {
        return inner;
    }

    /** Sets the footer row; the list starts over in the loading state (more can be loaded). */
    public void setFootItem(FootItem footItem) {
        this.footItem = footItem;
        setLoading();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /** Footer shows "loading"; scrolling to the end asks the listener for more. */
    public void setLoading() {
        setState(FootItem.STATE_LOADING, null, 0);
    }

    /** No more pages: footer shows the end message; the listener is no longer called. */
    public void setEnd(String msg) {
        setState(FootItem.STATE_END, msg, 0);
    }

    public void setEnd() {
        setEnd("没有更多了");
    }

    /** Nothing at all: footer shows the empty message and image. */
    public void setEmpty(String msg, int imageRes) {
        setState(FootItem.STATE_EMPTY, msg, imageRes);
    }

    public void setEmpty() {
        setEmpty("暂无数据", 0);
    }

    public boolean isLoadMoreEnable() {
        return state == FootItem.STATE_LOADING;
    }

    private void setState(int state, CharSequence message, int imageRes) {
        this.state = state;
        this.requested = false;
        this.message = message;
        this.imageRes = imageRes;
        wrapper.notifyDataSetChanged();
    }

    /** Scrolled to the last row while more can be loaded: asks the listener once (after the current layout). */
    private void checkLoadMore() {
        if (loadMoreListener == null || inner == null || requested || !isLoadMoreEnable()) return;
        LayoutManager lm = getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) return;
        int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        if (last < 0 || last < wrapper.getItemCount() - 1 || inner.getItemCount() == 0) return;
        requested = true;
        post(new Runnable() {
            public void run() {
                if (loadMoreListener != null) loadMoreListener.onLoadMore();
            }
        });
    }

    private final AdapterDataObserver forward = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            requested = false;
            wrapper.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            wrapper.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            requested = false;
            wrapper.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            wrapper.notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            wrapper.notifyDataSetChanged();
        }
    };

    private static class FooterHolder extends ViewHolder {
        FooterHolder(View itemView) {
            super(itemView);
        }
    }

    @SuppressWarnings("unchecked")
    private class FooterAdapter extends Adapter<ViewHolder> {
        private boolean hasFooter() {
            return footItem != null;
        }

        @Override
        public int getItemCount() {
            return (inner == null ? 0 : inner.getItemCount()) + (hasFooter() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (hasFooter() && position == getItemCount() - 1) return TYPE_FOOTER;
            return inner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            if (hasFooter() && position == getItemCount() - 1) return NO_ID;
            return inner.getItemId(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                View v = footItem.onCreateView(parent);
                return new FooterHolder(v);
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (holder instanceof FooterHolder) {
                footItem.onBindData(holder.itemView, state, message, imageRes);
            } else {
                inner.onBindViewHolder(holder, position);
            }
        }
    }
}
