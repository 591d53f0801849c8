/*
 * Records the id of the user picked in a spinner into the activity's linkManId field, using the
 * user list passed in at construction.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;
import android.widget.AdapterView;

import com.oblatec.tsnet.entity.user.Myuser;

import java.util.List;

        class FirmInfoSpinnerSelectListener implements AdapterView.OnItemSelectedListener {
            final SupplierFirmInfoActivity activity;
            /**
             * Raw list; each element is cast to Myuser on selection, so it must hold only Myuser
             * objects.
             */
            final List userListList;
            FirmInfoSpinnerSelectListener(SupplierFirmInfoActivity activity, List userListList) {
                this.activity = activity;
                this.userListList=userListList;
            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The position maps straight into userListList, so the spinner's items must line
                // up with this list one to one.
                activity.linkManId = ((Myuser) userListList.get(position)).getId();

            }

            /**
             * Nothing is cleared here, so linkManId keeps the last chosen id.
             */
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        }
