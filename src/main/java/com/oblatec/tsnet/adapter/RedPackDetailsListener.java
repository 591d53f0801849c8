/*
 * Opens RedPackDetailsActivity from the adapter's context and then dismisses the red-packet dialog
 * it belongs to. GrpListAdapter sets it on that dialog's first text.
 */
package com.oblatec.tsnet.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.oblatec.tsnet.activity.assets.redpack.RedPackDetailsActivity;

class RedPackDetailsListener implements View.OnClickListener {
    final GrpListAdapter adapter;
    final Dialog dialog;

    RedPackDetailsListener(GrpListAdapter adapter, Dialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, RedPackDetailsActivity.class);
        adapter.context.startActivity(intent);
        dialog.dismiss();
    }
}
