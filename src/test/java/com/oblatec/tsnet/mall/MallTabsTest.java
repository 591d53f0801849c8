/*
 * Opens the main screen under Robolectric and checks each bottom tab against the data held in the
 * test backend's store. The home tab is a WebView whose URL carries a session token; the test
 * resolves that token through the store and drives the page's bridge actions with MallSteps.home.
 * The category, My and style tabs are native views, read through adapters and view ids once their
 * asynchronous loads have answered, which is why most checks poll with AppDriver.waitFor.
 */
package com.oblatec.tsnet.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.AppTest;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.ClassificationOfGoodsActivity;
import com.oblatec.tsnet.activity.style.MyCircleActivity;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.fragment.HomepageFragment;
import com.oblatec.tsnet.html.ProductdetailsWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** the main screen's tabs, each showing what the backend holds for the user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // the goods list shows every row found
public class MallTabsTest extends AppTest {

    @Test
    public void homeTabShowsTheUsersHomePageAndOpensARecommendedProduct() throws Exception {
        Activity main = AppDriver.openApp("zhangsan", "123456");
        android.webkit.WebView web = main.findViewById(R.id.homepage_fragment_webview);
        // The token query parameter of the loaded home page must resolve in the store to u1, which
        // shows the page was opened with the logged-in user's session.
        String token = Uri.parse(MallSteps.url(web)).getQueryParameter("token");
        assertTrue(MallSteps.url(web).contains("/apphome/initHomepage.htm?mt=a&token="));
        assertEquals("u1", server.store.userByToken(token).get("userId").getAsString());

        // getToken makes the app load a javascript: URL that hands the same token back to the
        // page, so the WebView's last URL is that call.
        MallSteps.home(main, "getToken");
        assertEquals("javascript:loadToken('" + token + "')", MallSteps.url(web));
        // An empty product id starts no activity, while p1 opens its details page with that
        // product's name.
        MallSteps.home(main, "deail", "");
        assertNull(shadowOf(main).getNextStartedActivity());
        MallSteps.home(main, "deail", "p1");
        Activity product = AppDriver.followNext(main);
        assertTrue(product instanceof ProductdetailsWebView);
        assertTrue(AppDriver.page(AppDriver.webView(product)).contains("纯棉短袖T恤"));
    }

    @Test
    public void aGuestIsOfferedTheNewUsersCoupons() throws Exception {
        Activity main = AppDriver.openApp(null, null);
        // The bridge object is taken from the WebView's registered interfaces so
        // userRegisterWindow can be called the way the page calls it.
        HomepageFragment.HomepageJsBridge page = (HomepageFragment.HomepageJsBridge)
                shadowOf((android.webkit.WebView) main.findViewById(R.id.homepage_fragment_webview)).getJavascriptInterface("JsToJavaHomepageInterface");
        AppDriver.onBridge(() -> page.userRegisterWindow("2")); // the page's call comes on the bridge thread
        // The home fragment is found by its tag tab0, and its popupWindow field is read through
        // AppDriver.field to check that the popup is shown.
        Object home = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tab0");
        assertTrue(((PopupWindow) AppDriver.field(home, "popupWindow")).isShowing());
    }

    @Test
    public void homePageStaysAfterThePhoneIsTurned() throws Exception {
        Activity main = AppDriver.openApp(null, null);
        // A separate activity is built from main's class and intent so that its controller can
        // recreate it, as turning the phone would.
        ActivityController<? extends Activity> turned = Robolectric.buildActivity(main.getClass(), main.getIntent()).setup();
        android.webkit.WebView web = turned.get().findViewById(R.id.homepage_fragment_webview);
        shadowOf(web).pushEntryToHistory(web.getUrl()); // the page came
        turned.recreate();
        // After recreation the new WebView must still point at the home page; passing the URL as
        // the assertion message shows it if the check fails.
        String url = ((android.webkit.WebView) turned.get().findViewById(R.id.homepage_fragment_webview)).getUrl();
        assertTrue(url, url != null && url.contains("/apphome/initHomepage.htm"));
    }

    @Test
    public void categoryTabListsCategoriesAndOpensTheGoodsOfOne() throws Exception {
        Activity main = AppDriver.openApp(null, null);
        AppDriver.click(main, R.id.tv_main_classification);
        // The category text appearing in the view tree means the category request has answered and
        // the grid is filled.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(main).contains("时尚女装")));
        GridView grid = main.findViewById(R.id.category_right_gdvv);
        // Walks the right grid's adapter for the first item labelled 服装 and stops there; an item
        // without a label view is passed over.
        View clothes = null;
        for (int i = 0; i < grid.getAdapter().getCount() && clothes == null; i++) {
            View item = grid.getAdapter().getView(i, null, grid);
            TextView name = item.findViewById(R.id.classifition_item_tx);
            clothes = name != null && "服装".contentEquals(name.getText()) ? item : null;
        }
        clothes.findViewById(R.id.classifition_item_img).performClick();
        Activity goods = AppDriver.followNext(main);
        assertTrue(goods instanceof ClassificationOfGoodsActivity);
        assertTrue(AppDriver.waitFor(() -> MallSteps.shown(goods).contains("休闲牛仔裤")));
        assertTrue(MallSteps.shown(goods).contains("纯棉短袖T恤"));
        // The list opened for this category holds that category's goods but not 坚果礼盒, which
        // belongs to another category.
        assertFalse(MallSteps.shown(goods).contains("坚果礼盒"));

        // The row that reacts is the parent of the 时尚女装 text view, so the click goes to that
        // parent to switch the grid.
        AppDriver.click((View) AppDriver.withText(main.getWindow().getDecorView(), "时尚女装").getParent());
        int brandBanners = 0; // of 热卖品牌's six banners the backend holds the first (HF0003) only
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View image = grid.getAdapter().getView(i, null, grid).findViewById(R.id.classifition_item_img); // null: a header
            // An item counts as a brand banner only when its image click is handled, it starts an
            // activity, and the url extra ends with homebrand.jsp?brand=1. String.valueOf turns a
            // missing extra into the text null, so endsWith gets a value and does not throw.
            Intent opened = image != null && image.performClick() ? shadowOf(main).getNextStartedActivity() : null;
            brandBanners += opened != null && String.valueOf(opened.getStringExtra("url")).endsWith("homebrand.jsp?brand=1") ? 1 : 0;
        }
        assertEquals(1, brandBanners);
    }

    @Test
    public void myTabAsksForLoginThenShowsTheProfileAndOrderCounts() throws Exception {
        Activity guest = AppDriver.openApp(null, null);
        AppDriver.click(guest, R.id.tv_main_my);
        // A guest tapping My is sent to login instead of seeing the tab.
        assertEquals(UserLoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        Activity main = AppDriver.myTab(AppDriver.openApp("zhangsan", "123456"));
        assertEquals("张三", AppDriver.text(main, R.id.tv_my_name));
        // The expected badge is computed from the store as u1's orders in state 1, so it follows
        // any change to the seed.
        int unpaid = server.store.where("orders", o -> "u1".equals(o.get("userId").getAsString())
                && "1".equals(o.get("state").getAsString())).size();
        assertEquals(String.valueOf(unpaid), ((TextView) main.findViewById(R.id.tv_pending_count)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_not_pay).getVisibility());
    }

    @Test
    public void styleTabOpensTheTeamCircleWithTheUsersRoles() throws Exception {
        // This login's roles must open the circle with isVIPSupplier true and isMarketer false.
        // The opposite defaults given to getBooleanExtra make each check fail if its extra is
        // missing.
        Activity main = AppDriver.openApp("wangwu", "111111");
        AppDriver.click(main, R.id.tv_style);
        ListView list = main.findViewById(R.id.style_ly);
        // The style list is ready once its adapter holds six entries; clicking item 0 starts the
        // team circle.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 6));
        list.performItemClick(null, 0, 0);
        Intent circle = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCircleActivity.class.getName(), circle.getComponent().getClassName());
        assertTrue(circle.getBooleanExtra("isVIPSupplier", false));
        assertFalse(circle.getBooleanExtra("isMarketer", true));
    }
}
