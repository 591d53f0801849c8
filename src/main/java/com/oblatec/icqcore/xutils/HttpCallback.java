package com.oblatec.icqcore.xutils;

/**
 * 网络请求的回调（主线程）：result 是服务端返回的原始内容，请求失败时为 null；tag 是发请求时给的标记。
 */
public interface HttpCallback {
    void getIOAuthCallBack(String result, String tag);
}
