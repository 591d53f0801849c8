/*
 * Touch handler that dismisses ProductdetailsWebView's popup when one is showing and nulls the
 * field so later checks see no popup.
 */
package com.oblatec.tsnet.html;

import android.view.MotionEvent;
import android.view.View;

class ProductDetailsTouchDismissListener implements View.OnTouchListener {
    final ProductdetailsWebView productdetailsWebView;

    ProductDetailsTouchDismissListener(ProductdetailsWebView productdetailsWebView) {
        this.productdetailsWebView = productdetailsWebView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (this.productdetailsWebView.popupwindow != null && this.productdetailsWebView.popupwindow.isShowing()) {
            this.productdetailsWebView.popupwindow.dismiss();
            this.productdetailsWebView.popupwindow = null;
        }
        // Returning false leaves the touch unconsumed, so the view underneath still gets the event
        // after the popup closes.
        return false;
    }
}
