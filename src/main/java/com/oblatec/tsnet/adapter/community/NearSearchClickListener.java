/*
 * Forwards a tap on a filter row from NearSearchAdapter to the adapter's ItemChildClickListener.
 */
package com.oblatec.tsnet.adapter.community;

import android.view.View;

import com.oblatec.tsnet.R;

class NearSearchClickListener implements View.OnClickListener {
final NearSearchAdapter adapter;
 final View view;
 final int position;

 NearSearchClickListener(NearSearchAdapter adapter, View view, int position) {
         this.adapter = adapter;
         this.view = view;
         this.position = position;
         }

@Override
public void onClick(View arg0) {
        // The item layout's resource id is passed as the child id, which tells the handler the tap
        // came from a filter row.
        adapter.clickHandler.onItemChildClick(view, position,R.layout.near_search_item);
        }
 }
