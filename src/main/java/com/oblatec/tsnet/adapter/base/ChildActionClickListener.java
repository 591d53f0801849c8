/*
 * Forwards a tap on a child row's action view to the adapter's IndexChangeListener, passing the
 * group and child positions captured at bind time and the tapped view's id.
 */
package com.oblatec.tsnet.adapter.base;

import android.view.View;

class ChildActionClickListener implements View.OnClickListener {
    final OrderExpandableAdapter adapter;
    final int groupPosition;
    final int childPosition;

    ChildActionClickListener(OrderExpandableAdapter adapter, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View view) {
        this.adapter.actionHandler.onIndexChanged(this.groupPosition, this.childPosition, view.getId());
    }
}
