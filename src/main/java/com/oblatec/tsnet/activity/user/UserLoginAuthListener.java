/*
 * First-stage auth callback for login: when it completes, it starts OAuth verification on the same
 * platform and routes that result to the activity's shareAuthListener, which carries the login
 * forward.
 */
package com.oblatec.tsnet.activity.user;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class UserLoginAuthListener implements UMAuthListener {
    final UserLoginActivity activity;

    UserLoginAuthListener(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(SHARE_MEDIA p_share, int p_statusCode, Map<String, String> p_data) {
        this.activity.shareAPI.doOauthVerify(this.activity, p_share, this.activity.shareAuthListener);
    }

    /**
     * Errors and cancellation are ignored, so a failed first stage leaves the login screen as it
     * was, with no message.
     */
    @Override
    public void onError(SHARE_MEDIA p_share, int p_statusCode, Throwable p_error) {
    }

    @Override
    public void onCancel(SHARE_MEDIA p_share, int p_statusCode) {
    }
}
