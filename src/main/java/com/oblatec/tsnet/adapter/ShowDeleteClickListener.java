/*
 * Forwards a tap on a post's delete button to the ItemChildClickListener held by
 * ShowOneShowAdapter. It passes the row's convert view, the row position and the button's view id,
 * so the callback can tell which child was tapped.
 */
package com.oblatec.tsnet.adapter;

import android.view.View;

import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;

class ShowDeleteClickListener implements View.OnClickListener {
    final ShowOneShowAdapter adapter;
    final ViewHolder holder;
    final int position;

    ShowDeleteClickListener(ShowOneShowAdapter adapter, ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.onItemChildClick(holder.getConvertView(), position, holder.getView(R.id.show_dele_btn).getId());
    }
}
