/*
 * Scrolls the contacts list to the section of the letter touched on the side index bar.
 */
package com.oblatec.tsnet.activity.vipcenter;

import com.oblatec.icqcore.widget.listview.SideBar;

class SideBarTouchListener implements SideBar.OnTouchingLetterChangedListener {
    final ContactsActivity activity;

    SideBarTouchListener(ContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchingLetterChanged(String str) {
        // Only the first character is used, so str must not be empty.
        int position = activity.adapter.getPositionForSection(str.charAt(0));
        // A -1 position means no section starts with that letter, so the list stays put.
        if (position != -1) {
            activity.listView.setSelection(position);
        }
    }
}
