/*
 * Shows a list of Goods as RecyclerView grid cells with only an image and a title. The
 * RecyclerView callbacks delegate to createHolder and bindHolder; bindHolder attaches a
 * GridClickListener and a GridLongClickListener, which forward to the OnGridItemListener, but only
 * when one was set before that bind. A null list is allowed and counts as empty.
 */
package com.oblatec.tsnet.adapter.classification;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.order.Goods;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类gradview
 *
 */
/*分类界面适配器*/
public class GridAdapter extends RecyclerView.Adapter<GridAdapter.GridViewHolder> {
    /**
     * This empty list is replaced by whatever the constructor receives, which may be null.
     */
    private List<Goods> goods = new ArrayList<>();
    private LayoutInflater inflater;
    OnGridItemListener listener;
    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        bindHolder(holder, position);
    }
    public GridAdapter(Context context, List<Goods> goodss) {
        // The inflater is built once from the constructor's context and reused for every cell.
        inflater = LayoutInflater.from(context);
        this.goods = goodss;
    }
    public GridViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(
                R.layout.classification_gridview_item, parent,false);
        GridViewHolder holder = new GridViewHolder(view);
        return holder;
    }
    public void bindHolder(GridViewHolder holder, final int position) {


        // title
        holder.titleText.setText(goods.get(position).getTitle());

                    /* image */
        Uri uri = Uri.parse(goods.get(position).getProductImage());

        holder.image.setImageURI(uri);
        // Cells bound before setOnItemClickListener get no click listeners until they are bound
        // again.
        if (listener != null) {
            holder.itemView.setOnClickListener(new GridClickListener(this, holder));
            holder.itemView.setOnLongClickListener(new GridLongClickListener(this, holder));
        }
    }
    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }
    public void setOnItemClickListener(OnGridItemListener listener) {
        this.listener = listener;
    }

    class GridViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;
        TextView titleText;

        public GridViewHolder(View itemView) {
            super(itemView);
            image = (SimpleDraweeView) itemView.findViewById(R.id.classifition_item_img);
            titleText = (TextView) itemView.findViewById(R.id.classifition_item_tx);
        }
    }

    public interface OnGridItemListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
