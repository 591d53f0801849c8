/*
 * Receives taps on rows of the contacts list and reads the row's ContactAdapter view holder from
 * the tapped view's tag.
 */
package com.oblatec.tsnet.activity.vipcenter;

import android.view.View;
import android.widget.AdapterView;

import com.oblatec.tsnet.adapter.order.ContactAdapter;

class ContactItemClickListener implements AdapterView.OnItemClickListener {
    final ContactsActivity activity;

    ContactItemClickListener(ContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Each row view must carry a ContactViewHolder as its tag, or this cast throws.
        ContactAdapter.ContactViewHolder holder = (ContactAdapter.ContactViewHolder) view.getTag();
    }
}
