/*
 * Collects qualification details: an ID photo, name and ID number, then a license image, name,
 * registration number, location and validity date. Tapping an image sets imageTarget and opens the
 * gallery. The upload reply in getIOAuthCallBack stores the returned server path both in a field
 * and in the AppHelper cache. The next button checks the form in order, caches the text fields and
 * opens DistributionInfoActivity. onCreate refills the form from those same cache keys, so entries
 * carry over between visits.
 */
package com.oblatec.tsnet.community.activity.startshop.brand;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.helper.AppHelper;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.time.DateChooseWheelViewDialogPack.DateChooseWheelViewDialog;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.message.NotificationMessageActivity;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.util.ActivityUtils;
import com.oblatec.tsnet.util.ResponseChecker;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 功能描述：资质信息
 */

public class AptitudeInfoActivity extends TSBaseActivity implements HttpCallback {
    @Bind(R.id.squareImageView_identity_card_apt)
    SimpleDraweeView squareImageViewIdentityCardApt;
    @Bind(R.id.apt_info_name_et)
    EditText aptInfoNameEt;
    @Bind(R.id.apt_info_id_card_et)
    EditText aptInfoIdCardEt;
    @Bind(R.id.squareImageView_license_image_apt)
    SimpleDraweeView squareImageViewLicenseImageApt;
    @Bind(R.id.apt_info_name)
    EditText aptInfoName;
    @Bind(R.id.apt_info_number)
    EditText aptInfoNumber;
    @Bind(R.id.apt_info_location)
    EditText aptInfoLocation;
    @Bind(R.id.apt_info_validity)
    TextView aptInfoValidity;

    private static final int PICK_IMAGE_REQUEST_CODE = 1000; //选择图片
    /**
     * Set in onClick before the gallery opens and read in getIOAuthCallBack to decide which image
     * the returned path belongs to; -1 matches no case.
     */
    int imageTarget = -1; //0:身份证图片 1:执照图片

    /**
     * Server paths returned for uploads made on this visit; the next-step check also accepts the
     * cached path, so an image uploaded earlier still counts.
     */
    private String identityCardUrl;
    private String licenseImageUrl;
    private GalleryFinal.OnHanlderResultCallback imageSelectListener = new AptitudeInfoPhotoSelectCallback(this);
    private AppHelper cache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated by hand so the same root view can be given to SetTitlebar before binding.
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_aptitude_info, null, false);
        setContentView(view);
        SetTitlebar.updateTitlebar(this, view, true, "资质信息", "", true, 0, null, this);
        ButterKnife.bind(this);
        ActivityUtils.addActivity(this);
        cache = AppHelper.getInstance(mContext);
        // Must follow ButterKnife.bind because it writes into the bound views, which are null
        // before binding.
        fillFormFromCache();
    }

    @Override
    public void rightEvent() {
        startActivity(new Intent(this, NotificationMessageActivity.class));
    }

    /**
     * 从缓存中填充表单
     */
    private void fillFormFromCache() {
        // Each cached value is written only when non-empty, so the layout's default stays
        // otherwise; image entries hold server paths, so the file base URL is prefixed to form a
        // loadable URI.
        if (!TextUtils.isEmpty(cache.get("identityCard"))) {
            squareImageViewIdentityCardApt.setImageURI(Uri.parse(ApiUrls.fileBaseUrl + cache.get("identityCard")));
        }

        if (!TextUtils.isEmpty(cache.get("infoIdName"))) {
            aptInfoNameEt.setText(cache.get("infoIdName"));
        }

        if (!TextUtils.isEmpty(cache.get("idCard"))) {
            aptInfoIdCardEt.setText(cache.get("idCard"));
        }

        if (!TextUtils.isEmpty(cache.get("licImage"))) {
            squareImageViewLicenseImageApt.setImageURI(Uri.parse(ApiUrls.fileBaseUrl + cache.get("licImage")));
        }

        if (!TextUtils.isEmpty(cache.get("licName"))) {
            aptInfoName.setText(cache.get("licName"));
        }

        if (!TextUtils.isEmpty(cache.get("licNumber"))) {
            aptInfoNumber.setText(cache.get("licNumber"));
        }

        if (!TextUtils.isEmpty(cache.get("licLocation"))) {
            aptInfoLocation.setText(cache.get("licLocation"));
        }

        if (!TextUtils.isEmpty(cache.get("licValidity"))) {
            aptInfoValidity.setText(cache.get("licValidity"));
        }
    }

    /**
     * 解绑
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife.unbind runs the binder's unbind, nulling the view fields after the base
        // class has finished its own teardown.
        ButterKnife.unbind(this);
    }


    /**
     * 上传图片
     *
     * @param path 路径
     */
    final void uploadImage(final String path) {
        // The progress dialog stays up until getIOAuthCallBack dismisses it when the reply
        // arrives.
        mDialogFactory.showProgressDialog("上传中···", false);

        RequestParams param = new RequestParams();

        param.addBodyParameter("type", "1003");

        param.addBodyParameter("pathFile", new File(path));

        // The reply comes back to this activity's getIOAuthCallBack tagged "getseverurl", the
        // request number that method checks before parsing.
        HttpHelper.upload(getApplicationContext(), "https://m.app.example//user/uploadFile.htm", param, "", this, "getseverurl");
    }

    @Override
    public void getIOAuthCallBack(String result, String requestNumber) {
        // Dismissed before any check, so replies with another tag, an invalid result or a failure
        // flag still clear the dialog.
        mDialogFactory.dissProgressDialog();
        if (requestNumber.equals("getseverurl")) {
            LogUtils.log("1111111111",  "-result-" + result);
            if (ResponseChecker.isValid(mContext, result)) {
                BaseEntity requestImageUrlBaseEntity = new Gson().fromJson(result, new AptitudeInfoStringEntityToken(this).getType());
                if (requestImageUrlBaseEntity != null) {
                    // Boolean.parseBoolean is true only for "true" in any letter case; any other
                    // rst, null included, takes the failure branch, which toasts msg or a default
                    // text.
                    if (Boolean.parseBoolean((String) requestImageUrlBaseEntity.getRst())) {
                        // With imageTarget 0 the path fills identityCardUrl and cache key
                        // "identityCard"; with 1 it fills licenseImageUrl and "licImage"; any
                        // other value drops the path.
                        switch (imageTarget) {
                            case 0: {
                                identityCardUrl = requestImageUrlBaseEntity.getMsg();
                                cache.put("identityCard", identityCardUrl);
                                break;
                            }
                            case 1: {
                                licenseImageUrl = requestImageUrlBaseEntity.getMsg();
                                // Concatenating with "" stores the text "null" when msg is null,
                                // whereas the identity-card branch stores msg as it is.
                                cache.put("licImage", "" + licenseImageUrl);
                                break;
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(requestImageUrlBaseEntity.getMsg()))
                            Toast.makeText(getApplicationContext(), requestImageUrlBaseEntity.getMsg(), Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(getApplicationContext(), "上传失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * 点击事件监听器
     *
     * @param view
     */
    @OnClick({R.id.squareImageView_identity_card_apt, R.id.apt_shop_info_next_tv,
            R.id.squareImageView_license_image_apt, R.id.apt_info_validity})
    public void onClick(View view) {
        // The binder attaches its listeners to these same four ids; image clicks record the target
        // slot before opening the picker.
        switch (view.getId()) {
            case R.id.squareImageView_identity_card_apt://身份证图片
                imageTarget = 0;
                GalleryFinal.openGallerySingle(PICK_IMAGE_REQUEST_CODE, imageSelectListener);
                break;
            case R.id.squareImageView_license_image_apt://执照图片
                imageTarget = 1;
                GalleryFinal.openGallerySingle(PICK_IMAGE_REQUEST_CODE, imageSelectListener);
                break;
            case R.id.apt_info_validity:
                // The chosen date is delivered through AptitudeInfoValidityCallback, which is
                // given this activity.
                DateChooseWheelViewDialog dateChooseWheelViewDialog = new DateChooseWheelViewDialog(1,
                        mContext,
                        new AptitudeInfoValidityCallback(this));
                dateChooseWheelViewDialog.setDateDialogTitle("有效期");
                dateChooseWheelViewDialog.showDateChooseDialog();
                break;
            case R.id.apt_shop_info_next_tv://下一步
                // Checks run in a fixed order and stop at the first missing item, each with its
                // own toast; an image counts if it was uploaded on this visit or cached from an
                // earlier one.
                if (TextUtils.isEmpty(identityCardUrl) && TextUtils.isEmpty(cache.get("identityCard"))) {
                    ToastUtils.show(mContext, "请上传手持身份证图");
                } else if (TextUtils.isEmpty(aptInfoNameEt.getText().toString())) {
                    ToastUtils.show(mContext, "请输入姓名");
                } else if (TextUtils.isEmpty(aptInfoIdCardEt.getText().toString())) {
                    ToastUtils.show(mContext, "请输入您的身份证号码");
                } else if (aptInfoIdCardEt.getText().toString().length() == 15 && aptInfoIdCardEt.getText().toString().length() == 18
                        || isValidIdCard(aptInfoIdCardEt.getText().toString())) {
                    // The license checks are reached only after the ID number is accepted; a
                    // rejected number goes straight to the error toast below.
                    if (TextUtils.isEmpty(licenseImageUrl) && TextUtils.isEmpty(cache.get("licImage"))) {
                        ToastUtils.show(mContext, "请上传执照图");
                    } else if (TextUtils.isEmpty(aptInfoName.getText().toString())) {
                        ToastUtils.show(mContext, "请输入执照名称");
                    } else if (TextUtils.isEmpty(aptInfoNumber.getText().toString())) {
                        ToastUtils.show(mContext, "请输入执照注册号");
                    } else if (TextUtils.isEmpty(aptInfoLocation.getText().toString())) {
                        ToastUtils.show(mContext, "请输入执照所在地");
                    } else if (TextUtils.isEmpty(aptInfoValidity.getText().toString())) {
                        ToastUtils.show(mContext, "请输入执照有效期");
                    } else {
                        // Text fields reach the cache only once every check passes, so leaving
                        // halfway keeps the previous values; the image paths were already cached
                        // at upload time.
                        cache.put("infoIdName", "" + aptInfoNameEt.getText().toString());
                        cache.put("idCard", "" + aptInfoIdCardEt.getText().toString());
                        cache.put("licName", "" + aptInfoName.getText().toString());
                        cache.put("licNumber", "" + aptInfoNumber.getText().toString());
                        cache.put("licLocation", "" + aptInfoLocation.getText().toString());
                        cache.put("licValidity", "" + aptInfoValidity.getText().toString());
                        // The intent carries no extras, so at this point the collected data lives
                        // only in the cache.
                        startActivity(new Intent(this, DistributionInfoActivity.class));
                    }
                } else {
                    ToastUtils.show(mContext, "认证身份证号码错误！");
                }
                break;
        }
    }

    /**
     * 判断身份证格式是否正确
     *
     * @return true:是
     */
    public boolean isValidIdCard(String idCardNum) {
        // Matches 15 digits whose first is 1 to 9, or 18 characters made of a digit 1 to 9,
        // sixteen digits, then a digit or x/X. For example, "12345678901234567X" passes, while
        // "023456789012345" fails on its leading zero.
        String REGEX = "^[1-9]{1}[0-9]{14}$|^[1-9]{1}[0-9]{16}([0-9]|[xX])$"; //15或18位身份证使用数字和x验证
        Pattern pattern = Pattern.compile(REGEX);
        Matcher matcher = pattern.matcher(idCardNum);
        return matcher.matches();
    }
}
