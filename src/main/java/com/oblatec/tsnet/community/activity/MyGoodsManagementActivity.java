package com.oblatec.tsnet.community.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.callback.ItemActionListener;
import com.oblatec.tsnet.community.fragment.goodsmanagement.brand.CommunityClassFragment;
import com.oblatec.tsnet.community.fragment.goodsmanagement.brand.CommunityOffFragment;
import com.oblatec.tsnet.community.fragment.goodsmanagement.brand.CommunitySaleFragment;
import com.oblatec.tsnet.community.fragment.goodsmanagement.brand.CommunityShelvesFragment;
import com.xys.libzxing.zxing.encoding.EncodingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品管理 of a brand shop: goods on sale, taken off the shelf, deleted, and the shop's own categories.
 * The pages ask it (ItemActionListener) to show a product's QR code.
 */
public class MyGoodsManagementActivity extends TSBaseActivity implements ItemActionListener<Object> {
    static final String[] TITLES = {"出售中", "已下架", "已删除", "分类管理"};
    final List<Fragment> fragments = new ArrayList<>();
    final List<TextView> tabs = new ArrayList<>();
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_my_goods_management, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "商品管理", "", false, 0, null, this);
        Bundle extras = getIntent().getExtras();
        Bundle args = new Bundle();
        args.putString("shopId", extras == null ? "" : extras.getString("id", ""));
        args.putString("type", extras == null ? "" : extras.getString("type", ""));
        args.putString("storeType", extras == null ? "" : extras.getString("storeType", ""));
        args.putString("storeTypeName", extras == null ? "" : extras.getString("storeTypeName", ""));
        Fragment[] pages = {new CommunityOffFragment(), new CommunityShelvesFragment(), new CommunitySaleFragment(), new CommunityClassFragment()};
        LinearLayout tabBar = (LinearLayout) rootView.findViewById(R.id.my_goods_management_tabs);
        for (int i = 0; i < pages.length; i++) {
            pages[i].setArguments(new Bundle(args));
            fragments.add(pages[i]);
            TextView tab = new TextView(this);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            final int index = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
        }
        viewPager = (ViewPager) rootView.findViewById(R.id.my_goods_management_pager);
        viewPager.setOffscreenPageLimit(pages.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(0);
    }

    void selectTab(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(i == index ? Color.RED : Color.BLACK);
        }
    }

    @Override
    public void onItemAction(int groupPosition, Object bean, int action) {
    }

    /** A product's QR code (bundle: brandgoodslogo, brandgoodsname, brandgoodsurl). */
    @Override
    public void onItemActionWithView(int groupPosition, Object bean, int action, View convertView, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        View codeView = View.inflate(mContext, R.layout.community_shop_qcode, null);
        dialog.setView(codeView);
        ((SimpleDraweeView) codeView.findViewById(R.id.community_shop_code)).setImageBitmap(
                EncodingUtils.createQRCode(bundle.getString("brandgoodsurl", ""), 200, 200, null));
        TextView title = (TextView) codeView.findViewById(R.id.community_shop_code_download);
        title.setText(bundle.getString("brandgoodsname", ""));
        codeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }
}
