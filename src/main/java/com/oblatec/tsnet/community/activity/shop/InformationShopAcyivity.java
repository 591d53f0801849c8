/*
 * Shows the user's store page: it reads the store id, image path, name and time from the launching
 * intent's extras, fills the header views, and builds a six-entry menu grid whose item clicks go
 * to a separate listener. requestPaymentQrCode posts the store id to the server, and the reply
 * comes back to getIOAuthCallBack. On a success status, that callback draws the returned message
 * as a QR code in a dialog. The dialog's download text gets a listener holding the content and the
 * dialog. saveBitmap writes a bitmap as a JPEG to external storage and asks the media scanner to
 * index it.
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
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.gridview.NoScrollGridView;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.market.MyMarketAdapter;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.MyMarKetModel;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.xys.libzxing.zxing.encoding.EncodingUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class InformationShopAcyivity extends TSBaseActivity implements HttpCallback {
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.information_shop_img)
    SimpleDraweeView informationShopImg;
    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill;
    @Bind(R.id.information_shop_managment)
    RelativeLayout informationShopManagment;
    @Bind(R.id.information_shop_grid)
    NoScrollGridView informationShopGrid;
    @Bind(R.id.information_shop_name)
    TextView informationShopName;
    @Bind(R.id.information_shop_time)
    TextView informationShopTime;
    private MyMarketAdapter menuAdapter;
    /**
     * Inflated once in onCreate so the same root can be given to both setContentView and the title
     * bar helper.
     */
    View rootView=null;
    private List<MyMarKetModel> marketModels;
    /**
     * Filled from the intent extras in onCreate, each falling back to a default when its extra is
     * absent.
     */
    String typeName,type,storeId,imageUrl,time,storeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.information_shop, null);
        setContentView(rootView);

        // 标题栏
            SetTitlebar.updateTitlebar(this, rootView, true, "我的店铺", "", false, 0, null, this);
        // Binding must follow setContentView so the ids can be found, and must come before
        // initViews, which reads the bound fields.
        ButterKnife.bind(this);
        Bundle bundle=getIntent().getExtras();
        storeId=bundle.getString("id", "");
        imageUrl=bundle.getString("img","");
        storeName=bundle.getString("name","");
        time=bundle.getString("time","");
        typeName=bundle.getString("typeName","");
        type=bundle.getString("type","");
        initViews();
    }

    /**
     * 请求店铺二维码
     */
    final void requestPaymentQrCode() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("storeId", storeId);

        // This activity is passed as the HttpCallback, so the reply arrives in getIOAuthCallBack,
        // and the last argument tags the request.
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://api.example/tscommunity/store/getStorePaymentQRCodeStr.htm", params,
                this, "URL_COMMUNITY_GETSTOREPAYMENTQRCODESTR");
    }

    /**
     * Parses the reply into a BaseEntity using the type from InformationShopStringTypeToken. When
     * the status equals AppConstants.STATUS_OK, the msg field is the text to encode; otherwise msg
     * is shown as a toast. The method tag is not consulted.
     */
    @Override
    public void getIOAuthCallBack(String json, String method) {
        System.out.println("店铺二维码：" + json);
        if (json == null) {
            return;
        }

        Gson gson = new Gson();
        String data = json;
        // Gson returns null for empty input, and the check below then ends the callback silently.
        BaseEntity entity = gson.fromJson(data, new InformationShopStringTypeToken(this).getType());
        if (entity == null) {
            return;
        }
        if (entity.getStatus().equals(AppConstants.STATUS_OK)) {
            showQrCodeDialog(entity.getMsg());
        } else {
            ToastUtils.show(mContext, entity.getMsg());
        }
    }

    private void initViews() {
        // The image address is ApiUrls.fileBaseUrl with the stored path appended directly, with no
        // separator added.
        informationShopImg.setImageURI(Uri.parse(ApiUrls.fileBaseUrl+imageUrl));
        informationShopTime.setText(time);
        informationShopName.setText(storeName);
        marketModels=new ArrayList<>();
        // Grid positions follow the order of these adds, from 商品管理 at position 0 to 优惠券管理 at
        // position 5.
        marketModels.add(new MyMarKetModel("商品管理",R.drawable.shop_management1));
        marketModels.add(new MyMarKetModel("订单管理",R.drawable.shop_management2));
        marketModels.add(new MyMarKetModel("我的评价",R.drawable.shop_management3));
        marketModels.add(new MyMarKetModel("发布产品",R.drawable.shop_management4));
        marketModels.add(new MyMarKetModel("付款码",R.drawable.shop_management5));
        marketModels.add(new MyMarKetModel("优惠券管理",R.drawable.shop_management6));
        menuAdapter = new MyMarketAdapter(mContext, R.layout.item_my_jsf, marketModels);
        informationShopGrid.setAdapter(menuAdapter);
        informationShopGrid.setOnItemClickListener(new InformationShopMenuItemClickListener(this));

    }


    /**
     * The binder routes three views here, but only the back icon has a case; clicks on the bill
     * title or the management layout match nothing and do nothing.
     */
    @OnClick({R.id.tv_titlebar_back_icon, R.id.tv_titlebar_title_bill, R.id.information_shop_managment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                this.finish();
                break;
        }
    }

    /**
     * 显示二维码对话框
     *
     * @param content
     */
    private void showQrCodeDialog(final String content) {
        AlertDialog alertDialog =
                new AlertDialog.Builder(mContext).create();

        View codeView = View.inflate(mContext, R.layout.community_shop_qcode, null);
        alertDialog.setView(codeView);

        SimpleDraweeView ivQrCode =
                (SimpleDraweeView) codeView.findViewById(R.id.community_shop_code);
        // EncodingUtils renders the content as a 200 by 200 pixel QR bitmap, passing null in place
        // of a logo.
        ivQrCode.setImageBitmap(EncodingUtils.createQRCode(content, 200, 200, null));
        TextView download = (TextView) codeView.findViewById(R.id.community_shop_code_download);
        alertDialog.setCancelable(true);
        alertDialog.show();

        // A tap anywhere on the dialog's view goes to the dismiss listener, while the download
        // text gets a listener that also holds the encoded content.
        codeView.setOnClickListener(new InformationShopDialogDismissListener(this,alertDialog));
        download.setOnClickListener(new InformationShopQrCodeClickListener(this, content, alertDialog));
    }

    /**
     * 保存图片
     *
     * @param bmp
     */
    public void saveBitmap(Bitmap bmp,String biging) {
        // Files go into a tsbitmap folder at the external storage root, and the folder is created
        // on first use.
        String path = Environment.getExternalStorageDirectory() + "/tsbitmap";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        // The name is the current time in milliseconds, then biging, then .jpg. For example, 1000
        // and "_qr" give 1000_qr.jpg, so repeated saves do not overwrite one another.
        File f = new File(path, System.currentTimeMillis()+biging + ".jpg");
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(f));
            // Quality 100 is the highest JPEG setting.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            System.out.println("图片保存在：" + f.getAbsolutePath());
            ToastUtils.show(getApplicationContext(), "图片已保存在：" + f.getAbsolutePath());
            // The scan broadcast lets gallery apps list the new file without waiting for a full
            // media rescan.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(f));
            sendBroadcast(intent);
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("下载二维码: " + e.getMessage());
        }
    }
}
