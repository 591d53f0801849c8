/*
 * Maps the spinner selection to the activity's searchType by comparing the chosen label against
 * two fixed strings.
 */
package com.oblatec.tsnet.community.activity;

import android.view.View;
import android.widget.AdapterView;

class QueryTypeSelectListener implements AdapterView.OnItemSelectedListener {
    final QueryListActivity activity;

    QueryTypeSelectListener(QueryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        // Label "商品" sets "2" and "店铺" sets "1"; any other label leaves searchType at its previous
        // value, and position must index into typeNames.
        if (this.activity.typeNames.get(position).toString().equals("商品")) {
            this.activity.searchType = "2";
        } else if (this.activity.typeNames.get(position).toString().equals("店铺")) {
            this.activity.searchType = "1";
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
