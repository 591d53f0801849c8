/*
 * Binds CustomerManager items into the rows of a BaseListAdapter list. Each row shows the same
 * local drawable as its photo, plus the item's title. detailMode, set only by the four-argument
 * constructor, decides whether a row also shows time and content or puts the price into the
 * content field.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.CustomerManager;

import java.util.List;

/**
 * 客户
 */

public class CustomerAdapter extends BaseListAdapter {
    /**
     * False unless the four-argument constructor sets it, so the three-argument constructor gives
     * the price layout.
     */
    boolean detailMode = false;

    public CustomerAdapter(Context context, int itemLayoutResId, List mDatas) {
        super(context, itemLayoutResId, mDatas);
    }

    public CustomerAdapter(Context context, int itemLayoutResId, List mDatas, boolean detailMode) {
        super(context, itemLayoutResId, mDatas);
        this.detailMode = detailMode;
    }

    @Override
    public void convert(ViewHolder viewHolder, Object item, int position) {
        CustomerManager customerManager= (CustomerManager) item;



        SimpleDraweeView draweeView = (SimpleDraweeView) viewHolder.getView(R.id.rcv_article_photo);


        // A "res" scheme URI whose path is the drawable's resource id makes Fresco load the
        // picture from the app's own resources. Every row gets the same image whatever the item
        // holds.
        Uri uri = new Uri.Builder()
                .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                        // "res"
                .path(String.valueOf(R.drawable.test_goods))
                .build();
        draweeView.setImageURI(uri);

        viewHolder.setText(R.id.tv_title, customerManager.getTitle());


        if(detailMode){

            viewHolder.setText(R.id.tv_time,customerManager.getTime());

            viewHolder.setText(R.id.tv_content,customerManager.getContent());

        }else{

            // In list mode tv_content carries the price and tv_time is not set by this method.
            viewHolder.setText(R.id.tv_content,customerManager.getPrice());

        }






    }
}
