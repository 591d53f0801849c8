/*
 * First step of password recovery: checks that a typed phone number belongs to an account, then
 * passes the number to ForgetPasswordTwoActivity. onClick validates the number and keeps it in
 * phone, checkAccount sends it, and getIOAuthCallBack reads the answer. An unregistered number
 * gets a note; otherwise the next step opens with the number as the "phone" extra.
 */
package com.oblatec.tsnet.activity.user;

import android.app.AlertDialog;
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
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.util.ActivityUtils;

/**
 * 忘记密码第一步：输入注册手机号，确认账号存在后进入短信验证(ForgetPasswordTwoActivity)
 */
public class ForgetPasswordActivity extends TSBaseActivity implements HttpCallback {
    private View contentView;
    /**
     * Trimmed number from the last valid tap on next. The callback forwards it, so it must be set
     * before checkAccount runs.
     */
    String phone;

    @Bind(R.id.forget_password_phone_et)
    EditText forgetPasswordPhoneEt;
    @Bind(R.id.forget_password_clear)
    View forgetPasswordClear;
    @Bind(R.id.sbtn_forget_next)
    Button sbtnForgetNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(this).inflate(R.layout.activity_forget_password, null);
        setContentView(contentView);
        SetTitlebar.updateTitlebar(this, contentView, true, "忘记密码", "", true, 0, null, this);
        ButterKnife.bind(this);
        // ActivityUtils.addActivity registers this screen; onDestroy only unbinds the views and
        // does not undo this registration.
        ActivityUtils.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.sbtn_forget_next, R.id.forget_password_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_password_clear:
                forgetPasswordPhoneEt.setText("");
                break;
            case R.id.sbtn_forget_next:
                // The text is trimmed before validation, so leading or trailing spaces do not fail
                // StringUtils.isPhoneNumber.
                phone = forgetPasswordPhoneEt.getText().toString().trim();
                if (StringUtils.isPhoneNumber(phone)) {
                    checkAccount(phone);
                } else {
                    ToastUtils.show(this, "请输入正确的手机号码");
                }
                break;
            default:
                break;
        }
    }

    /** 查询手机号是否已注册 */
    private void checkAccount(String phone) {
        RequestParams params = new RequestParams();
        // The number is sent as the name query parameter. The callback never checks the vname tag
        // and treats every answer as the reply to this check.
        params.addQueryStringParameter("name", phone);
        mDialogFactory.showProgressDialog("校验中···", true);
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example/user/isExsistUser.htm", params, this, "vname");
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        mDialogFactory.dissProgressDialog();
        // A null result is the only case that shows a failure toast; an answer that parses to null
        // is dropped silently.
        if (result == null) {
            ToastUtils.show(this, "数据请求失败");
            return;
        }
        BaseEntity<String> entity = new Gson().fromJson(result, new ForgetPasswordStringResultType(this).getType());
        if (entity == null) {
            return;
        }
        // Only rst 1001 stops the flow; any other rst, including a missing one, opens the next
        // step.
        if ("1001".equals(entity.getRst())) { // 1001: 该号码未注册
            showNotRegisteredDialog();
        } else {
            Intent intent = new Intent(this, ForgetPasswordTwoActivity.class);
            intent.putExtra("phone", phone);
            startActivity(intent);
        }
    }

    private void showNotRegisteredDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        TextView message = new TextView(this);
        message.setPadding(40, 40, 40, 40);
        message.setText("该手机号尚未注册");
        dialog.setView(message);
        dialog.show();
        // The listener is attached after show and is given the dialog, so a tap on the message
        // text goes to ForgetPasswordDialogDismissListener with the dialog in hand.
        message.setOnClickListener(new ForgetPasswordDialogDismissListener(this, dialog));
    }
}
