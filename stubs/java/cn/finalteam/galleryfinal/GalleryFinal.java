// Stand-in for GalleryFinal (cn.finalteam.galleryfinal): openGallerySingle opens PhotoPickActivity, a list of the
// image files (jpg/jpeg/png/gif/webp/bmp) found under the device's Pictures folder
// (Environment.DIRECTORY_PICTURES); the photo the user taps is handed to the callback as a one-item
// List<PhotoInfo>. No pictures, or a camera request (there is no camera here), is reported through onHanlderFailure.
// PhotoPickActivity must be declared in the manifest.
package cn.finalteam.galleryfinal;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class GalleryFinal {
    static OnHanlderResultCallback callback;
    static int requestCode;
    private static ImageLoader imageLoader;

    private GalleryFinal() {
    }

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    /** Lets the user pick one photo from the Pictures folder. */
    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        List<File> photos = listPhotos();
        if (photos.isEmpty()) {
            fail(requestCode, callback, "没有找到图片");
            return;
        }
        GalleryFinal.requestCode = requestCode;
        GalleryFinal.callback = callback;
        Context app = application();
        app.startActivity(new Intent(app, PhotoPickActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Taking a photo needs a camera, which this device has not: reported as a failure. */
    public static void openCamera(int requestCode, OnHanlderResultCallback callback) {
        fail(requestCode, callback, "无法打开相机");
    }

    private static void fail(final int requestCode, final OnHanlderResultCallback callback, final String msg) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                callback.onHanlderFailure(requestCode, msg);
            }
        });
    }

    /** Delivers the picked file (called by PhotoPickActivity). */
    static void deliver(File file) {
        OnHanlderResultCallback cb = callback;
        callback = null;
        if (cb == null) return;
        PhotoInfo info = new PhotoInfo();
        info.setPhotoId(file.getAbsolutePath().hashCode());
        info.setPhotoPath(file.getAbsolutePath());
        android.graphics.BitmapFactory.Options o = new android.graphics.BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(file.getAbsolutePath(), o);
        info.setWidth(o.outWidth);
        info.setHeight(o.outHeight);
        cb.onHanlderSuccess(requestCode, new ArrayList<PhotoInfo>(Collections.singletonList(info)));
    }

    /** Image files under the Pictures folder, newest first. */
    static List<File> listPhotos() {
        List<File> out = new ArrayList<File>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), out, 0);
        Collections.sort(out, new Comparator<File>() {
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return out;
    }

    private static final List<String> EXTS = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");

    private static void collect(File dir, List<File> out, int depth) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null || depth > 4) return;
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, out, depth + 1);
            } else {
                String n = f.getName().toLowerCase(Locale.US);
                int dot = n.lastIndexOf('.');
                if (dot > 0 && EXTS.contains(n.substring(dot + 1)) && f.length() > 0) out.add(f);
            }
        }
    }

    private static Context application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
