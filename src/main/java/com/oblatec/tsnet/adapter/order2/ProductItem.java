/*
 * Builds one product row of an order for MultiItemAdapter: name, attribute, quantity, and an image
 * loaded from ApiUrls.fileBaseUrl plus the product's relative path. The order id and code are kept
 * on the item so that ProductItemClickListener can open the order screen when the row is tapped.
 * Each call inflates a new view.
 */
package com.oblatec.tsnet.adapter.order2;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.callback.ItemViewProvider;
import com.oblatec.tsnet.entity.supplier.order.ProductListBean;

public class ProductItem implements ItemViewProvider {
    private ProductListBean product;
    String orderId;
    String orderCode;

    /**
     * Returned by isSelectable, which MultiItemAdapter uses for isEnabled. The row still gets its
     * own click listener either way.
     */
    private boolean selectable = false;

    public ProductItem(ProductListBean product, String orderId, String orderCode,
                       boolean selectable) {
        this.product = product;
        this.orderId = orderId;
        this.orderCode = orderCode;
        this.selectable = selectable;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_supplier_order_middle;
    }

    @Override
    public boolean isSelectable() {
        return selectable;
    }

    @Override
    public View createItemView(Context context, View convertView, LayoutInflater inflater) {
        View v = LayoutInflater.from(context).inflate(getItemLayoutId(), null);
        TextView nameView = (TextView) v.findViewById(R.id.tv_goods_name);
        TextView attributeView = (TextView) v.findViewById(R.id.tv_goods_attribute);
        TextView numView = (TextView) v.findViewById(R.id.tv_goods_num);
        SimpleDraweeView imageView = (SimpleDraweeView) v.findViewById(R.id.sdv_goods_image);

        nameView.setText(product.getTitle());
        attributeView.setText(product.getProperty());
        // For a buy count of 2 this gives "数量：2".
        numView.setText("数量：" + String.valueOf(product.getBuyNum()));
        imageView.setImageURI(Uri.parse(ApiUrls.fileBaseUrl + product.getRelativePath()));

        v.setOnClickListener(new ProductItemClickListener(this,context));

        return v;
    }
}
