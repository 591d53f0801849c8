/*
 * RecyclerView adapter for ShowList posts. ShowViewHolder looks up the three images and three
 * texts once per inflated item view, and bindHolder fills them and loads the images through
 * ImageLoader2 from paths joined to ApiUrls.fileBaseUrl. Taps on the delete and buy buttons share
 * one listener that casts the constructor's context to ItemChildClickListener, so that context
 * must implement it. The callback tells the two buttons apart by view id.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.style.ShowList;
import com.oblatec.tsnet.util.ImageLoader2;

import java.util.List;

public class ShowOneShowRecyclerAdapter extends RecyclerView.Adapter<ShowOneShowRecyclerAdapter.ShowViewHolder> {
    private Context context;
    private List<ShowList> items;

    @Override
    public ShowViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Creation and binding are delegated to the public inflateHolder and bindHolder.
        return inflateHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(ShowViewHolder showViewHolder, int i) {
        bindHolder(showViewHolder, i);
    }

    public ShowOneShowRecyclerAdapter(Context context, List<ShowList> items) {
        this.context = context;
        // The list is kept by reference, so getItemCount and binding see later changes made to it.
        this.items = items;
    }

    public ShowViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view;
        // Passing the parent with attachToRoot false lets the item's layout params apply while
        // RecyclerView adds the view itself.
        view = LayoutInflater.from(context).inflate(R.layout.sy_showoneshow_item, parent, false);
        return new ShowViewHolder(view);
    }

    public void bindHolder(final ShowViewHolder holder, final int position) {
        holder.userNameView.setText(items.get(position).getUserName());
        holder.messageView.setText(items.get(position).getMessage());
        // The full time string is shown here, unlike ShowOneShowAdapter, which drops its first six
        // characters.
        holder.timeView.setText(items.get(position).getTime());
        ImageLoader2 imageLoader2 = new ImageLoader2();
        imageLoader2.display(ApiUrls.fileBaseUrl + items.get(position).getPath(), holder.imageView);
        imageLoader2.display(ApiUrls.fileBaseUrl + items.get(position).getImage(), holder.imageView2);
        imageLoader2.display(ApiUrls.fileBaseUrl + items.get(position).getPicture(), holder.imageView3);
        // holder and position are captured when the row is bound; the clicked view's id tells
        // delete from buy.
        View.OnClickListener childClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ItemChildClickListener) context).onItemChildClick(holder.itemView, position, v.getId());
            }
        };
        // The two buttons are not cached in ShowViewHolder, so they are looked up again on each
        // bind.
        holder.itemView.findViewById(R.id.show_dele_btn).setOnClickListener(childClick);
        holder.itemView.findViewById(R.id.show_buy).setOnClickListener(childClick);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class ShowViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imageView;
        SimpleDraweeView imageView2;
        SimpleDraweeView imageView3;
        TextView userNameView;
        TextView messageView;
        TextView timeView;

        public ShowViewHolder(View itemView) {
            super(itemView);
            imageView = (SimpleDraweeView) itemView.findViewById(R.id.sy_showoneshow_img);
            imageView2 = (SimpleDraweeView) itemView.findViewById(R.id.sy_showoneshow_img2);
            imageView3 = (SimpleDraweeView) itemView.findViewById(R.id.sy_showoneshow_img3);
            userNameView = (TextView) itemView.findViewById(R.id.sy_showoneshow_tx);
            messageView = (TextView) itemView.findViewById(R.id.sy_showoneshow_tx2);
            timeView = (TextView) itemView.findViewById(R.id.sy_showoneshow_tx3);

        }
    }
}
