/*
 * Takes the photo picked through GalleryFinal for an order evaluation, shows it in one of the
 * evaluation's three product image views and then uploads it through the evaluation. Which view
 * gets the photo depends on photoIndex and on whether photoPathA and photoPathB are already set.
 * The callback reads and rewrites these fields of OrderPublishEvaluation directly. A picker
 * failure is shown as a short toast.
 */
package com.oblatec.tsnet.activity.order;

import android.net.Uri;
import android.widget.Toast;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

class ProductPhotoCallback implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {
    final OrderPublishEvaluation evaluation;

    ProductPhotoCallback(OrderPublishEvaluation orderPublishEvaluation) {
        evaluation = orderPublishEvaluation;
    }

    @Override
    public void onHanlderSuccess(int i, List<PhotoInfo> list) {
        // Only the first photo in the result list is used, and nothing is shown or uploaded when
        // its path is null.
        if (list.get(0).getPhotoPath() != null) {
            Uri imgUri = new Uri.Builder().scheme("file").path(list.get(0).getPhotoPath()).build();
            if (evaluation.photoIndex == 1) {
                evaluation.phProductImg.setBackgroundDrawable(null);
                evaluation.phProductImg.setImageURI(imgUri);
                evaluation.photoPathA = list.get(0).getPhotoPath();
            }
            // For example, with photoIndex 2 and photoPathA still null, the photo goes into the
            // first view and photoIndex drops to 1. The check for 3 that follows does not match,
            // so that branch is not entered again.
            if (evaluation.photoIndex == 2) {
                if (evaluation.photoPathA == null) {
                    evaluation.phProductImg.setBackgroundDrawable(null);
                    evaluation.phProductImg.setImageURI(imgUri);
                    evaluation.photoPathA = list.get(0).getPhotoPath();
                    evaluation.photoIndex = 1;
                } else {
                    evaluation.phProductImg2.setBackgroundDrawable(null);
                    evaluation.phProductImg2.setImageURI(imgUri);
                    evaluation.photoPathB = list.get(0).getPhotoPath();
                }
            }
            // With photoIndex 3, the photo fills the first empty slot in order A, B, then the
            // third view, and photoIndex is set to the slot that was used.
            if (evaluation.photoIndex == 3) {
                if (evaluation.photoPathA == null) {
                    evaluation.phProductImg.setBackgroundDrawable(null);
                    evaluation.phProductImg.setImageURI(imgUri);
                    evaluation.photoIndex = 1;
                } else if (evaluation.photoPathB == null) {
                    evaluation.phProductImg2.setBackgroundDrawable(null);
                    evaluation.phProductImg2.setImageURI(imgUri);
                    evaluation.photoIndex = 2;
                } else {
                    evaluation.phProductImg3.setBackgroundDrawable(null);
                    evaluation.phProductImg3.setImageURI(imgUri);
                    evaluation.photoIndex = 3;
                }
            }
            // Whichever view was filled, photoPathA ends up holding the picked path, and that same
            // path is passed to uploadPhoto.
            evaluation.photoPathA = list.get(0).getPhotoPath();
            evaluation.uploadPhoto(evaluation.photoPathA);
        }
    }

    @Override
    public void onHanlderFailure(int i, String s) {
        // The failure message from GalleryFinal is shown to the user as is.
        Toast.makeText(evaluation.mContext, s, Toast.LENGTH_SHORT).show();
    }
}
