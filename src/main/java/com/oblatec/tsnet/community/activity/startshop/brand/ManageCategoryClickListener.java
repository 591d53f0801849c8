/*
 * Forwards every click on its view to the activity's handleClick, passing neither the view nor any
 * position.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import android.view.View;

class ManageCategoryClickListener implements View.OnClickListener {
    final ManageCategoryActivity activity;
    ManageCategoryClickListener(ManageCategoryActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.handleClick();
    }
}
