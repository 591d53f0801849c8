/*
 * Item-click listener for the ShowOneShowTwo list. It holds the activity it was created for and
 * receives the tapped position and row id.
 */
package com.oblatec.tsnet.activity.style.show;

import android.view.View;
import android.widget.AdapterView;

 class ShowOneShowTwoItemClickListener implements AdapterView.OnItemClickListener {
	 final ShowOneShowTwoActivity activity;
	 ShowOneShowTwoItemClickListener(ShowOneShowTwoActivity activity){
		 this.activity=activity;
	 }
  @Override
  public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
    
  }
}
