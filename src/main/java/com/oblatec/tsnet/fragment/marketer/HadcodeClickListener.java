/*
 * Handles a click by reloading the fragment's level and file name lists from the hosting
 * registration activity. If a code was typed, it posts that code. If the field is empty, it sets
 * the fragment to step 2 and advances it directly.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.view.View;

import com.oblatec.tsnet.activity.marketer.MarketerRegisterActivity;

class HadcodeClickListener implements View.OnClickListener {
    final RegisterMarketerLevelFragment fragment;

    HadcodeClickListener(RegisterMarketerLevelFragment target) {
        fragment = target;
    }

    @Override
    public void onClick(View p0) {
        // Clearing both lists first keeps repeated clicks from appending the activity's names a
        // second time.
        fragment.levelNames.clear();
        fragment.fileNames.clear();
        // The cast requires the fragment to be hosted by MarketerRegisterActivity; any other host
        // throws ClassCastException.
        MarketerRegisterActivity activity = (MarketerRegisterActivity) fragment.getActivity();
        fragment.levelNames.addAll(activity.getLevelNames());
        fragment.fileNames.addAll(activity.getFileNames());
        if (fragment.etMarketerHadcode.getText().toString() != null && !fragment.etMarketerHadcode.getText().toString().equals("")) {
            fragment.doPost(fragment.etMarketerHadcode.getText().toString());
        } else {
            fragment.step=2;
            fragment.nextStep();
        }
    }
}
