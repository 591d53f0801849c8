/*
 * Second registration step: the fragment takes a phone number from its arguments, shows it, and
 * lets the user request a six-digit code and then type it in. Pressing send makes the code
 * locally, posts it with the number, and starts a resend countdown on that button. The next button
 * compares the typed text with the stored code before opening the password step. The server reply
 * arrives in getIOAuthCallBack, which closes the progress dialog and confirms the request. The
 * next step works only after send has been pressed, because only the send click stores sentCode.
 */
package com.oblatec.tsnet.fragment.assets;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.random.RandomUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.edittext.EditTextValidator;
import com.oblatec.icqcore.widget.edittext.ValidationModel;
import com.oblatec.icqcore.widget.stateview.ICQStatedButton;
import com.oblatec.icqcore.widget.stateview.ICQStatedFormButton;
import com.oblatec.icqcore.widget.time.TimeButton;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.fragment.TSBaseFragment;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

public class WriteCodeFragment extends TSBaseFragment implements SetTitlebar.ITitleCallback, HttpCallback {
    @Bind(R.id.et_register_getcode)
    EditText etRegisterGetcode;
    @Bind(R.id.et_register_phonecode)
    TextView etRegisterPhonecode;
    @Bind(R.id.rl_titlebar)
    RelativeLayout rlTitlebar;
    @Bind(R.id.sbtn_register_tonext)
    ICQStatedFormButton sbtnRegisterTonext;
    @Bind(R.id.sbtn_sendcode)
    ICQStatedButton sbtnSendcode;
    private String phoneNumber = null;
    private View rootView;
    /**
     * Set only by the send click and read by the next click, so its value is the most recently
     * generated code; null until the first send.
     */
    private String sentCode = null;
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill;
    private EditTextValidator validator;

    /**
     * The "phonenum" key must match the one read in onCreateView, or the number stays null.
     */
    public static WriteCodeFragment newInstance(String phone) {
        WriteCodeFragment fragment = new WriteCodeFragment();
        Bundle args = new Bundle();
        args.putString("phonenum", phone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_user_register2, null);
        // Binds the annotated fields, which must happen before the title bar, validator and phone
        // text below touch them.
        ButterKnife.bind(this, this.rootView);
        SetTitlebar.updateTitlebar(getActivity(), this.rootView, true, "填写验证码", null, false, 0, null, this);
        // Registers the code field with the next button; validate() on the next click checks this
        // field before any comparison.
        this.validator = new EditTextValidator(getActivity()).setButton(this.sbtnRegisterTonext).add(new ValidationModel(this.etRegisterGetcode, new WriteCodeValidator(this))).execute();
        Bundle args = getArguments();
        if (args != null) {
            this.phoneNumber = args.getString("phonenum");
            this.etRegisterPhonecode.setText(this.phoneNumber);
        }
        return this.rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the annotated fields must not be used after this.
        ButterKnife.unbind(this);
    }

    @OnClick({2131493046, 2131493673})
    public void onClick(View view) {
        new Bundle();
        switch (view.getId()) {
            case R.id.sbtn_sendcode:
                // The code is generated locally and sent to the server for delivery by SMS
                this.sentCode = RandomUtils.randomCode(6);
                sendValidateCode(this.phoneNumber, this.sentCode);
                // The countdown runs on the send button for 60 with a step of 1.
                TimeButton btnTime = new TimeButton(this.sbtnSendcode, "发送校证码", "秒后重发", 60, 1);
                btnTime.setOnFinishListener(new WriteCodeFinishListener(this));
                btnTime.start();
                return;
            case R.id.sbtn_register_tonext:
                if (this.validator.validate()) {
                    if (this.etRegisterGetcode.getText().toString() != null) {
                        // With no code requested yet, sentCode is null, equals returns false and
                        // the mismatch toast is shown.
                        if (this.etRegisterGetcode.getText().toString().equals(this.sentCode)) {
                            start(WritePasswordFragment.newInstance(this.phoneNumber));
                            return;
                        } else {
                            Toast.makeText(getActivity(), "验证码错误", 0).show();
                            return;
                        }
                    }
                    ToastUtils.show(this.context, "您还没获取验证码！");
                    return;
                }
                return;
            default:
                return;
        }
    }

    private void sendValidateCode(String mobilePhone, String code) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("vo.mobilephone", mobilePhone);
        params.addQueryStringParameter("vo.ecode", code);
        // The dialog stays open until getIOAuthCallBack dismisses it.
        this.mDialogFactory.showProgressDialog("校验中···", true);
        // The "code" tag is handed back as the type argument of the callback, which ignores it.
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://m.shopapp.example/sys/sendValidateCode.htm", params, this, "code");
    }

    @Override
    public void back(View v) {
        // Opens the phone-entry fragment again with the same number instead of popping this one.
        start(PhoneCodeFragment.newInstance(this.phoneNumber));
    }

    @Override
    public void rightEvent() {
    }

    @Override
    public void getIOAuthCallBack(String jsonString, String type) {
        // Dismissed first so the dialog closes whether or not the reply passes the checks below.
        this.mDialogFactory.dissProgressDialog();
        if (ResponseChecker.isValid(this.context, jsonString)) {
            BaseEntity result = (BaseEntity) new Gson().fromJson(jsonString, new WriteCodeResultType(this).getType());
            // The toast appears only when the parsed result exists, its status equals STATUS_OK
            // and its rst value is not empty; any other reply shows nothing here.
            if (result != null && result.getStatus().equals(AppConstants.STATUS_OK) && !ObjectUtils.isEmpty(result.getRst())) {
                ToastUtils.show(this.context, "已请求发送验证码！");
            }
        }
    }
}
