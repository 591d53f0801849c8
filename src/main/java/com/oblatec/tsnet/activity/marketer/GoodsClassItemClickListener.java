/*
 * Records the category picked in the goods class list as the activity's label.
 * SubmitGoodsTouchListener later passes that label to moveGoodsToRegion.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;
import android.widget.AdapterView;

import com.oblatec.tsnet.entity.marketentity.MarketGoodsClassModle;

import java.util.List;

class GoodsClassItemClickListener implements AdapterView.OnItemClickListener {
    final ManagerAllGoodsActivity activity;
    final List classes;

    GoodsClassItemClickListener(ManagerAllGoodsActivity managerAllGoodsActivity, List list) {
        this.activity = managerAllGoodsActivity;
        this.classes = list;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The position indexes the list given to the constructor, so that list must match the
        // adapter's order. Each element is cast to MarketGoodsClassModle, and its classify id is
        // stored as text.
        activity.label = ((MarketGoodsClassModle) classes.get(i)).getClassifyid().toString();
    }
}
