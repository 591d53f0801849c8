/*
 * Receives the camera or gallery result for the avatar, turns the first chosen photo's path into a
 * file Uri kept on the activity, and starts the upload; a failure shows the picker's message in a
 * toast.
 */
package com.oblatec.tsnet.activity.vipcenter;

import android.net.Uri;
import android.widget.Toast;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

class PhotoSelectListener implements GalleryFinal.OnHanlderResultCallback {
    final UserInfoActivity activity;

    PhotoSelectListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
        // Only the first photo is used; the list must hold at least one entry, and a null path
        // skips the upload.
        if (resultList.get(0).getPhotoPath() != null) {
            // Kept on the activity because a successful upload reply shows this same Uri in the
            // avatar view.
            activity.photoUri = new Uri.Builder().scheme("file").path(resultList.get(0).getPhotoPath()).build();
            //photoUri就是图片的路径
            try {
                File file = new File(new URI(activity.photoUri.toString()));
                //上传头像
                activity.uploadPhoto(file);
            } catch (URISyntaxException e) {
                // A malformed URI only prints the stack trace, so no upload starts.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(activity.mContext, errorMsg, Toast.LENGTH_SHORT).show();
    }
}
