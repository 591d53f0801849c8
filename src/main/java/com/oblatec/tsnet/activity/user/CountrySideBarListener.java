/*
 * Scrolls the country list to the first entry for the letter touched on the side bar.
 */
package com.oblatec.tsnet.activity.user;

import com.oblatec.icqcore.widget.listview.SideBar;

class CountrySideBarListener implements SideBar.OnTouchingLetterChangedListener {
    final CountryActivity activity;

    CountrySideBarListener(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        //该字母首次出现的位置
        int position = activity.countryAdapter.getPositionForSection(s.charAt(0));
        // Only s.charAt(0) is used, so s must be non-empty. A position of -1 is skipped, which
        // leaves the list where it was.
        if (position != -1) {
            activity.countryListView.setSelection(position);
        }
    }
}
