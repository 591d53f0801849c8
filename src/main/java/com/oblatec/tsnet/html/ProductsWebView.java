/*
 * Shows a market or supplier storefront page in an HTML5 web view and lets the page's JavaScript
 * call back into native code. onCreate builds the page address from the intent's "type" and "uid"
 * extras, adds the stored user's id and token when someone is logged in, and registers JsBridge
 * under the name "Js2JavaInterface". Bridge calls open product details, goods search, other
 * supplier pages, messages, login or sharing, or send a favorite request whose reply comes back
 * through getIOAuthCallBack. The lifecycle overrides pass pause, resume, stop and state saving on
 * to the web view.
 */
package com.oblatec.tsnet.html;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblatec.icqcore.html.HTML5CustomWebView;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.activity.ClassificationOfGoodsActivity;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.message.NotificationMessageActivity;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.message.MessageSQL;
import com.oblatec.tsnet.entity.user.User;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

public class ProductsWebView extends TSBaseActivity implements HttpCallback{
	 HTML5CustomWebView mWebView;
	 /**
	  * Replaced in onCreate by the stored user, which may be null; throughout the class a null
	  * user means nobody is logged in.
	  */
	 User user=new User();
	 
	    private String title     = null;
		private String html_url  = null;
		/**
		 * "marketer" selects the market page, and any other value selects the supplier page,
		 * including the "supplier" value this class sends itself. It also decides whether "mid" is
		 * passed on and which favorite type code is sent. onCreate calls equals on it, so an
		 * intent without "type" throws a NullPointerException.
		 */
		private String html_type = null;
		private String html_uid  = null;
		
		private static final String url_market = "https://m.store.example//mobileMarketView.htm?uId=";
		private static final String url_supplier = "https://m.store.example//mobileCompanyView.htm?uId=";
		private static final String url_type = "";
		private UMImage image;
		private MessageSQL messageSql;
		/**
		 * Built once and bound to this activity, then shared by qrcodeShop and shareShop; each
		 * call overwrites the text, target URL, title and media before opening it.
		 */
		ShareAction shareAction = new ShareAction(this);
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			html_type=getIntent().getStringExtra("type");
			user=mApplication.getUser(mContext,mDb);
			html_uid=getIntent().getStringExtra("uid");
			messageSql = mApplication.getMessageSql(mContext, mDb);
			String info = "";
			if(messageSql!=null){
				if(messageSql.getMessageFlag().toString()!=null){
					if(messageSql.getMessageFlag().toString().equals("")){
						info = "";
					}else{
						info = "";
					}
				}
			}
			
			// Example: type "marketer", uid "42" and a user with id 7 and token t give url_market
			// + "42&userId=7&token=t&info=" followed by info.
			if(html_type.equals("marketer")){
				
				if(user==null){
					html_url = url_market+html_uid+"";
				}else{
					html_url = url_market+html_uid + "&userId="+user.getUserId()+"&token="+user.getToken()+"&info="+info; 
				}
				title="";
			}else{
				if(user==null){
					html_url = url_supplier+html_uid + "";
				}else{
					html_url = url_supplier+html_uid + "&userId="+user.getUserId()+"&token="+user.getToken()+"&info="+info; 
				}
				title="";
			}
			mWebView = new HTML5CustomWebView(this, this,title, html_url);
			mWebView.setDownloadListener(new FileDownloadListener(this));
			mWebView.addJavascriptInterface(new JsBridge(),"Js2JavaInterface");
			// After a recreation the saved history is restored instead of loading the built
			// address again.
			if (savedInstanceState != null) {
				mWebView.restoreState(savedInstanceState);
			} else {
				if (html_url != null) {
					mWebView.loadUrl(html_url);
				}
			}
			setContentView(mWebView.getLayout());
			mWebView.reload();
		}
		
		@Override
		public void onSaveInstanceState(Bundle outState) {
			super.onSaveInstanceState(outState);
			if (mWebView != null) {
				// Writes the web view's history into the bundle that onCreate passes to
				// restoreState.
				mWebView.saveState(outState);
			}
		}

		@Override
		protected void onResume() {
			super.onResume();

			if (null != mWebView) {
				mWebView.onResume();
			}
		}

		@Override
		public void onStop() {
			super.onStop();
			if (null != mWebView) {
				mWebView.stopLoading();
			}
		}

		@Override
		public void onPause() {
			super.onPause();
			if (null != mWebView) {
				mWebView.onPause();
			}
		}

		@Override
		protected void onDestroy() {

			if (mWebView != null) {
				if(mWebView.canGoBack()){
					mWebView.goBack();
				} else{
					mWebView.release();
				}
			}
			super.onDestroy();
		}

		@Override
		public void onConfigurationChanged(android.content.res.Configuration newConfig) {
			super.onConfigurationChanged(newConfig);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			return super.onTouchEvent(event);
		}

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			switch (keyCode) {
			// The back key runs the page's goback() script. Returning without calling
			// super.onKeyDown skips the default back handling, so the activity stays open unless
			// the page calls back() on the bridge.
			case KeyEvent.KEYCODE_BACK:
				mWebView.loadUrl("javascript:goback()");
				return false;
			default:
				break;
			}

			return super.onKeyDown(keyCode, event);
		}
		
		public class JsBridge{
		    final ProductsWebView outer = ProductsWebView.this;
			private Context context;
			
			@JavascriptInterface
			public void back(){
	    		finish();
	    	}
			
			/**
			 * 跳转商品详情
			 * @param productsId
			 */
			@JavascriptInterface
			public void showProductId(String productsId){
				// A null or empty id shows a toast instead of navigating. Only market pages add
				// "mid", set to this page's uid.
				if(productsId!=null && !productsId.equals("")){
					Bundle bundle = new Bundle();
					bundle.putString("pid", productsId);
					if(html_type.equals("marketer")){
						bundle.putString("mid", html_uid);
					}
					ActivityNavigator.startActivity(mContext, ProductdetailsWebView.class, false, RunModel.X, bundle);
				}else{
					showToastMsgShort("对不起该商品不存在!");
				}
			}
			
			/**
			 * 购买,进入商品列表
			 * @param productsId
			 */
			@JavascriptInterface
			public void searchProduct(String productsId){
				
				// The argument is passed on as the "search" extra without the empty check that
				// buyBrandList makes.
				Intent intent = new Intent(mContext,ClassificationOfGoodsActivity.class);
				intent.putExtra("search",productsId);
				startActivity(intent);
			}
			
			
			//购买
			@JavascriptInterface
			public void buyBrandList(String brandName,String brandId,String buyPic){
				
				// Only brandId is used, as the "search" extra for the goods list.
				if(brandId!=null && !brandId.equals("")){
					Intent intent = new Intent(mContext,ClassificationOfGoodsActivity.class);
					intent.putExtra("search",brandId);
					startActivity(intent);
				}else{
					ToastUtils.show(mContext, "");
				}
			}
			
			/**
			 * 购买页面打网页
			 * @param url
			 */
			@JavascriptInterface
			public void buyBrandList(String url){
				
				// This overload opens another instance of this activity as a supplier page. The
				// argument is appended to url_supplier as the uid, so it must be a supplier id,
				// not a full address.
				if(url!=null && !url.equals("")){
					Bundle bundle = new Bundle();
					bundle.putString("type", "supplier");
					bundle.putString("uid", url);
					ActivityNavigator.startActivity(mContext, ProductsWebView.class, false, RunModel.X, bundle);
				}else{
					Toast.makeText(mContext, "", Toast.LENGTH_SHORT).show();
				}
			}
			
			/**	
			 * 收藏
			 * @param productId
			 */
			@JavascriptInterface
			public void collectionShop(String productId){
				// Logged-out users are sent to login. Otherwise the product is sent with type code
				// 1002 on market pages and 1003 on all others.
				if(user==null){
					Toast.makeText(getApplicationContext(), "请先进行登录", Toast.LENGTH_SHORT).show();
					ActivityNavigator.startActivity(mContext, UserLoginActivity.class, false, RunModel.X, null);
				}else{
					if(html_type.equals("marketer")){
						getCollection("1002",productId);
					}else{
						getCollection("1003",productId);
					}
				}
			}
			
			/**
			 * 分享
			 * @param url
			 * @param img
			 * @param title
			 */
			@JavascriptInterface
			public void qrcodeShop(String url,String img,String title){
				
				// A 200 by 200 pixel QR code that encodes url becomes the share image, and the
				// prepared action is handed to showShare2 together with the web view.
				image = new UMImage(mContext, com.xys.libzxing.zxing.encoding.EncodingUtils.createQRCode(url, 200, 200,null));
				shareAction.withText("\u6b22\u8fce\u60a8\u7684\u5230\u6765\uff01");
				shareAction.withTargetUrl(url);
				shareAction.withTitle(title);
				shareAction.withMedia(image);
				showShare2(shareAction, mWebView);				
			}
			
			//分享
			@JavascriptInterface
			public void shareShop(String text,String logo,String title){
				
				// Sharing needs a non-empty logo and a non-null title and text. The text argument
				// becomes the target URL, while the share text is the fixed string.
				if(logo!=null && !logo.equals("")){
					image = new UMImage(mContext, logo);
					if(title!=null && text!=null && image !=null){
						try {
							shareAction.withText("\u6b22\u8fce\u60a8\u7684\u5230\u6765\uff01");
							shareAction.withTargetUrl(text);
							shareAction.withTitle(title);
							System.out.println(""+image+"text="+text+"title="+title+"logo="+logo);
							System.out.println("text: "+text);
							System.out.println("title: "+title);
							System.out.println("logo: "+logo);
							shareAction.withMedia(image);
							runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									shareAction.open();
								}
							});
						} catch (Exception e) {
							System.out.println(""+e.getMessage());
						}
					}else{
						ToastUtils.show(mContext, "");
					}
				}else{
					ToastUtils.show(mContext, "");
				}
			}
			
			//点击消息
			@JavascriptInterface
			public void wihtMessage(){
				Intent intent = new Intent(getApplicationContext(),NotificationMessageActivity.class);
				startActivity(intent);
			}
			/**
			 * 供应商/代办
			 * @param supplierId
			 */
			@JavascriptInterface
			public void supplier(String supplierId){
				
				// Works like the one-argument buyBrandList: it opens a new supplier page with this
				// id as uid.
				if(supplierId!=null && !supplierId.equals("")){
					Bundle bundle = new Bundle();
					bundle.putString("type", "supplier");
					bundle.putString("uid", supplierId);
					ActivityNavigator.startActivity(mContext, ProductsWebView.class, false, RunModel.X, bundle);
				}else{
					Toast.makeText(mContext, "", Toast.LENGTH_SHORT).show();
				}
			}
		}
		
		
		/**
	     * 收藏
	     */
	    private void getCollection(String mStoreTypeId, String mProductId) {

	        // The type and product id travel as query parameters of a POST sent with the user's
	        // token. The "collection" tag comes back as the type argument of getIOAuthCallBack, so
	        // the callback can tell this reply apart.
	        RequestParams params = new RequestParams();
	        params.addQueryStringParameter("ffType", mStoreTypeId);
	        params.addQueryStringParameter("ffProductId", mProductId);
	        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.store.example//favorite/addOrUpdateFavorite.htm", params, this, "collection");
	    }

	    @Override
	    public void getIOAuthCallBack(String jsonData, String type) {

	    	// Replies with any other tag are ignored.
	    	if(type.equals("collection")){

	    		if(jsonData!=null){

	    			Gson gson = new Gson();
	    			// The reply is parsed as a BaseEntity<String>. An rst of "Y" reports that the
	    			// item was added and "N" that it was removed; both reload the page so it shows
	    			// the new state. Any other rst, a null rst or null JSON only shows a toast,
	    			// without a reload.
	    			BaseEntity<String> logo = gson.fromJson(jsonData, new TypeToken<BaseEntity<String>>() {
					}.getType());

	    			if(logo.getRst() != null){

	    				if(logo.getRst().equals("Y")){
	    					ToastUtils.show(mContext, "收藏成功！");
	    					mWebView.reload();
	    				}else if(logo.getRst().equals("N")){
	    					ToastUtils.show(mContext, "取消收藏！");
	    					mWebView.reload();
	    				}else{
	    					ToastUtils.show(mContext, "");
	    				}
	    			}else{
	    				ToastUtils.show(mContext, "");
	    			}
	    		}else{
	    			ToastUtils.show(mContext, "");
	    		}
	    	}
	    }
}
