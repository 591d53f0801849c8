/*
 * Created by the goods screen's view binder; the debouncing base lets one click of a rapid burst
 * through and hands the clicked view on to the activity's onClick.
 */
package com.oblatec.tsnet.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClassificationGoodsAll2ClickListener extends DebouncingOnClickListener {
    final ClassificationOfGoodsActivity$$ViewBinder binder;
    final ClassificationOfGoodsActivity activity;

    ClassificationGoodsAll2ClickListener(ClassificationOfGoodsActivity$$ViewBinder binder, ClassificationOfGoodsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
