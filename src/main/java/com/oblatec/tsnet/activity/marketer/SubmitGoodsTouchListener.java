/*
 * Moves the goods picked on the all-goods screen into the chosen category. It checks that goods
 * and a category are selected and shows a fixed prompt if either is missing. Otherwise it calls
 * moveGoodsToRegion and then closes the category popup.
 */
package com.oblatec.tsnet.activity.marketer;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.oblatec.tsnet.utils.EvaluationPopupUtils;

class SubmitGoodsTouchListener implements View.OnTouchListener {
    final ManagerAllGoodsActivity goodsActivity;
    final Activity activity;

    SubmitGoodsTouchListener(ManagerAllGoodsActivity goodsActivity, Activity activity) {
        this.goodsActivity = goodsActivity;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        String _productIds;
        int deleteSymbolLength;

        // getSelectedIds returns a comma-joined string ending in one separator, and this length is
        // cut from its end. Example: "12,15," has length 6, so substring(0, 5) gives "12,15".
        deleteSymbolLength = ",".length();
        // An empty id string means no goods are selected, so no move is requested.
        if (goodsActivity.goodsAdapter.getSelectedIds().length() == 0) {
            Toast.makeText(goodsActivity.getApplicationContext(), "请选择商品！", Toast.LENGTH_SHORT).show();
        } else {
            // strip the trailing separator from the joined ids
            _productIds = goodsActivity.goodsAdapter.getSelectedIds().substring(0, goodsActivity.goodsAdapter.getSelectedIds().length() - deleteSymbolLength);
            // GoodsClassItemClickListener sets label; null or empty means no category was picked.
            if (goodsActivity.label == null || goodsActivity.label.equals("")) {
                Toast.makeText(goodsActivity.getApplicationContext(), "请选择分类！", Toast.LENGTH_SHORT).show();
            } else {
                goodsActivity.moveGoodsToRegion(_productIds, goodsActivity.label);
                // The popup is closed only after the move is requested, and only if it is still
                // showing.
                if (goodsActivity.classPopup != null && goodsActivity.classPopup.isShowing()) {
                    goodsActivity.classPopup.dismiss();
                    goodsActivity.classPopup = null;
                    EvaluationPopupUtils.restoreBackground(activity);
                }
            }
        }
        // This runs for every MotionEvent, whatever its action, and returning false leaves the
        // event to the view's normal handling.
        return false;
    }
}
