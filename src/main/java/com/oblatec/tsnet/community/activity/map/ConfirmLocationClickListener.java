/*
 * Click handler that hands a chosen place back to whoever started MapActivity. It stores the
 * coordinates and address parts at construction. On click it closes the activity's dialog, packs
 * those values into a result Intent, finishes the activity and hides the soft keyboard tied to the
 * region edit field.
 */
package com.oblatec.tsnet.community.activity.map;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ConfirmLocationClickListener implements View.OnClickListener{

    private final MapActivity activity;
    private final double latitude;
    private final double longitude;
    private final String address;
    private final String district;
    private final String city;

    ConfirmLocationClickListener(MapActivity activity, double latitude, double longitude, String address, String district, String city) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.district = district;
        this.city = city;
    }

    @Override
    public void onClick(View v) {
        // The click does nothing while the dialog field is null, so the activity stays open and no
        // result is set.
        if (activity.dialog != null) {
            activity.dialog.dismiss();
            Intent data = new Intent();
            // Coordinates are sent as text built by string concatenation, so 39.9 becomes "39.9".
            // Readers must parse them back and use these exact keys, including "lontitude".
            data.putExtra("latitude", latitude + "");
            data.putExtra("lontitude", longitude + "");
            data.putExtra("addr", address);
            data.putExtra("district", district + "");
            data.putExtra("city", city);
            // The caller receives result code 1 together with these extras.
            activity.setResult(1, data);
            activity.finish();
            InputMethodManager imm = (InputMethodManager) activity.mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(
                    activity.mapRegionEdtx.getWindowToken(), 0);
        }
    }

}
