/*
 * Passes clicks from its view straight to ManagerAllGoodsActivity.onClick(View). The debouncing
 * base class filters out rapid repeat clicks before doClick runs, so the activity handles only
 * clicks that get through.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllGoodsFabMarketClickListener extends DebouncingOnClickListener {
    final ManagerAllGoodsActivity$$ViewBinder binder;
    final ManagerAllGoodsActivity activity;

    AllGoodsFabMarketClickListener(ManagerAllGoodsActivity$$ViewBinder managerAllGoodsActivity$$ViewBinder, ManagerAllGoodsActivity managerAllGoodsActivity) {
        super();
        this.binder = managerAllGoodsActivity$$ViewBinder;
        this.activity = managerAllGoodsActivity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
