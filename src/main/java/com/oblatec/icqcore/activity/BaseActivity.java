/*
 * Base activity for the app's pages. onCreate fills mContext and a DialogFactory that subclasses
 * reuse, and onDestroy calls mDialogFactory.dissProgressDialog() before the activity goes away.
 * The title-bar callbacks have defaults: back finishes the page and the right button does nothing.
 * The HTTP callback is empty, so subclasses override only what they use. showShare2 opens a share
 * panel whose single listener toasts the outcome.
 */
package com.oblatec.icqcore.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;

import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.dialog.DialogFactory;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.tsnet.utils.SharePopupWindow;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 页面基类：Context、等待框、分享面板，以及标题栏返回（关闭页面）/右侧按钮（无动作）的默认处理。
 */
public class BaseActivity extends FragmentActivity implements SetTitlebar.ITitleCallback, HttpCallback {

    public Context mContext;
    public DialogFactory mDialogFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Created in onCreate, so a subclass must call super.onCreate before it touches
        // mDialogFactory or mContext.
        mDialogFactory = new DialogFactory(this);
    }

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    public void rightEvent() {
    }

    /** 以本页为回调的请求的结果；发请求的页面覆写 */
    @Override
    public void getIOAuthCallBack(String result, String tag) {
    }

    /** 在 anchor 所在窗口底部弹出分享面板 */
    public void showShare2(ShareAction action, View anchor) {
        new SharePopupWindow(this, action, shareListener).showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * One listener is shared by every panel opened from showShare2. onStart is left empty, so the
     * user sees only the final result.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show(mContext, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show(mContext, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show(mContext, "分享取消");
        }
    };

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, while the window still exists, so an open progress dialog
        // is not left on a finishing page.
        mDialogFactory.dissProgressDialog();
        super.onDestroy();
    }
}
