/*
 * Receives the result of a GalleryFinal pick for SupplierPaperActivity. It turns the first photo's
 * path into a file Uri and shows it in the image view that matches the activity's selectedSlot. It
 * then stores the path in spareText and passes it to uploadFile. selectedSlot is read only when
 * the result arrives, so it must already hold the intended slot.
 */
package com.oblatec.tsnet.activity.supplier;

import android.net.Uri;
import android.widget.Toast;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

// Shows the picked photo in the image view of the selected slot (1..11) and uploads it
class SupplierPaperPhotoCallback implements GalleryFinal.OnHanlderResultCallback {
    final SupplierPaperActivity activity;

    SupplierPaperPhotoCallback(SupplierPaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
        // Only the first entry of resultList is used, so the list must hold at least one photo; a
        // null path skips both the preview and the upload.
        if (resultList.get(0).getPhotoPath() != null) {
            // A file-scheme Uri lets setImageURI load the picture straight from the local path.
            Uri uri = new Uri.Builder()
                    .scheme("file")
                    .path(resultList.get(0).getPhotoPath())
                    .build();

            // Each slot test is a separate if, and at most one can match. Visibility 0 is
            // View.VISIBLE, so a hidden preview appears; for example, selectedSlot 3 reveals and
            // fills suppilerPaperImg3.
            if (this.activity.selectedSlot == 1) {
                this.activity.suppilerPaperImg.setVisibility(0);
                this.activity.suppilerPaperImg.setImageURI(uri);
            }
            if (this.activity.selectedSlot == 2) {
                this.activity.suppilerPaperImg2.setVisibility(0);
                this.activity.suppilerPaperImg2.setImageURI(uri);
            }
            if (this.activity.selectedSlot == 3) {
                this.activity.suppilerPaperImg3.setVisibility(0);
                this.activity.suppilerPaperImg3.setImageURI(uri);
            }
            if (this.activity.selectedSlot == 4) {
                this.activity.suppilerPaperImg4.setVisibility(0);
                this.activity.suppilerPaperImg4.setImageURI(uri);
            }
            if (this.activity.selectedSlot == 5) {
                this.activity.suppilerPaperImg5.setVisibility(0);
                this.activity.suppilerPaperImg5.setImageURI(uri);
            }
            if (this.activity.selectedSlot == 6) {
                this.activity.suppilerPaperImg6.setVisibility(0);
                this.activity.suppilerPaperImg6.setImageURI(uri);
            }
            if (this.activity.selectedSlot == 7) {
                this.activity.suppilerPaperImg7.setVisibility(0);
                this.activity.suppilerPaperImg7.setImageURI(uri);
            }
            if (this.activity.selectedSlot == 8) {
                this.activity.suppilerPaperImg8.setVisibility(0);
                this.activity.suppilerPaperImg8.setImageURI(uri);
            }
            if (this.activity.selectedSlot == 9) {
                this.activity.suppilerPaperImg9.setVisibility(0);
                this.activity.suppilerPaperImg9.setImageURI(uri);
            }
            if (this.activity.selectedSlot == 10) {
                this.activity.suppilerPaperImg10.setVisibility(0);
                this.activity.suppilerPaperImg10.setImageURI(uri);
            }
            if (this.activity.selectedSlot == 11) {
                this.activity.suppilerPaperImg11.setVisibility(0);
                this.activity.suppilerPaperImg11.setImageURI(uri);
            }
            if (this.activity.selectedSlot == 12) {
                // no preview image is shown for slot 12
            }

            // The upload runs for every slot value as long as the path is non-null, including 12
            // and values outside 1..12.
            this.activity.spareText = resultList.get(0).getPhotoPath();
            this.activity.uploadFile(this.activity.spareText);
        }
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        // GalleryFinal's error message is shown as a short toast (duration 0), and no field of the
        // activity changes.
        Toast.makeText(this.activity.mContext, errorMsg, 0).show();
    }
}
