/*
 * Lists the products of a single order inside an order row, reusing recycled row views through a
 * ProductViewHolder kept in the view tag. Each row shows image, name, attribute and quantity. A
 * click on any row opens the order screen with the id and code this adapter was built with.
 * SupplierOrderAdapter creates one of these per order and reads getTotalBuyNum for the order's
 * goods count.
 */
package com.oblatec.tsnet.adapter.order2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.supplier.order.ProductListBean;
import com.oblatec.tsnet.util.ImageLoader2;

import java.util.List;

public class ProductListAdapter extends BaseAdapter {
    private List<ProductListBean> products;
    Context context;
    private int count;

    String orderId;
    String orderCode;

    /**
     * Recomputes the sum on every call. products must be non-null here, although getCount
     * tolerates null.
     */
    public int getTotalBuyNum() {
        return computeTotalBuyNum();
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ProductListAdapter(List<ProductListBean> products, Context context,
                              String orderId,String code) {
        this.products = products;
        this.context = context;
        this.orderCode = code;
        this.orderId = orderId;
    }

    @Override
    public int getCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public Object getItem(int i) {
        return products.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ProductViewHolder holder;
        // Only a freshly inflated view looks up its child views; recycled views reuse the holder
        // stored in their tag.
        if (view == null) {
            view = View.inflate(context, R.layout.all_order_item, null);
            holder = new ProductViewHolder();
            holder.image = (SimpleDraweeView) view.findViewById(R.id.sdv_all_goods_image);
            holder.nameView = (TextView) view.findViewById(R.id.tv_all_goods_name);
            holder.attributeView = (TextView) view.findViewById(R.id.tv_all_goods_attribute);
            holder.numView = (TextView) view.findViewById(R.id.tv_all_goods_num);
            view.setTag(holder);
        } else {
            holder = (ProductViewHolder) view.getTag();
        }
        ImageLoader2 il2 = new ImageLoader2();
        il2.display(ApiUrls.fileBaseUrl+products.get(i).getRelativePath(), holder.image);
        holder.nameView.setText(products.get(i).getTitle());
        holder.attributeView.setText(products.get(i).getProperty());
        // A buy count of 3 gives the label "数量: ×3".
        holder.numView.setText("数量: ×" + products.get(i).getBuyNum());
        setCount(products.get(i).getBuyNum());
        // Every row gets a listener holding this adapter, so all rows open the same order whatever
        // their position.
        view.setOnClickListener(new ProductClickListener(this));
        return view;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row is disabled for list selection, so taps reach only the click listener set on
        // each row view.
        return false;
    }

    private int computeTotalBuyNum() {
        int total = 0;
        // Example: buy counts 2, 1 and 4 give a total of 7; an empty list gives 0.
        for (int i = 0; i < products.size(); i++) {
            total += products.get(i).getBuyNum();
        }
        return total;
    }

    static class ProductViewHolder {
        SimpleDraweeView image;
        TextView nameView;
        TextView attributeView;
        TextView numView;
    }
}
