/*
 * Stores the classifyid of the tapped class entry as a String in the activity's selectedClassId,
 * which GoodsShelvesSubmitTouchListener checks before saving.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;
import android.widget.AdapterView;

import com.oblatec.tsnet.entity.marketentity.MarketGoodsClassModle;

import java.util.List;

class GoodsShelvesClassItemClickListener implements AdapterView.OnItemClickListener {
    final SupplierGoodsShelvesActivity activity;
    final List classList;

    GoodsShelvesClassItemClickListener(SupplierGoodsShelvesActivity activity, List classList) {
        this.activity = activity;
        this.classList = classList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes classList directly, so it must hold MarketGoodsClassModle objects
        // in row order; a null classifyid would throw here.
        activity.selectedClassId = ((MarketGoodsClassModle) classList.get(position)).getClassifyid().toString();
    }
}
