/*
 * Opens ContactsDetailActivity for a tapped row, passing the contact's name, number, id and status
 * as Bundle strings.
 */
package com.oblatec.tsnet.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.entity.vipcenter.SortModel;

/**
 * 点击联系人条目，打开联系人详情
 */
class Contacts2ItemClickListener implements AdapterView.OnItemClickListener {
  final Contacts2Activity activity;

  Contacts2ItemClickListener(Contacts2Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    ContactsAdapter.ContactsViewHolder viewHolder = (ContactsAdapter.ContactsViewHolder) view.getTag();
    Bundle bundle = new Bundle();
    // getItemAtPosition asks the list's adapter for the row's item, so every item must be a
    // SortModel or these casts throw ClassCastException; the lookup repeats once per key.
    bundle.putString("contactsName", ((SortModel) parent.getItemAtPosition(position)).name);
    bundle.putString("contactsNum", ((SortModel) parent.getItemAtPosition(position)).number);
    bundle.putString("contactsId", ((SortModel) parent.getItemAtPosition(position)).contactsId);
    bundle.putString("contactsStatus",  ((SortModel) parent.getItemAtPosition(position)).contactsStatus);
    // isAdd is always false from this list, whichever contact was tapped.
    bundle.putBoolean("isAdd", false);
    // Starts the screen from the activity's mContext rather than from the clicked view.
    ActivityNavigator.startActivity(activity.mContext, ContactsDetailActivity.class, false, RunModel.X, bundle);
  }
}
