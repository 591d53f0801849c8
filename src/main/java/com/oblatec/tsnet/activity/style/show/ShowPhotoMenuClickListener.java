/*
 * Handles the three buttons of ShowPhotoActivity's photo popup: take a photo with the camera, pick
 * one image from the gallery, or cancel. Each handled choice closes the popup. Camera and gallery
 * results reach the activity's galleryListener under request code 1000.
 */
package com.oblatec.tsnet.activity.style.show;

import android.view.View;

import com.oblatec.tsnet.R;

class ShowPhotoMenuClickListener implements View.OnClickListener {
	final ShowPhotoActivity activity;
	ShowPhotoMenuClickListener(ShowPhotoActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_take_photo:
				cn.finalteam.galleryfinal.GalleryFinal.openCamera(1000, activity.galleryListener);
				activity.photoPopup.dismiss();
				break;
			/**打开系统相册**/
			case R.id.tv_gallery:
				cn.finalteam.galleryfinal.GalleryFinal.openGallerySingle(1000, activity.galleryListener);
				activity.photoPopup.dismiss();
				break;
			/** 关闭更多布局**/
			case R.id.tv_cancel:
				activity.photoPopup.dismiss();
				break;
			default:
				break;
		}
	}
}
