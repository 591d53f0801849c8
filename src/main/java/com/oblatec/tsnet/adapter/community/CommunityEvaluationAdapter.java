/*
 * Binds a list of community evaluations into a RecyclerView. onCreateViewHolder inflates one item
 * layout, the view holder looks up its seven child views once, and onBindViewHolder fills them
 * from the entity at the given position. Both images are loaded by joining ApiUrls.fileBaseUrl
 * with a relative path stored on each evaluation. The star rating arrives as a string and is
 * parsed before it is shown.
 */
package com.oblatec.tsnet.adapter.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.icqcore.widget.ratingbar.RatingBar;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.community.CommunityEvaluation;
import com.oblatec.tsnet.util.ImageLoader2;

import java.util.List;

/**
 * 小区评价
 */
public class CommunityEvaluationAdapter extends RecyclerView.Adapter<CommunityEvaluationAdapter.CommunityEvaluationViewHolder> {

    private Context context;
    /**
     * The caller's list is kept by reference, so getItemCount follows its current size and edits
     * to it show after the adapter is notified.
     */
    private List<CommunityEvaluation> evaluations;
    //点击接口
    ItemChildClickListener itemClickHandler;


    public CommunityEvaluationAdapter(Context context, List<CommunityEvaluation> evaluations) {
        this.context = context;
        this.evaluations = evaluations;
    }


    @Override
    public CommunityEvaluationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommunityEvaluationViewHolder(LayoutInflater.from(context).inflate(R.layout.community_evalution_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CommunityEvaluationViewHolder holder, final int position) {
        // A new loader is created on every bind. Each display call gets a full URL made of the
        // base URL followed by the entity's relative image path.
        ImageLoader2 imageLoader2 = new ImageLoader2();
        imageLoader2.display(ApiUrls.fileBaseUrl + evaluations.get(position).getHeadImageUrl(), holder.userImage);
        imageLoader2.display(ApiUrls.fileBaseUrl + evaluations.get(position).getProductImageUrl(), holder.goodsImage);
        // Prefixing with an empty string turns a null field into the text "null" instead of
        // passing null to setText.
        holder.userName.setText("" + evaluations.get(position).getUserLoginName());
        holder.timeText.setText("" + evaluations.get(position).getInsertTime());
        holder.contentText.setText("" + evaluations.get(position).getContent());
        holder.goodsTitle.setText("" + evaluations.get(position).getProductTitle());
        // A null star count skips setStar, so a recycled holder keeps the rating of the row it
        // showed before. A non-numeric string makes Integer.parseInt throw NumberFormatException.
        if (evaluations.get(position).getStarNum_1() != null) {
            holder.ratingBar.setStar(Integer.parseInt(evaluations.get(position).getStarNum_1()));
        }
    }

    @Override
    public int getItemCount() {
        return evaluations.size();
    }

    /**
     * Caches the child views of one evaluation item so that binding does not search the layout
     * again.
     */
    class CommunityEvaluationViewHolder extends RecyclerView.ViewHolder {

        //用户头像
        SimpleDraweeView userImage;
        //商品图片
        SimpleDraweeView goodsImage;
        //用户名称
        TextView userName;
        //评价时间
        TextView timeText;
        //评价内容
        TextView contentText;
        //商品标题
        TextView goodsTitle;
        //商品等级
        RatingBar ratingBar;


        public CommunityEvaluationViewHolder(View itemView) {
            super(itemView);

            //用户头像
            userImage = (SimpleDraweeView) itemView.findViewById(R.id.community_evalution_userimg);
            //商品图片
            goodsImage = (SimpleDraweeView) itemView.findViewById(R.id.community_evalution_goodsimg);
            //用户名称
            userName = (TextView) itemView.findViewById(R.id.community_evalution_username);
            //评价时间
            timeText = (TextView) itemView.findViewById(R.id.community_evalution_time);
            //评价内容
            contentText = (TextView) itemView.findViewById(R.id.community_evalution_context);
            //商品标题
            goodsTitle = (TextView) itemView.findViewById(R.id.community_evalution_goodstitle);
            //商品等级
            ratingBar = (RatingBar) itemView.findViewById(R.id.community_evalution_goodslv);



        }
    }

}
