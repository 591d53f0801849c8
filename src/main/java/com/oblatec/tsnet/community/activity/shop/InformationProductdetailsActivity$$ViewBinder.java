/*
 * Wires the product details screen's views into an activity's fields and attaches click listeners
 * to six of them. bind looks up each view by resource id in the source through the Finder, casts
 * it to the field's declared type and stores it on the target. unbind later sets the same
 * seventeen fields back to null. Every lookup uses findRequiredView, so bind only succeeds once
 * the source holds a layout containing all seventeen ids.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;

/**
 * The type parameter is bounded by the activity so the binder can assign the activity's
 * package-visible view fields directly.
 */
public class InformationProductdetailsActivity$$ViewBinder<T extends InformationProductdetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup: it holds the raw view until it is cast into a
        // field and, for clickable views, until a listener is attached to it.
        View view;
        // The quoted text names the field in the error ButterKnife reports when no view with this
        // id exists in the source, so a missing id fails here rather than leaving a null field.
        view = (View) finder.findRequiredView(source, R.id.information_productdetails_img, "field 'informationProductdetailsImg'");
        // castView checks the view against the field type (here SimpleDraweeView); a layout that
        // uses a different widget for this id fails with a message naming the field instead of a
        // bare ClassCastException.
        target.informationProductdetailsImg = (SimpleDraweeView) finder.castView(view, R.id.information_productdetails_img, "field 'informationProductdetailsImg'");
        view = (View) finder.findRequiredView(source, R.id.information_productdetails_title, "field 'informationProductdetailsTitle'");
        target.informationProductdetailsTitle = (TextView) finder.castView(view, R.id.information_productdetails_title, "field 'informationProductdetailsTitle'");
        view = (View) finder.findRequiredView(source, R.id.information_productdetails_time, "field 'informationProductdetailsTime'");
        target.informationProductdetailsTime = (TextView) finder.castView(view, R.id.information_productdetails_time, "field 'informationProductdetailsTime'");
        view = (View) finder.findRequiredView(source, R.id.information_productdetails_price, "field 'informationProductdetailsPrice'");
        target.informationProductdetailsPrice = (TextView) finder.castView(view, R.id.information_productdetails_price, "field 'informationProductdetailsPrice'");
        view = (View) finder.findRequiredView(source, R.id.information_productdetails_ys_price, "field 'informationProductdetailsYsPrice'");
        target.informationProductdetailsYsPrice = (TextView) finder.castView(view, R.id.information_productdetails_ys_price, "field 'informationProductdetailsYsPrice'");
        view = (View) finder.findRequiredView(source, R.id.information_productdetails_type, "field 'informationProductdetailsType'");
        target.informationProductdetailsType = (TextView) finder.castView(view, R.id.information_productdetails_type, "field 'informationProductdetailsType'");
        view = (View) finder.findRequiredView(source, R.id.information_productdetails_ys_address, "field 'informationProductdetailsYsAddress'");
        target.informationProductdetailsYsAddress = (TextView) finder.castView(view, R.id.information_productdetails_ys_address, "field 'informationProductdetailsYsAddress'");
        view = (View) finder.findRequiredView(source, R.id.information_productdetails_name, "field 'informationProductdetailsName'");
        target.informationProductdetailsName = (TextView) finder.castView(view, R.id.information_productdetails_name, "field 'informationProductdetailsName'");
        view = (View) finder.findRequiredView(source, R.id.information_productdetails_sale, "field 'informationProductdetailsSale'");
        target.informationProductdetailsSale = (TextView) finder.castView(view, R.id.information_productdetails_sale, "field 'informationProductdetailsSale'");
        view = (View) finder.findRequiredView(source, R.id.information_productdetails_phone, "field 'informationProductdetailsPhone'");
        target.informationProductdetailsPhone = (TextView) finder.castView(view, R.id.information_productdetails_phone, "field 'informationProductdetailsPhone'");
        view = (View) finder.findRequiredView(source, R.id.information_productdetails_context, "field 'informationProductdetailsContext'");
        target.informationProductdetailsContext = (TextView) finder.castView(view, R.id.information_productdetails_context, "field 'informationProductdetailsContext'");
        // The description also names method 'onClick' because this view both fills a field and
        // receives a click listener a few lines below.
        view = (View) finder.findRequiredView(source, R.id.information_productdetails_back, "field 'informationProductdetailsBack' and method 'onClick'");
        target.informationProductdetailsBack = (ImageView) finder.castView(view, R.id.information_productdetails_back, "field 'informationProductdetailsBack'");
        // The listener goes on the raw view after the field is assigned and is built from this
        // binder and the target, so the target must already be the fully bound activity.
        view.setOnClickListener(new ProductDetailsBackListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.information_productdetails_bill, "field 'informationProductdetailsBill' and method 'onClick'");
        target.informationProductdetailsBill = (ImageView) finder.castView(view, R.id.information_productdetails_bill, "field 'informationProductdetailsBill'");
        // Same pattern as the back icon: the field is assigned first, then a listener built from
        // the binder and target is attached.
        view.setOnClickListener(new ProductDetailsBillListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.information_productdetails_favorites_btn, "field 'informationProductdetailsFavoritesBtn' and method 'onClick'");
        target.informationProductdetailsFavoritesBtn = (TextView) finder.castView(view, R.id.information_productdetails_favorites_btn, "field 'informationProductdetailsFavoritesBtn'");
        view.setOnClickListener(new ProductDetailsFavoritesListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.information_productdetails_phone_btn, "field 'informationProductdetailsPhoneBtn' and method 'onClick'");
        target.informationProductdetailsPhoneBtn = (TextView) finder.castView(view, R.id.information_productdetails_phone_btn, "field 'informationProductdetailsPhoneBtn'");
        view.setOnClickListener(new ProductDetailsPhoneListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.information_productdetails_time_btn, "field 'informationProductdetailsTimeBtn' and method 'onClick'");
        target.informationProductdetailsTimeBtn = (TextView) finder.castView(view, R.id.information_productdetails_time_btn, "field 'informationProductdetailsTimeBtn'");
        // The time and buy buttons follow the same order: lookup, cast into the field, then
        // listener.
        view.setOnClickListener(new ProductDetailsTimeListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.information_productdetails_buy_btn, "field 'informationProductdetailsBuyBtn' and method 'onClick'");
        target.informationProductdetailsBuyBtn = (TextView) finder.castView(view, R.id.information_productdetails_buy_btn, "field 'informationProductdetailsBuyBtn'");
        view.setOnClickListener(new ProductDetailsBuyListener(this, target));
    }

    /**
     * unbind only nulls the references; it does not remove the listeners that bind attached to the
     * views.
     */
    @Override
    public void unbind(T target) {
        // After unbind, any code on the target that reads these fields sees null, so view access
        // must not happen after this point.
        target.informationProductdetailsImg = null;
        target.informationProductdetailsTitle = null;
        target.informationProductdetailsTime = null;
        target.informationProductdetailsPrice = null;
        target.informationProductdetailsYsPrice = null;
        target.informationProductdetailsType = null;
        target.informationProductdetailsYsAddress = null;
        target.informationProductdetailsName = null;
        target.informationProductdetailsSale = null;
        target.informationProductdetailsPhone = null;
        target.informationProductdetailsContext = null;
        target.informationProductdetailsBack = null;
        target.informationProductdetailsBill = null;
        target.informationProductdetailsFavoritesBtn = null;
        target.informationProductdetailsPhoneBtn = null;
        target.informationProductdetailsTimeBtn = null;
        target.informationProductdetailsBuyBtn = null;
    }
}
