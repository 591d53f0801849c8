/*
 * List adapter for managed stores: convert casts each row item to StoreManage, loads an image into
 * shop_list_item_shopimg and writes the title and a type label. Stores of type "1001" or "1002"
 * get a fixed image address and a type text set here instead of their own logo and type name. All
 * other stores use their logo path under the file base URL and their type name.
 */
package com.oblatec.tsnet.adapter.community;

import android.content.Context;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.community.StoreManage;
import com.oblatec.tsnet.util.ImageLoader2;

import java.util.List;

/**
 * 商家管理
 */
public class StoreManageAdapter extends BaseListAdapter {

    public StoreManageAdapter(Context mContext, int list_item, List mList) {
        super(mContext, list_item, mList);
    }

    @Override
    public void convert(ViewHolder helper, Object item, int position) {
        StoreManage store = (StoreManage) item;
        // The image view is found on the row view directly and passed to ImageLoader2, which does
        // the loading.
        SimpleDraweeView img = (SimpleDraweeView) helper.getConvertView().findViewById(R.id.shop_list_item_shopimg);
        ImageLoader2 imageLoader2 = new ImageLoader2();

        // With the constant first, a null type compares false and takes the logo path instead of
        // throwing.
        if("1001".equals(store.getType()) || "1002".equals(store.getType())){
            imageLoader2.display("http://www.market.example/view/images/store/marketEx.jpg", img);
        }else{
            imageLoader2.display(ApiUrls.fileBaseUrl + store.getLogoPath(), img);
        }

        helper.setText(R.id.shop_list_item_shopname, store.getTitle()+"");
        // With an empty type the type text is not set on this bind.
        if (!StringUtils.isEmpty(store.getType())) {
            if(store.getType().equals("1001") || store.getType().equals("1002")){
                helper.setText(R.id.shop_list_item_shoptype, "");
            }else{
                helper.setText(R.id.shop_list_item_shoptype, store.getTypeName() + "");
            }

        }
    }
}
