/*
 * Handles the gallery result for the identity card photo: it shows the image at once from its file
 * path, then hands the path to the activity's upload. A failure only shows the gallery's message.
 */
package com.oblatec.tsnet.community.activity.startshop.information;

import android.net.Uri;
import android.widget.Toast;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

/** The picked ID card photo: shown and uploaded. */
class IdCardPhotoCallback implements GalleryFinal.OnHanlderResultCallback {
    final CommunityNameAuthActivity activity;

    IdCardPhotoCallback(CommunityNameAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> photoList) {
        // An empty result or a missing path is ignored, so the image view and the upload stay
        // untouched.
        if (photoList == null || photoList.isEmpty() || photoList.get(0).getPhotoPath() == null) {
            return;
        }
        String path = photoList.get(0).getPhotoPath();
        // A file-scheme Uri is built from the raw path so the ImageView can load the local file
        // directly.
        activity.communityAuthenImg.setImageURI(new Uri.Builder().scheme("file").path(path).build());
        // The upload starts only after the preview is set, and both use the same path.
        activity.uploadIdCard(path);
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(activity.mContext, errorMsg, Toast.LENGTH_SHORT).show();
    }
}
