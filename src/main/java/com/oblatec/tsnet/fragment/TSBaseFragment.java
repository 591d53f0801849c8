/*
 * Base fragment that prepares shared state in onCreate: the host activity as context, the
 * application instance, the stored user, a loading dialog, a DbUtils database with transactions
 * enabled, and push-agent start-up. It keeps the latest location passed to onReceiveLocation and
 * logs lifecycle callbacks under the tag Tag1. Subclasses read context and dbUtils, so they must
 * not use them before onCreate has run.
 */
package com.oblatec.tsnet.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.widget.fragment.BaseFragment;
import com.oblatec.tsnet.base.AppConfig;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.widget.dialog.LoadingDialog;
import com.lidroid.xutils.DbUtils;
import com.umeng.message.PushAgent;

public class TSBaseFragment extends BaseFragment implements BDLocationListener{
	protected LoadingDialog loadingDialog;
	protected TSApplication application;
	private BDLocation location;
	public User currentUser;
	public Context context;
	public DbUtils dbUtils;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The context is the host activity, which is why it can be cast to Activity for the
		// loading dialog below.
		context = getActivity();
		application = TSApplication.getInstance();
		currentUser=TSApplication.getUser(context, null);
		// The null check means the dialog is created once per fragment instance, even if onCreate
		// runs again on the same object.
		if (null == loadingDialog)
			loadingDialog = new LoadingDialog((Activity) context);
		// The database name goes through StringUtils.getDbName and is opened at
		// AppConfig.dbVersion, so every fragment opens the same named database.
		dbUtils = DbUtils.create(context, StringUtils.getDbName(AppConfig.dbName), AppConfig.dbVersion);
		dbUtils.configAllowTransaction(true);
		PushAgent mPushAgent = PushAgent.getInstance(context);
		mPushAgent.onAppStart();
		mPushAgent.setDebugMode(false);
		mPushAgent.setPushCheck(false);
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		this.location = location;
	}
	/**
	 * Empty hook that subclasses may override to react to an event with its data.
	 */
	protected void onEventReceived(Context context, String data) {
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		Log.i("Tag1","fragonAttach");
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		Log.i("Tag1","fragonHiddenChanged");
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		Log.i("Tag1","fragonAttachActivity");
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.i("Tag1","fragonResume");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.i("Tag1","fragonDestroy");
	}

	@Override
	public void onPause() {
		super.onPause();
		Log.i("Tag1","fragonPause");
	}
}
