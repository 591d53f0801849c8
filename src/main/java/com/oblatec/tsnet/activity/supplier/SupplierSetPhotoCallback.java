/*
 * Applies a GalleryFinal pick as the supplier logo on SupplierSetActivity. The first photo's path
 * is shown in both ivSupplierLogo and gfivSupplierSetheader, stored in pendingLogoUrl and passed
 * to uploadLogo.
 */
package com.oblatec.tsnet.activity.supplier;

import android.net.Uri;
import android.widget.Toast;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

class SupplierSetPhotoCallback implements GalleryFinal.OnHanlderResultCallback {
    final SupplierSetActivity activity;

    SupplierSetPhotoCallback(SupplierSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
        // Only the first result is used, and a null path leaves the logo views and pendingLogoUrl
        // untouched.
        if (resultList.get(0).getPhotoPath() != null) {
            Uri uri = new Uri.Builder().scheme("file").path(resultList.get(0).getPhotoPath()).build();
            this.activity.ivSupplierLogo.setImageURI(uri);
            this.activity.gfivSupplierSetheader.setImageURI(uri);
            this.activity.pendingLogoUrl = resultList.get(0).getPhotoPath();
            this.activity.uploadLogo(this.activity.pendingLogoUrl);
        }
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(this.activity.mContext, errorMsg, 0).show();
    }
}
