/*
 * Shows an image row from SYLifeData: a drawable resource from getLifeimg, a flag icon toggled by
 * getLifeimg2, and three texts.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.SYLifeData;

import java.util.List;

public class SYLifeImageAdapter extends BaseListAdapter {
    int style;

    public SYLifeImageAdapter(Context context, int itemLayoutId, List datas) {
        super(context, itemLayoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, Object data, int position) {

        SYLifeData syLifeData = (SYLifeData) data;
        // Here getLifeimg is used as a drawable resource id, not as a url.
        holder.setImageResource(R.id.sy_life_img, syLifeData.getLifeimg());
        ImageView imageView = (ImageView) holder.getView(R.id.sy_life_img_flag);
        // Only "Y" shows the flag and only "N" hides it. Any other value leaves the recycled
        // view's previous visibility, and a null getLifeimg2 throws on equals.
        if (syLifeData.getLifeimg2().equals("Y")) {
            imageView.setVisibility(View.VISIBLE);
        }
        if (syLifeData.getLifeimg2().equals("N")) {
            imageView.setVisibility(View.GONE);
        }

        holder.setText(R.id.sy_life_tx, syLifeData.getLifetx());
        holder.setText(R.id.sy_life_tx2, syLifeData.getLifetx2());
        holder.setText(R.id.sy_life_tx3, syLifeData.getLifetx3());
    }
}
