/*
 * Shows the details of one shop product. onCreate reads the product id from the launching intent,
 * binds the views and posts a token-authenticated request. The response comes back through
 * getIOAuthCallBack, which parses it into goods and passes it to showGoods to fill the text and
 * image views. The buy button toggles a full-screen popup that showBuyDialog builds and that is
 * anchored at the bottom of the details layout. Binding happens in onCreate before loadDetails, so
 * the views exist by the time showGoods writes to them.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.util.ActivityUtils;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.StoreGoods;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 商品详情
 */
public class InformationProductdetailsActivity extends TSBaseActivity implements HttpCallback {
    View rootView = null;
    /**
     * Starts empty, and the intent lookup also defaults to an empty string, so a missing "id"
     * extra sends an empty productId to the server.
     */
    String productId = "";
    @Bind(R.id.information_productdetails_img)
    SimpleDraweeView informationProductdetailsImg;
    @Bind(R.id.information_productdetails_title)
    TextView informationProductdetailsTitle;
    @Bind(R.id.information_productdetails_time)
    TextView informationProductdetailsTime;
    @Bind(R.id.information_productdetails_price)
    TextView informationProductdetailsPrice;
    @Bind(R.id.information_productdetails_ys_price)
    TextView informationProductdetailsYsPrice;
    @Bind(R.id.information_productdetails_type)
    TextView informationProductdetailsType;
    @Bind(R.id.information_productdetails_ys_address)
    TextView informationProductdetailsYsAddress;
    @Bind(R.id.information_productdetails_name)
    TextView informationProductdetailsName;
    @Bind(R.id.information_productdetails_sale)
    TextView informationProductdetailsSale;
    @Bind(R.id.information_productdetails_phone)
    TextView informationProductdetailsPhone;
    @Bind(R.id.information_productdetails_context)
    TextView informationProductdetailsContext;
    @Bind(R.id.information_productdetails_back)
    ImageView informationProductdetailsBack;
    @Bind(R.id.information_productdetails_bill)
    ImageView informationProductdetailsBill;
    @Bind(R.id.information_productdetails_favorites_btn)
    TextView informationProductdetailsFavoritesBtn;
    @Bind(R.id.information_productdetails_phone_btn)
    TextView informationProductdetailsPhoneBtn;
    @Bind(R.id.information_productdetails_time_btn)
    TextView informationProductdetailsTimeBtn;
    @Bind(R.id.information_productdetails_buy_btn)
    TextView informationProductdetailsBuyBtn;
    /**
     * Starts as an empty StoreGoods so the field is never null before a response arrives, and a
     * successful parse replaces it.
     */
    StoreGoods goods = new StoreGoods();

    /**
     * Stays null until the buy button is first pressed, and each reopening assigns a newly built
     * window here.
     */
    PopupWindow buyPopupWindow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.information_productdetails, null);
        setContentView(rootView);
        productId = this.getIntent().getExtras().getString("id", "");
        // Must follow setContentView because the @Bind ids are looked up in the content view. It
        // must also precede loadDetails so that showGoods never touches unbound views.
        ButterKnife.bind(this);
        loadDetails(productId);
    }
    private void loadDetails(String productId) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("productId", productId);
        // The request is tagged "get", but the callback handles every response the same way
        // whatever its tag.
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/nearby/queryProductDetails.htm?", params, this, "get");
    }
    @Override
    public void getIOAuthCallBack(String json, String tag) {
        if (json != null) {
            System.out.println("xxxxxxxx: " + json);
            Gson gson = new Gson();
            BaseEntity<StoreGoods> storeGoodsBaseEntity = gson.fromJson(json, new ProductDetailsTypeToken(this).getType());
            if (storeGoodsBaseEntity.getRst() != null) {
                goods = storeGoodsBaseEntity.getRst();
                System.out.println("价格：" + storeGoodsBaseEntity.getRst().getBuyPrice());
                System.out.println("预售价：" + storeGoodsBaseEntity.getRst().getPresellPrice());
                System.out.println("详情：" + storeGoodsBaseEntity.getRst().getDetailInfo());
                System.out.println("商品名：" + storeGoodsBaseEntity.getRst().getTitle());
                System.out.println("地址：" + storeGoodsBaseEntity.getRst().getAddress());
                System.out.println("联系人：" + storeGoodsBaseEntity.getRst().getLinkman());
                System.out.println("电话：" + storeGoodsBaseEntity.getRst().getPhone());
                System.out.println("销量：" + storeGoodsBaseEntity.getRst().getSales());
                showGoods(goods);
            }
        }
    }
    /**
     * Every field is written only when it is non-null, so a missing field keeps whatever text the
     * layout defines. An actType of "1002" hides the time button and the presell price. "1001"
     * fills in the presell price, for example presellPrice 88 shows its label followed by "￥88".
     * Any other value, or null, leaves both views untouched.
     */
    private void showGoods(StoreGoods goods) {
        if (goods.getActType()!=null){
           if (goods.getActType().equals("1002")){
               informationProductdetailsTimeBtn.setVisibility(View.GONE);
               informationProductdetailsYsPrice.setVisibility(View.GONE);

           }else if (goods.getActType().equals("1001")){
               informationProductdetailsYsPrice.setText("预售价："+"￥"+goods.getPresellPrice());
           }
        }
        if (goods.getDetailImg()!=null&&!goods.getDetailImg().isEmpty()){
            // Only the first detail image is shown. Its relative path is appended directly to
            // ApiUrls.fileBaseUrl, so a path of "img/a.jpg" loads fileBaseUrl + "img/a.jpg".
            informationProductdetailsImg.setImageURI(Uri.parse(ApiUrls.fileBaseUrl+goods.getDetailImg().get(0).getRelativePath()));
        }
        if (goods.getTitle()!=null){
            // Concatenating with "" turns the value into a String, so setText gets text and not a
            // resource id.
            informationProductdetailsTitle.setText(""+goods.getTitle());
        }
        if (goods.getDetailInfo()!=null){
            informationProductdetailsContext.setText(""+goods.getDetailInfo());
        }
        if (goods.getLinkman()!=null){
            informationProductdetailsName.setText(""+goods.getLinkman());
        }
        if (goods.getPhone()!=null){
            informationProductdetailsPhone.setText(""+goods.getPhone());
        }
        if (goods.getSales()!=null){
            // The sales count is followed by a unit label and a " >" marker, so 12 sales shows
            // "12单  >".
            informationProductdetailsSale.setText(goods.getSales()+"单"+"  >");
        }
        if (goods.getAddress()!=null){
            informationProductdetailsYsAddress.setText(""+goods.getAddress());
        }
        if (goods.getBuyPrice()!=null){
            informationProductdetailsPrice.setText("价格："+"￥"+goods.getBuyPrice());
        }
    }

    /**
     * Inflates the buy layout into a new popup that fills the screen but does not show it; the
     * caller calls showAtLocation. It also registers this activity with ActivityUtils.
     */
    public void showBuyDialog(){
        View view = getLayoutInflater().inflate(R.layout.information_buy_dialog, null,false);
        buyPopupWindow=new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        ActivityUtils.addActivity(this);
    }

    /**
     * The back button finishes the activity. The buy button toggles the popup: it dismisses the
     * popup if it is showing, and otherwise builds and shows a fresh one. The bill, favorites,
     * phone and time ids are bound here but have no action.
     */
    @OnClick({R.id.information_productdetails_back, R.id.information_productdetails_bill, R.id.information_productdetails_favorites_btn, R.id.information_productdetails_phone_btn, R.id.information_productdetails_time_btn, R.id.information_productdetails_buy_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.information_productdetails_back:
                this.finish();
                break;
            case R.id.information_productdetails_bill:
                break;
            case R.id.information_productdetails_favorites_btn:
                break;
            case R.id.information_productdetails_phone_btn:
                break;
            case R.id.information_productdetails_time_btn:
                break;
            case R.id.information_productdetails_buy_btn:
                if (buyPopupWindow!=null&&buyPopupWindow.isShowing()){
                    buyPopupWindow.dismiss();
                }else {
                    showBuyDialog();
                    // showBuyDialog has to run first because it is what assigns buyPopupWindow,
                    // which is null on the first press.
                    buyPopupWindow.showAtLocation(findViewById(R.id.information_productdetails_ly), Gravity.BOTTOM,0,0);
                }

                break;
        }
    }
}
