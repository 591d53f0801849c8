/*
 * Second registration step: shows the area code and phone passed in the arguments, makes a
 * six-character code on the device, posts it with the phone number, and checks what the user types
 * against that local copy before moving on. The "phone", "mArea" and "code" arguments are written
 * by newInstance and read back in onCreateView, onHiddenChanged and onResume. The "code" argument
 * is only forwarded to RegisterSetNameFragment. onResume restores phone from the arguments and
 * onPause clears it, so phone holds a value while the fragment is resumed.
 */
package com.oblatec.tsnet.fragment.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.utils.random.RandomUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.edittext.EditTextValidator;
import com.oblatec.icqcore.widget.edittext.ValidationModel;
import com.oblatec.icqcore.widget.stateview.ICQStatedButton;
import com.oblatec.icqcore.widget.stateview.ICQStatedFormButton;
import com.oblatec.icqcore.widget.time.TimeButton;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.fragment.TSBaseFragment;
import com.oblatec.tsnet.util.ResponseChecker;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 注册第二步：填写校验码
 */
public class RegisterInputCodeFragment extends TSBaseFragment implements SetTitlebar.ITitleCallback, HttpCallback {
    protected String title = "填写校验码";
    protected String rightTitle = "";
    /**
     * Stays null until the send button is pressed, which lets the next button tell "no code
     * requested" apart from "wrong code". Each send replaces it, so only the latest code can
     * match.
     */
    String verifyCode = null;
    String phone = null;
    private View rootView;
    private EditTextValidator validator;
    private String displayPhone;
    private String area;

    @Bind(R.id.et_register_phonecode)
    TextView etRegisterPhonecode;
    @Bind(R.id.et_register_getcode)
    EditText etRegisterGetcode;
    @Bind(R.id.sbtn_register_tonext)
    ICQStatedFormButton sbtnRegisterTonext;
    @Bind(R.id.sbtn_sendcode)
    ICQStatedButton sbtnSendcode;

    /**
     * The keys written here must match the ones read back later; the area goes under "mArea", not
     * "area".
     */
    public static RegisterInputCodeFragment newInstance(String phone, String area, String code) {
        RegisterInputCodeFragment fragment = new RegisterInputCodeFragment();
        Bundle args = new Bundle();
        args.putString("phone", phone);
        args.putString("mArea", area);
        args.putString("code", code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // The inflated view is cached across view recreation. On reuse it is first removed from
        // its old parent by clearing that parent's children, because a view cannot be attached to
        // two parents.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_user_register2, null);
            SetTitlebar.updateTitlebar(getActivity(), rootView, true, title, rightTitle, false, 0, null, this);
            ButterKnife.bind(this, rootView);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
                parent.removeAllViewsInLayout();
        }
        // Binds again on every call so the @Bind fields point at the cached view after
        // onDestroyView has unbound them.
        ButterKnife.bind(this, rootView);
        // validate
        validator = new EditTextValidator(getActivity()).setButton(sbtnRegisterTonext)
                .add(new ValidationModel(etRegisterGetcode, new VerifyCodeValidation(this)))
                .execute();
        //填写接收验证码信息
        Bundle bundle = getArguments();
        if (bundle != null) {
            phone = bundle.getString("phone");
            area = bundle.getString("mArea");
            // Area "+86" with phone "123" shows "+86 123" in the phone label.
            showPhone(bundle.getString("mArea"), bundle.getString("phone"));
        }
        return rootView;
    }

    /**
     * 显示手机号
     */
    public void showPhone(String country, String phone) {
        // If the views are not bound yet, this returns early and displayPhone keeps its old value.
        if (etRegisterPhonecode == null)
            return;

        displayPhone = phone;
        etRegisterPhonecode.setText(country + " " + phone);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Set to 3 on every visibility change, whether the fragment is being hidden or shown.
        TSApplication.registerState = 3;
        //重置页面内容
        if (hidden) {
            //填写接收验证码信息
            Bundle bundle = getArguments();
            // Runs only when the fragment is hidden, and refills phone, area and the label from
            // the same arguments.
            if (bundle != null) {
                phone = bundle.getString("phone");
                area = bundle.getString("mArea");
                showPhone(bundle.getString("mArea"), bundle.getString("phone"));
            }
        }
    }

    /**
     * 用phone接收验证码
     */
    private void sendValidateCode(String phone, String verifyCode) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("vo.mobilephone", phone);
        params.addQueryStringParameter("vo.ecode", verifyCode);
        mDialogFactory.showProgressDialog("校验中···", true);
        // The response comes back in getIOAuthCallBack with tag "code". The progress dialog opened
        // above is dismissed there.
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://m.shop.example/sys/sendValidateCode.htm", params, this, "code");
    }

    /**
     * 发送验证码请求的回调
     */
    @Override
    public void getIOAuthCallBack(String response, String tag) {
        // The dialog is dismissed before any checks, so it closes even when the response is
        // rejected.
        mDialogFactory.dissProgressDialog();
        if (ResponseChecker.isValid(context, response)) {
            Gson gson = new Gson();
            BaseEntity baseEntity = gson.fromJson(response, new TypeToken<BaseEntity>() {}.getType());
            // An empty rst counts as success and shows a toast. Any other value gives no feedback
            // here.
            if (ObjectUtils.isEmpty(baseEntity.getRst())) {
                ToastUtils.show(context, "已请求发送验证码！");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = getArguments();
        if (bundle != null) {
            phone = bundle.getString("phone");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared while paused; onResume reads it back from the arguments.
        phone = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }



    @OnClick({R.id.sbtn_register_tonext, R.id.sbtn_sendcode})
    public void onClick(View view) {
        new Bundle();

        switch (view.getId()) {
            case R.id.sbtn_sendcode:
                //自动生成随机验证码
                verifyCode = RandomUtils.randomCode(6);
                verifyCode = String.valueOf(verifyCode);
                sendValidateCode(phone, verifyCode);
                //开启计时器
                TimeButton btn = new TimeButton(sbtnSendcode, "发送校证码", "秒后重发", 60, 1);
                btn.setOnFinishListener(new TimeButton.OnFinishListener() {
                    @Override
                    public void finish() {
                    }
                });
                btn.start();
                break;

            case R.id.sbtn_register_tonext:
                // The field validator must pass before the code is compared. The comparison is
                // exact String equality, with no trimming and case-sensitive.
                if (validator.validate()) {
                    if (verifyCode == null) {
                        ToastUtils.show(context, "您还没获取验证码！");
                    } else if (etRegisterGetcode.getText().toString().equals(verifyCode)) {
                        //验证码正确，进入下一步
                        start(RegisterSetNameFragment.newInstance(getArguments().getString("code")));
                    } else {
                        // Reached when a code was requested but the typed text differs from it.
                        ToastUtils.show(getActivity(), getActivity().getString(R.string.e_firm_code_toast));
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void back(View v) {
        // Leaves the step through the host activity's back handling.
        mBaseActivity.onBackPressed();
    }

    @Override
    public void rightEvent() {

    }

}
