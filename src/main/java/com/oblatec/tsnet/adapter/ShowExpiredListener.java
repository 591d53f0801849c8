/*
 * Click handler for expired rows (flag 2) in GrpListAdapter. It delegates to showExpiredDialog on
 * that adapter.
 */
package com.oblatec.tsnet.adapter;

import android.view.View;

class ShowExpiredListener implements View.OnClickListener {
    final GrpListAdapter adapter;

    ShowExpiredListener(GrpListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        this.adapter.showExpiredDialog();
    }
}
