/*
 * List adapter for orders, where each row shows the shop name and a nested, non-scrolling list of
 * that order's products. convert builds a GoodsAdapter for the row, sets the goods item-click
 * listener, and routes the refund-service button to this adapter's onClick, which shows a toast.
 * ProductRefundListParentAdapter$$ViewBinder fills and clears the @Bind fields.
 */
package com.oblatec.tsnet.adapter.order;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.oblatec.icqcore.adapter.base.BaseListAdapter;
import com.oblatec.icqcore.adapter.base.ViewHolder;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.icqcore.widget.stateview.ICQStatedButton;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.order.Order;

import java.util.List;

public class ProductRefundListParentAdapter extends BaseListAdapter implements View.OnClickListener {

    /**
     * Used to build the nested GoodsAdapter; onClick and GoodsItemClickListener use the inherited
     * mContext instead.
     */
    private Context context;

    public ProductRefundListParentAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, Object pObj, int position) {
        Order order = (Order) pObj;
        holder.setText(R.id.tv_title_groupname, order.getShopName());
        // A new GoodsAdapter is created on every convert call, so a recycled row never keeps the
        // previous order's goods.
        GoodsAdapter adapter = new GoodsAdapter(context, R.layout.item_order_lv_content, order.getProducts());
        NoScrollListview listView = (NoScrollListview) holder.getView(R.id.nslv_goods);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new GoodsItemClickListener(this));
        holder.getView(R.id.sbtn_refundservice_whereabouts).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the refund-service button id is handled; clicks from other views do nothing.
        switch (v.getId()) {
            case R.id.sbtn_refundservice_whereabouts:
                ToastUtils.show(mContext, "");
                break;
        }
    }

    @Bind(R.id.imageView2)
    ImageView imageView2;
    @Bind(R.id.tv_title_groupname)
    TextView tvTitleGroupname;
    @Bind(R.id.tv_all_title_status)
    TextView tvAllTitleStatus;
    @Bind(R.id.nslv_goods)
    NoScrollListview nslvGoods;
    @Bind(R.id.tv_result)
    TextView tvResult;
    @Bind(R.id.sbtn_refundservice_whereabouts)
    ICQStatedButton sbtnRefundserviceWhereabouts;

}
