/*
 * Shows the user's market, with a header holding the logo, title, sales, fan count and recommended
 * code, above a seven-item menu grid. onCreate sends a request carrying the user's token. The
 * callback parses the reply into a Marketer, builds the menu, fills the header and stores the
 * marketer; every menu action and the header tap check for it before use. Menu positions lead to
 * the web shop, goods management, two link shares, fans, a QR share and settings. Data is fetched
 * again shortly after the screen restarts, and activity results go to the share SDK.
 */
package com.oblatec.tsnet.activity.marketer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.gridview.NoScrollGridView;
import com.oblatec.icqcore.widget.textViews.UpMarqueeTextView;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.market.MyMarketAdapter;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.Marketer;
import com.oblatec.tsnet.entity.marketentity.MyMarKetModel;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class MarketActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback{
    private MyMarKetModel selectedModel;
    @Bind(R.id.gfiv_jsf_touxiang)
    SimpleDraweeView gfivJsfTouxiang;
    @Bind(R.id.tv_jsf_nickname)
    TextView tvJsfNickname;
    @Bind(R.id.tv_jsf_account)
    TextView tvJsfAccount;
    @Bind(R.id.ll_jsf_nickname)
    LinearLayout llJsfNickname;
    @Bind(R.id.tv_jsf_url)
    TextView tvJsfUrl;
    @Bind(R.id.tv_jsf_code)
    UpMarqueeTextView tvJsfCode;
    @Bind(R.id.gv_my_jsf)
    NoScrollGridView gvMyJsf;
    @Bind(R.id.gfiv_jsf_userly)
    RelativeLayout gfivJsfUserly;
    private MyMarketAdapter itemAdapter;
    private List<MyMarKetModel> marketList;
    UMImage shareImage;
    Marketer marketer;
    /**
     * One ShareAction serves every share, so a title or target URL from an earlier share stays on
     * it until a later one overwrites it.
     */
    ShareAction shareAction = new ShareAction(this);
    View contentView = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(this).inflate(R.layout.activity_my_market, null);
        setContentView(contentView);
        ButterKnife.bind(this);
        SetTitlebar.updateTitlebar(this,contentView,true,"我的集市坊",mRightTxt,false, 0, null, this);
        // The header and menu are filled only when this request succeeds, so the grid stays empty
        // until then.
        loadMarketer();
        //条目点击
        setItemClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads 100 ms after the activity comes back from another screen, so the header and menu
        // pick up any changes; the runnable runs on the handler declared below.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadMarketer();
            }
        },100);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("onpau", "onp");
    }

    /**
     * Created during activity construction on the main thread, so the runnables it posts run
     * there.
     */
    Handler handler = new Handler();

    //    分享回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes only to the share SDK so it can finish its share flows, including the
        // result of the settings screen started with request code 1.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 加载集市坊数据信息
     */
    final void loadMarketer() {
//        显示dialog
        mDialogFactory.showProgressDialog("加载中···", false);
        RequestParams params = new RequestParams();
        // The reply comes back in getIOAuthCallBack tagged "flag", and that tag sends it to the
        // market parser.
        HttpHelper.sendWithToken(getApplicationContext(), HttpRequest.HttpMethod.POST, "https://m.shop-portal.example//user/selectMartMaster.htm", params, MarketActivity.this, "flag");
    }

    @Override
    public void getIOAuthCallBack(String result, String flag) {
        // The progress dialog is dismissed for every reply before the tag is checked.
        mDialogFactory.dissProgressDialog();
        Gson g = new Gson();
        if(flag.equals("flag")){
            System.out.println("用户集市坊信息："+result);
            if (result != null) {
                BaseEntity<Marketer> entity = g.fromJson(result, new TypeToken<BaseEntity<Marketer>>() {
                }.getType());
                // A null entity or a non-OK status ends here with no message; only a null result
                // or an OK reply without rst shows the error toast.
                if (entity != null && entity.getStatus().equals(AppConstants.STATUS_OK)) {
                    // On success the menu list and adapter are rebuilt, so each reload replaces
                    // them.
                    if (entity.getRst() != null) {
                        //获取数据成功
                        //把集市坊信息丢到控件上并且加载菜单
                        initMenuItems();
                        fillHeader(entity.getRst());
                        marketer = entity.getRst();
                    } else {
                        Toast.makeText(getApplicationContext(), "集市坊数据错误", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), "集市坊数据错误", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 填充到控件上
     */
    private void fillHeader(Marketer marketer) {
        // The logo is a path relative to the file base URL: with base "B/" and logo "a.png" the
        // image loads from "B/a.png".
        Uri uri = Uri.parse(ApiUrls.fileBaseUrl + marketer.getLogo());
        gfivJsfTouxiang.setImageURI(uri);
        tvJsfNickname.setText(marketer.getTitle());
        tvJsfUrl.setText("销量：" + marketer.getMarketSales() + " 粉丝量: " + marketer.getFenSNumber());
        tvJsfCode.setText(marketer.getRecommendedcode());
    }


    private void setItemClickListener() {
        gvMyJsf.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // The position is passed on unchanged, so the item order in initMenuItems decides
                // what each position opens.
                openMenuItem(position);
            }
        });
    }


    /**
     * 菜单：0 我的集市坊店铺 1 商品管理 2 推荐坊主 3 推荐供应商 4 粉丝管理 5 分享集市坊 6 设置
     */
    final void openMenuItem(int position) {
        // Every entry needs the loaded marketer.
        if (marketer == null) {
            Toast.makeText(getApplicationContext(), "数据错误", Toast.LENGTH_SHORT).show();
            return;
        }
        // The shop link ends in the recommended code; with code "R7" it ends in /market/shop/R7,
        // and only the goods screen receives it.
        String shopUrl = "http://www.shop-portal.example/market/shop/" + marketer.getRecommendedcode();
        Intent intent;
        switch (position) {
            case 0:
                intent = new Intent(mContext, com.oblatec.tsnet.html.ProductsWebView.class);
                intent.putExtra("type", "marketer");
                intent.putExtra("uid", marketer.getRecommendedcode());
                startActivity(intent);
                break;
            case 1:
                intent = new Intent(mContext, MarKetGoodsActivity.class);
                // These keys match those MarKetGoodsActivity reads; the logo is sent already
                // joined to the file base URL.
                intent.putExtra("marketId", marketer.getMId());
                intent.putExtra("marketLogo", ApiUrls.fileBaseUrl + marketer.getLogo());
                intent.putExtra("marketName", marketer.getTitle());
                intent.putExtra("marketFXurl", shopUrl);
                startActivity(intent);
                break;
            case 2:
                // Menu position 2 uses share mode 1 and position 3 uses mode 2.
                shareMarket(1);
                break;
            case 3:
                shareMarket(2);
                break;
            case 4:
                intent = new Intent(mContext, FansActivity.class);
                intent.putExtra("flag", "martfang");
                startActivity(intent);
                break;
            case 5:
                // Position 5 uses share mode 4, the QR variant.
                shareMarket(4);
                break;
            // Position 6 (settings) and any other position go to the default branch.
            default:
                openSetUp();
                break;
        }
    }

    //分享集市坊
    private void shareMarket(int position) {
        if (marketer == null) {
            Toast.makeText(getApplicationContext(), "数据错误", Toast.LENGTH_SHORT).show();
        } else {
            // A null or empty logo or title means the shop is not set up, so nothing is shared;
            // "".equals(null) returns false, so the order of these checks cannot throw.
            if("".equals(marketer.getLogo()) || "".equals(marketer.getTitle()) || marketer.getLogo() == null || marketer.getTitle() == null){
                ToastUtils.show(mContext,"您的店铺尚未装修");
            }else {
                try {
                    // The logo image is the default media; mode 4 replaces it with a QR code.
                    shareImage = new UMImage(mContext, ApiUrls.fileBaseUrl + marketer.getLogo());
                    shareAction.withText(marketer.getTitle());
                    if (position == 1) {
                        shareAction.withTargetUrl("http://" + marketer.getMarketcode());
                        shareAction.withTitle("示例商城欢迎您");
                    }
                    if (position == 2) {
                        shareAction.withTargetUrl("http://" + marketer.getSuppliercode());
                        shareAction.withTitle("示例商城欢迎您");
                    }
                    if(position == 4){
                        // With recommended code "R7" the link ends in
                        // /market/shop/R7?type=2&seq=R7, and a 200 by 200 QR bitmap of it becomes
                        // the shared image.
                        String staticFxUrl = "http://www.shop-portal.example/market/shop/" + marketer.getRecommendedcode()+"?type=2&seq="+marketer.getRecommendedcode();
                        shareImage = new UMImage(mContext,com.xys.libzxing.zxing.encoding.EncodingUtils.createQRCode(staticFxUrl,200,200, null));
                        shareAction.withTargetUrl(staticFxUrl);
                        shareAction.withTitle("欢迎来我的集市坊！");
                    }
                    shareAction.withMedia(shareImage);
                    // The share panel opens on the UI thread; a grid click already runs there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            shareAction.open();
                        }
                    });
                } catch (Exception e) {
                    // If building the images or share settings fails, the message is printed and
                    // the panel does not open.
                    System.out.println("异常："+e.getMessage());
                }
            }
        }
    }

    /**
     * 模拟适配器添加的item
     */
    private void initMenuItems() {
        // The seven entries must stay in this order because openMenuItem switches on grid
        // position.
        marketList = new ArrayList<>();
        marketList.add(new MyMarKetModel("集市坊", R.drawable.jsf_ic_myshop));
        marketList.add(new MyMarKetModel("商品管理", R.drawable.jsf_ic_goods));
        marketList.add(new MyMarKetModel("推荐坊主", R.drawable.jsf_ic_recommend));
        marketList.add(new MyMarKetModel("推荐供应商", R.drawable.jsf_ic_gys));
        marketList.add(new MyMarKetModel("粉丝管理", R.drawable.jsf_ic_fens));
        marketList.add(new MyMarKetModel("分享集市坊", R.drawable.jsf_ic_promotion));
        marketList.add(new MyMarKetModel("设置", R.drawable.isf_ic_setting));
        itemAdapter = new MyMarketAdapter(this, R.layout.item_my_jsf, marketList);
        gvMyJsf.setAdapter(itemAdapter);
    }


    @OnClick(R.id.gfiv_jsf_userly)
    public void onClick() {
        // Tapping the header opens the same settings screen as the last menu entry.
        openSetUp();
    }
    /**
     * 打开设置界面
     */
    final void openSetUp() {
        // Without the loaded marketer, nothing is started.
        if (marketer == null) {
            Toast.makeText(getApplicationContext(), "数据错误", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(getApplicationContext(), SetUpActivity.class);
            intent.putExtra("marketerImg", ApiUrls.fileBaseUrl + marketer.getLogo());
            intent.putExtra("marketerName", marketer.getTitle());
            intent.putExtra("marketerLevel", marketer.getLevel());
            intent.putExtra("marketId", marketer.getMId());
            intent.putExtra("imgId", marketer.getImageId());
            // Request code 1; onActivityResult only passes its result to the share SDK, and the
            // page is refreshed by the reload in onRestart.
            startActivityForResult(intent,1);
        }
    }
}
