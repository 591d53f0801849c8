/*
 * Receives the single image the gallery returns, records it on the activity and starts its upload.
 * A failure only shows the gallery's message.
 */
package com.oblatec.tsnet.community.activity.release.information;

import android.widget.Toast;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

/** A picked product image: remembered and uploaded. */
class PhotoResultCallback implements GalleryFinal.OnHanlderResultCallback {
    final ReleaseTypeOneActivity activity;

    PhotoResultCallback(ReleaseTypeOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> photoList) {
        // An empty result or a missing path is ignored, so the previous localImagePath and
        // firstImagePath stay as they were.
        if (photoList == null || photoList.isEmpty() || photoList.get(0).getPhotoPath() == null) {
            return;
        }
        activity.localImagePath = photoList.get(0).getPhotoPath();
        // The pick becomes the first image when none is set yet or when slot 0 is the one being
        // edited.
        if (activity.firstImagePath == null || activity.firstImagePath.length() == 0 || activity.editIndex == 0) {
            activity.firstImagePath = activity.localImagePath;
        }
        activity.uploadImage(activity.localImagePath);
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(activity.mContext, errorMsg, Toast.LENGTH_SHORT).show();
    }
}
