/*
 * Confirms a restore: dismisses the fragment's prompt, then asks it to restore the product id
 * captured at construction. Without a stored dialog, no request is sent.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import android.view.View;

class SaleDialogConfirmListener implements View.OnClickListener {
	private final CommunitySaleFragment fragment;
	private final String productId;

	SaleDialogConfirmListener(CommunitySaleFragment fragment, String productId) {
		this.fragment = fragment;
		this.productId = productId;
	}

	@Override
	public void onClick(View v) {
		if (fragment.dialog != null) {

			fragment.dialog.dismiss();

			fragment.recoverProduct(productId);
		}
	}
}
