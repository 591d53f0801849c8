/*
 * Handles a tap on a goods checkbox in the cart list. It first compares the purchase amount with
 * the stock captured at bind time and refuses with a toast when the amount is larger. Otherwise it
 * flips the goods' selected flag and recomputes its group's flag from all of that group's goods.
 * It then rebinds the list, reports the check-all state and recomputes the price summary.
 */
package com.oblatec.tsnet.adapter.base;

import android.view.View;

import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.tsnet.entity.order.Goods;

class ChildCheckClickListener implements View.OnClickListener {
    final OrderExpandableAdapter adapter;
    final int amount;
    final int stock;
    final OrderExpandableAdapter.ChildViewHolder holder;
    final Goods goods;
    final int position;


    ChildCheckClickListener(OrderExpandableAdapter adapter, int amount, int stock, OrderExpandableAdapter.ChildViewHolder holder, Goods goods, int position) {
        this.adapter = adapter;
        this.amount = amount;
        this.stock = stock;
        this.holder = holder;
        this.goods = goods;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Amount and stock are the values from the last bind. For example, amount 3 with stock 2
        // takes the else branch, shows the toast and leaves the box unchecked, while amount 2 with
        // stock 2 passes.
        if (amount <= stock) {
            holder.checkBox.setChecked(true);
            //普通点击走这个分支
            if (adapter.pendingPid.equals("start") || !goods.getpId().equals(adapter.pendingPid)) {
                // Ordinary tap: pendingPid is "start" or names another product, so this goods'
                // flag is simply flipped.
                boolean isSelected = goods.isChildSelected();
                goods.setIsChildSelected(!isSelected);//子项的布尔值去反选中
                boolean allChildChecked = adapter.isGroupAllChildChecked(position);//全选反选
                //和父项选中没有关系
                adapter.orders.get(position).setIsGroupSelected(allChildChecked);//有子项未被选中则父项未被选中
                // The rebind resets every checkbox from the model flags, so the setChecked(true)
                // above only lasts until the rows are redrawn.
                adapter.notifyDataSetChanged();

                adapter.checkAllListener.onCheckAllChanged(adapter.isAllParentChecked());
                adapter.updateSummary();//显示到购物车的底部
            } else {//点击的是传入pid对应的商品
                // Reached when this goods is the pending product; its flag flips in the same way
                // as an ordinary tap.
                if (goods.getpId().equals(adapter.pendingPid)) {
                    boolean isSelected = goods.isChildSelected();
                    goods.setIsChildSelected(!isSelected);
                    boolean allChildChecked = adapter.isGroupAllChildChecked(position);
                    adapter.orders.get(position).setIsGroupSelected(allChildChecked);
                    adapter.notifyDataSetChanged();

                    // In this branch the check-all listener gets hasUncheckedParent(), which is
                    // true while at least one group is unselected.
                    adapter.checkAllListener.onCheckAllChanged(adapter.hasUncheckedParent());
                    adapter.updateSummary();

                }
            }
        } else {
            ToastUtils.show(adapter.context, "商品购买量不得超过库存量");
            holder.checkBox.setChecked(false);
        }
    }
}
