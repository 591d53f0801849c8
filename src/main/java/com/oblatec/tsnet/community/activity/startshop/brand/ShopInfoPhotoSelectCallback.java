/*
 * Handles the result of a GalleryFinal photo pick for ShopInfoActivity. On success it logs the
 * file URI and previews the first picked file in an image view chosen by the activity's
 * uploadType. It then passes the file path to uploadFile; on failure it toasts the library's
 * message. For types 3 and 4, the activity's cache decides whether the first or the second slot
 * gets the preview.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import com.oblatec.icqcore.utils.log.LogUtils;

import java.util.List;

class ShopInfoPhotoSelectCallback implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {

    final ShopInfoActivity activity;

    ShopInfoPhotoSelectCallback(ShopInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> photoInfoList) {
        // Only the first picked photo is used. An empty list throws here, and a null path skips
        // the logging, the preview and the upload.
        if (photoInfoList.get(0).getPhotoPath() != null) {
            String scheme = "file";
            Uri.Builder uriBuilder = new Uri.Builder().scheme(scheme).path(photoInfoList.get(0).getPhotoPath());
            String image = "image";
            LogUtils.log("image", "" + uriBuilder.build().toString());

            // Both cache entries are read before the switch. TextUtils.isEmpty treats null and the
            // empty string alike, so a missing key and a blank value both pick the first slot.
            String ivFacade = activity.cache.get("ivFacade");
            String ivCondition = activity.cache.get("ivCondition");

            switch (activity.uploadType) {
                case 0://店铺门面
                    activity.squareImageViewFacade.setImageURI(uriBuilder.build());
                    break;
                case 1://营业概况
                    activity.squareImageViewCondition.setImageURI(uriBuilder.build());
                    break;
                case 2://店铺logo
                    activity.squareImageViewLogo.setImageURI(uriBuilder.build());
                    break;
                case 3://店铺门面
                    // Worked case: with uploadType 3 and no ivFacade entry, the photo goes to
                    // squareImageViewFacade. Once that entry holds a value, the next pick goes to
                    // squareImageViewFacadeTwo.
                    if (TextUtils.isEmpty(ivFacade)) {
                        activity.squareImageViewFacade.setImageURI(uriBuilder.build());
                    } else {
                        activity.squareImageViewFacadeTwo.setImageURI(uriBuilder.build());
                    }
                    break;
                case 4://营业概况
                    if (TextUtils.isEmpty(ivCondition)) {
                        activity.squareImageViewCondition.setImageURI(uriBuilder.build());
                    } else {
                        activity.squareImageViewConditionTwo.setImageURI(uriBuilder.build());
                    }
                    break;
                case 5://认证图片
                    activity.squareImageViewApprove.setImageURI(uriBuilder.build());
                    break;
            }
            // An uploadType outside 0 to 5 skips every preview, but the file is still logged and
            // uploaded.
            String uploadFile = photoInfoList.get(0).getPhotoPath();
            LogUtils.log(image, "-pathFile-" + uploadFile);
            activity.uploadFile(uploadFile);
        }
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(activity.mContext, errorMsg, Toast.LENGTH_SHORT).show();
    }
}
