/*
 * Binds the category screen's title-bar back icon, title-bar bill text, category list and "new
 * category" text into the activity's fields, and attaches click listeners to the three text views.
 * unbind sets the same four fields back to null.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class ProductClassificationActivity$$ViewBinder<T extends ProductClassificationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
        target.tvTitlebarBackIcon = (TextView) finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
        // Each listener is built from this binder and the already-assigned target, after the field
        // is set.
        view.setOnClickListener(new ProductClassificationBackListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill' and method 'onClick'");
        target.tvTitlebarTitleBill = (TextView) finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
        view.setOnClickListener(new ClassificationTitleBillListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.product_classification_class, "field 'productClassificationClass'");
        // The list gets no listener here; the activity sets its item click listener when it
        // installs the adapter.
        target.productClassificationClass = (ListView) finder.castView(view, R.id.product_classification_class, "field 'productClassificationClass'");
        view = (View) finder.findRequiredView(source, R.id.product_classification_newclass, "field 'productClassificationNewclass' and method 'onClick'");
        target.productClassificationNewclass = (TextView) finder.castView(view, R.id.product_classification_newclass, "field 'productClassificationNewclass'");
        view.setOnClickListener(new ClassificationNewClassListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.tvTitlebarBackIcon = null;
        target.tvTitlebarTitleBill = null;
        target.productClassificationClass = null;
        target.productClassificationNewclass = null;
    }
}
