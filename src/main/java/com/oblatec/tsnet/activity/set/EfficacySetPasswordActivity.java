/*
 * Changes the login password. The clear button empties all three fields. Submit checks the new
 * password's length and confirmation, then sends the MD5 hex of the old and new passwords in one
 * token-authenticated request, with the stored user's phone when present. The callback closes the
 * progress dialog, finishes the activity on an OK status, and otherwise shows the server message.
 */
package com.oblatec.tsnet.activity.set;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.utils.encrypt.EncryptUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.util.ResponseChecker;

import com.oblatec.tsnet.constants.AppConstants;
/**
 * 设置/修改登录密码：输入原密码、新密码并确认
 */
public class EfficacySetPasswordActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback {
    @Bind(R.id.set_password_old_et)
    EditText oldPasswordEdit;
    @Bind(R.id.set_password_new_et)
    EditText newPasswordEdit;
    @Bind(R.id.set_password_again_et)
    EditText againPasswordEdit;

    /**
     * Loaded once in onCreate from application state and the database. It may be null, in which
     * case no phone parameter is sent.
     */
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.my_set_password_ly, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "设置登录密码", "", false, 0, null, this);
        ButterKnife.bind(this);
        user = TSApplication.getUser(mContext, mDb);
    }

    @OnClick({R.id.set_password_submit, R.id.set_password_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_password_clear:
                oldPasswordEdit.setText("");
                newPasswordEdit.setText("");
                againPasswordEdit.setText("");
                break;
            case R.id.set_password_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        String password = newPasswordEdit.getText().toString();
        // The bounds are inclusive: lengths 6 to 20 pass, so 5 or 21 are rejected. Only the new
        // password is checked; the old-password field may be empty.
        if (password.length() < 6 || password.length() > 20) {
            ToastUtils.show(mContext, "密码长度为6-20位");
        } else if (!password.equals(againPasswordEdit.getText().toString())) {
            ToastUtils.show(mContext, "两次输入的密码不一致");
        } else {
            RequestParams params = new RequestParams();
            // Both passwords go through EncryptUtils.encrypt, so the server receives 32-character
            // lowercase hex strings, not the typed text.
            params.addQueryStringParameter("oldPassword", EncryptUtils.encrypt(oldPasswordEdit.getText().toString()));
            params.addQueryStringParameter("password", EncryptUtils.encrypt(password));
            if (user != null && user.getMobilephone() != null) {
                params.addQueryStringParameter("phone", user.getMobilephone());
            }
            // The dialog is shown only after validation passes, so the toast branches never leave
            // it on screen.
            mDialogFactory.showProgressDialog("修改密码中···", true);
            HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.shop.example/person/updatePassWord.htm", params, this, "password");
        }
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // Dismissed first, on every response, including failures.
        mDialogFactory.dissProgressDialog();
        if (ResponseChecker.isSuccess(mContext, result)) {
            BaseEntity<Boolean> entity = new Gson().fromJson(result, new EfficacySetPasswordTypeToken(this).getType());
            // Passing ResponseChecker is not enough: the status must also equal STATUS_OK before
            // the success toast and finish.
            if (entity != null && AppConstants.STATUS_OK.equals(entity.getStatus())) {
                ToastUtils.show(mContext, "密码设置成功");
                finish();
            } else if (entity != null) {
                ToastUtils.show(mContext, entity.getMsg());
            }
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
