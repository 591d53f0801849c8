/*
 * Shows a supplier's goods in four tabs of a segmented control, each backed by a fragment that is
 * created on first use and placed in one content container, and shares single goods items.
 * onCreate reads the supplier data from the launching intent, sets up the tabs, reattaches
 * restored fragments by tag and then shows the first tab. onCheckedChanged maps each tab button to
 * a showFragment index. The item callbacks build share links from the first tab fragment's address
 * and suffix and hand them to one reused ShareAction.
 */
package com.oblatec.tsnet.activity.supplier;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatec.icqcore.fragment.TSFragmentBaseActivity;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.dialog.DialogStyle;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.marketer.MarketSearchActivity;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.callback.ItemActionListener;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsSaleModle;
import com.oblatec.tsnet.fragment.supplier.SuppilerAuditFragment;
import com.oblatec.tsnet.fragment.supplier.SuppilerClassFragment;
import com.oblatec.tsnet.fragment.supplier.SuppilerOffFragment;
import com.oblatec.tsnet.fragment.supplier.SuppilerSaleFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

public class SupplierGoodsActivity extends TSFragmentBaseActivity implements RadioGroup.OnCheckedChangeListener,
		ItemActionListener<List<MarketGoodsSaleModle>> {

	@Bind(R.id.sup_id_content)
	FrameLayout idContent;
	@Bind(R.id.sup_button33)
	RadioButton supButton33;
	private FragmentManager fragmentManager;

	private SuppilerOffFragment offFragment;
	private SuppilerSaleFragment saleFragment;
	private SuppilerClassFragment classFragment;
	private SuppilerAuditFragment auditFragment;
	View rootView = null;
	boolean isVip;
	String supplierId;
	UMImage shareImage;
	String marketLogo;
	String marketName;
	String marketFxUrl;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootView = LayoutInflater.from(this).inflate(R.layout.activity_supplier_goods, null);
		setContentView(rootView);
		SetTitlebar.updateTitlebar(this,rootView,true,getResources().getString(R.string.goods_manager),"",true,R.drawable.hui_shousuo1,null,this);
		ButterKnife.bind(this);
		Intent intent = getIntent();
		//判断是否为会员
		isVip = intent.getBooleanExtra("isVIP", false);
		//获取ID
		supplierId = intent.getStringExtra("suppilerId");
		//获取logo
		marketLogo = intent.getStringExtra("marketLogo");
		//获取店名
		marketName = intent.getStringExtra("marketName");
		//获取域名
		marketFxUrl = intent.getStringExtra("marketFXurl");
		// setupTabs runs after the extras are read, because it hides the class tab when isVip is
		// false, which is the default when the isVIP extra is missing. It also runs after bind,
		// because it uses supButton33.
		setupTabs();
		fragmentManager = getSupportFragmentManager();
		// After a recreation the fragment manager has already re-added the fragments, so they are
		// looked up by the same tags that showFragment uses. Without this, showFragment would add
		// a second copy of each one into the container.
		if (savedInstanceState != null) {
			offFragment = (SuppilerOffFragment) fragmentManager.findFragmentByTag("offFragment");
			saleFragment = (SuppilerSaleFragment) fragmentManager.findFragmentByTag("saleFragment");
			auditFragment = (SuppilerAuditFragment) fragmentManager.findFragmentByTag("auditFragment");
			classFragment = (SuppilerClassFragment) fragmentManager.findFragmentByTag("classFragment");
		}
		// Shows the first tab, creating its fragment if none was restored; either way offFragment
		// is non-null after this call.
		showFragment(0);
	}

	@Override
	public void back(View v){
		finish();
	}

	@Override
	public void rightEvent(){
		//搜索
		Intent intent = new Intent(mContext, MarketSearchActivity.class);
		intent.putExtra("flag", 2);
		intent.putExtra("suppilerId",supplierId);
		intent.putExtra("marketLogo",marketLogo);
		intent.putExtra("marketName",marketName);
		intent.putExtra("marketFXurl",marketFxUrl);
		startActivity(intent);
	}

	/**
	 * 分段控件
	 */
	private void setupTabs() {
		SegmentedGroup segmented3 = (SegmentedGroup) findViewById(R.id.sup_segmented3);
		RadioButton radiobutton31 = (RadioButton) findViewById(R.id.sup_button31);
		// The first button is checked before the listener is registered, so no change callback
		// fires here while fragmentManager is still unassigned; onCreate shows the first tab
		// itself.
		radiobutton31.setChecked(true);
		segmented3.setTintColor(Color.parseColor("#E50011"), Color.parseColor("#ffffff"));

		segmented3.setOnCheckedChangeListener(this);
	if (!isVip){
		supButton33.setVisibility(View.GONE);
	}
	}

	/**
	 * Hides every existing tab fragment first, then in the same transaction either adds the
	 * requested one under its tag on first use or shows it if it already exists. Only the first
	 * tab's fragment receives arguments, with the supplier id under the key marketId. An index
	 * outside 0 to 3 just hides everything.
	 */
	@SuppressLint("NewApi")
	private void showFragment(int j) {
		FragmentTransaction ft = fragmentManager.beginTransaction();
		hideAllFragments(ft);

		switch (j) {
		case 0:
			if (offFragment == null)
			{
	            offFragment = new SuppilerOffFragment();
	            Bundle args = new Bundle();
	            args.putString("marketId", supplierId);
				args.putString("marketLogo", marketLogo);
				args.putString("marketName", marketName);
				args.putString("marketFXurl", marketFxUrl);
	            offFragment.setArguments(args);

	            ft.add(R.id.sup_id_content, offFragment, "offFragment");
			}
			else
			{
				ft.show(offFragment);
			}
			break;

		case 1://已售
			if (saleFragment == null)
			{
	            saleFragment = new SuppilerSaleFragment();
	            ft.add(R.id.sup_id_content, saleFragment, "saleFragment");
			}
			else
			{
				ft.show(saleFragment);
			}
			break;
		case 2://审核
			if (auditFragment == null)
			{
				auditFragment = new SuppilerAuditFragment();
				ft.add(R.id.sup_id_content, auditFragment, "auditFragment");
			}
			else
			{
				ft.show(auditFragment);
			}
			break;
		case 3://分类
			if (classFragment == null)
			{
				classFragment = new SuppilerClassFragment();
				ft.add(R.id.sup_id_content, classFragment, "classFragment");
			}
			else
			{
				ft.show(classFragment);
			}
			break;
		default:
			break;
		}
		ft.commit();
	}
	
	
	@SuppressLint("NewApi")
	private void hideAllFragments(FragmentTransaction ft) {
			if (offFragment != null)
				ft.hide(offFragment);
			if (saleFragment != null)
				ft.hide(saleFragment);
			if (classFragment != null)
				ft.hide(classFragment);
			if (auditFragment != null)
				ft.hide(auditFragment);
	}
	
	

	@OnClick(R.id.sup_id_content)
	public void onClick(View view) {
		switch (view.getId()) {
		}
	}



	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The class tab (sup_button33) maps to index 3 and the audit tab (sup_button34) to index
		// 2, so button ids and indices don't follow the same order. The class tab can only be
		// reached when isVip is true, because setupTabs hides it otherwise.
		switch (checkedId) {
		case R.id.sup_button31:
			showFragment(0);
			break;
		case R.id.sup_button32:
			showFragment(1);
			break;
		case R.id.sup_button34:
			showFragment(2);
			break;
		case R.id.sup_button33:
			showFragment(3);
			break;
		default:
			break;
		}
		
	}

	/**
	 * One ShareAction is reused for every share made from both item callbacks.
	 */
	private ShareAction shareAction = new ShareAction(this);

	@Override
	public void onItemAction(int position, List<MarketGoodsSaleModle> list, int clickPosition) {
		// position carries the id of the clicked item view, not a list index. clickPosition
		// indexes the copied list and must be less than its size.
		List<MarketGoodsSaleModle> listData = new ArrayList<>();
		listData.addAll(list);

		switch (position) {

			case R.id.tv_market_goods_share:

				if (offFragment != null) {
					shareImage = new UMImage(mContext, ApiUrls.fileBaseUrl
							+ listData.get(clickPosition).getProductImage());

					Log.i("Tag", "image=" + shareImage);
					shareAction.withText(listData.get(clickPosition).getTitle());
					// The target URL is the off fragment's address, then the item's seq, then its
					// suffix. For example, address A/, seq 17 and suffix .html give A/17.html.
					shareAction.withTargetUrl(offFragment.getAddress2() + listData.get(clickPosition).getSeq() + offFragment.getSuffix());

					shareAction.withMedia(shareImage);
					Log.i("Tag", "list.get(position).getTitle()=" + listData.get(clickPosition).getTitle());
					Log.i("Tag", "urlhttp + list.get(position).getSeq() + urlhtm=" + offFragment.getAddress2() + listData.get(clickPosition).getSeq() + offFragment.getSuffix());
					showShare2(shareAction, findViewById(R.id.tv_market_goods_share));

				}

				break;

		}
	}

	@Override
	public void onItemActionWithView(int position, List<MarketGoodsSaleModle> list, int clickPosition, View view, Bundle bund) {

		List<MarketGoodsSaleModle> listData = new ArrayList<>();
		listData.addAll(list);
		switch (position) {
			case R.id.tv_market_goods_qrcode:
				if (offFragment != null) {

					// This path uses getMaketseq rather than getSeq. For example, address A/,
					// maketseq 9 and suffix .html give A/9.html?type=1&seq=9 for the QR code,
					// while the target URL set below leaves out the query part.
					String shareUrl = offFragment.getAddress2() + listData.get(clickPosition).getMaketseq() +
							offFragment.getSuffix() + "?type=1&seq=" + listData.get(clickPosition).getMaketseq();

						// QR code image of the share URL
						shareImage = new UMImage(mContext, com.xys.libzxing.zxing.encoding.EncodingUtils.createQRCode(shareUrl,200,200,view.getDrawingCache()));



					shareAction.withText(listData.get(clickPosition).getTitle());
					shareAction.withTargetUrl(offFragment.getAddress2() + listData.get(clickPosition).getMaketseq() + offFragment.getSuffix());
					shareAction.withTitle(getResources().getString(R.string.ts_welcome_you));
					shareAction.withMedia(shareImage);
					// The dialog takes the logo, name and URL from the caller's bundle under the
					// lowercase keys marketlogo, marketname and marketfxurl, so bund must be
					// non-null here.
					DialogStyle.showShare(mContext, bund.getString("marketlogo"), listData.get(clickPosition).getProductImage(), bund.getString("marketname"), bund.getString("marketfxurl"), shareUrl, shareAction);

				}

				break;

		}
	}

}
