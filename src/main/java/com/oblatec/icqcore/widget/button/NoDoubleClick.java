/*
 * Holds the one-second click threshold and an abstract item-click listener that drops clicks
 * arriving too soon after the last accepted one.
 */
package com.oblatec.icqcore.widget.button;

import android.view.View;
import android.widget.AdapterView;

/**
 * 防重复点击。
 */
public final class NoDoubleClick {
    /** 两次有效点击的最小间隔（毫秒） */
    public static final long MIN_CLICK_DELAY_TIME = 1000;

    private NoDoubleClick() {
    }

    /**
     * 列表条目点击监听：距上次有效点击不足一秒的点击被忽略，其余交给 onNoDoubleOnItemClick。
     */
    public abstract static class noDoubleOnItemClickListener implements AdapterView.OnItemClickListener {
        /**
         * Kept per listener instance; 0 means no click has been accepted yet.
         */
        private long lastClickTime;

        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            long now = System.currentTimeMillis();
            // Ignored clicks do not move lastClickTime. If a click is accepted at 1000 ms, a click
            // at 1500 is dropped and one at 2100 passes.
            if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
                return;
            }
            lastClickTime = now;
            onNoDoubleOnItemClick(parent, view, position, id);
        }

        protected abstract void onNoDoubleOnItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
