/*
 * Forwards a row tap from FudouDetailsAdapter to the adapter's ItemChildClickListener.
 */
package com.oblatec.tsnet.adapter.community;

import android.view.View;

class FudouDetailsClickListener implements View.OnClickListener {
final FudouDetailsAdapter adapter;
 final FudouDetailsAdapter.FudouDetailsViewHolder holder;
 final int position;

 FudouDetailsClickListener(FudouDetailsAdapter adapter, FudouDetailsAdapter.FudouDetailsViewHolder holder, int position) {
         this.adapter = adapter;
         this.holder = holder;
         this.position = position;
         }

@Override
public void onClick(View v) {
        // The main layout's id is passed as the child id, so the handler can tell which view in
        // the row was tapped.
        adapter.clickHandler.onItemChildClick(holder.itemView, position, holder.itemLayout.getId());
        }
 }
