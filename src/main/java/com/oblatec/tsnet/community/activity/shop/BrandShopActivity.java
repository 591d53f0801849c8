/*
 * Shows the owner's shop header and a six-entry menu grid. The header comes from the intent
 * extras: image, name and time. Grid clicks go to BrandShopMenuItemClickListener, which is built
 * with this activity. For the payment code, showQrCodeDialog posts the store id with the login
 * token, and HttpHelper later hands the JSON answer to getIOAuthCallBack. On success that callback
 * draws the returned string as a QR bitmap in a dialog whose download view gets a
 * QrCodeShareClickListener. shareQrCode writes a bitmap as a JPEG file and asks the media scanner
 * to index it.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.gridview.NoScrollGridView;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.market.MyMarketAdapter;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.MyMarKetModel;
import com.oblatec.tsnet.constants.AppConstants;
import com.xys.libzxing.zxing.encoding.EncodingUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的店铺 of a brand-type shop (1003-1008): goods, orders, reviews, release, payment QR code, coupons
 * (BrandShopMenuItemClickListener). The information-type twin is InformationShopAcyivity; both use its layout.
 */
public class BrandShopActivity extends TSBaseActivity {
    /**
     * Null until ButterKnife.bind runs in onCreate; the ids are those of the information_shop
     * layout, so each brand field is bound to an information_* view.
     */
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill;
    @Bind(R.id.information_shop_img)
    SimpleDraweeView brandShopImg;
    @Bind(R.id.information_shop_managment)
    RelativeLayout brandShopManagment;
    @Bind(R.id.information_shop_grid)
    NoScrollGridView brandShopGrid;
    @Bind(R.id.information_shop_name)
    TextView brandShopName;
    @Bind(R.id.information_shop_time)
    TextView brandShopTime;
    View rootView;
    /**
     * Filled from the intent extras in onCreate; storeType falls back to type when there is no
     * storeType extra, and the others fall back to an empty string.
     */
    String shopId, type, storeType, storeTypeName, imageUrl, shopName, time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent so the same rootView can be handed to SetTitlebar and used for
        // setContentView.
        rootView = LayoutInflater.from(this).inflate(R.layout.information_shop, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "我的店铺", "", false, 0, null, this);
        // Must come after setContentView, because the @Bind views are looked up in the content
        // already set.
        ButterKnife.bind(this);
        // The starter must put extras on the intent, since the bundle is read without a null
        // check.
        Bundle bundle = getIntent().getExtras();
        shopId = bundle.getString("id", "");
        type = bundle.getString("type", "");
        storeType = bundle.getString("storeType", type);
        storeTypeName = bundle.getString("typeName", "");
        imageUrl = bundle.getString("img", "");
        shopName = bundle.getString("name", "");
        time = bundle.getString("time", "");
        // The "img" path is appended to ApiUrls.fileBaseUrl; with no "img" extra the URI is the
        // base URL alone.
        brandShopImg.setImageURI(Uri.parse(ApiUrls.fileBaseUrl + imageUrl));
        brandShopName.setText(shopName);
        brandShopTime.setText(time);
        // The order of these entries sets each item's grid position, which is what an item click
        // reports.
        List<MyMarKetModel> menu = new ArrayList<>();
        menu.add(new MyMarKetModel("商品管理", R.drawable.shop_management1));
        menu.add(new MyMarKetModel("订单管理", R.drawable.shop_management2));
        menu.add(new MyMarKetModel("我的评价", R.drawable.shop_management3));
        menu.add(new MyMarKetModel("发布产品", R.drawable.shop_management4));
        menu.add(new MyMarKetModel("付款码", R.drawable.shop_management5));
        menu.add(new MyMarKetModel("优惠券管理", R.drawable.shop_management6));
        brandShopGrid.setAdapter(new MyMarketAdapter(mContext, R.layout.item_my_jsf, menu));
        brandShopGrid.setOnItemClickListener(new BrandShopMenuItemClickListener(this));
    }

    /**
     * Bound to three views, but only the back icon acts; clicks on the bill title or the
     * management area change nothing.
     */
    @OnClick({R.id.tv_titlebar_back_icon, R.id.tv_titlebar_title_bill, R.id.information_shop_managment})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_titlebar_back_icon) {
            finish();
        }
    }

    /** Asks for the shop's payment QR code; the answer shows it. */
    final void showQrCodeDialog() {
        RequestParams params = new RequestParams();
        // storeId is the "id" extra, or an empty string when that extra was missing.
        params.addQueryStringParameter("storeId", shopId);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://api.example/tscommunity/store/getStorePaymentQRCodeStr.htm", params,
                this, "URL_COMMUNITY_GETSTOREPAYMENTQRCODESTR");
    }

    @Override
    public void getIOAuthCallBack(String json, String tag) {
        // A null answer leaves the screen as it is, with no toast.
        if (json == null) {
            return;
        }
        // BrandShopStringTypeToken gives Gson the full BaseEntity<String> type, which erasure
        // would hide; Gson returns null for empty input, hence the check below.
        BaseEntity<String> entity = new Gson().fromJson(json, new BrandShopStringTypeToken(this).getType());
        if (entity == null) {
            return;
        }
        // On STATUS_OK the msg field holds the content to encode rather than a message; any other
        // status shows msg as a toast.
        if (AppConstants.STATUS_OK.equals(entity.getStatus())) {
            AlertDialog dialog = new AlertDialog.Builder(mContext).create();
            View codeView = View.inflate(mContext, R.layout.community_shop_qcode, null);
            dialog.setView(codeView);
            ((SimpleDraweeView) codeView.findViewById(R.id.community_shop_code)).setImageBitmap(EncodingUtils.createQRCode(entity.getMsg(), 200, 200, null));
            dialog.setCancelable(true);
            dialog.show();
            // A tap anywhere on the dialog's content view dismisses it through
            // DialogDismissClickListener.
            codeView.setOnClickListener(new DialogDismissClickListener(this, dialog));
            // The download button's listener receives the QR string and the dialog, not the bitmap
            // shown here.
            codeView.findViewById(R.id.community_shop_code_download).setOnClickListener(new QrCodeShareClickListener(this, entity.getMsg(), dialog));
        } else {
            ToastUtils.show(mContext, entity.getMsg());
        }
    }

    /** Saves the QR code picture into the pictures folder and tells the gallery. */
    final void shareQrCode(Bitmap bmp, String suffix) {
        // The folder is tsbitmap at the root of external storage; the mkdirs result is not
        // checked, so a folder that cannot be made surfaces as the IOException below.
        File dir = new File(Environment.getExternalStorageDirectory() + "/tsbitmap");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Name is current millis, then suffix, then .jpg: millis 123456 with suffix "qr" gives
        // 123456qr.jpg.
        File file = new File(dir, System.currentTimeMillis() + suffix + ".jpg");
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            // Quality 100 is the highest JPEG quality, so the QR pattern keeps sharp edges.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            // Closed before the broadcast so the scanner reads a complete file.
            bos.close();
            ToastUtils.show(getApplicationContext(), "图片已保存在：" + file.getAbsolutePath());
            // ACTION_MEDIA_SCANNER_SCAN_FILE with the file URI asks the media scanner to index the
            // file so it appears in the gallery.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            sendBroadcast(intent);
        } catch (IOException e) {
            // Opening, writing or closing the file can fail; each such IOException ends here with
            // this toast and no broadcast.
            ToastUtils.show(mContext, "二维码保存失败");
        }
    }
}
