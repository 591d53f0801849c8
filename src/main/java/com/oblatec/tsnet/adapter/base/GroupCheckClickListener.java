/*
 * Handles a tap on a group checkbox. When the adapter reports a stock shortage, it unchecks the
 * box and shows a toast. Otherwise it gives the group and all its goods the opposite of the group
 * state captured at bind time, then tells the check-all listener whether every group is now
 * selected.
 */
package com.oblatec.tsnet.adapter.base;

import android.view.View;

import com.oblatec.icqcore.utils.toast.ToastUtils;

class GroupCheckClickListener implements View.OnClickListener {
    final OrderExpandableAdapter adapter;
    final OrderExpandableAdapter.GroupViewHolder holder;
    final boolean checked;
    final int position;

    GroupCheckClickListener(OrderExpandableAdapter adapter, OrderExpandableAdapter.GroupViewHolder holder, boolean checked, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.checked = checked;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.isAnyStockShort()) {
            ToastUtils.show(adapter.context, "商品购买量不得超过库存量");
            holder.checkBox.setChecked(false);
        } else {//把check的选中状态改变了
            holder.checkBox.setChecked(true);//父项选中
            adapter.setGroupChildrenChecked(!checked, position);//子项选中，所有子项

            adapter.checkAllListener.onCheckAllChanged(adapter.isAllParentChecked());//全选反选的监听判断是否全部选中
        }
    }
}
