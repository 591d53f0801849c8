/*
 * Shows the user's favorited goods in a RecyclerView, with one row per entry of the list given to
 * the constructor. RecyclerView calls onCreateViewHolder and onBindViewHolder, which hand off to
 * createItemViewHolder and bindViewHolder. Binding fills the image, title and price, then attaches
 * two click handlers built from the adapter and the row position. A click on the delete icon
 * reaches the caller's ItemChildClickListener through the shared listener field. A click on the
 * row goes to a CollectionGoodsItemClickListener.
 */
package com.oblatec.tsnet.adapter.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.collection.CollectionGoods;
import com.oblatec.tsnet.util.ImageLoader2;

import java.util.List;

/**
 * 收藏商品界面适配器
 */

public class CollectionGoodsAdapter extends RecyclerView.Adapter {

	Context context;
	/**
	 * The constructor keeps the caller's list reference. bindViewHolder and getItemCount read it
	 * on every call, so the caller must notify the adapter after changing the list.
	 */
	List<CollectionGoods> items;
	/**
	 * CollectionGoodsClickListener, in the same package, reads this field directly on each delete
	 * click, so it must be set before rows can be clicked.
	 */
	ItemChildClickListener listener;

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because createItemViewHolder is the only source of holders and ignores
		// viewType.
		bindViewHolder((CollectionGoodsViewHolder) holder, position);
	}

	public CollectionGoodsAdapter(Context context, List<CollectionGoods> items, ItemChildClickListener listener) {
		this.context = context;
		this.items = items;
		this.listener = listener;
	}

	public CollectionGoodsViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		return new CollectionGoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.mf_favorites_item1, parent, false));
	}

	public void bindViewHolder(CollectionGoodsViewHolder holder, int position) {
		// The image address is fileBaseUrl joined directly to the item's relative path, with no
		// separator added here.
		new ImageLoader2().display(ApiUrls.fileBaseUrl + items.get(position).getRELATIVE_PATH(),holder.image);
		holder.title.setText(items.get(position).getTITLE());
		// INVISIBLE keeps the subtitle's space in the layout, whereas GONE would collapse it and
		// shift the price.
		holder.subtitle.setVisibility(View.INVISIBLE);
		holder.price.setText("￥ " + items.get(position).getBUY_PRICE());

		// Holders are recycled, so a new listener is attached on every bind and replaces the old
		// one; this keeps the captured position matched to the row now shown.
		holder.deleteButton.setOnClickListener(new CollectionGoodsClickListener(this, holder, position));

		holder.itemLayout.setOnClickListener(new CollectionGoodsItemClickListener(this, position));

	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	 class CollectionGoodsViewHolder extends RecyclerView.ViewHolder{

		LinearLayout itemLayout;
		SimpleDraweeView image;
		TextView title;
		TextView subtitle;
		TextView price;
		ImageView deleteButton;

		public CollectionGoodsViewHolder(View v){
			super(v);
			itemLayout = (LinearLayout) v.findViewById(R.id.mf_favo_item1_ly);
			image = (SimpleDraweeView) v.findViewById(R.id.mf_favo_item1_img);
			title = (TextView) v.findViewById(R.id.mf_favo_item1_tx);
			subtitle = (TextView) v.findViewById(R.id.mf_favo_item1_tx2);
			price = (TextView) v.findViewById(R.id.mf_favo_item1_tx3);
			deleteButton = (ImageView) v.findViewById(R.id.mf_favo_item1_delet);
		}
	}
}
