/*
 * Another binder-created listener for ClassificationOfGoodsActivity: debounced clicks go to the
 * same activity onClick, with the clicked view as the argument.
 */
package com.oblatec.tsnet.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClassificationSearchlyClickListener extends DebouncingOnClickListener {
    final ClassificationOfGoodsActivity$$ViewBinder binder;
    final ClassificationOfGoodsActivity target;

    ClassificationSearchlyClickListener(ClassificationOfGoodsActivity$$ViewBinder binder, ClassificationOfGoodsActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
