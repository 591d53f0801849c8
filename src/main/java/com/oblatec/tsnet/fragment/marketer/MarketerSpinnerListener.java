/*
 * Stores the id of the user picked in a spinner on the fragment as linkManId.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.view.View;
import android.widget.AdapterView;

import com.oblatec.tsnet.entity.user.Myuser;

import java.util.List;

class MarketerSpinnerListener implements AdapterView.OnItemSelectedListener {
    final RegisterMarketerLevelFragment fragment;
    final List items;

    MarketerSpinnerListener(RegisterMarketerLevelFragment target, List myuserList) {
        fragment = target;
        items=myuserList;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Requires position i to index items in the order the spinner shows them; a non-Myuser
        // item throws ClassCastException.
        fragment.linkManId = ((Myuser)items.get(i)).getId();
    }

    /**
     * Clearing the selection keeps the last linkManId.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
