/*
 * Shows store income records in a RecyclerView, with holders created and filled through
 * createItemViewHolder and bindViewHolder. Each row shows the buyer's avatar, order number, pay
 * time, buyer name and a "+" amount. It also shows one line that joins the payment method and the
 * fee. No click handling is attached.
 */
package com.oblatec.tsnet.adapter.community;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.community.ShopProfit2;

import java.util.List;

/**
 * 门店收益适配器
 */

public class ShopProfitAdapter2 extends RecyclerView.Adapter {

	private Context context;
	private List<ShopProfit2> items;

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindViewHolder((ShopProfitViewHolder) holder, position);
	}

	public ShopProfitAdapter2(Context context, List<ShopProfit2> items) {
		this.context = context;
		this.items = items;
	}

	public ShopProfitViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		return new ShopProfitViewHolder(LayoutInflater.from(context).inflate(R.layout.shop_profit_item2, parent, false));
	}

	public void bindViewHolder(ShopProfitViewHolder holder, int position) {
		// The avatar URI is fileBaseUrl joined to the user's photo path and is set directly on the
		// SimpleDraweeView, rather than through ImageLoader2 as the other adapters do.
		holder.avatar.setImageURI(Uri.parse(ApiUrls.fileBaseUrl+items.get(position).getUserPhotoPath()));

		holder.orderId.setText("订单号:"+items.get(position).getOrderCode());
		// Joining with "" makes a null pay time or user name show as the text "null" instead of
		// throwing.
		holder.payTime.setText(""+items.get(position).getPayTime());
		//买家昵称
		holder.userName.setText(""+items.get(position).getUserName());
		//合计
		holder.amount.setText("+"+items.get(position).getGoodsPrice());
		//支付方式和手续费

		String payType = items.get(position).getPayType();
		String payName = null;
			// Three payType codes map to payment labels. An empty or unrecognized code leaves
			// payName null, so the line shows "支付方式: null". For example, "1001" with a fee of 2
			// gives "支付方式: 支付宝支付     手续费: 2".
			if(!StringUtils.isEmpty(payType)){
				if(items.get(position).getPayType().equals("1000")){
					payName = "福豆支付";
				}else if(items.get(position).getPayType().equals("1001")){
					payName = "支付宝支付";
				}else if(items.get(position).getPayType().equals("1002")){
					payName = "微信支付";
				}
			}

		holder.paymentMethod.setText("支付方式: "+payName+"     "+"手续费: " + items.get(position).getOrderCharge());
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * All views are looked up once per inflated row, and bindViewHolder reuses them.
	 */
	class ShopProfitViewHolder extends RecyclerView.ViewHolder{

		TextView orderId;
		TextView payTime;
		TextView userName;
		TextView amount;
		TextView paymentMethod;
		SimpleDraweeView avatar;
		RelativeLayout goodsLayout;

		public ShopProfitViewHolder(View v){
			super(v);

			orderId = (TextView) v.findViewById(R.id.shop_profit_item_orderid2);
			payTime = (TextView) v.findViewById(R.id.shop_profit_item_time2);
			userName = (TextView) v.findViewById(R.id.shop_profit_item_username2);
			amount = (TextView) v.findViewById(R.id.shop_profit_item_price2);
			paymentMethod = (TextView) v.findViewById(R.id.shop_profit_item_goodsname2);
			avatar = (SimpleDraweeView) v.findViewById(R.id.shop_profit_item_img2);
			goodsLayout = (RelativeLayout) v.findViewById(R.id.shop_profit_item_goods_ly2);

		}
	}
}
