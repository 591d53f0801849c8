/*
 * Click handler that only dismisses the given AlertDialog and does nothing to the activity; the
 * activity reference is stored but onClick never touches it.
 */
package com.oblatec.tsnet.activity.lifeservices;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
        final PrepaidActivity activity;
        final AlertDialog dialog;

        DialogDismissClickListener(PrepaidActivity activity, AlertDialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
        }
    }
