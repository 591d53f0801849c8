/*
 * SimpleDraweeView with a method that loads a URL through Fresco and applies an iterative box blur
 * after decoding.
 */
package com.oblatec.icqcore.widget.img;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Fresco 图片控件，可把网络图片模糊后显示（个人中心头像背景）。
 */
public class FrescoDraweeView extends SimpleDraweeView {
    /**
     * Passed to IterativeBoxBlurPostProcessor as the number of blur passes and the blur radius.
     */
    private static final int BLUR_ITERATIONS = 3;
    private static final int BLUR_RADIUS = 25;

    public FrescoDraweeView(Context context) {
        super(context);
    }

    public FrescoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadImageUrlWithBlur(String url) {
        // A null or empty URL is ignored, and the current image stays.
        if (url == null || url.length() == 0) {
            return;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setPostprocessor(new IterativeBoxBlurPostProcessor(BLUR_ITERATIONS, BLUR_RADIUS))
                .build();
        // Handing over the old controller lets Fresco reuse it rather than build a new one.
        setController(Fresco.newDraweeControllerBuilder()
                .setOldController(getController())
                .setImageRequest(request)
                .build());
    }
}
