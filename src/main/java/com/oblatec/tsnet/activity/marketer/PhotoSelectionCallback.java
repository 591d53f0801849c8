/*
 * Handles the gallery picker's result for the set-up screen. The first chosen photo is shown in
 * both image views, stored in selectedImage and uploaded. On failure, the reason is shown as a
 * toast.
 */
package com.oblatec.tsnet.activity.marketer;

import android.net.Uri;
import android.widget.Toast;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

class PhotoSelectionCallback implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {
    final SetUpActivity activity;

    PhotoSelectionCallback(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    @Override
    public void onHanlderSuccess(int i, List<PhotoInfo> resultList) {
        // Only the first entry is read, so the picker is expected to return at least one photo.
        if (resultList.get(0).getPhotoPath() != null) {
            // The local path is turned into a file-scheme URI so both image views can load it
            // directly.
            Uri build = new Uri.Builder().scheme("file").path(resultList.get(0).getPhotoPath()).build();
            activity.myMfSetMartimg.setImageURI(build);
            activity.myMfSetUserimg.setImageURI(build);
            activity.selectedImage = resultList.get(0).getPhotoPath();
            activity.uploadImage(activity.selectedImage);
        }
    }

    @Override
    public void onHanlderFailure(int i, String reason) {
        Toast.makeText(activity.mContext, reason, Toast.LENGTH_SHORT).show();
    }
}
