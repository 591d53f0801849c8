/*
 * Hosts a web page whose URL comes from the launching intent's "url" extra, and lets that page's
 * JavaScript drive native screens through a bridge object registered as
 * "JsToJavaHomepageInterface". onCreate configures the WebView settings and installs the client,
 * download listener and bridge. It then either restores saved WebView history or loads the URL,
 * and attaches pull-to-refresh. Bridge methods check their string arguments, show a toast when
 * they are empty, or otherwise start other screens with intents or bundles. getToken answers the
 * page by calling its loadToken function, and withContext builds a share from goods JSON.
 * Lifecycle overrides forward save, pause and resume to the WebView, and back steps through page
 * history before leaving the activity.
 */
package com.oblatec.tsnet.html;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.cjj.MaterialRefreshLayout;
import com.google.gson.Gson;
import com.oblatec.icqcore.html.HTML5CustomWebView;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.network.NetworkUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.ClassificationOfGoodsActivity;
import com.oblatec.tsnet.activity.MainActivity;
import com.oblatec.tsnet.activity.SearchActivity;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.message.NotificationMessageActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.Goods;
import com.oblatec.tsnet.entity.user.User;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

public class BuyTwoWebView extends TSBaseActivity {
	MaterialRefreshLayout hpMaterialRefreshLayout;
	WebView webView;
	/**
	 * withText and withTargetUrl are filled by withContext from the parsed goods title and product
	 * URL, then handed to shareAction.
	 */
	String withTargetUrl;
	String withText;
	private HTML5CustomWebView hpWebView;
	private String title = "活动";

	String load_url = null;
	/**
	 * Created once with this activity, so each withContext call overwrites its text, target URL,
	 * title and media before showing it.
	 */
	ShareAction shareAction = new ShareAction(this);
	/**
	 * Built in withContext as image server path plus the first detail image's relative path.
	 */
	UMImage image;
	/**
	 * Replaced by getToken with whatever TSApplication.getUser returns, which may be null.
	 */
	User user = new User();

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	
		setContentView(R.layout.fragment_homepage_webly);
		webView = (WebView) findViewById(R.id.homepage_fragment_webview);
		hpMaterialRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.homepage_fragment_ly);
		setWebView(webView.getSettings());

		Bundle bundle = getIntent().getExtras();

		// Stays null when the extra is missing, and then nothing is loaded unless saved state is
		// restored.
		load_url = bundle.getString("url", null);

		System.out.println("url:" + load_url);
		webView.setWebViewClient(new HomepageWebViewClient(this));
		webView.setDownloadListener(new HomepageDownloadListener(this));
		webView.addJavascriptInterface(new HomepageJsInterface(), "JsToJavaHomepageInterface");

		// Saved state wins over the intent URL, so history written by onSaveInstanceState comes
		// back instead of a fresh load.
		if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else if (load_url != null) {
			webView.loadUrl(load_url);
		}
		inView();
		webView.reload();
	}

	private void inView() {
		hpMaterialRefreshLayout
				.setMaterialRefreshListener(new BuyTwoWebViewRefreshListener(this));
	}
	public class HomepageJsInterface {
	    final BuyTwoWebView outer = BuyTwoWebView.this;

		private Context context;

		@JavascriptInterface
		public void back() {
			BuyTwoWebView.this.finish();
		}

		@JavascriptInterface
		public void coupon() {
			Bundle bundle = new Bundle();
			// CouponCenterWebView receives "urltype" set to "1001".
			bundle.putString("urltype", "1001");
			ActivityNavigator.startActivity(mContext, CouponCenterWebView.class, false,
					RunModel.X, bundle);
		}

		@JavascriptInterface
		public void buyBrandList(String search, String brand, String category) {
			// The toast appears only when all three are null or empty. Otherwise every non-null
			// argument is put, so search "" with brand "42" still sends both extras.
			if ((search == null || search.equals(""))
					&& (brand == null || brand.equals(""))
					&& (category == null || category.equals(""))) {
				ToastUtils.show(mContext, "此品牌暂无详情展示");
			} else {

				Intent intent = new Intent(BuyTwoWebView.this,
						ClassificationOfGoodsActivity.class);
				if (search != null) {
					intent.putExtra("search", search);
				}
				if (brand != null) {
					intent.putExtra("brand", brand);
				}
				if (category != null) {
					intent.putExtra("category", category);
				}
				startActivity(intent);
			}
		}

		@JavascriptInterface
		public void getToken() {
			// The token is spliced inside single quotes into a javascript: URL, and a null user
			// sends the literal "no" instead.
			user = TSApplication.getUser(mContext, mDb);
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (user == null) {
						webView.loadUrl("javascript:loadToken('" + "no" + "')");
					} else {
						webView.loadUrl("javascript:loadToken('" + user.getToken()
								+ "')");
					}
				}
			});
		}

		@JavascriptInterface
		public void buyList(String search) {
			if (search == null || search.equals("")) {
				ToastUtils.show(mContext, "此品牌暂无详情展示");
			} else {
				Intent intent = new Intent(mContext,
						ClassificationOfGoodsActivity.class);

				intent.putExtra("search", search);

				startActivity(intent);
			}
		}

		@JavascriptInterface
		public void wihtMessage() {
			Intent intent = new Intent(getApplicationContext(),
					NotificationMessageActivity.class);
			startActivity(intent);
		}

		@JavascriptInterface
		public void goHomepage() {
			// Finishes the existing MainActivity through its static instance before starting a
			// fresh one.
			MainActivity.instance.finish();
			Intent intent = new Intent(getApplicationContext(),
					MainActivity.class);
			startActivity(intent);
		}

		@JavascriptInterface
		public void search() {
			Intent intent2 = new Intent(BuyTwoWebView.this, SearchActivity.class);

			startActivity(intent2);
		}

		@JavascriptInterface
		public void deail(String pid) {
			if (pid == null || pid.equals("")) {
				ToastUtils.show(mContext, "此商品暂无详情展示");
			} else {
				Bundle bundle = new Bundle();
				// The product id travels to ProductdetailsWebView under the key "pid".
				bundle.putString("pid", pid);
				System.out.println("PID=" + pid);
				ActivityNavigator.startActivity(mContext, ProductdetailsWebView.class, false,
						RunModel.X, bundle);
			}
		}

		@JavascriptInterface
		public void noticDeail(String url) {
			if (url == null || url.equals("")) {
				ToastUtils.show(mContext, "地址错误");
			} else {
				Bundle bundle = new Bundle();
				// The URL is passed unchanged to BuyWebView under the key "url", the same key this
				// activity reads in onCreate.
				bundle.putString("url", url);
				System.out.println("url" + url);
				ActivityNavigator.startActivity(mContext, BuyWebView.class, false,
						RunModel.X, bundle);
			} 

		}

		@JavascriptInterface
		public void makert(String uid) {
			if (uid == null || uid.equals("")) {
				Toast.makeText(BuyTwoWebView.this, "集市坊信息错误", Toast.LENGTH_SHORT)
						.show();
			} else {
				Bundle bundle = new Bundle();
				// Both makert and supplier open ProductsWebView with a "uid", and the "type" value
				// ("marketer" here, "supplier" below) is the only difference between them.
				bundle.putString("type", "marketer");
				bundle.putString("uid", uid);
				ActivityNavigator.startActivity(mContext, ProductsWebView.class, false,
						RunModel.X, bundle);
			}

		}

		@JavascriptInterface
		public void supplier(String uid) {
			if (uid == null || uid.equals("")) {
				Toast.makeText(mContext, "vip旗舰店信息错误", Toast.LENGTH_SHORT)
						.show();
			} else {
				Bundle bundle = new Bundle();
				bundle.putString("type", "supplier");
				bundle.putString("uid", uid);

				ActivityNavigator.startActivity(mContext, ProductsWebView.class, false,
						RunModel.X, bundle);
			}

		}

		@JavascriptInterface
		public void withContext(String string) {
			Gson gson = new Gson();
			BaseEntity<Goods> e = gson
					.fromJson(string,
							new BuyTwoWebViewGoodsTypeToken(this).getType());

			// For example, server path "p/" and relative path "a.jpg" give the image "p/a.jpg".
			// With no detail images only a toast is shown and image is not rebuilt.
			if (e.getRst().getDetailImg() == null || e.getRst().getDetailImg().size() == 0) {
				ToastUtils.show(mContext, "暂无图片分享");
			} else {
				image = new UMImage(mContext, e.getRst().getImgServerPath()
						+ e.getRst().getDetailImg().get(0).getRelativePath());
			}
			withText = e.getRst().getTitle();
			withTargetUrl = e.getRst().getProductUrl();

			// The share runs only when title, product URL and image are all non-null, and it is
			// shown on the UI thread through BuyTwoWebViewShareRunnable.
			if (withText == null || withTargetUrl == null || image == null) {
				ToastUtils.show(mContext, "此商品暂时无法分享");
			} else {
				try {
					shareAction.withText(withText);
					shareAction.withTargetUrl(withTargetUrl);
					shareAction.withTitle("好物商城欢迎您");
					shareAction.withMedia(image);
					runOnUiThread(new BuyTwoWebViewShareRunnable(this));
				} catch (Exception e2) {

					System.out.println("异常：" + e2.getMessage());
				}
			}

		}

	}

	@SuppressWarnings("deprecation")
	private void setWebView(WebSettings webSettings) {
		// JavaScript must be on for both the page and the bridge registered in onCreate to work.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setDefaultTextEncodingName("utf-8");
		webSettings.setAllowFileAccess(false);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		// A fixed 100 percent text zoom keeps page text size independent of the system font scale.
		webSettings.setTextZoom(100);
		webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);

		webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		webSettings.setBlockNetworkImage(false);
		webSettings.setAppCacheEnabled(true);

		// This first cache mode is always replaced by the branch below.
		webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		// Network type 1 loads normally; anything else prefers cached content
		if (NetworkUtils.getNetworkType(this) == 1) {

			webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		} else {
			webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (webView != null) {
			// Writes the back/forward history into outState, which onCreate hands to restoreState.
			webView.saveState(outState);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (webView != null) {
			// onResume and onPause pass the activity state to the WebView so it can resume and
			// pause its own processing.
			webView.onResume();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (webView != null) {
			// Halts any page load still in progress when the activity is no longer visible.
			webView.stopLoading();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (webView != null) {
			webView.onPause();
		}
	}

	@Override
	protected void onDestroy() {
		if (webView != null) {
			// Steps back one history entry, when there is one, before the activity is destroyed.
			if (webView.canGoBack()) {
				webView.goBack();
			} 
		}

		super.onDestroy();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBackPressed() {
		if (webView != null) {
			// Back moves through page history first; only when none is left does the activity's
			// own back handling run.
			if (webView.canGoBack()) {
				webView.goBack();
				return;
			} 
		}
		super.onBackPressed();
	}

}
