/*
 * Row holder tied to one inflated row view. The private constructor inflates the layout and stores
 * itself as the view's tag. get reuses that tag when a recycled row comes back and only updates
 * its position. getView caches each child it finds in a SparseArray keyed by id, so repeated
 * setters skip findViewById. Setters return the holder for chaining, and the image setters can
 * resize the ImageView before setting its URI.
 */
package com.oblatec.icqcore.adapter.base;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 列表项的 ViewHolder：按 id 缓存子 View，提供常用的赋值方法（可链式调用）。
 */
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<View>();
    private final View convertView;
    private int position;

    private ViewHolder(Context context, int layoutId, ViewGroup parent, int position) {
        this.position = position;
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag is how get later recognises this row as reusable.
        convertView.setTag(this);
    }

    /** 复用 convertView 上的 holder，没有时新建 */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // A recycled view whose tag is anything else is not reused; a fresh row is inflated
        // instead.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            return new ViewHolder(context, layoutId, parent, position);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // The position must be refreshed because the same holder now shows a different row.
        holder.position = position;
        return holder;
    }

    public View getConvertView() {
        return convertView;
    }

    public int getPosition() {
        return position;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // A missing id is stored as null, which the next get treats as uncached, so it is
            // looked up again.
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView iv = getView(viewId);
        iv.setImageResource(resId);
        return this;
    }

    /** 网络图片（SimpleDraweeView 或其它 ImageView）；后两个参数是宽、高（像素，空串表示不限） */
    public ViewHolder setImageUrl(int viewId, String url, String width, String height) {
        // A null url passes a null Uri through. Width and height stay as strings until parse reads
        // them.
        return setImageUri(viewId, url == null ? null : Uri.parse(url), width, height);
    }

    public ViewHolder setImageUri(int viewId, Uri uri) {
        // Empty strings parse to 0, so the view's size is left unchanged.
        return setImageUri(viewId, uri, "", "");
    }

    private ViewHolder setImageUri(int viewId, Uri uri, String width, String height) {
        ImageView iv = getView(viewId);
        if (iv == null) return this;
        int w = parse(width), h = parse(height);
        // Both sizes must be positive. For example, "200" and "" give w=200 and h=0, so no resize
        // happens.
        if (w > 0 && h > 0) {
            ViewGroup.LayoutParams lp = iv.getLayoutParams();
            if (lp != null) {
                lp.width = w;
                lp.height = h;
                iv.setLayoutParams(lp);
            }
        }
        iv.setImageURI(uri);
        return this;
    }

    private static int parse(String s) {
        try {
            // Null, empty or non-numeric text gives 0. Spaces are trimmed first, so " 120 " parses
            // to 120 and "  " falls into the catch.
            return s == null || s.length() == 0 ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        // Hidden views use GONE, so they take no space in the row.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
