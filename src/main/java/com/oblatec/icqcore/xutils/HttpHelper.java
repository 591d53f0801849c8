/*
 * Sends HTTP requests on a shared cached thread pool and hands the response body, or null after
 * any exception or a non-2xx status, to the callback on the main thread. All three public entry
 * points go through execute, which fills in defaults and runs send on a worker. send builds the
 * query list, adding the user's token when asked, then chooses a form, multipart or empty body,
 * rewrites the address through redirect and appendQuery, and reads the reply. Calls share only the
 * executor and the tsnet.server property, which is read again for every request.
 */
package com.oblatec.icqcore.xutils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.user.User;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 访问后台的网络请求。请求在后台线程上用 HttpURLConnection 发出，结果（响应内容；失败或非 2xx 时为 null）
 * 在主线程交给 {@link HttpCallback#getIOAuthCallBack(String, String)}，同时带回调用时的 tag。
 * <ul>
 * <li>{@link #request}：按原样发送；</li>
 * <li>{@link #sendWithToken}：以当前登录用户的身份发送，查询串里加上该用户的 token（未登录时不加）；</li>
 * <li>{@link #upload}：multipart/form-data 上传文件（RequestParams 里的文件参数），同样带 token。</li>
 * </ul>
 * 查询串参数放在 URL 上，普通 body 参数 POST 时作为表单发送（GET 时也拼到 URL 上）。
 * 设置了系统属性 tsnet.server（如 http://127.0.0.1:8080）时，请求改发到该地址，保留原 URL 的路径和查询串。
 */
public class HttpHelper {

    public static final String SERVER_PROPERTY = "tsnet.server";
    /**
     * Milliseconds, used for both the connect timeout and the read timeout, so a whole request can
     * take longer than this.
     */
    private static final int TIMEOUT = 15000;
    /**
     * Adds a thread when none is idle, so requests run in parallel and their callbacks can arrive
     * in a different order than the calls.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private HttpHelper() {
    }

    /** 按原样发送（不带登录信息） */
    public static void request(Context context, HttpMethod method, String url, RequestParams params,
                               HttpCallback callback, String tag) {
        execute(context, method, url, params, false, false, null, callback, tag);
    }

    /** 以当前登录用户的身份发送：查询串加上 token */
    public static void sendWithToken(Context context, HttpMethod method, String url, RequestParams params,
                                     HttpCallback callback, String tag) {
        // The token is added only when a user with a token is logged in and neither params nor the
        // URL already has a "token" query parameter.
        execute(context, method, url, params, true, false, null, callback, tag);
    }

    /** 带 token 的 multipart POST 上传；charset 为文字部分的编码，空时 UTF-8 */
    public static void upload(Context context, String url, RequestParams params, String charset,
                              HttpCallback callback, String tag) {
        // The multipart flag forces a POST with a multipart body even when params holds no files.
        execute(context, HttpMethod.POST, url, params, true, true, charset, callback, tag);
    }

    /** 应用的版本名（清单里的 versionName），取不到时为 "" */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static void execute(final Context context, final HttpMethod method, final String url,
                                final RequestParams params, final boolean withToken, final boolean multipart,
                                final String charset, final HttpCallback callback, final String tag) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String result;
                try {
                    // A null params becomes an empty RequestParams, and a null or empty charset
                    // becomes UTF-8, so send never gets null for either.
                    result = send(context, method, url, params == null ? new RequestParams() : params,
                            withToken, multipart, charset == null || charset.length() == 0 ? "UTF-8" : charset);
                } catch (Exception e) {
                    // Every exception, from a malformed URL to a missing upload file, ends as
                    // null, the same result as a non-2xx status.
                    result = null;
                }
                final String body = result;
                if (callback != null) {
                    // The callback runs on the UI thread even when the request was started from
                    // another thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.getIOAuthCallBack(body, tag);
                        }
                    });
                }
            }
        });
    }

    private static String send(Context context, HttpMethod method, String url, RequestParams params,
                               boolean withToken, boolean multipart, String charset) throws IOException {
        // A new list, so adding the token or GET body parameters leaves the caller's params
        // unchanged.
        List<Map.Entry<String, String>> query = new ArrayList<Map.Entry<String, String>>(params.getQueryStringParams());
        if (withToken) {
            User user = TSApplication.getUser(context, null);
            if (user != null && user.getToken() != null && !contains(query, "token")
                    && Uri.parse(url).getQueryParameter("token") == null) {
                query.add(new java.util.AbstractMap.SimpleEntry<String, String>("token", user.getToken()));
            }
        }
        // Only POST, PUT and multipart requests carry a body; for other methods the body
        // parameters go after the query parameters and token, e.g. GET with query b=2 and body a=1
        // gives ?b=2&a=1.
        boolean post = method == HttpMethod.POST || method == HttpMethod.PUT || multipart;
        if (!post) query.addAll(params.getBodyParams());
        URL target = new URL(appendQuery(redirect(url), encode(query, charset)));
        HttpURLConnection conn = (HttpURLConnection) target.openConnection();
        conn.setConnectTimeout(TIMEOUT);
        conn.setReadTimeout(TIMEOUT);
        conn.setRequestMethod(multipart ? "POST" : method.name());
        try {
            // Any file parameter switches to multipart, whatever the flag or method.
            if (multipart || !params.getFileParams().isEmpty()) {
                writeMultipart(conn, params, charset);
            } else if (post) {
                byte[] form = encode(params.getBodyParams(), charset).getBytes(charset);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
                // Fixed-length mode sends Content-Length and streams without buffering; it holds
                // because exactly form.length bytes are written.
                conn.setFixedLengthStreamingMode(form.length);
                OutputStream out = conn.getOutputStream();
                out.write(form);
                out.close();
            }
            // Sends the request if it has not gone out yet; a non-2xx status returns null without
            // reading the body.
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) return null;
            return read(conn.getInputStream());
        } finally {
            conn.disconnect();
        }
    }

    /** tsnet.server 设置时换成该地址，保留路径与查询串 */
    private static String redirect(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.length() == 0) return url;
        Uri u = Uri.parse(url);
        // Slash runs collapse, and scheme, host, port and fragment are dropped: a server value's
        // trailing '/' goes, and path '//v1//list' with query 'x=1' becomes '/v1/list?x=1' after
        // it.
        String path = u.getEncodedPath() == null ? "" : u.getEncodedPath().replaceAll("/{2,}", "/");
        String query = u.getEncodedQuery();
        String base = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
        return base + path + (query == null ? (url.endsWith("?") ? "?" : "") : "?" + query);
    }

    private static boolean contains(List<Map.Entry<String, String>> params, String name) {
        for (Map.Entry<String, String> e : params) if (name.equals(e.getKey())) return true;
        return false;
    }

    private static String encode(List<Map.Entry<String, String>> params, String charset) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params) {
            if (sb.length() > 0) sb.append('&');
            // Null values become empty, e.g. ("a","x y") and ("b",null) give "a=x+y&b="; an empty
            // list gives "".
            sb.append(URLEncoder.encode(e.getKey(), charset)).append('=')
                    .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), charset));
        }
        return sb.toString();
    }

    private static String appendQuery(String url, String query) {
        if (query.length() == 0) return url;
        // With query "b=2": "p?a=1" becomes "p?a=1&b=2", "p" becomes "p?b=2", and "p?" just gets
        // "b=2".
        if (url.endsWith("?") || url.endsWith("&")) return url + query;
        return url + (url.indexOf('?') >= 0 ? "&" : "?") + query;
    }

    private static void writeMultipart(HttpURLConnection conn, RequestParams params, String charset) throws IOException {
        String boundary = "----icqcore" + System.nanoTime();
        conn.setDoOutput(true);
        // Chunk length 0 picks the default chunk size, so files stream without knowing the total
        // size.
        conn.setChunkedStreamingMode(0);
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        OutputStream out = conn.getOutputStream();
        // Text parts come first, then files, then the closing delimiter; each part ends with CRLF.
        for (Map.Entry<String, String> e : params.getBodyParams()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                    + "\"\r\nContent-Type: text/plain; charset=" + charset + "\r\n\r\n").getBytes(charset));
            out.write((e.getValue() == null ? "" : e.getValue()).getBytes(charset));
            out.write("\r\n".getBytes(charset));
        }
        for (Map.Entry<String, File> e : params.getFileParams()) {
            File f = e.getValue();
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                    + "\"; filename=\"" + f.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
                    .getBytes(charset));
            // A missing or unreadable file throws here and fails the whole request.
            InputStream in = new FileInputStream(f);
            try {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            } finally {
                in.close();
            }
            out.write("\r\n".getBytes(charset));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(charset));
        out.close();
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
            // Always decoded as UTF-8, whatever the request charset, and held fully in memory.
            return bytes.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
