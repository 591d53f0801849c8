/*
 * Handles the third group. It clears the group marked as last selected, then either fills
 * etRecharge with 5000 and locks it, or, for other, empties the field and makes it editable.
 * Finally it marks this group as current.
 */
package com.oblatec.tsnet.activity.assets;

import android.widget.RadioGroup;

import com.oblatec.tsnet.R;

class TopupGroup3CheckListener implements RadioGroup.OnCheckedChangeListener {
  final TopupActivity activity;

  TopupGroup3CheckListener(TopupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    if (group == activity.myAssTopupGenderGroup3) {
      if (!activity.group2Checked) {
        activity.myAssTopupGenderGroup2.clearCheck();
      }
      if (!activity.group1Checked) {
        activity.myAssTopupGenderGroup.clearCheck();
      }
    }
    if (checkedId == R.id.my_ass_topup_5000) {
      activity.etRecharge.setText("5000");
      activity.etRecharge.setFocusable(false);
      activity.etRecharge.setFocusableInTouchMode(false);
    }
    // Focus is restored after any clearCheck above, whose nested TopupGroup2CheckListener callback
    // makes the field unfocusable, so picking other still leaves it editable.
    if (checkedId == R.id.my_ass_topup_other) {
      activity.etRecharge.setText("");
      activity.etRecharge.setFocusable(true);
      activity.etRecharge.setFocusableInTouchMode(true);
    }
    activity.group1Checked = true;
    activity.group2Checked = true;
    activity.group3Checked = false;
  }
}
