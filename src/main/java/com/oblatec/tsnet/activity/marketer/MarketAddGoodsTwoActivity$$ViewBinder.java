/*
 * Binds the activity's view fields to the views of its inflated layout and releases them again.
 * bind runs once per bind call on the activity, after its content view is set. For each of ten
 * fields it finds the view by id and casts it to the field's type. unbind sets the same ten fields
 * back to null so the activity stops referring to those views.
 */
package com.oblatec.tsnet.activity.marketer;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

/**
 * Binder type for MarketAddGoodsTwoActivity, used for any subclass through the T bound.
 */
public class MarketAddGoodsTwoActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.marketer.MarketAddGoodsTwoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes two steps: findRequiredView looks up the id in source and fails if it is
     * absent, and castView converts it to the field type. The quoted field name goes into the
     * error message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.add_good_lv_test, "field 'addGoodLvTest'");
        target.addGoodLvTest = (ListView) finder.castView(view, R.id.add_good_lv_test, "field 'addGoodLvTest'");
        view = finder.findRequiredView(source, R.id.add_goods_ll_two, "field 'add_goods_ll'");
        target.add_goods_ll = (LinearLayout) finder.castView(view, R.id.add_goods_ll_two, "field 'add_goods_ll'");
        view = finder.findRequiredView(source, R.id.swrl_test, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swrl_test, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.market_add_back, "field 'tvBack'");
        target.tvBack = (TextView) finder.castView(view, R.id.market_add_back, "field 'tvBack'");
        view = finder.findRequiredView(source, R.id.market_add_srach_title, "field 'marketAddSrachTitle'");
        target.marketAddSrachTitle = (TextView) finder.castView(view, R.id.market_add_srach_title, "field 'marketAddSrachTitle'");
        view = finder.findRequiredView(source, R.id.market_add_srach_edtx, "field 'marketAddSrachEdtx'");
        target.marketAddSrachEdtx = (EditText) finder.castView(view, R.id.market_add_srach_edtx, "field 'marketAddSrachEdtx'");
        view = finder.findRequiredView(source, R.id.market_add_srach_ly, "field 'marketAddSrachLy'");
        target.marketAddSrachLy = (RelativeLayout) finder.castView(view, R.id.market_add_srach_ly, "field 'marketAddSrachLy'");
        view = finder.findRequiredView(source, R.id.market_add_srach_btimg, "field 'marketAddSrachBtimg'");
        target.marketAddSrachBtimg = (ImageView) finder.castView(view, R.id.market_add_srach_btimg, "field 'marketAddSrachBtimg'");
        view = finder.findRequiredView(source, R.id.market_add_srach_tx, "field 'marketAddSrachTx'");
        target.marketAddSrachTx = (TextView) finder.castView(view, R.id.market_add_srach_tx, "field 'marketAddSrachTx'");
        view = finder.findRequiredView(source, R.id.market_add_srach_btimg2, "field 'marketAddSrachBtimg2'");
        target.marketAddSrachBtimg2 = (ImageView) finder.castView(view, R.id.market_add_srach_btimg2, "field 'marketAddSrachBtimg2'");
    }

    /**
     * Nulls exactly the fields bind set. Any bound field read after this is null.
     */
    @Override public void unbind(T target) {
        target.addGoodLvTest = null;
        target.add_goods_ll = null;
        target.swipeRefreshLayout = null;
        target.tvBack = null;
        target.marketAddSrachTitle = null;
        target.marketAddSrachEdtx = null;
        target.marketAddSrachLy = null;
        target.marketAddSrachBtimg = null;
        target.marketAddSrachTx = null;
        target.marketAddSrachBtimg2 = null;
    }
}
