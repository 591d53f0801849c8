/*
 * Collects the qualification photos for a supplier application and submits the application.
 * Tapping one of eleven rows opens a single-image gallery pick whose result comes back through
 * photoCallback, and uploadFile keeps the local path and uploads the file with a tag that names
 * its slot. getIOAuthCallBack routes each answer by tag: an upload stores the server path in the
 * slot's field, an accepted referral check submits the application, and an accepted application
 * closes the screen. putCommon merges the company and bank extras from the earlier steps with the
 * uploaded paths, so a submission only carries photos whose upload already succeeded.
 */
package com.oblatec.tsnet.activity.supplier;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.finalteam.galleryfinal.GalleryFinal;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.util.ResponseChecker;

import com.oblatec.tsnet.constants.AppConstants;
import java.io.File;

/**
 * 申请供应商最后一步：上传资质证件(组织机构代码、品牌注册证书、法人手持身份证、身份证正反面、营业执照、税务登记证、
 * 银行卡与身份证合照、质检报告、收费凭证…)，可填推荐码，同意协议后提交(extra "suppiler" 1 供应商 / 2 VIP供应商，
 * 以及前两步的公司与银行资料)
 */
public class SupplierPaperActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback {
    View srlRecord, srlRecord2, srlRecord3, srlRecord4, srlRecord5, srlRecord6, srlRecord7, srlRecord8, srlRecord9,
            srlRecord10, srlRecord11;
    SimpleDraweeView suppilerPaperImg, suppilerPaperImg2, suppilerPaperImg3, suppilerPaperImg4, suppilerPaperImg5,
            suppilerPaperImg6, suppilerPaperImg7, suppilerPaperImg8, suppilerPaperImg9, suppilerPaperImg10, suppilerPaperImg11;
    Button sbtnSupplierPaperNext;
    ImageView suppilerPaperImgZhi;
    TextView upload_success_tv;
    EditText etSuppilerHadcode;
    TextView cbSupplierUrltx;
    TextView tvTitlebarBackIcon;
    CheckBox cbSupplierAgreement;

    AlertDialog previewDialog;
    /**
     * 1-based number of the row tapped last, from 1 to 11; it indexes localPaths and is appended
     * to the upload tag.
     */
    int selectedSlot;
    String spareText;
    int supplierType;
    int nextStep = 1;
    String referralCode;
    String organizationFile, brandRegBookFile, legalPersonIdcardImage, idCardNoFile, busLicenseNumberFile,
            taxRegistrationFile, idcardNoBackFile, bankIdCardFile, qualitInspectionReportFile, chargeVoucherFile, otherFile;
    /**
     * Local paths of the picked photos, indexed by slot 1 to 11, so the row taps never write index
     * 0; a non-null entry is what lets a thumbnail tap open the preview.
     */
    final String[] localPaths = new String[12];
    final GalleryFinal.OnHanlderResultCallback photoCallback = new SupplierPaperPhotoCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_supplier_paper, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "上传资质", "", false, 0, null, this);
        ButterKnife.bind(this);
        // A missing extra defaults to 1, the ordinary supplier; only 2 takes the VIP branch in the
        // callback and shows the tenth row.
        supplierType = getIntent().getIntExtra("suppiler", 1);
        sbtnSupplierPaperNext.setOnClickListener(new SupplierPaperSubmitClick(this));
        tvTitlebarBackIcon.setOnClickListener(new SupplierPaperFinishClick(this));
        // The submit button starts disabled unless the agreement box is already checked; onClick
        // keeps the two in step after that.
        sbtnSupplierPaperNext.setEnabled(cbSupplierAgreement.isChecked());
        // The tenth row, whose photo ends up in chargeVoucherFile, is shown only to VIP
        // applicants.
        srlRecord10.setVisibility(supplierType == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * RECORD_IDS and IMAGE_IDS are parallel: entry i of each belongs to slot i+1, and the loop in
     * onClick relies on both having eleven entries.
     */
    private static final int[] RECORD_IDS = {R.id.srl_record, R.id.srl_record2, R.id.srl_record3, R.id.srl_record4,
            R.id.srl_record5, R.id.srl_record6, R.id.srl_record7, R.id.srl_record8, R.id.srl_record9, R.id.srl_record10, R.id.srl_record11};
    private static final int[] IMAGE_IDS = {R.id.suppiler_paper_img, R.id.suppiler_paper_img2, R.id.suppiler_paper_img3,
            R.id.suppiler_paper_img4, R.id.suppiler_paper_img5, R.id.suppiler_paper_img6, R.id.suppiler_paper_img7,
            R.id.suppiler_paper_img8, R.id.suppiler_paper_img9, R.id.suppiler_paper_img10, R.id.suppiler_paper_img11};

    @OnClick({R.id.srl_record, R.id.srl_record2, R.id.srl_record3, R.id.srl_record4, R.id.srl_record5, R.id.srl_record6,
            R.id.srl_record7, R.id.srl_record8, R.id.srl_record9, R.id.srl_record10, R.id.srl_record11,
            R.id.suppiler_paper_img, R.id.suppiler_paper_img2, R.id.suppiler_paper_img3, R.id.suppiler_paper_img4,
            R.id.suppiler_paper_img5, R.id.suppiler_paper_img6, R.id.suppiler_paper_img7, R.id.suppiler_paper_img8,
            R.id.suppiler_paper_img9, R.id.suppiler_paper_img10, R.id.suppiler_paper_img11, R.id.cb_supplier_agreement})
    public void onClick(View view) {
        int id = view.getId();
        // The agreement box is checked first and only controls whether the submit button can be
        // pressed.
        if (id == R.id.cb_supplier_agreement) {
            sbtnSupplierPaperNext.setEnabled(cbSupplierAgreement.isChecked());
            return;
        }
        // Example: a tap on srl_record3 matches at i = 2, so selectedSlot becomes 3 before the
        // picker opens; a tap on suppiler_paper_img3 opens a preview only if localPaths[3] is set,
        // and otherwise does nothing.
        for (int i = 0; i < RECORD_IDS.length; i++) {
            if (id == RECORD_IDS[i]) { // 选择第 i+1 项证件照片
                selectedSlot = i + 1;
                // 1000 is passed as the picker's request code; the chosen photo returns through
                // photoCallback.
                GalleryFinal.openGallerySingle(1000, photoCallback);
                return;
            }
            if (id == IMAGE_IDS[i] && localPaths[i + 1] != null) { // 预览已选照片
                showPreview(localPaths[i + 1]);
                return;
            }
        }
    }

    private void showPreview(String path) {
        SimpleDraweeView image = new SimpleDraweeView(this);
        // The stored value is a plain file path, so it is wrapped in a file-scheme Uri for Fresco
        // to load.
        image.setImageURI(new Uri.Builder().scheme("file").path(path).build());
        image.setOnClickListener(new SupplierPaperDismissClick(this));
        previewDialog = new AlertDialog.Builder(this).setView(image).create();
        previewDialog.show();
    }

    /** 上传所选照片，成功后记下服务器返回的路径 */
    final void uploadFile(String path) {
        // The local path is kept before the upload starts, so a thumbnail tap can preview the
        // photo even if the server later rejects the file.
        localPaths[selectedSlot] = path;
        RequestParams params = new RequestParams();
        params.addBodyParameter("file", new File(path));
        mDialogFactory.showProgressDialog("上传中...", true);
        // The slot travels in the tag, "upload3" for slot 3, so the answer still reaches the right
        // field even if another row is tapped before it arrives.
        HttpHelper.upload(getApplicationContext(), "https://m.shop.example//user/uploadFile.htm", params, "", this, "upload" + selectedSlot);
    }

    private void putCommon(RequestParams params) {
        // Without extras, every company and bank field is sent as an empty string instead of being
        // left out.
        Bundle b = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        for (String key : new String[]{"companyName", "companyLegalPerson", "productType", "brand", "linkManId", "companyAddress",
                "companyPhone", "companyMail", "expiryDateEndStr", "expiryDateStartStr", "generalBusinessScope", "preBusinessScope",
                "bankName", "subBranch", "bankCard", "bankAccount"}) {
            // Each key is sent as "vo." plus the key, with "" when the earlier step did not supply
            // it.
            params.addBodyParameter("vo." + key, b.getString(key, ""));
        }
        String[][] files = {{"organizationFile", organizationFile}, {"brandRegBookFile", brandRegBookFile},
                {"legalPersonIdcardImage", legalPersonIdcardImage}, {"idCardNoFile", idCardNoFile},
                {"busLicenseNumberFile", busLicenseNumberFile}, {"taxRegistrationFile", taxRegistrationFile},
                {"idcardNoBackFile", idcardNoBackFile}, {"bankIdCardFile", bankIdCardFile},
                {"qualitInspectionReportFile", qualitInspectionReportFile}, {"chargeVoucherFile", chargeVoucherFile},
                {"otherFile", otherFile}};
        for (String[] f : files) {
            // Slots that were never uploaded stay null and are left out of the form instead of
            // being sent empty.
            if (f[1] != null) {
                params.addBodyParameter("vo." + f[0], f[1]);
            }
        }
        // referralCode is set only after the server accepts the code, in the referral branch of
        // getIOAuthCallBack.
        if (referralCode != null) {
            params.addBodyParameter("vo.referralCode", referralCode);
        }
    }

    /** 提交供应商申请 */
    final void requestApplyInit() {
        RequestParams params = new RequestParams();
        putCommon(params);
        mDialogFactory.showProgressDialog("提交中...", true);
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example//company/applySupplier.htm", params, this, "apply");
    }

    /** 提交VIP供应商申请 */
    final void requestVipApplyInit() {
        RequestParams params = new RequestParams();
        putCommon(params);
        mDialogFactory.showProgressDialog("提交中...", true);
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example//company/applyVIPSupplier.htm", params, this, "vipApply");
    }

    /** 校验推荐码，正确后再提交申请 */
    final void queryReferralInfo(String code) {
        RequestParams params = new RequestParams();
        // Only the code is sent. On an OK answer the callback submits the application itself, so
        // this check runs before either apply request.
        params.addQueryStringParameter("code", code);
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example//user/queryReferralInfo.htm", params, this, "referral");
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // The progress dialog is dismissed before the response is checked, for every tag, so a
        // failed request does not leave it on screen.
        mDialogFactory.dissProgressDialog();
        if (!ResponseChecker.isSuccess(mContext, result)) {
            return;
        }
        Gson gson = new Gson();
        if (tag.startsWith("upload")) {
            BaseEntity<String> entity = gson.fromJson(result, new SupplierPaperResultTypeA(this).getType());
            // An upload counts as successful when rst reads as the text true, ignoring case; msg
            // is then taken as the server path of the file.
            if (entity != null && Boolean.parseBoolean(String.valueOf(entity.getRst()))) {
                // substring(6) drops the six letters of "upload", so "upload11" gives slot 11.
                setSlotFile(Integer.parseInt(tag.substring(6)), entity.getMsg());
                upload_success_tv.setVisibility(View.VISIBLE);
            } else if (entity != null) {
                ToastUtils.show(mContext, entity.getMsg());
            }
        } else if ("referral".equals(tag)) {
            BaseEntity<String> entity = gson.fromJson(result, new SupplierPaperResultTypeD(this).getType());
            if (entity != null && AppConstants.STATUS_OK.equals(entity.getStatus())) {
                // The code is read back from the text box when the answer arrives.
                referralCode = etSuppilerHadcode.getText().toString();
                nextStep = 2;
                // The supplierType extra decides which application is sent; 2 means VIP.
                if (supplierType == 2) {
                    requestVipApplyInit();
                } else {
                    requestApplyInit();
                }
            } else {
                ToastUtils.show(mContext, "推荐码不正确");
            }
        } else {
            // Any other tag is an apply or vipApply answer; the two differ only in the result type
            // token.
            BaseEntity<String> entity = gson.fromJson(result, "apply".equals(tag) ? new SupplierPaperResultTypeB(this).getType()
                    : new SupplierPaperResultTypeC(this).getType());
            if (entity != null && AppConstants.STATUS_OK.equals(entity.getStatus())) {
                // An accepted application ends the flow, and the screen closes after the toast.
                nextStep = 3;
                ToastUtils.show(mContext, "申请已提交，请等待审核");
                finish();
            } else if (entity != null) {
                ToastUtils.show(mContext, entity.getMsg());
            }
        }
    }

    /**
     * Slots 1 to 10 map to their named fields; 11, and any number outside 1 to 10, goes to
     * otherFile.
     */
    private void setSlotFile(int slot, String path) {
        switch (slot) {
            case 1: organizationFile = path; break;
            case 2: brandRegBookFile = path; break;
            case 3: legalPersonIdcardImage = path; break;
            case 4: idCardNoFile = path; break;
            case 5: busLicenseNumberFile = path; break;
            case 6: taxRegistrationFile = path; break;
            case 7: idcardNoBackFile = path; break;
            case 8: bankIdCardFile = path; break;
            case 9: qualitInspectionReportFile = path; break;
            case 10: chargeVoucherFile = path; break;
            default: otherFile = path; break;
        }
    }

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    public void rightEvent() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
