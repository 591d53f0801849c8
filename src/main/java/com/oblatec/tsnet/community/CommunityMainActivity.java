/*
 * Hosts the community section's five bottom tabs, showing one fragment at a time in the view_main
 * container. onCreate recovers tagged fragments after recreation and wires the tab views. onResume
 * reloads the current user from the local database and then calls restoreTab, which picks the tab
 * from the launch extra or the remembered currentTab. switchTab hides every existing fragment,
 * adds or shows the chosen one in a single transaction, and disables the chosen tab view. The
 * order, release and my tabs need a logged-in user; without one, switchTab opens the login screen
 * instead.
 */
package com.oblatec.tsnet.community;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import com.oblatec.icqcore.fragment.TSFragmentBaseActivity;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.MainActivity;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.base.AppConfig;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.community.fragment.CommunityHomepageFragment;
import com.oblatec.tsnet.community.fragment.CommunityMyFragment;
import com.oblatec.tsnet.community.fragment.CommunityOrderFragment;
import com.oblatec.tsnet.community.fragment.NearFragment;
import com.oblatec.tsnet.community.fragment.ReleaseFragment;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.widget.dialog.LoadingDialog;
import com.oblatec.tsnet.widget.dialog.UpgradeDialogListener;
import com.lidroid.xutils.DbUtils;

public class CommunityMainActivity extends TSFragmentBaseActivity implements
		View.OnClickListener, UpgradeDialogListener {
	/**
	 * Set in onCreate so other code can reach the running instance.
	 */
	public static CommunityMainActivity instance = null;// 主页activity
	private FragmentManager fragmentManager;// 管理碎片管理器
	private Fragment currentFragment;
	/**
	 * Index i holds the tab view for currentTab value i: 0 home, 1 near, 2 release, 3 order, 4 my;
	 * switchTab enables and disables them by comparing view ids.
	 */
	private TextView[] tabViews; // 导航栏对象
	private Fragment[] tabFragments; // 导航栏碎片
	private long resumeTime = 0;
	private boolean keyboardShown = false; // 软键盘是否弹出
	/**
	 * Reloaded from the database on every onResume; null means nobody is logged in, and it gates
	 * the order, release and my tabs.
	 */
	User currentUser = null;
	private TextView homeTab; // 首页
	int lastTab = 0;// 选择前一页标记
	/**
	 * -1 until the first switchTab. It is kept across pauses so that restoreTab can return to the
	 * same tab, for example after the login screen closes.
	 */
	public int currentTab = -1; // 选择当前页标记
	/**
	 * Tab requested through the "id" intent extra, or -1; restoreTab uses it once and then resets
	 * it to -1.
	 */
	int launchTab;
	boolean firstLoad = true;// 当前是否第一次加载征程序

	String extraKey;
	protected LoadingDialog loadingDialog; // 加载对话框

	CommunityHomepageFragment homeFragment; // 社区首页fragment
	NearFragment nearFragment; // 社区附近fragment
	ReleaseFragment releaseFragment; // 社区发布fragment
	CommunityOrderFragment orderFragment; // 社区订单fragment
	CommunityMyFragment myFragment; // 社区我的fragment

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_community_main);

		fragmentManager = getSupportFragmentManager();
		// After recreation the fragment manager has already restored the tagged fragments.
		// Fetching them by tag stops switchTab from adding a second copy on top, and lets
		// hideAllFragments hide them.
		if (savedInstanceState != null) {
			homeFragment = (CommunityHomepageFragment) fragmentManager.findFragmentByTag("homeFragment");
			nearFragment = (NearFragment) fragmentManager.findFragmentByTag("nearFragment");
			orderFragment = (CommunityOrderFragment) fragmentManager.findFragmentByTag("orderFragment");
			myFragment = (CommunityMyFragment) fragmentManager.findFragmentByTag("myFragment");
			releaseFragment = (ReleaseFragment) fragmentManager.findFragmentByTag("releaseFragment");
		}

		initViews();
		instance = this;
		loadingDialog = new LoadingDialog(this);
	}

	private void initViews() {
		tabViews = new TextView[5];
		homeTab = (TextView) this.findViewById(R.id.tv_communtiy_home);
		homeTab.setOnClickListener(this);
		tabViews[0] = homeTab;
		TextView nearTab = (TextView) this.findViewById(R.id.tv_communtiy_near);
		nearTab.setOnClickListener(this);
		tabViews[1] = nearTab;
		TextView releaseTab = (TextView) this
				.findViewById(R.id.tv_communtiy_release);
		releaseTab.setOnClickListener(this);
		tabViews[2] = releaseTab;
		TextView orderTab = (TextView) this
				.findViewById(R.id.tv_communtiy_order);
		orderTab.setOnClickListener(this);
		tabViews[3] = orderTab;
		TextView myTab = (TextView) this.findViewById(R.id.tv_communtiy_my);
		myTab.setOnClickListener(this);
		tabViews[4] = myTab;
		// Read once here; only the first restoreTab call acts on it.
		launchTab = getIntent().getIntExtra("id", -1);
		Log.i("IDS", "" + launchTab);
	}
	/**
	 * 根据fragment位置显示界面
	 */
	private void restoreTab() {
		// An explicit launch tab from 1 to 4 overrides the remembered currentTab; any other value,
		// such as the default -1 or 0, leaves it unchanged.
		if (launchTab == 3) {
			currentTab = 3;
		}
		if (launchTab == 4) {
			currentTab = 4;
		}
		if (launchTab == 2) {
			currentTab = 2;
		}
		if (launchTab == 1) {
			currentTab = 1;
		}
		// 恢复到原先tab
		if (currentTab == 3 && currentUser != null) {
			switchTab(R.id.tv_communtiy_order);
		} else if (currentTab == 4 && currentUser != null) {
			switchTab(R.id.tv_communtiy_my);
		} else if (currentTab == 1) {
			switchTab(R.id.tv_communtiy_near);
		} else if (currentTab == 2 && currentUser != null) {
			switchTab(R.id.tv_communtiy_release);
		} else {
			// Reached for tab 0, for -1, or for a login-only tab without a user. Example: launched
			// with id 3 while logged out, currentTab becomes 3, no earlier branch matches, home is
			// shown, and switchTab resets currentTab to 0.
			switchTab(R.id.tv_communtiy_home);
		}
		// Cleared so that later resumes follow currentTab, which switchTab keeps current, instead
		// of forcing the launch tab again.
		launchTab = -1;
	}

	@Override
	public void onClick(View v) {
		// Every tab click goes through switchTab; an unknown id falls back to the home tab.
		switch (v.getId()) {
		case R.id.tv_communtiy_home: // 首页
			switchTab(R.id.tv_communtiy_home);
			break;
		case R.id.tv_communtiy_near: // 附近
			switchTab(R.id.tv_communtiy_near);
			break;
		case R.id.tv_communtiy_order:
			switchTab(R.id.tv_communtiy_order);
			break;
		case R.id.tv_communtiy_my:
			switchTab(R.id.tv_communtiy_my);
			break;
		case R.id.tv_communtiy_release:
			switchTab(R.id.tv_communtiy_release);
			break;

		default:
			switchTab(R.id.tv_communtiy_home);
			break;

		}

	}

	/**
	 * 选择条目对应的fragment，其他fragment隐藏
	 */
	@SuppressLint("NewApi")
	private void switchTab(int tabId) {
		// 开启一个Fragment事务(开始对fragment的切换)
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// 隐藏所有的fragment
		hideAllFragments(transaction);
		// Each case records currentTab, then adds the fragment with its tag on first use or shows
		// the existing instance. hideAllFragments has already queued hiding the others in this
		// same transaction.
		switch (tabId) {

		case R.id.tv_communtiy_home:// 首页
			currentTab = 0;
			if (homeFragment == null) {
				homeFragment = new CommunityHomepageFragment();
				transaction.add(R.id.view_main, homeFragment, "homeFragment");
			} else {
				// 如果已经存在，就显示出来
				transaction.show(homeFragment);
			}
			break;
		case R.id.tv_communtiy_near:// 附近
			currentTab = 1;
			if (nearFragment == null) {
				nearFragment = new NearFragment();
				transaction.add(R.id.view_main, nearFragment, "nearFragment");
			} else {
				// 如果已经存在，就显示出来
				transaction.show(nearFragment);
			}
			break;

		case R.id.tv_communtiy_order:// 订单
			// currentTab is set even when the login screen opens instead. After login, onResume's
			// restoreTab reopens this tab; if there is still no user, it falls back to home.
			currentTab = 3;
			if (currentUser == null) {
				ActivityNavigator.startActivity(mContext, UserLoginActivity.class, false,
						RunModel.X, null); // 进入登录页面
			} else {
				if (orderFragment == null) {
					orderFragment = new CommunityOrderFragment();
					transaction.add(R.id.view_main, orderFragment, "orderFragment");
				} else {
					// 如果已经存在，就显示出来
					transaction.show(orderFragment);
				}
			}
			break;
		case R.id.tv_communtiy_my:// 我的
			currentTab = 4;
			if (currentUser == null) {
				ActivityNavigator.startActivity(mContext, UserLoginActivity.class, false,
						RunModel.X, null); // 进入登录页面
			} else {
				if (myFragment == null) {
					myFragment = new CommunityMyFragment();
					transaction.add(R.id.view_main, myFragment, "myFragment");
				} else {
					// 如果已经存在，就显示出来
					transaction.show(myFragment);
				}
			}
			break;
		case R.id.tv_communtiy_release:// 发布
			currentTab = 2;
			if (currentUser == null) {
				ActivityNavigator.startActivity(mContext, UserLoginActivity.class, false,
						RunModel.X, null); // 进入登录页面
			} else {
				if (releaseFragment == null) {
					releaseFragment = new ReleaseFragment();
					transaction.add(R.id.view_main, releaseFragment, "releaseFragment");
				} else {
					// 如果已经存在，就显示出来
					transaction.show(releaseFragment);
				}
			}
			break;

		}
		// Disables the tab view whose id equals tabId and re-enables the rest, so the active tab
		// cannot be clicked again.
		for (int i = 0; i < this.tabViews.length; i++) {
			if (this.tabViews[i].getId() == tabId) {
				this.tabViews[i].setEnabled(false);
			} else {
				if (!this.tabViews[i].isEnabled())
					this.tabViews[i].setEnabled(true);
			}
		}
		// 提交事务
		transaction.commitAllowingStateLoss();
	}

	/**
	 * 隐藏所有的fragment
	 */
	@SuppressLint("NewApi")
	private void hideAllFragments(FragmentTransaction transaction) {
		// Only fragments already created are hidden; a null field means that fragment has not been
		// added yet.
		if (homeFragment != null) {
			transaction.hide(homeFragment);
		}
		if (nearFragment != null) {
			transaction.hide(nearFragment);
		}

		if (releaseFragment != null) {
			transaction.hide(releaseFragment);
		}

		if (orderFragment != null) {
			transaction.hide(orderFragment);
		}
		if (myFragment != null) {
			transaction.hide(myFragment);
		}
	}

	@Override
	public void onDialogResult(boolean shown) {

		// Stores the flag passed through the dialog listener callback.
		this.keyboardShown = shown;

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean returnValue = false; // True if the event was handled, false
										// otherwise.

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK: // Intercept 'Back' key
			// Back while the order fragment is visible returns to the home tab through that tab's
			// own click path and consumes the event.
			if (orderFragment != null && !orderFragment.isHidden()) {
				homeTab.performClick();
				returnValue = true;
			} else {
				// With an unspecified soft-input mode, the mode is set to hidden and the event is
				// left unhandled. Otherwise the existing MainActivity is finished, a fresh one is
				// started and this activity closes.
				if (getWindow().getAttributes().softInputMode == LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
					getWindow().setSoftInputMode(
							LayoutParams.SOFT_INPUT_STATE_HIDDEN);
				} else {
					if (MainActivity.instance != null) {
						MainActivity.instance.finish();
					}
					ActivityNavigator.startActivity(mContext, MainActivity.class, false,
							RunModel.X, null);
					finish();
					returnValue = true;
				}
			}
		default:
			break;

		}

		// Events not consumed above, including every key other than Back, are passed to the
		// superclass.
		if (!returnValue) {
			returnValue = super.onKeyUp(keyCode, event);
		}

		return returnValue;

	}

	@Override
	public void onResume() {
		super.onResume();
		resumeTime = 0;
		// 数据库操作
		dbUtils = DbUtils
				.create(mContext, StringUtils.resolvePath(AppConfig.DB_DIR),
						AppConfig.DB_NAME);// 用户数据的缓存路径
		// On each resume a DbUtils handle is created in the base class's dbUtils field, with
		// transactions allowed, and is used to read the logged-in user.
		dbUtils.configAllowTransaction(true);
		TSApplication.getInstance();
		// 获取当前用户
		currentUser = TSApplication.getUser(mContext, dbUtils);

		// Runs after the user is loaded, because restoreTab and switchTab decide the login-only
		// tabs from currentUser.
		restoreTab();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
