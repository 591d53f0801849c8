/*
 * Handles the confirm button of a class dialog by switching the class fragment out of edit mode,
 * then dismissing the dialog passed in at construction.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import android.app.AlertDialog;
import android.view.View;

class ClassDeleteConfirmListener implements View.OnClickListener {
	private final CommunityClassFragment fragment;
	private final AlertDialog dialog;

	ClassDeleteConfirmListener(CommunityClassFragment fragment, AlertDialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		fragment.setEditMode(false);
		dialog.dismiss();
	}
}
