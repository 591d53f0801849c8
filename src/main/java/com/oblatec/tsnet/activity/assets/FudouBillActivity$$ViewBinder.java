/*
 * Binds FudouBillActivity's list, empty text and three tab views from the layout into the
 * activity's fields. Each tab gets its own click listener, built with this binder and the target.
 * unbind clears the fields again.
 */
package com.oblatec.tsnet.activity.assets;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class FudouBillActivity$$ViewBinder<T extends FudouBillActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing, and the description string names the
        // field in that error.
        view = finder.findRequiredView(source, R.id.fudou_bill_list, "field 'billList'");
        target.billList = finder.castView(view, R.id.fudou_bill_list, "field 'billList'");
        view = finder.findRequiredView(source, R.id.fudou_bill_empty, "field 'emptyText'");
        target.emptyText = finder.castView(view, R.id.fudou_bill_empty, "field 'emptyText'");
        view = finder.findRequiredView(source, R.id.fudou_bill_all, "field 'allTab' and method 'onClick'");
        target.allTab = finder.castView(view, R.id.fudou_bill_all, "field 'allTab'");
        // Each of the three tabs gets its own listener class, which holds this binder and the
        // target.
        view.setOnClickListener(new FudouBillClickListener(this, target));
        view = finder.findRequiredView(source, R.id.fudou_bill_income, "field 'incomeTab' and method 'onClick'");
        target.incomeTab = finder.castView(view, R.id.fudou_bill_income, "field 'incomeTab'");
        view.setOnClickListener(new FudouBillIncomeTabClickListener(this, target));
        view = finder.findRequiredView(source, R.id.fudou_bill_expend, "field 'expendTab' and method 'onClick'");
        target.expendTab = finder.castView(view, R.id.fudou_bill_expend, "field 'expendTab'");
        view.setOnClickListener(new FudouBillExpendTabClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set on the views stay in place.
        target.billList = null;
        target.emptyText = null;
        target.allTab = null;
        target.incomeTab = null;
        target.expendTab = null;
    }
}
