/*
 * Lets the user rate and review a purchased product. onCreate reads product and order IDs, an
 * image URL and an address prefix from the intent extras, then wires three rating bars and the
 * publish button to helper listener classes that write back into this activity's fields. Tapping
 * one of three photo slots records the slot in photoIndex, dims the background and shows a choice
 * popup; a chosen photo is sent through uploadPhoto. Replies come into getIOAuthCallBack and are
 * routed by tag. A "photo" reply stores the returned path in the slot that photoIndex names at
 * that moment. A "publish" reply, after a successful publishEvaluation, returns RESULT_OK and
 * finishes.
 */
package com.oblatec.tsnet.activity.order;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.ratingbar.RatingBar;
import com.oblatec.icqcore.widget.stateview.SmoothCheckBox;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.utils.ChoicePopupWindow;
import com.oblatec.tsnet.utils.EvaluationPopupUtils;
import com.oblatec.tsnet.util.ResponseChecker;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;

/**
 * @描述: 发表评论
 */
public class OrderPublishEvaluation extends TSBaseActivity implements HttpCallback {
    private static final String httpTag = "get";
    View contentView = null;
    @Bind(R.id.ph_goods_img)
    SimpleDraweeView phGoodsImg;
    @Bind(R.id.ph_goods_tx)
    EditText phGoodsTx;
    @Bind(R.id.ph_product_img)
    SimpleDraweeView phProductImg;
    @Bind(R.id.ph_des)
    RatingBar phDes;
    @Bind(R.id.ph_des2)
    RatingBar phDes2;
    @Bind(R.id.ph_des3)
    RatingBar phDes3;
    @Bind(R.id.sckx_ishasname)
    SmoothCheckBox sckxIshasname;
    @Bind(R.id.ph_product_img2)
    SimpleDraweeView phProductImg2;
    @Bind(R.id.ph_product_img3)
    SimpleDraweeView phProductImg3;
    @Bind(R.id.sv_content)
    ScrollView svContent;
    @Bind(R.id.btn_opt_publish)
    Button btnOptPublish;
    /**
     * Slot number from 1 to 3. onClick sets it, and the upload reply reads it later, so a tap on
     * another slot before the reply sends the path to the newer slot.
     */
    int photoIndex;
    String productId;
    String productOrderId;
    String orderId;
    String imgUrl;
    String photoPathA;
    String photoPathB;
    String photoPathC;
    /**
     * Server-side paths from successful uploads; null until their slot's upload succeeds, and
     * publishEvaluation skips null ones.
     */
    String photoPath1;
    String photoPath2;
    String photoPath3;
    /**
     * Filled in by the rating listener classes; an unrated bar leaves its value at the int default
     * of 0.
     */
    int starNum1;
    int starNum2;
    int starNum3;
    /**
     * Prefix put in front of every uploaded path when the photoPath parameter is built.
     */
    String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(this).inflate(R.layout.activity_order_publish_evaluation, null);
        setContentView(contentView);
        ButterKnife.bind(this);
        SetTitlebar.updateTitlebar(this, contentView, true, "商品评价", mRightTxt, false, 0, null, this);
        Bundle bundle = this.getIntent().getExtras();
        // A missing key yields null here, and a null value is then sent as that request parameter.
        productId = bundle.getString("vo.productId", null);
        productOrderId = bundle.getString("vo.productOrderId", null);
        orderId = bundle.getString("orderId", null);
        imgUrl = bundle.getString("img", null);
        address = bundle.getString("address", null);
        bindListeners();
    }

    @Override
    public void back(View v) {
        super.back(v);
        finish();
    }

    private void bindListeners() {
        // The listener classes get this activity and work through its package-private fields and
        // methods, such as publishEvaluation and the star counts.
        btnOptPublish.setOnClickListener(new OrderPublishSubmitListener(this));
        phDes.setOnRatingChangeListener(new OrderPublishPhDesRatingListener(this));
        phDes2.setOnRatingChangeListener(new OrderPublishPhDes2RatingListener(this));
        phDes3.setOnRatingChangeListener(new OrderPublishPhDes3RatingListener(this));
        // The "img" extra has to be present, because imgUrl goes to Uri.parse directly.
        phGoodsImg.setImageURI(Uri.parse(imgUrl));
    }

    /**
     * 上传照片
     */
    final void uploadPhoto(String photoPath) {
        // Multipart body: a type field plus the picked file under the name "organizationFile".
        RequestParams params = new RequestParams();
        params.addBodyParameter("type", "1006");
        params.addBodyParameter("organizationFile", new File(photoPath));
        // The "photo" tag is how getIOAuthCallBack tells an upload reply apart from a publish
        // reply.
        HttpHelper.upload(this, "https://m.shop.example//user/uploadFile.htm", params, "", this, "photo");
    }

    /**
     * 发表评论
     */
    final void publishEvaluation() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("vo.productId", productId);
        params.addQueryStringParameter("vo.productOrderId", productOrderId);
        params.addQueryStringParameter("vo.starNum_1", starNum1 + "");
        params.addQueryStringParameter("vo.starNum_2", starNum2 + "");
        params.addQueryStringParameter("vo.starNum_3", starNum3 + "");
        params.addQueryStringParameter("orderId", orderId);
        params.addQueryStringParameter("vo.content", phGoodsTx.getText().toString());
        // Joins the non-null paths with commas and puts address before each one; for example,
        // path1 "a.jpg", path2 null, path3 "c.jpg" with address "H/" give "H/a.jpg,H/c.jpg".
        String photoPath = "";
        for (String path : new String[]{photoPath1, photoPath2, photoPath3}) {
            if (path != null) {
                photoPath += (photoPath.length() > 0 ? "," : "") + address + path;
            }
        }
        // With no uploaded photos the parameter is left out entirely rather than sent empty.
        if (photoPath.length() > 0) {
            params.addQueryStringParameter("photoPath", photoPath);
        }
        // Only the "publish" branch of the callback dismisses this dialog; uploads show no dialog.
        progressDialog = ProgressDialog.show(this, "", "发表评论中...");
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example//user/addProductMessage.htm", params, this, "publish");

    }

    ProgressDialog progressDialog;

    ChoicePopupWindow selectPhotoPopup;
    private final int requestCode = 1000;
    /**
     * Receives the photos picked in the gallery; it gets this activity so it can start the upload.
     */
    cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback galleryListener = new ProductPhotoCallback(this);

    /**
     * 显示popup
     *
     * @param filePath        使用filePath区分不同的按钮
     * @param resourceIdOfTop 用于定位popup的视图id
     */
    private void showSelectPopup(String filePath, int resourceIdOfTop) {
        // filePath ("img1" to "img3") is handed to the popup so the shared click listener knows
        // which slot opened it.
        selectPhotoPopup = new ChoicePopupWindow(mContext, popupClickListener, filePath);
        selectPhotoPopup.showAtLocation((View) findViewById(resourceIdOfTop),
                Gravity.BOTTOM, 0, 0);
        selectPhotoPopup.setOnDismissListener(new EvaluationDismissListener(this));

    }

    private View.OnClickListener popupClickListener = new PhotoChoiceClickListener(this);

    @Override
    public void getIOAuthCallBack(String s, String s2) {
        // Each reply goes only to the branch whose tag matches the one given when its request was
        // sent.
        if (s2.equals("photo")) {
            if (ResponseChecker.isSuccess(mContext, s)) {
                Gson gson = new Gson();
                BaseEntity<String> baseEntity = gson.fromJson(s, new UploadResultTypeToken(this).getType());
                // Only a rst that reads as "true", ignoring case, counts as success; on success
                // the msg field carries the stored file path.
                boolean flag = Boolean.parseBoolean(baseEntity.getRst().toString());
                if (flag) {
                    System.out.println(baseEntity.getMsg());
                    if (photoIndex == 1) {
                        photoPath1 = baseEntity.getMsg();
                        LogUtils.log("OrderPublishEvaluation", "" + photoPath1);
                    }
                    if (photoIndex == 2) {
                        photoPath2 = baseEntity.getMsg();
                        LogUtils.log("OrderPublishEvaluation2", "" + photoPath2);
                    }
                    if (photoIndex == 3) {
                        photoPath3 = baseEntity.getMsg();
                        LogUtils.log("OrderPublishEvaluation3", "" + photoPath3);
                    }
                } else {
                    Toast.makeText(mContext, baseEntity.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
        if (s2.equals("publish")) {
            LogUtils.log("OrderPublishEvaluation3", "" + s);
            // This branch checks for null itself instead of using ResponseChecker; String.valueOf
            // makes a null rst "null", which parses as false.
            if (s != null) {
                Gson gson = new Gson();
                BaseEntity<String> baseEntity = gson.fromJson(s, new PublishResultTypeToken(this).getType());
                boolean flag = Boolean.parseBoolean(String.valueOf(baseEntity.getRst()));
                if (flag) {
                    ToastUtils.show(mContext, "商品评论成功！");
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtils.show(mContext, baseEntity.getMsg());
                }
            } else {
                ToastUtils.show(mContext, "数据错误");
            }
            // Runs after the success, failure and null cases alike, so the dialog closes whatever
            // the outcome.
            progressDialog.dismiss();
        }
    }

    @OnClick({R.id.ph_product_img, R.id.ph_product_img2, R.id.ph_product_img3})
    public void onClick(View view) {
        // Each case sets photoIndex before opening the popup, so a later upload reply is stored in
        // the slot that was tapped.
        switch (view.getId()) {
            case R.id.ph_product_img:
                photoIndex = 1;
                EvaluationPopupUtils.dimBackground(this);
                showSelectPopup("img1", R.id.ph_product_img);
                break;
            case R.id.ph_product_img2:
                photoIndex = 2;
                EvaluationPopupUtils.dimBackground(this);
                showSelectPopup("img2", R.id.ph_product_img2);
                break;
            case R.id.ph_product_img3:
                photoIndex = 3;
                EvaluationPopupUtils.dimBackground(this);
                showSelectPopup("img3", R.id.ph_product_img3);
                break;
        }
    }
}
