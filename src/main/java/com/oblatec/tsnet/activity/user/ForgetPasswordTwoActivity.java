/*
 * Second step of password recovery: the phone number passed in is shown, and a six-character code
 * is generated on the device and sent to that number through the SMS endpoint. The code the user
 * types is compared with it locally. On a match, the phone and the typed code are forwarded to
 * ForgetPasswordThreeActivity. The verifyCode and phone fields carry state from the get-code tap
 * to the submit tap, so submitting before requesting a code cannot match.
 */
package com.oblatec.tsnet.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.random.RandomUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.time.TimeButton;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.util.ActivityUtils;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.lang.reflect.Type;

public class ForgetPasswordTwoActivity extends TSBaseActivity implements HttpCallback {

    private View contentView;

    /**
     * Both are set on each get-code tap, even when the number fails validation. Submit forwards
     * this phone, not the current field text, so the next step receives the number the code was
     * requested for.
     */
    private String phone;
    private String verifyCode;

    @Bind(R.id.forget_check_password_tv)
    TextView forgetCheckPasswordTv;
    @Bind(R.id.forget_check_type_tv)
    TextView forgetCheckTypeTv;
    @Bind(R.id.forget_check_sms_password_et)
    EditText forgetCheckSmsPasswordEt;
    @Bind(R.id.forget_check_psw_two_et)
    TextView etPhoneTwo;
    @Bind(R.id.get_sms_test)
    Button getSmsTest;
    @Bind(R.id.sbtn_forget_tosms)
    Button sbtnForgetTosms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews binds the views before setListeners and showPhoneNumber use them.
        initViews();
        setListeners();
        showPhoneNumber();
    }

    private void initViews() {
        contentView = LayoutInflater.from(this).inflate(R.layout.activity_forget_password_two, null);
        setContentView(contentView);
        SetTitlebar.updateTitlebar(this, contentView, true, "忘记密码", "", true, 0, null, this);
        ButterKnife.bind(this);
        ActivityUtils.addActivity(this);
    }

    private void setListeners() {
        forgetCheckSmsPasswordEt.addTextChangedListener(new ForgetPasswordTwoTextWatcher(this));
    }

    private void showPhoneNumber() {
        Intent businessReg = getIntent();
        String phoneStr = businessReg.getStringExtra("phone");
        // Without the extra, the field keeps whatever text the layout gives it.
        if (!(phoneStr == null)) {
            etPhoneTwo.setText(phoneStr);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.get_sms_test, R.id.sbtn_forget_tosms})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_sms_test:
                // The code is replaced on every tap, before the phone check, so a code sent
                // earlier stops matching once the button is pressed again.
                verifyCode = RandomUtils.randomCode(6);
                /**调短信接口发送验证码*/
                phone = etPhoneTwo.getText().toString();
                if (StringUtils.isPhoneNumber(phone)) {
                    sendSmsCode(phone, verifyCode);
                    // Turns the button into a countdown using the two labels; the finish listener
                    // is handed this activity.
                    TimeButton timeButton = new TimeButton(getSmsTest, "获取短信验证码", "秒后重发", 60, 1);
                    timeButton.setOnFinishListener(new ForgetPasswordTwoFinishListener(this));
                    timeButton.start();
                } else {
                    ToastUtils.show(this, "请输入正确的手机号码");
                }
                break;


            case R.id.sbtn_forget_tosms:
                // Empty input, a match and a mismatch each get their own branch. With verifyCode
                // "482913", typing "482913" opens step three and "482910" shows the retry toast.
                String user_sms_password = forgetCheckSmsPasswordEt.getText().toString();
                if (!(user_sms_password == null)) {
                    if (user_sms_password.equals("")) {
                        ToastUtils.show(this, "验证码不能为空");
                    } else if (user_sms_password.equals(verifyCode)) {
                        // 跳转到下一页
                        Intent forgetPswThreeIntent = new Intent(this, ForgetPasswordThreeActivity.class);
                        forgetPswThreeIntent.putExtra("phone", phone);
                        forgetPswThreeIntent.putExtra("smsPassword", user_sms_password);
                        startActivity(forgetPswThreeIntent);
                    } else {
                        ToastUtils.show(this, "验证码错误，请重新输入");
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendSmsCode(String phone, String verifyCode) {
        RequestParams params = new RequestParams();
        // The phone and the locally generated code both go to the server as query parameters; the
        // "code" tag names this request in the callback.
        params.addQueryStringParameter("vo.mobilephone", phone);
        params.addQueryStringParameter("vo.ecode", verifyCode);

        // Closed at the top of getIOAuthCallBack.
        mDialogFactory.showProgressDialog("校验中···", true);
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.GET,
                "https://m.shop.example/sys/sendValidateCode.htm", params, this, "code");
    }

    @Override
    public void getIOAuthCallBack(String result, String code) {
        // The code argument is not checked, because sendSmsCode is the only request this screen
        // sends.
        mDialogFactory.dissProgressDialog();
        // Parsing happens only after ResponseChecker accepts the result. The confirmation toast
        // needs a non-null entity, a STATUS_OK status and a true rst; otherwise nothing is shown
        // here.
        if (ResponseChecker.isValid(mContext, result)) {
            Type type = new ForgetPasswordTwoBooleanResultType(this).getType();
            BaseEntity<Boolean> entity = new Gson().fromJson(result, type);
            if (entity != null && entity.getStatus().equals(AppConstants.STATUS_OK) && ObjectUtils.isTrue(entity.getRst())) {
                ToastUtils.show(mContext, "已请求发送验证码！");
            }
        }
    }
}
