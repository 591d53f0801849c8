/*
 * Fills the marketer list rows from Marketerlist items, using one of two field choices picked by
 * the mode fixed at construction.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.marketentity.Marketerlist;

import java.util.List;

/**
 *  营销人员展示页面适配器
 */

public class MarketerListAdapter extends BaseListAdapter {
    /**
     * Mode 1 shows the image at getPath with getSeq as the second line; mode 2 shows the logo with
     * getExpandCode. Any other value leaves every row exactly as it was inflated.
     */
    int mode;
	public MarketerListAdapter(Context context, int layoutId, List mDatas,int mode) {
		super(context, layoutId, mDatas);
        this.mode=mode;
	}

	@Override
	public void convert(ViewHolder holder, Object o, int position) {
        Marketerlist data = (Marketerlist) o;
        if(mode==1){
            // Relative paths are appended to ApiUrls.fileBaseUrl, so the path a/b.jpg becomes the
            // base URL followed directly by a/b.jpg.
            holder.setImageUrl(R.id.hpmartfang_list_img,ApiUrls.fileBaseUrl+data.getPath(),"","");
            holder.setText(R.id.hpmartfang_list_tx,data.getTitle());
            holder.setText(R.id.hpmartfang_list_tx2,data.getSeq());
        }
        if(mode==2){
            holder.setImageUrl(R.id.hpmartfang_list_img,ApiUrls.fileBaseUrl+data.getLogo(),"","");
            holder.setText(R.id.hpmartfang_list_tx,data.getTitle());
            holder.setText(R.id.hpmartfang_list_tx2,data.getExpandCode());
        }
	}
}
