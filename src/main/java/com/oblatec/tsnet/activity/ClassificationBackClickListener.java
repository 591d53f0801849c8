/*
 * Click listener created by the activity's view binder; ButterKnife's debouncing base drops repeat
 * clicks in a burst, so a double tap reaches the activity's onClick(view) only once.
 */
package com.oblatec.tsnet.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClassificationBackClickListener extends DebouncingOnClickListener {
    final ClassificationOfGoodsActivity$$ViewBinder binder;
    final ClassificationOfGoodsActivity activity;

    ClassificationBackClickListener(ClassificationOfGoodsActivity$$ViewBinder binder, ClassificationOfGoodsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
