/*
 * Shows the market list web page in a custom WebView and turns calls from that page into native
 * screens, toasts, sharing and a favourite request. onCreate builds the page address from the
 * stored user and message record and loads it, or restores a saved WebView state. It then
 * registers a bridge under the name Js2JavaInterface. Page script calls the bridge to open search,
 * product, merchant, message or home screens, to share, or to favourite a product. A favourite
 * goes through getCollection as an HTTP request, and its reply returns to getIOAuthCallBack, which
 * shows a toast and reloads the page.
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
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.activity.ClassificationOfGoodsActivity;
import com.oblatec.tsnet.activity.MainActivity;
import com.oblatec.tsnet.activity.SearchActivity;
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

/**
 * Implements HttpCallback so that replies to requests sent with this activity as callback arrive
 * in getIOAuthCallBack; only the "collection" tag is handled there.
 */
public class MarketWebView extends com.oblatec.tsnet.activity.TSBaseActivity implements HttpCallback{

    HTML5CustomWebView mWebView;
    // 分享
    private UMImage image;

    private User user;
    private String html_url;
    /**
     * Appended to the address unchanged; it stays empty in this class, so it adds nothing to the
     * query.
     */
    private String urlType="";
    private String html_type;
    /**
     * The base address already ends with "?", so query parameters are appended directly after it.
     */
    private String baseLoadUrl_marketList = "https://m.shop.example//view/jsp/APP/market/marketList.jsp?";//市场列表
    private MessageSQL messageSql;//消息

    //构造对象
    ShareAction shareAction = new ShareAction(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The WebView supplies its own layout, which becomes the activity's content view once the
        // address, listener and bridge are set up.
        mWebView = new HTML5CustomWebView(this, this, "", html_url);

        //展示未读信息提示
        messageSql = TSApplication.getMessageSql(mContext,mDb);

        // info starts as "1002" and becomes "1001" only when a message record exists and its flag
        // string is empty. With no record it stays "1002".
        String info="1002";
        if (messageSql!=null) {
            if (messageSql.getMessageFlag().toString() != null) {
                if (messageSql.getMessageFlag().toString().equals("")) {
                    info="1001";
                } else {
                    info="1002";
                }
            } else {
                info="1002";
            }
        }
        // Without a user the address is the bare base ending in "?". With token "abc", userId 7
        // and info "1001" it is base + "token=abc&userId=7&info=1001", because urlType is empty.
        user = TSApplication.getUser(mContext,mDb);
        if (user == null) {
            html_url=baseLoadUrl_marketList+urlType;
        } else {
            html_url=baseLoadUrl_marketList+"token="
                    +user.getToken()
                    +"&userId="+user.getUserId()
                    +urlType+"&info="+info;
        }
        mWebView.setDownloadListener(new MarketWebViewDownloadListener(this));

        // Page JavaScript reaches the bridge methods below through the global object named
        // Js2JavaInterface.
        mWebView.addJavascriptInterface(
                new JavascriptBridge(), "Js2JavaInterface");
        /*
        the object of WebView which is inited.
         */
        if (savedInstanceState != null) {
            // When the activity is recreated, the back/forward list saved in onSaveInstanceState
            // is restored instead of loading the address again.
            mWebView.restoreState(savedInstanceState);
        } else {
            if (html_url!=null){
                mWebView.loadUrl(html_url);
                System.out.println(""+html_url);
            }
        }

        /*
        create the Main View of Application
         */
        setContentView(mWebView.getLayout());
        // inView reloads whatever page was just loaded or restored.
        inView();
    }
    //重新加载网页
    private void inView() {
        mWebView.reload();
    }
    //-------开启沉寂数据存储----
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saving into outState is what lets onCreate restore the same pages after the activity is
        // recreated.
        if (mWebView != null)

            mWebView.saveState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding the lifecycle lets the WebView resume and pause its work together with the
        // activity.
        if (mWebView != null)
            mWebView.onResume();
    }

    @Override
    public void onStop(){
        super.onStop();

        // Stops any page load still in progress once the activity is no longer visible.
        if(mWebView != null)
            mWebView.stopLoading();
    }

    @Override
    public void onPause() {
        super.onPause();

        if(mWebView != null)
            mWebView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Steps the WebView back one page, if it has history, before the activity is torn down.
        if (mWebView != null && mWebView.canGoBack())
            mWebView.goBack();
        super.onDestroy();
    }
    //屏幕发生变化时调用
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }
    //屏幕事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key either closes the activity or, when the WebView's back flag is
                // false, asks the page's own goback() script to handle it. super.onKeyDown is
                // skipped for this key, so the default back handling it would start does not run
                // from here.
                if (mWebView.getbackFlag()) {
                    finish();
                }else{
                    mWebView.loadUrl("javascript:goback()");
                }
                return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

        // Steps back in WebView history first, then lets the activity handle back as usual.
        if (mWebView != null && mWebView.canGoBack())
            mWebView.goBack();

        super.onBackPressed();
    }
    public class  JavascriptBridge{
        final MarketWebView outer = MarketWebView.this;
        private Context context;
        @JavascriptInterface
        public void startu(){
        }
        //搜索页面
        @JavascriptInterface
        public void searchProduct(String search){
             // The page's search text is passed on unchanged in the "search" extra.
             Intent intent = new Intent(mContext,ClassificationOfGoodsActivity.class);
             intent.putExtra("search",search);
             startActivity(intent);
        }
        //返回按钮
        @JavascriptInterface
        public void back(){
            finish();
        }
        //跳转到商品详情
    @JavascriptInterface
    public void showProductId(String pid){
        // Opens product details only for a non-null, non-empty product id; otherwise a "product
        // does not exist" toast is shown.
        if (pid!=null&&!pid.equals("")){
            Bundle bundle = new Bundle();
            bundle.putString("pid",pid);
            ActivityNavigator.startActivity(mContext, ProductdetailsWebView.class,false, RunModel.X,bundle);
        }else{
            showToastMsgShort("对不起该商品不存在!");
        }
    }
    @JavascriptInterface
    public void buyBrandList(String uid){
        if (uid!=null&&!uid.equals("")){
            Bundle bundle = new Bundle();
            // ProductsWebView receives a type and a uid. buyBrandList and supplier both send
            // "supplier", while makert sends "marketer".
            bundle.putString("type","supplier");
            bundle.putString("uid",uid);
            ActivityNavigator.startActivity(mContext, ProductsWebView.class,false, RunModel.X,bundle);
        }else{
            Toast.makeText(mContext,"",Toast.LENGTH_SHORT).show();
        }
    }
    //跳转到消息页面
    @JavascriptInterface
    public void wihtMessage(){
        // Uses the application context, unlike search, which starts its screen from the activity
        // itself.
        Intent intent=new Intent(getApplicationContext(),NotificationMessageActivity.class);
        startActivity(intent);
    }
    //跳转到首页
    @JavascriptInterface
    public void goHomepage(){
        Intent intent=new Intent(getApplicationContext(),MainActivity.class);
        startActivity(intent);
    }
    //跳转搜索页面
    @JavascriptInterface
    public void search(){
        Intent intent = new Intent(MarketWebView.this,SearchActivity.class);
        startActivity(intent);
    }
    //跳转到详情页面页面
    @JavascriptInterface
    public void deail(String pid){
        // Same product-details route as showProductId, but the id is also printed to standard
        // output.
        if (pid != null && !pid.equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("pid", pid);
            System.out.println("PID=" + pid);
            ActivityNavigator.startActivity(mContext, ProductdetailsWebView.class, false, RunModel.X, bundle);
        }else{
            ToastUtils.show(mContext,"");
        }
    }
    //供求信息详情
    @JavascriptInterface
    public void noticDeail(String url){
        if (url != null && !url.equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            System.out.println("url"+url);
            // The detail page address is handed to BuyWebView in the "url" extra.
            ActivityNavigator.startActivity(mContext, BuyWebView.class, false, RunModel.X, bundle);
        }else{

            ToastUtils.show(mContext,"");
        }
    }
    //市场商家页面
    @JavascriptInterface
    public void makert(String uid){
        if (uid!=null&&!uid.equals("")){
            Bundle bundle = new Bundle();
            bundle.putString("type","marketer");
            bundle.putString("uid",uid);
            ActivityNavigator.startActivity(mContext, ProductsWebView.class,false, RunModel.X,bundle);
        }else{
            Toast.makeText(MarketWebView.this,"",Toast.LENGTH_SHORT).show();
        }
    }
    //供应商页面
    @JavascriptInterface
    public void supplier(String uid){
        if (uid!=null&&!uid.equals("")){
            Bundle bundle = new Bundle();
            bundle.putString("type","supplier");
            bundle.putString("uid",uid);
            ActivityNavigator.startActivity(mContext, ProductsWebView.class,false, RunModel.X,bundle);
        }else{
            Toast.makeText(mContext,"",Toast.LENGTH_SHORT).show();
        }
    }
    @JavascriptInterface
    public void withContext(String content){

    }
    @JavascriptInterface
    public void shareShop(final String text,String logo,final  String title){
        // Sharing needs a non-empty logo plus non-null text and title. The text is used as the
        // share target URL, while the share text itself is a fixed greeting.
        if (logo!=null&&!logo.equals("")){
            image = new UMImage(mContext,logo);
            if (title!=null&&text!=null&&image!=null){
                try {
                    shareAction.withText("欢迎您的到来！");
                    shareAction.withTargetUrl(text);
                    shareAction.withTitle(title);
                    System.out.println(""+image+"text="+text+"title="+title+"logo="+logo);
                    System.out.println("text: "+text);
                    System.out.println("title: "+title);
                    System.out.println("logo: "+logo);
                    shareAction.withMedia(image);
                    // Building the share request may run on the bridge thread, but the runnable
                    // that opens it is posted to the UI thread.
                    runOnUiThread(new MarketWebViewShareRunnable(this));
                }catch (Exception e){
                    System.out.println(""+e.getMessage());
                }
            }else{
                ToastUtils.show(mContext,"");
            }
        }else{
            ToastUtils.show(mContext,"");
        }

    }
    //收藏该产品
    @JavascriptInterface
    public void collectionShop(String productId){
        // The user is read again on every call, so a login made after the page opened is seen
        // here. With no user, a login prompt and the login screen are shown instead.
        user = TSApplication.getUser(mContext, mDb);
        if(user==null){
            Toast.makeText(getApplicationContext(),"请先进行登录",Toast.LENGTH_SHORT).show();
            ActivityNavigator.startActivity(mContext, UserLoginActivity.class,false,RunModel.X,null);
        }else{
            // Sends the fixed type "1002" with the page's product id.
            getCollection("1002",productId);
        }
    }


    }
    /**
     * Sends a POST with ffType and ffProductId as query parameters, using the stored token, and
     * names this activity as the callback.
     */
    private void getCollection(String ffType,String productId){
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("ffType",ffType);
        params.addQueryStringParameter("ffProductId",productId);
        // The "collection" tag comes back with the reply, so getIOAuthCallBack can tell this
        // request apart.
        HttpHelper.sendWithToken(getApplicationContext(),
                HttpRequest.HttpMethod.POST,
                "https://m.shop.example//favorite/addOrUpdateFavorite.htm",
                params,
                this,"collection");
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // Replies with any other tag are ignored.
        if (tag.equals("collection")){
            if (result!=null){
                // The type token gives Gson the full generic type BaseEntity<String>, which a
                // plain class literal cannot carry.
                BaseEntity<String> entity = new Gson().fromJson(result,
                        new MarketWebViewStringTypeToken(this).getType());
                if (entity.getRst() != null) {
                    // "Y" means the product is now a favourite and "N" means it was removed. Both
                    // reload the page so it shows the new state.
                    if (entity.getRst().equals("Y")) {
                        ToastUtils.show(mContext,"收藏成功！");
                        mWebView.reload();
                    } else if (entity.getRst().equals("N")) {
                        ToastUtils.show(mContext,"取消收藏！");
                        mWebView.reload();
                    } else {
                        ToastUtils.show(mContext,"");
                    }
                } else {
                    ToastUtils.show(mContext,"");
                }
            }else{
                ToastUtils.show(mContext,"");
            }
        }
    }
}
