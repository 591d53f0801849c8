/*
 * Binds the shop management screen's views to fields of a ShopManagementActivity, which
 * ButterKnife uses when the activity calls ButterKnife.bind. bind looks up each required view by
 * resource id, casts it to the field's type and stores it on the target; the four tab labels, the
 * back icon and the title action each also get a listener built from this binder and the target.
 * unbind nulls every field that bind set, so the activity stops holding those views.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class ShopManagementActivity$$ViewBinder<T extends ShopManagementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The same local is reused for each clickable view, so the one found view both fills the field
    // and receives the listener.
    View view;
    // findRequiredView fails with this description when the layout lacks the id, so every id
    // looked up here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.shop_management_type1_tx, "field 'shopManagementType1Tx' and method 'onClick'");
    // castView checks the view against the field's declared type, so a layout element of another
    // class fails here rather than later.
    target.shopManagementType1Tx = finder.castView(view, R.id.shop_management_type1_tx, "field 'shopManagementType1Tx'");
    view.setOnClickListener(new ShopManagementClickListener(this,target));
    // The indicator views are declared as plain View, so they are stored without a cast.
    target.shopManagementType1View = finder.findRequiredView(source, R.id.shop_management_type1_view, "field 'shopManagementType1View'");
    target.shopManagementType1 = finder.castView(finder.findRequiredView(source, R.id.shop_management_type1, "field 'shopManagementType1'"), R.id.shop_management_type1, "field 'shopManagementType1'");
    view = finder.findRequiredView(source, R.id.shop_management_type2_tx, "field 'shopManagementType2Tx' and method 'onClick'");
    target.shopManagementType2Tx = finder.castView(view, R.id.shop_management_type2_tx, "field 'shopManagementType2Tx'");
    view.setOnClickListener(new ShopManagementType2TxClickListener(this,target));
    target.shopManagementType2View = finder.findRequiredView(source, R.id.shop_management_type2_view, "field 'shopManagementType2View'");
    target.shopManagementType2 = finder.castView(finder.findRequiredView(source, R.id.shop_management_type2, "field 'shopManagementType2'"), R.id.shop_management_type2, "field 'shopManagementType2'");
    view = finder.findRequiredView(source, R.id.shop_management_type3_tx, "field 'shopManagementType3Tx' and method 'onClick'");
    target.shopManagementType3Tx = finder.castView(view, R.id.shop_management_type3_tx, "field 'shopManagementType3Tx'");
    view.setOnClickListener(new ShopManagementType3TxClickListener(this,target));
    target.shopManagementType3View = finder.findRequiredView(source, R.id.shop_management_type3_view, "field 'shopManagementType3View'");
    target.shopManagementType3 = finder.castView(finder.findRequiredView(source, R.id.shop_management_type3, "field 'shopManagementType3'"), R.id.shop_management_type3, "field 'shopManagementType3'");
    view = finder.findRequiredView(source, R.id.shop_management_type4_tx, "field 'shopManagementType4Tx' and method 'onClick'");
    target.shopManagementType4Tx = finder.castView(view, R.id.shop_management_type4_tx, "field 'shopManagementType4Tx'");
    view.setOnClickListener(new ShopManagementType4TxClickListener(this,target));
    target.shopManagementType4View = finder.findRequiredView(source, R.id.shop_management_type4_view, "field 'shopManagementType4View'");
    target.shopManagementType4 = finder.castView(finder.findRequiredView(source, R.id.shop_management_type4, "field 'shopManagementType4'"), R.id.shop_management_type4, "field 'shopManagementType4'");
    // This container is where the activity's showFragment adds and shows the tab fragments.
    target.shopManagementMain = finder.castView(finder.findRequiredView(source, R.id.shop_management_main, "field 'shopManagementMain'"), R.id.shop_management_main, "field 'shopManagementMain'");
    // The title bar views are looked up in the same source, so the screen's layout must include
    // the title bar ids.
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    view.setOnClickListener(new ShopManagementBackClickListener(this,target));
    view = finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill' and method 'onClick'");
    target.tvTitlebarTitleBill = finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
    view.setOnClickListener(new ShopManagementTitleBillClickListener(this,target));
  }

  /**
   * After this runs, any use of these fields by the activity gets null, so the activity must not
   * touch its views once unbound.
   */
  @Override public void unbind(T target) {
    target.shopManagementType1Tx = null;
    target.shopManagementType1View = null;
    target.shopManagementType1 = null;
    target.shopManagementType2Tx = null;
    target.shopManagementType2View = null;
    target.shopManagementType2 = null;
    target.shopManagementType3Tx = null;
    target.shopManagementType3View = null;
    target.shopManagementType3 = null;
    target.shopManagementType4Tx = null;
    target.shopManagementType4View = null;
    target.shopManagementType4 = null;
    target.shopManagementMain = null;
    target.tvTitlebarBackIcon = null;
    target.tvTitlebarTitleBill = null;
  }
}
