/*
 * Forwards a tap on a goods-class row's edit icon to the GoodsClassAdapter's item-child listener
 * with the row view, the bound position and the id iv_edite_class; the listener is called without
 * a null check.
 */
package com.oblatec.tsnet.adapter.community;

import android.view.View;

import com.oblatec.tsnet.R;

class ClassEditClickListener implements View.OnClickListener {
    final GoodsClassAdapter adapter;
    final View view;
    final int position;

    ClassEditClickListener(GoodsClassAdapter adapter, View view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemChildClick(view, position, R.id.iv_edite_class);
    }
}
