/*
 * Toggles one group's edit mode from its edit label. It blanks the label until the rebind writes
 * the edit or done text, then tells the edit listener whether any group is still editing. When no
 * listener is set, it returns early without that call.
 */
package com.oblatec.tsnet.adapter.base;

import android.view.View;
import android.widget.TextView;

class GroupEditClickListener implements View.OnClickListener {
    final OrderExpandableAdapter adapter;
    final int position;

    GroupEditClickListener(OrderExpandableAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        TextView tv = (view instanceof TextView ? (TextView) view : null);
        tv.setText("");
        adapter.toggleGroupEditing(this.position);

        if (adapter.editListener == null) {
            System.out.print("监听空的！！！！！！！！");
            return;
        }
        adapter.editListener.onEditingChanged(adapter.isAnyEditing());//判断是否有父项在编辑
    }
}
