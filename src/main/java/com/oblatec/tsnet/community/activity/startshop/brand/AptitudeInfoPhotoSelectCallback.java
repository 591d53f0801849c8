/*
 * Takes the result of a GalleryFinal photo pick for AptitudeInfoActivity. On success it previews
 * the first picked file in the image view selected by the activity's imageTarget, then passes that
 * path to uploadImage. On failure it toasts the library's message.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import android.net.Uri;
import android.widget.Toast;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

class AptitudeInfoPhotoSelectCallback implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {

    final AptitudeInfoActivity activity;

    AptitudeInfoPhotoSelectCallback(AptitudeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> photoInfoList) {
        // Only the first entry is used: an empty list throws here, and a null path skips both the
        // preview and the upload.
        if (photoInfoList.get(0).getPhotoPath() != null) {
            String scheme = "file";
            Uri.Builder uriBuilder = new Uri.Builder().scheme(scheme).path(photoInfoList.get(0).getPhotoPath());
            // imageTarget is read when the result arrives. A value other than 0 or 1 leaves both
            // previews unchanged, but the file is still uploaded below.
            switch (activity.imageTarget) {
                case 0://身份证图片
                    activity.squareImageViewIdentityCardApt.setImageURI(uriBuilder.build());
                    break;
                case 1://营业执照
                    activity.squareImageViewLicenseImageApt.setImageURI(uriBuilder.build());
                    break;
            }
            String uploadImagePath = photoInfoList.get(0).getPhotoPath();
            activity.uploadImage(uploadImagePath);
        }
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(activity.mContext, errorMsg, Toast.LENGTH_SHORT).show();
    }
}
