/*
 * Binds the order-confirmation screen's views into fields of the target activity and attaches
 * click listeners to six of them; unbind later clears the same twenty fields. bind looks up each
 * id under source, casts the view to the field's declared type and stores it on target. A view
 * that gets a listener goes into the shared local variable first, so the same instance is cast
 * into its field and then given its listener.
 */
package com.oblatec.tsnet.community.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;

/**
 * The bound on T lets bind and unbind write the activity's package-visible fields directly.
 */
public class InformationConfirmOrderActivity$$ViewBinder<T extends com.oblatec.tsnet.community.activity.order.InformationConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Holds the latest view that needs a click listener; it is overwritten before each
        // listener is attached, so each listener goes to the view looked up just before it.
        View view;
        // findRequiredView throws when the id is absent under source and puts the quoted
        // description in its message, so a layout missing any of these ids fails at bind time
        // instead of leaving a null field. castView then casts to the field type, and a view of
        // the wrong class fails there too.
        view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
        target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
        // Each clickable view gets its own listener object, built from this binder and the target
        // activity; six are created, one per clickable id.
        view.setOnClickListener(new InformationConfirmFirstClick(this,target));
        view = finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill' and method 'onClick'");
        target.tvTitlebarTitleBill = finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
        view.setOnClickListener(new InformationConfirmSecondClick(this,target));
        // Views without a click handler are looked up and cast in one expression, since nothing
        // else needs the view reference.
        target.informationConfirmorderImg = finder.castView(finder.findRequiredView(source, R.id.information_confirmorder_img, "field 'informationConfirmorderImg'"), R.id.information_confirmorder_img, "field 'informationConfirmorderImg'");
        target.informationConfirmorderTitle = finder.castView(finder.findRequiredView(source, R.id.information_confirmorder_title, "field 'informationConfirmorderTitle'"), R.id.information_confirmorder_title, "field 'informationConfirmorderTitle'");
        target.informationConfirmorderNum = finder.castView(finder.findRequiredView(source, R.id.information_confirmorder_num, "field 'informationConfirmorderNum'"), R.id.information_confirmorder_num, "field 'informationConfirmorderNum'");
        target.informationConfirmorderPrice = finder.castView(finder.findRequiredView(source, R.id.information_confirmorder_price, "field 'informationConfirmorderPrice'"), R.id.information_confirmorder_price, "field 'informationConfirmorderPrice'");
        target.informationConfirmorderAllprice = finder.castView(finder.findRequiredView(source, R.id.information_confirmorder_allprice, "field 'informationConfirmorderAllprice'"), R.id.information_confirmorder_allprice, "field 'informationConfirmorderAllprice'");
        target.informationConfirmorderAllprice2 = finder.castView(finder.findRequiredView(source, R.id.information_confirmorder_allprice2, "field 'informationConfirmorderAllprice2'"), R.id.information_confirmorder_allprice2, "field 'informationConfirmorderAllprice2'");
        // The confirm button follows the title-bar pattern: it is stored in its field and then
        // given the third listener.
        view = finder.findRequiredView(source, R.id.information_confirmorder_btn, "field 'informationConfirmorderBtn' and method 'onClick'");
        target.informationConfirmorderBtn = finder.castView(view, R.id.information_confirmorder_btn, "field 'informationConfirmorderBtn'");
        view.setOnClickListener(new InformationConfirmThirdClick(this,target));
        // Each coupon has a text view bound as a plain field and a container that gets a click
        // listener: coupon1 takes the fourth and coupon2 the fifth.
        target.informationConfirmorderCoupon1Tx = finder.castView(finder.findRequiredView(source, R.id.information_confirmorder_coupon1_tx, "field 'informationConfirmorderCoupon1Tx'"), R.id.information_confirmorder_coupon1_tx, "field 'informationConfirmorderCoupon1Tx'");
        view = finder.findRequiredView(source, R.id.information_confirmorder_coupon1, "field 'informationConfirmorderCoupon1' and method 'onClick'");
        target.informationConfirmorderCoupon1 = finder.castView(view, R.id.information_confirmorder_coupon1, "field 'informationConfirmorderCoupon1'");
        view.setOnClickListener(new InformationConfirmFourthClick(this,target));
        target.informationConfirmorderCoupon2Tx = finder.castView(finder.findRequiredView(source, R.id.information_confirmorder_coupon2_tx, "field 'informationConfirmorderCoupon2Tx'"), R.id.information_confirmorder_coupon2_tx, "field 'informationConfirmorderCoupon2Tx'");
        view = finder.findRequiredView(source, R.id.information_confirmorder_coupon2, "field 'informationConfirmorderCoupon2' and method 'onClick'");
        target.informationConfirmorderCoupon2 = finder.castView(view, R.id.information_confirmorder_coupon2, "field 'informationConfirmorderCoupon2'");
        view.setOnClickListener(new InformationConfirmFifthClick(this,target));
        target.informationConfirmorderAll = finder.castView(finder.findRequiredView(source, R.id.information_confirmorder_all, "field 'informationConfirmorderAll'"), R.id.information_confirmorder_all, "field 'informationConfirmorderAll'");
        target.informationConfirmorderCouponYes = finder.castView(finder.findRequiredView(source, R.id.information_confirmorder_coupon_yes, "field 'informationConfirmorderCouponYes'"), R.id.information_confirmorder_coupon_yes, "field 'informationConfirmorderCouponYes'");
        // The address container takes the sixth listener, while the name, phone and area text
        // views below are plain fields.
        view = finder.findRequiredView(source, R.id.information_confirmorder_address, "field 'informationConfirmorderAddress' and method 'onClick'");
        target.informationConfirmorderAddress = finder.castView(view, R.id.information_confirmorder_address, "field 'informationConfirmorderAddress'");
        view.setOnClickListener(new InformationConfirmSixthClick(this,target));
        target.informationConfirmorderAddressName = finder.castView(finder.findRequiredView(source, R.id.information_confirmorder_address_name, "field 'informationConfirmorderAddressName'"), R.id.information_confirmorder_address_name, "field 'informationConfirmorderAddressName'");
        target.informationConfirmorderAddressPhone = finder.castView(finder.findRequiredView(source, R.id.information_confirmorder_address_phone, "field 'informationConfirmorderAddressPhone'"), R.id.information_confirmorder_address_phone, "field 'informationConfirmorderAddressPhone'");
        target.informationConfirmorderAddressArea = finder.castView(finder.findRequiredView(source, R.id.information_confirmorder_address_area, "field 'informationConfirmorderAddressArea'"), R.id.information_confirmorder_address_area, "field 'informationConfirmorderAddressArea'");
        target.informationConfirmorderDistributionPrice = finder.castView(finder.findRequiredView(source, R.id.information_confirmorder_distribution_Price, "field 'informationConfirmorderDistributionPrice'"), R.id.information_confirmorder_distribution_Price, "field 'informationConfirmorderDistributionPrice'");
    }
    /**
     * Sets to null exactly the twenty fields assigned in bind, so the activity no longer
     * references its views; the listeners already set on those views are left in place.
     */
    @Override
    public void unbind(T target) {
        target.tvTitlebarBackIcon = null;
        target.tvTitlebarTitleBill = null;
        target.informationConfirmorderImg = null;
        target.informationConfirmorderTitle = null;
        target.informationConfirmorderNum = null;
        target.informationConfirmorderPrice = null;
        target.informationConfirmorderAllprice = null;
        target.informationConfirmorderAllprice2 = null;
        target.informationConfirmorderBtn = null;
        target.informationConfirmorderCoupon1Tx = null;
        target.informationConfirmorderCoupon1 = null;
        target.informationConfirmorderCoupon2Tx = null;
        target.informationConfirmorderCoupon2 = null;
        target.informationConfirmorderAll = null;
        target.informationConfirmorderCouponYes = null;
        target.informationConfirmorderAddress = null;
        target.informationConfirmorderAddressName = null;
        target.informationConfirmorderAddressPhone = null;
        target.informationConfirmorderAddressArea = null;
        target.informationConfirmorderDistributionPrice = null;
    }
}
