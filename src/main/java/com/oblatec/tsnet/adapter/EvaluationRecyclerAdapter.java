/*
 * RecyclerView version of the evaluation list. Each row inflates my_evaluation_item, caches its
 * views in EvaluationViewHolder and is bound from evaluations. Binding loads the product image and
 * up to three message images through one ImageLoader2 and fills title, message and time. It then
 * sets an EvaluationItemClickListener on the root layout, which opens the product detail page for
 * the row's market product id. That listener reads evaluations and context straight from this
 * adapter's package-private fields.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsSaleModle;
import com.oblatec.tsnet.util.ImageLoader2;

import java.util.List;

public class EvaluationRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Backs both display and navigation: EvaluationItemClickListener reads it at tap time using
     * the bound position.
     */
    List<MarketGoodsSaleModle> evaluations;
    Context context;

    public EvaluationRecyclerAdapter(Context context, List<MarketGoodsSaleModle> list) {
        this.context = context;
        evaluations = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createEvaluationHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createEvaluationHolder is the only holder factory.
        bindEvaluationHolder((EvaluationViewHolder) holder, position);
    }

    public EvaluationViewHolder createEvaluationHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the view itself, and parent only supplies
        // the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.my_evaluation_item, parent, false);
        return new EvaluationViewHolder(view);
    }

    public void bindEvaluationHolder(EvaluationViewHolder holder, int position) {
        // One loader instance per bind, shared by all four image calls for this row.
        ImageLoader2 imageLoader = new ImageLoader2();

        imageLoader.display(ApiUrls.fileBaseUrl + evaluations.get(position).getProductImage(), holder.productImage);
        holder.title.setText(evaluations.get(position).getTitle());
        holder.message.setText(evaluations.get(position).getMessage());
        holder.messageTime.setText(evaluations.get(position).getMessageTime());
        // The strip appears only if MsgImage1 is non-null and non-empty. For example, if images 1
        // and 3 are set, slots 1 and 3 load their URLs and slot 2 gets null.
        if (evaluations.get(position).getMsgImage1() != null && !evaluations.get(position).getMsgImage1().equals("")) {
            holder.imageLayout.setVisibility(View.VISIBLE);
            imageLoader.display(ApiUrls.fileBaseUrl + evaluations.get(position).getMsgImage1(), holder.image1);
            if ((evaluations.get(position).getMsgImage2() != null && !evaluations.get(position).getMsgImage2().equals("")))
                imageLoader.display(ApiUrls.fileBaseUrl + evaluations.get(position).getMsgImage2(), holder.image2);
            else imageLoader.display(null, holder.image2);
            if ((evaluations.get(position).getMsgImage3() != null && !evaluations.get(position).getMsgImage3().equals("")))
                imageLoader.display(ApiUrls.fileBaseUrl + evaluations.get(position).getMsgImage3(), holder.image3);
            else imageLoader.display(null, holder.image3);
        } else {
            // GONE removes the strip's space for rows with no first image. Slots 2 and 3 are not
            // touched in this case.
            holder.imageLayout.setVisibility(LinearLayout.GONE);
        }

        // The listener is recreated on each bind, so it always carries the position this holder
        // currently shows.
        holder.rootLayout.setOnClickListener(new EvaluationItemClickListener(this, position));
    }


    /**
     * Each child view is looked up once per inflated row, and binding reuses these references.
     */
    class EvaluationViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView productImage;
        LinearLayout rootLayout;
        LinearLayout imageLayout;
        SimpleDraweeView image1;
        SimpleDraweeView image2;
        SimpleDraweeView image3;
        TextView title;
        TextView message;
        TextView messageTime;

        public EvaluationViewHolder(View itemView) {
            super(itemView);
            productImage = (SimpleDraweeView) itemView.findViewById(R.id.my_evaluation_item_img);
            imageLayout = (LinearLayout) itemView.findViewById(R.id.my_evaluation_item_imgly);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.my_evaluation_item_all);
            image1 = (SimpleDraweeView) itemView.findViewById(R.id.my_evaluation_item_img1);
            image2 = (SimpleDraweeView) itemView.findViewById(R.id.my_evaluation_item_img2);
            image3 = (SimpleDraweeView) itemView.findViewById(R.id.my_evaluation_item_img3);
            title = (TextView) itemView.findViewById(R.id.my_evaluation_item_tx);
            message = (TextView) itemView.findViewById(R.id.my_evaluation_item_tx2);
            messageTime = (TextView) itemView.findViewById(R.id.my_evaluation_item_tx3);
        }
    }

    @Override
    public int getItemCount() {
        return evaluations.size();
    }
}
