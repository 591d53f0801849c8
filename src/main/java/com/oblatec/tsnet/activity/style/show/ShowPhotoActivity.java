/*
 * Collects a new show, made of up to two photos, a chosen product and a comment, and posts it as a
 * multipart request. Tapping either image records pickSlot 1 or 2 and opens a photo choice popup
 * whose clicks and picks are handled by separate listener objects. The chosen product comes back
 * from ShowPurchaseActivity with result code 10 and fills the product fields and productId.
 * Submitting checks for a photo, then a comment, then a product title, and then sends the request
 * behind a progress dialog that the callback dismisses. A successful reply sets result code 100
 * and closes the screen, and the list screen uses that code to reload.
 */
package com.oblatec.tsnet.activity.style.show;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.utils.ChoicePopupWindow;
import com.oblatec.tsnet.utils.EvaluationPopupUtils;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;

/**
 * 晒宝贝
 */
public class ShowPhotoActivity extends TSBaseActivity implements HttpCallback {

    /**
     * 视图控件
     */
    @Bind(R.id.sy_showphoto_tx2)
    TextView syShowphotoTx2;
    @Bind(R.id.sy_showphoto_tx)
    TextView syShowphotoTx;
    @Bind(R.id.sy_showphoto_img)
    SimpleDraweeView syShowphotoImg;
    @Bind(R.id.sy_showphoto_img2)
    SimpleDraweeView syShowphotoImg2;
    @Bind(R.id.sy_show_good_ly)
    RelativeLayout syShowGoodLy;
    @Bind(R.id.sy_show_good_ly2)
    LinearLayout syShowGoodLy2;
    @Bind(R.id.sy_showphoto_edtx)
    EditText syShowphotoEdtx;
    @Bind(R.id.show_buy_img)
    SimpleDraweeView showBuyImg;
    @Bind(R.id.show_buy_title)
    TextView showBuyTitle;
    @Bind(R.id.show_buy_ts)
    TextView showBuyTs;

    /**
     * 数据
     */
    private String flag;
    /**
     * These are filled only from the product picker result; productId is sent with the show and
     * stays null until a product is picked.
     */
    String goodsImage,goodsTitle,goodsPrice,productId,sharedImage;
    /**
     * Created in submitShow and dismissed at the end of the callback.
     */
    ProgressDialog       progressDialog;
    //选择照片弹窗
    ChoicePopupWindow    photoPopup;
    //选择照片位置标记1,2
    int                  pickSlot;
    //选择的图片路径
    String mPath1 = null, mPath2 = null;

    private final int pickRequestCode = 1000;

    /**
     * Photo pick callback
     */
    cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback galleryListener = new ShowPhotoPickCallback(this);

    /**
     * 弹窗点击监听器
     */
    private View.OnClickListener popupClickListener = new ShowPhotoMenuClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sy_showphoto_ly);
        ButterKnife.bind(this);
        // The flag extra chooses the first layout; the list screen passes "goods", which shows the
        // empty product picker and hides the filled product row.
        flag = getIntent().getStringExtra("flag");
        updateGoodsVisibility();
    }

    private void updateGoodsVisibility(){
        if(flag.toString().equals("goods")){
            syShowGoodLy.setVisibility(View.VISIBLE);
            syShowGoodLy2.setVisibility(View.GONE);
        }
        if(flag.toString().equals("goods2")){

        }
    }


    /**
     * 发布秀一秀
     */
    private void submitShow(){
        RequestParams pp = new RequestParams();
        // Each photo slot is attached as a file part under its own field name, and only when a
        // path was picked, so a show can carry one image or both.
        if (mPath1!=null){
            pp.addBodyParameter("showimageFile", new File(mPath1));
        }
        if (mPath2!=null){
            pp.addBodyParameter("shuowPictureFile", new File(mPath2));
        }
        pp.addQueryStringParameter("productShowData.message", syShowphotoEdtx.getText().toString());
        pp.addQueryStringParameter("productShowData.productId", productId);
        // The dialog is shown before sending and is closed only in getIOAuthCallBack.
        progressDialog = ProgressDialog.show(this, "", "发布中...");
        // The callback does not check the tag given here and treats every reply as the publish
        // result.
        HttpHelper.sendWithToken(ShowPhotoActivity.this, HttpRequest.HttpMethod.POST,
                "https://m.shop.example//show/addProductShow.htm", pp, this, "flag");
    }

    @Override
    public void getIOAuthCallBack(String response, String tag) {
        System.out.println("秀一秀发布返回json：" + response);
        if (ResponseChecker.isValid(mContext, response)) {
            BaseEntity<String> data = new Gson().fromJson(response, new ShowPhotoStringTypeToken(this).getType());
            if (data != null && data.getStatus().equals(AppConstants.STATUS_OK)) {
                // rst is parsed as a boolean. True closes the screen with result code 100; any
                // other value shows the server message and keeps the form open.
                if(Boolean.parseBoolean(data.getRst().toString())){
                    Toast.makeText(getApplicationContext(), "发布成功! ",Toast.LENGTH_SHORT).show();
                    setResult(100);
                    finish();
                }else {
                    Toast.makeText(getApplicationContext(), data.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }else {
                ToastUtils.show(mContext, "数据错误");
            }
        }
        // Dismissal runs after every reply, including invalid ones, so the dialog also closes
        // after a failed publish.
        progressDialog.dismiss();
    }

    /**
     * 图片选择弹窗
     */
    private void showPhotoPopup(String pickType, int parentId) {
        // The popup is anchored to the bottom of the given view; the caller dims the background
        // before this runs.
        photoPopup = new ChoicePopupWindow(mContext, popupClickListener, pickType);
        photoPopup.showAtLocation((View) findViewById(parentId), Gravity.BOTTOM, 0, 0);
        photoPopup.setOnDismissListener(new ShowPhotoDismissListener(this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. Code 10 carries the picked
        // product's image path, title, price and id in the extras.
        if(resultCode ==  10){
            // Swaps the empty picker for the filled product row; both rows reopen the picker, so
            // the product can still be changed.
            syShowGoodLy2.setVisibility(View.VISIBLE);
            syShowGoodLy.setVisibility(View.GONE);
            goodsImage = data.getExtras().getString("img");
            goodsTitle = data.getExtras().getString("title");
            goodsPrice = data.getExtras().getString("ts");
            productId = data.getExtras().getString("pid");
            // The image extra is a path relative to ApiUrls.fileBaseUrl.
            Uri uri = Uri.parse(ApiUrls.fileBaseUrl + goodsImage);
            showBuyImg.setImageURI(uri);
            showBuyTitle.setText(goodsTitle);
            showBuyTs.setText("￥ " + goodsPrice);
        }
    }


    /** Click event start **/

    @OnClick({R.id.sy_showphoto_tx2, R.id.sy_showphoto_tx, R.id.sy_showphoto_img,R.id.sy_showphoto_img2,
        R.id.sy_show_good_ly,R.id.sy_show_good_ly2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sy_show_good_ly2:
            case R.id.sy_show_good_ly:
                startActivityForResult(new Intent(getApplicationContext(), ShowPurchaseActivity.class), 1);
                break;
            case R.id.sy_showphoto_tx2:
                finish();
                break;
            case R.id.sy_showphoto_tx:
                // Each failed check shows a toast and breaks out of the switch before submitShow
                // can run.
                if(mPath1 == null && mPath2 == null){
                    Toast.makeText(getApplicationContext(),"请选择上传照片",Toast.LENGTH_SHORT).show();
                    break;
                }
                if(syShowphotoEdtx.getText().toString().equals("") || syShowphotoEdtx.getText().toString() ==null){
                    Toast.makeText(getApplicationContext(),"请输入评价心情",Toast.LENGTH_SHORT).show();
                    break;
                }
                // The product title stays empty until a product result arrives, so an empty title
                // means no product has been chosen.
                if(showBuyTitle.getText().toString().equals("") || showBuyTitle.getText().toString() ==null){
                    Toast.makeText(getApplicationContext(),"请选择商品",Toast.LENGTH_SHORT).show();
                    break;
                }
                submitShow();
                break;
            case R.id.sy_showphoto_img:
                // Records which of the two image slots was tapped before the popup opens.
                pickSlot = 1;
                EvaluationPopupUtils.dimBackground(this);
                showPhotoPopup("img1", R.id.sy_showphoto_img);
                break;
            case R.id.sy_showphoto_img2:
                pickSlot = 2;
                EvaluationPopupUtils.dimBackground(this);
                showPhotoPopup("img2", R.id.sy_showphoto_img);
                break;
        }
    }
    /** Click event end **/

}
