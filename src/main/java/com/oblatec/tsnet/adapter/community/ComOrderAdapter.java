/*
 * Renders the product lines of one order, filling each row in BaseListAdapter's convert. The
 * order-wide values (sale type, pay time, viewer type and order status) come from the constructors
 * or the set methods and apply to every row. Each setter swaps the base class's mData and then
 * calls notifyDataSetChanged to redraw. A click on a row or on its refund label is forwarded
 * through ComOrderItemClickListener or ComOrderRefundClickListener to whichever listener the
 * caller set with setItemClickListener or setRefundClickListener.
 */
package com.oblatec.tsnet.adapter.community;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.google.gson.Gson;
import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.community.ComOrderList;

import java.util.List;
import java.util.Map;

/**
 * 铺子订单适配器
 */

public class ComOrderAdapter extends BaseListAdapter{

	private Context context;
	/**
	 * When this is 1, convert prefixes each title with a red presale tag; any other value shows
	 * the plain title.
	 */
	private int saleType;
	private String payTime;
	private String viewerType;//订单购买者类型
	private String orderStatus;//订单状态
	private int flag;

	OnItemChildClickListener refundClickListener;
	OnItemClickListener itemClickListener;

	public ComOrderAdapter(Context context, int layoutId, List<ComOrderList.OrderListBean.ProductListBean> list, int saleType) {
		super(context, layoutId, list);
		this.context = context;
		this.saleType = saleType;
	}

	public ComOrderAdapter(Context context, int layoutId, List<ComOrderList.OrderListBean.ProductListBean> list, int saleType, String orderStatus, String viewerType) {
		super(context, layoutId, list);
		this.context = context;
		this.saleType = saleType;
		this.orderStatus = orderStatus;
		this.viewerType = viewerType;
	}

	public ComOrderAdapter(Context context, int layoutId, List<ComOrderList.OrderListBean.ProductListBean> list, int saleType, String payTime, String viewerType, String orderStatus,int flag) {
		super(context, layoutId, list);
		this.context = context;
		this.saleType = saleType;
		this.payTime = payTime;
		this.viewerType = viewerType;
		this.orderStatus = orderStatus;
	}

	/**
	 * Only the list and the sale type are replaced; payTime, viewerType and orderStatus keep their
	 * earlier values.
	 */
	public void setData(List list, int saleType){
		mData = list;
		this.saleType = saleType;
		notifyDataSetChanged();
	}

	public void setDataWithPayInfo(List list, int saleType, String payTime, String viewerType, String orderStatus,int flag){
		mData = list;
		this.saleType = saleType;
		this.payTime = payTime;
		this.viewerType = viewerType;
		this.orderStatus = orderStatus;
		this.flag = flag;
		notifyDataSetChanged();
	}

	public void setItems(List items){
		mData = items;
		notifyDataSetChanged();
	}

	@Override
	public void convert(ViewHolder helper, Object item, int position) {
		ComOrderList.OrderListBean.ProductListBean entity = (ComOrderList.OrderListBean.ProductListBean) item;
		String status = entity.getStatus();

		// The refund label appears only for these two order statuses. Within them, the product
		// status picks the text. "1000" shows the refund text, hidden when viewerType is "1".
		// "1002" shows the in-progress text. Any other status shows the refunded text. For
		// example, orderStatus "1003" with status "1002" gives a visible "退款中".
		if("1002".equals(orderStatus)||"1003".equals(orderStatus)){
			if("1000".equals(status)){
				if("1".equals(viewerType)){
					helper.setVisible(R.id.com_order_item_ref_tv,false);
				}else{
					helper.setVisible(R.id.com_order_item_ref_tv,true);
				}
				helper.setText(R.id.com_order_item_ref_tv,"退款");
			}else if("1002".equals(status)){
				helper.setText(R.id.com_order_item_ref_tv,"退款中")
						.setVisible(R.id.com_order_item_ref_tv,true);

			}else{
				helper.setText(R.id.com_order_item_ref_tv,"已退款")
						.setVisible(R.id.com_order_item_ref_tv,true);
			}
		}else{
			helper.setVisible(R.id.com_order_item_ref_tv,false);
		}
		//商品标题
		if(saleType == 1){
			String text = "【预售】" + entity.getTitle();
			SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
			spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), 0, "【预售】".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			helper.setText(R.id.tv_goods_name, spannableStringBuilder);
		}else{
			helper.setText(R.id.tv_goods_name,entity.getTitle());
		}
		//规格
		String origin = entity.getProperty();
		// A missing property becomes an empty string, so the parsing below never receives null.
		origin = origin == null ? "" : origin;

		try {
			Map<String,String> proMap = null;
			Gson gson = new Gson();
			if(origin == null && origin.equals(null) && origin.equals("")){
			}else {
				try {
					// Parsing uses SpecMapTypeToken's Map<String,String> type. Any parse exception
					// is swallowed, which leaves proMap null and blanks the spec text.
					proMap = gson.fromJson(origin,
                            new SpecMapTypeToken(this).getType());
				}catch (Exception e){
				}
			}

			if(proMap != null){
				StringBuilder specBuilder = new StringBuilder();
				// Each entry is appended as "key:value " in the map's iteration order. For
				// example, {"color":"red","size":"L"} gives "color:red size:L ".
				for(String key:proMap.keySet()){
					specBuilder.append(key).append(":").append(proMap.get(key)).append(" ");
				}
				helper.setText(R.id.tv_goods_spec,specBuilder.toString());
			}else{
				helper.setText(R.id.tv_goods_spec,"");
			}
		} finally {
		}
		//图片
		helper.setImageUri(R.id.iv_goods_url, Uri.parse(ApiUrls.fileBaseUrl+entity.getRelativepath()));
		//价格
		helper.setText(R.id.tv_current_price,"价格: ￥" + entity.getBuyprice());
		//数量
		helper.setText(R.id.tv_old_price_right,"数量: ×" + entity.getBuynum());
		//支付时间
		if(TextUtils.isEmpty(payTime)) {
			// If payTime is empty and viewerType is null, tv_old_price is not set here and keeps
			// whatever text its recycled view already had.
			if(viewerType != null){
				if("1".equals(viewerType)){
					helper.setText(R.id.tv_old_price,"买家还未支付此订单");//买家订单列表未支付
				}else{
					helper.setText(R.id.tv_old_price,"您还未支付此订单");
				}
			}

		}else{
			helper.setText(R.id.tv_old_price,"支付时间: "+payTime);
		}

		// Both listeners capture this row's position and read the adapter's listener fields only
		// when clicked, so the listeners can be set after binding.
		helper.getConvertView().setOnClickListener(new ComOrderItemClickListener(this,position));

		helper.setOnClickListener(R.id.com_order_item_ref_tv, new ComOrderRefundClickListener(this,position));//退款

	}

	public void setItemClickListener(OnItemClickListener mItemClickListener) {
		this.itemClickListener = mItemClickListener;
	}

	public void setRefundClickListener(OnItemChildClickListener refundClickListener) {
		this.refundClickListener = refundClickListener;
	}

	/**
	 * Refund clicks arrive here with the product position and the refund label's view id.
	 */
	public interface OnItemChildClickListener {
		public void onItemChildClick(int position, int viewId);
	}

	public interface OnItemClickListener {
		public void onItemClick(int position);
	}
}
