/*
 * Maps the homepage's day radio buttons onto the payPassword field, which
 * PasswordConfirmClickListener later passes to sendRedPack.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.widget.RadioGroup;

import com.oblatec.tsnet.R;

class DayOptionCheckListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    final RedPackHomepageActivity activity;

    DayOptionCheckListener(RedPackHomepageActivity redPackHomepageActivity) {
        super();
        activity = redPackHomepageActivity;

    }

    @Override
    public void onCheckedChanged(RadioGroup radiogroup, int i) {
        // day_bt stores "3" and day_bt2 stores "7"; any other checked id leaves payPassword as it
        // was.
        if (i == R.id.day_bt) {
            activity.payPassword = "3";
        }
        if (i == R.id.day_bt2) {
            activity.payPassword = "7";
        }
    }
}
