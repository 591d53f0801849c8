/*
 * Draws the goods cells inside one flagship-store row: an image from a URL in a SimpleDraweeView,
 * plus two lines of text from each HPFlagshipstoreGoodsData item. FlagshipStoreAdapter creates one
 * of these for each row, using that row's goods list.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.HPFlagshipstoreGoodsData;

import java.util.ArrayList;
import java.util.List;

/**
 *  旗舰店商品适配器
 */

public class FlagshipStoreGoodsAdapter extends BaseAdapter {

    /**
     * The constructor replaces this with the caller's list, so getCount reports that list's
     * current size.
     */
    List<HPFlagshipstoreGoodsData> items = new ArrayList<>();

    Context context;

    public FlagshipStoreGoodsAdapter(Context context, ArrayList<HPFlagshipstoreGoodsData> categoryLIst) {
        items = categoryLIst;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return null and 0 for every position; read items directly when the
        // data is needed.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.hp_flagshipstore_item2, null);
            SimpleDraweeView flagship_img = (SimpleDraweeView) convertView.findViewById(R.id.hp_flagship_item2_img);
            // Every item needs an image string, because Uri.parse throws on null.
            flagship_img.setImageURI(Uri.parse(items.get(position).getFlagshipstoreGoodstx()));
            TextView flagshipTx = (TextView) convertView.findViewById(R.id.hp_flagship_item2_tx);
            TextView flagshipTx2 = (TextView) convertView.findViewById(R.id.hp_flagship_item2_tx2);
            // The two text lines come from the item's second and third fields.
            flagshipTx.setText(items.get(position).getFlagshipstoreGoodstx2());
            flagshipTx2.setText(items.get(position).getFlagshipstoreGoodstx3());
        }
        return convertView;
    }
}
