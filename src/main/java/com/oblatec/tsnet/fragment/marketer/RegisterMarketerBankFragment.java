/*
 * Drives the bank-details step of a marketer application. When the view is created and on every
 * start, it posts a token-signed init request; the response's rst code picks which panels are
 * visible: the form, a status message, or the form with an extra notice. The next button requires
 * all four fields to be filled and the card number to be 10–20 digits, then passes the values in a
 * Bundle to the host through FragmentCallback.switchFragment. Views are bound in onCreateView and
 * unbound in onDestroyView, so the network callback checks a bound field before touching the
 * layout.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblatec.icqcore.callback.FragmentCallback;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.vipcenter.UserInfoActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.fragment.LazyloadFragment;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class RegisterMarketerBankFragment extends LazyloadFragment implements SetTitlebar.ITitleCallback,HttpCallback {
    /**
     * Holds the fragment most recently built by newInstance; it is reassigned on every call.
     */
    public static RegisterMarketerBankFragment instance;
    @Bind(R.id.vp_marketer_flag_tx)
    TextView vpMarketerFlagTx;
    @Bind(R.id.vp_marketer_flag_ly)
    LinearLayout vpMarketerFlagLy;
    @Bind(R.id.vp_marketer_flag_edly)
    LinearLayout vpMarketerFlagEdly;
    @Bind(R.id.et_marketer_register_bank_edname)
    EditText etMarketerRegisterBankEdname;
    @Bind(R.id.et_marketer_register_bank_edcard)
    EditText etMarketerRegisterBankEdcard;
    @Bind(R.id.et_marketer_register_bank_edback)
    EditText etMarketerRegisterBankEdback;
    @Bind(R.id.et_marketer_register_bank_edback2)
    EditText etMarketerRegisterBankEdback2;
    @Bind(R.id.sbtn_marketer_register_bank_next)
    Button sbtnMarketerRegisterBankNext;
    @Bind(R.id.vp_marketer_flag_null_btn)
    Button vpMarketerFlagNullBtn;
    @Bind(R.id.vp_marketer_flag_null_tx)
    TextView vpMarketerFlagNullTx;
    /**
     * Set in onAttach by casting the host activity, so a host that does not implement
     * FragmentCallback fails there with ClassCastException.
     */
    private FragmentCallback activityCallback;
    private View rootView;
    /**
     * Shown in the title bar when the view is created; rst codes 2 and 3 replace the title on the
     * same bar.
     */
    protected String title="银行卡资料";
    protected String subtitle="";

    public static RegisterMarketerBankFragment newInstance() {

        instance = new RegisterMarketerBankFragment();
        return instance;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        activityCallback = (FragmentCallback) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent; the fragment framework attaches the returned view itself.
        rootView=inflater.inflate(R.layout.fragment_marketer_register_bank,null);
        //设置标题栏
        SetTitlebar.updateTitlebar(getActivity(),rootView,true,title,subtitle,true,0,null,this);
        // Binding must come before setupTextWatchers, which dereferences the bound EditTexts, and
        // before any response reaches getIOAuthCallBack.
        ButterKnife.bind(this,rootView);
        //请求网络初始化数据
        requestInitData();
        setupTextWatchers();
        return rootView;
    }
    /**
     * 请求网络初始化数据
     */
    private void requestInitData(){
        RequestParams params=new RequestParams();
        // Sends empty params; because this fragment is the HttpCallback, the reply is handled in
        // getIOAuthCallBack.
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST,
                "https://m.shop.example//user/applyMarketerInit.htm",params,this,"getMartfangData");

    }
    @Override
    public void getIOAuthCallBack(String json, String cache) {
        // ButterKnife.unbind in onDestroyView clears bound fields, so a reply that arrives after
        // the view is gone returns here instead of throwing.
        if (vpMarketerFlagEdly == null) {
            return;
        }
        if (json!=null){
            Gson gson=new Gson();
            // The rst field is compared as text, so only the exact strings "1" to "4" change the
            // layout.
            BaseEntity<String> entity=gson.fromJson(json,new TypeToken<BaseEntity<String>>(){}.getType());
            // An entity with a null rst, or an rst outside "1" to "4", leaves every view as it
            // was.
            if (entity!=null&&entity.getRst()!=null){
                // Code 1 shows only the input form and hides the status panel and the extra
                // notice.
                if (entity.getRst().toString().equals("1")) {
                    vpMarketerFlagEdly.setVisibility(View.VISIBLE);
                    vpMarketerFlagLy.setVisibility(View.GONE);
                    vpMarketerFlagNullTx.setVisibility(View.GONE);

                }else if (entity.getRst().toString().equals("2")){
                    vpMarketerFlagNullTx.setVisibility(View.GONE);
                    vpMarketerFlagEdly.setVisibility(View.GONE);
                    vpMarketerFlagLy.setVisibility(View.VISIBLE);
                    vpMarketerFlagTx.setText(entity.getMsg());
                    SetTitlebar.updateTitlebar(getActivity(),rootView,true,"申请集市坊",subtitle,true,0,null,this);
                }else if (entity.getRst().toString().equals("3")){
                    vpMarketerFlagNullTx.setVisibility(View.GONE);
                    vpMarketerFlagEdly.setVisibility(View.GONE);
                    vpMarketerFlagLy.setVisibility(View.VISIBLE);
                    vpMarketerFlagTx.setText(entity.getMsg());
                    vpMarketerFlagNullBtn.setVisibility(View.GONE);
                    SetTitlebar.updateTitlebar(getActivity(),rootView,true,"申请集市坊",subtitle,true,0,null,this);
                }else if (entity.getRst().toString().equals("4")){
                    vpMarketerFlagNullTx.setVisibility(View.VISIBLE);
                    vpMarketerFlagEdly.setVisibility(View.VISIBLE);
                    vpMarketerFlagLy.setVisibility(View.GONE);
                }
            }
        }else {
            // Only a null body shows this toast; a body that parses to null is silently ignored.
            Toast.makeText(getActivity(),"数据错误",Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    protected void lazyLoad() {

    }
    @Override
    public void onStart() {
        // Refetches the status on every start, so returning to the fragment updates which panels
        // are shown.
        requestInitData();
        super.onStart();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView sets the view fields to null, which the guard in
        // getIOAuthCallBack depends on.
        ButterKnife.unbind(this);
    }
    /**
     * Attaches an input watcher to each bank information field.
     */
    private void setupTextWatchers() {
        addTextWatcher(etMarketerRegisterBankEdname);
        addTextWatcher(etMarketerRegisterBankEdcard);
        addTextWatcher(etMarketerRegisterBankEdback);
        addTextWatcher(etMarketerRegisterBankEdback2);
    }

    private void addTextWatcher(EditText editView) {
        // Each field gets its own watcher, built with this fragment and the field it watches.
        editView.addTextChangedListener(new InputTextWatcher(this, editView));
    }
    @OnClick({R.id.sbtn_marketer_register_bank_next, R.id.vp_marketer_flag_null_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            // Starts UserInfoActivity and also asks the host to switch with position -1, the same
            // switch that back sends.
            case R.id.vp_marketer_flag_null_btn:
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                Bundle bundle3=new Bundle();
                bundle3.putInt("position",-1);
                activityCallback.switchFragment(0,bundle3);
                break;
            case R.id.sbtn_marketer_register_bank_next:
                // All four fields must be non-empty according to StringUtils.isEmpty before the
                // card number is checked.
                if (etMarketerRegisterBankEdname.getText().toString()!=null&&!StringUtils.isEmpty(etMarketerRegisterBankEdname.getText().toString())&&etMarketerRegisterBankEdcard.getText().toString()!=null&&!StringUtils.isEmpty(etMarketerRegisterBankEdcard.getText().toString())&&etMarketerRegisterBankEdback.getText().toString()!=null&&!StringUtils.isEmpty(etMarketerRegisterBankEdback.getText().toString())&&etMarketerRegisterBankEdback2.getText().toString()!=null&&!StringUtils.isEmpty(etMarketerRegisterBankEdback2.getText().toString())){
                    // For example, "6222021234" (10 digits) passes, while "6222 0212 34" fails
                    // because of the spaces, and a 9-digit number fails on length.
                    if (!isValidCardNumber(etMarketerRegisterBankEdcard.getText().toString())){
                        Toast.makeText(getActivity(),"银行卡号格式错误",Toast.LENGTH_SHORT).show();
                    }else {
                        // The host receives position 1, flag 1, and the four raw field values
                        // under bankUser, bankCard, backName and backName2.
                        Bundle bundle=new Bundle();
                        bundle.putInt("position",1);
                        bundle.putInt("flag",1);
                        bundle.putString("bankUser",etMarketerRegisterBankEdname.getText().toString());
                        bundle.putString("bankCard",etMarketerRegisterBankEdcard.getText().toString());
                        bundle.putString("backName",etMarketerRegisterBankEdback.getText().toString());
                        bundle.putString("backName2",etMarketerRegisterBankEdback2.getText().toString());
                        activityCallback.switchFragment(0,bundle);
                    }
                }else {
                    Toast.makeText(getActivity(),"请填写完整银行信息资料！",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    /**
     * 验证卡号
     * @param cardNumber
     * @return
     */
    public static boolean isValidCardNumber(String cardNumber) {
        // Requires the whole string to be 10 to 20 ASCII digits; letters, spaces and separators
        // all cause a mismatch.
        Pattern p = Pattern.compile("^(\\d{10,20})$");
        Matcher m = p.matcher(cardNumber);
        return m.matches();
    }
    @Override
    public void back(View v) {
        // Sends the same position -1 switch as the status button but opens no activity.
        Bundle bundle=new Bundle();
        bundle.putInt("position",-1);
        activityCallback.switchFragment(0,bundle);
    }

    @Override
    public void rightEvent() {

    }
    /**
     * 将编辑框中的特殊字符串去除
     * @param str 需要去除特殊字符的字符串
     * @return 去除特殊字符后的字符串
     * @throws PatternSyntaxException
     */
    public static String stripSpecialChars(String str) throws PatternSyntaxException {
        // Removes every character that is not an ASCII letter, a digit or in the U+4E00–U+9FA5
        // ideograph range, then trims; for example, "ab-12 中!" becomes "ab12中".
        String temp = str;
        String tempStr;
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(temp);
        tempStr = matcher.replaceAll("").trim();
        return tempStr;
    }
}
