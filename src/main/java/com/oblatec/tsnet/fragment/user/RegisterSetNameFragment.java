/*
 * Checks the last registration form and sends the registration request. onCreateView sets up the
 * title bar and fields, hooks the finish button to submit, and sets TSApplication.registerState to
 * 4. submit checks the login name with UsernameValidator2, then the password's length and repeat.
 * Only then does it build the request from the form, the phone and area values saved in AppHelper,
 * and the optional recommend code. getIOAuthCallBack toasts the result and, on success, opens the
 * login screen and finishes the host activity.
 */
package com.oblatec.tsnet.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.utils.helper.AppHelper;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.util.UsernameValidator2;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.fragment.TSBaseFragment;

import com.oblatec.tsnet.constants.AppConstants;
/**
 * 注册最后一步：设置用户名（登录名，规则同登录页 UsernameValidator2，也作昵称）和登录密码，提交注册后回到登录页
 * (手机号与区号由第一步保存在 AppHelper 的 mPhoneNum / countryNumber)
 */
public class RegisterSetNameFragment extends TSBaseFragment implements SetTitlebar.ITitleCallback, HttpCallback {
    private View rootView;
    EditText nickNameEdit;
    EditText passwordEdit;
    EditText passwordAgainEdit;

    /**
     * A null code is stored as null, and submit then sends no recommendCode parameter.
     */
    public static RegisterSetNameFragment newInstance(String code) {
        RegisterSetNameFragment fragment = new RegisterSetNameFragment();
        Bundle args = new Bundle();
        args.putString("code", code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_user_register3, container, false);
        SetTitlebar.updateTitlebar(getActivity(), rootView, true, "设置账户信息", "", false, 0, null, this);
        nickNameEdit = (EditText) rootView.findViewById(R.id.et_register_nickname);
        passwordEdit = (EditText) rootView.findViewById(R.id.et_register_password);
        passwordAgainEdit = (EditText) rootView.findViewById(R.id.et_register_password2);
        rootView.findViewById(R.id.sbtn_register_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // Set again on each view creation.
        TSApplication.registerState = 4;
        return rootView;
    }

    /**
     * Turns a missing stored value into an empty parameter rather than the text "null".
     */
    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    void submit() {
        // The name is trimmed but the password is not, so spaces in it count toward its length and
        // must match in the repeat field.
        String nickName = nickNameEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString();
        // A rejected name returns without a request; no toast is shown from here.
        if (!new UsernameValidator2().doValidate(getActivity(), nickName)) {
            return;
        } else if (password.length() < 6 || password.length() > 20) {
            ToastUtils.show(getActivity(), "密码长度为6-20位");
        } else if (!password.equals(passwordAgainEdit.getText().toString())) {
            ToastUtils.show(getActivity(), "两次输入的密码不一致");
        } else {
            AppHelper helper = AppHelper.getInstance(getActivity());
            String phone = text(helper.get("mPhoneNum"));
            RequestParams params = new RequestParams();
            // The same trimmed name is sent as both loginName and nickName.
            params.addQueryStringParameter("vo.loginName", nickName);
            params.addQueryStringParameter("vo.mobilephone", phone);
            params.addQueryStringParameter("vo.area", text(helper.get("countryNumber")));
            params.addQueryStringParameter("vo.nickName", nickName);
            params.addQueryStringParameter("vo.password", password);
            String code = getArguments() == null ? null : getArguments().getString("code");
            if (code != null) {
                params.addQueryStringParameter("vo.recommendCode", code);
            }
            HttpHelper.request(getActivity(), HttpRequest.HttpMethod.POST, "https://m.shop.example/user/register.htm", params, this, "register");
        }
    }

    @Override
    public void getIOAuthCallBack(String response, String tag) {
        // A null response means the request itself failed; Gson is not called on it.
        if (response == null) {
            ToastUtils.show(getActivity(), "数据请求失败");
            return;
        }
        BaseEntity<Object> entity = new Gson().fromJson(response, new TypeToken<BaseEntity<Object>>() {
        }.getType());
        // A success needs a parsed entity whose status equals STATUS_OK; otherwise the server's
        // message is toasted, or "注册失败" when nothing parsed.
        if (entity != null && AppConstants.STATUS_OK.equals(entity.getStatus())) {
            ToastUtils.show(getActivity(), "注册成功，请登录");
            startActivity(new Intent(getActivity(), UserLoginActivity.class));
            // Finishing the host activity keeps Back from returning to the registration steps
            // after the login screen opens.
            getActivity().finish();
        } else {
            ToastUtils.show(getActivity(), entity == null ? "注册失败" : entity.getMsg());
        }
    }

    @Override
    public void back(View v) {
        getActivity().onBackPressed();
    }

    /**
     * Nothing happens on the title bar's right-side event.
     */
    @Override
    public void rightEvent() {
    }
}
