/*
 * Receives the picture chosen through GalleryFinal for ShowPhotoActivity and places it in one of
 * two image slots, storing its file path in mPath1 or mPath2. The activity's pickSlot says which
 * slot was tapped. Slot 1 always overwrites the first image, while slot 2 fills the first image
 * instead when it is still empty. A failed pick shows the library's message as a short toast.
 */
package com.oblatec.tsnet.activity.style.show;

import android.net.Uri;
import android.widget.Toast;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

class ShowPhotoPickCallback implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {
	final ShowPhotoActivity activity;
	ShowPhotoPickCallback(ShowPhotoActivity activity){
		this.activity=activity;
	}
	@Override
	public void onHanlderSuccess(int i, List<PhotoInfo> list) {
		// Only the first photo in the list is used, and a null path leaves both slots unchanged.
		if(list.get(0).getPhotoPath()!=null) {
			// A file-scheme Uri built from the local path lets the ImageView load the picture
			// directly.
			Uri uri = new Uri.Builder().scheme("file").path(list.get(0).getPhotoPath()).build();


				if (activity.pickSlot == 1) {
					activity.syShowphotoImg.setBackgroundDrawable(null);
					activity.syShowphotoImg.setImageURI(uri);
					activity.mPath1 = list.get(0).getPhotoPath();
				}
                // Example: tapping slot 2 while mPath1 is null puts the picture in slot 1 and sets
                // pickSlot to 1.
                if(activity.pickSlot==2){
                    if(activity.mPath1==null){
                        activity.syShowphotoImg.setBackgroundDrawable(null);
                        activity.syShowphotoImg.setImageURI(uri);
                        activity.mPath1 = list.get(0).getPhotoPath();
                        activity.pickSlot=1;
                    }else {
                        activity.syShowphotoImg2.setBackgroundDrawable(null);
                        activity.syShowphotoImg2.setImageURI(uri);
                        activity.mPath2 = list.get(0).getPhotoPath();
                    }
                }


		}
	}


	@Override
	public void onHanlderFailure(int i, String s) {
		Toast.makeText(activity.mContext, s, Toast.LENGTH_SHORT).show();
	}

}
