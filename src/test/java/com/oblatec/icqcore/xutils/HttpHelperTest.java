/*
 * Tests HttpHelper against a local backend that is started before each test and stopped after it.
 * Each request is sent with tag "t". The test then runs the main looper until the callback has
 * stored its result, checks that the tag came back, and parses the body as JSON, or returns null
 * when there is none. The three cases are: requests to any host reach the backend, sendWithToken
 * acts as whoever is logged in, and a failed connection answers null.
 */
package com.oblatec.icqcore.xutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.oblatec.tsnet.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules every backend call rests on: the tsnet.server setting, the logged-in user's token, failures as null. */
@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {

    private BackendServer server;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by the callback to {result, tag}. call resets it to null so an answer from an earlier
     * call cannot pass the wait.
     */
    private String[] answer;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.startForApp();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * withToken picks sendWithToken, which carries the logged-in user's token, over the plain
     * request.
     */
    private JsonObject call(boolean withToken, String url, RequestParams params) throws Exception {
        answer = null;
        HttpCallback callback = (result, tag) -> answer = new String[]{result, tag};
        if (withToken) {
            HttpHelper.sendWithToken(context, HttpMethod.POST, url, params, callback, "t");
        } else {
            HttpHelper.request(context, HttpMethod.POST, url, params, callback, "t");
        }
        // waitFor polls up to 750 times, 20 ms apart, so it gives up after about 15 seconds.
        assertTrue(AppDriver.waitFor(() -> answer != null));
        assertEquals("t", answer[1]);
        return answer[0] == null ? null : JsonParser.parseString(answer[0]).getAsJsonObject();
    }

    @Test
    public void theSettingSendsAnyHostToTheBackendKeepingPathAndQuery() throws Exception {
        // Both the host and the doubled slash are left to the tsnet.server setting. The backend
        // still sees the login path and the loginName query, and logs in user u1.
        JsonObject login = call(false, "http://m.mall.example//user/login.htm?vo.loginName=zhangsan", params("vo.password", "123456"));
        assertEquals("1001", login.get("status").getAsString());
        assertEquals("u1", login.getAsJsonObject("rst").get("userId").getAsString());
    }

    @Test
    public void tokenCallsActAsTheLoggedInUserAndAsNobodyWhenLoggedOut() throws Exception {
        String url = "https://m.mall.example/person/queryMyselfSmg.htm";
        // No one is logged in yet, so the token call is refused with status 1003.
        assertEquals("1003", call(true, url, new RequestParams()).get("status").getAsString());

        assertTrue(AppDriver.login("lisi01", "654321"));
        JsonObject me = call(true, url, new RequestParams());
        assertEquals("u2", me.getAsJsonObject("rst").get("userId").getAsString());
        // Even while lisi01 is logged in, the same URL sent without the token is refused with
        // 1003.
        assertEquals("1003", call(false, url, new RequestParams()).get("status").getAsString());
    }

    @Test
    public void anUnreachableBackendAnswersNull() throws Exception {
        // With the backend stopped, the connection fails and the callback gets a null result,
        // which call passes on as null.
        server.stop();
        assertNull(call(false, "http://m.mall.example/user/login.htm", new RequestParams()));
    }

    private static RequestParams params(String name, String value) {
        RequestParams params = new RequestParams();
        params.addBodyParameter(name, value);
        return params;
    }
}
