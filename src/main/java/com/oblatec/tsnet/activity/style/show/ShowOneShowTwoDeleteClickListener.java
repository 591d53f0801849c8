/*
 * Delete button handler for one row of the ShowOneShowTwo list. A click passes that row's show id
 * to the activity's deleteShow; the adapter makes the button visible only on the current user's
 * own rows.
 */
package com.oblatec.tsnet.activity.style.show;

import android.view.View;

import com.oblatec.tsnet.entity.style.ShowList;

 class ShowOneShowTwoDeleteClickListener implements View.OnClickListener {
	 final ShowOneShowTwoListAdapter adapter;
	 final com.oblatec.tsnet.entity.style.ShowList showItem;
	 ShowOneShowTwoDeleteClickListener(ShowOneShowTwoListAdapter adapter, com.oblatec.tsnet.entity.style.ShowList showItem){
		 this.adapter=adapter;
		 this.showItem=showItem;
	 }
  @Override
  public void onClick(View p0) {
	  adapter.activity.deleteShow(showItem.getShowId());
  }
}
