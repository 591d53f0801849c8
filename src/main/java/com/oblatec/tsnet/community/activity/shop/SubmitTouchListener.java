/*
 * On a touch, shelves the goods listed in the adapter's keyword under the class chosen through
 * GoodsClassItemClickListener. It then closes the class popup and restores the host activity's
 * background. Each path returns false, so the touch is never consumed.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.oblatec.tsnet.utils.EvaluationPopupUtils;

class SubmitTouchListener implements View.OnTouchListener {
    final BrandGoodsShelverActivity activity;
    final Activity hostActivity;

    SubmitTouchListener(BrandGoodsShelverActivity activity, Activity hostActivity) {
        this.activity = activity;
        this.hostActivity = hostActivity;
    }

    public boolean onTouch(View view, MotionEvent event) {
        int i = ",".length();
        // With no keyword, a toast is shown and nothing is sent; this check also keeps the trim
        // below from taking a negative end index.
        if (this.activity.goodsAdapter.getKeyword().length() == 0) {
            Toast.makeText(this.activity.getApplicationContext(), "", Toast.LENGTH_SHORT).show();
            return false;
        }
        // drop the trailing separator
        String str1 = this.activity.goodsAdapter.getKeyword().substring(0, this.activity.goodsAdapter.getKeyword().length() - i);
        // A null or empty selectedClassId means no class was picked, so shelveGoods is skipped and
        // the final toast runs instead.
        if ((this.activity.selectedClassId != null) && (!this.activity.selectedClassId.equals(""))) {
            this.activity.shelveGoods(this.activity.parseIds(str1), this.activity.selectedClassId, this.activity.selectedClassCode);
            if ((this.activity.popupWindow != null) && (this.activity.popupWindow.isShowing())) {
                this.activity.popupWindow.dismiss();
                this.activity.popupWindow = null;
                EvaluationPopupUtils.restoreBackground(this.hostActivity);
            }
            return false;
        }
        Toast.makeText(this.activity.getApplicationContext(), "", Toast.LENGTH_SHORT).show();
        return false;
    }
}
