/*
 * Lets a user fill in a product form for one merchant category and submit it. onCreate turns the
 * "title" extra into a category code. The classification row opens ProductClassificationActivity
 * with that code, and onActivityResult stores the class id and code it returns. Both the save and
 * release buttons call publishProduct, which builds one request from the form and posts it to the
 * endpoint chosen by the category code. getIOAuthCallBack then dismisses the progress dialog,
 * parses the reply, shows its message and closes the screen on success.
 */
package com.oblatec.tsnet.community.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.community.activity.shop.ProductClassificationActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;

// 发布商圈产品界面
public class ReleaseProductActivity extends TSBaseActivity implements HttpCallback {
    View rootView = null;

    /**
     * Set once in onCreate from the title; publishProduct and the classification request both read
     * it. A title other than the six known ones leaves it null.
     */
    String categoryCode;
    String categoryTitle;
    String imagePath;
    /**
     * Filled from the request-20 result in onActivityResult; while either is null, publishProduct
     * sends its fixed fallback value instead.
     */
    private String classCode;
    private String classId;

    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill;
    @Bind(R.id.release_product_classiftion)
    RelativeLayout releaseProductClassiftion;
    @Bind(R.id.release_product_classiftion_tx)
    TextView releaseProductClassiftionTx;
    @Bind(R.id.release_product_goodsname)
    EditText releaseProductGoodsname;
    @Bind(R.id.release_product_goodsclass)
    EditText releaseProductGoodsclass;
    @Bind(R.id.release_product_price)
    EditText releaseProductPrice;
    @Bind(R.id.release_product_stock)
    EditText releaseProductStock;
    @Bind(R.id.release_product_preservation)
    TextView releaseProductPreservation;
    @Bind(R.id.release_product_release)
    TextView releaseProductRelease;
    @Bind(R.id.release_product_photo)
    LinearLayout releaseProductPhoto;
    @Bind(R.id.release_product_img)
    SimpleDraweeView releaseProductImg;

    /**
     * Shown by publishProduct just before the request and dismissed in getIOAuthCallBack, so the
     * two calls must pair up.
     */
    ProgressDialog progressDialog;   //进度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated into rootView so that SetTitlebar can find the title bar views inside the same
        // layout that becomes the content view.
        rootView = LayoutInflater.from(this).inflate(R.layout.release_product, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(ReleaseProductActivity.this, rootView, true, "发布产品", "", false, 0, null, this);
        // Must run after setContentView so the @Bind fields resolve against the inflated layout;
        // every later use of those fields depends on it.
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        // The "" default means a missing title gives an empty string, which matches none of the
        // branches below.
        categoryTitle = bundle.getString("title", "");
        // Example: the title "餐饮美食" gives "1004", which later selects the dining endpoint in
        // publishProduct and is sent as "type" to the classification screen.
        if (categoryTitle.equals("便民店")) {
            categoryCode = "1003";
        } else if (categoryTitle.equals("餐饮美食")) {
            categoryCode = "1004";
        } else if (categoryTitle.equals("酒店住宅")) {
            categoryCode = "1005";
        } else if (categoryTitle.equals("生活超市")) {
            categoryCode = "1006";
        } else if (categoryTitle.equals("健身美容")) {
            categoryCode = "1007";
        } else if (categoryTitle.equals("休闲娱乐")) {
            categoryCode = "1008";
        }
    }

    /**
     * Uploads the product; status is "1" when releasing and "3" when saving.
     */
    private void publishProduct(String status) {
        RequestParams params = new RequestParams();
        // The image is optional; with no path, the request carries only the text fields.
        if (imagePath != null) {
            params.addBodyParameter("productImageVo.imgFile", new File(imagePath));
        }

        // Class id and code come from the classification result when one was picked, otherwise
        // from these fixed defaults.
        params.addQueryStringParameter("productInfoVo.categoryId", classId != null ? classId : "11111111111111111111111111111112");
        params.addQueryStringParameter("productInfoVo.categoryCode", classCode != null ? classCode : "10011001");
        params.addQueryStringParameter("productInfoVo.title", releaseProductGoodsname.getText().toString());
        // Only this field differs between saving ("3") and releasing ("1"); the other values are
        // read straight from the EditTexts without checks.
        params.addQueryStringParameter("productInfoVo.status", status);
        params.addQueryStringParameter("productInfoVo.detailInfo", releaseProductGoodsclass.getText().toString());
        params.addQueryStringParameter("productInfoVo.buyPrice", releaseProductPrice.getText().toString());
        params.addQueryStringParameter("productInfoVo.storeCount", releaseProductStock.getText().toString());

        progressDialog = ProgressDialog.show(mContext, "", "产品发布中...");

        // Each of the six category codes has its own endpoint. All requests share the tag
        // "COMMUNITY_RELEASE" and report back through getIOAuthCallBack on this activity.
        if (categoryCode.equals("1003")) {
            HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://203.0.113.154:8090/tscommunity/product/publishConvenienceStoresProduct.htm?", params, this, "COMMUNITY_RELEASE");
        } else if (categoryCode.equals("1004")) {
            HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://203.0.113.154:8090/tscommunity/product/publishDiningGourmetProduct.htm?", params, this, "COMMUNITY_RELEASE");
        } else if (categoryCode.equals("1005")) {
            HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://203.0.113.154:8090/tscommunity/product/publishHotelAccommodationProduct.htm?", params, this, "COMMUNITY_RELEASE");
        } else if (categoryCode.equals("1006")) {
            HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://203.0.113.154:8090/tscommunity/product/publishLifeSupermarketProduct.htm?", params, this, "COMMUNITY_RELEASE");
        } else if (categoryCode.equals("1007")) {
            HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://203.0.113.154:8090/tscommunity/product/publishHealthBeautyProduct.htm?", params, this, "COMMUNITY_RELEASE");
        } else if (categoryCode.equals("1008")) {
            HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://203.0.113.154:8090/tscommunity/product/publishRecreationProduct.htm?", params, this, "COMMUNITY_RELEASE");
        }

    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {

        System.out.println("发布产品：" + result);
        // The dialog is dismissed before the null check, so it closes even when no result arrives.
        progressDialog.dismiss();

        if (result != null) {
            Gson gson = new Gson();
            // Gson uses the Type given by ReleaseResultType to build a BaseEntity from the JSON
            // reply.
            BaseEntity baseEntity = gson.fromJson(result, new ReleaseResultType(this).getType());

            if (baseEntity.getMsg() != null) {
                ToastUtils.show(mContext, baseEntity.getMsg());
                // The screen closes only when the reply has a message and its status equals
                // AppConstants.STATUS_OK. Any other status leaves the form open for editing after
                // the toast.
                if (baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                    finish();
                }
            }
        }
    }

    /**
     * tv_titlebar_title_bill is bound here but has no case below, so clicks on it do nothing.
     */
    @OnClick({R.id.tv_titlebar_back_icon, R.id.release_product_photo, R.id.release_product_classiftion,
            R.id.release_product_preservation, R.id.release_product_release, R.id.tv_titlebar_title_bill})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                finish();
                break;

            case R.id.release_product_photo:
                // Opens single-image selection with request code 1000; the outcome goes to
                // photoResultCallback, not to onActivityResult.
                GalleryFinal.openGallerySingle(1000, photoResultCallback);
                break;

            case R.id.release_product_classiftion:
                Bundle bundle = new Bundle();
                bundle.putString("type", categoryCode);
                // Request code 20 is the one onActivityResult checks; the current category code is
                // passed as "type".
                ActivityNavigator.startForResult(mContext, ProductClassificationActivity.class, bundle, 20);
                break;

            case R.id.release_product_preservation:
                // Save and release differ only in the status they pass to publishProduct.
                publishProduct("3");
                break;

            case R.id.release_product_release:
                publishProduct("1");
                break;
        }
    }

    /**
     * A field initializer, so it is built when the activity is constructed, before onCreate runs.
     */
    private GalleryFinal.OnHanlderResultCallback photoResultCallback = new PhotoResultCallback(this);

    /**
     * 获得返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each extra is copied only when present, so a partial result keeps earlier values. For
        // example, a result carrying only className changes the label but not the id or code that
        // are sent.
        if (requestCode == 20 && data != null) {
            if (data.getStringExtra("classId") != null) {
                classId = data.getStringExtra("classId");

            }
            if (data.getStringExtra("classCode") != null) {
                classCode = data.getStringExtra("classCode");

            }
            if (data.getStringExtra("className") != null) {

                // The chosen class name is shown with one trailing space added.
                releaseProductClassiftionTx.setText(data.getStringExtra("className") + " ");
            }
        }

    }
}
