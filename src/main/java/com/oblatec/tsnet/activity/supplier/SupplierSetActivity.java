/*
 * Shows a supplier's shop settings from the launching intent and lets a VIP supplier change the
 * shop name and logo. A photo picked through GalleryFinal is uploaded at once, and the stored path
 * the server returns is kept in logoUrl. The title bar's save action posts the name together with
 * logoUrl. If the upload has not answered yet, saveAfterUpload holds the save until the "setlogo"
 * response arrives. Both server replies come back through getIOAuthCallBack and are told apart by
 * their tag string.
 */
package com.oblatec.tsnet.activity.supplier;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.stateview.StatedLinearLayout;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.util.List;

public class SupplierSetActivity extends TSBaseActivity implements HttpCallback {
    /**
     * Request code handed to GalleryFinal.openGallerySingle; the photo callback never checks it.
     */
    private final int requestCode = 1000;
    View rootView = null;
    private static final String METHOD_GET = "get";
    @Bind(R.id.gfiv_supplier_setheader)
    SimpleDraweeView gfivSupplierSetheader;
    @Bind(R.id.tv_supplier_setnickname)
    TextView tvSupplierSetnickname;
    @Bind(R.id.ll_supplier_setnickname)
    LinearLayout llSupplierSetnickname;
    @Bind(R.id.tv_supplier_seturl)
    TextView tvSupplierSeturl;
    @Bind(R.id.iv_supplier_logo)
    SimpleDraweeView ivSupplierLogo;
    @Bind(R.id.srl_supplier_logo)
    StatedLinearLayout srlSupplierLogo;
    @Bind(R.id.tv_supplier_run)
    TextView tvSupplierRun;
    @Bind(R.id.srl_supplier_set_experience)
    StatedLinearLayout srlSupplierSetExperience;
    @Bind(R.id.tv_supplier_companytype)
    TextView tvSupplierCompanytype;
    @Bind(R.id.srl_supplier_companytype)
    StatedLinearLayout srlSupplierCompanytype;
    @Bind(R.id.tv_supplier_nameval)
    TextView tvSupplierNameval;
    @Bind(R.id.srl_supplier_set_name)
    StatedLinearLayout srlSupplierSetName;
    @Bind(R.id.tv_supplier_paperval)
    TextView tvSupplierPaperval;
    @Bind(R.id.srl_supplier_set_paper)
    StatedLinearLayout srlSupplierSetPaper;
    @Bind(R.id.iv_supplier_nametx)
    EditText ivSupplierNametx;
    @Bind(R.id.srl_supplier_name)
    LinearLayout srlSupplierName;


    /**
     * Server path of the uploaded logo, sent as the "logo" parameter. It stays null until an
     * upload succeeds and is reset whenever a new photo is picked.
     */
    private String logoUrl = null;
    /**
     * Set when save is pressed while an upload is still running; the "setlogo" branch clears it
     * and then performs the delayed save.
     */
    private boolean saveAfterUpload;
    /**
     * Local path of the picked photo; non-null means a logo change is pending. It is cleared again
     * if that upload fails.
     */
    String pendingLogoUrl = null;
    String vipShopName;
    String shopLogo;
    String vipShopId;
    String productType;
    String brand;
    String shopCode;
    String companyName;
    String shopName;
    /**
     * Baseline name captured at the end of populateViews; rightEvent compares the edit box against
     * it to detect a change.
     */
    String initialShopName;
    boolean isVip;
    ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_supplier_set, null);
        setContentView(rootView);
        // The root view is kept in a field because the title bar helper needs it along with this
        // activity as its callback.
        SetTitlebar.updateTitlebar(this, rootView, true, "设置", "保存", true, 0, null, this);
        ButterKnife.bind(this);
        Intent intent = getIntent();

        // A missing extra counts as VIP, so the name and logo rows stay visible by default.
        isVip = intent.getBooleanExtra("isVIP", true);


        vipShopId = intent.getStringExtra("VipShopid");
        productType = intent.getStringExtra("productType");
        brand = intent.getStringExtra("brand");
        shopCode = intent.getStringExtra("ShopCode");
        // populateViews calls shopName.length(), so the launching intent must carry this extra.
        shopName = intent.getStringExtra("SuppilerShopName");
        populateViews(intent);

        ivSupplierNametx.requestFocus();
    }

    @Override
    public void back(View v) {
        super.back(v);
        finish();
    }

    /**
     * 保存按钮点击
     */
    @Override
    public void rightEvent() {
        super.rightEvent();

        // Save does nothing unless the name differs from the baseline or a photo is pending. For
        // example, if "Shop A" is unchanged and no photo was picked, nothing is sent.
        if (!ivSupplierNametx.getText().toString().equals(initialShopName) || pendingLogoUrl != null) {
            // Both tests are true only for an empty box, so a name made only of spaces still
            // passes.
            if (ivSupplierNametx.getText().toString().length() < 1 &&
                    StringUtils.isEmpty(ivSupplierNametx.getText().toString())) {
                ToastUtils.show(mContext, "店铺名称不能为空！");
                ivSupplierNametx.requestFocus();
            } else if (pendingLogoUrl != null && logoUrl == null) {
                saveAfterUpload = true; // 上传返回后再提交
            } else {
                // Reached when only the name changed (logoUrl may be null) or when the upload has
                // already set logoUrl.
                submitShopName();
            }
        }

    }

    /**
     * 提交名称
     */
    private void submitShopName() {
        // The values travel as query-string parameters on a POST; the reply is routed back under
        // the tag "setshop".
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("companyRenovation", vipShopId);
        params.addQueryStringParameter("title", ivSupplierNametx.getText().toString());
        params.addQueryStringParameter("logo", logoUrl);
        HttpHelper.sendWithToken(SupplierSetActivity.this, HttpRequest.HttpMethod.POST,
                "https://m.supplier-mall.example//company/updateVIPSupplier.htm", params, SupplierSetActivity.this,
                "setshop");
    }

    class SupplierSetPhotoCallback implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {
        @Override
        public void onHanlderSuccess(int reqeustCode, final List<PhotoInfo> resultList) {
            if (resultList == null) {
                ToastUtils.show(mContext, "上传文件失败！");
                return;
            }
            // With single selection the list normally holds one entry; if there are several, the
            // last path wins.
            for (PhotoInfo p : resultList) {
                pendingLogoUrl = p.getPhotoPath();
            }
            // Dropping any earlier server path makes a save pressed now wait for this upload
            // rather than send the old logo.
            logoUrl = null;

            uploadLogo(pendingLogoUrl);
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            ToastUtils.show(mContext, "上传文件发生未知错误！");
        }
    }

    /**
     * 回调
     */
    private cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback galleryCallback = new SupplierSetPhotoCallback();

    /**
     * 上传LOGO
     */
    void uploadLogo(String photoPath) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("type", "1002");
        // Multipart upload of the picked file; the response arrives in getIOAuthCallBack under
        // "setlogo".
        params.addBodyParameter("pathFile", new File(photoPath));
        HttpHelper.upload(getApplicationContext(), "https://m.supplier-mall.example//user/uploadFile.htm",
                params, "", this, "setlogo");
    }

    @OnClick(R.id.srl_supplier_logo)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.srl_supplier_logo:
                cn.finalteam.galleryfinal.GalleryFinal.openGallerySingle(requestCode, galleryCallback);
                break;
        }
    }

    @Override
    public void getIOAuthCallBack(String result, String type) {
        if (type.equals("setlogo")) {
            if (ResponseChecker.isValid(mContext, result)) {
                Gson g = new Gson();
                BaseEntity<String> entity = g.fromJson(result, new TypeToken<BaseEntity<String>>() {
                }.getType());
                // The text "true" in rst marks success, and msg then carries the stored path.
                if (Boolean.parseBoolean(entity.getRst().toString())) {
                    System.out.println(entity.getMsg());
                    logoUrl = entity.getMsg();
                } else {
                    Toast.makeText(getApplicationContext(), entity.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
            // If logoUrl is still null here, this upload failed, because picking the photo reset
            // it. Clearing the pending path stops rightEvent from waiting on a logo.
            if (logoUrl == null) {
                pendingLogoUrl = null; // 上传失败：保存时保留原LOGO
            }
            // The deferred save goes ahead whether or not the upload succeeded. After a failure it
            // sends the name with a null logo.
            if (saveAfterUpload) {
                saveAfterUpload = false;
                submitShopName();
            }
        }
        if (type.equals("setshop")) {
            if (result != null) {
                System.out.println("=====");
                System.out.println(result);
                System.out.println("=====");
                Gson ss = new Gson();
                BaseEntity<String> entity = ss.fromJson(result, new TypeToken<BaseEntity<String>>() {
                }.getType());
                if (entity != null) {
                    // Only a status equal to AppConstants.STATUS_OK is handled; any other status,
                    // or a null result, shows nothing.
                    if (entity.getStatus().equals(AppConstants.STATUS_OK)) {
                        if (entity.getRst() != null) {
                            if (Boolean.parseBoolean(entity.getRst().toString())) {
                                // On success the summary label shows the name that was just
                                // submitted.
                                tvSupplierSetnickname.setText(ivSupplierNametx.getText().toString());
                                Toast.makeText(getApplicationContext(), "修改供应商店铺成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), entity.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "数据错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新数据
     *
     * @param intent
     */
    private void populateViews(Intent intent) {
        //店铺编码
        tvSupplierSeturl.setText(shopCode);
        //品牌
        tvSupplierRun.setText(brand);
        //行业
        tvSupplierCompanytype.setText(productType);

        ivSupplierNametx.setText(shopName);
        // Places the cursor after the preset name.
        ivSupplierNametx.setSelection(shopName.length());
        //判断是否VIP为VIP显示
        if (isVip) {
            //店铺名称
            vipShopName = intent.getStringExtra("SuppilerShopName");
            //店铺头像
            shopLogo = intent.getStringExtra("SuppilerShopLogo");

            // The intent carries a relative logo path, and the full image URL is built by
            // prefixing ApiUrls.fileBaseUrl.
            Uri uri = Uri.parse(ApiUrls.fileBaseUrl + shopLogo);

            gfivSupplierSetheader.setImageURI(uri);
            ivSupplierLogo.setImageURI(uri);

            tvSupplierSetnickname.setText(vipShopName);
        } else {
            // Non-VIP suppliers see the company name instead. The logo and name-edit rows are
            // hidden, and the header image is made invisible but still takes up space.
            companyName = intent.getStringExtra("companyName");
            tvSupplierSetnickname.setText(companyName);
            //非VIP不显示店铺名称和LOGO
            srlSupplierLogo.setVisibility(View.GONE);
            srlSupplierName.setVisibility(View.GONE);

            gfivSupplierSetheader.setVisibility(View.INVISIBLE);
        }

        // Captured after setText so that the baseline matches exactly what the edit box shows.
        initialShopName = ivSupplierNametx.getText().toString();
    }
}
