/*
 * Lets the user set a payment password for the phone number passed in as the "info" argument.
 * onCreateView inflates the layout, binds views, loads the current user and wires an
 * EditTextValidator plus a text watcher that strips disallowed characters while typing. A tap on
 * the next button checks a 6 to 11 character length, then submit posts the phone and the encrypted
 * password through sendWithToken. getIOAuthCallBack parses the reply and closes the hosting
 * activity when the result payload is non-empty. The title bar's back action returns to
 * WriteCodeFragment.
 */
package com.oblatec.tsnet.fragment.assets;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.encrypt.EncryptUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.edittext.EditTextValidator;
import com.oblatec.icqcore.widget.edittext.ValidationModel;
import com.oblatec.icqcore.widget.password.GridPasswordView;
import com.oblatec.icqcore.widget.stateview.ICQStatedFormButton;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.fragment.TSBaseFragment;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 设置支付密码
 */
public class WritePasswordFragment extends TSBaseFragment implements SetTitlebar.ITitleCallback, HttpCallback {
    public static WritePasswordFragment instance;
    @Bind(R.id.gpv_password)
    GridPasswordView gpvPassword;
    @Bind(R.id.sbtn_register_tonext)
    ICQStatedFormButton sbtnRegisterTonext;
    @Bind(R.id.et_password)
    EditText etPassword;
    private View rootView;
    private String password = null;
    private EditTextValidator validator;
    private String phone = null;
    /**
     * The default instance is replaced in onCreateView by the user loaded from TSApplication.
     */
    User user = new User();

    /**
     * The message is stored under "info", the key onCreateView reads back as the phone number.
     */
    public static WritePasswordFragment newInstance(String message) {
        WritePasswordFragment fragment = new WritePasswordFragment();
        Bundle args = new Bundle();
        args.putString("info", message);
        fragment.setArguments(args);
        return fragment;
    }

    public WritePasswordFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_pay_password, null);
        user = TSApplication.getUser(context,dbUtils);
        // Views are bound before the validator and watcher below touch etPassword and
        // sbtnRegisterTonext; swapping the order would hand them null fields.
        ButterKnife.bind(this, rootView);
        SetTitlebar.updateTitlebar(getActivity(), this.rootView,true,"支付密码",null, true, 0, null, this);
        Bundle arg = getArguments();
        // Without arguments, phone stays null and is sent as such in submit and passed back in
        // back().
        if (arg != null) {
            phone = arg.getString("info");
            Log.i("Tag", "phone=" + phone);
        }
        // The validator is tied to the next button and checks etPassword with
        // WritePasswordValidator.
        validator= new EditTextValidator(getActivity())
                .setButton(sbtnRegisterTonext)
                .add(new ValidationModel(etPassword,new WritePasswordValidator(this)))
                .execute();
        etPassword.addTextChangedListener(new WritePasswordTextWatcher(this));
        return rootView;
    }
    /**
     * 过滤特殊字符
     */
    public static String filterPassword(String str)
            throws PatternSyntaxException {
        // 清除掉所有特殊字符
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        // Every character outside ASCII letters, digits and the CJK range U+4E00 to U+9FA5 is
        // removed, spaces included; for example "ab#c 1" becomes "abc1".
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * 绑定密码监听
     */
    void bindPasswordListener() {
        gpvPassword.setOnPasswordChangedListener(new WritePasswordChangeListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment does not hold views past their lifetime.
        ButterKnife.unbind(this);
    }




    @Override
    public void back(View v) {
        // Going back restarts the code-entry step for the same phone number.
        start(WriteCodeFragment.newInstance(phone));
    }

    @Override
    public void rightEvent() {

    }



    @OnClick(R.id.sbtn_register_tonext)
    public void onClick() {
        // Bounds are inclusive: 6 or 11 characters submit, while 5 or 12 only show the length
        // toast.
        if (etPassword.length()>=6&& etPassword.length()<=11) {
            submit();
        } else {
            Toast.makeText(getActivity(), "支付密码长度为6-11位", Toast.LENGTH_SHORT).show();
        }
    }


    private void submit() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("mobilephone", phone);
        // Only the encrypted form of the password text leaves the device.
        params.addBodyParameter("password", EncryptUtils.encrypt(etPassword.getText().toString()));
        mDialogFactory.showProgressDialog("校验中···",true);
        // "code" is the method code handed back to getIOAuthCallBack with the response.
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://m.shop.example/redP/updatePaythePassword.htm", params, this, "code");
    }

    @Override
    public void getIOAuthCallBack(String result, String MethodCode) {
        // The progress dialog is dismissed first, so it closes whatever the response turns out to
        // be.
        mDialogFactory.dissProgressDialog();
        if(ResponseChecker.isValid(context,result)){
            BaseEntity<Boolean> baseEntity = new Gson().fromJson(result,new WritePasswordResultType(this).getType());
            if(baseEntity!=null){
                // Only a status equal to AppConstants.STATUS_OK continues; other statuses, an
                // invalid response or a null parse end silently.
                if(baseEntity.getStatus().equals(AppConstants.STATUS_OK)){
                    // ud is true when the result payload is empty; the message toast shows either
                    // way, but the activity closes only when the payload is non-empty.
                    boolean ud = ObjectUtils.isEmpty(baseEntity.getRst());
                    ToastUtils.show(context,baseEntity.getMsg());
                    if(!ud){
                        mBaseActivity.finish();
                    }
                }
            }
        }
    }
}
