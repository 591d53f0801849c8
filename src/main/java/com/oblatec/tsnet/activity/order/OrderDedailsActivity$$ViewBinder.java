/*
 * Wires the order-details screen's views into the activity's fields and routes taps on its two
 * stated buttons to the activity's onClick; unbind clears the same three fields. Each lookup is
 * required, so a layout without one of these ids fails at bind time with the quoted field
 * description in the error.
 */
package com.oblatec.tsnet.activity.order;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.oblatec.icqcore.widget.stateview.ICQStatedButton;
import com.oblatec.tsnet.R;

public class OrderDedailsActivity$$ViewBinder<T extends OrderDedailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.sbtn_order_detail_connacty, "field 'sbtnOrderDetailConnacty' and method 'onClick'");
        target.sbtnOrderDetailConnacty = finder.castView(view, R.id.sbtn_order_detail_connacty, "field 'sbtnOrderDetailConnacty'");
        // The debouncing listener forwards only one of several taps that arrive in quick
        // succession, so onClick is not run twice for a double tap.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.sbtn_order_detail_connactr, "field 'sbtnOrderDetailConnactr' and method 'onClick'");
        target.sbtnOrderDetailConnactr = finder.castView(view, R.id.sbtn_order_detail_connactr, "field 'sbtnOrderDetailConnactr'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The list view gets no click method here; item taps reach the activity through the
        // adapter's callbacks instead.
        view = finder.findRequiredView(source, R.id.lv_data, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.lv_data, "field 'mListView'");
    }

    /**
     * Only the field references are cleared; the click listeners set in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.sbtnOrderDetailConnacty = null;
        target.sbtnOrderDetailConnactr = null;
        target.mListView = null;
    }
}
