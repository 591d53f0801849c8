/*
 * Shows the customer-management layout and immediately requests the customer list with type 4 and
 * num 50, behind a modal "加载中" progress dialog. The callback only dismisses that dialog; the
 * result is not read.
 */
package com.oblatec.tsnet.activity.marketer;

import android.app.ProgressDialog;
import android.os.Bundle;

import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 市场人员-客户管理
 */
public class MarketerCustomerManageActivity extends TSBaseActivity implements
		HttpCallback {
	/**
	 * Sent as the callback flag and returned as whichMethod.
	 */
	private static final String METHOD_GET = "get";
	/**
	 * 进度
	 */
	ProgressDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_marketer_customer_manage);
		loadCustomers();
	}

	/**
	 * 获取客户列表
	 */
	private void loadCustomers() {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("type", "4");
		params.addQueryStringParameter("num", "50");
		
		// Created before the request so the callback can dismiss it; getIOAuthCallBack assumes
		// loadCustomers has run.
		loadingDialog = ProgressDialog.show(this, "", "加载中");
		HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.GET, "teacher", params,
				this, METHOD_GET);
	}

	@Override
	public void getIOAuthCallBack(String result, String whichMethod) {
		/**
		 * 关闭进度
		 */
		loadingDialog.dismiss();
	}

}
