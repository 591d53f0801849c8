/*
 * Forwards a tap on a row's change button to the adapter's callback with the row's root view, the
 * position captured when the row was bound, and the change button's id so the receiver can tell it
 * apart from a delete.
 */
package com.oblatec.tsnet.adapter;

import android.view.View;

import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;

class ClassificationChangeClickListener implements View.OnClickListener {
    final ClassificationAdapter adapter;
    final ViewHolder holder;
    final int position;

    ClassificationChangeClickListener(ClassificationAdapter adapter, ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.onItemChildClick(holder.getConvertView(), position, R.id.product_classification_item_chage);
    }
}
