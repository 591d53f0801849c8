/*
 * Settings menu screen: each row starts another screen, and the exit row clears local login data
 * before a delayed logout step. onCreate inflates the layout, fetches the user and message objects
 * through TSApplication, binds the rows and reads the username and userphone extras. Those extras
 * are passed on only to SecurityActivity. initViews sets the title and back handling and hides the
 * message button. onClick switches on the clicked view's id; the exit branch deletes the user
 * object, drops the message table and posts a LogoutRunnable one second later.
 */
package com.oblatec.tsnet.activity.set;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.helper.AppHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.AboutUsActivity;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.message.NotificationMessageActivity;
import com.oblatec.tsnet.activity.vipcenter.UserInfoActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.message.MessageSQL;
import com.oblatec.tsnet.entity.user.User;
import com.lidroid.xutils.exception.DbException;

/**
 * 类/接口描述:设置
 *
 */
public class MySetActivity extends TSBaseActivity   {

	@Bind(R.id.my_set_ly)
	LinearLayout mySetLy;
	@Bind(R.id.my_set_ly2)
	LinearLayout mySetLy2;
	@Bind(R.id.my_set_ly3)
	LinearLayout mySetLy3;
	@Bind(R.id.my_set_ly4)
	LinearLayout mySetLy4;
	@Bind(R.id.my_set_ly5)
	LinearLayout mySetLy5;
	@Bind(R.id.my_set_ly6)
	LinearLayout mySetLy6;


	public static MySetActivity instance = null;
	private View rootView = null;
	@Bind(R.id.my_set_ly7)
	TextView mySetLy7;
	@Bind(R.id.my_set_ly8)
	LinearLayout mySetLy8;

	String username;
	String userPhone;
	/**
	 * Replaced in onCreate by the object from TSApplication; the exit branch of onClick deletes
	 * that object from mDb.
	 */
	User user = new User();
	MessageSQL messageSql = new MessageSQL();
	/**
	 * Created together with the activity on the main thread, so runnables posted to it run on that
	 * thread.
	 */
	private Handler handler = new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootView = LayoutInflater.from(this).inflate(R.layout.my_set_ly,null);
		setContentView(rootView);
		instance = this;

		// Fetched before binding, so user is already in place when the exit row can first be
		// tapped.
		user = TSApplication.getUser(mContext,mDb);
		messageSql = TSApplication.getMessageSql(mContext,mDb);

		ButterKnife.bind(this);
		Intent intent = getIntent();
		username = intent.getStringExtra("username");
		userPhone = intent.getStringExtra("userphone");
		initViews();
	}

	private void initViews() {
		TextView title = (TextView) findViewById(R.id.hp_ly_toptitle);
		title.setText("设置");
		RelativeLayout back = (RelativeLayout) findViewById(R.id.hp_ly_topback);
		back.setOnClickListener(new MySetBackClickListener(this));// 返回按钮

		FrameLayout back_message = (FrameLayout) findViewById(R.id.hp_back_message);
		// The message button is hidden here, yet it still receives a listener on the next line.
		back_message.setVisibility(View.GONE);
		back_message.setOnClickListener(new MySetMessageBackClickListener(this));
	}


	/**
	 * The id list covers all eight rows in any order; the switch chooses the branch by the id
	 * alone.
	 */
	@OnClick({ R.id.my_set_ly, R.id.my_set_ly2, R.id.my_set_ly3, R.id.my_set_ly4, R.id.my_set_ly6, R.id.my_set_ly7,R.id.my_set_ly8,R.id.my_set_ly5})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.my_set_ly:  // 个人信息
				startActivity(new Intent(mContext, UserInfoActivity.class));
				break;
			case R.id.my_set_ly2:  //账户安全
				Intent intent=new Intent(mContext, SecurityActivity.class);
				intent.putExtra("username",username);
				intent.putExtra("userphone", userPhone);
				startActivity(intent);
				break;
			case R.id.my_set_ly3:  //消息通知
				startActivity(new Intent(mContext, NotificationMessageActivity.class));
				break;
			case R.id.my_set_ly4:  //通用
				startActivity(new Intent(mContext,CurrencyActivity.class));
				break;
			case R.id.my_set_ly8:  //解绑设备
				ActivityNavigator.startActivity(mContext, UnBindListActivity.class,false, RunModel.X,null);
				break;
			case R.id.my_set_ly5:  //客服中心
				startActivity(new Intent(mContext,CustomerServiceAcitivity.class));
				break;
			case R.id.my_set_ly6:  //关于我们
				ActivityNavigator.startActivity(mContext, AboutUsActivity.class, false, RunModel.X, null);

				break;
			case R.id.my_set_ly7:  //退出
				/** 删除用户登录状态 **/
				try {
					// The user row is deleted first and the whole MessageSQL table dropped after
					// it; a DbException in the delete skips the drop, but logout still goes ahead
					// below.
					mDb.delete(user);
					mDb.dropTable(MessageSQL.class);  // 删除消息列表
				} catch (DbException e) {
					e.printStackTrace();
				}

				mDialogFactory.showProgressDialog("正在退出...", true);
				AppHelper appHelper = AppHelper.getInstance(mContext);
				// LogoutRunnable runs one second later on the main thread, after the progress
				// dialog is already showing, and receives the AppHelper fetched just above.
				handler.postDelayed(new LogoutRunnable(this, appHelper), 1000);


				break;
		}
	}


}
