package com.oblatec.tsnet.util;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;

/** Shows an image from its address in a Fresco view. */
public class ImageLoader2 {

    public void display(String url, SimpleDraweeView view) {
        view.setImageURI(url == null ? null : Uri.parse(url));
    }
}
