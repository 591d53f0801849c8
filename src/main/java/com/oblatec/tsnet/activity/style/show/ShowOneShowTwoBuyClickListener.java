/*
 * Buy button handler for one row of the ShowOneShowTwo list. It puts the row's product id into a
 * bundle under "pid" and opens ProductdetailsWebView through ActivityNavigator, using the context
 * of the adapter's activity.
 */
package com.oblatec.tsnet.activity.style.show;

import android.os.Bundle;
import android.view.View;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.entity.style.ShowList;
import com.oblatec.tsnet.html.ProductdetailsWebView;

 class ShowOneShowTwoBuyClickListener implements View.OnClickListener {
 final ShowOneShowTwoListAdapter adapter;
	 final com.oblatec.tsnet.entity.style.ShowList showItem;
	 ShowOneShowTwoBuyClickListener(ShowOneShowTwoListAdapter adapter, com.oblatec.tsnet.entity.style.ShowList showItem){
	 this.adapter=adapter;
		 this.showItem=showItem;
	 }
  @Override
  public void onClick(View p0) {
      Bundle bundle=new Bundle();
      // The id is read from the captured entity at click time; the adapter builds a new listener
      // each time it binds the row.
      bundle.putString("pid",showItem.getProductId());
      ActivityNavigator.startActivity(adapter.activity.mContext, ProductdetailsWebView.class, false, RunModel.X,bundle);
  }
}
