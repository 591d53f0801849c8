/*
 * Closes SupplierFirmInfoActivity when the attached view is clicked, with no result set and no
 * confirmation step.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;

        class FirmInfoFinishClickListener implements View.OnClickListener {
            final SupplierFirmInfoActivity activity;

            FirmInfoFinishClickListener(SupplierFirmInfoActivity activity) {
                this.activity = activity;
            }

            @Override
            public void onClick(View v) {
                // finish() ends this screen and returns the user to the one below it on the back
                // stack.
                activity.finish();
            }
        }
