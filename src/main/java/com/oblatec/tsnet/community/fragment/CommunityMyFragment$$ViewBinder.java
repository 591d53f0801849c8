/*
 * Connects a CommunityMyFragment's layout to its fields and click handling, and later disconnects
 * it. bind resolves each view id under the given source through the ButterKnife Finder, casts the
 * view to the field's type and stores it on the target. Ids that are also clickable get a listener
 * object built from this binder and the target. unbind nulls the same thirteen fields that bind
 * filled, so the fragment stops holding views once its layout is gone, while the listeners stay on
 * the views.
 */
package com.oblatec.tsnet.community.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;

public class CommunityMyFragment$$ViewBinder<T extends CommunityMyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: a missing id makes the Finder fail with a message that quotes the
   * description string. A layout change that drops one of these ids therefore breaks binding at
   * runtime instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one lookup serves both the field and the listener, which is why the description names
    // the field and method 'onClick' together.
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    view.setOnClickListener(
      new CommunityMyClickOne(this, target));
    view = finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill' and method 'onClick'");
    target.tvTitlebarTitleBill = finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
    view.setOnClickListener(
      new CommunityMyClickTwo(this, target));
    // The avatar, name and count text views are display-only, so they are stored without any
    // listener.
    target.commuityMyImg = finder.castView(finder.findRequiredView(source, R.id.commuity_my_img, "field 'commuityMyImg'"), R.id.commuity_my_img, "field 'commuityMyImg'");
    target.commuityMyName = finder.castView(finder.findRequiredView(source, R.id.commuity_my_name, "field 'commuityMyName'"), R.id.commuity_my_name, "field 'commuityMyName'");
    target.communityMyFudouTx = finder.castView(finder.findRequiredView(source, R.id.community_my_fudou_tx, "field 'communityMyFudouTx'"), R.id.community_my_fudou_tx, "field 'communityMyFudouTx'");
    view = finder.findRequiredView(source, R.id.community_my_fudou, "field 'communityMyFudou' and method 'onClick'");
    target.communityMyFudou = finder.castView(view, R.id.community_my_fudou, "field 'communityMyFudou'");
    view.setOnClickListener(
      new CommunityMyClickThree(this, target));
    target.communityMyRedpackTx = finder.castView(finder.findRequiredView(source, R.id.community_my_redpack_tx, "field 'communityMyRedpackTx'"), R.id.community_my_redpack_tx, "field 'communityMyRedpackTx'");
    view = finder.findRequiredView(source, R.id.community_my_redpack, "field 'communityMyRedpack' and method 'onClick'");
    target.communityMyRedpack = finder.castView(view, R.id.community_my_redpack, "field 'communityMyRedpack'");
    view.setOnClickListener(
      new CommunityMyClickFour(this, target));
    target.communityMyCouponTx = finder.castView(finder.findRequiredView(source, R.id.community_my_coupon_tx, "field 'communityMyCouponTx'"), R.id.community_my_coupon_tx, "field 'communityMyCouponTx'");
    view = finder.findRequiredView(source, R.id.community_my_coupon, "field 'communityMyCoupon' and method 'onClick'");
    target.communityMyCoupon = finder.castView(view, R.id.community_my_coupon, "field 'communityMyCoupon'");
    view.setOnClickListener(
      new CommunityMyClickFive(this, target));
    // The favorites, store and shop-list rows are each stored and given their own listener class,
    // one per clickable id.
    view = finder.findRequiredView(source, R.id.community_my_sc, "field 'communityMySc' and method 'onClick'");
    target.communityMySc = finder.castView(view, R.id.community_my_sc, "field 'communityMySc'");
    view.setOnClickListener(
      new CommunityMyClickSix(this, target));
    view = finder.findRequiredView(source, R.id.community_my_store, "field 'communityMyStore' and method 'onClick'");
    target.communityMyStore = finder.castView(view, R.id.community_my_store, "field 'communityMyStore'");
    view.setOnClickListener(
      new CommunityMyClickSeven(this, target));
    view = finder.findRequiredView(source, R.id.community_my_shoplist, "field 'communityMyShoplist' and method 'onClick'");
    target.communityMyShoplist = finder.castView(view, R.id.community_my_shoplist, "field 'communityMyShoplist'");
    view.setOnClickListener(
      new CommunityMyClickEight(this, target));
  }

  /**
   * Runs from ButterKnife.unbind in the fragment's onDestroyView; any of these fields read after
   * this point is null.
   */
  @Override public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.tvTitlebarTitleBill = null;
    target.commuityMyImg = null;
    target.commuityMyName = null;
    target.communityMyFudouTx = null;
    target.communityMyFudou = null;
    target.communityMyRedpackTx = null;
    target.communityMyRedpack = null;
    target.communityMyCouponTx = null;
    target.communityMyCoupon = null;
    target.communityMySc = null;
    target.communityMyStore = null;
    target.communityMyShoplist = null;
  }
}
