/*
 * Stores the company type chosen in a spinner into the activity's selectedCompanyType field.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;
import android.widget.AdapterView;

class FirmInfoSpinnerItemListener implements AdapterView.OnItemSelectedListener {
    final SupplierFirmInfoActivity activity;
    FirmInfoSpinnerItemListener(SupplierFirmInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes activity.companyTypes directly, so that list must hold the same
        // entries in the same order as the spinner's items.
        activity.selectedCompanyType =activity.companyTypes.get(position).toString();
    }

    /**
     * Leaves selectedCompanyType at its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
