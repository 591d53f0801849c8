/*
 * Runs after ContactsLoadTask finishes: sorts the activity's contactList in place with
 * contactComparator, then gives the sorted list to the adapter.
 */
package com.oblatec.tsnet.activity.vipcenter;

import java.util.Collections;

class ContactsSortTask implements Runnable {
    final ContactsLoadTask loadTask;

    ContactsSortTask(ContactsLoadTask contactsLoadTask) {
        this.loadTask = contactsLoadTask;
    }

    @Override
    public void run() {
        Collections.sort(loadTask.activity.contactList, loadTask.activity.contactComparator);
        loadTask.activity.adapter.setModels(loadTask.activity.contactList);
    }
}
