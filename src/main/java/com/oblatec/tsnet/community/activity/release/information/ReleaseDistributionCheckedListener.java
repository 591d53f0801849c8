/*
 * Tracks the yes/no radio choice on the distribution screen. It shows or hides the extra content
 * view and stores a matching option code on the activity.
 */
package com.oblatec.tsnet.community.activity.release.information;

import android.view.View;
import android.widget.RadioGroup;

import com.oblatec.tsnet.R;

class ReleaseDistributionCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final ReleaseDistributionifitionActivity activity;

	ReleaseDistributionCheckedListener(ReleaseDistributionifitionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int i) {
		// Any other checked id changes neither the visibility nor selectedOption.
		if (i == R.id.release_distribution_radiogroup1_yes) {
			activity.releaseDistributionRadiogroup1YesContext.setVisibility(View.VISIBLE);
			activity.selectedOption = "1001";
		}
		if (i == R.id.release_distribution_radiogroup1_no) {
			activity.releaseDistributionRadiogroup1YesContext.setVisibility(View.GONE);
			activity.selectedOption = "1002";
		}
	}
}
