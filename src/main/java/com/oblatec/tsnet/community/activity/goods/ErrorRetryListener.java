/*
 * Handles the retry tap on the error page by calling loadProductDetails again with the activity's
 * current productId.
 */
package com.oblatec.tsnet.community.activity.goods;

import android.view.View;

/** Retry on the error page: reload the product. */
class ErrorRetryListener implements View.OnClickListener {
    final BrandProductdetailsActivity activity;

    ErrorRetryListener(BrandProductdetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadProductDetails(activity.productId);
    }
}
