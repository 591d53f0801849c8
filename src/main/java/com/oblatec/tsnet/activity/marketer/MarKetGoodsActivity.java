/*
 * Runs the goods-management screen, where two tabs of a segmented control switch between a
 * sale-list fragment and a category fragment in one frame. Item callbacks from the list build
 * share links or QR codes. onCreate reads the market id, logo, name and share URL from the
 * launching intent and wires the tabs. It then shows the sale tab, so saleFragment exists before
 * any callback uses it. Each fragment is added once under a fixed tag and afterwards only hidden
 * or shown, which keeps its state across tab switches.
 */
package com.oblatec.tsnet.activity.marketer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.oblatec.icqcore.fragment.TSFragmentBaseActivity;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.dialog.DialogStyle;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.callback.ItemActionListener;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsSaleModle;
import com.oblatec.tsnet.fragment.marketer.MarKetClassFragment;
import com.oblatec.tsnet.fragment.marketer.MarketSaleFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品管理
 */

public class MarKetGoodsActivity extends TSFragmentBaseActivity implements RadioGroup.OnCheckedChangeListener, ItemActionListener<List<MarketGoodsSaleModle>> {
    @Bind(R.id.id_content)
    FrameLayout idContent;
    private FragmentManager fragmentManager;
    private MarketSaleFragment saleFragment;
    private MarKetClassFragment classFragment;
    /**
     * One ShareAction is reused for every share, so a setting from an earlier call, such as the
     * title set by the QR path, stays on it unless a later call overwrites it.
     */
    private ShareAction shareAction = new ShareAction(this);
    String marketId,marketLogo,marketName,marketFxUrl;
    UMImage shareImage;
    List<MarketGoodsSaleModle> goodsList =new ArrayList<MarketGoodsSaleModle>();
    View contentView = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(this).inflate(R.layout.activity_mar_ket_goods, null);
        setContentView(contentView);
        SetTitlebar.updateTitlebar(this,contentView,true,"商品管理","",true,R.drawable.hui_shousuo1, null,this);
        Intent intent=getIntent();
        marketId = intent.getStringExtra("marketId");
        marketLogo =intent.getStringExtra("marketLogo");
        marketName=intent.getStringExtra("marketName");
        // The extra key is "marketFXurl" with this capitalisation, the same key MarketActivity
        // uses when it starts this screen.
        marketFxUrl=intent.getStringExtra("marketFXurl");
        // The first tab is checked here, before the listener is attached, so the check change does
        // not call showFragment; the showFragment(0) at the end of onCreate does the first
        // display.
        initSegmentedGroup();
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the tagged fragments, so they
        // are looked up rather than added again, which would stack a second copy in the frame.
        if (savedInstanceState != null) {
            saleFragment = (MarketSaleFragment) fragmentManager.findFragmentByTag("saleFragment");
            classFragment = (MarKetClassFragment) fragmentManager.findFragmentByTag("classFragment");
        }
        showFragment(0);
    }

    @Override
    public void back(View id) {
        finish();
    }
    @Override
    public void rightEvent() {
        // The search screen receives flag 1 and the same four market values this screen received.
        Intent intent = new Intent(mContext, MarketSearchActivity.class);
         intent.putExtra("flag",1);
        intent.putExtra("marketId", marketId);
        intent.putExtra("marketLogo", marketLogo);
        intent.putExtra("marketName", marketName);
        intent.putExtra("marketFXurl", marketFxUrl);
        startActivity(intent);
    }
    private void initSegmentedGroup() {
        SegmentedGroup segmented3 = (SegmentedGroup) findViewById(R.id.segmented3);
        RadioButton radioButton = (RadioButton) findViewById(R.id.button31);
        radioButton.setChecked(true);
        segmented3.setTintColor(getResources().getColor(R.color.title_selector_color_click), getResources().getColor(R.color.title_selector_color_default));
        segmented3.setOnCheckedChangeListener(this);
    }

    /**
     * Hides whichever fragments exist, then shows the chosen one, creating it and adding it under
     * its tag on first use; flag 0 is the sale tab and 1 the category tab, and any other value
     * only hides both. Only the sale fragment receives the market extras as arguments.
     */
    @SuppressLint("NewApi")
    private void showFragment(int flag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (flag) {
            case 0:                 //销售中
                if (saleFragment == null) {
                    saleFragment = new MarketSaleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("marketId", marketId);
                    bundle.putString("marketLogo", marketLogo);
                    bundle.putString("marketName", marketName);
                    bundle.putString("marketFXurl", marketFxUrl);
                    saleFragment.setArguments(bundle);
                    transaction.add(R.id.id_content, saleFragment, "saleFragment");
                } else
                    transaction.show(saleFragment);
                break;
            case 1:                 //分类
                if (classFragment == null) {
                    classFragment = new MarKetClassFragment();
                    transaction.add(R.id.id_content, classFragment, "classFragment");
                } else
                    transaction.show(classFragment);
                break;
        }
        transaction.commit();
    }

    @SuppressLint("NewApi")
    private void hideFragments(FragmentTransaction transaction) {
        if (saleFragment != null)
            transaction.hide(saleFragment);
        if (classFragment != null)
            transaction.hide(classFragment);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The first and third radio button ids map to tabs 0 and 1; any other id is ignored.
        switch (checkedId) {
            case R.id.button31:
                showFragment(0);
                break;
            case R.id.button33:
                showFragment(1);
                break;
        }
    }

    // 集市操作的回调接口
    @Override
    public void onItemAction(int type,List<MarketGoodsSaleModle> list,int position) {
        // Position indexes a copy of the list; a position outside it throws on the log line before
        // any action runs.
        List<MarketGoodsSaleModle> list2 = new ArrayList<MarketGoodsSaleModle>();
        list2.addAll(list);
        Log.e("MarketGoodsSaleModle",list2.get(position).getTitle().toString());
        switch (type){
            case R.id.tv_market_goods_copy:
                Toast.makeText(getApplicationContext(),"正在开发中...",Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_market_goods_share:
                // The share URL joins the sale fragment's address prefix, the item's sequence, the
                // suffix and the market id; with prefix "P/", sequence "12", suffix ".html" and id
                // "m3" it becomes "P/12.html?marketId=m3".
                shareImage = new UMImage(mContext,ApiUrls.fileBaseUrl+list2.get(position).getProductImage());
                shareAction.withText(list2.get(position).getTitle());
                String address =  saleFragment.getAddress2()+list2.get(position).getMaketseq()+saleFragment.getSuffix2()+"?marketId="+marketId;
                shareAction.withTargetUrl(address);
                shareAction.withMedia(shareImage);
                System.out.println("分享URL"+address);
                showShare2(shareAction, findViewById(R.id.tv_market_goods_share));
                break;
        }
    }
    //生成二维码图片
    @Override
    public void onItemActionWithView(int type, List<MarketGoodsSaleModle> model,int position, View v,Bundle b) {
          // Only the QR id is handled; type is a view id, and the bundle b supplies the market
          // logo, name and share URL for the dialog under the lowercase keys read below.
          List<MarketGoodsSaleModle> list1 = new ArrayList<MarketGoodsSaleModle>();
            list1.addAll(model);
        switch (type){
            case R.id.tv_market_goods_qrcode:
         // The QR link uses the same prefix and suffix but ends with type=1 and the sequence, for
         // example "P/12.html?type=1&seq=12". The share's image is a 200 by 200 QR bitmap of that
         // link, built with the drawing cache of v.
         String staticFxUrl = saleFragment.getAddress2()+list1.get(position).getMaketseq()+saleFragment.getSuffix2()+"?type="+"1"+"&seq="+list1.get(position).getMaketseq();
                shareImage = new UMImage(mContext, com.xys.libzxing.zxing.encoding.EncodingUtils.createQRCode(staticFxUrl, 200, 200, v.getDrawingCache()));
                shareAction.withText(list1.get(position).getTitle());
                shareAction.withTargetUrl(staticFxUrl);
                shareAction.withTitle("示例商城欢迎您");
                shareAction.withMedia(shareImage);
                System.out.println("分享URL :"+staticFxUrl);
                //点击二维码显示二维码对话框
                DialogStyle.showShare(mContext,b.getString("marketlogo"),list1.get(position).getProductImage(),
                        b.getString("marketname"),b.getString("marketfxurl"),staticFxUrl,shareAction);
                break;
        }
    }
}
