/*
 * Starts picking one more product image unless four are already held.
 */
package com.oblatec.tsnet.community.activity.release.information;

import android.view.View;

import com.oblatec.icqcore.utils.toast.ToastUtils;

/** "Add photo": picks one more product image (at most 4). */
class PhotoClickListener implements View.OnClickListener {
    final ReleaseTypeOneActivity activity;

    PhotoClickListener(ReleaseTypeOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The count of relativePaths is the limit, so a fifth pick is refused with a toast and the
        // gallery does not open.
        if (activity.relativePaths.size() >= 4) {
            ToastUtils.show(activity.mContext, "最多上传4张图片");
            return;
        }
        // An editIndex of -1 marks this pick as an addition, not a replacement.
        // PhotoResultCallback makes a picked image the first image when editIndex is 0, so -1
        // keeps it from overwriting an existing first image.
        activity.editIndex = -1;
        cn.finalteam.galleryfinal.GalleryFinal.openGallerySingle(1000, activity.photoResultCallback);
    }
}
