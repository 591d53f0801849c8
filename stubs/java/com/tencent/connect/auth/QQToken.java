// Stand-in for the QQ SDK's QQToken: the app id (and, after a sign-in, which never happens here, the user's token).
package com.tencent.connect.auth;

public class QQToken {
    private final String appId;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
