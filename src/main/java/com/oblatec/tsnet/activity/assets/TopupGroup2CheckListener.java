/*
 * Handles a check change in the second amount group. It first clears whichever other group its
 * flag marks as last selected, then fills etRecharge for 200, 500, 1000 or 2000. Finally it marks
 * this group as current and locks the field against typing.
 */
package com.oblatec.tsnet.activity.assets;

import android.widget.RadioGroup;

import com.oblatec.tsnet.R;

class TopupGroup2CheckListener implements RadioGroup.OnCheckedChangeListener {
  final TopupActivity activity;

  TopupGroup2CheckListener(TopupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    if (group == activity.myAssTopupGenderGroup2) {
      if (!activity.group1Checked) {
        activity.myAssTopupGenderGroup.clearCheck();
      }
      if (!activity.group3Checked) activity.myAssTopupGenderGroup3.clearCheck();
    }
    if (checkedId == R.id.my_ass_topup_200) activity.etRecharge.setText("200");
    if (checkedId == R.id.my_ass_topup_500) activity.etRecharge.setText("500");
    if (checkedId == R.id.my_ass_topup_1000) activity.etRecharge.setText("1000");
    if (checkedId == R.id.my_ass_topup_2000) activity.etRecharge.setText("2000");
    // Flags are set after the clears, so anything the nested callback from a clearCheck (checkedId
    // -1) writes is overwritten here. -1 matches no amount and leaves the text unchanged.
    activity.group1Checked = true;
    activity.group2Checked = false;
    activity.group3Checked = true;
    activity.etRecharge.setFocusable(false);
    activity.etRecharge.setFocusableInTouchMode(false);
  }
}
