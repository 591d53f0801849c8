/*
 * Keeps StoreGoodsAdapter's comma-terminated keyword string of ids and its checkedMap in step with
 * a row's checkbox.
 */
package com.oblatec.tsnet.adapter;

import android.widget.CompoundButton;


class StoreGoodsCheckListener implements CompoundButton.OnCheckedChangeListener {
    final StoreGoodsAdapter adapter;
    final int position;

    StoreGoodsCheckListener(StoreGoodsAdapter items, int i) {
        adapter = items;
        position = i;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            // Checking appends this row's oID and a comma, and records the position.
            adapter.keyword += adapter.goodsList.get(position).getoID().toString() + ",";
            adapter.checkedMap.put(position, b);
        } else {
            // (?<![^,]) only matches at the start of the string or after a comma, so only a whole
            // id matches. For example, in "12,2," unchecking id 2 matches the final "2," but not
            // the "2," inside "12,".
            adapter.keyword = StoreGoodsAdapter.removePattern(adapter.keyword, "(?<![^,])" + adapter.goodsList.get(position).getoID().toString() + ",");
            adapter.checkedMap.remove(position);
        }

    }

}
