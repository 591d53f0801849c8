/*
 * GalleryFinal callback for the certificate-photo picker. On success it uploads the first picked
 * photo's local path through the pager fragment. On failure it shows the library's error message
 * as a short toast.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.widget.Toast;

import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

/** 选好证件照片后上传 */
class PhotoSelectListener implements GalleryFinal.OnHanlderResultCallback {
    final RegisterMarketerPagerFragment fragment;

    PhotoSelectListener(RegisterMarketerPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
        // Only index 0 is used, so any extra picks are ignored. A null list, an empty list or a
        // null path uploads nothing and shows no message.
        if (resultList != null && !resultList.isEmpty() && resultList.get(0).getPhotoPath() != null) {
            fragment.uploadImage(resultList.get(0).getPhotoPath());
        }
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(fragment.getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
    }
}
