/*
 * First registration step: takes a phone number and an optional country, asks the server whether
 * that user already exists, and on rst "1001" saves the number and area code to preferences and
 * opens RegisterInputCodeFragment. newInstance keeps its code in a static field rather than in the
 * arguments, so the most recent call applies to every instance. The country comes back from
 * CountryActivity through onActivityResult with request code 12 and fills countryName and
 * countryNumber. On the success path countryNumber defaults to "+86".
 */
package com.oblatec.tsnet.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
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
import com.oblatec.icqcore.utils.helper.AppHelper;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.utils.pinyin.CharacterParser;
import com.oblatec.icqcore.widget.country.CountrySortModel;
import com.oblatec.icqcore.widget.country.GetCountryNameSort;
import com.oblatec.icqcore.widget.edittext.EditTextValidator;
import com.oblatec.icqcore.widget.edittext.ValidationModel;
import com.oblatec.icqcore.widget.stateview.ICQStatedFormButton;
import com.oblatec.icqcore.widget.stateview.StatedLinearLayout;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.user.CountryActivity;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.activity.user.UserRegisterActivity;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.fragment.TSBaseFragment;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册第一步
 */
public class RegisterSelectCountryFragment extends TSBaseFragment implements SetTitlebar.ITitleCallback, HttpCallback {
    protected String title = "注册";
    protected String countryName;
    protected String countryNumber;
    protected String helpTitle = "帮助";
    @Bind(R.id.et_register_urltx)
    TextView etRegisterUrltx;
    @Bind(R.id.tv_record_country)
    TextView tvRecordCountry;
    @Bind(R.id.srl_register_country)
    StatedLinearLayout srlRegisterCountry;
    @Bind(R.id.et_register_phone)
    EditText etRegisterPhone;
    @Bind(R.id.sbtn_register_tonext)
    ICQStatedFormButton sbtnRegisterTonext;
    public String phone;
    public String areaCode = "+86";
    private View rootView;
    private AppHelper preferences;
    private UserRegisterActivity registerActivity;

    private boolean checked = false;
    private EditTextValidator validator;


    /**
     * Static, so it is shared by all instances. newInstance writes it and the success path
     * forwards it to the next step.
     */
    private static String pendingCode = null;

    private GetCountryNameSort countrySorter;
    private CharacterParser characterParser;
    private List<CountrySortModel> countryList;

    public static RegisterSelectCountryFragment newInstance(String code) {
        pendingCode = code;
        return new RegisterSelectCountryFragment();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is cached as in the next step. initSorters must run before loadCountryCodes,
        // because the latter uses characterParser, countrySorter and countryList. Both run only
        // when the view is first inflated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_user_register1, null);
            SetTitlebar.updateTitlebar(getActivity(), rootView, true, title, helpTitle, false, 0, null, this);
            initSorters();
            loadCountryCodes();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
                parent.removeAllViewsInLayout();
        }
        preferences = AppHelper.getInstance(getActivity());
        registerActivity = (UserRegisterActivity) getActivity();
        ButterKnife.bind(this, rootView);
        SpannableString ss = new SpannableString("《示例商城网络平台服务协议》");
        // The span runs from 0 to 14, the full length of the 14-character agreement text including
        // both brackets. Changing that text means changing the end index, or setSpan throws.
        ss.setSpan(new URLSpan("http://m.shop.example//view/html/agreement.jsp"), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the URLSpan is drawn but taps on it do nothing.
        etRegisterUrltx.setMovementMethod(LinkMovementMethod.getInstance());
        etRegisterUrltx.append(ss);
        // validate
        validator = new EditTextValidator(getActivity()).setButton(sbtnRegisterTonext)
                .add(new ValidationModel(etRegisterPhone, new PhoneNumberValidation(this)))
                .execute();

        context = getActivity();
        return rootView;
    }

    /**
     * 检查用户是否存在
     */
    private void checkUserExists(String area, String phone) {
        // The phone is sent as the "name" query parameter. The reply reaches getIOAuthCallBack
        // with tag "vname".
        RequestParams params = new RequestParams();
        //http请求参数
        params.addQueryStringParameter("name", phone);
        mDialogFactory.showProgressDialog("校验中···", true);
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://m.shop.example/user/isExsistUser.htm", params, this, "vname");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Sets the shared registration state to 2 before the superclass handles the change.
        TSApplication.registerState = 2;
        super.onHiddenChanged(hidden);
    }

    @Override
    public void getIOAuthCallBack(String response, String tag) {
        mDialogFactory.dissProgressDialog();

        // A null response ends handling after the dialog has already been dismissed.
        if (response == null) {
            return;
        }
        Gson gson = new Gson();
        BaseEntity baseEntity = gson.fromJson(response, new TypeToken<BaseEntity>() {
        }.getType());
        // rst is cast to String, and only "1001" advances. Any other value shows the server's msg
        // as a toast.
        if (((String) baseEntity.getRst()).equals("1001")) {
            // Applies when no country was picked through CountryActivity.
            if (countryNumber == null) {
                countryNumber = "+86";
            }
            // The phone is read again when the reply arrives, so edits made while the request was
            // running are what get saved and forwarded.
            phone = etRegisterPhone.getText().toString();
            preferences.put("mPhoneNum", phone);
            preferences.put("countryNumber", countryNumber);
            TSApplication.registerState = 1;
            // Passes pendingCode on as the "code" argument of the next step.
            start(RegisterInputCodeFragment.newInstance(phone, countryNumber, pendingCode));
        } else {
            ToastUtils.show(context, baseEntity.getMsg());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick({R.id.srl_register_country, R.id.sbtn_register_tonext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sbtn_register_tonext:
                if (validator.validate()) {
                    // The area argument is fixed at "+86". The chosen country only affects the
                    // values saved on success.
                    checkUserExists("+86", etRegisterPhone.getText().toString());
                }
                break;
            case R.id.srl_register_country:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("class", CountryActivity.class);
                intent.putExtras(bundle);
                intent.setClass(getActivity(), CountryActivity.class);
                // Request code 12 must match the case in onActivityResult, or the selection is
                // ignored.
                startActivityForResult(intent, 12);
                break;
            default:
                break;
        }
    }

    @Override
    public void back(View v) {
        // Opens the login activity and then lets the host handle back.
        startActivity(new Intent(getActivity(), UserLoginActivity.class));
        mBaseActivity.onBackPressed();
    }

    @Override
    public void rightEvent() {

    }


    private void initSorters() {
        countryList = new ArrayList<CountrySortModel>();
        countrySorter = new GetCountryNameSort();
        characterParser = CharacterParser.getInstance();
    }

    private void loadCountryCodes() {
        String[] countryCodes = getResources().getStringArray(R.array.country_code_list_ch);
        for (String item : countryCodes) {
            // Each entry is "name*code", split on a literal asterisk, which is escaped because
            // split takes a regex. "X*+1" gives name "X" and code "+1". An entry without an
            // asterisk throws at parts[1].
            String[] parts = item.split("\\*");
            String name = parts[0];
            String code = parts[1];
            String pinyin = characterParser.toPinyin(name);
            CountrySortModel countrySortModel = new CountrySortModel(name, code, pinyin);
            // The sort letter comes from the pinyin, and the raw name is used when that gives
            // null.
            String sortLetter = countrySorter.getSortLetterBySortKey(pinyin);
            if (sortLetter == null) {
                sortLetter = countrySorter.getSortLetterBySortKey(name);
            }
            countrySortModel.sortLetters = sortLetter;

            countryList.add(countrySortModel);
        }

    }

    /**
     * 获取国别选择
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 12:
                // On RESULT_OK the extras are expected to hold "countryName" and "countryNumber".
                if (resultCode == getActivity().RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    countryName = bundle.getString("countryName");
                    countryNumber = bundle.getString("countryNumber");
                    // Name and number are joined with no separator, for example "X" and "+1" show
                    // as "X+1".
                    tvRecordCountry.setText(countryName + countryNumber);
                }
                break;
            default:
                break;

        }
        // The superclass is called after this fragment's own handling, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);

    }

}
