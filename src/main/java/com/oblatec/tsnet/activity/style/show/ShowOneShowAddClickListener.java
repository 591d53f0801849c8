/*
 * Handles the add action of ShowOneShowActivity. If no user is logged in, it sends the visitor to
 * the login screen. A logged-in user instead opens ShowPhotoActivity with flag "goods".
 */
package com.oblatec.tsnet.activity.style.show;

import android.content.Intent;
import android.view.View;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.base.ActivityNavigator;

class ShowOneShowAddClickListener implements View.OnClickListener {
	final ShowOneShowActivity activity;
	ShowOneShowAddClickListener(ShowOneShowActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		if (activity.user == null) {
			ActivityNavigator.startActivity(activity.mContext, UserLoginActivity.class, false, RunModel.X, null);
		}else {
			Intent intent = new Intent(activity.getApplicationContext(), ShowPhotoActivity.class);
			intent.putExtra("flag", "goods");
			// Started for a result with request code 0, so the outcome comes back to
			// ShowOneShowActivity's onActivityResult.
			activity.startActivityForResult(intent, 0);
		}
	}
}
