/*
 * Sets up the goods management screen as four tabbed pages and shows a product's QR code when a
 * page asks for it. onCreate copies the shop id, type, store type and its name out of the intent
 * into one argument Bundle, gives each page its own copy, and hands pages and TITLES to showPages.
 * Pages call onItemActionWithView with a Bundle; the dialog encodes its brandgoodsurl and shows
 * brandgoodsname.
 */
package com.oblatec.tsnet.community.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.callback.ItemActionListener;
import com.oblatec.tsnet.community.fragment.goodsmanagement.brand.CommunityClassFragment;
import com.oblatec.tsnet.community.fragment.goodsmanagement.brand.CommunityOffFragment;
import com.oblatec.tsnet.community.fragment.goodsmanagement.brand.CommunitySaleFragment;
import com.oblatec.tsnet.community.fragment.goodsmanagement.brand.CommunityShelvesFragment;
import com.xys.libzxing.zxing.encoding.EncodingUtils;

/**
 * 商品管理 of a brand shop: goods on sale, taken off the shelf, deleted, and the shop's own categories.
 * The pages ask it (ItemActionListener) to show a product's QR code.
 */
public class MyGoodsManagementActivity extends TabPagesActivity implements ItemActionListener<Object> {
    /**
     * Paired by index with the pages array in onCreate, so the two must stay in the same order.
     */
    static final String[] TITLES = {"出售中", "已下架", "已删除", "分类管理"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        Bundle args = new Bundle();
        // Without extras, or without a given key, each argument is the empty string; the intent
        // key "id" is passed on as "shopId".
        args.putString("shopId", extras == null ? "" : extras.getString("id", ""));
        args.putString("type", extras == null ? "" : extras.getString("type", ""));
        args.putString("storeType", extras == null ? "" : extras.getString("storeType", ""));
        args.putString("storeTypeName", extras == null ? "" : extras.getString("storeTypeName", ""));
        Fragment[] pages = {new CommunityOffFragment(), new CommunityShelvesFragment(), new CommunitySaleFragment(), new CommunityClassFragment()};
        for (Fragment page : pages) {
            // Each page gets its own copy, so one page changing its arguments does not affect the
            // others.
            page.setArguments(new Bundle(args));
        }
        showPages(R.layout.activity_my_goods_management, R.id.my_goods_management_tabs, R.id.my_goods_management_pager, "商品管理", TITLES, pages);
    }

    @Override
    public void onItemAction(int groupPosition, Object bean, int action) {
    }

    /** A product's QR code (bundle: brandgoodslogo, brandgoodsname, brandgoodsurl). */
    @Override
    public void onItemActionWithView(int groupPosition, Object bean, int action, View convertView, Bundle bundle) {
        // Without a bundle there is nothing to encode, so no dialog opens.
        if (bundle == null) {
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        View codeView = View.inflate(mContext, R.layout.community_shop_qcode, null);
        dialog.setView(codeView);
        ((SimpleDraweeView) codeView.findViewById(R.id.community_shop_code)).setImageBitmap(
                EncodingUtils.createQRCode(bundle.getString("brandgoodsurl", ""), 200, 200, null));
        TextView title = (TextView) codeView.findViewById(R.id.community_shop_code_download);
        // The text under the code shows the product name; a missing name shows empty.
        title.setText(bundle.getString("brandgoodsname", ""));
        // A tap anywhere on the code view closes the dialog, as does Back, since the dialog is
        // cancelable.
        codeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }
}
