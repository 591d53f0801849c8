/*
 * Third step of password recovery: the new password is typed twice and posted to the server with
 * the phone number and SMS code that the previous screen passed in. Tapping submit runs local
 * checks in onClick, then updatePassword sends the request with the tag "password".
 * getIOAuthCallBack parses the reply and either opens the success dialog or shows the server's
 * message. Each password field has a show/hide toggle and a clear icon, wired by ButterKnife
 * annotations and by the watchers attached in setListeners.
 */
package com.oblatec.tsnet.activity.user;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.util.ActivityUtils;
import com.oblatec.icqcore.utils.encrypt.EncryptUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.lang.reflect.Type;

public class ForgetPasswordThreeActivity extends TSBaseActivity implements HttpCallback {

    private View contentView;

    /**
     * Both are read from the intent extras in readIntentExtras and sent unchanged as the "phone"
     * and "code" request parameters; the submit branch sends nothing while either is null.
     */
    private String phone;
    private String smsPassword;

    @Bind(R.id.forget_by_user_et_one)
    EditText forgetByUserEtOne;
    @Bind(R.id.forget_by_user_et_two)
    EditText forgetByUserEtTwo;
    @Bind(R.id.sbtn_forget_tobuild)
    Button sbtnForgetTobuild;
    @Bind(R.id.tbtn_forget_psd)
    ToggleButton tbtnForgetPsd;
    @Bind(R.id.tbtn_forget_psd_two)
    ToggleButton tbtnForgetPsdTwo;
    @Bind(R.id.bs_ic_clear_light)
    ImageView bs_ic_clear_light;
    @Bind(R.id.bs_ic_clear_light_two)
    ImageView bs_ic_clear_light_two;
    @Bind(R.id.ivCheckGroup)
    CheckBox ivCheckGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run first, because it sets the content view and binds the ButterKnife
        // fields that hideClearIcons and setListeners then dereference.
        super.onCreate(savedInstanceState);
        initViews();
        hideClearIcons();
        setListeners();
        readIntentExtras();
    }

    private void hideClearIcons() {
        // The clear icons start hidden because both fields are empty at launch.
        bs_ic_clear_light.setVisibility(View.GONE);
        bs_ic_clear_light_two.setVisibility(View.GONE);
    }

    private void initViews() {
        contentView = LayoutInflater.from(this).inflate(R.layout.activity_forget_password_three, null);
        setContentView(contentView);
        SetTitlebar.updateTitlebar(this, contentView, true, "忘记密码", "", true, 0, null, this);
        // Binding after setContentView lets ButterKnife find the @Bind views in the layout just
        // set; onDestroy unbinds them.
        ButterKnife.bind(this);
        // Registers this screen with ActivityUtils, the same helper whose finishAll the success
        // dialog's link calls.
        ActivityUtils.addActivity(this);
    }

    private void setListeners() {
        ivCheckGroup.setOnCheckedChangeListener(new ForgetPasswordThreeShowPasswordListener(this));
        forgetByUserEtOne.addTextChangedListener(new ForgetPasswordThreeByUserEtOneTextWatcher(this));
        forgetByUserEtTwo.addTextChangedListener(new ForgetPasswordThreeTextWatcher(this));
    }

    private void readIntentExtras() {
        Intent registerThreeIntent = getIntent();
        phone = registerThreeIntent.getStringExtra("phone");
        smsPassword = registerThreeIntent.getStringExtra("smsPassword");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.bs_ic_clear_light, R.id.tbtn_forget_psd, R.id.bs_ic_clear_light_two, R.id.tbtn_forget_psd_two, R.id.sbtn_forget_tobuild})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bs_ic_clear_light:
                forgetByUserEtOne.setText("");
                break;

            case R.id.tbtn_forget_psd:
                if (tbtnForgetPsd.isChecked()) {
                    // 如果选中，显示密码
                    forgetByUserEtOne
                            .setTransformationMethod(HideReturnsTransformationMethod
                                    .getInstance());
                    // Swapping the transformation method re-sets the displayed text, so the caret
                    // is put back at the end of what was typed.
                    forgetByUserEtOne.setSelection(forgetByUserEtOne.length());
                } else {
                    // 否则隐藏密码
                    forgetByUserEtOne
                            .setTransformationMethod(PasswordTransformationMethod
                                    .getInstance());
                    forgetByUserEtOne.setSelection(forgetByUserEtOne.length());
                }
                break;

            case R.id.bs_ic_clear_light_two:
                forgetByUserEtTwo.setText("");
                break;

            case R.id.tbtn_forget_psd_two:
                if (tbtnForgetPsdTwo.isChecked()) {
                    // Same show/hide logic as the first toggle, applied to the confirmation field.
                    forgetByUserEtTwo
                            .setTransformationMethod(HideReturnsTransformationMethod
                                    .getInstance());
                    forgetByUserEtTwo.setSelection(forgetByUserEtTwo.length());
                } else {
                    forgetByUserEtTwo
                            .setTransformationMethod(PasswordTransformationMethod
                                    .getInstance());
                    forgetByUserEtTwo.setSelection(forgetByUserEtTwo.length());
                }
                break;

            case R.id.sbtn_forget_tobuild:

                String inputOne = forgetByUserEtOne.getText().toString();
                String inputTwo = forgetByUserEtTwo.getText().toString();

                // The checks run in order and only the first one that fails shows a toast: empty,
                // mismatch, then length. For example "abc12" typed twice passes the first two
                // checks and stops at length 5 < 6, while "abc123" against "abc124" stops at the
                // mismatch before length is checked.
                if (inputOne.equals("") || inputTwo.equals("")) {
                    ToastUtils.show(this, "请输入新的密码");
                } else if (!inputOne.equals(inputTwo)) {
                    ToastUtils.show(this, "两次密码不匹配");
                    forgetByUserEtOne.setFocusable(true);
                } else if (inputOne.length() < 6) {
                    ToastUtils.show(this, "密码长度不符合");
                } else if (!(phone == null) && !(smsPassword == null)) {
                    updatePassword(inputOne, phone, smsPassword);
                }

                break;

            default:
                break;
        }
    }

    /**
     * 成功后提示窗
     */
    private void showSuccessDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View dialogView = View.inflate(this, R.layout.custom_dialog_by_forget, null);
        dialogView.setBackgroundColor(Color.TRANSPARENT);
        TextView tv = (TextView) dialogView.findViewById(R.id.currency_clear_cache_tv_two);
        // With SPAN_EXCLUSIVE_EXCLUSIVE, indices 4 to 6 cover the fifth and sixth characters of
        // this text, so only those two characters are clickable and drawn red.
        SpannableStringBuilder spBld = new SpannableStringBuilder("立即点击登录，开启您的健康之旅!");
        // 设置字符串中可点击的子串并设置事件响应
        spBld.setSpan(new ClickableLinkSpan(), 4, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 必须调用这个方法, 否则点击事件无效
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spBld);
        dialog.setView(dialogView);
        Button cancel = (Button) dialogView.findViewById(R.id.currency_clear_cache_btn_confirm);
        // Being cancelable lets the back key dismiss the dialog without the confirm button.
        dialog.setCancelable(true);
        dialog.show();
        // The confirm button's listener receives both the activity and this dialog; attaching it
        // after show() works because the button was already found in the inflated view.
        cancel.setOnClickListener(new ForgetPasswordThreeDialogClickListener(this, dialog));
    }

    /**
     * 可点击的链接
     */
    private class ClickableLinkSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            ActivityUtils.finishAll();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // 设置颜色,红色(RGB)
            ds.setColor(0xFFFF0000);
        }
    }

    /**
     * 修改新密码
     */
    private void updatePassword(String password, String phone, String code) {

        // The password passes through EncryptUtils before it is added, while phone and code go out
        // as plain query parameters.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("password", EncryptUtils.encrypt(password));
        params.addQueryStringParameter("phone", phone);
        params.addQueryStringParameter("code", code);

        // The progress dialog opened here is closed at the top of getIOAuthCallBack.
        mDialogFactory.showProgressDialog("修改密码中···", true);
        // The trailing "password" tag comes back as the code argument of getIOAuthCallBack, which
        // uses it to pick out this response.
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST,
                "https://m.shop.example//person/updatePassWord.htm", params, this, "password");
    }

    @Override
    public void getIOAuthCallBack(String result, String code) {
        // Dismissed before any check, so the spinner closes on every callback, including null
        // results and other tags.
        mDialogFactory.dissProgressDialog();
        if (code.equals("password")) {
            System.out.println("修改登录密码返回json：" + result);
            if (result != null) {
                // The helper supplies the generic Type so that Gson can fill a
                // BaseEntity<Boolean>.
                Type type = new ForgetPasswordThreeBooleanResultType(this).getType();
                BaseEntity<Boolean> entity;
                // Malformed JSON is caught and treated like a null parse result, so it ends on the
                // request-failed toast.
                try {
                    entity = new Gson().fromJson(result, type);
                } catch (JsonParseException e) {
                    entity = null;
                }
                if (entity != null) {
                    // Going through String.valueOf lets a missing rst count as false: null becomes
                    // "null", which parseBoolean rejects, so the server's msg is shown. Only a
                    // value whose text is "true", in any case, opens the success dialog.
                    if (Boolean.parseBoolean(String.valueOf(entity.getRst()))) {
                        showSuccessDialog();
                    } else {
                        ToastUtils.show(mContext, entity.getMsg());
                    }
                } else {
                    ToastUtils.show(mContext, "数据请求失败");
                }
            } else {
                ToastUtils.show(mContext, "数据错误");
            }
        }
    }
}
