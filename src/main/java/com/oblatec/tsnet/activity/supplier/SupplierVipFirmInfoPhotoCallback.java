/*
 * Takes the first photo from a GalleryFinal pick and previews it in suppilerPaperVipImg. It then
 * keeps the path in the activity's chargeVoucherFile and starts the upload through
 * uploadOrganizationFile. A failed pick only shows the error message in a short toast.
 */
package com.oblatec.tsnet.activity.supplier;

import android.net.Uri;
import android.widget.Toast;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

class SupplierVipFirmInfoPhotoCallback implements GalleryFinal.OnHanlderResultCallback {
    final SupplierVipFirmInfoActivity activity;

    SupplierVipFirmInfoPhotoCallback(SupplierVipFirmInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
        // A null path skips the preview, the field update and the upload alike.
        if (resultList.get(0).getPhotoPath() != null) {
            Uri uri = new Uri.Builder()
                    .scheme("file")
                    .path(resultList.get(0).getPhotoPath())
                    .build();

            this.activity.suppilerPaperVipImg.setImageURI(uri);
            this.activity.chargeVoucherFile = resultList.get(0).getPhotoPath();
            this.activity.uploadOrganizationFile(this.activity.chargeVoucherFile);
        }
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(this.activity.mContext, errorMsg, 0).show();
    }
}
