/*
 * Adapter that fills each row of the ShowOneShowTwo list from a ShowList entity. It sets three
 * images whose URIs are the file base URL followed by the entity's paths, plus user name, message
 * and time texts. The row also has delete and buy buttons, and both get new listeners tied to the
 * row's entity each time the row is bound.
 */
package com.oblatec.tsnet.activity.style.show;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.generic.CommonAdapter;
import com.oblatec.tsnet.adapter.generic.CommonViewHolder;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.style.ShowList;

import java.util.List;

 class ShowOneShowTwoListAdapter extends CommonAdapter<ShowList> {
	 final ShowOneShowTwoActivity activity;
	 ShowOneShowTwoListAdapter(ShowOneShowTwoActivity activity, Context context, List<ShowList> result, int resourceId){
		 super(context, result, resourceId);
		 this.activity = activity;
	 }
  @Override
  public void convert(CommonViewHolder holder, int position, final ShowList entity) {
	  holder.setImageUri(R.id.sy_showoneshow_img, Uri.parse(ApiUrls.fileBaseUrl + entity.getPath()));
	  holder.setImageUri(R.id.sy_showoneshow_img2, Uri.parse(ApiUrls.fileBaseUrl + entity.getImage()));
	  holder.setImageUri(R.id.sy_showoneshow_img3, Uri.parse(ApiUrls.fileBaseUrl + entity.getPicture()));
	  // The scale type for the second and third images comes from the activity and is applied
	  // after their URIs are set.
	  activity.setItemImageScaleType(R.id.sy_showoneshow_img2, holder);
	  activity.setItemImageScaleType(R.id.sy_showoneshow_img3, holder);

	  holder.setText2(R.id.sy_showoneshow_tx, entity.getUserName());
	  holder.setText2(R.id.sy_showoneshow_tx2, entity.getMessage());
	  holder.setText2(R.id.sy_showoneshow_tx3, entity.getTime());
	  holder.setImageUri(R.id.sy_showoneshow_img3, Uri.parse(ApiUrls.fileBaseUrl + entity.getPicture()));
	  Button dele_btn = holder.findView(R.id.show_dele_btn);

	  // A null userId hides the delete button without calling equals on null. Otherwise the button
	  // is visible only when userId equals the entity's uId.
	  if(activity.userId!=null){


		if (activity.userId.equals(entity.getuId())) {
			dele_btn.setVisibility(View.VISIBLE);
		} else {
			dele_btn.setVisibility(View.GONE);
		}
	  }else{
		  dele_btn.setVisibility(View.GONE);
	  }
	  //删除
	  dele_btn.setOnClickListener(new ShowOneShowTwoDeleteClickListener(this,entity));

      TextView buyBtn=holder.findView(R.id.show_buy);
	  buyBtn.setOnClickListener(new ShowOneShowTwoBuyClickListener(this,entity));

  }
}
