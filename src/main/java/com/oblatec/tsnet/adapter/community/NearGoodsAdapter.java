/*
 * RecyclerView adapter for nearby goods: each StoreGoods item fills a fragment_near_list_item row
 * with image, title, contact, address, type, distance and price, and each row's click goes to a
 * NearGoodsClickListener. The optional keyword from the second constructor is not read in this
 * class; NearGoodsClickListener reads it to choose which screen a click opens. The static
 * formatDistance helper turns a number into text with two decimals by formatting to four decimals
 * and then cutting off the last two, using indexOfSubstring to find the decimal point.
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
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.widget.ratingbar.RatingBar;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.community.StoreGoods;
import com.oblatec.tsnet.util.ImageLoader2;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.List;

/**
 * 同城
 */
public class NearGoodsAdapter extends RecyclerView.Adapter<NearGoodsAdapter.NearGoodsViewHolder> {

    /**
     * Context, list and keyword are package-private so NearGoodsClickListener can read them when a
     * row is clicked.
     */
    Context context;
    List<StoreGoods> goods;
    /**
     * Stays null when the two-argument constructor is used.
     */
    String keyword = null;

    public NearGoodsAdapter(Context context, List<StoreGoods> goods) {
        this.context = context;
        this.goods = goods;
    }

    public NearGoodsAdapter(Context context, List<StoreGoods> goods, String keyword) {
        this.context = context;
        this.goods = goods;
        this.keyword = keyword;
    }

    @Override
    public NearGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NearGoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_near_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(NearGoodsViewHolder holder, final int position) {
        // The image path is appended to the file base URL and loaded on every bind.
        new ImageLoader2().display(ApiUrls.fileBaseUrl + goods.get(position).getProductImage(), holder.imageView);
        holder.storeText.setText(goods.get(position).getTitle());
        holder.namePhoneText.setText(goods.get(position).getLinkman());
        holder.addressText.setText(goods.get(position).getAddress());
        // The rating bar is set to five stars for every item, whatever its data.
        holder.levelBar.setStar(5f);
        holder.typeText.setText(goods.get(position).getProductTypeName());
        // A distance below 1 is multiplied by 1000 before formatting, otherwise it is formatted as
        // is; for example "0.35" becomes 350.0 and shows "350.00", while "2.5" shows "2.50". No
        // unit is added to the text.
        if(!StringUtils.isEmpty(goods.get(position).getDistance())){
            if(Double.parseDouble(goods.get(position).getDistance())<1){
                holder.distanceText.setText(formatDistance(Double.parseDouble(goods.get(position).getDistance())*1000)+"");
            }else{
                holder.distanceText.setText(formatDistance(Double.parseDouble(goods.get(position).getDistance()))+"");
            }
        }

        if(!StringUtils.isEmpty(goods.get(position).getActStatus())){
            if(goods.get(position).getActStatus().equals("")){
                //预售
                if(goods.get(position).getPresellPrice()!=null){
                    // The presell path shows the activity tag next to the presell price, and only
                    // when that price is non-null.
                    holder.actTypeText.setVisibility(View.VISIBLE);
                    holder.priceText.setText(goods.get(position).getPresellPrice() + "");
                }

            }else{
                //普通
                if(goods.get(position).getBuyPrice()!=null) {
                    // The buy-price path hides the activity tag; with a null buy price neither the
                    // tag nor the price text is changed.
                    holder.actTypeText.setVisibility(View.GONE);
                    holder.priceText.setText(goods.get(position).getBuyPrice() + "");
                }
            }
        }
        // A new listener is made on each bind so it carries the row's current position.
        holder.itemLayout.setOnClickListener(new NearGoodsClickListener(this,position));

    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    class NearGoodsViewHolder extends RecyclerView.ViewHolder {
        TextView storeText, namePhoneText, addressText, typeText, priceText, distanceText,actTypeText;
        SimpleDraweeView imageView;
        RatingBar levelBar;
        LinearLayout itemLayout;

        public NearGoodsViewHolder(View itemView) {
            super(itemView);
            imageView = (SimpleDraweeView) itemView.findViewById(R.id.near_list_item_img);
            storeText = (TextView) itemView.findViewById(R.id.near_list_item_store);
            actTypeText = (TextView) itemView.findViewById(R.id.near_list_item_acttype);
            namePhoneText = (TextView) itemView.findViewById(R.id.near_list_item_namephone);
            levelBar = (RatingBar) itemView.findViewById(R.id.near_list_item_level);
            addressText = (TextView) itemView.findViewById(R.id.near_list_item_address);
            typeText = (TextView) itemView.findViewById(R.id.near_list_item_type);
            distanceText = (TextView) itemView.findViewById(R.id.near_list_item_m);
            priceText = (TextView) itemView.findViewById(R.id.near_list_item_rmb);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.near_list_item_ly);
        }
    }

    // 截取到小数点后两位
    public static String formatDistance(double distance) {
        // Locale.US symbols fix the decimal separator to '.', and the '#' pattern allows no
        // integer digit, so 0.5 formats as ".5000".
        String df = new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.US)).format(distance);
        // Adds the missing leading zero, so ".5000" becomes "0.5000" and the dot search below
        // still finds index 1.
        if (".".equals(df.substring(0, 1))) df = "0" + df;
        int index = indexOfSubstring(df, ".");
        // Keeps two digits after the dot; the pattern always writes four decimals, so index + 3 is
        // in range. For example "0.5000" gives index 1 and the result "0.50", and 350 gives
        // "350.0000" and then "350.00".
        return df.substring(0, index + 3);
    }

    /**
     * Plain substring search that returns the first start index of strToSearth, or -1 when there
     * is none. The outer loop stops one start position short of the end, so a match ending on the
     * last character is not found; in formatDistance the dot is followed by four digits, so the
     * dot is never in that position.
     */
    public static int indexOfSubstring(String strSearched, String strToSearth) {
        int index = -1;
        for (int i = 0; i < strSearched.length() - strToSearth.length(); i++) {
            int j = 0;
            for (; j < strToSearth.length(); j++) {
                if (strSearched.charAt(i + j) != strToSearth.charAt(j)) {
                    break;
                }
            }
            if (j == strToSearth.length()) {
                index = i;
                break;
            }

        }
        return index;
    }
}
