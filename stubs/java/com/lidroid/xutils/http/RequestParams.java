// Stand-in for xUtils 2's com.lidroid.xutils.http.RequestParams: the parameters of one backend request.
// Query-string parameters go into the URL, body parameters into a form body, file parameters make the request a
// multipart upload. HttpHelper (icqcore) reads them back through the three getters, in the order they were added
// (a name may repeat). Written from the app's callers.
package com.lidroid.xutils.http;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RequestParams {
    private final List<Map.Entry<String, String>> queryStringParams = new ArrayList<Map.Entry<String, String>>();
    private final List<Map.Entry<String, String>> bodyParams = new ArrayList<Map.Entry<String, String>>();
    private final List<Map.Entry<String, File>> fileParams = new ArrayList<Map.Entry<String, File>>();

    public RequestParams() {
    }

    /** Adds name=value to the URL's query string (a null value is sent as ""). */
    public void addQueryStringParameter(String name, String value) {
        queryStringParams.add(new AbstractMap.SimpleEntry<String, String>(name, value == null ? "" : value));
    }

    /** Adds a form field of the request body (a null value is sent as ""). */
    public void addBodyParameter(String name, String value) {
        bodyParams.add(new AbstractMap.SimpleEntry<String, String>(name, value == null ? "" : value));
    }

    /** Adds a file part; a request with file parameters is sent as multipart/form-data. A null file is skipped. */
    public void addBodyParameter(String name, File file) {
        if (file != null) fileParams.add(new AbstractMap.SimpleEntry<String, File>(name, file));
    }

    /** Query-string parameters as (name, value) entries, in the order added. */
    public List<Map.Entry<String, String>> getQueryStringParams() {
        return queryStringParams;
    }

    /** Body (form) parameters as (name, value) entries, in the order added. */
    public List<Map.Entry<String, String>> getBodyParams() {
        return bodyParams;
    }

    /** File parameters as (name, file) entries, in the order added; non-empty means a multipart upload. */
    public List<Map.Entry<String, File>> getFileParams() {
        return fileParams;
    }
}
