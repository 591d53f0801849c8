/*
 * Signs a user in with a username and password, or through QQ, WeChat or Sina OAuth via
 * UMShareAPI, and stores the returned user in the local database. In the password path, the
 * validator enables the login button, a click shows mDialogFactory's dialog, and doLogin posts the
 * form under loginTag. In the QQ and WeChat paths, loginQq and loginWeixin post the platform
 * profile under their own tags, behind the shared progressDialog. Every reply reaches
 * getIOAuthCallBack, which closes both dialogs and routes the three known tags to
 * handleLoginResponse. On success, that method replaces the stored User row, deletes UserData rows
 * whose buyNumber is 0, and finishes the activity.
 */
package com.oblatec.tsnet.activity.user;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.encrypt.EncryptUtils;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.edittext.EditTextValidator;
import com.oblatec.icqcore.widget.edittext.ValidationModel;
import com.oblatec.icqcore.widget.stateview.ICQStatedFormButton;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.MainActivity;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.UserData;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.util.UsernameValidator2;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import com.oblatec.tsnet.util.ActivityUtils;

/**
 * 用户登录
 */
public class UserLoginActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback {

    /**
     * Each request tag is passed to HttpHelper and compared again in getIOAuthCallBack to tell the
     * replies apart.
     */
    private static final String loginTag = "login";
    private static final String qqTag = "qq";
    private static final String weixinTag = "weixin";
    /**
     * A response status other than this value makes handleLoginResponse show the server's message
     * or code as a toast.
     */
    private static final String successCode = "1001";
    private EditTextValidator validator;
    private ProgressDialog progressDialog;
    /**
     * Read from the launching intent: "1" makes back just finish, and any other value or none
     * restarts MainActivity.
     */
    String flag;
    @Bind(R.id.et_login_username)
    EditText etLoginUsername;
    @Bind(R.id.et_login_password)
    EditText etLoginPassword;
    @Bind(R.id.tbtn_login_psd)
    ToggleButton tbtnLoginPsd;
    @Bind(R.id.sbtn_login_tologin)
    ICQStatedFormButton sbtnLoginTologin;
    View rootView = null;

    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.log("执行了", "onCreate");
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_user_login, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "会员账号登录", "", false, 0, null, this);

        Intent intent = getIntent();
        // This "code" extra is forwarded unchanged to UserRegisterActivity when the user chooses
        // to register.
        code = intent.getStringExtra("code");

        flag = intent.getStringExtra("flag");
        // shareAPI has to be set here, before any OAuth button click uses it.
        shareAPI = UMShareAPI.get(UserLoginActivity.this);
        ButterKnife.bind(this);
        // Only the username field is registered, with UsernameValidator2, so the password field
        // plays no part in validate().
        validator = new EditTextValidator(this).setButton(sbtnLoginTologin).add(
                new ValidationModel(etLoginUsername, new UsernameValidator2())).execute();
        ActivityUtils.addActivity(this);
    }

    // 删除 buyNumber 为 0 的本地用户数据
    protected void clearUserData() {
        try {
            // Creating the table first keeps findAll from failing on a fresh install where
            // UserData was never written.
            mDb.createTableIfNotExist(UserData.class);
            List<UserData> list = mDb.findAll(Selector.from(UserData.class));
            if (list.size() >= 0) {
                mDb.delete(UserData.class, WhereBuilder.b("buyNumber", "=", 0));
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tbtn_login_psd, R.id.sbtn_login_tologin, R.id.tv_login_aplay, R.id.tv_login_lostpsd, R.id.sbtn_login_toregister, R.id.user_login_qq, R.id.user_login_weixin, R.id.user_login_sina})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tbtn_login_psd:
                // Checked shows the password as plain text. The caret is moved to the end after
                // each transformation swap.
                if (tbtnLoginPsd.isChecked()) {
                    etLoginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etLoginPassword.setSelection(etLoginPassword.length());
                } else {
                    etLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etLoginPassword.setSelection(etLoginPassword.length());
                }
                break;
            case R.id.sbtn_login_tologin:
                // When validation fails, nothing is sent and no dialog appears.
                if (validator.validate()) {
                    mDialogFactory.showProgressDialog("登录中...", false);
                    doLogin();
                }
                break;
            case R.id.tv_login_lostpsd:
                startActivity(new Intent(UserLoginActivity.this, ForgetPasswordActivity.class));
                break;
            case R.id.sbtn_login_toregister:
                Bundle bundle = new Bundle();
                bundle.putString("code", code);
                ActivityNavigator.startActivity(mContext, UserRegisterActivity.class, true, RunModel.X, bundle);
                // The login screen finishes after starting registration, so it is not left behind
                // it.
                finish();
                break;
            case R.id.user_login_qq:
                // The dialog is created lazily and reused by the QQ, WeChat and server-login
                // steps; the isShowing check keeps repeated taps from re-showing it.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(UserLoginActivity.this);
                }
                if (!(progressDialog.isShowing())) {
                    progressDialog.setMessage("登录中...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(true);
                    progressDialog.show();
                }
                SHARE_MEDIA share_media = SHARE_MEDIA.QQ;
                shareAPI.doOauthVerify(UserLoginActivity.this, share_media, shareAuthListener);
                break;
            case R.id.user_login_weixin:
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(UserLoginActivity.this);
                }
                if (!(progressDialog.isShowing())) {
                    progressDialog.setMessage("登录中...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(true);
                    progressDialog.show();
                }

                SHARE_MEDIA share_media1 = SHARE_MEDIA.WEIXIN;
                shareAPI.doOauthVerify(UserLoginActivity.this, share_media1, shareAuthListener);
                break;
            case R.id.user_login_sina:
                // Unlike QQ and WeChat, Sina starts OAuth without showing progressDialog.
                SHARE_MEDIA share_media3 = SHARE_MEDIA.SINA;
                shareAPI.doOauthVerify(UserLoginActivity.this, share_media3, shareAuthListener);

                break;
        }
    }

    UMShareAPI shareAPI = null;
    String code = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.log("data", "resultCode--" + resultCode + "requestCode--" + requestCode + "data--" + data);
    }

    /**
     * onRestart runs when the user comes back from the external OAuth app, so a dialog left open
     * by an unfinished authorization is closed here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        dismissProgress();
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void back(View v) {
        super.back(v);
        // A null flag is checked first, so a missing extra also leads to goToMain.
        if (flag == null || !flag.equals("1")) {
            goToMain();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.log("执行了", "onKeyDown");
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The finish task is posted 30 ms later instead of running directly. Returning true
            // for every key code marks each key-down as handled here.
            handler.postDelayed(new UserLoginFinishTask(this), 30);
        }
        return true;
    }

    final void goToMain() {
        // This relies on the static MainActivity.instance being set; the existing main screen is
        // finished before a fresh one is started.
        MainActivity.instance.finish(); // 结束主页
        Intent intent = new Intent(UserLoginActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    final void loginWeixin(String access_token, String refresh_token, String openid, String nickname, String sex, String province, String city, String country, String headimgurl, String privilege, String unionid) {

        RequestParams requestParams = new RequestParams();
        // Only the token and openid are skipped when null; the profile fields are added as given.
        if (access_token != null) {
            requestParams.addQueryStringParameter("vo.accessToken", access_token);
        }
        if (refresh_token != null) {
            requestParams.addQueryStringParameter("vo.refreshToken", refresh_token);
        }
        if (openid != null) {
            requestParams.addQueryStringParameter("vo.openId", openid);
        }

        requestParams.addQueryStringParameter("vo.nickName", nickname);
        requestParams.addQueryStringParameter("vo.sex", sex);
        requestParams.addQueryStringParameter("vo.province", province);
        requestParams.addQueryStringParameter("vo.city", city);
        requestParams.addQueryStringParameter("vo.country", country);
        requestParams.addQueryStringParameter("vo.headimgurl", headimgurl);
        requestParams.addQueryStringParameter("vo.privilege", privilege);
        requestParams.addQueryStringParameter("vo.unionId", unionid);

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(UserLoginActivity.this);
        }
        if (!(progressDialog.isShowing())) {
            progressDialog.setMessage("登录中...");
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        // weixinTag routes the reply to handleLoginResponse through getIOAuthCallBack.
        HttpHelper.request(UserLoginActivity.this, HttpRequest.HttpMethod.POST, "https://m.mall.example/weixin/wxLogin.htm",
                requestParams, UserLoginActivity.this, weixinTag);

    }

    /**
     * Mirrors loginWeixin but sends QQ field names, such as expiresIn, gender and headImageUrl,
     * under qqTag.
     */
    final void loginQq(String openId, String accessToken, String expiresIn, String gender, String nickName, String province, String city, String headUrl) {
        RequestParams requestParams = new RequestParams();
        if (accessToken != null) {
            requestParams.addQueryStringParameter("vo.accessToken", accessToken);
        }
        if (expiresIn != null) {
            requestParams.addQueryStringParameter("vo.expiresIn", expiresIn);
        }
        if (openId != null) {
            requestParams.addQueryStringParameter("vo.openId", openId);
        }
        requestParams.addQueryStringParameter("vo.nickName", nickName);
        requestParams.addQueryStringParameter("vo.gender", gender);
        requestParams.addQueryStringParameter("vo.province", province);
        requestParams.addQueryStringParameter("vo.city", city);
        requestParams.addQueryStringParameter("vo.headImageUrl", headUrl);

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(UserLoginActivity.this);
        }
        if (!(progressDialog.isShowing())) {
            progressDialog.setMessage("登录中...");
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        HttpHelper.request(mContext, HttpRequest.HttpMethod.POST, "https://m.mall.example/qq/qqLogin.htm",
                requestParams, UserLoginActivity.this, qqTag);
    }

    private void doLogin() {
        String name = etLoginUsername.getText().toString();
        String pwd = etLoginPassword.getText().toString();

        RequestParams requestParams = new RequestParams();
        // The username and password are sent exactly as typed, with no trimming.
        requestParams.addQueryStringParameter("vo.loginName", name);
        requestParams.addQueryStringParameter("vo.password", pwd);

        HttpHelper.request(UserLoginActivity.this, HttpRequest.HttpMethod.POST, "https://m.mall.example/user/login.htm", requestParams,
                UserLoginActivity.this, loginTag);
    }

    @Override
    public void getIOAuthCallBack(String result, String Tag) {
        LogUtils.log("Tag", "result=" + result);
        System.out.println("用户登录返回json：" + result);

        // Both dialogs are closed whatever the tag: mDialogFactory's from the password path and
        // progressDialog from the QQ and WeChat paths.
        if (mDialogFactory != null) {
            mDialogFactory.dissProgressDialog();
        }
        dismissProgress();
        // All three tags get the same handling; any other tag is ignored.
        if (weixinTag.equals(Tag)) {

            LogUtils.log("微信返回信息", "" + result);
            handleLoginResponse(result);
        }
        if (qqTag.equals(Tag)) {

            LogUtils.log("QQ登录返回信息", "" + result);
            handleLoginResponse(result);
        }

        if (loginTag.equals(Tag)) {
            handleLoginResponse(result);
        }

    }

    /**
     * 处理登录返回的 结果信息
     */
    private void handleLoginResponse(String result) {
        LogUtils.log("1111111", "" + result);
        if (result != null) {
            Gson gson = new Gson();
            // The first parse only reads status, msg and code, to decide which toast to show.
            BaseEntity baseEntity = gson.fromJson(result, new UserLoginResultType(this).getType());
            if (baseEntity != null && baseEntity.getStatus() != null) {

                if (!successCode.equals(baseEntity.getStatus())) {
                    if (baseEntity.getMsg() != null) {
                        Toast.makeText(getApplicationContext(), baseEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(), baseEntity.getCode(), Toast.LENGTH_SHORT).show();
                    }
                }

                // Storing the user depends on ResponseChecker.isSuccess, not on the successCode
                // comparison above.
                if (ResponseChecker.isSuccess(mContext, result)) {
                    gson = new Gson();

                    // The response is parsed again with a type whose rst is a User, so getRst can
                    // be cast.
                    baseEntity = gson.fromJson(result, new UserLoginUserResultType(this).getType());

                    try {
                        mDb.createTableIfNotExist(User.class);
                        // Every stored User row is removed, so at most the newly logged-in user is
                        // kept locally.
                        mDb.deleteAll(User.class);


                        User user = (User) baseEntity.getRst();
                        // The stored password is EncryptUtils.digest of the password field's text
                        // with the user id. On QQ and WeChat logins that field holds whatever the
                        // user typed, which may be empty.
                        user.setPassword(EncryptUtils.digest(etLoginPassword.getText().toString(), user.getUserId()));
                        String userId = user.getUserId();
                        User dao = mDb.findById(User.class, userId);
                        if (dao == null) {
                            mDb.save(user);
                        }
                        clearUserData();
                        // The activity finishes only after the save and cleanup succeed; a
                        // DbException keeps the screen open with a toast.
                        finish();

                    } catch (DbException e) {
                        e.printStackTrace();
                        ToastUtils.show(mContext, "操作数据失败！");
                    }
                }
            }
        } else {
            // A null result shows a request-failed toast, and nothing is stored.
            ToastUtils.show(mContext, "数据请求失败！");
        }
    }

    private UMAuthListener defaultAuthListener = new UserLoginAuthListener(this);

    /**
     * This listener is passed to doOauthVerify for QQ, WeChat and Sina alike.
     */
    UMAuthListener shareAuthListener = new UserLoginPlatformAuthListener(this);
}
