/*
 * Receives the result of a gallery pick. A failure is shown to the user, and a success hands the
 * first chosen photo's path to the activity for upload.
 */
package com.oblatec.tsnet.community.activity.release.brand;

import android.net.Uri;
import android.widget.Toast;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

class ReleaseProductGalleryListener implements GalleryFinal.OnHanlderResultCallback {
  final ReleaseProductActivity activity;
  ReleaseProductGalleryListener(ReleaseProductActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onHanlderFailure(
    int requestCode,
    String errorMsg
  ) {
        // Shows the gallery's error message as a short toast, using the activity's context.
        Toast.makeText(activity.mContext, errorMsg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onHanlderSuccess(
    int requestCode,
    List<PhotoInfo> photoList
  ) {
          // Uses only the first photo in the list, since the gallery is opened in single-pick
          // mode. A null path skips the upload.
          if (photoList.get(0).getPhotoPath() != null) {
                new Uri.Builder().scheme("file").path(photoList.get(0).getPhotoPath()).build();
            // Passes the local file path to the activity's upload method.
            activity.uploadImage(photoList.get(0).getPhotoPath());
            }
  }
}
