/*
 * Shows and edits the user's profile: avatar, nickname and sex, plus links to the QR code,
 * contacts, address and name authentication screens. Every resume reloads the profile with a GET
 * sent with a token, and all three requests answer through getIOAuthCallBack, told apart by their
 * tag strings. Avatar and sex edits share one choice popup whose meaning depends on popupType,
 * which ChoiceClickListener reads at tap time; a picked photo flows through PhotoSelectListener
 * into uploadPhoto, and a sex choice into modifySex, whose success starts a fresh profile load.
 */
package com.oblatec.tsnet.activity.vipcenter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.oblatec.icqcore.activity.BaseActivity;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.icqcore.widget.stateview.StatedRelativeLayout;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.user.ChooseAddressActivity;
import com.oblatec.tsnet.activity.user.Contacts2Activity;
import com.oblatec.tsnet.activity.user.UserNameAuthActivity;
import com.oblatec.tsnet.activity.user.UserQrcodeActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Myuser;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.utils.ChoicePopupWindow;
import com.oblatec.tsnet.utils.EvaluationPopupUtils;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;

public class UserInfoActivity extends BaseActivity implements HttpCallback {
    @Bind(R.id.sbtn_login_back)
    ImageView sbtnLoginBack;
    @Bind(R.id.tv_login_title)
    TextView tvLoginTitle;
    @Bind(R.id.tv_login_help)
    ImageView tvLoginHelp;
    @Bind(R.id.shopping_cart_num_bg)
    LinearLayout shoppingCartNumBg;
    @Bind(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    @Bind(R.id.srl_portrait)
    StatedRelativeLayout srlPortrait;
    @Bind(R.id.srl_nickname)
    StatedRelativeLayout srlNickname;
    @Bind(R.id.iv_right_arrow2)
    ImageView ivRightArrow2;
    @Bind(R.id.srl_sex)
    StatedRelativeLayout srlSex;
    @Bind(R.id.iv_right_arrow3)
    ImageView ivRightArrow3;
    @Bind(R.id.srl_qrcode)
    StatedRelativeLayout srlQrcode;
    @Bind(R.id.iv_right_arrow4)
    ImageView ivRightArrow4;
    @Bind(R.id.srl_my_address)
    StatedRelativeLayout srlMyAddress;
    @Bind(R.id.tv_text_sex)
    TextView tvTextSex;
    @Bind(R.id.iv_touxiang)
    SimpleDraweeView ivTouxiang;
    @Bind(R.id.iv_nichen)
    TextView ivNichen;
    @Bind(R.id.srl_my_contacts)
    StatedRelativeLayout srlMyContacts;

    @Bind(R.id.srl_my_namerenzhen)
    StatedRelativeLayout srlMyNamerenzhen;
    /**
     * 弹出框类型
     */
    String popupType = "";
    /**
     * Replaced by a new window on each showPopup, so ChoiceClickListener's dismiss reaches the
     * popup most recently shown.
     */
    ChoicePopupWindow choicePopup;
    /**
     * Set by PhotoSelectListener before the upload and read again when the upload reply succeeds,
     * to show the local image without refetching.
     */
    Uri photoUri;
    /**
     * Created anew by each uploadPhoto call and dismissed in the upload branch of the callback,
     * separate from mDialogFactory's dialog used by the other requests.
     */
    ProgressDialog progressDialog;
    /**
     * 弹出框类型--头像
     */
    private final String portraitType = "TX";
    /**
     * 弹出框类型--性别
     */
    private final String sexType = "SEX";

    /**
     * 选取图片请求码
     */
    private final int galleryRequestCode = 1000;
    /**
     * 成功标志
     */
    private final int successStatus = 1001;
    /**
     * 男
     */
    private final String maleValue = "Y";
    /**
     * 女
     */
    private final String femaleValue = "N";

    /**
     * 修改性别标志
     */
    private final String modifySexTag = "modify_name";

    /**
     * 网络数据 标志
     */
    private final String netDataTag = "getNetData";
    /**
     * 上传图片标志
     */
    private final String uploadImageTag = "upload_image";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, whose lookups need the inflated
        // layout; the profile itself is loaded in onResume, not here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        ButterKnife.bind(this);
        initPopup();
    }

    /**
     * 请求用户信息网络数据
     */
    private void requestUserInfo() {
        RequestParams params = new RequestParams();
        // This dialog is closed in the netDataTag branch of the callback.
        mDialogFactory.showProgressDialog("加载中...", true);
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.GET, "https://m.shop.example/person/queryMyselfSmg.htm",
                params, UserInfoActivity.this, netDataTag);
    }

    /**
     * 修改用户信息
     */
    void modifySex(String sex) {
        RequestParams params = new RequestParams();
        // gender takes Y for male or N for female, the values ChoiceClickListener passes.
        params.addBodyParameter("gender", sex);
        mDialogFactory.showProgressDialog("加载中...", true);
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop.example/person/modifyPersonInfo.htm",
                params, UserInfoActivity.this, modifySexTag);
    }

    /**
     * 上传图片
     */
    void uploadPhoto(File file) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("upLoadImage", file);
        progressDialog = ProgressDialog.show(mContext, "", "正在加载中...");
        // This string is only written to the log; the request below goes to the fixed upload
        // address with the file as the upLoadImage body part.
        String url = "https://m.shop.example/person/uploadPhoto.htm&upLoadImage=" + file.getAbsolutePath() + "&token=";
        LogUtils.log("url为", "" + url);
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop.example/person/uploadPhoto.htm",
                params, UserInfoActivity.this, uploadImageTag);
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // Each tag matches the one passed by the request method that started the call, so a reply
        // runs only its own branch.
        if (uploadImageTag.equals(tag)) {
            LogUtils.log("Tag", "UPLOAD_IMAGE_result=" + result);
            // Dismissed before any check, so the upload dialog closes whether the reply is valid
            // or not.
            progressDialog.dismiss();
            if (ResponseChecker.isValid(mContext, result)) {
                // Gson needs the full generic type from the token's getType to fill BaseEntity; a
                // null result ends handling with no message.
                BaseEntity<String> entity = new Gson().fromJson(result, new UserInfoBooleanTypeToken(this).getType());
                if (entity == null) {
                    return;
                }
                // Upload success is judged against AppConstants.STATUS_OK, while the other two
                // branches compare with successStatus.
                if (entity.getStatus().equals(AppConstants.STATUS_OK)) {
                    LogUtils.log("头像", photoUri.toString());
                    // Shows the local file through photoUri rather than reloading the profile.
                    ivTouxiang.setImageURI(photoUri);
                    boolean b = ObjectUtils.isEmpty(entity.getRst());
                    if (b) {
                        ToastUtils.show(mContext, "");
                    }
                    return;
                }
            }
        } else if (modifySexTag.equals(tag)) {
            //修改用户信息标志
            mDialogFactory.dissProgressDialog();
            Log.i("Tag", "MODIFY_SEX_result=" + result);
            if (ResponseChecker.isValid(mContext, result)) {
                BaseEntity<String> entity = new Gson().fromJson(result, new UserInfoFlagTypeToken(this).getType());
                if (entity == null) {
                    return;
                }
                // successStatus + "" turns 1001 into the string "1001", matching a status field
                // held as text.
                if (entity.getStatus().equals(successStatus + "")) {
                    // Reloading after a successful change makes the sex label reflect the server's
                    // value, replacing the one set on tap.
                    requestUserInfo();//请求用户数据
                }
            }
        } else if (netDataTag.equals(tag)) {
            //请求用户信息网络数据
            Log.i("Tag", "result=" + result);
            mDialogFactory.dissProgressDialog();
            if (ResponseChecker.isValid(mContext, result)) {
                BaseEntity<Myuser> entity = new Gson().fromJson(result, new UserInfoMyuserTypeToken(this).getType());
                if (entity == null) {
                    return;
                }
                if (entity.getStatus().equals(successStatus + "")) {
                    // A successful status with an empty rst shows the server message instead of
                    // the profile.
                    boolean b = ObjectUtils.isEmpty(entity.getRst());
                    if (b) {
                        ToastUtils.show(mContext, entity.getMsg());
                        return;
                    }
                    showUserInfo(entity.getRst());
                }
            }
        }
    }

    /**
     * 展示用户数据
     */
    private void showUserInfo(Myuser rt) {
        // The avatar address is ApiUrls.fileBaseUrl followed by the relative bigImg path from the
        // profile.
        Uri uri = Uri.parse(ApiUrls.fileBaseUrl + rt.getBigImg());
        ivTouxiang.setImageURI(uri);
        ivNichen.setText("" + rt.getNickName());
        // Y shows male, any other non-empty gender shows female, and an empty gender leaves the
        // label unchanged.
        if (!ObjectUtils.isEmpty(rt.getGender())) {
            if (rt.getGender().equals("Y")) {
                tvTextSex.setText("男");
            } else {
                tvTextSex.setText("女");
            }
        }
    }

    private void initPopup() {
        // Built with the still-empty popupType at create time; showPopup later replaces it with a
        // window of the chosen type.
        choicePopup = new ChoicePopupWindow(mContext, popupClickListener, popupType);
        choicePopup.setOnDismissListener(new UserInfoPopupDismissListener(this));
    }

    private void showPopup(String type, int viewId) {
        choicePopup = new ChoicePopupWindow(mContext, popupClickListener, type);
        // The tapped row view, found by its id, supplies the window token; Gravity.BOTTOM with
        // zero offsets places the popup at the bottom edge.
        choicePopup.showAtLocation((View) findViewById(viewId), Gravity.BOTTOM, 0, 0);
        // This listener undoes the dimming that onClick applies before showing.
        choicePopup.setOnDismissListener(new PopupDismissListener(this));
    }

    /**
     * These listeners are created during construction, before onCreate runs, so initPopup already
     * finds popupClickListener set; their constructors only store the activity.
     */
    private View.OnClickListener popupClickListener = new ChoiceClickListener(this);

    GalleryFinal.OnHanlderResultCallback photoResultCallback
            = new PhotoSelectListener(this);

    @OnClick({R.id.srl_sex, R.id.srl_portrait, R.id.srl_nickname, R.id.sbtn_login_back, R.id.srl_qrcode, R.id.srl_my_contacts
            , R.id.srl_my_address, R.id.srl_my_namerenzhen, R.id.tv_login_title, R.id.tv_login_help, R.id.shopping_cart_num_bg
            , R.id.iv_right_arrow, R.id.iv_right_arrow2, R.id.iv_right_arrow3, R.id.iv_right_arrow4})
    public void onClick(View view) {
        // Only rows with a case here act; the title, help, cart badge and arrow ids are bound to
        // this method but fall through.
        switch (view.getId()) {
            case R.id.sbtn_login_back:
                finish();
                break;
            case R.id.srl_nickname:
                // 修改昵称
                Bundle bundle2 = new Bundle();
                // Passes the displayed nickname under the key nickName so the edit screen can
                // start from it.
                bundle2.putString("nickName", ivNichen.getText().toString());
                ActivityNavigator.startActivity(mContext, NickNameActivity.class, false, RunModel.X, bundle2);
                break;
            case R.id.srl_portrait:
                //修改头像
                popupType = portraitType;
                // Dims the screen first; PopupDismissListener restores it when the popup closes.
                EvaluationPopupUtils.dimBackground(UserInfoActivity.this);
                showPopup(popupType, view.getId());
                break;
            case R.id.srl_sex:
                //修改性别
                popupType = sexType;
                EvaluationPopupUtils.dimBackground(UserInfoActivity.this);
                showPopup(popupType, view.getId());
                break;
            case R.id.srl_qrcode:
                //二维码
                ActivityNavigator.startActivity(mContext, UserQrcodeActivity.class, false, RunModel.X, null);
                break;
            case R.id.srl_my_contacts:
                //我的联系人
                ActivityNavigator.startActivity(mContext, Contacts2Activity.class, false, RunModel.X, null);
                break;
            case R.id.srl_my_address:
                //我的收货地址
                ActivityNavigator.startActivity(mContext, ChooseAddressActivity.class, false, RunModel.X, null);
                break;
            case R.id.srl_my_namerenzhen:
                //认证
                startActivity(new Intent(mContext, UserNameAuthActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to this screen, for example from the nickname
        // editor, so the shown data is refreshed each time.
        requestUserInfo();
    }


}
