/*
 * Once ShowPhotoActivity's popup closes, by any path, this listener restores the activity's
 * background via EvaluationPopupUtils.restoreBackground.
 */
package com.oblatec.tsnet.activity.style.show;

import android.widget.PopupWindow;

import com.oblatec.tsnet.utils.EvaluationPopupUtils;

class ShowPhotoDismissListener implements PopupWindow.OnDismissListener {
	final ShowPhotoActivity activity;
	ShowPhotoDismissListener(ShowPhotoActivity activity){
		this.activity=activity;
	}
	@Override
	public void onDismiss() {
		EvaluationPopupUtils.restoreBackground(activity);
	}
}
