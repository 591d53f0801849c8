/*
 * Fills each row of a goods-in-profit list in BaseListAdapter's convert. The item is cast to
 * ShopProfit and its image is loaded into the row's SimpleDraweeView through a new ImageLoader2.
 * The title, a "+"-prefixed price and an "x"-prefixed quantity are then set through the helper's
 * chained setText calls.
 */
package com.oblatec.tsnet.adapter.community;

import android.content.Context;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.community.ShopProfit;
import com.oblatec.tsnet.util.ImageLoader2;

import java.util.List;

public class ShopProfitGoodsAdapter extends BaseListAdapter {

    public ShopProfitGoodsAdapter(Context context, int layoutId, List list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(ViewHolder helper, Object item, int position) {
        // The constructor takes a raw List, so any element that is not a ShopProfit fails here
        // with a ClassCastException.
        ShopProfit entity = (ShopProfit) item;
        SimpleDraweeView view = (SimpleDraweeView) helper.getConvertView().findViewById(R.id.shop_profit_goods_item_img);
        ImageLoader2 imageLoader2 = new ImageLoader2();
        imageLoader2.display(ApiUrls.fileBaseUrl+entity.getRelativepath(),view);

        helper.setText(R.id.shop_profit_goods_item_tx,entity.getTitle())
                .setText(R.id.shop_profit_goods_item_price,"+"+ entity.getBuyprice())
                .setText(R.id.shop_profit_goods_item_num,"x"+ entity.getBuynum());
    }
}
