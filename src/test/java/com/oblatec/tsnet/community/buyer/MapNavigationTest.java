/*
 * Drives the map navigation screen from a bare host activity. start() is given a route URL and a
 * title, and the screen that opens must show that title and load exactly that URL in its WebView.
 * The page stays hidden behind a showing progress dialog until the page's chrome client reports
 * full progress, which swaps the two. A link tapped in the page is then loaded in the same
 * WebView.
 */
package com.oblatec.tsnet.community.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.webkit.WebView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.activity.map.MapNavigationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** orphan; the host calls its start(): a walking route to a shop in the map's web page, with its loading state. */
@RunWith(RobolectricTestRunner.class)
public class MapNavigationTest {

    @Test
    public void walkingRouteToAShop() throws Exception {
        String route = "http://api.map.example/direction?origin=31.2304,121.4737&destination=31.2350,121.4800&mode=walking";
        // A plain Activity set up by Robolectric is the host, so no app screen or login is needed
        // before start().
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MapNavigationActivity.start(host, route, "步行导航");
        Activity map = AppDriver.followNext(host);
        assertEquals("步行导航", AppDriver.text(map, R.id.tv_titlebar_title));
        WebView page = (WebView) map.findViewById(R.id.map_navigation_webview);
        assertEquals(route, shadowOf(page).getLastLoadedUrl());
        ProgressDialog progress = (ProgressDialog) AppDriver.field(map, "progressDialog");
        assertTrue(progress.isShowing()); // hidden page and a spinner until the page has loaded
        assertEquals(View.GONE, page.getVisibility());

        // Progress is fed straight into the WebChromeClient the screen registered, and 100 is the
        // value that must end the loading state; idle() lets the main looper run whatever that
        // call posts before the checks.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        AppDriver.idle();
        assertFalse(progress.isShowing());
        assertEquals(View.VISIBLE, page.getVisibility());
        String link = "http://api.map.example/direction?step=2";
        // Returning false leaves the link to the WebView itself, and the last loaded URL changing
        // to the link shows it is loaded in this same page.
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link)); // links open in the same page
        assertEquals(link, shadowOf(page).getLastLoadedUrl());
    }
}
