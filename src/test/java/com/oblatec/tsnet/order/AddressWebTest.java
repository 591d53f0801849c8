/*
 * Checks that the new-address web page, hosted by AddressWebFragment inside the main activity,
 * receives the located address. The location comes from the tsnet.location system property, and
 * tearDown clears it so one test's fix does not carry into the next. Once the page loads, the
 * fragment loads a loadAddressH5 javascript URL carrying JSON, and the test parses that JSON back
 * out of the last loaded URL. A reload must repeat the same call; without a fix, the form URL
 * stays the last one loaded.
 */
package com.oblatec.tsnet.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.fragment.AddressWebFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** the web order flow's new-address page (hosted in the main screen, as the web cart) gets the located address. */
@RunWith(RobolectricTestRunner.class)
public class AddressWebTest extends AppTest {

    /**
     * This is the prefix of the javascript URL. The JSON sits between it and the final two
     * characters, the closing quote and parenthesis.
     */
    private static final String SCRIPT = "javascript:loadAddressH5('";

    @After
    public void tearDown() {
        // System properties are shared by every test in the JVM, so the fix is removed after each
        // one.
        System.clearProperty("tsnet.location");
    }

    /** Places the fragment into the main screen; returns its web view before the location fix is delivered. */
    private static WebView addressPage(Activity main) {
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction().add(R.id.view_main, new AddressWebFragment()).commitNow();
        // commitNow runs the transaction at once, so the fragment's web view can already be found
        // here.
        return (WebView) main.findViewById(R.id.address_web);
    }

    private static String lastUrl(WebView web) {
        // String.valueOf turns a null URL into the text null, so the startsWith and endsWith
        // checks on the result cannot throw.
        return String.valueOf(shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theNewAddressPageGetsTheLocatedAddressAgainOnEveryLoad() throws Exception {
        Activity main = AppDriver.openApp("zhangsan", "123456");
        // The property holds latitude, longitude and city in that order, which matches the city
        // and latitude read from the JSON below.
        System.setProperty("tsnet.location", "31.2304,121.4737,上海市");
        WebView web = addressPage(main);
        String token = TSApplication.getUser(RuntimeEnvironment.getApplication(), null).getToken();
        String page = lastUrl(web);
        // The first load is the form page carrying the user's token. The URL is passed as the
        // assertion message so that a mismatch shows it.
        assertTrue(page, page.endsWith("/addNewAddress.htm?token=" + token + "&mt=a"));

        assertTrue(AppDriver.waitFor(() -> lastUrl(web).startsWith(SCRIPT)));
        String url = lastUrl(web);
        // For a URL shaped like prefix, JSON, quote and parenthesis, the substring from
        // SCRIPT.length() to length minus 2 is exactly the JSON object.
        JsonObject address = new JsonParser().parse(url.substring(SCRIPT.length(), url.length() - 2)).getAsJsonObject();
        assertEquals("上海市", address.get("city").getAsString());
        assertEquals(31.2304, address.get("latitude").getAsDouble(), 1e-6);
        assertTrue(address.get("addr").getAsString().startsWith("中国上海市"));

        web.loadUrl(page); // the user comes back to the form: it is filled in again once loaded
        // onPageFinished is invoked by hand on the client the fragment installed, so the fragment
        // sees the form finish loading.
        shadowOf(web).getWebViewClient().onPageFinished(web, page);
        AppDriver.idle();
        // The same javascript URL must come back after the reload, which shows the address is sent
        // again on every finished load.
        assertEquals(url, lastUrl(web));
    }

    @Test
    public void withoutAFixThePageGetsNoAddress() throws Exception {
        Activity main = AppDriver.openApp(null, null);
        System.clearProperty("tsnet.location");
        WebView web = addressPage(main);
        // A guest has no token, so the query goes straight to &mt=a.
        assertTrue(lastUrl(web).endsWith("/addNewAddress.htm?&mt=a"));
        AppDriver.later(10000); // a few location rounds
        shadowOf(web).getWebViewClient().onPageFinished(web, lastUrl(web));
        AppDriver.idle();
        // Even after the waiting and a finished load, the form URL is still the last one loaded,
        // so no address was sent.
        assertTrue(lastUrl(web).endsWith("/addNewAddress.htm?&mt=a"));
    }
}
