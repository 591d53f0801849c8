/*
 * Runnable that, when run, sends its stored params by POST with a token to the same product list
 * endpoint that the first load task uses.
 */
package com.oblatec.tsnet.activity.marketer;

import com.oblatec.icqcore.xutils.HttpHelper;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

class MarketAddGoodsTwoSecondLoadTask implements Runnable {
  final MarketAddGoodsTwoActivity activity;
  final RequestParams params;

  MarketAddGoodsTwoSecondLoadTask(MarketAddGoodsTwoActivity activity, RequestParams params) {
    this.activity = activity;
    this.params = params;
  }

  @Override
  public void run() {
    // The activity is passed along with the tag "get_list_two", the sole difference from the first
    // load task.
    HttpHelper.sendWithToken(activity.getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop.example//product/queryProductList.htm", params, activity, "get_list_two");
  }
}
