/*
 * Shows a product detail page in a custom HTML5 web view, on a URL built from the passed product
 * id, an optional market id and the logged-in user's token. The page calls back through the
 * JavaScript bridge named JsToJavaProductInterface for back, home, messages, sharing, favoriting,
 * seller search, cart and buy-now. Cart and buy-now parse the product JSON the page sends and open
 * a full-screen popup for choosing attributes and quantity. Server replies come back through
 * getIOAuthCallBack keyed by a flag string, and buyflag, set before the popup opens, decides what
 * a successful cart add does.
 */
package com.oblatec.tsnet.html;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.oblatec.icqcore.html.HTML5CustomWebView;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.ClassificationOfGoodsActivity;
import com.oblatec.tsnet.activity.MainActivity;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.message.NotificationMessageActivity;
import com.oblatec.tsnet.activity.user.UserLoginActivity;
import com.oblatec.tsnet.adapter.SpecDialogAdapter;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.Attribute;
import com.oblatec.tsnet.entity.order.Goods;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ProductdetailsWebView   extends TSBaseActivity implements HttpCallback {

    /***webview的相关变量***/
    HTML5CustomWebView mWebView;
    /**
     * Suffix appended after the product id in every page URL built in onCreate.
     */
    String url_end = "&mt=a";
    private String title = "商品详情";
    /**
     * Product id from the "pid" extra; if it is absent, onCreate issues no explicit loadUrl.
     */
    String load_id = null;
    //市场id
    String mid=null;

    //当前登录用户
    User user = new User();

    /*****分享功能******/
    //分享图片,文字,链接
    UMImage image;
    /**
     * Share text and target link are filled by withContext from the page's product JSON; sharing
     * goes ahead only when both and image are non-null.
     */
    String withText;
    String withTargetUrl;

    //创建分享平台操作对象
    ShareAction shareAction = new ShareAction(this);

    //弹出框
    PopupWindow popupwindow;
    SpecDialogAdapter adapter3;
    /**
     * Static, reassigned each time the popup is built; the static getHttpBitmap writes into it, so
     * it must be assigned before that call, as initmPopupWindowView does.
     */
    static ImageView pdimg;
    String DrawNum;
    String Password;

    //立即购买/添加到购物车的区分标志
    int buyflag=0;

    //商品详情页链接url
    private String url_draw ;

    //弹出框中的商品属性列表
    List<String> goodsitemlist = new ArrayList<String>();
    /**
     * One inner list of value strings per attribute, parallel by index to goodsitemlist; both are
     * handed to the adapter.
     */
    List<List> itemlist = new ArrayList<List>(); //定义属性list
    /**
     * Replaced with a fresh list for each attribute, so every entry of itemlist is a separate
     * object.
     */
    List<String> itemlist3 = new ArrayList<String>();

    List<String> martfangpdlist = new ArrayList<String>();

    private Handler handler = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取传递的商品id
        Bundle getpid = this.getIntent().getExtras();
        // Requires the launching intent to carry extras; "mid" stays null when not given.
        load_id = getpid.getString("pid", null);
        mid = getpid.getString("mid", null);

        // A null user means logged out; this value picks the URL variant here and gates login-only
        // bridge calls later.
        user = mApplication.getUser(mContext, mDb);

        //url属性
        if(user==null){
            // Logged out: the market id is added as marketId only when one was passed, and the
            // product id is appended last.
            if(mid==null){
                url_draw = "https://m.shop.example/product/queryGoodsInfo.htm?productId=";
            }else {
                url_draw = "https://m.shop.example/product/queryGoodsInfo.htm?marketId="+ mid + "&productId=";
            }
        }else {
            if (mid==null){
                // Logged in: the token is added. Example: with no market id, token T and pid 42,
                // the loaded URL is the base with token=T&productId=42&mt=a.
                url_draw = "https://m.shop.example/product/queryGoodsInfo.htm?token=" + user.getToken() + "&productId=";
            }else {
                url_draw = "https://m.shop.example/product/queryGoodsInfo.htm?marketId="+ mid + "&token=" + user.getToken() + "&productId=";
            }

        }
        // 创建WebView
        mWebView = new HTML5CustomWebView(this, this,this.title, url_draw + load_id + url_end);
        System.out.println("商品详情id：" + load_id);
        // File downloads started by the page are handed to a WebDownloadListener bound to this
        // activity.
        mWebView.setDownloadListener(new WebDownloadListener(this));

        // 添加js交互接口类，并起别名 JsToJavaProductInterface
        mWebView.addJavascriptInterface(new ProductJsInterface(), "JsToJavaProductInterface");


        // A recreated activity restores web history from the bundle; a fresh start loads the built
        // URL only if a product id was passed.
        if (savedInstanceState != null) {
            mWebView.restoreState(savedInstanceState);
        } else if (savedInstanceState == null)
        {
            if(this.load_id != null)
            {

                mWebView.loadUrl(url_draw + load_id + url_end);
            }
        }
        // The custom view supplies its own layout as the content view; the reload then requests
        // the current page again.
        setContentView(mWebView.getLayout());
        mWebView.reload();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mWebView != null) {
            // Pairs with restoreState in onCreate so back history survives recreation.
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
            // Stops any page load still in progress once the screen is no longer visible.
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
        // The view is detached from its parent and emptied before destroy, and super.onDestroy
        // runs last.
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();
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
        if (mWebView != null) {
            // Back walks the web history first; only with no history does it call
            // onBackWithoutHistory and then the default back, which closes the screen.
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return;
            } else {
                mWebView.onBackWithoutHistory();
            }
        }
        super.onBackPressed();
    }

    /**
     * Posts product, price id and quantity with the user token; the reply arrives in
     * getIOAuthCallBack under the flag "incart".
     */
    final void intShoppingcart(String id1,String id2 ,String id3) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("productId", id1);
        params.addQueryStringParameter("priceId", id2);
        params.addQueryStringParameter("buyNum", id3);
        HttpHelper.sendWithToken(this.getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop.example//shoppingcar/addProductToShoppingCar.htm", params, this, "incart");

    }

    /**
     * Posts favorite type, product id and title with the token; the reply arrives under the flag
     * "collection". Only the collection bridge call reaches it, after a login check.
     */
    private void getCollection(String id1,String id2 ,String id3){
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("ffType", id1);
        params.addQueryStringParameter("ffProductId", id2);
        params.addQueryStringParameter("ffProductTitle", id3);
        HttpHelper.sendWithToken(this.getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop.example//favorite/addOrUpdateFavorite.htm", params, this, "collection");
    }



    @Override
    public void getIOAuthCallBack(String ret, String flag) {
        //加入购物车,立即购买
        if (flag.equals("incart")) {
            // The cart reply must pass ResponseChecker before parsing. On STATUS_OK, buyflag 0
            // only toasts, while buyflag 1 opens MainActivity with id 3 and this product id and
            // closes this screen. Any other status shows the server message.
            if (ResponseChecker.isValid(mContext, ret)) {
                BaseEntity<Object> fg_info = new Gson().fromJson(ret, new IncartTypeToken(this).getType());
                if(fg_info.getStatus().equals(AppConstants.STATUS_OK)){
                    if(buyflag==0){
                        ToastUtils.show(mContext, "已添加至购物车");
                    }
                    if(buyflag==1){
                        Intent i = new Intent(this.getApplicationContext(), MainActivity.class);
                        i.putExtra("id",3);
                        i.putExtra("productId",load_id);
                        startActivity(i);
                        finish();
                    }

                }else{
                    ToastUtils.show(mContext, fg_info.getMsg());
                }
            }
        }
        if (flag.equals("collection")) {
            // "Y" means now favorited and "N" means removed; both reload the page so it shows the
            // new state. A null body, a null rst or any other value shows a data-error toast.
            if (ret != null) {
                BaseEntity<Object> fg_info3 = new Gson().fromJson(ret,new CollectionTypeToken(this).getType());
                if (fg_info3.getRst() != null) {
                    if (((String)fg_info3.getRst()).equals("Y")) {
                        ToastUtils.show(mContext, "收藏成功！");
                        System.out.println("商品详情id："+load_id);
                        mWebView.reload();
                    }else if (((String)fg_info3.getRst()).equals("N")){
                        ToastUtils.show(mContext, "取消收藏！");
                        System.out.println("商品详情id："+load_id);
                        mWebView.reload();
                    } else {
                        ToastUtils.show(mContext, "数据错误");
                    }
                } else {
                    ToastUtils.show(mContext, "数据错误");
                }
            } else
            {
                ToastUtils.show(mContext, "数据错误");
            }
        }
    }



    //添加到购物车弹出框定义
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void initmPopupWindowView( final Goods goods) {
        // 获取弹出框布局martfang_pd_dialog的视图
        View customView = getLayoutInflater().inflate(R.layout.martfang_pd_dialog,
                null, false);
        // The popup covers the whole screen; the "gone" view's touch listener closes it.
        popupwindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        NoScrollListview listView = (NoScrollListview) customView.findViewById(R.id.martfang_pd_dialog_list);
        ImageView gone = (ImageView) customView.findViewById(R.id.martfang_pd_dialog_gone);
        pdimg = (ImageView)customView.findViewById(R.id.martfang_pd_dialog_img);
        TextView tv = (TextView)customView.findViewById(R.id.buy_goods_tx);
        TextView buy_price = (TextView)customView.findViewById(R.id.martfang_pd_pop_tx);
        TextView buy_price2 = (TextView)customView.findViewById(R.id.martfang_pd_pop_tx2);
        ImageView subs = (ImageView) customView.findViewById(R.id.buy_sub);
        ImageView adds = (ImageView) customView.findViewById(R.id.buy_add);
        TextView buy_goods_text = (TextView) customView.findViewById(R.id.buy_text);
        Button buy_yes = (Button) customView.findViewById(R.id.buy_yes);
        // Image URL is the server path plus the first detail image's relative path, so at least
        // one detail image is required.
        String url_img = goods.getImgServerPath().toString() + goods.getDetailImg().get(0).getRelativePath().toString();
        // Called after pdimg is assigned above, since the download sets that view's background.
        getHttpBitmap(url_img);

        // Shared by the adapters built in both branches below.
        final LayoutInflater inflater = LayoutInflater.from(this);

        //商品分类的存在与否
        if((goods.getAttribute()==null && goods.getTransportType()==null)||goods.getAttribute().equals("undefined")||goods.getAttribute().equals("[]")){

            //定义表头信息
            tv.setText("此商品没有多套餐选择");

            //不显示商品属性
            listView.setVisibility(View.GONE);

            //判断库存
            if((Integer.parseInt(goods.getPrices().get(0).getStoreCount()))==0){
                // Without attributes, the first price entry's stock decides: zero swaps both the +
                // and − buttons to alternative images.
                adds.setImageResource(R.drawable.martfang_pd_dialog_img6);
                subs.setImageResource(R.drawable.martfang_pd_dialog_img2);
            }


            //点击[—]事件
            subs.setOnClickListener(new SubtractClickListener(ProductdetailsWebView.this, goods, buy_goods_text, subs, adds));

            //点击[+]事件
            adds.setOnClickListener(new AddClickListener(ProductdetailsWebView.this, buy_goods_text, goods, subs, adds));

            // In this branch the list is hidden, and goodsitemlist and itemlist are passed as they
            // stand without clearing. The quantity listeners here receive goods directly.
            adapter3 = new SpecDialogAdapter(ProductdetailsWebView.this,inflater,goodsitemlist,itemlist , tv,buy_price,buy_price2,goods,buy_goods_text);

            // 设置列表适配器(选项列表)
            listView.setAdapter(adapter3);

        }else{

            //显示商品属性
            listView.setVisibility(View.VISIBLE);

            //定义表头信息
            tv.setText("请选择商品分类");

            // Attribute JSON is parsed into Attribute objects. Example: attributes size with
            // values S and M, and color with value red, give goodsitemlist [size, color] and
            // itemlist [[S, M], [red]].
            String attribute =goods.getAttribute();

            //解析文件
            Gson json = new Gson();
            List<Attribute> mylist = json.fromJson(attribute, new AttributeListTypeToken(this).getType());
            // Cleared first so that reopening the popup does not append the previous product's
            // attributes.
            goodsitemlist.clear();
            itemlist.clear();

            for (int i = 0; i < mylist.size(); i++) {
                goodsitemlist.add(mylist.get(i).getName());
                itemlist3 = new ArrayList<String>();
                for (int k = 0; k < mylist.get(i).getValue().size(); k++) {
                    itemlist3.add(mylist.get(i).getValue().get(k).toString());
                }
                itemlist.add(itemlist3);
            }

            adapter3 = new SpecDialogAdapter(ProductdetailsWebView.this,inflater,goodsitemlist,itemlist,tv,buy_price,buy_price2,goods,buy_goods_text);
            // 设置列表适配器(选项列表)
            listView.setAdapter(adapter3);

            // With attributes, stock comes from the adapter's getStoreCount2; the quantity
            // listeners in this branch are not given goods.
            if(adapter3.getStoreCount2() == 0){
                adds.setImageResource(R.drawable.martfang_pd_dialog_img6);
                subs.setImageResource(R.drawable.martfang_pd_dialog_img2);
            }





            //点击[—]事件
            subs.setOnClickListener(new ProductDetailsDecreaseListener(ProductdetailsWebView.this,buy_goods_text,subs,adds));

            //点击[+]事件
            adds.setOnClickListener(new ProductDetailsIncreaseListener(ProductdetailsWebView.this,buy_goods_text,subs,adds));
        }

        //点击关闭区域事件
        gone.setOnTouchListener(new ProductDetailsTouchDismissListener(ProductdetailsWebView.this));

        //点击去结算事件
        buy_yes.setOnClickListener(new BuyYesClickListener(ProductdetailsWebView.this, buy_price2, buy_goods_text));
    }

    /**
     * Paints an opaque rounded rectangle into a transparent bitmap of the same size, then draws
     * the source with SRC_IN. Source pixels survive only inside the rectangle, so the corners come
     * out transparent. pixels is the corner radius; getHttpBitmap passes 8.
     */
    public static Bitmap toRoundCornerImage(Bitmap bitmap, int pixels) {
        Bitmap  roundCornerImage  =  Bitmap.createBitmap(bitmap. getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888 );
        Canvas  canvas  =  new  Canvas(roundCornerImage);
        Paint  paint  =  new  Paint();
        Rect  rect  =  new  Rect( 0 ,  0 , bitmap.getWidth(), bitmap.getHeight() );
        RectF  rectF  =  new  RectF(rect);
        float  roundPx  =  pixels ;
        paint.setAntiAlias( true );
        canvas.drawARGB( 0 ,  0 ,  0 ,  0 );
        paint.setColor( 0xff424242 );
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode( new  PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return  roundCornerImage;
    }

    //加载网络图片并设为弹出框图片背景
    static public void getHttpBitmap(final String url){

        // Single-element holder for the decoded image. The fetch runs synchronously on the calling
        // thread with a 6-second connect timeout.
        final Bitmap[] bitmap = {null};
        try {			// 获取网络图片
            URL url2 = new URL(url);
            //得到HttpURLConnection对象
            HttpURLConnection conn = (HttpURLConnection) url2.openConnection();
            //设置头文件信息
            conn.setRequestProperty("Accept","text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
            //设置超时时间
            conn.setConnectTimeout(6000);
            //设置是否允许读取数据流
            conn.setDoInput(true);

            //设置是否使用缓存
            conn.setUseCaches(false);

            InputStream inputStream = conn.getInputStream();
            // If decoding yields null, the rounding call throws and the catch below leaves the
            // view unchanged.
            bitmap[0] = BitmapFactory.decodeStream(inputStream);
            inputStream.close();

            //将图片切换圆角
            BitmapDrawable bitmaps = new BitmapDrawable(toRoundCornerImage(bitmap[0], 8));

            // 判断sdk版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // View.setBackground needs API 16 (JELLY_BEAN); on older versions no image is
                // shown.
                pdimg.setBackground(bitmaps);
            }

        } catch (Exception e) {
            // Any failure in connecting, reading or rounding is only printed, and the popup stays
            // open without an image.
            e.printStackTrace();
        }

    }




    public class ProductJsInterface {
        final ProductdetailsWebView outer = ProductdetailsWebView.this;
        private Context context;


        //退出商品详情，返回上一页
        @JavascriptInterface
        public void back() {
            // Closes the detail screen without checking web history, unlike the back key.
            finish();
        }

        //以下跳转未登录状态可跳转
        //去消息
        @JavascriptInterface
        public void wihtMessage() {
            // Messages open without a login check.
            Intent intent = new Intent(getApplicationContext(), NotificationMessageActivity.class);
            startActivity(intent);
        }

        //去首页
        @JavascriptInterface
        public void goHomepage() {
            // Starts MainActivity with no extras and closes this screen.
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            finish();
        }

        //页面分享功能
        @JavascriptInterface
        public void withContext(String len) {
            // The page passes the product as JSON wrapped in BaseEntity. image is set only when
            // detail images exist, so a value from an earlier call can remain.
            Gson gson = new Gson();
            BaseEntity<Goods> bean = gson.fromJson(len, new ProductDetailsGoodsTypeToken(this).getType());
            if(bean.getRst().getDetailImg()==null||bean.getRst().getDetailImg().size()==0){
                ToastUtils.show(mContext, "暂无图片分享");
            }else {
                // 获取图片
                image = new UMImage(mContext, bean.getRst().getImgServerPath() + bean.getRst().getDetailImg().get(0).getRelativePath());
            }
            // 获取文字
            withText = bean.getRst().getTitle();
            //获取链接
            withTargetUrl = bean.getRst().getProductUrl();

            //判断分享条件是否满足
            if(withText!=null&&withTargetUrl!=null&&image!=null){
                try {
                    shareAction.withText(withText);
                    if(user==null){
                        // Reuses the mid field as the sharer's user id, empty when logged out.
                        // Example: product URL P, pid 42 and user id 7 give P?type=1&seq=42&uId=7.
                        mid ="";
                    }else {
                        mid = user.getUserId();
                    }
                    String url = withTargetUrl+"?type=1&seq="+load_id+"&uId="+mid;
                    shareAction.withTargetUrl(url);
                    shareAction.withTitle("优选商城欢迎您");
                    shareAction.withMedia(image);
                    System.out.println("商品链接"+ url);
                    System.out.println("图片地址"+ image);
                    // The share UI is opened through runOnUiThread because bridge calls do not run
                    // on the UI thread.
                    runOnUiThread(new ProductDetailsShareRunnable(this));
                }catch (Exception e){
                    // A share setup failure is only printed; no toast is shown.
                    System.out.println("异常："+ e.getMessage());
                }
            }else {
                ToastUtils.show(mContext, "此商品暂时无法分享");
            }
        }

        //页面收藏功能
        @JavascriptInterface
        public void collection(String len,String len2 ,String len3) {
            // A logged-out user gets a toast and is sent to the login screen instead of the
            // favorite request.
            if (user == null) {
                Toast.makeText(getApplicationContext(), "请先进行登录", Toast.LENGTH_SHORT).show();
                ActivityNavigator.startActivity(mContext, UserLoginActivity.class, false,RunModel.X, null);
            } else {
                getCollection(len,len2,len3);
            }
        }

        //页面联系卖家功能
        @JavascriptInterface
        public void contactSeller(String len) {
            // Passes the page's string to ClassificationOfGoodsActivity as its "search" extra.
            Intent intent = new Intent(getApplicationContext(), ClassificationOfGoodsActivity.class);
            intent.putExtra("search",len);
            startActivity(intent);
        }

        //页面进入购物车功能
        @JavascriptInterface
        public void goCar() {
            // Logged in, it opens MainActivity with id 3 and a fixed productId extra, then closes
            // this screen.
            if (user == null) {
                Toast.makeText(getApplicationContext(), "请先进行登录", Toast.LENGTH_SHORT).show();
                ActivityNavigator.startActivity(mContext, UserLoginActivity.class, false, RunModel.X, null);
            } else {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id",3);
                intent.putExtra("productId","tiaozhao");
                startActivity(intent);
                finish();
            }
        }

        /*
        * 详情-加入购物车
        * */
        @JavascriptInterface
        public void inCar(String len) {
            // Acts as a toggle: if the popup is showing it is dismissed; otherwise buyflag is set
            // to 0 and a popup is built for the parsed product and shown at the bottom over the
            // web view.
            if (user == null) {
                Toast.makeText(getApplicationContext(), "请先进行登录", Toast.LENGTH_SHORT).show();
                ActivityNavigator.startActivity(mContext, UserLoginActivity.class, false,RunModel.X, null);
            } else {
                Gson gson = new Gson();
                BaseEntity<Goods> bean = gson.fromJson(len, new ProductDetailsInCarGoodsTypeToken(this).getType());
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                } else {
                    buyflag=0;
                    initmPopupWindowView(bean.getRst());
                    popupwindow.showAtLocation(ProductdetailsWebView.this.mWebView, Gravity.BOTTOM, 0, 0);
                }
            }
        }

        /*
        * 详情-立即购买
        * */
        @JavascriptInterface
        public void buyNow(String len) {
            // Same toggle as inCar, but it sets buyflag to 1, so a successful cart reply moves on
            // to MainActivity instead of only toasting.
            if (user == null) {
                Toast.makeText(getApplicationContext(), "请先进行登录", Toast.LENGTH_SHORT).show();
                ActivityNavigator.startActivity(mContext, UserLoginActivity.class, false,RunModel.X, null);
            } else {
                Gson gson = new Gson();
                BaseEntity<Goods> bean = gson.fromJson(len, new ProductDetailsBuyNowGoodsTypeToken(this).getType());
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                } else {
                    buyflag=1;
                    initmPopupWindowView(bean.getRst());
                    popupwindow.showAtLocation(mWebView, Gravity.BOTTOM, 0, 0);
                }
            }
        }


    }
}
