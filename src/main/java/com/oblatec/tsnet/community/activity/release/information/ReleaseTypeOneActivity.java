/*
 * Builds one screen for creating or editing a product listing: it collects form fields from bound
 * views, checks them, and posts them over HTTP. Every server reply comes back to
 * getIOAuthCallBack, which picks its branch by the string tag passed with each request. When the
 * intent carries a non-empty "chage" extra, onCreate first requests the product details, and that
 * reply fills the form through fillGoodsData, which for presale items also asks whether the
 * product has orders. Image uploads add to or overwrite the index-aligned lists imageUrls and
 * relativePaths, which publishProduct and updateProduct later turn into numbered image parameters.
 * Picker screens return address, category and delivery settings through onActivityResult, keyed by
 * request code.
 */
package com.oblatec.tsnet.community.activity.release.information;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.date.DateUtils;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.edittext.PriceInput;
import com.oblatec.icqcore.widget.time.DateChooseWheelViewDialogPack.DateChooseWheelViewDialog;
import com.oblatec.icqcore.widget.viewpager.IndexViewPager;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.community.activity.map.MapActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.AdministrationCoupon;
import com.oblatec.tsnet.entity.community.StoreGoods;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 信息发布活动页，信息发布包含产品的编辑和发布
 * 实现功能:
 * 1.产品新建
 * 2.产品编辑
 * 3.产品上传新建
 */
public class ReleaseTypeOneActivity extends TSBaseActivity implements HttpCallback {

    /**
     * The inflated layout is kept so that SetTitlebar and every IndexViewPager built later can
     * find their child views inside it.
     */
    View rootView = null;
    /**
     * 标题
     */
    private String titleText = "";
    /**
     * 发布信息类型
     */
    private String releaseType = "";
    /**
     * 地址，经纬度
     */
    private String addressLat = "", addressLng = "";
    /**
     * 产品类型
     */
    String actType = "";
    /**
     * 产品分类id和code
     */
    private String categoryId = "", categoryCode = "";
    /**
     * 产品信息
     */
    private String productId = "";
    /**
     * 产品上传标识
     */
    private String uploadFlag = "";
    /**
     * 图片适配器
     */
    IndexViewPager imageViewPager;
    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill;
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @Bind(R.id.rl_titlebar)
    RelativeLayout rlTitlebar;
    /**
     * This placeholder image is hidden as soon as images come from the product details or from a
     * successful upload.
     */
    @Bind(R.id.release_type_one_img)
    SimpleDraweeView releaseTypeOneImg;
    /**
     * Tapping this row opens MapActivity with request code 100, and onActivityResult then fills
     * the address text and coordinates.
     */
    @Bind(R.id.map_region_ly1)
    LinearLayout mapRegionLy1;
    /**
     * The free-typed address detail. It is joined to the picked address with a comma when sent,
     * and split back out of the stored address when editing.
     */
    @Bind(R.id.release_type_one_address_edtx)
    EditText releaseTypeOneAddressEdtx;
    /**
     * Tapping this row opens the category picker with request code 20.
     */
    @Bind(R.id.map_region_ly2)
    LinearLayout mapRegionLy2;
    /**
     * Filled from the "addr" extra returned by the map picker, or from the part of the stored
     * address before the first comma.
     */
    @Bind(R.id.release_type_one_address_tx)
    TextView releaseTypeOneAddressTx;
    @Bind(R.id.release_type_one_address)
    RelativeLayout releaseTypeOneAddress;
    /**
     * Shows the category label. In edit mode it holds the category name; after the picker it holds
     * "classType className". validateAndPublish requires it to be non-empty.
     */
    @Bind(R.id.release_type_one_class_tx)
    TextView releaseTypeOneClassTx;
    @Bind(R.id.release_type_one_class)
    RelativeLayout releaseTypeOneClass;
    @Bind(R.id.release_type_one_title)
    EditText releaseTypeOneTitle;
    @Bind(R.id.release_type_one_describe)
    EditText releaseTypeOneDescribe;
    @Bind(R.id.release_type_one_price)
    EditText releaseTypeOnePrice;

    @Bind(R.id.release_type_one_peisong_address_tx)
    TextView releaseTypeOnePeisongAddressTx;
    /**
     * Opens the delivery settings screen, but onClick does this only while creating, because
     * productId must be empty.
     */
    @Bind(R.id.release_type_one_peisong_address)
    RelativeLayout releaseTypeOnePeisongAddress;
    @Bind(R.id.release_type_one_stock)
    EditText releaseTypeOneStock;
    @Bind(R.id.release_type_one_qq)
    EditText releaseTypeOneQq;
    @Bind(R.id.release_type_one_company)
    EditText releaseTypeOneCompany;
    /**
     * With the matching "yes" button, this chooses normal versus presale. Both buttons are
     * disabled once the order query answers with anything other than "1001".
     */
    @Bind(R.id.release_type_one_radiogroup_no)
    RadioButton releaseTypeOneRadiogroupNo;
    @Bind(R.id.release_type_one_radiogroup_yes)
    RadioButton releaseTypeOneRadiogroupYes;
    @Bind(R.id.release_type_one_radiogroup)
    RadioGroup releaseTypeOneRadiogroup;
    //是否可用现金券
    @Bind(R.id.release_type_one_coupon_radiogroup_no)
    RadioButton releaseTypeOneCouponRadiogroupNo;
    @Bind(R.id.release_type_one_coupon_radiogroup_yes)
    RadioButton releaseTypeOneCouponRadiogroupYes;
    /**
     * Chooses whether cash coupons may be used; its listener is CouponCheckListener, set in
     * bindInputListeners.
     */
    @Bind(R.id.release_type_one_coupon_radiogroup)
    RadioGroup releaseTypeOneCouponRadiogroup;
    //现金金额
    @Bind(R.id.release_type_one_coupon_price_edtx)
    EditText releaseTypeOneCouponPriceEdtx;
    /**
     * Holds the coupon amount field. fillGoodsData shows it only when the loaded product has a
     * maxMoney value.
     */
    @Bind(R.id.release_type_one_coupon_price)
    LinearLayout releaseTypeOneCouponPrice;
    //是否选择现金券
    @Bind(R.id.release_type_one_coupon)
    LinearLayout releaseTypeOneCoupon;

    /**
     * Holds the end date as date-only text; both send methods append " 23:59:59" to it.
     */
    @Bind(R.id.release_type_one_radiogroup_endtiem)
    TextView releaseTypeOneRadiogroupEndtiem;
    /**
     * Holds the start date as date-only text; both send methods append " 00:00:00" to it.
     */
    @Bind(R.id.release_type_one_radiogroup_starttiem)
    TextView releaseTypeOneRadiogroupStarttiem;
    /**
     * The presale explanation. It is required whenever actType is "1001", for both publishing and
     * updating.
     */
    @Bind(R.id.release_type_one_radiogroup_starttx)
    EditText releaseTypeOneRadiogroupStarttx;
    /**
     * The presale price, with PriceInput attached. It is locked (not focusable) when the order
     * query reports something other than "1001".
     */
    @Bind(R.id.release_type_one_radiogroup_price)
    EditText releaseTypeOneRadiogroupPrice;
    /**
     * The block of presale inputs. fillGoodsData shows it for presale products and hides it for
     * normal ones.
     */
    @Bind(R.id.release_type_one_radiogroup_yes_content)
    LinearLayout releaseTypeOneRadiogroupYesContent;
    @Bind(R.id.release_type_one_photo)
    RelativeLayout releaseTypeOnePhoto;
    /**
     * The draft-save button, hidden in edit mode. Its click handler would still route to
     * updateProduct("1003").
     */
    @Bind(R.id.release_type_one_preservation)
    TextView releaseTypeOnePreservation;
    /**
     * The submit button. Its label switches to the edit wording when a product id is present, or
     * to the edit-and-publish wording when the upload flag is also set.
     */
    @Bind(R.id.release_type_one_release)
    TextView releaseTypeOneRelease;
    //待发货违约金比率
    @Bind(R.id.release_type_one_radiogroup_startBreach1)
    EditText releaseTypeOneRadiogroupStartBreach1;
    //待收货违约金比率
    @Bind(R.id.release_type_one_radiogroup_startBreach2)
    EditText releaseTypeOneRadiogroupStartBreach2;
    @Bind(R.id.release_type_one_radiogroup_startBreach2_tx2)
    TextView releaseTypeOneRadiogroupStartBreach2Tx2;
    @Bind(R.id.release_type_one_radiogroup_startBreach1_tx)
    TextView releaseTypeOneRadiogroupStartBreach1Tx;
    /**
     * Created just before the publish or update request is sent, after all checks pass. It is
     * dismissed in the COMMUNITY_RELEASE and URL_COMMUNITY_UPDATEBBSPRODUCT reply branches.
     */
    ProgressDialog progressDialog;

    /**
     * 图片标识
     */
    String firstImagePath;
    /**
     * Holds full display URLs, each being ApiUrls.fileBaseUrl plus a relative path. It is kept
     * index-aligned with relativePaths so that slot i of the pager and slot i of the request refer
     * to the same image.
     */
    List<String> imageUrls = new ArrayList<>();//该数组对应imageOids的链接
    /**
     * Holds server-relative image paths, in display order. Because uploads either overwrite a slot
     * or append one, this list is never shorter than imageOids.
     */
    List<String> relativePaths = new ArrayList<>();
    /**
     * Holds ids of images that already exist on the server, filled only from the detail reply.
     * When an id exists for a slot, updateProduct sends "oid,path" for it; otherwise it sends the
     * bare path.
     */
    List<String> imageOids = new ArrayList<>();//该数组对应relativePaths的oid,与imageUrls一起用于回显数据
    /**
     * Set to -1 when the next uploaded image should be appended, or to an index whose slot in
     * imageUrls and relativePaths should be overwritten. It is set back to -1 after each
     * successful upload.
     */
    int editIndex = -1;
    /**
     * Holds "1001" (coupons allowed) or "1002" (not allowed), and is null until the user chooses
     * or details are loaded. Presale products are set to "1002".
     */
    String couponStatus = null;
    //图片选择结果回调
    cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback photoResultCallback = new PhotoResultCallback(this);
    /**
     * 本地地址路径
     */
    String localImagePath;
    /**
     * 服务器上图片地址
     */
    String uploadImagePath;
    /**
     * Kept as a nullable Long, so an unset time can be told apart from zero milliseconds.
     */
    Long startTimeMillis = null;
    Long endTimeMillis = null;
    /**
     * 配送信息
     */
    String distributionType = "";
    /**
     * Sent together with distributionScope only when distributionType is "1001". When it is
     * "1002", only the flag itself is sent.
     */
    String distributionPrice = "";
    String distributionScope = "";

    /**
     * Reads the launch extras, sets the title bar, and switches to edit mode when a product id is
     * present. The launching intent must carry extras, because getExtras() is dereferenced without
     * a null check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with a null parent so the resulting root view can be handed to setContentView
        // and kept in rootView for later lookups.
        rootView = LayoutInflater.from(this).inflate(R.layout.release_type_one, null);
        setContentView(rootView);
        // Binding must happen right after setContentView, because every @Bind field is used below
        // this line.
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // Falls back to the default title text when no "title" extra is given.
        titleText = bundle.getString("title", "发布产品");
        //1001表示农贸集市发布产品，1002表示生活广场发布产品，type为1001或者1002
        releaseType = bundle.getString("type", "");
        // The "chage" extra carries the product id to edit. Any non-empty value turns on edit
        // mode.
        productId = bundle.getString("chage", "");
        // The upload flag only changes the submit button's label below.
        uploadFlag = bundle.getString("upload", "");

        // Sets the creation title first; edit mode overwrites it on the next branch.
        SetTitlebar.updateTitlebar(this, rootView, true, titleText, "", false, 0, null, this);
        if (!StringUtils.isEmpty(productId)) {
            //有productId代表来自加载编辑的信息页面
            SetTitlebar.updateTitlebar(this, rootView, true, "编辑产品", "", false, 0, null, this);
            releaseTypeOneRelease.setText("编辑");
            if (!StringUtils.isEmpty(uploadFlag)) {
                //有上传标识时显示为编辑发布
                releaseTypeOneRelease.setText("编辑发布");
            }
            // Hides draft saving when editing, so edit mode offers only the submit path.
            releaseTypeOnePreservation.setVisibility(View.GONE);
            // This request is asynchronous; the form is filled only when the detail reply reaches
            // getIOAuthCallBack.
            loadProductDetails(productId);
        }
        // Listeners are attached before the detail reply arrives, so the setText and setChecked
        // calls that fillGoodsData makes later also reach them.
        bindInputListeners();
    }

    /**
     * 加载商品详情面板
     */
    private void loadProductDetails(String productId) {
        // Sends the product id as a query parameter. The reply is handled under the tag
        // "COMMUNITY_NEARBY_QUERYPRODUCTDETAILS" and ends in fillGoodsData.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("productId", productId);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/nearby/queryProductDetails.htm?", params, ReleaseTypeOneActivity.this, "COMMUNITY_NEARBY_QUERYPRODUCTDETAILS");
    }

    /**
     * 上传产品图片
     */
    final void uploadImage(String picturePath) {
        // Uploads one local file. On success the reply's msg field holds the relative path, which
        // the URL_MARTFANG_UPLOADFILE branch stores into the image lists.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("type", "1003");
        // The file goes in the body as a multipart part named "pathFile"; the type code goes in
        // the query string.
        params.addBodyParameter("pathFile", new File(picturePath));
        // A non-cancelable dialog that stays up until the upload reply branch calls
        // dissProgressDialog.
        mDialogFactory.showProgressDialog("图片提交中...", false);

        HttpHelper.upload(mContext, "https://m.shop.example//user/uploadFile.htm", params, "", this, "URL_MARTFANG_UPLOADFILE");
    }

    //查找商品是否被下单
    private void queryProductOrder(String productId) {
        // Asks whether this product already has orders. The reply stores orderStatus and may lock
        // the presale inputs.
        RequestParams params = new RequestParams();
        //要查询商品下单的商品id
        params.addQueryStringParameter("productId", productId);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/order/getByProductOrder.htm?", params, ReleaseTypeOneActivity.this, "URL_COMMUNITY_GETBYPRODUCTORDER");
    }

    //编辑时修改商品现金券限额
    private void updateCouponAmount(String amountId) {
        // Sends the cash-coupon limit record identified by amountId. That id comes from the
        // queryCouponAmount reply, so this method is reached after a successful product update.
        RequestParams params = new RequestParams();
        // The current user, whose id is sent as couponAccept.createUserId.
        User user = TSApplication.getInstance().getUser(mContext, null);
        // An empty amount stops here with a toast, and no request is sent.
        if (StringUtils.isEmpty(releaseTypeOneCouponPriceEdtx.getText().toString())) {
            //未填写现金券价格
            ToastUtils.show(mContext, "请输入现金券额度");
        } else {
            //已填写现金券价格
            params.addQueryStringParameter("couponAccept.amount", releaseTypeOneCouponPriceEdtx.getText().toString());
            // The record id from getCouponAonunt identifies which limit record to overwrite.
            params.addQueryStringParameter("couponAccept.oID", amountId);
            params.addQueryStringParameter("couponAccept.type", "1001");
            params.addQueryStringParameter("couponAccept.productId", productId);
            params.addQueryStringParameter("couponAccept.productname", releaseTypeOneTitle.getText().toString());
            params.addQueryStringParameter("couponAccept.createUserId", user.getUserId());
            // Maps the coupon choice to a status flag: "1001" becomes "Y" and "1002" becomes "N".
            // Any other value sends no status parameter.
            if (couponStatus.equals("1001")) {
                params.addQueryStringParameter("couponAccept.status", "Y");
            } else if (couponStatus.equals("1002")) {
                params.addQueryStringParameter("couponAccept.status", "N");
            }
            // The reply is handled under the tag "URL_COMMUNITY_UPDATECOUPONAOUNT".
            HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity//coupon/updateCouponAcceptAmountData.htm", params, ReleaseTypeOneActivity.this, "URL_COMMUNITY_UPDATECOUPONAOUNT");
        }
    }

    //编辑时获取商品现金券限额id
    private void queryCouponAmount() {
        // Looks up the coupon limit record for this product. The reply hands the first row's
        // amountid to updateCouponAmount.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("productId", productId);
        // Uses the same type "1001" that updateCouponAmount sends as couponAccept.type.
        params.addQueryStringParameter("type", "1001");
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity//coupon/getCouponAonunt.htm", params, ReleaseTypeOneActivity.this, "URL_COMMUNITY_GETDATECOUPONAOUNT");
    }

    //编辑产品
    private void updateProduct(String status) {
        // Builds the full update request from the form. Each presale or coupon check that fails
        // returns before the dialog and the request, so nothing is sent.
        RequestParams params = new RequestParams();
        // Slot one is sent as "oid,path" only when the product already had images; if imageOids is
        // empty, no slot-one parameter is added.
        if (imageOids.size() > 0) {
            if (StringUtils.isEmpty(relativePaths.get(0).toString())) {
                ToastUtils.show(mContext, "请选择上传图片！");
            } else {
                params.addQueryStringParameter("productImageVo.relativePath_one", imageOids.get(0).toString() + "," + relativePaths.get(0).toString());
            }
        }
        // Slots two to five follow one rule. If the slot has a server id, send "oid,path"; else,
        // if an upload filled the slot, send the bare path. Example: a product loaded with 2
        // images plus 1 new upload has imageOids of size 2 and relativePaths of size 3, so slot
        // three sends only the new path.
        if (imageOids.size() >= 2) {
            if (!StringUtils.isEmpty(relativePaths.get(1).toString())) {
                params.addQueryStringParameter("productImageVo.relativePath_two", imageOids.get(1).toString() + "," + relativePaths.get(1).toString());
            }
        } else if (relativePaths.size() >= 2) {
            if (!StringUtils.isEmpty(relativePaths.get(1).toString())) {
                params.addQueryStringParameter("productImageVo.relativePath_two", relativePaths.get(1).toString());
            }
        }
        if (imageOids.size() >= 3) {
            if (!StringUtils.isEmpty(relativePaths.get(2).toString())) {
                params.addQueryStringParameter("productImageVo.relativePath_three", imageOids.get(2).toString() + "," + relativePaths.get(2).toString());
            }
        } else if (relativePaths.size() >= 3) {
            if (!StringUtils.isEmpty(relativePaths.get(2).toString())) {
                params.addQueryStringParameter("productImageVo.relativePath_three", relativePaths.get(2).toString());
            }
        }
        if (imageOids.size() >= 4) {
            if (!StringUtils.isEmpty(relativePaths.get(3).toString())) {
                params.addQueryStringParameter("productImageVo.relativePath_four", imageOids.get(3).toString() + "," + relativePaths.get(3).toString());
            }
        } else if (relativePaths.size() >= 4) {
            if (!StringUtils.isEmpty(relativePaths.get(3).toString())) {
                params.addQueryStringParameter("productImageVo.relativePath_four", relativePaths.get(3).toString());
            }
        }
        if (imageOids.size() >= 5) {
            if (!StringUtils.isEmpty(relativePaths.get(4).toString())) {
                params.addQueryStringParameter("productImageVo.relativePath_five", imageOids.get(4).toString() + "," + relativePaths.get(4).toString());
            }
        } else if (relativePaths.size() >= 5) {
            if (!StringUtils.isEmpty(relativePaths.get(4).toString())) {
                params.addQueryStringParameter("productImageVo.relativePath_five", relativePaths.get(4).toString());
            }
        }
        //产品id
        params.addQueryStringParameter("productInfoVo.OID", productId);
        //经纬度
        params.addQueryStringParameter("productInfoVo.addressLat", addressLat);
        params.addQueryStringParameter("productInfoVo.addressLng", addressLng);
        //地址
        params.addQueryStringParameter("productInfoVo.address", releaseTypeOneAddressTx.getText().toString() + "," + releaseTypeOneAddressEdtx.getText().toString());
        //产品分类
        params.addQueryStringParameter("productInfoVo.categoryId", categoryId);
        params.addQueryStringParameter("productInfoVo.categoryCode", categoryCode);
        //产品标题
        params.addQueryStringParameter("productInfoVo.title", releaseTypeOneTitle.getText().toString());
        //产品状态(提交:1001;草稿:1003)
        params.addQueryStringParameter("productInfoVo.status", status);
        //商品描述
        params.addQueryStringParameter("productInfoVo.detailInfo", releaseTypeOneDescribe.getText().toString());
        //产品价格
        params.addQueryStringParameter("productInfoVo.buyPrice", releaseTypeOnePrice.getText().toString());
        //产品类型(预售商品:1001;普通商品:1002)
        params.addQueryStringParameter("productInfoVo.actType", actType);
        //库存
        params.addQueryStringParameter("productInfoVo.storeCount", releaseTypeOneStock.getText().toString());
        //商品属性
        params.addQueryStringParameter("productInfoVo.property", releaseTypeOneCompany.getText().toString());
        // The delivery fields depend on the type. "1001" sends the flag, scope and price; "1002"
        // sends only the flag; any other value, including empty, sends no delivery parameters.
        if (distributionType.equals("1001")) {
            //是否配送
            params.addQueryStringParameter("productInfoVo.productDistribution", distributionType);
            //配送范围
            params.addQueryStringParameter("productInfoVo.distributionScope", distributionScope);
            //配送费
            params.addQueryStringParameter("productInfoVo.distributionPrice", distributionPrice);
        } else if (distributionType.equals("1002")) {
            //是否配送
            params.addQueryStringParameter("productInfoVo.productDistribution", distributionType);
        }
        //qq
        params.addQueryStringParameter("productInfoVo.qq", releaseTypeOneQq.getText().toString());
        // Presale branch. Coupons are forced off with "1002", and the date-only texts are widened
        // to the whole day: start at 00:00:00 and end at 23:59:59, so the end day is included.
        if (actType.equals("1001")) {
            //是否可用现金券
            params.addQueryStringParameter("productInfoVo.receiveVoucher", "1002");
            //预售价
            params.addQueryStringParameter("productInfoVo.presellPrice", releaseTypeOneRadiogroupPrice.getText().toString());
            //上架时间
            params.addQueryStringParameter("productInfoVo.listingTime", releaseTypeOneRadiogroupStarttiem.getText().toString() + " 00:00:00");
            //结束时间
            params.addQueryStringParameter("productInfoVo.endTime", releaseTypeOneRadiogroupEndtiem.getText().toString() + " 23:59:59");
            // Both penalty ratios are required and parsed as integers. The first may be at most
            // 20, so 20 passes and 21 is rejected. The second, below, may be at most 30.
            if (StringUtils.isEmpty(releaseTypeOneRadiogroupStartBreach1.getText().toString())) {
                ToastUtils.show(mContext, "请选择待发货退款违约金比率！");
                return;
            } else {
                if (Integer.parseInt(releaseTypeOneRadiogroupStartBreach1.getText().toString())>20){
                    ToastUtils.show(mContext, "待发货退款违约金比率必须小于等于20！");
                    return;
                }
                //待发货违约金比率
                params.addQueryStringParameter("productInfoVo.liquidateNo", releaseTypeOneRadiogroupStartBreach1.getText().toString());
            }
            if (StringUtils.isEmpty(releaseTypeOneRadiogroupStartBreach2.getText().toString())) {
                ToastUtils.show(mContext, "请选择待收货退款违约金比率！");
                return;
            } else {
                if (Integer.parseInt(releaseTypeOneRadiogroupStartBreach2.getText().toString())>30){
                    ToastUtils.show(mContext, "待收货退款违约金比率必须小于等于30！");
                    return;
                }
                //待收货违约金比率
                params.addQueryStringParameter("productInfoVo.liquidateGo", releaseTypeOneRadiogroupStartBreach2.getText().toString());
            }
            // The presale explanation is the last required presale field; an empty value returns
            // before anything is sent.
            if (StringUtils.isEmpty(releaseTypeOneRadiogroupStarttx.getText().toString())) {
                ToastUtils.show(mContext, "请填写预售说明！");
                return;
            } else {
                //预售说明
                params.addQueryStringParameter("productInfoVo.presellExplain", releaseTypeOneRadiogroupStarttx.getText().toString());
            }
        } else {
            // Normal products need an explicit coupon choice; a null or empty couponStatus stops
            // the update with a toast.
            if (StringUtils.isEmpty(couponStatus)) {
                ToastUtils.show(mContext, "请选择是否可用现金券");
                return;
            } else {
                //是否可用现金券
                params.addQueryStringParameter("productInfoVo.receiveVoucher", couponStatus);
                // The coupon amount is required and sent as maxMoney only when coupons are
                // allowed. With "1002", no amount is sent.
                if (couponStatus.equals("1001")) {
                    //是否填写了现金金额
                    if (StringUtils.isEmpty(releaseTypeOneCouponPriceEdtx.getText().toString())) {
                        ToastUtils.show(mContext, "请选择可用现金券额度");
                        return;
                    } else {
                        params.addQueryStringParameter("productInfoVo.maxMoney", releaseTypeOneCouponPriceEdtx.getText().toString());
                    }
                }
            }
        }
        // Shown only after every check above passes. It is dismissed in the
        // URL_COMMUNITY_UPDATEBBSPRODUCT reply branch.
        progressDialog = ProgressDialog.show(mContext, "", "产品编辑修改中...");
        // The reply decides whether the screen closes and whether the coupon limit sync starts.
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/product/updateBbsProduct.htm?", params, ReleaseTypeOneActivity.this, "URL_COMMUNITY_UPDATEBBSPRODUCT");
    }

    //发布提交产品
    private void publishProduct(String status) {
        // Builds a create request. Unlike updateProduct, it sends every image as a bare relative
        // path, because a new product has no existing image ids.
        RequestParams params = new RequestParams();
        // Each slot i, from 0 to 4, is sent only if relativePaths has more than i entries and
        // entry i is non-empty, so at most five images are sent.
        if (relativePaths.size() > 0) {
            if (StringUtils.isEmpty(relativePaths.get(0).toString())) {
                ToastUtils.show(mContext, "请选择上传图片！");
            } else {
                params.addQueryStringParameter("productImageVo.relativePath_one", relativePaths.get(0).toString());
            }
        }

        if (relativePaths.size() > 1) {
            if (!StringUtils.isEmpty(relativePaths.get(1).toString())) {
                params.addQueryStringParameter("productImageVo.relativePath_two", relativePaths.get(1).toString());
            }
        }

        if (relativePaths.size() > 2) {
            if (!StringUtils.isEmpty(relativePaths.get(2).toString())) {
                params.addQueryStringParameter("productImageVo.relativePath_three", relativePaths.get(2).toString());
            }
        }

        if (relativePaths.size() > 3) {
            if (!StringUtils.isEmpty(relativePaths.get(3).toString())) {
                params.addQueryStringParameter("productImageVo.relativePath_four", relativePaths.get(3).toString());
            }
        }

        if (relativePaths.size() > 4) {
            if (!StringUtils.isEmpty(relativePaths.get(4).toString())) {
                params.addQueryStringParameter("productImageVo.relativePath_five", relativePaths.get(4).toString());
            }
        }

        //纬度
        params.addQueryStringParameter("productInfoVo.addressLat", addressLat);
        //经度
        params.addQueryStringParameter("productInfoVo.addressLng", addressLng);
        //地址
        params.addQueryStringParameter("productInfoVo.address", releaseTypeOneAddressTx.getText().toString() + "," + releaseTypeOneAddressEdtx.getText().toString());
        //商品分类
        params.addQueryStringParameter("productInfoVo.categoryId", categoryId);
        // The category code and id come from the category picker's "classCode" and "classId"
        // extras.
        params.addQueryStringParameter("productInfoVo.categoryCode", categoryCode);
        //商品名称
        params.addQueryStringParameter("productInfoVo.title", releaseTypeOneTitle.getText().toString());
        //商品状态
        params.addQueryStringParameter("productInfoVo.status", status);
        //商品描述
        params.addQueryStringParameter("productInfoVo.detailInfo", releaseTypeOneDescribe.getText().toString());
        //商品价格
        params.addQueryStringParameter("productInfoVo.buyPrice", releaseTypeOnePrice.getText().toString());
        //商品类型
        params.addQueryStringParameter("productInfoVo.actType", actType);
        //商品库存
        params.addQueryStringParameter("productInfoVo.storeCount", releaseTypeOneStock.getText().toString());
        //qq
        params.addQueryStringParameter("productInfoVo.qq", releaseTypeOneQq.getText().toString());
        //商品属性
        params.addQueryStringParameter("productInfoVo.property", releaseTypeOneCompany.getText().toString());

        // Applies the same delivery rule as updateProduct: scope and price are added only for type
        // "1001".
        if (distributionType.equals("1001")) {
            //是否配送
            params.addQueryStringParameter("productInfoVo.productDistribution", distributionType);
            //配送范围
            params.addQueryStringParameter("productInfoVo.distributionScope", distributionScope);
            //配送费
            params.addQueryStringParameter("productInfoVo.distributionPrice", distributionPrice);
        } else if (distributionType.equals("1002")) {
            //是否配送
            params.addQueryStringParameter("productInfoVo.productDistribution", distributionType);
        }
        // The presale checks mirror updateProduct. Coupons are forced to "1002", and the dates are
        // widened to full days.
        if (actType.equals("1001")) {
            //不可用现金券
            params.addQueryStringParameter("productInfoVo.receiveVoucher", "1002");
            // The presale price is taken as typed; PriceInput on this field shapes what can be
            // entered.
            params.addQueryStringParameter("productInfoVo.presellPrice", releaseTypeOneRadiogroupPrice.getText().toString());
            //上架时间
            params.addQueryStringParameter("productInfoVo.listingTime", releaseTypeOneRadiogroupStarttiem.getText().toString() + " 00:00:00");
            //结束时间
            params.addQueryStringParameter("productInfoVo.endTime", releaseTypeOneRadiogroupEndtiem.getText().toString() + " 23:59:59");
            if (StringUtils.isEmpty(releaseTypeOneRadiogroupStartBreach1.getText().toString())) {
                ToastUtils.show(mContext, "请选择待发货退款违约金比率！");
                return;
            } else {
                // Rejects values above 20, so 20 itself passes.
                if (Integer.parseInt(releaseTypeOneRadiogroupStartBreach1.getText().toString())>20){
                    ToastUtils.show(mContext, "待发货退款违约金比率必须小于20！");
                    return;
                }
                params.addQueryStringParameter("productInfoVo.liquidateNo", releaseTypeOneRadiogroupStartBreach1.getText().toString());
            }
            if (StringUtils.isEmpty(releaseTypeOneRadiogroupStartBreach2.getText().toString())) {
                ToastUtils.show(mContext, "请选择待收货退款违约金比率！");
                return;
            } else {
                // Rejects values above 30, so 30 itself passes.
                if (Integer.parseInt(releaseTypeOneRadiogroupStartBreach2.getText().toString())>30){
                    ToastUtils.show(mContext, "待收货退款违约金比率必须小于等于30！");
                    return;
                }
                params.addQueryStringParameter("productInfoVo.liquidateGo", releaseTypeOneRadiogroupStartBreach2.getText().toString());
            }
            if (StringUtils.isEmpty(releaseTypeOneRadiogroupStarttx.getText().toString())) {
                ToastUtils.show(mContext, "请填写预售说明！");
                return;
            } else {
                //预售说明
                params.addQueryStringParameter("productInfoVo.presellExplain", releaseTypeOneRadiogroupStarttx.getText().toString());
            }
        } else {
            // A normal product must have a coupon choice before anything is sent.
            if (StringUtils.isEmpty(couponStatus)) {
                ToastUtils.show(mContext, "请选择是否可用现金券");
                return;
            } else {
                //是否可用现金券
                params.addQueryStringParameter("productInfoVo.receiveVoucher", couponStatus);
                // With coupons allowed, an empty amount stops publishing; otherwise the amount
                // goes out as maxMoney.
                if (couponStatus.equals("1001")) {
                    //是否填写了现金限额
                    if (StringUtils.isEmpty(releaseTypeOneCouponPriceEdtx.getText().toString())) {
                        ToastUtils.show(mContext, "请选择可用现金券额度");
                        return;
                    } else {
                        params.addQueryStringParameter("productInfoVo.maxMoney", releaseTypeOneCouponPriceEdtx.getText().toString());
                    }
                }
            }
        }
        // Shown after every check passes, and dismissed in the COMMUNITY_RELEASE reply branch.
        progressDialog = ProgressDialog.show(mContext, "", "产品发布中...");
        // The endpoint depends on releaseType: "1001" and "1002" each have their own URL. Both
        // share the tag "COMMUNITY_RELEASE", so one reply branch serves both. Any other
        // releaseType matches neither branch.
        if (releaseType.equals("1001")) {
            //发布农贸集市
            HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/product/publishFarmingMarketProduct.htm?", params, ReleaseTypeOneActivity.this, "COMMUNITY_RELEASE");
        } else if (releaseType.equals("1002")) {
            //发布生活广场
            HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/product/publishCommunityLifeProduct.htm?", params, ReleaseTypeOneActivity.this, "COMMUNITY_RELEASE");
        }
    }

    /**
     * Handles every reply. Each block checks its own tag against the literal passed to HttpHelper,
     * so renaming a tag at a call site requires the same change here.
     */
    @Override
    public void getIOAuthCallBack(String json, String tag) {
        if (tag.equals("COMMUNITY_RELEASE")) {
            //发布产品结果
            System.out.println("发布结果查询：" + json);
            // The dialog is dismissed before parsing, so it closes even when json is null.
            progressDialog.dismiss();
            if (json != null) {
                Gson gson = new Gson();
                BaseEntity result = gson.fromJson(json, new ReleaseResultType(this).getType());
                if (result != null && result.getMsg() != null) {
                    ToastUtils.show(mContext, result.getMsg());
                    // Only an OK status closes the screen; any other status just shows the server
                    // message.
                    if (result.getStatus().equals(AppConstants.STATUS_OK)) {
                        //成功
                        finish();
                    }
                }
            }
        }
        // Parses the details into a StoreGoods, keeps it in goods, and fills the form. Without an
        // rst object, the form stays empty.
        if (tag.equals("COMMUNITY_NEARBY_QUERYPRODUCTDETAILS")) {
            if (json != null) {
                System.out.println("信息类商品详情: " + json);
                Gson gson = new Gson();
                BaseEntity result = gson.fromJson(json, new ProductDetailType(this).getType());
                if (result != null && result.getRst() != null) {
                    // Stored in the field so the loaded product stays available after this
                    // callback returns.
                    goods = (StoreGoods) result.getRst();
                    System.out.println("价格：" + ((StoreGoods) result.getRst()).getBuyPrice());
                    System.out.println("预售价：" + ((StoreGoods) result.getRst()).getPresellPrice());
                    System.out.println("详情：" + ((StoreGoods) result.getRst()).getDetailInfo());
                    System.out.println("商品名：" + ((StoreGoods) result.getRst()).getTitle());
                    System.out.println("地址：" + ((StoreGoods) result.getRst()).getAddress());
                    System.out.println("联系人：" + ((StoreGoods) result.getRst()).getLinkman());
                    System.out.println("电话：" + ((StoreGoods) result.getRst()).getPhone());
                    System.out.println("销量：" + ((StoreGoods) result.getRst()).getSales());
                    System.out.println("预售状态：" + ((StoreGoods) result.getRst()).getActType());
                    System.out.println("更新时间：" + ((StoreGoods) result.getRst()).getCreateTime());
                    System.out.println("上市时间：" + ((StoreGoods) result.getRst()).getListingTimeDate());
                    System.out.println("结束时间：" + ((StoreGoods) result.getRst()).getEndTimeDate());
                    System.out.println("发布商品大类别type：" + ((StoreGoods) result.getRst()).getProductType());
                    System.out.println("商品所属小类别：" + ((StoreGoods) result.getRst()).getCategoryName());
                    System.out.println("商品配送否配送：" + ((StoreGoods) result.getRst()).getProductDistribution());
                    System.out.println("商品配送范围：" + ((StoreGoods) result.getRst()).getDistributionScope());
                    System.out.println("商品配送费：" + ((StoreGoods) result.getRst()).getDistributionPrice());
                    System.out.println("未发货违约金：" + ((StoreGoods) result.getRst()).getLiquidateNo());
                    System.out.println("已发货违约金：" + ((StoreGoods) result.getRst()).getLiquidateGo());
                    System.out.println("预售说明：" + ((StoreGoods) result.getRst()).getPresellExplain());
                    // Fills every input from the loaded product, which also starts the order query
                    // for presale items.
                    fillGoodsData(goods);
                }
            }
        }

        // On success the screen closes. If a coupon choice exists, the coupon limit sync also
        // starts: queryCouponAmount gets the record id, and its reply calls updateCouponAmount.
        if (tag.equals("URL_COMMUNITY_UPDATEBBSPRODUCT")) {
            System.out.println("编辑产品：" + json);
            progressDialog.dismiss();
            if (!StringUtils.isEmpty(json)) {
                Gson gson = new Gson();
                BaseEntity result = gson.fromJson(json, new ReleaseTypeOneStringResponseToken(this).getType());
                if (result.getMsg() != null) {
                    ToastUtils.show(mContext, result.getMsg());
                    if (result.getStatus().equals(AppConstants.STATUS_OK)) {
                        finish();
                        if (!StringUtils.isEmpty(couponStatus)) {
                            queryCouponAmount();
                        }
                    }
                }
            }
        }
        // A successful upload reply has rst parsing to true and msg holding the new relative path.
        // A null msg is treated as a failure even when rst is true.
        if (tag.equals("URL_MARTFANG_UPLOADFILE")) {
            //上传商品图片
            System.out.println("photo:" + json);
            mDialogFactory.dissProgressDialog();
            if (ResponseChecker.isValid(mContext, json)) {
                Gson gson = new Gson();
                BaseEntity result = gson.fromJson(json, new ReleaseTypeOneUploadFileStringResponseToken(this).getType());
                if (result != null) {
                    if (result.getRst() != null) {
                        // rst is converted with toString and Boolean.parseBoolean, so anything
                        // other than text equal to "true" (case ignored) counts as failure.
                        if (Boolean.parseBoolean(result.getRst().toString())) {
                            //图片上传成功
                            //将从服务器上返回的图片路径在本地显示
                            System.out.println(result.getMsg());
                            if (result.getMsg() == null) {
                                ToastUtils.show(mContext, "照片上传失败，请重新选择上传！");
                            } else {
                                releaseTypeOneImg.setVisibility(View.GONE);
                                // Overwrites the slot the user chose when editIndex is set;
                                // otherwise appends. Both lists change together to stay
                                // index-aligned.
                                if (editIndex != -1) {
                                    //有用户点击要编辑的图片
                                    imageUrls.set(editIndex, ApiUrls.fileBaseUrl + result.getMsg());
                                    //上传图片后返回的相对路径
                                    relativePaths.set(editIndex, result.getMsg());
                                } else {
                                    relativePaths.add(result.getMsg());
                                    imageUrls.add(ApiUrls.fileBaseUrl + result.getMsg());
                                }

                                // The first pager built from an upload uses
                                // ReleaseTypeOnePagerListener. Every later upload builds a new
                                // IndexViewPager over the same imageUrls with the rebuilt
                                // listener. In edit mode fillGoodsData has already built one, so
                                // uploads take the rebuild path.
                                if (imageViewPager == null) {
                                    imageViewPager = new IndexViewPager(mContext, imageUrls, rootView, 3, new ReleaseTypeOnePagerListener(ReleaseTypeOneActivity.this));
                                } else {
                                    imageViewPager = new IndexViewPager(mContext, imageUrls, rootView, 0, new ReleaseTypeOneRebuiltPagerListener(ReleaseTypeOneActivity.this));
                                }
                                // Reset so the next upload appends unless a slot is chosen again.
                                editIndex = -1;
                            }
                        } else {
                            //图片上传失败
                            Toast.makeText(mContext, result.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Shown when the reply has no rst value at all.
                        Toast.makeText(mContext, "图片上传失败，请重新上传", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

        // Stores the order status. Any value other than "1001" makes the presale price not
        // focusable and disables both presale radio buttons, so the presale choice cannot change.
        if (tag.equals("URL_COMMUNITY_GETBYPRODUCTORDER")) {
            System.out.println("订单判断：" + json);
            if (json != null) {
                Gson gson = new Gson();
                BaseEntity result = gson.fromJson(json, new ReleaseTypeOneProductOrderStringResponseToken(this).getType());
                if (result != null) {
                    if (result.getRst() != null) {
                        // Kept in orderStatus, which starts at "1001" until this reply arrives.
                        orderStatus = (String) result.getRst();
                        if (!((String) result.getRst()).equals("1001")) {
                            //禁止修改预售信息
                            releaseTypeOneRadiogroupPrice.setFocusable(false);
                            releaseTypeOneRadiogroupYes.setEnabled(false);
                            releaseTypeOneRadiogroupNo.setEnabled(false);
                        }
                    }
                }
            }
        }
        // Finishes the coupon limit sync. A successful result is only logged; the screen shows
        // nothing for it.
        if (tag.equals("URL_COMMUNITY_UPDATECOUPONAOUNT")) {
            System.out.println("修改商品现金券限额：" + json);
            if (ResponseChecker.isValid(mContext, json)) {
                Gson gson = new Gson();
                BaseEntity result = gson.fromJson(json, new ReleaseTypeOneCouponAmountStringResponseToken(this).getType());
                if (result != null) {
                    if (result.getStatus().equals(AppConstants.STATUS_OK)) {
                        if (result.getRst() != null) {
                            if (result.getStatus().equals(AppConstants.STATUS_OK)) {
                                //修改成功
                                System.out.println("现金券修改成功！");
                            } else {
                                ToastUtils.show(mContext, "现金券修改失败！");
                            }
                        }
                    }
                }
            }
        }


        // Takes the first returned row's amountid and passes it to updateCouponAmount. With no
        // rows, or an empty id, the sync stops here.
        if (tag.equals("URL_COMMUNITY_GETDATECOUPONAOUNT")) {
            //获取现金券限额id
            System.out.println("coupon: " + json);
            if (ResponseChecker.isValid(mContext, json)) {
                Gson gson = new Gson();
                BaseEntity result = gson.fromJson(json, new ReleaseTypeOneCouponResponseToken(this).getType());
                if (result != null) {
                    if (result.getStatus().equals(AppConstants.STATUS_OK)) {
                        if (result.getRst() != null) {
                            // Needs a non-null, non-empty rows list before reading row 0.
                            if (((AdministrationCoupon) result.getRst()).getRows() != null && ((AdministrationCoupon) result.getRst()).getRows().size() > 0) {
                                if (!StringUtils.isEmpty(((AdministrationCoupon) result.getRst()).getRows().get(0).getAmountid())) {
                                    updateCouponAmount(((AdministrationCoupon) result.getRst()).getRows().get(0).getAmountid());
                                } else {
                                    System.out.println("error: coupon");
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Overwritten by the detail reply in edit mode; in create mode it stays an empty StoreGoods.
     */
    StoreGoods goods = new StoreGoods();
    /**
     * Starts as "1001", which leaves presale editing open until the order query says otherwise.
     */
    String orderStatus = "1001";//下单标识

    /**
     * Copies a loaded product into the form and into the state fields that the send methods read.
     * It expects at least one product image, because it reads index 0.
     */
    private void fillGoodsData(StoreGoods goods) {
        // Clearing all three lists first means a repeated detail reply replaces the images instead
        // of appending duplicates.
        releaseTypeOneImg.setVisibility(View.GONE);
        imageUrls.clear();
        relativePaths.clear();
        imageOids.clear();
        // Fills the three lists in the same loop so that index i refers to the same image in each.
        for (int i = 0; i < goods.getProductImageList().size(); i++) {
            imageUrls.add(ApiUrls.fileBaseUrl + goods.getProductImageList().get(i).getRelativePath());
            relativePaths.add(goods.getProductImageList().get(i).getRelativePath());
            imageOids.add(goods.getProductImageList().get(i).getoID());
        }

        imageViewPager = new IndexViewPager(getApplicationContext(), imageUrls, rootView, 3, new ReleaseTypeOnePagerListener(this));
        // validateAndPublish requires firstImagePath to be non-empty before anything is sent.
        firstImagePath = goods.getProductImageList().get(0).getRelativePath();
        //纬度
        addressLat = goods.getAddressLat();
        //经度
        addressLng = goods.getAddressLng();
        //经纬度地址显示
        String[] strArr = goods.getAddress().split(",", -1);
        // The split uses limit -1, so trailing empty parts are kept. For "X," it yields ["X", ""],
        // so index 1 exists even when the typed detail was empty; with the default limit it would
        // yield just ["X"].
        releaseTypeOneAddressTx.setText(strArr[0]);
        releaseTypeOneAddressEdtx.setText(strArr[1]);
        //商品分类Id
        categoryId = goods.getCategoryId();
        categoryCode = goods.getCategoryCode();
        //商品名称
        releaseTypeOneTitle.setText(goods.getTitle());
        //商品描述
        releaseTypeOneDescribe.setText(goods.getDetailInfo());
        //商品价格
        releaseTypeOnePrice.setText(goods.getBuyPrice());
        // actType picks which of the two branches below runs. Other values set neither the radio
        // buttons nor couponStatus.
        actType = goods.getActType();
        if (actType.equals("1001")) {
            // Starts the order query so the presale inputs can be locked if the product already
            // has orders.
            queryProductOrder(productId);
            //是预售
            releaseTypeOneRadiogroupYes.setChecked(true);
            releaseTypeOneRadiogroupYesContent.setVisibility(View.VISIBLE);
            //预售价
            releaseTypeOneRadiogroupPrice.setText(goods.getPresellPrice());
            //预售开始时间
            releaseTypeOneRadiogroupStarttiem.setText(DateUtils.formatDateTime(Long.parseLong(goods.getListingTimeDate())));
            //预售的结束时间
            releaseTypeOneRadiogroupEndtiem.setText(DateUtils.formatDateTime(Long.parseLong(goods.getEndTimeDate())));
            // Keeps the first ten characters of each formatted date, so the send methods can
            // append their own day-start and day-end times.
            releaseTypeOneRadiogroupStarttiem.setText(releaseTypeOneRadiogroupStarttiem.getText().subSequence(0, 10));
            releaseTypeOneRadiogroupEndtiem.setText(releaseTypeOneRadiogroupEndtiem.getText().subSequence(0, 10));
            //未发货违约金
            releaseTypeOneRadiogroupStartBreach1.setText(goods.getLiquidateNo());
            //已发货违约金
            releaseTypeOneRadiogroupStartBreach2.setText(goods.getLiquidateGo());
            //预售说明
            releaseTypeOneRadiogroupStarttx.setText(goods.getPresellExplain());
            // Presale products count as coupons not allowed. This matches the forced "1002" the
            // send methods use for presale.
            couponStatus = "1002";
        } else if (actType.equals("1002")) {
            //普通商品
            releaseTypeOneRadiogroupNo.setChecked(true);
            releaseTypeOneRadiogroupYesContent.setVisibility(View.GONE);
            // A non-empty maxMoney is treated as "coupons allowed", and its amount refills the
            // coupon field.
            if (!StringUtils.isEmpty(goods.getMaxMoney())) {
                //可用现金券
                releaseTypeOneCouponRadiogroupYes.setChecked(true);
                releaseTypeOneCouponPrice.setVisibility(View.VISIBLE);
                couponStatus = "1001";
                //商品可用现金券金额
                releaseTypeOneCouponPriceEdtx.setText(goods.getMaxMoney());
            } else {
                //不可用现金券
                releaseTypeOneCouponRadiogroupNo.setChecked(true);
                releaseTypeOneCouponPrice.setVisibility(View.GONE);
                couponStatus = "1002";
            }
        }
        //产品配送
        if (!StringUtils.isEmpty(goods.getProductDistribution())) {
            // A loaded delivery setting marks the row as set and copies type, scope and price, so
            // both send methods resend them.
            releaseTypeOnePeisongAddressTx.setText("已设置配送信息");
            distributionType = goods.getProductDistribution();
            distributionScope = goods.getDistributionScope();
            distributionPrice = goods.getDistributionPrice();
        }
        //产品库存
        releaseTypeOneStock.setText(goods.getStoreCount());
        //qq
        if (!StringUtils.isEmpty(goods.getQq())) {
            // The QQ field keeps its current text when the loaded value is empty.
            releaseTypeOneQq.setText(goods.getQq());
        }
        //分类名称
        releaseTypeOneClassTx.setText(goods.getCategoryName());
    }

    /**
     * 绑定所有的输入控件
     */
    private void bindInputListeners() {
        // One PriceInput instance is attached to both the presale price and the normal price.
        PriceInput priceInput = new PriceInput();
        priceInput.setInput(releaseTypeOneRadiogroupPrice);
        priceInput.setInput(releaseTypeOnePrice);
        // Attaches a PriceTextWatcher to each free-text field through addTextWatcher.
        addTextWatcher(releaseTypeOneAddressEdtx);
        addTextWatcher(releaseTypeOneTitle);
        addTextWatcher(releaseTypeOneDescribe);
        addTextWatcher(releaseTypeOneStock);
        addTextWatcher(releaseTypeOneQq);
        //是否预售
        releaseTypeOneRadiogroup.setOnCheckedChangeListener(new DistributionCheckListener(ReleaseTypeOneActivity.this));
        //是否可用现金券
        releaseTypeOneCouponRadiogroup.setOnCheckedChangeListener(new CouponCheckListener(ReleaseTypeOneActivity.this));
        //预售结束时间
        releaseTypeOneRadiogroupEndtiem.setOnClickListener(new EndTimeClickListener(ReleaseTypeOneActivity.this));
        //预售开始时间
        releaseTypeOneRadiogroupStarttiem.setOnClickListener(new StartTimeClickListener(ReleaseTypeOneActivity.this));
        //上传图片
        releaseTypeOnePhoto.setOnClickListener(new PhotoClickListener(ReleaseTypeOneActivity.this));
    }

    /**
     * 弹出日期选择框
     *
     * @param textView 文本框
     * @param title    弹出框标题
     */
    final void showDateDialog(final TextView textView, String title) {
        //弹出时间选择控件
        DateChooseWheelViewDialog dateChooseDialog = new DateChooseWheelViewDialog(1, ReleaseTypeOneActivity.this, new DatePickCallback(ReleaseTypeOneActivity.this, textView, title));
        // DatePickCallback receives the target TextView and the title, so the picked date is
        // written into whichever field opened the dialog.
        dateChooseDialog.setDateDialogTitle(title);
        dateChooseDialog.showDateChooseDialog();
    }

    /**
     * 处理地图选址、商品分类和配送设置的返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 is the map picker. Each extra is applied only when present, and the
        // typed address detail is left alone. resultCode is not checked, so any reply with data is
        // used.
        if (data != null && requestCode == 100) {
            if (data.getStringExtra("latitude") != null) {
                addressLat = data.getStringExtra("latitude");
            }
            if (data.getStringExtra("lontitude") != null) {
                addressLng = data.getStringExtra("lontitude");
            }
            if (data.getStringExtra("addr") != null) {
                releaseTypeOneAddressTx.setText(data.getStringExtra("addr"));
            }
        }
        // Request code 20 is the category picker. The label is rewritten only when both classType
        // and className are returned.
        if (data != null && requestCode == 20) {
            if (data.getStringExtra("classId") != null) {
                categoryId = data.getStringExtra("classId");
            }
            if (data.getStringExtra("classCode") != null) {
                categoryCode = data.getStringExtra("classCode");
            }
            // Shows the type and name separated by a space.
            if (data.getStringExtra("classType") != null && data.getStringExtra("className") != null) {
                releaseTypeOneClassTx.setText(data.getStringExtra("classType") + " " + data.getStringExtra("className"));
            }
        }

        // Request code 50 is the delivery screen. Scope and price are updated only for type
        // "1001", and only when non-empty, so earlier values survive otherwise.
        if (data != null && requestCode == 50) {
            if (!StringUtils.isEmpty(data.getStringExtra("shopDistribution"))) {
                releaseTypeOnePeisongAddressTx.setText("已设置配送信息");
                distributionType = data.getStringExtra("shopDistribution");
                if (distributionType.equals("1001")) {
                    if (!StringUtils.isEmpty(data.getStringExtra("shopDistributionFlag"))) {
                        //配送范围
                        distributionScope = data.getStringExtra("shopDistributionFlag");
                    }
                    if (!StringUtils.isEmpty(data.getStringExtra("shopDistributionPrice"))) {
                        //配送费
                        distributionPrice = data.getStringExtra("shopDistributionPrice");
                    }
                }
            }
        }
    }

    private void addTextWatcher(EditText addWatcher) {
        // Each watcher receives the field it watches, so a single watcher class can serve several
        // inputs.
        addWatcher.addTextChangedListener(new PriceTextWatcher(ReleaseTypeOneActivity.this, addWatcher));
    }


    /**
     * Handles the title back icon, the two address rows, the delivery row, and the draft and
     * submit buttons. Whether productId is empty decides between the create and edit paths.
     */
    @OnClick({R.id.tv_titlebar_back_icon, R.id.release_type_one_preservation, R.id.release_type_one_release, R.id.map_region_ly1, R.id.map_region_ly2, R.id.release_type_one_peisong_address})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回键
            case R.id.tv_titlebar_back_icon:
                finish();
                break;
            case R.id.map_region_ly1:
                //地图页选择地址
                Intent intent = new Intent(mContext, MapActivity.class);
                // Code 100 must match the map branch in onActivityResult.
                startActivityForResult(intent, 100);
                break;
            //选择商品分类
            case R.id.map_region_ly2:
                Bundle bundle = new Bundle();
                //1001表示农贸集市发布产品，1002表示生活广场发布产品，type为1001或者1002
                bundle.putString("type", releaseType);
                // Code 20 must match the category branch in onActivityResult.
                ActivityNavigator.startForResult(mContext, ReleaseClassifitionActivity.class, bundle, 20);
                break;
            //是否配送
            case R.id.release_type_one_peisong_address:
                //新建时可以选择地址配送地址，编辑时不可以
                if (StringUtils.isEmpty(productId)) {
                    //无productId，商品新建时是否配送
                    Intent intent1 = new Intent(mContext, ReleaseDistributionifitionActivity.class);
                    // Code 50 must match the delivery branch in onActivityResult.
                    startActivityForResult(intent1, 50);
                }
                break;
            // Saves as status "1003". Edit mode goes straight to updateProduct, and create mode
            // goes through validateAndPublish.
            case R.id.release_type_one_preservation:
                //保存草稿
                //无productId，商品新建时需要填写信息
                if (!StringUtils.isEmpty(productId)) {
                    //编辑时填写信息
                    updateProduct("1003");
                } else {
                    validateAndPublish("1003");
                }
                break;
            // Submits as status "1001", using the same routing by productId as the draft button.
            case R.id.release_type_one_release:
                //发布
                if (!StringUtils.isEmpty(productId)) {
                    //编辑时填写信息
                    updateProduct("1001");
                } else {
                    validateAndPublish("1001");
                }
                break;
        }
    }

    /**
     * 限定为中文
     */
    public boolean isChineseOnly(String text) {
        // The regex covers the basic CJK ideograph range. The + and matches() require one or more
        // characters with all of them in range, so "" and "中文a" both return false.
        String regex = "[\\u4e00-\\u9fa5]+";
        return Pattern.compile(regex).matcher(text).matches();
    }

    /**
     * Checks the create form before publishProduct. The required fields include firstImagePath,
     * both address parts, category, title, description, price, actType, stock, delivery type and
     * the property field.
     */
    private void validateAndPublish(String status) {
        if (StringUtils.isEmpty(firstImagePath) || StringUtils.isEmpty(releaseTypeOneAddressTx.getText().toString()) ||
                StringUtils.isEmpty(releaseTypeOneAddressEdtx.getText().toString()) || StringUtils.isEmpty(releaseTypeOneClassTx.getText().toString()) ||
                StringUtils.isEmpty(releaseTypeOneTitle.getText().toString()) || StringUtils.isEmpty(releaseTypeOneDescribe.getText().toString()) ||
                StringUtils.isEmpty(releaseTypeOnePrice.getText().toString()) || StringUtils.isEmpty(actType)
                || StringUtils.isEmpty(releaseTypeOneStock.getText().toString()) || StringUtils.isEmpty(distributionType) || StringUtils.isEmpty(releaseTypeOneCompany.getText().toString())) {
            ToastUtils.show(mContext, "发布信息填写不完整！");
        } else {
            // The stock check compares the text with "0" as a string.
            if (releaseTypeOneStock.getText().toString().equals("0")) {
                ToastUtils.show(mContext, "库存量不能为0");
            } else {
                // Presale additionally requires the presale price and both dates. The penalty
                // ratios and explanation are checked later inside publishProduct.
                if (actType.equals("1001")) {
                    if (StringUtils.isEmpty(releaseTypeOneRadiogroupPrice.getText().toString()) || StringUtils.isEmpty(releaseTypeOneRadiogroupEndtiem.getText().toString()) || StringUtils.isEmpty(releaseTypeOneRadiogroupStarttiem.getText().toString())) {
                        ToastUtils.show(mContext, "预售信息填写不完整！");
                    } else {
                        publishProduct(status);
                    }
                } else {
                    // Normal products go straight to publishProduct, which still checks the coupon
                    // choice.
                    publishProduct(status);
                }
            }
        }
    }
}
