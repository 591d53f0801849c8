/*
 * Toggles the goods class popup on the shelves screen: a click hides it if it is showing, and
 * otherwise asks the activity to load goods classes.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;

class ShelvesPopupToggleListener implements View.OnClickListener {
    final SupplierGoodsShelvesActivity shelvesActivity;

    ShelvesPopupToggleListener(SupplierGoodsShelvesActivity activity) {
        shelvesActivity = activity;
    }

    @Override
    public void onClick(View view) {
        // A null popup falls to the else branch, so the first click loads classes instead of
        // failing.
        if (shelvesActivity.classPopup != null && shelvesActivity.classPopup.isShowing()) {
            shelvesActivity.classPopup.dismiss();
        } else {
            shelvesActivity.loadGoodsClasses();
        }
    }
}
