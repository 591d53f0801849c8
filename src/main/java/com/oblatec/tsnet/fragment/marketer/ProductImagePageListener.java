/*
 * Receives the index of a tapped carousel page and shows that image URL, enlarged, in a new
 * AlertDialog. Tapping the image closes the dialog.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.app.AlertDialog;
import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.icqcore.widget.viewpager.IndexViewPager;

/** 商品图片轮播：点击某张图时放大显示 */
class ProductImagePageListener implements IndexViewPager.BackViewPager {
    final ProductDescFragment fragment;

    ProductImagePageListener(ProductDescFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getPagerIndex(int index) {
        // Ignores an index outside imageUrls, for example index 3 with three URLs. Also ignores a
        // detached fragment whose activity is null.
        if (index < 0 || index >= fragment.imageUrls.size() || fragment.getActivity() == null) {
            return;
        }
        SimpleDraweeView image = new SimpleDraweeView(fragment.getActivity());
        image.setImageURI(Uri.parse(fragment.imageUrls.get(index)));
        // The dialog is declared final so the anonymous click listener below can capture it and
        // dismiss it.
        final AlertDialog dialog = new AlertDialog.Builder(fragment.getActivity()).setView(image).create();
        image.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
