/*
 * Extends BaseActivity for pages made of fragments. onCreate opens the app database, then reads
 * the logged-in user from it, then builds a loading dialog. The database must be open before the
 * user lookup. loadRootFragment puts the first fragment into a container.
 */
package com.oblatec.icqcore.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.lidroid.xutils.DbUtils;
import com.oblatec.icqcore.activity.BaseActivity;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.widget.dialog.LoadingDialog;

/**
 * 由 Fragment 组成的页面的基类：在 BaseActivity 之上加应用数据库、登录用户、加载框，
 * 以及把第一个 Fragment 放进容器的 loadRootFragment。
 */
public class TSFragmentBaseActivity extends BaseActivity {

    public DbUtils dbUtils;
    /** 打开页面时的登录用户，未登录为 null */
    public User mLoginUser;
    public LoadingDialog loadingDialog;
    /** 标题栏右侧文字，默认没有 */
    public String mRightTxt = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dbUtils = TSApplication.openDb(this);
        // Read once when the page is created; a later login or logout is not reflected until the
        // page is recreated.
        mLoginUser = TSApplication.getUser(this, dbUtils);
        loadingDialog = new LoadingDialog(this);
    }

    /** 把 fragment 作为第一页放进 containerId（不入返回栈）；之后的页面用 BaseFragment.start 压栈 */
    public void loadRootFragment(int containerId, Fragment fragment) {
        // The transaction is not added to the back stack, so pressing back never pops this root
        // fragment out of the container.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }
}
