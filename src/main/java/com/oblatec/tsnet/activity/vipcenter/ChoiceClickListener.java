/*
 * Handles taps on the three buttons of the shared choice popup in UserInfoActivity, reading the
 * activity's popupType at tap time to decide what the same buttons mean. In avatar mode they open
 * the camera or a single-photo gallery picker, both with request code 1000 and the activity's
 * photo callback; in sex mode they choose male or female and send that to the server.
 */
package com.oblatec.tsnet.activity.vipcenter;

import android.view.View;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.oblatec.tsnet.R;

class ChoiceClickListener implements View.OnClickListener {
    final UserInfoActivity activity;

    ChoiceClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A popupType matching neither case, such as the initial empty string, runs no branch and
        // leaves the popup open.
        switch (activity.popupType) {
            case "TX":
                switch (view.getId()) {
                    case R.id.tv_take_photo:
                        GalleryFinal.openCamera(1000, activity.photoResultCallback);
                        activity.choicePopup.dismiss();
                        break;
                    case R.id.tv_gallery:
                        GalleryFinal.openGallerySingle(1000, activity.photoResultCallback);
                        activity.choicePopup.dismiss();
                        break;
                    case R.id.tv_cancel:
                        activity.choicePopup.dismiss();
                        break;
                }

                break;
            case "SEX":
                switch (view.getId()) {
                    case R.id.tv_take_photo:
                        //男
                        activity.tvTextSex.setText("男");
                        // The label changes at once, before the request; a successful reply then
                        // makes the activity reload the profile.
                        activity.modifySex("Y");
                        activity.choicePopup.dismiss();
                        break;
                    case R.id.tv_gallery:
                        //女
                        activity.tvTextSex.setText("女");
                        activity.modifySex("N");
                        activity.choicePopup.dismiss();
                        break;
                    case R.id.tv_cancel:
                        activity.choicePopup.dismiss();
                        break;
                }

                break;
        }
    }
}
