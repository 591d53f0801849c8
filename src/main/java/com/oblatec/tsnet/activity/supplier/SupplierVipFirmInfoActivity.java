/*
 * Drives a VIP supplier application: fetches the current application state, lets the user upload a
 * charge-voucher image, and submits the application. The state request (tag "vipsuppiler2") runs
 * in onCreate and again on every onStart, and its rst value chooses which panels are shown. A
 * picked image is uploaded at once behind a progress dialog, and the file name the server returns
 * is stored for the submit request. The submit request ("vipsuppiler") closes the screen on
 * success. All replies go through getIOAuthCallBack and are dispatched by tag.
 */
package com.oblatec.tsnet.activity.supplier;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.stateview.StatedLinearLayout;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.util.ResponseChecker;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.util.List;

public class SupplierVipFirmInfoActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback {
    @Bind(R.id.suppiler_paper_vip_img)
    SimpleDraweeView suppilerPaperVipImg;
    @Bind(R.id.srl_vip_record)
    StatedLinearLayout srlVipRecord;
    @Bind(R.id.sbtn_supplier_vip_paper_next)
    Button sbtnSupplierVipPaperNext;
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.srl_vip_flag_tx)
    TextView srlVipFlagTx;
    @Bind(R.id.srl_vip_flag_ly)
    LinearLayout srlVipFlagLy;
    @Bind(R.id.srl_vip_null_tx)
    TextView srlVipNullTx;
    @Bind(R.id.srl_vip_input)
    LinearLayout srlVipInput;
    /**
     * Request code for GalleryFinal; the photo callback ignores it.
     */
    private final int requestCode = 1000;

    /**
     * File name returned by the upload response; submitApplication sends it as the voucher name.
     */
    String chargeVoucherFileName;
    /**
     * Local path of the picked voucher image; the next button requires it to be non-null.
     */
    String chargeVoucherFile;

    ProgressDialog progressDialog;
    View rootView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_supplier_vip_firm_info, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "申请资料", "", false, 0, null, null);
        ButterKnife.bind(this);
        // onStart also calls loadApplyStatus, so the first launch requests the status twice.
        // Returning to the screen refreshes it again.
        loadApplyStatus();
        tvTitlebarBackIcon.setOnClickListener(new SupplierVipFirmInfoFinishClick(this));


    }

    class SupplierVipFirmInfoFinishClick implements View.OnClickListener {
        SupplierVipFirmInfoActivity instance;

        public SupplierVipFirmInfoFinishClick(SupplierVipFirmInfoActivity instance) {
            this.instance = instance;
        }

        @Override
        public void onClick(View v) {
            instance.finish();
        }
    }

    @Override
    protected void onStart() {

        loadApplyStatus();
        super.onStart();
    }

    @OnClick({R.id.srl_vip_record, R.id.sbtn_supplier_vip_paper_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.srl_vip_record:
                cn.finalteam.galleryfinal.GalleryFinal.openGallerySingle(requestCode, galleryCallback);
                break;
            case R.id.sbtn_supplier_vip_paper_next:
                // This check uses the local path. The server file name that submitApplication
                // sends comes from the separate upload response.
                if (chargeVoucherFile == null) {
                    Toast.makeText(getApplicationContext(), "收费凭证图片错误，请重新上传", Toast.LENGTH_SHORT).show();
                } else {
                    submitApplication();
                }
                break;
        }
    }

    class SupplierVipFirmInfoPhotoCallback implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
            if (resultList == null) {
                ToastUtils.show(mContext, "上传组织文件失败！");
                return;
            }

            // Last path in the list wins; single selection normally yields one entry.
            for (PhotoInfo p : resultList) {
                chargeVoucherFile = p.getPhotoPath();
            }
            uploadOrganizationFile(chargeVoucherFile);
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            ToastUtils.show(mContext, "上传组织文件发生未知错误！");
        }
    }

    /**
     * 图片选择回调
     */
    private cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback galleryCallback = new SupplierVipFirmInfoPhotoCallback();

    /**
     * 获取申请供应商信息过程
     */
    private void loadApplyStatus() {
        RequestParams params = new RequestParams();
        HttpHelper.sendWithToken(SupplierVipFirmInfoActivity.this, HttpRequest.HttpMethod.POST,
                "https://m.supplier-mall.example//company/applyVIPSupplierInit.htm", params,
                SupplierVipFirmInfoActivity.this, "vipsuppiler2");
    }

    /**
     * 提交申请
     */
    private void submitApplication() {
        RequestParams params = new RequestParams();
        // The only parameter is the server-side voucher file name set by the "setphoto" branch.
        params.addQueryStringParameter("chargeVoucherFileFileName", chargeVoucherFileName);
        HttpHelper.sendWithToken(SupplierVipFirmInfoActivity.this, HttpRequest.HttpMethod.POST,
                "https://m.supplier-mall.example//company/applyVIPCompany.htm", params,
                SupplierVipFirmInfoActivity.this, "vipsuppiler");
    }


    final void uploadOrganizationFile(String photoPath) {
        RequestParams params = new RequestParams();
        // Multipart upload with the file under "organizationFile"; the reply is routed under
        // "setphoto".
        params.addBodyParameter("type", "1006");
        params.addBodyParameter("organizationFile", new File(photoPath));
        // The dialog stays up until the "setphoto" branch dismisses it.
        progressDialog = ProgressDialog.show(mContext, "", "加载中");
        HttpHelper.upload(getApplicationContext(), "https://m.supplier-mall.example//user/uploadFile.htm",
                params, "", this, "setphoto");
    }

    @Override
    public void getIOAuthCallBack(String result, String type) {
        if (type.equals("setphoto")) {
            // The dialog is dismissed before the response is checked, so it closes even when the
            // reply is invalid.
            progressDialog.dismiss();
            if (ResponseChecker.isValid(mContext, result)) {
                Gson g = new Gson();
                BaseEntity<String> entity = g.fromJson(result, new TypeToken<BaseEntity<String>>() {
                }.getType());
                // The text "true" in rst means the upload was accepted, and msg then holds the
                // stored file name.
                if (Boolean.parseBoolean(entity.getRst().toString())) {
                    System.out.println(entity.getMsg());
                    chargeVoucherFileName = entity.getMsg();
                } else {
                    Toast.makeText(getApplicationContext(), entity.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
        if (type.equals("vipsuppiler")) {
            if (result != null) {
                Gson g = new Gson();
                BaseEntity<String> entity = g.fromJson(result, new TypeToken<BaseEntity<String>>() {
                }.getType());
                // The same "true" test applies here; on success the screen closes after the toast.
                if (Boolean.parseBoolean(entity.getRst().toString())) {
                    Toast.makeText(getApplicationContext(), "申请成功,已提交您的资料，正在审核中", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), entity.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
        if (type.equals("vipsuppiler2")) {
            if (result != null) {
                Gson g = new Gson();
                BaseEntity<String> entiey = g.fromJson(result, new TypeToken<BaseEntity<String>>() {
                }.getType());
                // A null entity or rst leaves the panels as they are.
                if (entiey != null && entiey.getRst() != null) {
                    // For "5", msg is shown in the status panel and the input form is hidden. For
                    // "7", the empty-state text and the form are shown. Any other value shows the
                    // form alone.
                    if (entiey.getRst().toString().equals("5")) {
                        SetTitlebar.updateTitlebar(this, rootView, false, "VIP供应商申请", "", false, 0, null, null);
                        srlVipNullTx.setVisibility(View.GONE);
                        srlVipFlagLy.setVisibility(View.VISIBLE);
                        srlVipFlagTx.setText(entiey.getMsg());
                        srlVipInput.setVisibility(View.GONE);

                    } else if (entiey.getRst().toString().equals("7")) {
                        SetTitlebar.updateTitlebar(this, rootView, false, "VIP供应商申请", "", false, 0, null, null);
                        srlVipFlagLy.setVisibility(View.GONE);
                        srlVipNullTx.setVisibility(View.VISIBLE);
                        srlVipInput.setVisibility(View.VISIBLE);
                    } else {
                        srlVipNullTx.setVisibility(View.GONE);
                        srlVipFlagLy.setVisibility(View.GONE);
                        srlVipInput.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Shown only when the status request returns no body at all.
                Toast.makeText(getApplicationContext(), "数据错误", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
