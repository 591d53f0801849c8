/*
 * Final login step after platform authorization: it combines the auth map kept from the previous
 * step with the returned profile map and calls the activity's loginWeixin or loginQq with the
 * combined fields.
 */
package com.oblatec.tsnet.activity.user;

import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class UserLoginPlatformInfoListener implements UMAuthListener {
    /**
     * Auth result map from the earlier step; it supplies openid and tokens, while profile fields
     * come from the callback's own map.
     */
    final Map userInfo;
    final UserLoginPlatformAuthListener listener;

    UserLoginPlatformInfoListener(UserLoginPlatformAuthListener listener, Map userInfo) {
        this.listener = listener;
        this.userInfo = userInfo;
    }

    @Override
    public void onComplete(SHARE_MEDIA p_share, int p_statusCode, Map<String, String> p_data) {
        if(p_data != null) {
            LogUtils.log(""+p_data.toString());

            LogUtils.log("",p_data.toString());
            LogUtils.log("",""+p_share.toString());

            // Dispatch uses the SHARE_MEDIA string form; for any platform other than WEIXIN or QQ,
            // the data is only logged.
            String platform = p_share.toString();
            String token;
            String refresh;
            String openid1;
            String nickname;
            String sex_1;
            String privince_1;
            String city_1;
            String country;
            String img;
            String privilege_1;
            String unionid;
            if("WEIXIN".equals(platform)) {
                // Identity and tokens are read from userInfo and cast to String, so a non-String
                // value there throws ClassCastException.
                openid1 = (String)this.userInfo.get("openid");
                token = (String)this.userInfo.get("access_token");
                refresh = (String)this.userInfo.get("refresh_token");
                sex_1 = p_data.get("");
                nickname = p_data.get("nickname");
                privince_1 = p_data.get("province");
                city_1 = p_data.get("city");
                country = p_data.get("country");
                img = p_data.get("headimgurl");
                privilege_1 = p_data.get("privilege");
                unionid = p_data.get("unionid");
                this.listener.activity.loginWeixin(token, refresh, openid1, nickname, sex_1, privince_1, city_1, country, img, privilege_1, unionid);
            } else if("QQ".equals(platform)) {
                String sex;
                String nickname_1;
                openid1 = (String)this.userInfo.get("openid");
                token = (String)this.userInfo.get("access_token");
                // For QQ, loginQq's third argument carries expires_in and its eighth carries
                // profile_image_url.
                refresh = (String)this.userInfo.get("expires_in");
                sex = p_data.get("gender");
                nickname_1 = p_data.get("screen_name");
                privince_1 = p_data.get("province");
                city_1 = p_data.get("city");
                country = p_data.get("profile_image_url");
                this.listener.activity.loginQq(openid1, token, refresh, sex, nickname_1, privince_1, city_1, country);
            }
        }

    }

    /**
     * Failure or cancellation of the info request shows a toast and does not attempt a login.
     */
    @Override
    public void onError(SHARE_MEDIA p_share, int p_statusCode, Throwable p_error) {
        ToastUtils.show(this.listener.activity.getApplicationContext(), "");
    }

    @Override
    public void onCancel(SHARE_MEDIA p_share, int p_statusCode) {
        ToastUtils.show(this.listener.activity.getApplicationContext(), "");
    }
}
