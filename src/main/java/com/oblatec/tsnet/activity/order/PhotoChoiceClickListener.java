/*
 * Handles the buttons of the photo-choice popup on the evaluation page: the camera or a single
 * gallery pick, both reporting to the activity's gallery listener. The popup is then closed.
 */
package com.oblatec.tsnet.activity.order;

import android.view.View;

import com.oblatec.tsnet.R;

/** 评价晒图弹窗：拍照、从相册选择或取消 */
class PhotoChoiceClickListener implements View.OnClickListener {
    final OrderPublishEvaluation activity;

    PhotoChoiceClickListener(OrderPublishEvaluation activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_take_photo:
                // 1000 is the request code handed to GalleryFinal, and the camera and gallery use
                // the same code.
                cn.finalteam.galleryfinal.GalleryFinal.openCamera(1000, activity.galleryListener);
                break;
            case R.id.tv_gallery:
                cn.finalteam.galleryfinal.GalleryFinal.openGallerySingle(1000, activity.galleryListener);
                break;
            default:
                break;
        }
        // Runs after every button, including cancel, which falls to default.
        if (activity.selectPhotoPopup != null) {
            activity.selectPhotoPopup.dismiss();
        }
    }
}
