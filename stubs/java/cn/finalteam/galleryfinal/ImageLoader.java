// Stand-in for GalleryFinal's ImageLoader: how the picker draws a photo file into a GFImageView
// (the app's XUtils2ImageLoader implements it; set with GalleryFinal.setImageLoader).
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.widget.GFImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height);

    void clearMemoryCache();
}
