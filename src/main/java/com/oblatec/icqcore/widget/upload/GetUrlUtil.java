/*
 * Passes a response string to the subclass's listGetData2 only when url equals the expected action
 * string. A null result shows a short toast in mContext instead. url must be non-null because
 * equals is called on it.
 */
package com.oblatec.icqcore.widget.upload;

import android.content.Context;
import android.widget.Toast;

import java.lang.reflect.Type;

public abstract class GetUrlUtil{

    public void get(String result, String url, String ACTION_CATEGORY,
                             Context mContext, Type beanArrayType) {
        if (url.equals(ACTION_CATEGORY)) {
            if (result != null) {
                System.out.println(result);
                listGetData2(result);
            } else {
                Toast.makeText(mContext, "服务器数据错误！", Toast.LENGTH_SHORT).show();
            }
        }
    }
    protected abstract void listGetData2(String s);
}
