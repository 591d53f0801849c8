/*
 * Empties the contacts search box; the box's text watcher then hides this button and restores the
 * full contact list.
 */
package com.oblatec.tsnet.activity.vipcenter;

import android.view.View;

class ClearSearchListener implements View.OnClickListener {
    final ContactsActivity activity;

    ClearSearchListener(ContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.searchInput.setText("");
    }
}
