/*
 * Account and security screen: it shows the username and a masked phone number and opens follow-up
 * screens from its rows. onCreate sets the layout, binds views and reads the username and
 * userphone extras before running initViews, which needs both the bound fields and the extras.
 * onClick opens EfficacySetPasswordActivity with flag dlmm for the second row. For the third row
 * it opens EfficacyActivity with flag sjmm and the phone number.
 */
package com.oblatec.tsnet.activity.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;

/**
 * 类/接口描述:账户与安全
 *
 */
public class SecurityActivity extends TSBaseActivity {

	/**
	 * Static handle set in onCreate and overwritten by each new instance.
	 */
	public static SecurityActivity instance = null;
	@Bind(R.id.my_set_security_ly)
	LinearLayout mySetSecurityLy;
	@Bind(R.id.my_set_security_ly2)
	LinearLayout mySetSecurityLy2;
	@Bind(R.id.my_set_security_ly3)
	LinearLayout mySetSecurityLy3;
	@Bind(R.id.set_security_name)
	TextView setSecurityName;
	@Bind(R.id.set_security_phone)
	TextView setSecurityPhone;
	@Bind(R.id.my_set_security_tx)
	TextView mySetSecurityTx;
	String username;
	String userPhone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_set_security_ly);

		instance = this;
		ButterKnife.bind(this);
		Intent intent = getIntent();
		username = intent.getStringExtra("username");
		userPhone = intent.getStringExtra("userphone");
		initViews();
	}
	TextView titleText;
	RelativeLayout titleLayout;
	private void initViews() {
		titleText = (TextView) findViewById(R.id.hp_ly_toptitle);
		titleText.setText("账户与安全");
		titleLayout = (RelativeLayout) findViewById(R.id.hp_ly_toply);
		titleLayout.setBackgroundColor(getResources().getColor(R.color.top_gray));
		RelativeLayout back = (RelativeLayout) findViewById(R.id.hp_ly_topback);
		back.setOnClickListener(new SecurityFinishClickListener(this));// 返回按钮

		FrameLayout back_message = (FrameLayout) findViewById(R.id.hp_back_message);
		back_message.setVisibility(View.GONE);
		// username may be null when the extra was absent, and TextView then shows empty text.
		setSecurityName.setText(username);
		// 手机号中间四位以星号隐藏
		if(userPhone != null && !userPhone.equals("")){
			// Keeps characters 0 to 2 and 7 to 10, so a value of 12345678901 displays as
			// 123****8901.
			String mmm = userPhone.substring(0, 3);
			String nnn = userPhone.substring(7, 11);
			setSecurityPhone.setText(mmm +"****"+nnn);
		}
		else{
			// Without a phone, both the phone line and the row label change to prompt the user to
			// set one.
			setSecurityPhone.setText("您还未设置账户手机");
			mySetSecurityTx.setText("设置绑定手机号码");
		}
	}


	@OnClick({ R.id.my_set_security_ly, R.id.my_set_security_ly2, R.id.my_set_security_ly3})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.my_set_security_ly2:  // 设置登录密码
				Intent intent2 = new Intent(getApplicationContext(), EfficacySetPasswordActivity.class);
				// Only the flag dlmm goes with this screen; unlike the third row, no phone number
				// is passed.
				intent2.putExtra("flag", "dlmm");
				startActivity(intent2);
				break;
			case R.id.my_set_security_ly3:
				Intent intent3 = new Intent(getApplicationContext(), EfficacyActivity.class);
				intent3.putExtra("flag", "sjmm");
				// userPhone is forwarded exactly as received, so it may be null or empty.
				intent3.putExtra("userphone",userPhone);
				startActivity(intent3);
				break;
		}

	}


}
