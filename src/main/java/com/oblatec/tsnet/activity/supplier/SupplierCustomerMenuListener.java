/*
 * Reacts to a choice in the drop-down menu: a pick in column 0 sets the activity's menuIndex, and
 * any pick switches the pager to its first page and recolours the titles.
 */
package com.oblatec.tsnet.activity.supplier;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

class SupplierCustomerMenuListener implements com.jayfang.dropdownmenu.OnMenuSelectedListener {
    final SupplierCustomerManageActivity activity;

    SupplierCustomerMenuListener(SupplierCustomerManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(View view, int row, int column) {
        Log.i("MainActivity", "select " + column + " column and " + row + " row");

        // Picks in other columns leave menuIndex as it was.
        if(column==0){
            activity.menuIndex=row;
        }
        // Page 0 is shown for every selection, with the menu title red and the chat title grey.
        activity.vpSupplierCustomerManager.setCurrentItem(0);
        activity.ddmLeft.setmMenuTitleTextColor(Color.RED);
        activity.tvChatTitle.setTextColor(Color.GRAY);
    }
}
