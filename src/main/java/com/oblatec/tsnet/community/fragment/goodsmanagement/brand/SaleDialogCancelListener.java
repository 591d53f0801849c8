/*
 * Closes the sale fragment's current restore prompt when clicked. If no prompt was ever created,
 * it does nothing.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import android.view.View;

class SaleDialogCancelListener implements View.OnClickListener {
	private final CommunitySaleFragment fragment;

	SaleDialogCancelListener(CommunitySaleFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.dialog != null) {
			fragment.dialog.dismiss();
		}
	}
}
