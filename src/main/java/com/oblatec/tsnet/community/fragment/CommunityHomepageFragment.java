/*
 * Shows the neighbourhood home page in a WebView and runs a location client only while the
 * fragment is started: onStart builds and starts it with locationListener, and onStop unregisters
 * and stops it. The view and its WebView are built once and reused across view re-creations. The
 * inner interface's methods are marked for JavaScript access. Each one checks its input, shows a
 * toast when the input is missing, and otherwise opens a shop, a product detail screen or the
 * search screen.
 */
package com.oblatec.tsnet.community.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.location.BDLocationListener;
import com.oblatec.icqcore.utils.helper.AppHelper;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.community.activity.QueryListActivity;
import com.oblatec.tsnet.community.activity.goods.BrandProductdetailsActivity;
import com.oblatec.tsnet.community.activity.goods.InformationProductdetailsActivity;
import com.oblatec.tsnet.community.activity.shop.HomeShopActivity;
import com.oblatec.tsnet.entity.location.BaiduLocation;
import com.oblatec.tsnet.fragment.TSBaseFragment;
import com.oblatec.tsnet.location.LocationHelper;

/**
 * 社区首页: the web home page of the neighbourhood, loaded for the device's position
 * (HomepageLocationListener loads goCommunityHome.htm with the location); the page opens shops,
 * products and the search through JsToJavaHomepageInterface.
 */
public class CommunityHomepageFragment extends TSBaseFragment {
    /**
     * Kept across onCreateView calls, so the WebView and the page it has loaded survive when the
     * fragment's view is re-created.
     */
    View rootView;
    WebView webView;
    AppHelper sharedHelper;
    LocationHelper locationService;
    /**
     * One listener object for the fragment's life, so onStop unregisters exactly the instance that
     * onStart registered.
     */
    BDLocationListener locationListener = new HomepageLocationListener(this);
    /** The last position shown, and the one the page was loaded for. */
    BaiduLocation location2;
    String pendingTag = "";
    String pendingValue = "";
    /** Fixes without an address so far. */
    int counter;
    /** The position changed since the page was loaded. */
    boolean enabled = true;
    /** The page was loaded once. */
    boolean hasSelection;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call builds the view. Later calls detach the kept rootView from its old
        // parent, because Android refuses to add a view that already has a parent to a new
        // container.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_community_homepage, container, false);
            webView = (WebView) rootView.findViewById(R.id.community_homepage_webview);
            WebSettings settings = webView.getSettings();
            // The home page is script-driven, so JavaScript and DOM storage are switched on; the
            // SuppressLint on the method silences the lint warning about enabling JavaScript.
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            // A default WebViewClient makes links load inside this WebView instead of being handed
            // to an external browser.
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new HomepageWebChromeClient(this));
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        sharedHelper = AppHelper.getInstance(context);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // counter restarts at zero on every start, before the new location client begins
        // delivering fixes.
        counter = 0;
        // A fresh LocationHelper on each start; the previous one was unregistered and stopped in
        // onStop.
        locationService = new LocationHelper(getActivity());
        locationService.registerListener(locationListener);
        locationService.setOption(locationService.buildDefaultOption());
        // Started only after the listener and the options are set, so the first fix already
        // reaches locationListener with the default option.
        locationService.start();
    }

    @Override
    public void onStop() {
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
        super.onStop();
    }

    /** What the home page calls. */
    class HomepageJsInterface {

        /** A shop of the page: its shop page. */
        @JavascriptInterface
        public void shopDetails(String storeId) {
            // A null or empty id shows a toast and opens nothing.
            if (storeId == null || storeId.length() == 0) {
                ToastUtils.show(context, "店铺不存在");
                return;
            }
            Intent intent = new Intent(context, HomeShopActivity.class);
            intent.putExtra("id", storeId);
            startActivity(intent);
        }

        /** A product of the page: information products (1001/1002) or brand products. */
        @JavascriptInterface
        public void productDetails(String productId, String productType) {
            if (productId == null || productId.length() == 0) {
                ToastUtils.show(context, "商品不存在");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", productId);
            Intent intent;
            // Types "1001" and "1002" open the information product screen with "id" placed
            // directly in the intent's extras. Any other type, null included, opens the brand
            // screen with the bundle nested under the "bundle" key, so the two screens read the id
            // differently.
            if ("1001".equals(productType) || "1002".equals(productType)) {
                intent = new Intent(context, InformationProductdetailsActivity.class);
                intent.putExtras(bundle);
            } else {
                intent = new Intent(context, BrandProductdetailsActivity.class);
                intent.putExtra("bundle", bundle);
            }
            startActivity(intent);
        }

        /** The page's search box: the neighbourhood search around the current position. */
        @JavascriptInterface
        public void search() {
            // With no position known yet the search cannot be centred, so a toast replaces the
            // navigation.
            if (location2 == null) {
                ToastUtils.show(context, "无法获取有效定位依据导致定位失败，请检查网络是否通畅或定位权限是否开启");
                return;
            }
            Intent intent = new Intent(context, QueryListActivity.class);
            // The coordinates travel as strings, made by concatenating "".
            intent.putExtra("latitude", location2.getLatitude() + "");
            intent.putExtra("longitude", location2.getLontitude() + "");
            startActivity(intent);
        }
    }
}
