package com.oblatec.tsnet.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.lidroid.xutils.DbUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.dialog.DialogFactory;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.utils.SharePopupWindow;
import com.oblatec.tsnet.widget.dialog.LoadingDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Base of the app's screens: the context, the app's database, the logged-in user, the progress dialog,
 * toasts, the share panel, and the title bar's default back/right actions.
 */
public class TSBaseActivity extends FragmentActivity implements SetTitlebar.ITitleCallback, HttpCallback {
    public Context mContext;
    public TSApplication mApplication;
    public DbUtils mDb;
    /** the logged-in user when the screen opened, null when logged out */
    public User mLoginUser;
    public DialogFactory mDialogFactory;
    public LoadingDialog loadView;
    /** text of the title bar's right button; none by default */
    public String mRightTxt = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mApplication = TSApplication.getInstance();
        mDb = TSApplication.openDb(this);
        mLoginUser = TSApplication.getUser(this, mDb);
        mDialogFactory = new DialogFactory(this);
        loadView = new LoadingDialog(this);
    }

    /** Title bar back arrow: close the screen. */
    @Override
    public void back(View v) {
        finish();
    }

    /** Title bar right button: nothing unless the screen overrides it. */
    @Override
    public void rightEvent() {
    }

    /** Answer of a request made with this screen as callback; screens that send requests override it. */
    @Override
    public void getIOAuthCallBack(String result, String tag) {
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T getView(View parent, int id) {
        return (T) parent.findViewById(id);
    }

    public void showToastMsgShort(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** Shows the share panel for {@code action} at the bottom of {@code anchor}'s window. */
    public void showShare2(ShareAction action, View anchor) {
        new SharePopupWindow(this, action, shareListener).showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            showToastMsgShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToastMsgShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showToastMsgShort("分享取消");
        }
    };
}
