/*
 * Shows the page named by the "url" extra in an HTML5CustomWebView, which is built with the
 * activity, title and url and supplies the layout used as the content view. A JavaScript bridge
 * lets the page close this screen, open home, messages, product, store or nested web screens, and
 * start a share either from a JSON goods record or from separate text, link and image values.
 * Lifecycle callbacks forward to the web view, which is released when the screen is destroyed or
 * when back is pressed with no history left.
 */
package com.oblatec.tsnet.html;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.google.gson.Gson;
import com.oblatec.icqcore.html.HTML5CustomWebView;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.tsnet.activity.MainActivity;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.message.NotificationMessageActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.Goods;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

public class BuyWebView extends TSBaseActivity {
	HTML5CustomWebView mWebView;
	String withTargetUrl;
	String withText;

	private String title = "活动";

	String load_url = null;
	ShareAction shareAction = new ShareAction(this);
	UMImage image;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		Bundle bundle = getIntent().getExtras();

		// Also the key noticDeail uses when it opens another BuyWebView, so nested screens load
		// through the same path.
		load_url = bundle.getString("url", null);

		System.out.println("url:" + load_url);

		// The wrapper receives the url at construction; the load or restore below still decides
		// what is shown first.
		mWebView = new HTML5CustomWebView(this, this, title, load_url);

		mWebView.setDownloadListener(new ProductDownloadListener(this));
		// Page scripts reach the bridge as window.JsToJavaProductInterface.
		mWebView.addJavascriptInterface(new BuyJsInterface(), "JsToJavaProductInterface");

		if (savedInstanceState != null) {
			mWebView.restoreState(savedInstanceState);
		} else if (load_url != null) {
			mWebView.loadUrl(load_url);
		}
		// The content view is the wrapper's layout, set only after the web view is loaded or
		// restored.
		setContentView(mWebView.getLayout());

	}

	/**
	 * Bridge methods are called from page JavaScript on a WebView background thread.
	 */
	public class BuyJsInterface {
		final BuyWebView outer = BuyWebView.this;

		private Context context;

		@JavascriptInterface
		public void back() {
			BuyWebView.this.finish();
		}

		@JavascriptInterface
		public void tohomepages() {

			MainActivity.instance.finish();
			ActivityNavigator.startActivity(mContext, MainActivity.class, false,
					RunModel.X, null);

		}

		@JavascriptInterface
		public void wihtMessage() {
			Intent intent = new Intent(getApplicationContext(),
					NotificationMessageActivity.class);
			startActivity(intent);

		}

		@JavascriptInterface
		public void goHomepage() {
			Intent intent = new Intent(getApplicationContext(),
					MainActivity.class);
			startActivity(intent);
			finish();
		}

		@JavascriptInterface
		public void deail(String pid) {
			if (pid == null || pid.equals("")) {
				ToastUtils.show(mContext, "此商品暂无详情展示");
			} else {
				Bundle bundle = new Bundle();
				bundle.putString("pid", pid);
				System.out.println("PID=" + pid);
				ActivityNavigator.startActivity(mContext, ProductdetailsWebView.class,
						false, RunModel.X, bundle);
			}
		}
		

		@JavascriptInterface
		public void noticDeail(String url) {
			if (url == null || url.equals("")) {
				ToastUtils.show(mContext, "地址错误");
			} else {
				Bundle bundle = new Bundle();
				bundle.putString("url", url);
				System.out.println("url" + url);
				// Opens a further BuyWebView on top of this one with the new url.
				ActivityNavigator.startActivity(mContext, BuyWebView.class, false,
						RunModel.X, bundle);
			}

		}

		@JavascriptInterface
		public void makert(String uid) {
			if (uid == null || uid.equals("")) {
				Toast.makeText(BuyWebView.this, "集市坊信息错误", Toast.LENGTH_SHORT)
						.show();
			} else {
				Bundle bundle = new Bundle();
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
		public void withContext2(String withTargetUrl, String Url, String withText) {

			if (Url == null) {
				ToastUtils.show(mContext, "暂无图片分享");
			} else {
				image = new UMImage(mContext, ApiUrls.fileBaseUrl + Url);
			}

			// The parameters shadow the fields of the same name, so the outer instance must be
			// named to store them.
			BuyWebView.this.withText = withText;
			BuyWebView.this.withTargetUrl = withTargetUrl;

			if (BuyWebView.this.withText == null || BuyWebView.this.withTargetUrl == null || image == null) {
				ToastUtils.show(mContext, "此商品暂时无法分享");
			} else {
				try {

					shareAction.withText(BuyWebView.this.withText);
					shareAction.withTargetUrl(BuyWebView.this.withTargetUrl);
					shareAction.withTitle("好物商城欢迎您");
					shareAction.withMedia(image);
					// Posted to the UI thread because this method runs on the bridge thread.
					runOnUiThread(new BuyWebViewShareRunnable(this));
				} catch (Exception e) {

					System.out.println("异常：" + e.getMessage());
				}
			}
		}

		@JavascriptInterface
		public void Detail(String uid, String type) {

			if (type != null) {
				if (type.equals("1001")) {
					if (uid != null) {
						Bundle bundle = new Bundle();
						bundle.putString("pid", uid);
						ActivityNavigator.startActivity(mContext,
								ProductdetailsWebView.class, false,
								RunModel.X, bundle);
					}
				} else if (type.equals("1002")) {
					if (uid != null) {
						Bundle bundle = new Bundle();
						bundle.putString("type", "marketer");
						bundle.putString("uid", uid);
						ActivityNavigator.startActivity(mContext, ProductsWebView.class,
								false, RunModel.X, bundle);
					}
				} else if (type.equals("1003")) {
					if (uid != null) {
						Bundle bundle = new Bundle();
						bundle.putString("type", "supplier");
						bundle.putString("uid", uid);
						ActivityNavigator.startActivity(mContext, ProductsWebView.class,
								false, RunModel.X, bundle);

					}

				}
			}
		}

		@JavascriptInterface
		public void withContext(String string) {

			Gson gson = new Gson();
			BaseEntity<Goods> e = gson
					.fromJson(string,
							new BuyWebViewGoodsTypeToken(this).getType());

			if (e != null) {
				if (e.getRst().getDetailImg() == null
						|| e.getRst().getDetailImg().size() == 0) {
					ToastUtils.show(mContext, "暂无图片分享");
				} else {
					image = new UMImage(mContext, e.getRst().getImgServerPath()
							+ e.getRst().getDetailImg().get(0).getRelativePath());
				}
				withText = e.getRst().getTitle();
				withTargetUrl = e.getRst().getProductUrl();

				if (withText == null || withTargetUrl == null || image == null) {
					ToastUtils.show(mContext, "此商品暂时无法分享");
				} else {
					try {

						shareAction.withText(withText);
						shareAction.withTargetUrl(withTargetUrl);
						shareAction.withTitle("好物商城欢迎您");
						shareAction.withMedia(image);
						runOnUiThread(new BuyWebViewWithContextShareRunnable(this));
					} catch (Exception e2) {

						System.out.println("异常：" + e2.getMessage());
					}
				}
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (mWebView != null) {
			mWebView.saveState(outState);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mWebView != null) {
			mWebView.onResume();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (mWebView != null) {
			mWebView.stopLoading();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (mWebView != null) {
			mWebView.onPause();
		}
	}

	@Override
	protected void onDestroy() {

		// The web view is released whether or not it has history, before the activity itself is
		// destroyed.
		if (mWebView != null) {
			if (mWebView.canGoBack()) {
				mWebView.release();
			} else {
				mWebView.release();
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
		// Back walks the web history first; with none left the web view is released before the
		// activity closes.
		if (mWebView != null) {
			if (mWebView.canGoBack()) {
				mWebView.goBack();
				return;
			} else {
				mWebView.release();
			}
		}
		super.onBackPressed();
	}
}
