/*
 * Runs the second step of a security check: it shows the user's phone number, wires the send-code
 * and submit views to their listener classes, and asks the server to send a verification code. The
 * phone number and a flag arrive as intent extras. `sendValidateCode` shows a progress dialog and
 * issues a GET request with this activity as callback. `getIOAuthCallBack` then closes the dialog,
 * parses the reply and confirms by toast.
 */
package com.oblatec.tsnet.activity.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.stateview.ICQStatedButton;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 类/接口描述:安全校验第二步
 *
 */
public class EfficacyTwoActivity extends TSBaseActivity implements HttpCallback {

	@Bind(R.id.my_set_effi_two_ly)
	TextView mySetEffiTwoLy;
	@Bind(R.id.set_effi_code)
	EditText setEffiCode;
	@Bind(R.id.set_effi_showtx)
	EditText setEffiShowtx;
	@Bind(R.id.sbtn_effi)
	ICQStatedButton sbtnSendcode;

	String userPhone;

	/**
	 * Set in `onCreate`, so it points at the most recently created instance of this screen.
	 */
	public static EfficacyTwoActivity instance = null;
	String flag;

	String phoneNumber;

	String currentPhone;
	View rootView = null;

	/**
	 * Stays null here; `sendValidateCode` takes its own `ecode` argument instead.
	 */
	String ecode = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootView = LayoutInflater.from(this).inflate(R.layout.my_set_effi_two_ly, null);
		setContentView(rootView);
		SetTitlebar.updateTitlebar(this, rootView, true, "安全校验", "", true, 0, null, this);
		instance = this;
		Intent intent = getIntent();
		flag = intent.getStringExtra("flag");
		userPhone = intent.getStringExtra("userphone");
		// Must run before `initViews` and `bindTextWatcher`, which use the injected view fields;
		// if it ran later, those fields would still be null.
		ButterKnife.bind(this);
		initViews();
		bindTextWatcher();
	}



	private void bindTextWatcher() {
	setEffiShowtx.addTextChangedListener(new PhoneTextWatcher(this));
	}

	private void initViews() {
		// 已有手机号时直接显示且不可编辑
		if (userPhone != null && !userPhone.equals("")) {
			setEffiShowtx.setText(userPhone);
			currentPhone = userPhone;
			setEffiShowtx.setFocusable(false);
		}
		else{
			setEffiShowtx.setText("");

		}
		sbtnSendcode.setOnClickListener(new SendCodeClickListener(this));
		mySetEffiTwoLy.setOnClickListener(new SubmitClickListener(this));



	}

	/**
	 * The request is tagged "code", and the callback receives that tag. The dialog opened here
	 * stays up until the callback dismisses it.
	 */
	final void sendValidateCode(String phoneNo, String ecode) {
		RequestParams requestParams = new RequestParams();
		requestParams.addQueryStringParameter("vo.mobilephone", phoneNo);
		requestParams.addQueryStringParameter("vo.ecode", ecode);
		/** 启动进度条 **/
		mDialogFactory.showProgressDialog("校验中···", true);

		HttpHelper.request(getApplicationContext(), HttpRequest.HttpMethod.GET, "https://m.shop.example/sys/sendValidateCode.htm", requestParams, this, "code");
	}


	@Override
	public void getIOAuthCallBack(String response, String code) {
		// Dismissed before any validity check, so the dialog closes even on an invalid response.
		mDialogFactory.dissProgressDialog();
		if (ResponseChecker.isValid(mContext, response)) {
			BaseEntity object = new Gson().fromJson(response, new EntityTypeToken(this).getType());
			if (object != null) {
				// A toast appears only when the status equals `STATUS_OK` and `rst` is non-empty;
				// every other reply is ignored silently.
				if (object.getStatus().equals(AppConstants.STATUS_OK)) {
					if (!ObjectUtils.isEmpty(object.getRst())) {
						ToastUtils.show(mContext, "已请求发送验证码！");
					}
				}
			}
		}
	}
}
