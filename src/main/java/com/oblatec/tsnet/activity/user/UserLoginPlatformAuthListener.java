/*
 * Second-stage auth callback for login: a completed authorization with data requests the
 * platform's user info and hands the auth map to UserLoginPlatformInfoListener, while failure or
 * cancellation shows a short toast.
 */
package com.oblatec.tsnet.activity.user;

import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class UserLoginPlatformAuthListener implements UMAuthListener {
    final UserLoginActivity activity;

    UserLoginPlatformAuthListener(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(SHARE_MEDIA p_share, int p_statusCode, Map<String, String> p_data) {
        // A null data map ends the flow silently, because the token fields that the info step
        // reads come from this map.
        if(p_data != null) {
            this.activity.shareAPI.getPlatformInfo(this.activity, p_share, new UserLoginPlatformInfoListener(this, p_data));
        }
    }

    @Override
    public void onError(SHARE_MEDIA p_share, int p_statusCode, Throwable p_error) {
        // The application context is used for the toast, so showing it does not depend on the
        // activity window.
        Toast.makeText(this.activity.getApplicationContext(), "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA p_share, int p_statusCode) {
        Toast.makeText(this.activity.getApplicationContext(), "", Toast.LENGTH_SHORT).show();
    }
}
