// Stand-in for the QQ SDK's WPA: opens a QQ chat with a customer-service number through QQ's mqqwpa:// link.
// Returns 0 when an app took the link, else -1 (QQ is not installed).
package com.tencent.open.wpa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.connect.auth.QQToken;

public class WPA {
    public WPA(Context context, QQToken token) {
    }

    public int startWPAConversation(Activity activity, String uin, String message) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + Uri.encode(uin) + "&version=1&src_type=web"));
        if (intent.resolveActivity(activity.getPackageManager()) == null) return -1;
        activity.startActivity(intent);
        return 0;
    }
}
