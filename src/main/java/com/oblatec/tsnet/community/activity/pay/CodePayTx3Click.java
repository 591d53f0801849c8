/*
 * Hands a debounced click on one CodePayActivity view to the activity's shared onClick method.
 */
package com.oblatec.tsnet.community.activity.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CodePayTx3Click extends DebouncingOnClickListener {

    final CodePayActivity$$ViewBinder binder;
    final CodePayActivity activity;

    CodePayTx3Click(CodePayActivity$$ViewBinder binder, CodePayActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view reaches onClick unchanged, so the activity must identify the pressed key from
        // it.
        this.activity.onClick(view);
    }
}
