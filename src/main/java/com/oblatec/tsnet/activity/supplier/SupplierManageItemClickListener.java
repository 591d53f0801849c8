/*
 * Dispatches taps on the supplier manage menu by row position: 0 opens orders, 1 opens goods
 * shelving, 2 opens shop decoration for a result, 3 opens the VIP shop page, and 4 shares it. Each
 * branch reads state that the manage activity must already hold: isVip, vipSupplier, supplier,
 * companyId, companyRenovation, expandCode and the share action. The VIP shop rows take effect
 * only when the supplier is VIP and vipSupplier has both a logo and a title; otherwise they show a
 * toast.
 */
package com.oblatec.tsnet.activity.supplier;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.tsnet.activity.supplier.order.SupplierOrderActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.html.ProductsWebView;
import com.umeng.socialize.media.UMImage;
import com.xys.libzxing.zxing.encoding.EncodingUtils;

class SupplierManageItemClickListener implements AdapterView.OnItemClickListener {
    final SupplierManageActivity manageActivity;

    SupplierManageItemClickListener(SupplierManageActivity activity) {
        manageActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l){
        // Positions outside 0 to 4 match no case, so such taps do nothing.
        switch (i) {
            case 0: //查看订单
                ActivityNavigator.startActivity(manageActivity.mContext, SupplierOrderActivity.class, false, RunModel.X, null);
                break;
            case 1://上下架
                Intent intent = new Intent(manageActivity.mContext, SupplierGoodsActivity.class);
                intent.putExtra("isVIP", manageActivity.isVip);
                intent.putExtra("suppilerId", manageActivity.companyId);

                // A VIP supplier with loaded VIP data supplies its own logo and title; everyone
                // else gets a fixed default logo and the company name.
                if (manageActivity.isVip && manageActivity.vipSupplier != null) {
                    intent.putExtra("marketLogo", manageActivity.vipSupplier.getLogo());
                    intent.putExtra("marketName", manageActivity.vipSupplier.getTitle());
                } else {
                    intent.putExtra("marketLogo", "http://www.supplier-shop.example/view/images/logo.png");
                    intent.putExtra("marketName", manageActivity.supplier.getCompanyName());
                }
                // This read and the name read above run on every path, so supplier must be
                // non-null here or a NullPointerException follows.
                intent.putExtra("marketFXurl", manageActivity.supplier.getCompanyCode());
                manageActivity.startActivity(intent);
                break;
            case 2://装修
                Intent intent2 = new Intent(manageActivity.mContext, SupplierSetActivity.class);
                intent2.putExtra("isVIP", manageActivity.isVip);
                intent2.putExtra("ShopCode", manageActivity.supplier.getCompanyCode());
                intent2.putExtra("productType", manageActivity.supplier.getProductType());
                intent2.putExtra("brand", manageActivity.supplier.getBrand());
                // For VIP shops an empty title falls back to the company name, and an empty logo
                // is sent as a fixed marker string instead of an empty value.
                if (manageActivity.isVip && manageActivity.vipSupplier != null) {
                    if (StringUtils.isEmpty(manageActivity.vipSupplier.getTitle())) {
                        intent2.putExtra("SuppilerShopName", manageActivity.supplier.getCompanyName());
                    } else {
                        intent2.putExtra("SuppilerShopName", manageActivity.vipSupplier.getTitle());
                    }
                    if (StringUtils.isEmpty(manageActivity.vipSupplier.getLogo())) {
                        intent2.putExtra("SuppilerShopLogo", "wu");
                    } else {
                        // Prepending "" turns the logo into a String even if the getter returns
                        // another type.
                        intent2.putExtra("SuppilerShopLogo", "" + manageActivity.vipSupplier.getLogo());
                    }
                    intent2.putExtra("VipShopid", manageActivity.companyRenovation);
                } else {
                    // Non-VIP suppliers get their company name under both companyName and
                    // SuppilerShopName, and no VipShopid extra is sent.
                    intent2.putExtra("companyName", manageActivity.supplier.getCompanyName());
                    intent2.putExtra("SuppilerShopName", manageActivity.supplier.getCompanyName());
                }
                // Started for a result with request code 1, so the activity can tell this screen's
                // return apart from others.
                manageActivity.startActivityForResult(intent2, 1);
                break;
            case 3: //进入vip店铺
                if (manageActivity.isVip) {
                    // A VIP shop counts as decorated only if vipSupplier exists and both its logo
                    // and title are non-empty; the same test guards sharing below.
                    if (manageActivity.vipSupplier != null && !StringUtils.isEmpty(manageActivity.vipSupplier.getLogo()) && !StringUtils.isEmpty(manageActivity.vipSupplier.getTitle())) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("type", "supplier");
                        bundle2.putString("uid", manageActivity.expandCode);
                        ActivityNavigator.startActivity(manageActivity.mContext, ProductsWebView.class, false, RunModel.X, bundle2);

                    } else {
                        ToastUtils.show(manageActivity.mContext, "您的店铺尚未装修");
                    }
                } else {
                    ToastUtils.show(manageActivity.mContext, "您还不是VIP供应商，无法进入vip店铺");
                }
                break;
            case 4: //分享vip店铺
                if (manageActivity.isVip) {
                    if (manageActivity.vipSupplier != null && !StringUtils.isEmpty(manageActivity.vipSupplier.getLogo()) && !StringUtils.isEmpty(manageActivity.vipSupplier.getTitle())) {
                        String shopCode = manageActivity.vipSupplier.getCompanyId();//获取店铺码
                        String shares = manageActivity.vipSupplier.getShare();//获取分享链接
                        // The company id appears twice, as a path suffix and as the seq value:
                        // with share "S" and id "7" the url is "S7?type=3&seq=7".
                        String url = shares + shopCode + "?type=3&seq=" + shopCode;
                        manageActivity.shareImage = new UMImage(manageActivity.mContext,
                                EncodingUtils.createQRCode(url, 200, 200, null));//本地二维码bitmap
                        manageActivity.shareAction.withText(manageActivity.vipSupplier.getTitle());
                        manageActivity.shareAction.withTargetUrl(url);
                        manageActivity.shareAction.withTitle("欢迎来我的vip旗舰店");
                        manageActivity.shareAction.withMedia(manageActivity.shareImage);
                        LogUtils.log("", "" + manageActivity.shareImage);
                        // The text, target url, title and image must all be set on shareAction
                        // before it is handed to showShare2 with the root view.
                        manageActivity.showShare2(manageActivity.shareAction, manageActivity.rootView);

                    } else {
                        ToastUtils.show(manageActivity.mContext, "您的店铺尚未装修");
                    }
                } else {
                    Toast.makeText(manageActivity.mContext, "您还不是vip供应商，无法分享vip店铺", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
