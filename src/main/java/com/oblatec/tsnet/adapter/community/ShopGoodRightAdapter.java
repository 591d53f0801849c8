/*
 * RecyclerView adapter for a shop's product list with plus and minus buttons on each row. Each
 * bind shows name, sales, price, image, the chosen buy count and the first coupon's amount. It
 * also attaches three click listeners, for plus, minus and the whole row, which all call the
 * OnItemChildClickListener with a resource id that tells them apart. childClickListener is set
 * only through setChildClickListener and starts out null, so it must be set before any row is
 * clicked, or those listeners throw NullPointerException. The count and minus button shown come
 * from each item's getBuyNumber at bind time.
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
import com.oblatec.tsnet.entity.community.StoreDetails;
import com.oblatec.tsnet.util.ImageLoader2;

import java.util.List;

/**
 * 店铺商品列表适配器，带加减购买数量按钮
 */

public class ShopGoodRightAdapter extends RecyclerView.Adapter<ShopGoodRightAdapter.ShopGoodRightViewHolder> {

    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;
    /**
     * Package-private so the click listeners can read stock and buy counts of the clicked item.
     */
    List<StoreDetails.ProductListBean.ListBean> goods;
    Context context;
    OnItemChildClickListener childClickListener;

    public ShopGoodRightAdapter(Context context, List<StoreDetails.ProductListBean.ListBean> goods) {
        this.goods = goods;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Single callback for all row controls: resid says which control fired, view is that control
     * and position is the row.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(int resid, View view, int position);
    }

    public void setChildClickListener(OnItemChildClickListener child) {
        this.childClickListener = child;
    }

    @Override
    public ShopGoodRightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopGoodRightViewHolder(inflater.inflate(R.layout.home_shop_good_item_right, parent, false));
    }

    @Override
    public void onBindViewHolder(final ShopGoodRightViewHolder holder, final int position) {
        // Listeners are replaced on every bind so they hold this holder and the current position.
        holder.addImage.setOnClickListener(new ShopGoodAddClickListener(this, position, holder));
        holder.deleteImage.setOnClickListener(new ShopGoodDeleteClickListener(this, holder, position));
        StoreDetails.ProductListBean.ListBean goodsBean = goods.get(position);
        if (goodsBean != null) {
            if (goodsBean.getTITLE() != null) {
                holder.nameText.setText(goodsBean.getTITLE() + "");
            }
            // Sales and price are concatenated into Strings, so they are shown as text.
            holder.saleText.setText(goodsBean.getSALES() + "");
            holder.priceText.setText(goodsBean.getBUY_PRICE() + "");
        }
        // The background view is made visible on every bind, whatever the item.
        holder.bgView.setVisibility(View.VISIBLE);
        // A buy count of 0 hides the minus button and the count; any other count shows both, for
        // example 3 shows "3".
        if (goods.get(position).getBuyNumber() == 0) {
            holder.deleteImage.setVisibility(View.GONE);
            holder.countText.setVisibility(View.GONE);
        } else {
            holder.deleteImage.setVisibility(View.VISIBLE);
            holder.countText.setVisibility(View.VISIBLE);
            holder.countText.setText(goods.get(position).getBuyNumber() + "");
        }
        // Only the first coupon is used; a null or empty coupon list hides the coupon area. A
        // float amount of 10 shows as "10.0".
        List<StoreDetails.ProductListBean.ListBean.ProductCouponListBean> productCouponList = goods.get(position).getProductCouponList();
        if (productCouponList != null && productCouponList.size() > 0) {
            float cpDenominationAmount = productCouponList.get(0).getCpDenominationAmount();
            holder.fullText.setText("" + cpDenominationAmount + "");
            holder.leftLayout.setVisibility(View.VISIBLE);
        } else {
            holder.leftLayout.setVisibility(View.GONE);
        }
        // The image's relative path is appended to the file base URL.
        new ImageLoader2().display(ApiUrls.fileBaseUrl + goods.get(position).getRELATIVE_PATH(), holder.productImage);
        // A tap anywhere on the row is reported with R.id.root_rl and the row's itemView.
        holder.itemView.setOnClickListener(new ShopGoodRootClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    /**
     * Static holder that looks up every row view once when it is created; the click listeners
     * reach the add and delete images through it.
     */
    static class ShopGoodRightViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView countText;
        ImageView addImage;
        ImageView deleteImage;
        TextView nameText;
        TextView saleText;
        TextView priceText;
        TextView fullText;
        TextView extraText;
        LinearLayout leftLayout;
        SimpleDraweeView productImage;
        LinearLayout rightLayout;
        View bgView, bgView2;

        public ShopGoodRightViewHolder(View itemView) {
            super(itemView);
            this.countText = (TextView) itemView.findViewById(R.id.home_shop_good_right_count_tv);
            this.addImage = (ImageView) itemView.findViewById(R.id.home_shop_good_right_add_iv);
            this.deleteImage = (ImageView) itemView.findViewById(R.id.home_shop_good_right_delete_iv);
            this.nameText = (TextView) itemView.findViewById(R.id.home_shop_good_right_name_tv);
            this.saleText = (TextView) itemView.findViewById(R.id.home_shop_good_right_sale_tv);
            this.priceText = (TextView) itemView.findViewById(R.id.home_shop_good_right_price_tv);
            this.fullText = (TextView) itemView.findViewById(R.id.home_shop_good_full_tv);
            this.extraText = (TextView) itemView.findViewById(R.id.textView6);
            this.leftLayout = (LinearLayout) itemView.findViewById(R.id.home_shop_good_left_ll);
            this.productImage = (SimpleDraweeView) itemView.findViewById(R.id.home_shop_good_right_sdv);
            this.rightLayout = (LinearLayout) itemView.findViewById(R.id.home_shop_good_right_ll);
            this.titleText = (TextView) itemView.findViewById(R.id.tv_title_name);
            this.bgView = itemView.findViewById(R.id.home_shop_good_right_bg_v);
            this.bgView2 = itemView.findViewById(R.id.home_shop_good_right_bg_v2);
        }
    }
}
