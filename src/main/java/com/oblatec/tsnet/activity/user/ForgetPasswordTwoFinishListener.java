/*
 * Receives the TimeButton finish callback for ForgetPasswordTwoActivity; calling finish() changes
 * no state.
 */
package com.oblatec.tsnet.activity.user;

import com.oblatec.icqcore.widget.time.TimeButton;

class ForgetPasswordTwoFinishListener implements TimeButton.OnFinishListener {

    final ForgetPasswordTwoActivity activity;

    ForgetPasswordTwoFinishListener(ForgetPasswordTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void finish() {
    }

}
