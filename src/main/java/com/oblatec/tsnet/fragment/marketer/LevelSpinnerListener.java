/*
 * Converts the level label chosen in a spinner into the numeric grade string stored on the
 * fragment.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class LevelSpinnerListener implements AdapterView.OnItemSelectedListener {
    final RegisterMarketerLevelFragment fragment;
    final List items;

    LevelSpinnerListener(RegisterMarketerLevelFragment target, List levelNames) {
        fragment = target;
        items=levelNames;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Compares the label at position i with five fixed labels and sets grade to "1" through
        // "5" in the order they are tested; for example, picking the third label sets grade to
        // "3". A label matching none of them leaves grade at its previous value, and a non-String
        // item throws ClassCastException.
        if (((String) items.get(i)).toString().equals("一级")) {
            fragment.grade = "1";
        } else if (((String) items.get(i)).toString().equals("二级")) {
            fragment.grade = "2";
        } else if (((String) items.get(i)).toString().equals("三级")) {
            fragment.grade = "3";
        } else if (((String) items.get(i)).toString().equals("四级")) {
            fragment.grade = "4";
        } else if (((String) items.get(i)).toString().equals("五级")) {
            fragment.grade = "5";
        }
    }

    /**
     * Clearing the selection leaves grade as it was.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
