/*
 * Binds a user's evaluation records into list rows: product image, title, message text, message
 * time, and an optional strip of up to three attached images. The strip is shown only when the
 * first message image is non-null and non-empty. When it is shown, slots 2 and 3 each get a URL or
 * null.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsSaleModle;

import java.util.List;

public class EvaluationListAdapter extends BaseListAdapter {
    public EvaluationListAdapter(Context context, int layoutResId, List list) {
        super(context, layoutResId, list);
    }

    @Override
    public void convert(ViewHolder viewHolder, Object items, int position) {
        MarketGoodsSaleModle evaluations = (MarketGoodsSaleModle) items;
        viewHolder.setImageUrl(R.id.my_evaluation_item_img, ApiUrls.fileBaseUrl + evaluations.getProductImage(), "", "");
        viewHolder.setText(R.id.my_evaluation_item_tx, evaluations.getTitle());
        viewHolder.setText(R.id.my_evaluation_item_tx2, evaluations.getMessage());
        viewHolder.setText(R.id.my_evaluation_item_tx3, evaluations.getMessageTime());
        // GONE takes the strip out of the layout, so text-only evaluations leave no gap for it.
        LinearLayout layout = (LinearLayout) viewHolder.getView(R.id.my_evaluation_item_imgly);
        if (evaluations.getMsgImage1() != null && !evaluations.getMsgImage1().equals("")) {
            layout.setVisibility(View.VISIBLE);
            viewHolder.setImageUrl(R.id.my_evaluation_item_img1, ApiUrls.fileBaseUrl + evaluations.getMsgImage1()+"", "", "");
            // On every bind that shows the strip, slots 2 and 3 are set either way. For example,
            // if only MsgImage1 is set, slot 1 gets its URL and slots 2 and 3 get null.
            if (evaluations.getMsgImage2() != null && !evaluations.getMsgImage2().equals(""))
                viewHolder.setImageUrl(R.id.my_evaluation_item_img2, ApiUrls.fileBaseUrl + evaluations.getMsgImage2()+"", "", "");
            else viewHolder.setImageUrl(R.id.my_evaluation_item_img2, null, "", "");
            if (evaluations.getMsgImage3() != null && !evaluations.getMsgImage3().equals(""))
                viewHolder.setImageUrl(R.id.my_evaluation_item_img3, ApiUrls.fileBaseUrl + evaluations.getMsgImage3()+"", "", "");
            else viewHolder.setImageUrl(R.id.my_evaluation_item_img3, null, "", "");

        } else {
            // In this branch the three image slots are left untouched and only the strip's
            // visibility changes.
            layout.setVisibility(View.GONE);
        }
    }
}
