/*
 * Shows product pictures as adapter rows, each row holding one image taken from a drawable
 * resource id rather than a URL.
 */
package com.oblatec.tsnet.adapter.market;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.marketentity.ProdductModle;

import java.util.List;

public class ProductImageAdapter extends BaseListAdapter {

    public ProductImageAdapter(Context context, int layoutResId, List list) {
        super(context, layoutResId, list);
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        // Every item must be a ProdductModle; the cast fails for any other type.
        ProdductModle modle = (ProdductModle) item;
        holder.setImageResource(R.id.iv_product_img, modle.getImgRes());


    }
}
