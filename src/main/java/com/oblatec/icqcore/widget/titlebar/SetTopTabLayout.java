/*
 * Builds a row of equal-width text tabs, each with a thin underline, and inserts it into an
 * existing content view. It goes into the child tagged TAG_CONTAINER if there is one; otherwise a
 * LinearLayout root gets it after its first child and any other ViewGroup gets it first. A tap
 * only reports onTabSelected and changes no highlight. The caller moves the highlight with
 * setCurrentPage, which also reports onPageChanged. The tabs and indicators arrays keep the views
 * by index for that.
 */
package com.oblatec.icqcore.widget.titlebar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblatec.icqcore.callback.TabSelectListener;

/**
 * 页面顶部的一排文字标签（如订单的“全部/待付款/…”）。放在内容视图里 tag 为 "top_tab" 的容器中，
 * 没有这样的容器时插在竖直内容布局的标题栏下面。点标签报 {@link TabSelectListener#onTabSelected}，
 * setCurrentPage 切换高亮并报 {@link TabSelectListener#onPageChanged}。
 */
public class SetTopTabLayout {
    public static final String TAG_CONTAINER = "top_tab";
    private static final int COLOR_SELECTED = Color.rgb(0xFF, 0x55, 0x00);
    private static final int COLOR_NORMAL = Color.rgb(0x33, 0x33, 0x33);

    /**
     * tabs[i] and indicators[i] belong to the same cell; both arrays have one entry per title.
     */
    private final TextView[] tabs;
    private final View[] indicators;
    private final TabSelectListener listener;

    public SetTopTabLayout(Activity activity, View contentView, String[] titles, int selected, TabSelectListener listener) {
        this.listener = listener;
        float d = activity.getResources().getDisplayMetrics().density;
        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(Color.WHITE);
        tabs = new TextView[titles.length];
        indicators = new View[titles.length];
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            LinearLayout cell = new LinearLayout(activity);
            cell.setOrientation(LinearLayout.VERTICAL);
            TextView tab = new TextView(activity);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, (int) (10 * d), 0, (int) (10 * d));
            tab.setText(titles[i]);
            // selected is only compared against indexes, so a value outside the range leaves every
            // tab unhighlighted.
            tab.setTextColor(i == selected ? COLOR_SELECTED : COLOR_NORMAL);
            View indicator = new View(activity);
            indicator.setBackgroundColor(COLOR_SELECTED);
            // INVISIBLE rather than GONE keeps the 2 dp line's space, so tab height does not
            // change when the highlight moves.
            indicator.setVisibility(i == selected ? View.VISIBLE : View.INVISIBLE);
            cell.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            cell.addView(indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (2 * d)));
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SetTopTabLayout.this.listener != null) {
                        // Reports the index only; the highlight stays until setCurrentPage is
                        // called.
                        SetTopTabLayout.this.listener.onTabSelected(index);
                    }
                }
            });
            tabs[i] = tab;
            indicators[i] = indicator;
            // Width 0 with weight 1 gives every cell the same share of the row.
            bar.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A tagged container takes priority over any other placement.
        View container = contentView.findViewWithTag(TAG_CONTAINER);
        if (container instanceof ViewGroup) {
            ((ViewGroup) container).addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (contentView instanceof LinearLayout) {
            LinearLayout root = (LinearLayout) contentView;
            // Inserts after the first child, below the title bar; a root with no children gets the
            // row at index 0, since min(1, 0) is 0.
            root.addView(bar, Math.min(1, root.getChildCount()), params);
        } else if (contentView instanceof ViewGroup) {
            ((ViewGroup) contentView).addView(bar, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** 高亮第 page 个标签，取消第 previousPage 个的高亮 */
    public void setCurrentPage(int page, int previousPage) {
        // An out-of-range previous page, such as -1 for none, is skipped.
        if (previousPage >= 0 && previousPage < tabs.length) {
            tabs[previousPage].setTextColor(COLOR_NORMAL);
            indicators[previousPage].setVisibility(View.INVISIBLE);
        }
        if (page >= 0 && page < tabs.length) {
            tabs[page].setTextColor(COLOR_SELECTED);
            indicators[page].setVisibility(View.VISIBLE);
        }
        // The listener is told the page even when it is out of range and nothing was highlighted.
        if (listener != null) {
            listener.onPageChanged(page);
        }
    }
}
