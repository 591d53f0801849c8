package com.oblatec.tsnet.html;

import com.google.gson.reflect.TypeToken;
import com.oblatec.tsnet.entity.BaseEntity;

class LuckyDrawWebViewStringTypeToken2 extends TypeToken<BaseEntity<String>> {
    final LuckyDrawWebView host;

    LuckyDrawWebViewStringTypeToken2(LuckyDrawWebView host) {
        this.host = host;
    }
}
