/*
 * Click handler for red-packet rows (flag 1) in GrpListAdapter. It delegates to showRedPackDialog
 * on that adapter.
 */
package com.oblatec.tsnet.adapter;

import android.view.View;

class ShowRedPackListener implements View.OnClickListener {
    final GrpListAdapter adapter;

    ShowRedPackListener(GrpListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        this.adapter.showRedPackDialog();
    }
}
