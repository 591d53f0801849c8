/*
 * Handles location fixes for the community homepage fragment. Each non-null fix may raise a toast
 * chosen by its location type and replaces location2, and addressless fixes are counted until the
 * fragment's counter reaches 3, which stops the location service. A fix with an address saves its
 * coordinates and stops the service. Then, depending on pendingTag, pendingValue and hasSelection,
 * it loads the homepage in the web view with location2 sent as JSON in the query.
 */
package com.oblatec.tsnet.community.fragment;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.tsnet.entity.location.BaiduLocation;

class HomepageLocationListener implements BDLocationListener {
   final CommunityHomepageFragment fragment;

   HomepageLocationListener(CommunityHomepageFragment fragment) {
      this.fragment = fragment;
   }

   public void onReceiveLocation(BDLocation location) {
      if(location != null) {
         if(location.getLocType() == 167) {
            ToastUtils.show(this.fragment.context, "");
         } else if(location.getLocType() == 63) {
            ToastUtils.show(this.fragment.context, "");
         } else if(location.getLocType() == 62) {
            ToastUtils.show(this.fragment.context, "");
         }

         // Stored before the address check, so location2 holds the latest fix even when no page is
         // loaded.
         this.fragment.location2 = new BaiduLocation(Double.valueOf(location.getLatitude()), location.getAddrStr(), location.getLocationDescribe(), location.getStreet(), location.getDistrict(), location.getCity(), location.getCountry(), Double.valueOf(location.getLongitude()), location.getCityCode());
         if(location.getAddrStr() == null) {
            // Stop locating after the third result without an address
            this.fragment.counter += 1;
            // Tested for exactly 3, and counter is not reset in this class.
            if(this.fragment.counter == 3) {
               this.fragment.locationService.unregisterListener(this.fragment.locationListener);
               this.fragment.locationService.stop();
            }
         } else {
            // Coordinates are saved as text, so latitude 31.2 is stored as "31.2".
            this.fragment.sharedHelper.put("lat", "" + location.getLatitude());
            this.fragment.sharedHelper.put("lon", "" + location.getLongitude());

            try {
               this.fragment.locationService.unregisterListener(this.fragment.locationListener);
               this.fragment.locationService.stop();
               Gson gson = new Gson();
               // Both empty means nothing is stored yet, so this fix is stored and loaded. After
               // that, pendingTag and pendingValue keep those first coordinates and are compared
               // as strings: an identical fix gives enabled false, and any other fix gives true.
               if(StringUtils.isEmpty(this.fragment.pendingTag) && StringUtils.isEmpty(this.fragment.pendingValue)) {
                  this.fragment.pendingTag = "" + this.fragment.location2.getLatitude();
                  this.fragment.pendingValue = "" + this.fragment.location2.getLontitude();
                  this.fragment.enabled = true;
               } else if(this.fragment.pendingTag.equals("" + this.fragment.location2.getLatitude()) && this.fragment.pendingValue.equals("" + this.fragment.location2.getLontitude())) {
                  this.fragment.enabled = false;
               } else {
                  this.fragment.enabled = true;
               }

               // The JS interface is added before loadUrl because WebView exposes injected objects
               // to pages loaded after the call.
               if(this.fragment.enabled) {
                  this.fragment.webView.addJavascriptInterface(this.fragment.new HomepageJsInterface(), "JsToJavaHomepageInterface");
                  if("https://www.community.example/tscommunity/store/goCommunityHome.htm?mt=a" != null) {
                     this.fragment.webView.loadUrl("https://www.community.example/tscommunity/store/goCommunityHome.htm?mt=a&jsonStr=" + gson.toJson(this.fragment.location2));
                  }
               } else if(!this.fragment.hasSelection) {
                  this.fragment.webView.addJavascriptInterface(this.fragment.new HomepageJsInterface(), "JsToJavaHomepageInterface");
                  if("https://www.community.example/tscommunity/store/goCommunityHome.htm?mt=a" != null) {
                     this.fragment.webView.loadUrl("https://www.community.example/tscommunity/store/goCommunityHome.htm?mt=a&jsonStr=" + gson.toJson(this.fragment.location2));
                  }

                  this.fragment.hasSelection = true;
               }

               System.out.println("loadUrl: https://www.community.example/tscommunity/store/goCommunityHome.htm?mt=a&jsonStr=" + gson.toJson(this.fragment.location2));
            } catch (Exception e) {
               // Exceptions from stopping the service or loading the page are only printed, and
               // nothing retries the load.
               System.out.println("home: " + e.getMessage());
            }
         }
      }

   }
}
