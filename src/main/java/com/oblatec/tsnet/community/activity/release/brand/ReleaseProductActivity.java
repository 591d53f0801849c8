/*
 * Lets a store user create a new product or edit an existing one. It reads the store and product
 * context from the launching intent, fills the form, uploads images one at a time and then posts
 * either a publish or an update request. Every server reply arrives in getIOAuthCallBack, which
 * picks a branch by the tag string passed to each HttpHelper call, so each request method pairs
 * with one branch there. In edit mode the order is fixed: onCreate calls loadStoreConfig, whose
 * reply sets couponType and then calls loadProductDetails, whose reply fills the form through
 * fillGoods. The parallel lists displayPaths, relativePaths and oIds hold image state by position
 * and are shared by the upload reply, fillGoods and both request builders.
 */
package com.oblatec.tsnet.community.activity.release.brand;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.edittext.PriceInput;
import com.oblatec.icqcore.widget.viewpager.IndexViewPager;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.AdministrationCoupon;
import com.oblatec.tsnet.entity.community.StoreGoods;
import com.oblatec.tsnet.entity.community.StoreInformation;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品信息发布输入窗口
 */
public class ReleaseProductActivity extends TSBaseActivity implements HttpCallback {
    /**
     * Inflated once in onCreate and reused both for the title bar updates and as the parent view
     * handed to every IndexViewPager built here.
     */
    View rootView = null;
    @Bind(R.id.release_product_img)
    SimpleDraweeView releaseProductImg;            //图片上传
    @Bind(R.id.release_product_qcode)
    TextView releaseProductQcode;                  //扫描二维码
    @Bind(R.id.release_product_qcode_show)
    TextView releaseProductQcodeShow;              //扫描二维码文字说明
    @Bind(R.id.release_product_classiftion)
    RelativeLayout releaseProductClassiftion;           //分类名称弹出界面
    @Bind(R.id.release_product_classiftion_tx)
    TextView releaseProductClassiftionTx;          //分类名称    填充
    @Bind(R.id.release_product_goodsname)
    EditText releaseProductGoodsname;              //商品名称
    @Bind(R.id.release_product_goodsclass)
    EditText releaseProductGoodsclass;             //商品简介
    @Bind(R.id.release_product_price)
    EditText releaseProductPrice;                  //商品价格
    @Bind(R.id.release_product_stock)
    EditText releaseProductStock;                  //商品库存量
    @Bind(R.id.release_product_coupon)
    LinearLayout releaseProductCoupon;              //优惠券
    @Bind(R.id.release_product_radiogroup)
    RadioGroup releaseProductRadiogroup;            //优惠券单选组按钮
    @Bind(R.id.release_product_radiogroup_yes)
    RadioButton releaseProductRadiogroupYes;        //优惠券单选组按钮是
    @Bind(R.id.release_product_coupon_radiogroup_no)
    RadioButton releaseProductCouponRadiogroupNo;   //优惠券单选组按钮否
    @Bind(R.id.release_product_coupon_price)
    LinearLayout releaseProductCouponPrice;  //优惠券金额
    @Bind(R.id.release_product_coupon_price_edtx)
    EditText releaseProductCouponPriceEdtx;        //优惠券输入金额
    @Bind(R.id.release_product_photo)
    RelativeLayout releaseProductPhoto;      //图片上传界面
    @Bind(R.id.release_product_preservation)
    TextView releaseProductPreservation;           //保存
    @Bind(R.id.release_product_release)
    TextView releaseProductRelease;                //发布
    @Bind(R.id.release_product_preservation_ly)
    RelativeLayout releaseProductPreservationLy;        //保存的线性布局
    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill;
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    /**
     * Read from the "chage" extra; a non-empty value puts the screen in edit mode, makes onClick
     * call updateProduct instead of publishProduct, and is sent as the product OID and coupon
     * productId.
     */
    String productId = "";         //产品Id
    /**
     * Replaced by the parsed result of the product-details reply just before fillGoods copies it
     * into the form.
     */
    StoreGoods storeGoods = new StoreGoods();   //商品信息类
    /**
     * Set either by fillGoods from an existing product or by the classification result with
     * request code 20; sent with categoryCode in both request builders.
     */
    private String categoryId; //产品大分类id
    /**
     * publishProduct refuses to send while this is empty, so a new product needs a classification
     * result (or fillGoods) before it can be published.
     */
    private String categoryCode;   //产品小分类id
    /**
     * Starts null; it is only read by the all-fields-empty checks in onClick.
     */
    String imageUrl = null;
    /**
     * Chooses which publish endpoint publishProduct calls (values 1003 to 1008) and is passed on
     * to the classification screen.
     */
    String type = "";//类型
    String storeType = "";//店铺类型
    String storeTypeName = "";//店铺类型名称
    /**
     * Filled from the scanner result in onActivityResult; stays an empty string when nothing was
     * scanned and is sent as-is.
     */
    String barCode = "";    //条形码
    String unusedValue = "";
    /**
     * Used as storeId for the store-config query and both store-scoped coupon queries.
     */
    String shopId = "";     //店铺id

    /**
     * An intent value of "Y" or "N" presets the coupon radio buttons in initView; any other value
     * leaves them untouched.
     */
    String isuseVoucher = "";   //是否可用现金券
    String useVoucherType = ""; //现金券类型
    String shopClassCode = "";   //店铺小分类id
    /**
     * "1001" means cash coupons are allowed and "1002" means they are not. It stays null until
     * initView, the store-config reply or the radio listener sets it, and both request builders
     * stop with a toast while it is empty.
     */
    String couponType;        //现金券状态 1001可用 1002不可用
    /**
     * Only affects the release button label in edit mode.
     */
    String upload = "";         //是否是编辑

    /**
     * Created right before a publish or update request is sent and dismissed in the matching reply
     * branch.
     */
    ProgressDialog progressDialog;

    Boolean enabled = true;

    /**图库回调*/
    GalleryFinal.OnHanlderResultCallback galleryListener = new ReleaseProductGalleryListener(ReleaseProductActivity.this);

    /**适配器*/
    IndexViewPager viewPager;
    /**多图数据本地存储*/
    List<String> displayPaths = new ArrayList<String>();//显示图片的绝对路径
    /**
     * Positions line up with displayPaths. For images loaded from an existing product, oIds also
     * holds one server id per image; a new upload appends to displayPaths and relativePaths only,
     * so oIds can be shorter than the other two lists.
     */
    List<String> relativePaths = new ArrayList<String>();//上传到服务器返回的相对路径
    List<String> oIds = new ArrayList<String>();//上传返回的oid,再次修改时调用

    /**
     * The upload reply uses this to choose between replacing one entry and appending, then resets
     * it to -1. Example: paths [a, b] with editIndex 1 and an upload returning c gives [a, c].
     */
    int editIndex = -1;//图片修改下标 -1表示添加状态 否则为修改状态
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.release_product,null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "发布产品", "", false, 0, null, this);
        ButterKnife.bind(this);
        Intent intent = this.getIntent();
        // getExtras is used without a null check, so the launching intent must carry extras.
        Bundle bundle = intent.getExtras();
        //类型
        type = bundle.getString("type","");
        shopClassCode =  bundle.getString("shopClassCode","");
        storeType = bundle.getString("storeType","");
        storeTypeName = bundle.getString("storeTypeName","");
        shopId = bundle.getString("shopId","");
        upload = bundle.getString("upload","");
        isuseVoucher = bundle.getString("isuseVoucher","");
        useVoucherType =  bundle.getString("useVoucherType","");
        // A non-empty "chage" extra is the only thing that switches the screen into edit mode.
        productId = bundle.getString("chage","");
        //第一次编辑状态
        if (!StringUtils.isEmpty(productId)){
            SetTitlebar.updateTitlebar(this, rootView, true, "编辑产品", "", false, 0, null, this);
            releaseProductRelease.setText("编辑");
            if (!StringUtils.isEmpty(upload)){
                releaseProductRelease.setText("编辑发布");
            }
            // The store config is loaded first because its reply is what calls loadProductDetails,
            // so coupon state is settled before fillGoods runs.
            loadStoreConfig();
            releaseProductPreservationLy.setVisibility(View.GONE);
        }
        // initView runs after the edit setup, so its intent-based coupon preset is applied first
        // and the store-config reply, arriving later, can override couponType and the radio
        // buttons.
        initView();     //控件初始化
    }

    /**
     * 查询产品信息
     */
    private void loadProductDetails(String oID) {
        // The reply is tagged COMMUNITY_NEARBY_QUERYPRODUCTDETAILS and ends in fillGoods.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("productId", oID);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop-server.example/tscommunity/nearby/queryProductDetails.htm?", params, this, "COMMUNITY_NEARBY_QUERYPRODUCTDETAILS");
    }

    /**
     * 查询商家是否可用现金券
     */
    private void loadStoreConfig() {
        // The reply is tagged URL_COMMUNITY_QUERYSTORECONFIGINFO; that branch sets couponType from
        // the store's voucher flag and then requests the product details.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("storeId", shopId);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop-server.example/tscommunity/nearby/queryStoreConfigInfo.htm?", params, this, "URL_COMMUNITY_QUERYSTORECONFIGINFO");
    }

    /**
     * 产品修改编辑的接口
     * status
     */
    private void updateProduct(String status) {
        // Builds the edit request. For each of five image slots, an existing oId at that index
        // makes the value "oid,relativePath", while a slot with no oId sends the bare relative
        // path. Example: a product loaded with two images plus one new upload has oIds size 2 and
        // relativePaths size 3, so slots one and two send "oid,path" and slot three sends only the
        // path.
        RequestParams params = new RequestParams();
        //图片id1
        if (oIds.size() > 0){
            if (StringUtils.isEmpty(relativePaths.get(0).toString())) {
                ToastUtils.show(mContext, "请选择上传图片！");
            } else {
                params.addQueryStringParameter("productImageVo.relativePath_one", oIds.get(0).toString() + "," + relativePaths.get(0).toString());
            }
        }else {
            if (relativePaths.size() >= 1){
                if (!StringUtils.isEmpty(relativePaths.get(0).toString()))
                    params.addQueryStringParameter("productImageVo.relativePath_one", relativePaths.get(0).toString());
            }
        }
        if (oIds.size() >= 2){
            if (!StringUtils.isEmpty(relativePaths.get(1).toString()))
                params.addQueryStringParameter("productImageVo.relativePath_two", oIds.get(1).toString() + "," + relativePaths.get(1).toString());
        }else {
            if (relativePaths.size() >= 2){
                if (!StringUtils.isEmpty(relativePaths.get(1).toString()))
                    params.addQueryStringParameter("productImageVo.relativePath_two", relativePaths.get(1).toString());
            }
        }
        if (oIds.size() >= 3){
            if (!StringUtils.isEmpty(relativePaths.get(2).toString()))
                params.addQueryStringParameter("productImageVo.relativePath_three", oIds.get(2).toString() + "," + relativePaths.get(2).toString());
        }else {
            if (relativePaths.size() >= 3){
                if (!StringUtils.isEmpty(relativePaths.get(2).toString()))
                    params.addQueryStringParameter("productImageVo.relativePath_three", relativePaths.get(2).toString());
            }
        }
        if (oIds.size() >= 4){
            if (!StringUtils.isEmpty(relativePaths.get(3).toString()))
                params.addQueryStringParameter("productImageVo.relativePath_four", oIds.get(3).toString() + "," + relativePaths.get(3).toString());
        }else {
            if (relativePaths.size() >= 4){
                if (!StringUtils.isEmpty(relativePaths.get(3).toString()))
                    params.addQueryStringParameter("productImageVo.relativePath_four", relativePaths.get(3).toString());
            }
        }
        if (oIds.size() >= 5){
            if (!StringUtils.isEmpty(relativePaths.get(4).toString()))
                params.addQueryStringParameter("productImageVo.relativePath_five", oIds.get(4).toString() + "," + relativePaths.get(4).toString());
        }else {
            if (relativePaths.size() >= 5){
                if (!StringUtils.isEmpty(relativePaths.get(4).toString()))
                    params.addQueryStringParameter("productImageVo.relativePath_five", relativePaths.get(4).toString());
            }
        }
        // Unlike publishProduct, this path does not check categoryCode; it sends whatever
        // fillGoods or the classification result left there.
        params.addQueryStringParameter("productInfoVo.OID", productId);//商品id
        params.addQueryStringParameter("productInfoVo.categoryId", categoryId);    //商品大分类id
        params.addQueryStringParameter("productInfoVo.categoryCode", categoryCode);    //商品小分类id
        params.addQueryStringParameter("productInfoVo.title", releaseProductGoodsname.getText().toString());   //商品名称
        params.addQueryStringParameter("productInfoVo.status", status);         //商品状态
        params.addQueryStringParameter("productInfoVo.property", releaseProductGoodsclass.getText().toString());//商品简介
        params.addQueryStringParameter("productInfoVo.buyPrice", releaseProductPrice.getText().toString());     //商品价格
        params.addQueryStringParameter("productInfoVo.storeCount", releaseProductStock.getText().toString());   //商品库存量
        params.addQueryStringParameter("productInfoVo.barCode", barCode);        //商品条形码
        // The request is sent only once couponType is set. With "1001" the amount field is also
        // required and is sent as maxMoney; with "1002" no amount is sent.
        if (StringUtils.isEmpty(couponType)){
            ToastUtils.show(mContext, "请选择是否可用现金券");
        }else{
            //优惠券
            params.addQueryStringParameter("productInfoVo.receiveVoucher", couponType);           //商品优惠券
            if (couponType.equals("1001")) {
                if (StringUtils.isEmpty(releaseProductCouponPriceEdtx.getText().toString())) {
                    ToastUtils.show(mContext, "请选择可用现金券额度");
                    return;
                }
                params.addQueryStringParameter("productInfoVo.maxMoney", releaseProductCouponPriceEdtx.getText().toString());   //商品优惠券金额
            }
            // The dialog is shown only on the path that sends the request, and the
            // URL_COMMUNITY_UPDATEBBSPRODUCT branch dismisses it.
            progressDialog = ProgressDialog.show(mContext, "", "产品修改编辑中...");
            //调用修改商品接口
            HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop-server.example/tscommunity/product/updateBbsProduct.htm?", params, this, "URL_COMMUNITY_UPDATEBBSPRODUCT");
        }
    }

    /**
     * 产品发布的接口
     * status
     */
    private void publishProduct(String status) {
        //判断是否空
        RequestParams params = new RequestParams();
        //图片id1
        if (relativePaths.size() > 0){
            // Publishing has no oIds, so each of the up to five relative paths maps by position to
            // the fixed parameters _one to _five; only the first slot toasts when its path is
            // empty.
            if (StringUtils.isEmpty(relativePaths.get(0).toString())) {
                ToastUtils.show(mContext, "请选择上传图片！");
            } else {
                params.addQueryStringParameter("productImageVo.relativePath_one", relativePaths.get(0).toString());
            }
        }
        if (relativePaths.size() > 1){
            if (!StringUtils.isEmpty(relativePaths.get(1).toString()))
                params.addQueryStringParameter("productImageVo.relativePath_two", relativePaths.get(1).toString());
        }
        if (relativePaths.size() > 2){
            if (!StringUtils.isEmpty(relativePaths.get(2).toString()))
                params.addQueryStringParameter("productImageVo.relativePath_three", relativePaths.get(2).toString());
        }
        if (relativePaths.size() > 3){
            if (!StringUtils.isEmpty(relativePaths.get(3).toString()))
                params.addQueryStringParameter("productImageVo.relativePath_four", relativePaths.get(3).toString());
        }
        if (relativePaths.size() > 4){
            if (!StringUtils.isEmpty(relativePaths.get(4).toString()))
                params.addQueryStringParameter("productImageVo.relativePath_five", relativePaths.get(4).toString());
        }
        // Requires a category and then a coupon choice, in that order, each reported with its own
        // toast; the status is "1003" from the save button and "1001" from the release button.
        if (StringUtils.isEmpty(categoryCode))
            ToastUtils.show(mContext, "请选择分类！");
        //拼接数据
        else {
            params.addQueryStringParameter("productInfoVo.categoryId", categoryId);    //商品大分类id
            params.addQueryStringParameter("productInfoVo.categoryCode", categoryCode);    //商品小分类id
            params.addQueryStringParameter("productInfoVo.title", releaseProductGoodsname.getText().toString());   //商品名称
            params.addQueryStringParameter("productInfoVo.status", status);         //商品状态
            params.addQueryStringParameter("productInfoVo.property", releaseProductGoodsclass.getText().toString());//商品简介
            params.addQueryStringParameter("productInfoVo.buyPrice", releaseProductPrice.getText().toString());     //商品价格
            params.addQueryStringParameter("productInfoVo.storeCount", releaseProductStock.getText().toString());   //商品库存量
            params.addQueryStringParameter("productInfoVo.barCode", barCode);        //商品条形码
            if (StringUtils.isEmpty(couponType))
                ToastUtils.show(mContext, "请选择是否可用现金券");
            //调用发布商品接口
            else {
                //优惠券
                params.addQueryStringParameter("productInfoVo.receiveVoucher", couponType);           //商品优惠券
                if (couponType.equals("1001")) {
                    if (StringUtils.isEmpty(releaseProductCouponPriceEdtx.getText().toString())) {
                        ToastUtils.show(mContext, "请选择可用现金券额度");
                        return;
                    }
                    params.addQueryStringParameter("productInfoVo.maxMoney", releaseProductCouponPriceEdtx.getText().toString());   //商品优惠券金额
                }
                // Each store type from 1003 to 1008 has its own endpoint, but all of them share
                // the COMMUNITY_RELEASE tag so one reply branch handles every publish.
                progressDialog = ProgressDialog.show(mContext, "", "产品发布中...");
                //便利店产品发布
                if (type.equals("1003")) {
                    HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop-server.example/tscommunity/product/publishConvenienceStoresProduct.htm?", params, this, "COMMUNITY_RELEASE");
                    //生活超市发布
                } else if (type.equals("1004")) {
                    HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop-server.example/tscommunity/product/publishLifeSupermarketProduct.htm?", params, this, "COMMUNITY_RELEASE");
                    //餐饮美食发布
                } else if (type.equals("1005")) {
                    HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop-server.example/tscommunity/product/publishDiningGourmetProduct.htm?", params, this, "COMMUNITY_RELEASE");
                    //酒店住宿发布
                } else if (type.equals("1006")) {
                    HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop-server.example/tscommunity/product/publishHotelAccommodationProduct.htm?", params, this, "COMMUNITY_RELEASE");
                    //健康美容
                } else if (type.equals("1007")) {
                    HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop-server.example/tscommunity/product/publishHealthBeautyProduct.htm?", params, this, "COMMUNITY_RELEASE");
                    //休闲娱乐
                } else if (type.equals("1008")) {
                    HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop-server.example/tscommunity/product/publishRecreationProduct.htm?", params, this, "COMMUNITY_RELEASE");
                }
            }
        }
    }

    /**
     * 接口请求返回
     *
     * @param info
     * @param urlType
     */
    @Override
    public void getIOAuthCallBack(String info, String urlType) {
        // The branches below are separate ifs keyed on the tag given when the request was sent.
        // Here the server message is toasted whenever present, and the screen closes only when the
        // status equals STATUS_OK.
        if (urlType.equals("COMMUNITY_RELEASE")) {
            System.out.println("发布产品："+info);
            progressDialog.dismiss();
            if (info != null) {
                Gson gson = new Gson();
                BaseEntity<String> entry = gson.fromJson(info, new TypeToken<BaseEntity<String>>() {
                }.getType());
                if (entry.getMsg() != null) {
                    ToastUtils.show(mContext, entry.getMsg());
                    if (entry.getStatus().equals(AppConstants.STATUS_OK)) {
                        finish();
                    }
                }
            }
        }
        //商品详情
        if (urlType.equals("COMMUNITY_NEARBY_QUERYPRODUCTDETAILS")) {
            // A null reply is dropped; a non-null result replaces storeGoods and is copied into
            // the form.
            if (info == null) {
                return;
            }
            System.out.println("信息类商品详情: " + info);
            BaseEntity<StoreGoods> entry = new Gson().fromJson(info, new TypeToken<BaseEntity<StoreGoods>>() {
            }.getType());
            if (entry != null) {
                if (entry.getRst() != null) {
                    storeGoods = entry.getRst();
                    System.out.println("价格："+entry.getRst().getBuyPrice());
                    System.out.println("预售价："+entry.getRst().getPresellPrice());
                    System.out.println("详情："+entry.getRst().getDetailInfo());
                    System.out.println("商品名："+entry.getRst().getTitle());
                    System.out.println("地址："+entry.getRst().getAddress());
                    System.out.println("联系人："+entry.getRst().getLinkman());
                    System.out.println("电话："+entry.getRst().getPhone());
                    System.out.println("销量："+entry.getRst().getSales());
                    System.out.println("预售状态："+entry.getRst().getActType());
                    System.out.println("更新时间："+entry.getRst().getCreateTime());
                    System.out.println("上市时间："+entry.getRst().getListingTimeDate());
                    System.out.println("结束时间："+entry.getRst().getEndTimeDate());
                    System.out.println("商品类别："+entry.getRst().getProductType());
                    fillGoods(storeGoods);
                }
            }
        }
        //修改商品
        if (urlType.equals("URL_COMMUNITY_UPDATEBBSPRODUCT")) {
            // On STATUS_OK the screen finishes and, when couponType is set, the coupon amount
            // chain starts: queryCouponAmount, then the URL_COMMUNITY_GETDATECOUPONAOUNT branch,
            // then updateCouponAmount.
            System.out.println("编辑产品："+info);
            progressDialog.dismiss();
            if (!StringUtils.isEmpty(info)) {
                Gson gson = new Gson();
                BaseEntity<String> entry = gson.fromJson(info, new TypeToken<BaseEntity<String>>() {
                }.getType());
                if (entry.getMsg() != null) {
                    ToastUtils.show(mContext, entry.getMsg());
                    if (entry.getStatus().equals(AppConstants.STATUS_OK)){
                        finish();
                        //判断是否需要修改现金限额
                        if (!StringUtils.isEmpty(couponType)){
                            //修改优惠券
                            queryCouponAmount();
                        }
                    }
                }
            }
        }
        //图片上传
        if (urlType.equals("URL_MARTFANG_UPLOADFILE")) {
            // The progress dialog from uploadImage is closed first, before any check can return
            // early.
            mDialogFactory.dissProgressDialog();
            if (!ResponseChecker.isSuccess(mContext, info)) {
                return;
            } else {
                Gson gson = new Gson();
                BaseEntity<String> is = gson.fromJson(info, new TypeToken<BaseEntity<String>>() {
                }.getType());
                if (is == null){
                    return;
                }
                if (is.getRst() != null) {
                    // Boolean.parseBoolean is true only for the text "true", ignoring case; any
                    // other rst value goes to the else branch, which toasts the server message. On
                    // success the message carries the uploaded file's relative path.
                    if (Boolean.parseBoolean(is.getRst().toString())) {
                        System.out.println(is.getMsg());
                        if (is.getMsg() == null) {
                            ToastUtils.show(mContext, "证件上传失败，请重新选择上传！");
                        } else {
                            //已有图片隐藏背景图
                            releaseProductImg.setVisibility(View.GONE);
                            // Replacing keeps list positions stable, so an existing oId at that
                            // index stays paired with the new path in updateProduct.
                            if(editIndex != -1) {//更新操作 只更新指定位置
                                displayPaths.set(editIndex, ApiUrls.fileBaseUrl + is.getMsg());
                                relativePaths.set(editIndex, is.getMsg());
                            }else {
                                relativePaths.add(is.getMsg());
                                displayPaths.add(ApiUrls.fileBaseUrl + is.getMsg());//显示的是绝对路径

                            }

                            //万能适配器
                            if (viewPager == null) {
                                viewPager = new IndexViewPager(getApplicationContext(), displayPaths, rootView, 3, new ReleasePhotoPagerListener(ReleaseProductActivity.this));
                            } else {
                                viewPager = new IndexViewPager(getApplicationContext(), displayPaths, rootView, 0, new ReleasePhotoRebuiltPagerListener(ReleaseProductActivity.this));
                            }
                            // Reset so that the next upload appends unless something sets a
                            // position again.
                            editIndex = -1;
                        }
                    } else {
                        Toast.makeText(mContext, is.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "图片上传失败，请重新上传", Toast.LENGTH_SHORT).show();
                }
            }
        }
        //修改商品优惠券限额
        if (urlType.equals("URL_COMMUNITY_UPDATECOUPONAOUNT")) {
            // A successful coupon update is only logged; a reply that fails ResponseChecker
            // produces no screen change here.
            System.out.println("修改商品现金券限额："+info);
            if (ResponseChecker.isSuccess(mContext, info)) {
                Gson gson = new Gson();
                BaseEntity<String> is = gson.fromJson(info, new TypeToken<BaseEntity<String>>() {
                }.getType());
                if (is != null && is.getStatus().equals(AppConstants.STATUS_OK)) {
                    if (is.getRst() != null) {
                        if (is.getStatus().equals(AppConstants.STATUS_OK)) {
                            System.out.println("现金券修改成功！");
                        } else {
                            ToastUtils.show(mContext, "现金券修改失败！");
                        }
                    }
                }
            }
        }
        //查询金额
        if (urlType.equals("URL_COMMUNITY_GETDATECOUPONAOUNT")) {
            System.out.println("coupon: "+info);
            if (ResponseChecker.isSuccess(mContext, info)) {
                Gson gson = new Gson();
                BaseEntity<AdministrationCoupon> is = gson.fromJson(info, new TypeToken<BaseEntity<AdministrationCoupon>>() {
                }.getType());
                if (is != null && is.getStatus().equals(AppConstants.STATUS_OK)) {
                    if (is.getRst() != null) {
                        // Only the first row is used, and only when it carries an amountid; that
                        // id identifies the coupon record to update.
                        if (is.getRst().getRows() != null&&is.getRst().getRows().size() > 0){
                            if (!StringUtils.isEmpty(is.getRst().getRows().get(0).getAmountid())){
                                //修改
                                updateCouponAmount(is.getRst().getRows().get(0).getAmountid());
                            }else {
                                System.out.println("error: coupon");
                            }
                        }
                    }
                }
            }
        }
        //查询店铺优惠券
        if (urlType.equals("getCouponShopMax")) {
            System.out.println("getCouponShopMax: "+info);
            if (ResponseChecker.isSuccess(mContext, info)) {
                Gson gson = new Gson();
                BaseEntity<AdministrationCoupon> is = gson.fromJson(info, new TypeToken<BaseEntity<AdministrationCoupon>>() {
                }.getType());
                if (is != null && is.getStatus().equals(AppConstants.STATUS_OK)) {
                    if (is.getRst() != null) {
                        if (is.getRst().getRows() != null){
                            // When the store already has a coupon amount, the screen shows it,
                            // checks Yes and locks both the amount field and the radio buttons so
                            // the store value cannot be changed here.
                            if (!StringUtils.isEmpty(is.getRst().getRows().get(0).getAmount())){
                                //显示限额
                                releaseProductCouponPrice.setVisibility(View.VISIBLE);
                                releaseProductCouponPriceEdtx.setText(is.getRst().getRows().get(0).getAmount());
                                //选中
                                releaseProductRadiogroupYes.setChecked(true);
                                //不可编辑
                                releaseProductCouponPriceEdtx.setFocusableInTouchMode(false);
                                releaseProductCouponPriceEdtx.setFocusable(false);
                                //屏蔽单选组按钮
                                releaseProductCouponRadiogroupNo.setEnabled(false);
                                releaseProductRadiogroupYes.setEnabled(false);
                            }
                        }
                    }
                }
            }
        }
        //查询商品优惠券
        if (urlType.equals("getCouponGoodsMax")) {
            System.out.println("getCouponGoodsMax: "+info);
            if (ResponseChecker.isSuccess(mContext, info)) {
                Gson gson = new Gson();
                BaseEntity<AdministrationCoupon> is = gson.fromJson(info, new TypeToken<BaseEntity<AdministrationCoupon>>() {
                }.getType());
                if (is != null && is.getStatus().equals(AppConstants.STATUS_OK)) {
                    if (is.getRst() != null) {
                        if (is.getRst().getRows() != null){
                            // Unlike the store branch above, a product-level amount is shown but
                            // the field and radio buttons stay editable.
                            if (!StringUtils.isEmpty(is.getRst().getRows().get(0).getAmount())){
                                //显示限额
                                releaseProductCouponPrice.setVisibility(View.VISIBLE);
                                releaseProductCouponPriceEdtx.setText(is.getRst().getRows().get(0).getAmount());
                            }
                        }
                    }
                }
            }
        }
        //店铺信息返回
        if (urlType.equals("URL_COMMUNITY_QUERYSTORECONFIGINFO")) {
            System.out.println("店铺信息："+info);
            if (info == null) {
                return;
            }
            Gson gson = new Gson();
            BaseEntity<StoreInformation> entity = gson.fromJson(info, new TypeToken<BaseEntity<StoreInformation>>() {
            }.getType());
            if (entity == null) {
                return;
            }
            // "Y" sets couponType to 1001 and leaves the radio buttons enabled; "N" sets 1002,
            // checks No, disables both buttons and hides the amount row. An empty or other flag
            // leaves the earlier couponType as it was.
            if (entity.getRst() != null && entity.getRst() != null) {
                if (!StringUtils.isEmpty(entity.getRst().getIsuseVoucher())){
                    //启用优惠券
                    if (entity.getRst().getIsuseVoucher().equals("Y")){
                        couponType = "1001";
                    }else if (entity.getRst().getIsuseVoucher().equals("N")){
                        couponType = "1002";
                        //不可编辑
                        //屏蔽单选组按钮
                        releaseProductCouponRadiogroupNo.setEnabled(false);
                        releaseProductRadiogroupYes.setEnabled(false);
                        releaseProductCouponRadiogroupNo.setChecked(true);
                        releaseProductCouponPrice.setVisibility(View.GONE);
                    }
                }
               // Details are requested only after a non-null config result, so fillGoods always
               // runs after the coupon state is decided.
               loadProductDetails(productId);
            }
        }
    }

    //一些必要的预设
    private void initView() {
        // The price field gets PriceInput's input handling, and all four text fields get a watcher
        // built with this activity and the field.
        PriceInput priceInput = new PriceInput();
        priceInput.setInput(releaseProductPrice);

        addSpaceRemovingWatcher(this.releaseProductGoodsname);
        addSpaceRemovingWatcher(this.releaseProductGoodsclass);
        addSpaceRemovingWatcher(this.releaseProductPrice);
        addSpaceRemovingWatcher(this.releaseProductStock);

        //是否可用现金券
        if (!StringUtils.isEmpty(isuseVoucher)){
            if (isuseVoucher.equals("N")){
                couponType = "1002";
                //隐藏
                releaseProductCouponPrice.setVisibility(View.GONE);
                releaseProductCouponRadiogroupNo.setChecked(true);
                releaseProductCouponRadiogroupNo.setEnabled(false);
                releaseProductRadiogroupYes.setEnabled(false);
            }else if (isuseVoucher.equals("Y")){
                //选中
                releaseProductRadiogroupYes.setChecked(true);
                couponType = "1001";
                //显示
                releaseProductCouponPrice.setVisibility(View.VISIBLE);
            }
        }

        // The listener is attached after the preset setChecked calls, so those calls are not
        // delivered to it.
        releaseProductRadiogroup.setOnCheckedChangeListener(
                new ReleaseProductCheckedChangeListener(ReleaseProductActivity.this));
    }

    private void addSpaceRemovingWatcher(final EditText edtEditText) {
        // Each field gets its own watcher instance holding a reference to that field and to this
        // activity.
        edtEditText.addTextChangedListener(
                new SpaceRemovingTextWatcher(ReleaseProductActivity.this,edtEditText));
    }


    /**
     * 已有商品信息的填充
     * @param good  商品信息
     */
    private void fillGoods(StoreGoods good){
        // Clearing all three lists before refilling them from the product's image list keeps their
        // positions aligned. Example: a product with two images yields displayPaths, relativePaths
        // and oIds of size 2 each, index 0 to 1.
        releaseProductImg.setVisibility(View.GONE);
        displayPaths.clear();
        relativePaths.clear();
        oIds.clear();
        // getProductImageList is read without a null check, so the details reply must include an
        // image list.
        for (int i = 0;i < good.getProductImageList().size();i++){
            //路径
            displayPaths.add(ApiUrls.fileBaseUrl + good.getProductImageList().get(i).getRelativePath());
            relativePaths.add(good.getProductImageList().get(i).getRelativePath());
            oIds.add(good.getProductImageList().get(i).getoID());
        }
        //万能适配器
        viewPager = new IndexViewPager(getApplicationContext(), displayPaths, rootView, 3, new ReleaseProductPagerListener(ReleaseProductActivity.this));
        //商品大分类
        categoryId = good.getCategoryId();
        //商品小分类
        categoryCode = good.getCategoryCode();
        //商品名称
        releaseProductGoodsname.setText(good.getTitle());
        //商品简介
        releaseProductGoodsclass.setText(good.getProperty());
        //商品价格
        releaseProductPrice.setText(good.getBuyPrice());
        //商品库存
        releaseProductStock.setText(good.getStoreCount());
        //商品分类
        releaseProductClassiftionTx.setText(good.getCategoryName());
        // A non-empty storeTypeName from the intent overrides the category name returned by the
        // server.
        if (!StringUtils.isEmpty(storeTypeName)){
            releaseProductClassiftionTx.setText(storeTypeName);
        }
    }

    /**
     * 查询商品后台是否存在优惠券金额
     */
    private void queryCouponAmount(){
        // Product-scoped query with type 1001; its reply branch picks the first row's amountid and
        // passes it to updateCouponAmount.
        RequestParams params = new RequestParams();
        //商品oid
        params.addQueryStringParameter("productId", productId);
        params.addQueryStringParameter("type", "1001");
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop-server.example/tscommunity//coupon/getCouponAonunt.htm", params, this, "URL_COMMUNITY_GETDATECOUPONAOUNT");
    }


    /**
     * 查询店铺后台是否存在优惠券金额
     */
    private void queryShopMaxCoupon(){
        // Store-scoped query with type 1002; the getCouponShopMax branch shows and locks the
        // amount it returns.
        RequestParams params = new RequestParams();
        //店铺id
        params.addQueryStringParameter("storeId", shopId);
        params.addQueryStringParameter("type", "1002");
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop-server.example/tscommunity//coupon/getCouponAonunt.htm", params, this, "getCouponShopMax");
    }
    /**
     * 查询商品后台是否存在最大金额
     */
    private void queryGoodsMaxCoupon(){
        // Same endpoint with storeId and type 1001; the getCouponGoodsMax branch only fills the
        // amount field.
        RequestParams params = new RequestParams();
        //店铺id
        params.addQueryStringParameter("storeId", shopId);
        params.addQueryStringParameter("type", "1001");
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop-server.example/tscommunity//coupon/getCouponAonunt.htm", params, this, "getCouponGoodsMax");
    }

    /**
     * 修改商品优惠券
     */
    private void updateCouponAmount(String OID) {
        // The current user is read from TSApplication and its id is sent as the creator, so a
        // logged-in user is expected here.
        RequestParams params = new RequestParams();
        TSApplication.getInstance();
        User user = TSApplication.getUser(mContext, null);
        //优惠券Oid
        params.addQueryStringParameter("couponAccept.oID", OID);
        //type
        params.addQueryStringParameter("couponAccept.type", "1001");
        //产品ID
        params.addQueryStringParameter("couponAccept.productId", productId);
        //产品名称
        params.addQueryStringParameter("couponAccept.productname", releaseProductGoodsname.getText().toString());
        //创建人
        params.addQueryStringParameter("couponAccept.createUserId", user.getUserId());
        //判断状态
        if (couponType.equals("1001")){
            //可用
            params.addQueryStringParameter("couponAccept.status", "Y");
            // With couponType 1001 the status is "Y" and an amount is required, otherwise the
            // method returns before sending; with 1002 the status is "N" and no amount is sent.
            if (StringUtils.isEmpty(releaseProductCouponPriceEdtx.getText().toString())){
                ToastUtils.show(mContext,"请输入现金券额度");
                return;
            }
            params.addQueryStringParameter("couponAccept.amount", releaseProductCouponPriceEdtx.getText().toString());
        }else if (couponType.equals("1002")){
            //失效
            params.addQueryStringParameter("couponAccept.status", "N");
        }
        //存入后台
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop-server.example/tscommunity//coupon/updateCouponAcceptAmountData.htm", params, this, "URL_COMMUNITY_UPDATECOUPONAOUNT");
    }

    //扫码回调与分类选择回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //选择分类数据接受
        if (requestCode == 20 && data != null) {
            // Only the extras that are present overwrite the category fields, so a partial result
            // keeps earlier values; a space is appended to the shown name.
            if (data.getStringExtra("classId") != null) {
                categoryId = data.getStringExtra("classId");
            }
            if (data.getStringExtra("classCode") != null) {
                categoryCode = data.getStringExtra("classCode");
            }
            if (data.getStringExtra("className") != null) {
                releaseProductClassiftionTx.setText(data.getStringExtra("className") + " ");
            }
        }
        //条码扫描
        if (resultCode == RESULT_OK) {
            // This check looks at resultCode alone, not requestCode, so any result delivered with
            // RESULT_OK reaches it; the scanner is started with request code 0.
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("result");
            if (scanResult != null){
                System.out.println("条形码："+ scanResult);
                barCode = scanResult;
                releaseProductQcodeShow.setText("条形码扫描成功！");
            }else {
                releaseProductQcodeShow.setText("点击扫描");
                Toast.makeText(mContext, "扫描二维码错误！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //下一步跳转
    @OnClick({2131493172, 2131493174, 2131495359, 2131495374, 2131495375, 2131495358, 2131495365})
    public void onClick(View view) {
        // Each case matches one of the ids bound by the @OnClick annotation above.
        switch (view.getId()) {
            //返回
            case R.id.tv_titlebar_back_icon:
                finish();
                break;
            //背景图片弹出窗口
            case R.id.release_product_photo:
                // A size above 4 means five images already exist. Example: with 5 paths the toast
                // appears; with 4 the gallery opens and the upload appends a fifth.
                if (displayPaths.size() > 4){
                    ToastUtils.show(mContext,"最大添加5张商品图片");
                    return;
                }
                // Opens single-image selection; the chosen image is delivered to galleryListener.
                GalleryFinal.openGallerySingle(000 + 1000, galleryListener);
                break;
            //商品分类
            case R.id.release_product_classiftion:
                //信息发布分类选择
                Bundle bundle = new Bundle();
                // When storeType is set it replaces any shopClassCode already put and adds
                // storeTypeName as the class name; the result comes back to onActivityResult with
                // request code 20.
                bundle.putString("type", type);//类型
                //有分类就传递
                if (!StringUtils.isEmpty(shopClassCode)){
                    bundle.putString("shopClassCode", shopClassCode);
                }
                if (!StringUtils.isEmpty(storeType)){
                    bundle.putString("shopClassName", storeTypeName);
                    bundle.putString("shopClassCode", storeType);
                }
                ActivityNavigator.startForResult(mContext, ProductClassificationActivity.class, bundle, 20);
                break;
            //扫描二维码
            case R.id.release_product_qcode:
                startActivityForResult(new Intent(mContext, CaptureActivity.class), 0);
                break;
            //保存
            case R.id.release_product_preservation:
                // The form is rejected only when every listed field is empty, so one filled field
                // is enough to pass. The stock text is then compared to "0" exactly, so "0" is
                // refused while "00" passes.
                if (StringUtils.isEmpty(imageUrl) && StringUtils.isEmpty(categoryId) && StringUtils.isEmpty(releaseProductGoodsname.getText().toString())
                        && StringUtils.isEmpty(releaseProductGoodsclass.getText().toString()) && StringUtils.isEmpty(releaseProductPrice.getText().toString())
                        && StringUtils.isEmpty(releaseProductStock.getText().toString())) {
                    ToastUtils.show(mContext, "信息填写未完全！");
                } else {
                    if (!releaseProductStock.getText().toString().equals("0")) {
                        //判断编辑还是发布
                        if (!StringUtils.isEmpty(productId)){//编辑
                            // Save sends status 1003 and release sends status 1001; productId
                            // decides between the update and publish requests.
                            updateProduct("1003");
                        }else {
                            publishProduct("1003");
                        }
                    } else {
                        ToastUtils.show(mContext, "库存量不能为0");
                    }
                }
                break;
            //发布
            case R.id.release_product_release:
                // Same checks as the save button; only the status sent differs.
                if (StringUtils.isEmpty(imageUrl) && StringUtils.isEmpty(categoryId) && StringUtils.isEmpty(releaseProductGoodsname.getText().toString())
                        && StringUtils.isEmpty(releaseProductGoodsclass.getText().toString()) && StringUtils.isEmpty(releaseProductPrice.getText().toString())
                        && StringUtils.isEmpty(releaseProductStock.getText().toString())) {
                    ToastUtils.show(mContext, "信息填写未完全！");
                } else {
                    if (!releaseProductStock.getText().toString().equals("0")) {
                        //判断编辑还是发布
                        if (!StringUtils.isEmpty(productId)){//编辑
                            updateProduct("1001");
                        }else {
                            publishProduct("1001");
                        }
                    } else {
                        ToastUtils.show(mContext, "库存量不能为0");
                    }
                }
                break;
        }
    }

    /**
     * 图片上传
     * */
    final void uploadImage(String path) {
        // Sends the file as the body parameter pathFile with type 1003. The reply arrives under
        // the URL_MARTFANG_UPLOADFILE tag, which closes this progress dialog and appends or
        // replaces the image according to editIndex.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("type", "1003");
        // 新建一个文件
        final File file = new File(path);
        // 添加要上传的文件
        params.addBodyParameter("pathFile", file);
        // 加载图片环
        mDialogFactory.showProgressDialog("图片提交中...", false);
        // 上传
        HttpHelper.upload(ReleaseProductActivity.this.getApplicationContext(), "https://m.shop-server.example//user/uploadFile.htm",
                params, "", this, "URL_MARTFANG_UPLOADFILE");
    }
}
