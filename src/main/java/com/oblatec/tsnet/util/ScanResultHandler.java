/*
 * Routes the text of a scanned QR code to a screen or action in the app. Text containing the
 * community marker is split on "&" and opens a product, shop or payment screen. Text mentioning
 * one of the listed hosts is split on "/" and either opens as an external URI, starts a key-based
 * login request or opens a product, marketer or supplier page. Any other text is opened as a URI.
 * handleScanResult must run before loginWithKey and the HTTP callback, because it stores the
 * context that both use.
 */
package com.oblatec.tsnet.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.community.activity.goods.BrandProductdetailsActivity;
import com.oblatec.tsnet.community.activity.goods.InformationProductdetailsActivity;
import com.oblatec.tsnet.community.activity.pay.CodePayActivity;
import com.oblatec.tsnet.community.activity.shop.HomeShopActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.html.ProductdetailsWebView;
import com.oblatec.tsnet.html.ProductsWebView;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

public class ScanResultHandler implements HttpCallback{
    /**
     * Set by each handleScanResult call and read later by loginWithKey and the asynchronous
     * callback, so one instance serves one scan at a time.
     */
    Context context;
    public void handleScanResult(String result, Context context, User user){
        this.context = context;
        Intent intent = null;
        System.out.println("二维码扫描返回数据："+result);
        // Results of 10 characters or fewer are ignored without any feedback.
        if (result.length() > 10) {
            if (result.contains("ts_community")) {
                String[] split = result.split("&");
                // Stops one short of the end so that split[i + 1], the parameter after the type
                // marker, always exists.
                for (int i = 0;i<split.length - 1;i++){
                    if (split[i].equals("ts_community_type=sq_spxq")){
                        // For "ts_community_type=sq_spxq&spxq_tpye=1001=42", splitting
                        // "spxq_tpye=1001=42" on "=" gives ["spxq_tpye", "1001", "42"], so
                        // split1[2] is the id "42".
                        if (split[i + 1].contains("spxq_tpye=1001")){
                            String[] split1 = split[i + 1].split("=");
                            if (!StringUtils.isEmpty(split1[2])) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", split1[2]);
                                ActivityNavigator.startActivity(context, InformationProductdetailsActivity.class, false, RunModel.X, bundle);
                            } else {
                                ToastUtils.show(context, "扫描失败！");
                            }
                        }else if (split[i + 1].contains("spxq_tpye=1002")){
                            String[] split1 = split[i + 1].split("=");
                            if (!StringUtils.isEmpty(split1[2])) {
                                // Unlike the other branches, the id goes in a Bundle stored under
                                // the extra "bundle", so the target screen has to read it from
                                // there.
                                intent = new Intent(context , BrandProductdetailsActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("id", split1[2]);
                                intent.putExtra("bundle", bundle);
                                context.startActivity(intent);
                            } else {
                                ToastUtils.show(context, "扫描失败！");
                            }
                        }
                    }else if (split[i].equals("ts_community_type=sq_dpxq")){
                        if (split[i + 1].contains("object_id")) {
                            // For "object_id=7", split1[1] is the text after the first "=", here
                            // "7".
                            String[] split1 = split[i + 1].split("=");
                            if (!StringUtils.isEmpty(split1[1])) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", split1[1]);
                                ActivityNavigator.startActivity(context, HomeShopActivity.class, false, RunModel.X, bundle);
                            } else {
                                ToastUtils.show(context, "扫描失败！");
                            }
                        }
                    }else if (split[i].equals("ts_community_type=sq_pay")){
                        if (split[i + 1].contains("object_id")) {
                            String[] split1 = split[i + 1].split("=");
                            if (!StringUtils.isEmpty(split1[1])) {
                                Bundle bundle = new Bundle();
                                bundle.putString("pay", split1[1]);
                                ActivityNavigator.startActivity(context, CodePayActivity.class, false, RunModel.X, bundle);
                            } else {
                                ToastUtils.show(context, "扫描失败！");
                            }
                        }
                    }

                }
            }else if (result.contains("www.shop.example") || result.contains("203.0.113.5:8034") || result.contains("192.168.1.154:8088")
                    || result.contains("192.168.1.154") || result.contains("m.shop.example") || result.contains("www.shop.example:80") || result.contains("shop.example:80")
                    || result.contains("tunnel.example:8088") || result.contains("tunnel.example") || result.contains("192.168.1.154:80")){
                String[] split = result.split("/");
                // The listed host names only matched somewhere else in the text, not in the host
                // part, so the result is treated as an ordinary link.
                if (!split[2].contains("www.shop.example") && !split[2].contains("203.0.113.5:8034") && !split[2].contains("192.168.1.154:8088") &&
                        !split[2].contains("192.168.1.154") && !split[2].contains("m.shop.example") && !split[2].contains("www.shop.example:80") && !split[2].contains("shop.example:80")
                        && !split[2].contains("tunnel.example:8088") && !split[2].contains("tunnel.example") && !split[2].contains("192.168.1.154:80")) {
                    intent = new Intent();
                    intent.setData(Uri.parse(result));
                    try {
                        // ActivityNotFoundException is caught so that a URI no installed app can
                        // open shows a failure toast instead of crashing.
                        this.context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.show(context, "扫描失败！");
                    }
                } else {
                    // The first path segment must equal "view" exactly; any other path falls
                    // through to the type/seq parsing below.
                    if (split.length > 3 && split[3].equals("view")) {
                        String[] value = result.split("key=");
                        // The key is the first 10 characters after the first "key=", and
                        // "TSW_MOBILE" is exactly 10 characters long. If fewer than 10 characters
                        // follow, key is null and nothing happens.
                        String key = value.length > 1 && value[1].length() >= 10 ? value[1].substring(0, 10) : null;
                        if (key != null && key.equals("TSW_MOBILE")) {
                            if (user == null) {
                                ToastUtils.show(context, "请先登录！");
                            } else {
                                // Passes the whole text after "key=", not only the 10-character
                                // prefix.
                                loginWithKey(user.getToken(), value[1]);
                            }
                        }
                    } else {
                        String[] value = result.split("type=");
                        if (value.length > 1) {
                            // The limit of -1 keeps trailing empty strings, so "type=1&seq=" gives
                            // ["1", ""] and reaches the empty-seq message instead of failing the
                            // length check. "type=2&seq=77" gives ["2", "77"].
                            String[] seq = value[1].split("&seq=", -1);
                            // This brace-less if governs the entire if/else-if chain on seq[0]
                            // below. Type values other than 1, 2 or 3 do nothing.
                            if (seq.length > 1 && !StringUtils.isEmpty(seq[0]))
                                if (seq[0].equals("1")) {
                                    if (!StringUtils.isEmpty(seq[1])) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("pid", seq[1]);
                                        ActivityNavigator.startActivity(context, ProductdetailsWebView.class, false, RunModel.X, bundle);
                                    } else {
                                        Toast.makeText(context, "对不起该商品不存在", Toast.LENGTH_SHORT).show();
                                    }
                                } else if (seq[0].equals("2")) {
                                    if (StringUtils.isEmpty(seq[1])) {
                                        Toast.makeText(context, "集市坊信息错误", Toast.LENGTH_SHORT).show();
                                    } else if (user == null) {
                                        // Without a logged-in user the code is sent to the login
                                        // screen under "code" rather than opening the page.
                                        Bundle bundle = new Bundle();
                                        bundle.putString("code", seq[1]);
                                        ActivityNavigator.startActivity(context, UserLoginActivity.class, false, RunModel.X, bundle);
                                    } else {
                                        // Types 2 and 3 open the same web screen and differ only
                                        // in the "type" value, "marketer" or "supplier".
                                        Bundle bundle = new Bundle();
                                        bundle.putString("type", "marketer");
                                        bundle.putString("uid", seq[1]);
                                        ActivityNavigator.startActivity(context, ProductsWebView.class, false, RunModel.X, bundle);
                                    }
                                } else if (seq[0].equals("3")) {
                                    if (StringUtils.isEmpty(seq[1])) {
                                        Toast.makeText(context, "供应商信息错误", Toast.LENGTH_SHORT).show();
                                    } else if (user == null) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("code", seq[1]);
                                        ActivityNavigator.startActivity(context, UserLoginActivity.class, false, RunModel.X, bundle);
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("type", "supplier");
                                        bundle.putString("uid", seq[1]);
                                        ActivityNavigator.startActivity(context, ProductsWebView.class, false, RunModel.X, bundle);
                                    }
                                }
                        }
                    }
                }
            }else {
                // Text that has no marker and mentions none of the listed hosts is handed to any
                // app that can open it as a URI.
                intent = new Intent();
                intent.setData(Uri.parse(result));
                try {
                    this.context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.show(context, "扫描失败！");
                }
            }
        }
    }
    /**
     * Sends a POST to the mobile-login endpoint with the user's token and the key text as query
     * parameters. The response comes back through getIOAuthCallBack, tagged "login".
     */
    private void loginWithKey(String token, String key) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("token", token);
        params.addQueryStringParameter("key", key);
        HttpHelper.sendWithToken(
                context,
                HttpRequest.HttpMethod.POST,
                "https://m.shop.example//user/mobileLoginPc.htm",
                params,
                this,
                "login"
        );
    }

    /**
     * Acts only on responses tagged "login" with a non-null body. The body is parsed as a
     * BaseEntity<String> using the type from LoginResultType. A status equal to
     * AppConstants.STATUS_OK shows a success toast, and any other status shows the server's
     * message.
     */
    @Override
    public void getIOAuthCallBack(String result, String ofWhat) {
        if (ofWhat.equals("login")&& result != null){
            Gson gson = new Gson();
            BaseEntity<String> loginbase = gson.fromJson(result,new LoginResultType().getType());
            if (loginbase.getStatus().equals(AppConstants.STATUS_OK)){
                ToastUtils.show(context, "验证登录成功！");
            }else {
                ToastUtils.show(context, loginbase.getMsg());
            }
        }
    }
}
