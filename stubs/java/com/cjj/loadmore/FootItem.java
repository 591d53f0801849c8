// Stand-in for cjj's com.cjj.loadmore.FootItem: the footer row a RecyclerViewWithFooter shows below its items
// (loading / end-of-list / empty state). The app's footers (LoadMoreFooter, LoadMoreFootItem) extend it.
package com.cjj.loadmore;

import android.view.View;
import android.view.ViewGroup;

public abstract class FootItem {
    public static final int STATE_LOADING = 1;
    public static final int STATE_END = 2;
    public static final int STATE_EMPTY = 3;

    /** Creates the footer view. */
    public abstract View onCreateView(ViewGroup parent);

    /**
     * Shows a state on the footer view.
     * @param state STATE_LOADING, STATE_END or STATE_EMPTY
     * @param message text for the end/empty state (may be null)
     * @param imageRes drawable for the empty state, 0 for none
     */
    public abstract void onBindData(View view, int state, CharSequence message, int imageRes);
}
