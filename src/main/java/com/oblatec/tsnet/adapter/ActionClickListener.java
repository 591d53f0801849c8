/*
 * Forwards each click on a view to the handler it was built with, calling prepare and then apply,
 * always in that order.
 */
package com.oblatec.tsnet.adapter;

import android.view.View;

/**
 *  点击事件监听，转交给ActionHandler处理
 */
class ActionClickListener implements View.OnClickListener {

    final ActionHandler handler;

    ActionClickListener(ActionHandler handler){
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        handler.prepare();
        handler.apply();
    }

}
