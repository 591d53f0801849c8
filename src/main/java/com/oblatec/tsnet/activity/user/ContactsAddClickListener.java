/*
 * Reports a tap on a row's add button to the adapter's ItemChildClickListener.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;

import com.oblatec.tsnet.R;

class ContactsAddClickListener implements View.OnClickListener {
    final ContactsAdapter adapter;
    final View view;
    final int position;

    ContactsAddClickListener(ContactsAdapter adapter, View view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(View clicked) {
        // Passes the whole row view and its position with the add button's id, so the callback can
        // tell this child apart from others.
        adapter.clickCallback.onItemChildClick(view, position, com.oblatec.tsnet.R.id.tv_add_contacts);
    }
}
