/*
 * Lists a store's delisted goods in a RecyclerView. Holders come from createItemViewHolder, and
 * bindViewHolder fills the image, title, price, sales and stock text for each row. Binding also
 * hides each row's action-button strip and attaches a ShopGoodsOffClickListener to the row layout.
 * That listener reports clicks to the caller's ItemChildClickListener with the position and the
 * row layout's id.
 */
package com.oblatec.tsnet.adapter.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.community.StoreGoods;
import com.oblatec.tsnet.util.ImageLoader2;

import java.util.List;

/**
 * 门店商品列表---已下架商品
 */

public class ShopGoodsOffAdapter extends RecyclerView.Adapter {
	/**
	 * ShopGoodsOffClickListener reads this field at click time, so a null value fails only when a
	 * row is clicked.
	 */
	ItemChildClickListener listener;
	private Context context;
	private List<StoreGoods> goods;
	View lastInflatedView;

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindViewHolder((ShopGoodsOffViewHolder) holder, position);
	}

	public ShopGoodsOffAdapter(Context context, List<StoreGoods> goods, ItemChildClickListener listener) {
		this.context = context;
		this.goods = goods;
		this.listener = listener;
	}

	public ShopGoodsOffViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		lastInflatedView = LayoutInflater.from(context).inflate(R.layout.shop_goods_off_item, parent, false);
		return new ShopGoodsOffViewHolder(LayoutInflater.from(context).inflate(R.layout.shop_goods_off_item, parent, false));
	}

	public void bindViewHolder(ShopGoodsOffViewHolder holder, int position) {
		// Only the first product image is shown. getProductImageList must not return null. If the
		// list is empty, no image is loaded and a recycled holder keeps its previous picture.
		if (!goods.get(position).getProductImageList().isEmpty()) {
			new ImageLoader2().display(ApiUrls.fileBaseUrl+goods.get(position).getProductImageList().get(0).getRelativePath(),holder.image);
		}
		// The holder finds the change, share, QR-code and delete buttons, but this adapter always
		// hides their container.
		holder.buttonLayout.setVisibility(View.GONE);
		holder.title.setText(goods.get(position).getTitle());
		holder.price.setText("￥ "+goods.get(position).getBuyPrice());
		holder.sales.setText("已售："+goods.get(position).getSales());
		holder.stock.setText("库存："+goods.get(position).getStoreCount());
		// The row layout's own id is passed along, so the callback receives it as the clicked view
		// id.
		setItemClickListener(holder.itemLayout,position,holder.itemLayout.getId());

	}

	@Override
	public int getItemCount() {
		return goods.size();
	}

	private void setItemClickListener(View view, int position, int viewId) {
		// A new listener per bind replaces the one from the holder's previous row, so the captured
		// position always matches the current item.
		view.setOnClickListener(new ShopGoodsOffClickListener(this, position, viewId));
	}

	class ShopGoodsOffViewHolder extends RecyclerView.ViewHolder{

		LinearLayout itemLayout;
		SimpleDraweeView image;
		TextView title;
		TextView price;
		TextView sales;
		TextView stock;
		LinearLayout buttonLayout;
		TextView changeButton;
		TextView shareButton;
		TextView qrCodeButton;
		TextView deleteButton;

		public ShopGoodsOffViewHolder(View v){
			super(v);
			itemLayout = (LinearLayout) v.findViewById(R.id.shop_goods_off_ly);
			image = (SimpleDraweeView) v.findViewById(R.id.shop_goods_off_img);
			title = (TextView) v.findViewById(R.id.shop_goods_off_title);
			price = (TextView) v.findViewById(R.id.shop_goods_off_price);
			sales = (TextView) v.findViewById(R.id.shop_goods_off_sale);
			stock = (TextView) v.findViewById(R.id.shop_goods_off_stoke);
			buttonLayout = (LinearLayout) v.findViewById(R.id.shop_goods_off_btn_ly);
			changeButton = (TextView) v.findViewById(R.id.shop_goods_off_btn_change);
			shareButton = (TextView) v.findViewById(R.id.shop_goods_off_btn_share);
			qrCodeButton = (TextView) v.findViewById(R.id.shop_goods_off_btn_qcode);
			deleteButton = (TextView) v.findViewById(R.id.shop_goods_off_btn_delet);

		}
	}
}
