/*
 * Keeps the preset top-up amount radio groups and the amount field of TopupActivity in step. A
 * checked change writes the chosen preset into etRecharge and then locks that field against
 * editing. Three boolean flags on the activity decide whether the other groups get cleared.
 */
package com.oblatec.tsnet.activity.assets;

import android.widget.RadioGroup;

import com.oblatec.tsnet.R;

class TopupAmountCheckedListener implements android.widget.RadioGroup.OnCheckedChangeListener {
  final TopupActivity activity;

  TopupAmountCheckedListener(TopupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(android.widget.RadioGroup group, int checkId) {
    // Only a change in the first group can clear the second and third groups, and a group is
    // cleared only while its flag is false.
    if (group == activity.myAssTopupGenderGroup) {
      if (!activity.group2Checked) {
        activity.myAssTopupGenderGroup2.clearCheck();
      }
      if (!activity.group3Checked) {
        activity.myAssTopupGenderGroup3.clearCheck();
      }
    }

    // Maps the checked button to its amount text, e.g. my_ass_topup_50 writes "50". Any other id,
    // including -1 when a group is cleared, leaves the text unchanged.
    switch (checkId) {
      case R.id.my_ass_topup_10:
        activity.etRecharge.setText("10");
        break;
      case R.id.my_ass_topup_20:
        activity.etRecharge.setText("20");
        break;
      case R.id.my_ass_topup_50:
        activity.etRecharge.setText("50");
        break;
      case R.id.my_ass_topup_100:
        activity.etRecharge.setText("100");
        break;

    }

    // These values are written on every call, whichever group fired, so the clears above are
    // skipped on later calls unless something sets the flags back to false.
    activity.group1Checked = false;
    activity.group2Checked = true;
    activity.group3Checked = true;

    // A preset amount was picked, so the amount field is no longer editable
    activity.etRecharge.setFocusable(false);
    activity.etRecharge.setFocusableInTouchMode(false);
  }
}
