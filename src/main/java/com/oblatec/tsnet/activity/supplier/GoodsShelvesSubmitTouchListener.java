/*
 * Handles touches on the submit control of the class popup: it checks that goods and a class are
 * chosen, saves the goods into that class, then closes the popup. A toast is shown when either
 * choice is missing.
 */
package com.oblatec.tsnet.activity.supplier;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.oblatec.tsnet.utils.EvaluationPopupUtils;

class GoodsShelvesSubmitTouchListener implements View.OnTouchListener {
    final SupplierGoodsShelvesActivity shelvesActivity;
    final Activity activity;

    GoodsShelvesSubmitTouchListener(SupplierGoodsShelvesActivity shelvesActivity, Activity activity) {
        this.shelvesActivity = shelvesActivity;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // pos is the separator's length, 1, used to trim the last character, so an ids string
        // "12,15," becomes "12,15".
        int pos = ",".length();

        // An empty ids string means no goods are selected, so nothing is saved and the popup stays
        // open.
        if (shelvesActivity.goodsAdapter.getSelectedIds().length() == 0) {
            Toast.makeText(shelvesActivity.getApplicationContext(), "请选择商品！", Toast.LENGTH_SHORT).show();
        } else {
            // drop the trailing separator
            String goodsIds = shelvesActivity.goodsAdapter.getSelectedIds().substring(0, shelvesActivity.goodsAdapter.getSelectedIds().length() - pos);

            // Both null and an empty string count as no class chosen.
            if (shelvesActivity.selectedClassId != null && !shelvesActivity.selectedClassId.equals("")) {
                shelvesActivity.saveGoodsToClass(goodsIds, shelvesActivity.selectedClassId);

                // The popup is closed only after the save call, leaving it open while a class is
                // still missing.
                if (shelvesActivity.classPopup != null && shelvesActivity.classPopup.isShowing()) {
                    shelvesActivity.classPopup.dismiss();
                    shelvesActivity.classPopup = null;
                    EvaluationPopupUtils.restoreBackground(activity);
                }
            } else {
                Toast.makeText(shelvesActivity.getApplicationContext(), "请选择分类！", Toast.LENGTH_SHORT).show();
            }
        }
        // false lets the touch continue to the view's own handling.
        return false;
    }
}
