/*
 * Shows a web page for adding an address and sends it a location fix. onCreateView sets up a
 * CustomWebView with JavaScript and DOM storage and loads the page. onStart starts a
 * LocationHelper when no address is held. The listener saves the first fix that has an address
 * string into state and posts an AddressScriptRunner. The page-finish hook posts one again each
 * time the add page finishes loading. stopLocating runs on failure, on a usable fix, and in
 * onStop.
 */
package com.oblatec.tsnet.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.location.BaiduLocation;
import com.oblatec.tsnet.location.LocationHelper;
import com.oblatec.tsnet.widget.CustomWebView;
import com.oblatec.tsnet.widget.CustomWebViewClient;

/**
 * 收货地址网页：网页下单流程里新增收货地址的页面(addNewAddress.htm，带 token)。打开时定位，得到地址后
 * 由 AddressScriptRunner 把位置(JSON)交给页面的 loadAddressH5()；页面重新加载完成时再交一次。
 */
public class AddressWebFragment extends TSBaseFragment {

    /** AddressScriptRunner 读取的：网页和定位得到的地址 */
    static class State {
        WebView webView;
        BaiduLocation address;
    }

    /**
     * final so every runner gets the same State object, whose webView and address fields change
     * over time.
     */
    final State state = new State();
    LocationHelper locator;
    /**
     * Created with the fragment, so posted runners run on the Looper of the thread that built it.
     */
    private final Handler handler = new Handler();
    private String addressUrl;

    final BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            System.out.println("定位2");
            // A null result or any of these three loc types ends locating without storing
            // anything. state.address stays null, so the next onStart tries again.
            if (location == null || location.getLocType() == 167 || location.getLocType() == 63 || location.getLocType() == 62) {
                stopLocating();
                return;
            }
            // Locating keeps running and the listener stays registered in this case.
            if (location.getAddrStr() == null) {
                return; // 等下一次定位结果
            }
            // Unregistering first makes this the last fix handled in this start; once address is
            // set, later onStart calls skip locating.
            stopLocating();
            state.address = new BaiduLocation(location.getLatitude(), location.getAddrStr(), location.getLocationDescribe(),
                    location.getStreet(), location.getDistrict(), location.getCity(), location.getCountry(),
                    location.getLongitude(), location.getCityCode());
            System.out.println("定位3");
            // Posting instead of running inline means the script runs after this callback returns,
            // on the handler's thread.
            handler.post(new AddressScriptRunner(AddressWebFragment.this));
        }
    };

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.fragment_address_web, container, false);
        // The layout must give a CustomWebView, because setCustomWebViewClient below exists only
        // on that type.
        CustomWebView webView = (CustomWebView) parentView.findViewById(R.id.address_web);
        state.webView = webView;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.setCustomWebViewClient(new CustomWebViewClient() {
            @Override
            public boolean OVERRIDE_URL_HOOK(WebView wv, String url) {
                return false; // 地址页之间的跳转(selectAddressHtml5、updateMyAddress、selectSheng…)都在本页内打开
            }

            @Override
            public void ON_PAGE_STARTED_HOOK(WebView wv, String url, Bitmap favicon) {
            }

            @Override
            public void ON_PAGE_FINISH_HOOK(WebView wv, String url) {
                // Needs both a saved fix and a finished URL on the add page; other address pages
                // opened in the view trigger nothing.
                if (state.address != null && url != null && url.contains("addNewAddress.htm")) {
                    handler.post(new AddressScriptRunner(AddressWebFragment.this));
                }
            }
        });
        // currentUser comes from the base fragment. Without it, the URL carries only mt=a and no
        // token.
        if (currentUser != null) {
            addressUrl = "http://m.shop.example//addNewAddress.htm?token=" + currentUser.getToken() + "&mt=a";
        } else {
            addressUrl = "http://m.shop.example//addNewAddress.htm?" + "&mt=a";
        }
        webView.loadUrl(addressUrl);
        return parentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Once an address is held it is reused, and no new helper is built.
        if (state.address == null) {
            System.out.println("定位1");
            // A fresh helper is built on each start that still lacks an address.
            locator = new LocationHelper(getActivity());
            locator.registerListener(locationListener);
            locator.setOption(locator.buildDefaultOption());
            locator.start();
        }
    }

    @Override
    public void onStop() {
        stopLocating();
        super.onStop();
    }

    /**
     * Does nothing until onStart has created a helper. It can run twice for one helper, once from
     * the listener and once from onStop.
     */
    void stopLocating() {
        if (locator != null) {
            locator.unregisterListener(locationListener);
            locator.stop();
        }
    }
}
