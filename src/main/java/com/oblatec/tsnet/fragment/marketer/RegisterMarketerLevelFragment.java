/*
 * Runs the form for applying for a marketer grade: it checks the user's status and referral code
 * with the server and then submits a new application or updates an existing one. onCreateView
 * starts location, requests the apply status and wires the buttons. Each request carries a tag,
 * and getIOAuthCallBack branches on that tag to chain the next step: status, then contact list,
 * then spinners, then apply-init. The fields step, grade, linkManId, countyCode and fileNames are
 * shared across these callbacks and the click listeners. A verified referral code sets step to 2,
 * which makes the next apply-init response send the application.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocationListener;
import com.google.gson.Gson;
import com.oblatec.icqcore.callback.FragmentCallback;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.stateview.StatedLinearLayout;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.order.PayWayActivity;
import com.oblatec.tsnet.activity.user.ChooseAreaActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.location.BaiduLocation;
import com.oblatec.tsnet.entity.marketentity.MarketerSend;
import com.oblatec.tsnet.entity.user.Myuser;
import com.oblatec.tsnet.fragment.LazyloadFragment;
import com.oblatec.tsnet.location.LocationHelper;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own title-bar handler and HTTP callback, so every request sent from here is answered
 * in getIOAuthCallBack.
 */
public class RegisterMarketerLevelFragment extends LazyloadFragment implements SetTitlebar.ITitleCallback, HttpCallback {

    @Bind(R.id.tv_marketer_apply_selectlv)
    TextView tvMarketerApplySelectlv;
    @Bind(R.id.tv_marketer_apply_Spinner)
    Spinner tvMarketerApplySpinner;
    @Bind(R.id.tv_marketer_apply_Spinner2)
    Spinner tvMarketerApplySpinner2;
    @Bind(R.id.et_marketer_hadcode)
    EditText etMarketerHadcode;
    @Bind(R.id.et_marketer_address)
    TextView etMarketerAddress;
    @Bind(R.id.cb_marketer_agreement)
    CheckBox cbMarketerAgreement;
    @Bind(R.id.cb_marketer_urltx)
    TextView cbMarketerUrltx;

    /**
     * The first button verifies the referral code, the second saves or submits, and the third gets
     * HadcodeClickListener in setupAgreement.
     */
    @Bind(R.id.sbtn_marketer_apply_hadcode_next)
    Button   sbtnMarketerApplyHadcodeNext;
    @Bind(R.id.sbtn_marketer_apply_hadcode_next2)
    Button   sbtnMarketerApplyHadcodeNext2;
    @Bind(R.id.sbtn_marketer_apply_hadcode_next3)
    Button   sbtnMarketerApplyHadcodeNext3;

    @Bind(R.id.srl_marketer_apply_hadcode)
    StatedLinearLayout srlMarketerApplyHadcode;
    /**
     * Shown for apply status "1" and hidden for "4", while the third button does the opposite.
     */
    @Bind(R.id.sbtn_marketer_apply_hadcode_ly)
    LinearLayout       sbtnMarketerApplyHadcodeLy;
    @Bind(R.id.srl_marketer_apply_hadcode5)
    StatedLinearLayout srlMarketerApplyHadcode5;
    private View rootView;

    protected String title      = "等级申请";        //左侧显示的title
    protected String rightTitle = "";       //右侧显示的title
    /**
     * Holds whatever newInstance created last; each call replaces it.
     */
    public static RegisterMarketerLevelFragment instance;

    public static RegisterMarketerLevelFragment newInstance() {
        instance = new RegisterMarketerLevelFragment();
        return instance;
    }

    private FragmentCallback activityCallback;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement FragmentCallback or this cast throws
        // ClassCastException. The callback is used later for every fragment switch.
        activityCallback = (FragmentCallback) activity;      //获取Activity下的接口对象,作用：传递数据
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's root layout params are not applied against
        // a container.
        rootView = inflater.inflate(R.layout.fragment_marketer_register_applylevel, null);
        SetTitlebar.updateTitlebar(getActivity(), rootView, false, title, rightTitle, true, 0, null, this);
        //获取该Fragment下的所有控件
        ButterKnife.bind(this, rootView);
        // Location is started before any request so a result can be in place when
        // submitApplication or updateMarketer serializes the location field.
        locationHelper = new LocationHelper(getActivity());
        locationHelper.registerListener(locationListener);    //注册监听函数

        locationHelper.setOption(locationHelper.buildDefaultOption());
        locationHelper.start();

        // Starts the load chain: the status response calls loadLinkManList, whose response builds
        // the spinners and calls loadApplyInit.
        loadApplyStatus();

        // Must follow ButterKnife.bind because it touches the bound text view and buttons.
        setupAgreement();
        return rootView;
    }

    private ArrayAdapter<String> levelAdapter;
    private ArrayAdapter<String> linkManAdapter;


    /**
     * 获取联系人列表
     */
    private void loadLinkManList() {
        RequestParams params = new RequestParams();
        // Sends no parameters; the token added by sendWithToken is what identifies the user. The
        // list comes back under the tag "get".
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://m.market.example//user/queryMyLinkManList.htm", params, this, "get");
    }

    /**
     * 获取邀请码
     */
    final void loadApplyInit() {
        RequestParams params = new RequestParams();
        // Uses the same endpoint as loadApplyStatus, but the "sendorupload" tag makes the response
        // fill in the referral code, or submit or update when step is 2.
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://m.market.example//user/applyMarketerInit.htm", params, this, "sendorupload");
    }

    /**
     * 获取申请信息
     */
    private void loadApplyStatus() {
        RequestParams params = new RequestParams();
        // The "sendorupload2" tag makes the response only toggle the apply and modify buttons and
        // then fetch contacts.
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://m.market.example//user/applyMarketerInit.htm", params, this, "sendorupload2");
    }


    /**
     * 根据邀请码跳服务器，验证是否正确
     */
    private void loadReferralInfo(String referralCode) {
        RequestParams params = new RequestParams();
        // The code travels as a query parameter named code. A result of "1" under the tag
        // "referraiInfo" means the code is valid.
        params.addQueryStringParameter("code", referralCode);
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://m.market.example//user/queryReferralInfo.htm", params, this, "referraiInfo");
    }

    /**
     * 修改集市坊信息并上传
     */
    private void updateMarketer(String captchaCode, String grade, String recommenderId, String certName, String certNo, String referralCode, String linkManId, String IDCardNoFileFileName, String idcardNoBackFileFileName, String marketerBankCardFileFileName, String bankIdCardFileFileName, String busLicenseNumberFileFileName, String taxRegistrationFileFileName, String organizationFileFileName, String paymentFileFileName, String powerOfAttorneyFileFileName) {
        // Sends the same grade, referral, contact and nine file-name parameters as
        // submitApplication but leaves out mvo.submitType and posts to the update endpoint with
        // the tag "send222".
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("mvo.grade", grade);
        params.addQueryStringParameter("mvo.referralCode", referralCode);
        params.addQueryStringParameter("mvo.linkManId", linkManId);


        params.addQueryStringParameter("IDCardNoFileFileName", IDCardNoFileFileName);
        params.addQueryStringParameter("idcardNoBackFileFileName", idcardNoBackFileFileName);
        params.addQueryStringParameter("marketerBankCardFileFileName", marketerBankCardFileFileName);
        params.addQueryStringParameter("bankIdCardFileFileName", bankIdCardFileFileName);
        params.addQueryStringParameter("busLicenseNumberFileFileName", busLicenseNumberFileFileName);
        params.addQueryStringParameter("taxRegistrationFileFileName", taxRegistrationFileFileName);
        params.addQueryStringParameter("organizationFileFileName", organizationFileFileName);
        params.addQueryStringParameter("paymentFileFileName", paymentFileFileName);
        params.addQueryStringParameter("powerOfAttorneyFileFileName", powerOfAttorneyFileFileName);


        // Without a chosen county no request is sent, only a toast is shown. countyCode is set
        // only in onActivityResult.
        if (StringUtils.isEmpty(countyCode)) {
            ToastUtils.show(getActivity(), "请选择常住地址！");
        } else {
            params.addQueryStringParameter("mvo.createCounty", countyCode);
            // Gson writes the location as JSON, or the literal null if no location has been stored
            // yet.
            params.addQueryStringParameter("locateAddress", new Gson().toJson(location4));
            HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://m.market.example//user/updateMarketer.htm", params, this, "send222");
        }
    }

    /**
     * 申请上传
     */
    private void submitApplication(String captchaCode, String grade, String recommenderId, String certName, String certNo, String referralCode, String linkManId, String IDCardNoFileFileName, String idcardNoBackFileFileName, String marketerBankCardFileFileName, String bankIdCardFileFileName, String busLicenseNumberFileFileName, String taxRegistrationFileFileName, String organizationFileFileName, String paymentFileFileName, String powerOfAttorneyFileFileName) {
        // Posts a new application. The response arrives under the tag "send" and, for submitType
        // "2", leads to payment.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("mvo.grade", grade);
        params.addQueryStringParameter("mvo.referralCode", referralCode);
        params.addQueryStringParameter("mvo.linkManId", linkManId);


        params.addQueryStringParameter("IDCardNoFileFileName", IDCardNoFileFileName);
        params.addQueryStringParameter("idcardNoBackFileFileName", idcardNoBackFileFileName);
        params.addQueryStringParameter("marketerBankCardFileFileName", marketerBankCardFileFileName);
        params.addQueryStringParameter("bankIdCardFileFileName", bankIdCardFileFileName);
        params.addQueryStringParameter("busLicenseNumberFileFileName", busLicenseNumberFileFileName);
        params.addQueryStringParameter("taxRegistrationFileFileName", taxRegistrationFileFileName);
        params.addQueryStringParameter("organizationFileFileName", organizationFileFileName);
        params.addQueryStringParameter("paymentFileFileName", paymentFileFileName);
        params.addQueryStringParameter("powerOfAttorneyFileFileName", powerOfAttorneyFileFileName);

        // submitType is read from the field, not a parameter, so it must be set before this call.
        // It is also checked again when the response arrives.
        params.addQueryStringParameter("mvo.submitType", submitType);
        if (StringUtils.isEmpty(countyCode)) {
            ToastUtils.show(getActivity(), "请选择常住地址！");
        } else {
            params.addQueryStringParameter("mvo.createCounty", countyCode);
            params.addQueryStringParameter("locateAddress", new Gson().toJson(location4));
            // Sent only when a county was chosen; otherwise the caller gets no feedback beyond the
            // toast above.
            HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://m.market.example//user/sendMartMaster.htm", params, this, "send");
        }
    }


    /**
     * 获取成功的数据
     */
    @Override
    public void getIOAuthCallBack(final String result, String type) {
        //申请等级和邀请人
        if (type.equals("get")) {
            // Stops silently here when ResponseChecker rejects the response; the spinners then
            // stay empty and apply-init is never requested.
            if (!ResponseChecker.isValid(getActivity(), result)) {
                return;
            }
            Gson gson = new Gson();
            BaseEntity<List<Myuser>> baseEntity = gson.fromJson(result, new MyuserListTypeToken(this).getType());
            // Only an OK status with a non-null list builds the spinners. Any other status is
            // ignored without a message.
            if ((baseEntity != null) && (baseEntity.getStatus().equals(AppConstants.STATUS_OK))) {
                if (baseEntity.getRst() != null) {
                    List<Myuser> list = baseEntity.getRst();
                    setupSpinners(list);
                } else {
                    Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
                }
            }
        }

        //申请上传激活
        if (type.equals("send")) {
            System.out.println("集市坊申请返回json：" + result);
            if (result != null) {
                Gson gson = new Gson();
                BaseEntity<MarketerSend> baseEntity = gson.fromJson(result, new MarketerSendTypeToken(this).getType());
                if (baseEntity != null) {
                    if (baseEntity.getRst() != null) {
                        // Success requires both an order id and an order code. If either is empty,
                        // nothing happens, with no toast and no navigation.
                        if ((!StringUtils.isEmpty(baseEntity.getRst().getOID()))
                                && (!StringUtils.isEmpty(baseEntity.getRst().getOrderCode()))) {
                            Toast.makeText(getActivity(), "申请成功,已提交您的资料，正在审核中", Toast.LENGTH_SHORT).show();
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", -1);
                            // Switches the host to fragment 0 with position -1, while back and
                            // rightEvent pass position 1.
                            activityCallback.switchFragment(0, bundle);
                            //跳转支付方式,订单ID
                            if ((!StringUtils.isEmpty(submitType)) && (submitType.equals("2"))) {
                                Intent intent = new Intent(getActivity(), PayWayActivity.class);
                                intent.putExtra("orderId", baseEntity.getRst().getOID());
                                intent.putExtra("orderCode", baseEntity.getRst().getOrderCode());
                                getActivity().startActivity(intent);
                            }
                        }
                    } else {
                        // The same network-error toast covers a null rst, a null entity and a null
                        // result.
                        Toast.makeText(getActivity(), "网络错误,请重新点击提交", Toast.LENGTH_SHORT).show();

                    }

                } else {
                    Toast.makeText(getActivity(), "网络错误,请重新点击提交", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), "网络错误,请重新点击提交", Toast.LENGTH_SHORT).show();
            }
        }

        //申请信息已返回
        if (type.equals("send222")) {
            if (result != null) {
                Gson gson = new Gson();
                BaseEntity<String> baseEntity = gson.fromJson(result, new ResultStringTypeToken(this).getType());
                if (baseEntity != null) {
                    if (baseEntity.getRst() != null) {
                        if (!StringUtils.isEmpty(baseEntity.getRst().toString())) {
                            // Boolean.parseBoolean accepts only "true" in any case. For example,
                            // rst "1" or "false" parses to false and shows the server message
                            // instead. An empty rst produces no toast at all.
                            if (Boolean.parseBoolean(baseEntity.getRst().toString())) {
                                Toast.makeText(getActivity(), "申请成功,已提交您的资料，正在审核中", Toast.LENGTH_SHORT).show();
                                Bundle bundle = new Bundle();
                                bundle.putInt("position", -1);
                                activityCallback.switchFragment(0, bundle);
                            } else {
                                Toast.makeText(getActivity(), "" + baseEntity.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(getActivity(), "网络错误,请重新点击提交", Toast.LENGTH_SHORT).show();

                    }

                } else {
                    Toast.makeText(getActivity(), "网络错误,请重新点击提交", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), "网络错误,请重新点击提交", Toast.LENGTH_SHORT).show();
            }
        }

        //获取邀请码和申请信息状态
        if (type.equals("sendorupload")) {
            if (result != null) {
                Gson gson = new Gson();
                BaseEntity<String> baseEntity = gson.fromJson(result, new CodeStringTypeToken(this).getType());
                if (baseEntity != null) {
                    // Status "1" means a new application. With step 1, a non-empty msg is taken as
                    // the user's own referral code and locked into the field.
                    if (baseEntity.getRst().toString().equals("1")) {
                        if ((step == 1) && (baseEntity.getMsg() != null) && (!baseEntity.getMsg().equals(""))) {
                            etMarketerHadcode.setText(baseEntity.getMsg());
                            // Making the field unfocusable stops the user from editing a code the
                            // server supplied.
                            etMarketerHadcode.setFocusable(false);
                        }
                        // step 2 is set only after a referral code is verified, so this sends the
                        // application with the current grade, contact and file names. fileNames
                        // must hold at least nine entries.
                        if (step == 2) {
                            //上传申请
                            submitApplication("", grade, "", "", "",
                                    etMarketerHadcode.getText().toString(), linkManId, fileNames.get(0), fileNames.get(1), fileNames.get(2), fileNames.get(3), fileNames.get(4), fileNames.get(5), fileNames.get(6), fileNames.get(7), fileNames.get(8));
                        }
                        // Resetting step keeps a later apply-init response from submitting again.
                        // A result other than "1" or "4" leaves step unchanged, so a step of 2
                        // would carry over.
                        step = 1;
                    }
                    // Status "4" follows the same pattern as "1", but updates the existing record
                    // through updateMarketer.
                    if (baseEntity.getRst().toString().equals("4")) {
                        if ((step == 1) && (baseEntity.getMsg() != null) && (!baseEntity.getMsg().equals(""))) {
                            etMarketerHadcode.setText(baseEntity.getMsg());
                            etMarketerHadcode.setFocusable(false);
                        }
                        if (step == 2) {
                            updateMarketer("", grade, "", "", "",
                                    etMarketerHadcode.getText().toString(), linkManId, fileNames.get(0), fileNames.get(1), fileNames.get(2), fileNames.get(3), fileNames.get(4), fileNames.get(5), fileNames.get(6), fileNames.get(7), fileNames.get(8));
                        }
                        step = 1;
                    }

                }
            }
        }
        //申请信息已返回
        if (type.equals("sendorupload2")) {
            System.out.println("sendorupload2: " + result);
            if (result != null) {
                Gson gson = new Gson();
                BaseEntity<String> baseEntity = gson.fromJson(result, new SubmitStringTypeToken(this).getType());
                // The contact list is requested whenever the response parses, even if rst is empty
                // or has another value. The button visibility is then left as in the layout.
                if (baseEntity != null) {
                    if (!StringUtils.isEmpty(baseEntity.getRst())) {
                        if (baseEntity.getRst().toString().equals("1")) {
                            sbtnMarketerApplyHadcodeLy.setVisibility(View.VISIBLE);
                            sbtnMarketerApplyHadcodeNext3.setVisibility(View.GONE);

                        }
                        if (baseEntity.getRst().toString().equals("4")) {
                            //申请等级二维码Gone掉
                            sbtnMarketerApplyHadcodeLy.setVisibility(View.GONE);
                            //修改信息Visb
                            sbtnMarketerApplyHadcodeNext3.setVisibility(View.VISIBLE);
                        }
                    }
                    //获取联系人列表
                    loadLinkManList();
                }
            }
        }
        //邀请码判断信息已返回
        if (type.equals("referraiInfo")) {
            System.out.println("验证码是否正确返回值：" + result);
            if (result != null) {
                Gson gson = new Gson();
                BaseEntity<String> baseEntity = gson.fromJson(result, new UploadStringTypeToken(this).getType());
                if (baseEntity != null) {
                    // A valid code moves to step 2 and asks for apply-init again, whose handler
                    // then submits or updates depending on status "1" or "4".
                    if (baseEntity.getRst().toString().equals("1")) {
                        step = 2;
                        loadApplyInit();
                    } else {
                        Toast.makeText(getActivity(), "" + baseEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Requests apply-init first, then fills the grade spinner with five fixed labels and the
     * contact spinner from the server list.
     */
    private void setupSpinners(List<Myuser> list) {
        //获取申请得需要用到的信息
        loadApplyInit();
        //设置等级
        List<String> list1 = new ArrayList<String>();
        list1.clear();
        list1.add("一级");
        list1.add("二级");
        list1.add("三级");
        list1.add("四级");
        list1.add("五级");
        // Uses the platform's simple spinner layouts for the closed and dropdown views.
        levelAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, list1);
        levelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tvMarketerApplySpinner.setAdapter(levelAdapter);
        tvMarketerApplySpinner.setOnItemSelectedListener(new CustomOnItemSelectedListener(list1));
        //设置发展人,邀请人
        List<String> list3 = new ArrayList<String>();
        // Each entry is the name and phone joined by a space. The order matches the source list,
        // so spinner position i maps to list.get(i).
        for (int i = 0; i < list.size(); i++) {
            list3.add(list.get(i).getName() + " " + list.get(i).getPhone());
        }
        linkManAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, list3);
        linkManAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tvMarketerApplySpinner2.setAdapter(linkManAdapter);
        // The listener keeps the Myuser list so a selected position can be turned back into a
        // contact id.
        tvMarketerApplySpinner2.setOnItemSelectedListener(new CustomOnItemSelectedListener2(list));
    }

    /**
     * Left empty because all loading starts from onCreateView.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields no longer refer to this layout, so response
        // handlers that touch views depend on the view still existing.
        ButterKnife.unbind(this);
    }

    /**
     * 返回
     */
    @Override
    public void back(View view) {
        // Returns to fragment 0 with position 1, the same as the right title-bar action.
        Bundle bundle = new Bundle();
        bundle.putInt("position", 1);
        activityCallback.switchFragment(0, bundle);
    }

    @Override
    public void rightEvent() {
        Bundle bundle = new Bundle();
        bundle.putInt("position", 1);
        activityCallback.switchFragment(0, bundle);
    }

    private class CustomOnItemSelectedListener implements OnItemSelectedListener {
        List<String> data;

        public CustomOnItemSelectedListener(List<String> data) {
            this.data = data;
        }

        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // Stores the grade as the 1-based position text. For example, selecting "一级" at
            // position 0 gives "1", and "五级" at position 4 gives "5".
            grade = (pos+1)+"";
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }

    }

    private class CustomOnItemSelectedListener2 implements OnItemSelectedListener {
        List<Myuser> data;

        public CustomOnItemSelectedListener2(List<Myuser> data) {
            this.data = data;
        }

        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // Relies on the spinner entries having been built from this same list in the same
            // order.
            linkManId = data.get(pos).getMuID();
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }

    }

    /**
     * 跳转到阅读协议的界面
     */
    private void setupAgreement() {
        SpannableString sp = new SpannableString("《样例购物城集市坊服务合作协议》");
        // The link covers the whole title text, from 0 to its length, so tapping anywhere on it
        // opens the agreement page.
        sp.setSpan(new URLSpan("http://m.market.example//view/html/marketer-xy.html"), 0, sp.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        cbMarketerUrltx.setMovementMethod(LinkMovementMethod.getInstance());
        // LinkMovementMethod makes the URLSpan respond to taps. append keeps any text the layout
        // already shows before the link.
        cbMarketerUrltx.append(sp);
        // Buttons are wired here rather than with @OnClick, each listener getting this fragment
        // for its toasts.
        sbtnMarketerApplyHadcodeNext.setOnClickListener(new NextClickListener2(this));

        sbtnMarketerApplyHadcodeNext2.setOnClickListener(new NextClickListener22(this));
        sbtnMarketerApplyHadcodeNext3.setOnClickListener(new HadcodeClickListener(this));
    }

    private class NextClickListener2 implements View.OnClickListener {
        public RegisterMarketerLevelFragment fragment;

        public NextClickListener2(RegisterMarketerLevelFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            // An empty code stops the flow with a toast. Otherwise the server check decides
            // whether step becomes 2.
            if (StringUtils.isEmpty(etMarketerHadcode.getText().toString())) {
                ToastUtils.show(fragment.getActivity(), "请输入邀请码！");
                return;
            }
			// Submission continues only through the "referraiInfo" response, not directly from
			// this click.
			loadReferralInfo(etMarketerHadcode.getText().toString());
        }
    }

	private class NextClickListener22 implements View.OnClickListener {
        public RegisterMarketerLevelFragment fragment;

        public NextClickListener22(RegisterMarketerLevelFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            // Even this path requires a referral code in the field, which may have been filled by
            // apply-init.
            if (StringUtils.isEmpty(etMarketerHadcode.getText().toString())) {
                ToastUtils.show(fragment.getActivity(), "您没有邀请码，请选择“邀请码审核”再提交！");
                return;
            }
            // For submitType "1" (save) or "2" (submit), the agreement box must be checked. Other
            // values skip that check.
            if ("1".equals(submitType)) {
                //申请等级－保存申请
                if (!cbMarketerAgreement.isChecked()) {
                    ToastUtils.show(fragment.getActivity(), "请勾选协议：《样例购物城集市坊服务合作协议》");
                    return;
                }
            }
            if ("2".equals(submitType)) {
                //申请等级－提交申请
                if (!cbMarketerAgreement.isChecked()) {
                    ToastUtils.show(fragment.getActivity(), "请勾选协议：《样例购物城集市坊服务合作协议》");
                    return;
                }
            }
            // Forcing step to 1 keeps a pending apply-init response from submitting a second time
            // after this click.
            step = 1;
            // Sends directly only when state is 1. state starts at 0 in this class.
            if (state == 1) {
                // Uses the nine file names at indexes 0 to 8, so fileNames must have been filled
                // first or get throws.
                submitApplication("", grade, "", "", "", etMarketerHadcode.getText().toString(), linkManId, fileNames.get(0), fileNames.get(1), fileNames.get(2), fileNames.get(3), fileNames.get(4), fileNames.get(5), fileNames.get(6), fileNames.get(7), fileNames.get(8));
            }
        }
    }

    LocationHelper locationHelper; // 定位的工具类
    BaiduLocation location4; // 定位结果
    /**
     * Created with this fragment during field initialization and registered with locationHelper in
     * onCreateView.
     */
    BDLocationListener locationListener     = new LocationListener(this);
    /**
     * Stays null until an area is chosen; both submitApplication and updateMarketer refuse to send
     * without it.
     */
    String             countyCode           = null;
    /**
     * Set only by the grade spinner listener, so it stays null until the spinner reports a
     * selection.
     */
    String             grade;
    /**
     * Holds the selected contact's id from CustomOnItemSelectedListener2.
     */
    String             linkManId;
    /**
     * Decides whether the agreement check applies ("1" or "2") and whether a successful submission
     * opens payment ("2").
     */
    String             submitType;
    List<String>       filePaths            = new ArrayList<>();
    List<String>       fileNames            = new ArrayList<>();
    /**
     * 1 is the normal state. 2 means a referral code was verified and the next apply-init response
     * should submit or update.
     */
    int                step                 = 1;
    int                state                = 0;
    List<String>       levelNames           = new ArrayList<>();

    /** 先校验邀请码，正确后提交申请 */
    final void doPost(String referralCode) {
        // Same as the first button without its empty check, starting verification, which moves
        // step to 2 on success.
        loadReferralInfo(referralCode);
    }

    /** 没有邀请码：直接提交(step 2)申请 */
    final void nextStep() {
        // Only requests apply-init and does not change step, so a submission follows only if step
        // is already 2; with step 1 it just fills the code field.
        loadApplyInit();
    }

	@OnClick(R.id.et_marketer_address)
    public void onClick() {
        Intent intent = null;
        // The "market" action extra is passed to the area picker, whose result comes back under
        // request code 1.
        intent = new Intent(getActivity(), ChooseAreaActivity.class);
        intent.putExtra("action", "market");
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any returned intent is used whatever the request or result code; a null intent, as after
        // cancelling, changes nothing.
        if (intent != null) {
            String regionCode = intent.getExtras().getString("id");
            String regionName = intent.getExtras().getString("address");
            // The address text updates only for a non-empty name, and countyCode only when the id
            // is also non-empty, so a missing id keeps the previous county.
            if (!StringUtils.isEmpty(regionName)) {
                etMarketerAddress.setText(regionName);
                if (!StringUtils.isEmpty(regionCode)) {
                    countyCode = regionCode;
                    System.out.println("address0 :" + countyCode);
                }
            }
        }
    }
}
