/*
 * Finish callback for a TimeButton countdown on the contacts form; its finish method does nothing,
 * so the end of the countdown triggers no action.
 */
package com.oblatec.tsnet.activity.user;

import com.oblatec.icqcore.widget.time.TimeButton;

class AddNewContactsTimeFinishListener implements TimeButton.OnFinishListener {
    final AddNewContactsActivity activity;

    AddNewContactsTimeFinishListener(AddNewContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void finish() {
    }
}
