/*
 * Sorts the activity's contactsList in place with its comparator, then gives it to the adapter,
 * which also resets the checked state for every index.
 */
package com.oblatec.tsnet.activity.user;

import java.util.Collections;

class Contacts2SortTask implements Runnable {
  final Contacts2Activity activity;

  Contacts2SortTask(Contacts2Activity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // 排序后刷新列表
    Collections.sort(activity.contactsList, activity.comparator);
    activity.adapter.setContacts(activity.contactsList);
  }
}
