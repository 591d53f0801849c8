// Stand-in for com.jayfang.dropdownmenu.OnMenuSelectedListener: a row picked in one column of a DropDownMenu.
package com.jayfang.dropdownmenu;

import android.view.View;

public interface OnMenuSelectedListener {
    void onSelected(View listView, int rowIndex, int columnIndex);
}
