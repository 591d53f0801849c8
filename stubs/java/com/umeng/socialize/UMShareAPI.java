// Stand-in for Umeng's UMShareAPI: third-party sign-in (QQ, WeChat, Weibo). Sign-in services are not available
// here, so every request is refused (the listener's onError is called on the main thread and no user data is
// handed out), unless a test's own call to setTestUser handed it a platform user: then the sign-in completes with
// that user, in the maps Umeng answers with (authorize: openid, access_token...; profile: the platform's own keys).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    public static final int ACTION_AUTHORIZE = 0;
    public static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;
    private static volatile String[] testUser;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    /** For tests only: every following sign-in gives this platform user; a null uid restores the refusal. */
    public static void setTestUser(String uid, String name, String gender, String avatar) {
        testUser = uid == null ? null : new String[]{uid, name, gender, avatar};
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String[] user = testUser;
        if (user == null) {
            refuse(platform, ACTION_AUTHORIZE, listener);
            return;
        }
        Map<String, String> data = new HashMap<String, String>();
        data.put("uid", user[0]);
        data.put("openid", user[0]);
        data.put("access_token", "token-" + user[0]);
        data.put("refresh_token", "refresh-" + user[0]);
        data.put("expires_in", "7776000");
        complete(platform, ACTION_AUTHORIZE, listener, data);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String[] user = testUser;
        if (user == null) {
            refuse(platform, ACTION_GET_PROFILE, listener);
            return;
        }
        Map<String, String> data = new HashMap<String, String>();
        data.put("openid", user[0]);
        if (platform == SHARE_MEDIA.WEIXIN) {
            data.put("nickname", user[1]);
            data.put("sex", user[2]);
            data.put("headimgurl", user[3]);
        } else {
            data.put("uid", user[0]);
            data.put("screen_name", user[1]);
            data.put("gender", user[2]);
            data.put("profile_image_url", user[3]);
        }
        complete(platform, ACTION_GET_PROFILE, listener, data);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static void complete(final SHARE_MEDIA platform, final int action, final UMAuthListener listener, final Map<String, String> data) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onComplete(platform, action, data);
            }
        });
    }

    private static void refuse(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onError(platform, action, new IllegalStateException(platform + " 授权不可用"));
            }
        });
    }
}
