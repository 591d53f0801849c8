/*
 * Adapts GalleryFinal's image-loading interface onto xUtils BitmapUtils, so the gallery can show
 * local image files. One BitmapUtils is built from the given context and reused by every
 * displayImage call.
 */
package com.oblatec.tsnet;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.core.BitmapSize;

public class XUtils2ImageLoader implements ImageLoader {

    private BitmapUtils bitmapUtils;

    public XUtils2ImageLoader(Context context) {
        bitmapUtils = new BitmapUtils(context);
    }

    @Override
    public void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height) {
        // Each call gets its own config: the default drawable shows while loading and on failure,
        // RGB_565 uses two bytes per pixel, and decoding is capped at the requested width and
        // height.
        BitmapDisplayConfig displayConfig = new BitmapDisplayConfig();
        displayConfig.setLoadFailedDrawable(defaultDrawable);
        displayConfig.setLoadingDrawable(defaultDrawable);
        displayConfig.setBitmapConfig(Bitmap.Config.RGB_565);
        displayConfig.setBitmapMaxSize(new BitmapSize(width, height));
        // The gallery passes plain file paths, so the file scheme is prefixed for BitmapUtils to
        // read them from local storage.
        bitmapUtils.display(imageView, "file://" + path, displayConfig);
    }

    @Override
    public void clearMemoryCache() {
        //TODO 这里实现你的清理缓存代码
    }
}
