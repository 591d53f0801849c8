/*
 * Toggles a profit row's goods list and arrow background on each click by flipping one shared
 * Boolean cell. When the cell is true, the list is shown with the down arrow and the cell becomes
 * false. When it is false, the list is hidden with the up arrow and the cell becomes true.
 */
package com.oblatec.tsnet.adapter.community;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import com.oblatec.tsnet.R;

/**
 * 展开/收起按钮监听器
 */
class ExpandToggleListener implements View.OnClickListener {

    final ShopProfitAdapter adapter;  // 外部适配器引用
    final ShopProfitAdapter.ProfitViewHolder holder; // 当前 ViewHolder
    /**
     * expanded[0] must hold a non-null value, because the if test unboxes it and a null would
     * throw.
     */
    final Boolean[] expanded; // 使用数组方便在 Listener 中修改状态

    ExpandToggleListener(ShopProfitAdapter adapter, Boolean[] expanded, ShopProfitAdapter.ProfitViewHolder holder) {
        this.adapter = adapter;
        this.expanded = expanded;
        this.holder = holder;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {
        if (expanded[0]) {
            holder.numView.setBackground(adapter.context.getResources().getDrawable(R.drawable.ic_comm_listspinner_down));
            holder.goodsListView.setVisibility(View.VISIBLE);
            expanded[0] = false;
        } else {
            holder.numView.setBackground(adapter.context.getResources().getDrawable(R.drawable.ic_comm_listspinner_up));
            holder.goodsListView.setVisibility(View.GONE);
            expanded[0] = true;
        }
    }
}
