/*
 * Returns the tapped address to the calling screen: it reads the row's fields from the activity's
 * addressList at the tapped position, puts them in a result Intent and finishes.
 */
package com.oblatec.tsnet.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;


class ChooseAddressItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseAddressActivity activity;

    ChooseAddressItemClickListener(ChooseAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> p_parent, View p_view, int p_position, long p_id) {
        String province = this.activity.addressList.get(p_position).getProvince();
        String city = this.activity.addressList.get(p_position).getCity();
        String addDetail = this.activity.addressList.get(p_position).getAddDetail();
        String addressee = this.activity.addressList.get(p_position).getAddressee();
        String phone = this.activity.addressList.get(p_position).getPhone();
        String addId = this.activity.addressList.get(p_position).getAddId();
        // Province, city and detail are joined with no separator into the single msg extra.
        String address = province + city + addDetail;
        Intent intent = new Intent();
        // The "" + prefix turns each value into a String, so a null field arrives as the text
        // "null".
        intent.putExtra("msg", "" + address);
        intent.putExtra("phone", "" + phone);
        intent.putExtra("addressee", "" + addressee);
        intent.putExtra("addId", "" + addId);
        // The caller receives result code 100 with this Intent in onActivityResult once finish
        // runs.
        this.activity.setResult(100, intent);
        this.activity.finish();
    }
}
