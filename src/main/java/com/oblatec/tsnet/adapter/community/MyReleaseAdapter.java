/*
 * RecyclerView adapter for the released-goods list, one my_release_list row per StoreGoods entry.
 * onBindViewHolder fills the id, first image, title, address and creation time, then picks which
 * action panel is visible from the item's status code. It then gives each of the four clickable
 * action layouts a MyReleaseItemClickListener, which forwards the clicked view, row position and
 * view id to the ItemChildClickListener passed to the constructor. The screen that owns the
 * adapter therefore decides what each action does. The list is kept as the same object the caller
 * passed, so changes to it appear only after the adapter is notified.
 */
package com.oblatec.tsnet.adapter.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.icqcore.utils.date.DateUtils;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.community.StoreGoods;
import com.oblatec.tsnet.util.ImageLoader2;

import java.util.List;

/**
 * 我的发布
 */
public class MyReleaseAdapter extends RecyclerView.Adapter<MyReleaseAdapter.MyReleaseViewHolder> {

    private Context context;
    private List<StoreGoods> goods;
    /**
     * Package-private so MyReleaseItemClickListener can call it directly; it receives every action
     * click from every row.
     */
    ItemChildClickListener clickListener;

    public MyReleaseAdapter(Context context, List<StoreGoods> lists, ItemChildClickListener clickListener) {
        this.context = context;
        this.goods = lists;
        this.clickListener = clickListener;
    }

    @Override
    public MyReleaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving it to RecyclerView to attach the view.
        return new MyReleaseViewHolder(LayoutInflater.from(context).inflate(R.layout.my_release_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyReleaseViewHolder holder, final int position) {
        // The id is concatenated into a String before setText, so it is always shown as text.
        holder.goodsIdText.setText(goods.get(position).getoID() + "");
        // Only the first image of the list is loaded, as a relative path appended to the file base
        // URL; when the list is empty no load is started.
        if (!goods.get(position).getProductImageList().isEmpty()) {
            new ImageLoader2().display(ApiUrls.fileBaseUrl + goods.get(position).getProductImageList().get(0).getRelativePath(), holder.imageView);
        }
        holder.nameText.setText(goods.get(position).getTitle());
        String text = "";
        if (goods.get(position).getProductType().equals("1001")) {
            text = "";
        } else if (goods.get(position).getProductType().equals("1002")) {
            text = "";
        }
        // The type line is the address followed by the suffix chosen above from the product type.
        holder.typeText.setText(goods.get(position).getAddress() + text);
        // createTime must hold a decimal long; a null or non-numeric value makes Long.parseLong
        // throw NumberFormatException and binding of this row fails.
        long time = Long.parseLong(goods.get(position).getCreateTime());
        holder.timeText.setText(DateUtils.formatDateTime(time));
        // Rows are recycled, so the reason text is hidden first and re-shown only by the status
        // branch that needs it.
        holder.unshelveReasonText.setVisibility(View.GONE);
        // Each of the three status codes shows exactly one of the change, add or upload panels and
        // hides the other two; a status matching none of them leaves the panels as set by the
        // row's previous binding.
        if (goods.get(position).getStatus().equals("1001")) {
            holder.typeChangeLayout.setVisibility(View.VISIBLE);
            holder.typeAddLayout.setVisibility(View.GONE);
            holder.typeUploadLayout.setVisibility(View.GONE);
        } else if (goods.get(position).getStatus().equals("1005")) {
            holder.typeAddLayout.setVisibility(View.VISIBLE);
            holder.typeChangeLayout.setVisibility(View.GONE);
            holder.typeUploadLayout.setVisibility(View.GONE);
        } else if (goods.get(position).getStatus().equals("1004")) {
            holder.typeChangeLayout.setVisibility(View.GONE);
            holder.typeAddLayout.setVisibility(View.GONE);
            holder.unshelveReasonText.setVisibility(View.VISIBLE);
            holder.typeUploadLayout.setVisibility(View.VISIBLE);
            holder.unshelveReasonText.setText(goods.get(position).getUnshelveReason() + "");
        }

        // Each action passes its own view id, so the single ItemChildClickListener can tell
        // change, delete, add and upload apart; new listeners are made on every bind so they carry
        // the current position.
        bindClick(holder.changeLayout, position, holder.changeLayout.getId());
        bindClick(holder.deleteLayout, position, holder.deleteLayout.getId());
        bindClick(holder.addLayout, position, holder.addLayout.getId());
        bindClick(holder.uploadLayout, position, holder.uploadLayout.getId());
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    /**
     * Wraps the click wiring so all four action views are bound the same way with a listener that
     * holds this adapter, the position and the view id.
     */
    private void bindClick(View view, final int position, final int viewId) {
        view.setOnClickListener(new MyReleaseItemClickListener(this, position, viewId));
    }

    /**
     * Looks up every row view once when the holder is created, so binding only sets values. The
     * type* layouts are the panels whose visibility depends on status, while the plain *Layout
     * fields are the clickable actions.
     */
    class MyReleaseViewHolder extends RecyclerView.ViewHolder {
        TextView goodsIdText, nameText, typeText, timeText,unshelveReasonText;
        SimpleDraweeView imageView;
        LinearLayout changeLayout, deleteLayout,addLayout,typeChangeLayout,typeAddLayout,typeUploadLayout,uploadLayout;

        public MyReleaseViewHolder(View view) {
            super(view);
            goodsIdText = (TextView) view.findViewById(R.id.my_release_item_goods_id);
            imageView = (SimpleDraweeView) view.findViewById(R.id.my_release_item_img);
            nameText = (TextView) view.findViewById(R.id.my_release_item_goods_name);
            typeText = (TextView) view.findViewById(R.id.my_release_item_goods_type);
            timeText = (TextView) view.findViewById(R.id.my_release_item_goods_time);
            unshelveReasonText = (TextView) view.findViewById(R.id.my_release_item_goods_unshelveReason);
            changeLayout = (LinearLayout) view.findViewById(R.id.my_release_item_chage);
            deleteLayout = (LinearLayout) view.findViewById(R.id.my_release_item_delet);
            addLayout = (LinearLayout) view.findViewById(R.id.my_release_item_add);
            typeChangeLayout = (LinearLayout) view.findViewById(R.id.my_release_item_type_chage);
            typeAddLayout = (LinearLayout) view.findViewById(R.id.my_release_item_type_add);
            typeUploadLayout  = (LinearLayout) view.findViewById(R.id.my_release_item_type_upload);
            uploadLayout  = (LinearLayout) view.findViewById(R.id.my_release_item_upload);
        }
    }
}
