/*
 * Holds one inflated list row, caches its child views by ID, and offers chained setters for text,
 * images, visibility, checks and listeners. Each holder is stored as the tag of its root view, so
 * get can return it when ListView hands back a recycled row instead of inflating again. findView
 * fills the cache lazily, so each child is searched for once per holder. loadImage sends a URL
 * through the Fresco pipeline with a resize to 300 by 300.
 */
package com.oblatec.tsnet.adapter.generic;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.oblatec.tsnet.widget.ExpandableTextView;

public class CommonViewHolder {

    /**
     * Maps view ID to child view; SparseArray avoids boxing the int keys.
     */
    private final SparseArray<View> views;
    private View convertView;
    private int position;

    public CommonViewHolder(Context context, int layoutId, ViewGroup parent, int position) {
        this.views = new SparseArray<>();
        this.position = position;
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag links the row view back to this holder, and get relies on it when the row is
        // recycled.
        convertView.setTag(this);
    }

    /**
     * 通过ViewId获取view 如果view为null就findView 这样保证每个view只需要findView一次
     *
     * @param viewId view的Id
     * @param <T>    泛型view
     * @return T泛型view
     */
    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // The first request for an ID searches the row; later requests for that ID reuse the
            // cached view.
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked: the type comes from the caller's variable, and a mismatch throws
        // ClassCastException at the call site, not here.
        return (T) view;
    }

    /**
     * Set only at construction: a holder made for position 0 and later reused for position 12
     * still returns 0.
     */
    public int getPosition() {
        return position;
    }

    public static CommonViewHolder get(Context context, int layoutId, ViewGroup parent, int position, View convertView) {
        if (convertView == null) {
            return new CommonViewHolder(context, layoutId, parent, position);
        }
        // A recycled row must be one this class inflated, with its holder as the tag; layoutId and
        // position are ignored on this path.
        return (CommonViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return convertView;
    }

    /**
     * 设置字符串
     *
     * @param viewId Id
     * @param text   字符串
     * @return 返回自身
     */
    public CommonViewHolder setText2(int viewId, String text) {
        // Each setter finds the view through the cache, applies one change, and returns this so
        // calls can be chained.
        TextView textView = findView(viewId);
        textView.setText(text);
        return this;
    }

    public CommonViewHolder setExpandableText(int viewId,String text) {
        ExpandableTextView textView = findView(viewId);
        textView.setText(text);
        return this;
    }

    public CommonViewHolder setExpandListener2(int viewId, ExpandableTextView.ExpandListener expandListener) {
        ExpandableTextView textView = findView(viewId);
        textView.setExpandListener(expandListener);
        return this;
    }

    public CommonViewHolder setTextColor2(int viewId, int textColor) {
        TextView textView = findView(viewId);
        textView.setTextColor(textColor);
        return this;
    }

    public CommonViewHolder setImageResource2(int viewId, int drawableId) {
        ImageView iv = findView(viewId);
        iv.setImageResource(drawableId);
        return this;
    }

    public CommonViewHolder setImageBitmap2(int viewId, Bitmap bmp) {
        ImageView iv = findView(viewId);
        iv.setImageBitmap(bmp);
        return this;
    }

    public CommonViewHolder setUnusedText(int viewId, String text) {
        return this;
    }


    public CommonViewHolder setImageUri(int viewId, Uri uri) {
        SimpleDraweeView iv = findView(viewId);
        iv.setImageURI(uri);
        return this;
    }

    public CommonViewHolder setImageResourceId(int viewId, int drawableId) {
        ImageView iv = findView(viewId);
        iv.setImageResource(drawableId);
        return this;
    }

    public CommonViewHolder setImageClickListener(int viewId, View.OnClickListener listener) {
        ImageView iv = findView(viewId);
        iv.setOnClickListener(listener);
        return this;
    }

    public CommonViewHolder setTextClickListener(int viewId, View.OnClickListener listener) {
        TextView textView = findView(viewId);
        textView.setOnClickListener(listener);
        return this;
    }

    /**
     * Will set the view visible if the visible flag is set to true or will set it to gone otherwise
     *
     * @return This holder for further calls.
     */
    public CommonViewHolder setVisible(int viewId, boolean visible) {
        // false gives GONE rather than INVISIBLE, so the view takes no space in the layout.
        findView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public CommonViewHolder setTextSequence(int viewId, CharSequence charSequence) {
        TextView textView = findView(viewId);
        textView.setText(charSequence);
        return this;
    }

    public CommonViewHolder setChecked2(int viewId, boolean b) {
        CheckBox cb = findView(viewId);
        cb.setChecked(b);
        return this;
    }

    public CommonViewHolder setCheckedChangeListener(int viewId, final CompoundButton.OnCheckedChangeListener listener) {
        CheckBox cb = findView(viewId);
        cb.setOnCheckedChangeListener(listener);
        return this;
    }

    public CommonViewHolder setButtonText(int viewId, CharSequence charSequence) {
        Button btn = findView(viewId);
        btn.setText(charSequence);
        return this;
    }

    /**
     * 加载图片
     *
     * @param viewId   控件id
     * @param imageUrl 图片地址
     * @param options  未使用
     * @param listener 未使用
     * @param context  上下文
     * @return 返回自身
     */
    public CommonViewHolder loadImage(final int viewId, String imageUrl, String options, String listener, Context context) {
        // The view under this ID must be a SimpleDraweeView.
        final SimpleDraweeView imageView = findView(viewId);
        Fresco.getImagePipelineFactory().getMainFileCache().hasKey(new SimpleCacheKey(imageUrl));
        Fresco.initialize(context);
        // Asks the pipeline to decode the image scaled to about 300 by 300 pixels, which keeps
        // list thumbnails small in memory.
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(imageUrl))
                .setResizeOptions(new ResizeOptions(300, 300))
                .build();

        // The URI and the request point at the same URL; passing the view's current controller
        // lets Fresco reuse it instead of building a new one.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(imageUrl))
                .setImageRequest(request)//设置ImageRequest
                .setOldController(imageView.getController())
                .build();

        imageView.setController(controller);
        return this;
    }
}
