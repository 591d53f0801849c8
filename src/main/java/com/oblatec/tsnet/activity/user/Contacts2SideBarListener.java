/*
 * Scrolls the contacts list to the first contact whose sort letter matches the letter touched on
 * the side bar.
 */
package com.oblatec.tsnet.activity.user;

import com.oblatec.icqcore.widget.listview.SideBar;

/**
 * 字母索引监听，跳转到该字母对应的联系人
 */
class Contacts2SideBarListener implements SideBar.OnTouchingLetterChangedListener {
  final Contacts2Activity activity;

  Contacts2SideBarListener(Contacts2Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onTouchingLetterChanged(String s) {
    // 该字母首次出现的位置
    int position = activity.adapter.getPositionForSection(s.charAt(0));
    // -1 means no contact starts with that letter, so the list stays where it is.
    if (position != -1) {
      activity.contactsListView.setSelection(position);
    }
  }
}
