/*
 * Lists a store's goods with image, title, price, sales and stock, plus a checkbox in each row.
 * getView inflates a new row every time and loads the first product image from ApiUrls.fileBaseUrl
 * joined to its relative path. It sets the checkbox from checkedMap before attaching a
 * StoreGoodsCheckListener for that position. removePattern is a static helper that removes every
 * regex match from a string.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.community.StoreGoods;
import com.oblatec.tsnet.util.ImageLoader2;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *<u>商品适配器</u>
 */
public class StoreGoodsAdapter extends BaseAdapter {
    /**
     * getCount treats a null list as empty, but getItem and getView index into it directly.
     */
    List<StoreGoods> goodsList;
    //项视图控制器监听
    private ItemChildClickListener listener;
    //关键字
    public String keyword = "";
    //当前上下文对象 用于填充视图 创建适配器时初始化
    private Context context;
    private LayoutInflater inflater;
    /**
     * Checked state per row position, read by getView to set each row's checkbox.
     */
    HashMap<Integer, Boolean> checkedMap = new HashMap<Integer, Boolean>();
    HashMap<Integer, String> labelMap = new HashMap<Integer, String>();

    public StoreGoodsAdapter(List<StoreGoods> datas, Context context) {
        this.goodsList = datas;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return goodsList != null ? goodsList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return goodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so no state from an
        // earlier row carries over.
        convertView = inflater.inflate(R.layout.brand_goods_shelver_item, null);
        SimpleDraweeView goodsIV = (SimpleDraweeView) convertView.findViewById(R.id.shop_goods_shelver_img);
        TextView titleTV = (TextView) convertView.findViewById(R.id.shop_goods_shelver_title);
        TextView priceTV = (TextView) convertView.findViewById(R.id.shop_goods_shelver_price);
        TextView saleTV = (TextView) convertView.findViewById(R.id.shop_goods_shelver_sale);
        TextView stokeTV = (TextView) convertView.findViewById(R.id.shop_goods_shelver_stoke);
        CheckBox smoothCheckBox = (CheckBox) convertView.findViewById(R.id.ll_goods_shelver_SmoothCheckBox);
        StoreGoods goodsItem = goodsList.get(position);
        // Only the first product image is shown. An empty list leaves the image view blank, and a
        // null list throws here.
        if (!goodsItem.getProductImageList().isEmpty()) {
            String imgUrl=ApiUrls.fileBaseUrl + goodsItem.getProductImageList().get(0).getRelativePath();
            new ImageLoader2().display(imgUrl,goodsIV);
        }
        titleTV.setText(goodsItem.getTitle());
        priceTV.setText("￥ " + goodsItem.getBuyPrice());
        saleTV.setText("已售：" + goodsItem.getSales());
        stokeTV.setText("库存：" + goodsItem.getStoreCount());
        // Only a missing key unchecks the box; a position stored with false still shows as
        // checked.
        if (checkedMap.get(position) == null) {
            smoothCheckBox.setChecked(false);
        } else {
            smoothCheckBox.setChecked(true);
        }
        // The listener is attached after setChecked, so setting the initial state on this new view
        // does not fire it.
        smoothCheckBox.setOnCheckedChangeListener(new StoreGoodsCheckListener(this,position));

        return convertView;
    }

    /**
     * 过滤标签
     * @param str
     *                字符串
     * @param pattern
     *                标签
     * @return 过滤后的字符串，str为null时返回空串
     */
    public static String removePattern(String str, String pattern) {
        // The pattern is compiled on every call, so a malformed pattern throws
        // PatternSyntaxException here. For example, the pattern <[^>]+> turns <b>hi</b> into hi.
        if (str != null) {
            Pattern r = Pattern.compile(pattern);
            Matcher m = r.matcher(str);
            return m.replaceAll("");
        } else {
            return "";
        }
    }

    /**
     * keyword is also a public field, so callers can change it directly without going through any
     * setter.
     */
    public String getKeyword() {
        return keyword;
    }


}
