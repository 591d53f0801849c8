/*
 * Fills one review row of the shop page from a ListBean: the reviewer's name, the time, the text
 * and the product title, plus the avatar and product images when their paths exist and the star
 * count when it is numeric. Rows come from the CommonAdapter base, which calls convert for each
 * item with its holder and layout.
 */
package com.oblatec.tsnet.community.fragment.xubin;

import android.content.Context;
import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.icqcore.widget.ratingbar.RatingBar;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.generic.CommonAdapter;
import com.oblatec.tsnet.adapter.generic.CommonViewHolder;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.community.StoreDetails;

import java.util.List;

/** The shop's reviews: reviewer, time, stars, text and the reviewed product. */
class HomeShopEvaluateAdapter extends CommonAdapter<StoreDetails.ProductMessageBean.ListBean> {
    final HomeShopEvaluateFragment fragment;

    /**
     * The hosting fragment is kept alongside the data and row layout handed to the base adapter.
     */
    HomeShopEvaluateAdapter(HomeShopEvaluateFragment fragment, Context context, List<StoreDetails.ProductMessageBean.ListBean> data, int layoutResId) {
        super(context, data, layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void convert(CommonViewHolder holder, int position, StoreDetails.ProductMessageBean.ListBean item) {
        // Concatenating "" turns each value into the String that setText2 takes.
        holder.setText2(R.id.community_evalution_username, item.getUserLoginName() + "");
        holder.setText2(R.id.community_evalution_time, item.getInsertTime() + "");
        holder.setText2(R.id.community_evalution_context, item.getContent() + "");
        holder.setText2(R.id.community_evalution_goodstitle, item.getProductTitle() + "");
        // Image paths are relative; ApiUrls.fileBaseUrl is put in front of them, and a null path
        // skips the load.
        if (item.getHeadImageUrl() != null) {
            ((SimpleDraweeView) holder.findView(R.id.community_evalution_userimg)).setImageURI(Uri.parse(ApiUrls.fileBaseUrl + item.getHeadImageUrl()));
        }
        if (item.getProductImageUrl() != null) {
            ((SimpleDraweeView) holder.findView(R.id.community_evalution_goodsimg)).setImageURI(Uri.parse(ApiUrls.fileBaseUrl + item.getProductImageUrl()));
        }
        // Only an all-digit string is parsed, so "4" sets four stars, while "4.5", "" or null
        // leave the rating bar untouched.
        if (item.getStarNum_1() != null && item.getStarNum_1().matches("\\d+")) {
            ((RatingBar) holder.findView(R.id.community_evalution_goodslv)).setStar(Integer.parseInt(item.getStarNum_1()));
        }
    }
}
