/*
 * Fills the view fields of an AllOrderComAdapter.ViewHolder from a row's view tree and clears them
 * again, through ButterKnife's Finder. bind must run before the holder reads any of these fields,
 * and unbind sets every field it bound back to null. Each lookup goes through findRequiredView, so
 * a layout lacking any of these IDs fails during bind with the field named in the message, instead
 * of leaving a null field behind.
 */
package com.oblatec.tsnet.adapter.community;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.icqcore.widget.stateview.ICQStatedButton;
import com.oblatec.tsnet.R;

/**
 * The type parameter lets the same binder fill any subclass of the holder.
 */
public class AllOrderComAdapter$ViewHolder$$ViewBinder<T extends AllOrderComAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {

    /**
     * source is the object the Finder searches, the row view here; each line finds a view by ID,
     * casts it to the field's type and stores it on target.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The quoted string only describes the field in the error raised when the view is missing
        // or has the wrong type.
        target.tvTitleShopName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_shop_name, "field 'tvTitleShopName'"), R.id.tv_title_shop_name, "field 'tvTitleShopName'");
        target.tvTitleGroupname = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_groupname, "field 'tvTitleGroupname'"), R.id.tv_title_groupname, "field 'tvTitleGroupname'");
        target.tvAllTitleStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_all_title_status, "field 'tvAllTitleStatus'"), R.id.tv_all_title_status, "field 'tvAllTitleStatus'");
        // The cast fails during bind if the layout declares another view type under this ID.
        target.nslvGoods = (NoScrollListview) finder.castView((View) finder.findRequiredView(source, R.id.nslv_goods, "field 'nslvGoods'"), R.id.nslv_goods, "field 'nslvGoods'");
        target.tvResult = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'"), R.id.tv_result, "field 'tvResult'");
        target.comSbtnDelete = (ICQStatedButton) finder.castView((View) finder.findRequiredView(source, R.id.com_sbtn_delete_order, "field 'comSbtnDelete'"), R.id.com_sbtn_delete_order, "field 'comSbtnDelete'");
        target.comSbtnPromptly = (ICQStatedButton) finder.castView((View) finder.findRequiredView(source, R.id.com_sbtn_promptly, "field 'comSbtnPromptly'"), R.id.com_sbtn_promptly, "field 'comSbtnPromptly'");
        target.comLyConsignment = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.com_ly_consignment, "field 'comLyConsignment'"), R.id.com_ly_consignment, "field 'comLyConsignment'");
        target.comSbtnCheckLogistics = (ICQStatedButton) finder.castView((View) finder.findRequiredView(source, R.id.com_sbtn_check_logistics, "field 'comSbtnCheckLogistics'"), R.id.com_sbtn_check_logistics, "field 'comSbtnCheckLogistics'");
        target.comSbtnEvaluate = (ICQStatedButton) finder.castView((View) finder.findRequiredView(source, R.id.com_sbtn_evaluate, "field 'comSbtnEvaluate'"), R.id.com_sbtn_evaluate, "field 'comSbtnEvaluate'");
        target.comLyEvaluate = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.com_ly_evaluate, "field 'comLyEvaluate'"), R.id.com_ly_evaluate, "field 'comLyEvaluate'");
        target.comSbtnGetgoods = (ICQStatedButton) finder.castView((View) finder.findRequiredView(source, R.id.com_sbtn_getgoods, "field 'comSbtnGetgoods'"), R.id.com_sbtn_getgoods, "field 'comSbtnGetgoods'");
        // This field is filled from the cancel-order ID, not a logistics ID, and differs only in
        // letter case from comSbtnCheckLogistics above; they are two separate fields.
        target.comSbtnChecklogistics = (ICQStatedButton) finder.castView((View) finder.findRequiredView(source, R.id.com_sbtn_cancel_order, "field 'comSbtnChecklogistics'"), R.id.com_sbtn_cancel_order, "field 'comSbtnChecklogistics'");
        target.comLyReceiving = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.com_ly_receiving, "field 'comLyReceiving'"), R.id.com_ly_receiving, "field 'comLyReceiving'");
        // comSbtnDetail and comLyDetail take their views from the confirm IDs.
        target.comSbtnDetail = (ICQStatedButton) finder.castView((View) finder.findRequiredView(source, R.id.com_sbtn_confirm, "field 'comSbtnDetail'"), R.id.com_sbtn_confirm, "field 'comSbtnDetail'");
        target.comLyDetail = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.com_ly_confirm, "field 'comLyDetail'"), R.id.com_ly_confirm, "field 'comLyDetail'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.address_name_tv, "field 'tvName'"), R.id.address_name_tv, "field 'tvName'");
        target.tvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.address_area_tv, "field 'tvAddress'"), R.id.address_area_tv, "field 'tvAddress'");
        target.tvPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.address_phone_tv, "field 'tvPhone'"), R.id.address_phone_tv, "field 'tvPhone'");
        // The ID holds a doubled underscore and must match the layout exactly.
        target.subOrderRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.good_sub_order__rl, "field 'subOrderRl'"), R.id.good_sub_order__rl, "field 'subOrderRl'");
        target.linearLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.com_ly_receiving_ll, "field 'linearLayout'"), R.id.com_ly_receiving_ll, "field 'linearLayout'");
        // icqStatedEva and icqStatedRef are bound to the "_ib" variants of the get-goods and
        // cancel-order IDs, separate from the buttons bound earlier to the plain IDs.
        target.icqStatedEva = (ICQStatedButton) finder.castView((View) finder.findRequiredView(source, R.id.com_sbtn_getgoods_ib, "field 'icqStatedEva'"), R.id.com_sbtn_getgoods_ib, "field 'icqStatedEva'");

        target.icqStatedRef = (ICQStatedButton) finder.castView((View) finder.findRequiredView(source, R.id.com_sbtn_cancel_order_ib, "field 'icqStatedRef'"), R.id.com_sbtn_cancel_order_ib, "field 'icqStatedRef'");

        // These three fields keep the snake_case names of their IDs.
        target.order_content_rl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.order_content_rl, "field 'order_content_rl'"), R.id.order_content_rl, "field 'order_content_rl'");
        target.order_content_iv = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.order_content_iv, "field 'order_content_iv'"), R.id.order_content_iv, "field 'order_content_iv'");
        target.order_content_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_content_tv, "field 'order_content_tv'"), R.id.order_content_tv, "field 'order_content_tv'");

        target.com_confirm_cancel_order = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.com_confirm_cancel_order, "field 'com_confirm_cancel_order'"), R.id.com_confirm_cancel_order, "field 'com_confirm_cancel_order'");

    }

    /**
     * Sets each field bound in bind to null, in the same order, so the holder no longer keeps the
     * row's views; any field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleShopName = null;
        target.tvTitleGroupname = null;
        target.tvAllTitleStatus = null;
        target.nslvGoods = null;
        target.tvResult = null;
        target.comSbtnDelete = null;
        target.comSbtnPromptly = null;
        target.comLyConsignment = null;
        target.comSbtnCheckLogistics = null;
        target.comSbtnEvaluate = null;
        target.comLyEvaluate = null;
        target.comSbtnGetgoods = null;
        target.comSbtnChecklogistics = null;
        target.comLyReceiving = null;
        target.comSbtnDetail = null;
        target.comLyDetail = null;
        target.tvName = null;
        target.tvAddress = null;
        target.tvPhone = null;
        target.subOrderRl = null;
        target.linearLayout = null;
        target.icqStatedEva = null;
        target.icqStatedRef = null;
        target.order_content_rl = null;
        target.order_content_iv = null;
        target.order_content_tv = null;
        target.com_confirm_cancel_order = null;
    }


}
