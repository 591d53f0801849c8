/*
 * GalleryFinal callback for the order page. It uploads the first picked image path through
 * getDataFromServer and shows the library's error message on failure. Only index 0 is used, and a
 * null list, empty list or null path does nothing.
 */
package com.oblatec.tsnet.html;

import android.widget.Toast;

import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

/** 订单网页(评价)选好图片后上传 */
class HandlerResultCallback implements GalleryFinal.OnHanlderResultCallback {
    final OrderStatusWebActivity activity;

    HandlerResultCallback(OrderStatusWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
        if (resultList != null && !resultList.isEmpty() && resultList.get(0).getPhotoPath() != null) {
            activity.getDataFromServer(resultList.get(0).getPhotoPath());
        }
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
    }
}
