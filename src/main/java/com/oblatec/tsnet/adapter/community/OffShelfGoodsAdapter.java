/*
 * Lists store goods in a RecyclerView, one shop_goods_off_item row each, with an image, title,
 * price, sales, stock and action buttons. Binding fills the texts from the StoreGoods at that
 * position and gives each button and the row container its own OffShelfClickListener carrying that
 * view's id, so the shared ItemChildClickListener can tell the tap targets apart. The status
 * string given at construction puts every row into the same mode; with "shleves" the unshelve
 * reason is shown and the QR-code button hidden.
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

public class OffShelfGoodsAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<StoreGoods> goodsList;
    ItemChildClickListener listener;
    String status;
    View inflatedView;
    /**
     * status must be non-null, since bindGoodsHolder calls equals on it for every row.
     */
    public OffShelfGoodsAdapter(Context context, List<StoreGoods> goodsList,ItemChildClickListener listener,String status) {
        this.context = context;
        this.goodsList = goodsList;
        this.listener = listener;
        this.status = status;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder builds every holder this adapter hands out.
        bindGoodsHolder((OffShelfGoodsViewHolder) holder,position);
    }

    public OffShelfGoodsViewHolder createHolder(ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.shop_goods_off_item,parent,false);
        OffShelfGoodsViewHolder holder = new OffShelfGoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.shop_goods_off_item,parent,false));
        return holder;
    }

    public void bindGoodsHolder(OffShelfGoodsViewHolder holder, final int position) {
        // Only the first image is shown, loaded from ApiUrls.fileBaseUrl joined with its relative
        // path; an empty image list leaves the image view as it was.
        if (!goodsList.get(position).getProductImageList().isEmpty()) {
            new ImageLoader2().display(ApiUrls.fileBaseUrl+goodsList.get(position).getProductImageList().get(0).getRelativePath(), holder.imageView);
        }
        holder.titleView.setText(goodsList.get(position).getTitle());
        // Price, sales and stock get fixed label prefixes, e.g. a price of 12.5 shows as "￥ 12.5".
        holder.priceView.setText("￥ "+goodsList.get(position).getBuyPrice());
        holder.salesView.setText("已售："+goodsList.get(position).getSales());
        holder.stockView.setText("库存："+goodsList.get(position).getStoreCount());

        // Listeners are rebound on every bind so their captured position matches the row now shown
        // in a recycled holder; each passes its own view's layout id.
        bindClickListener(holder.changeButton,position,holder.changeButton.getId());
        bindClickListener(holder.shareButton,position,holder.shareButton.getId());
        bindClickListener(holder.qrCodeButton,position,holder.qrCodeButton.getId());
        bindClickListener(holder.deleteButton,position,holder.deleteButton.getId());
        bindClickListener(holder.container,position,holder.container.getId());
        // Matches the exact string "shleves"; only then is the reason view shown, with its label
        // placed before getUnshelveReason().
        if (status.equals("shleves")){
            holder.qrCodeButton.setVisibility(View.GONE);
            holder.unshelveReasonView.setVisibility(View.VISIBLE);
            holder.unshelveReasonView.setText("审核原因："+goodsList.get(position).getUnshelveReason());
        }
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    /**
     * A new listener object is made per view on each bind.
     */
    private void bindClickListener(View view,int position,int id){
        view.setOnClickListener(new OffShelfClickListener(this,position,id));
    }

    /**
     * Looks up every row view once at creation; the four button fields and the container are the
     * views bindGoodsHolder wires to clicks.
     */
    class OffShelfGoodsViewHolder extends RecyclerView.ViewHolder{
        LinearLayout container;
        SimpleDraweeView imageView;
        TextView titleView;
        TextView priceView;
        TextView salesView;
        TextView stockView;
        TextView unshelveReasonView;
        TextView changeButton;
        TextView shareButton;
        TextView qrCodeButton;
        TextView deleteButton;

        public OffShelfGoodsViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.shop_goods_off_ly);
            imageView = (SimpleDraweeView) itemView.findViewById(R.id.shop_goods_off_img);
            titleView = (TextView) itemView.findViewById(R.id.shop_goods_off_title);
            priceView = (TextView) itemView.findViewById(R.id.shop_goods_off_price);
            salesView = (TextView) itemView.findViewById(R.id.shop_goods_off_sale);
            stockView = (TextView) itemView.findViewById(R.id.shop_goods_off_stoke);
            unshelveReasonView = (TextView) itemView.findViewById(R.id.shop_goods_off_unshelveReason);
            changeButton = (TextView) itemView.findViewById(R.id.shop_goods_off_btn_change);
            shareButton = (TextView) itemView.findViewById(R.id.shop_goods_off_btn_share);
            qrCodeButton = (TextView) itemView.findViewById(R.id.shop_goods_off_btn_qcode);
            deleteButton = (TextView) itemView.findViewById(R.id.shop_goods_off_btn_delet);
        }
    }
}
