/*
 * Declares one callback that receives a selected item's index.
 */
package com.oblatec.icqcore.widget.wheelView;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
