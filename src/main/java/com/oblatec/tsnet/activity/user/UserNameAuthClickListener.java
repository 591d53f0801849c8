/*
 * Submit handler for the name verification form: it checks that both fields are filled, that the
 * second passes isIdCardValid and the first passes isChineseName, then calls submitAuth.
 */
package com.oblatec.tsnet.activity.user;

import android.view.View;
import android.widget.Toast;

class UserNameAuthClickListener implements View.OnClickListener {
    final UserNameAuthActivity activity;

    UserNameAuthClickListener(UserNameAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both fields must be non-empty before any format check; otherwise a toast is shown and
        // nothing is submitted.
        if(this.activity.nameAuthenEd.getText().toString() != null && !this.activity.nameAuthenEd.getText().toString().equals("") && this.activity.nameAuthenEd2.getText().toString() != null && !this.activity.nameAuthenEd2.getText().toString().equals("")) {
            // The ID check runs before the name check, so an entry that fails both reports only
            // the ID problem.
            if((this.activity.nameAuthenEd2.length() != 15 || this.activity.nameAuthenEd2.length() != 18) && !this.activity.isIdCardValid(this.activity.nameAuthenEd2.getText().toString())) {
                Toast.makeText(this.activity.mContext, "", Toast.LENGTH_SHORT).show();
            } else if(!this.activity.isChineseName(this.activity.nameAuthenEd.getText().toString())) {
                Toast.makeText(this.activity.mContext, "", Toast.LENGTH_SHORT).show();
            } else {
                // submitAuth receives the name first and the ID second, in the same order as the
                // two fields.
                this.activity.submitAuth(this.activity.nameAuthenEd.getText().toString(), this.activity.nameAuthenEd2.getText().toString());
            }
        } else {
            Toast.makeText(this.activity.mContext, "", Toast.LENGTH_SHORT).show();
        }

    }
}
