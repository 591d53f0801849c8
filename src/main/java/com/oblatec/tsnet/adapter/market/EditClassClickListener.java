/*
 * Passes a tap on a goods class row's edit icon to the class adapter's listener, together with the
 * row view, the bound position and the fixed edit-icon id.
 */
package com.oblatec.tsnet.adapter.market;

import android.view.View;

import com.oblatec.tsnet.R;

class EditClassClickListener implements View.OnClickListener {
    final MarketGoodsClassAdapter adapter;
    final View view;
    final int position;

    EditClassClickListener(MarketGoodsClassAdapter adapter, View view, int position) {
        this.adapter = adapter;
        this.view = view;

        this.position = position;
    }

    @Override
    public void onClick(View v) {


        adapter.listener.onItemChildClick(view, position, R.id.iv_edite_class);


    }
}
