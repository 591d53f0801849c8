/*
 * Binds the search screen's layout views into the activity's fields and wires two of them to the
 * activity's click handler. Each view is looked up by resource id in the source, cast to the
 * field's type, and stored on the target. The back view and the search button both forward to the
 * same onClick, which tells them apart by view id. unbind clears every field it set, so unbind
 * must come after bind for the same target.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.oblatec.tsnet.R;

/**
 * The type bound T lets one binder serve the activity or a subclass, writing straight to the
 * package-visible fields.
 */
public class MarketSearchActivity$$ViewBinder<T extends MarketSearchActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description if the id is absent from the layout, so
        // renaming an id in the layout without updating it here breaks binding. The message names
        // both the field and the method because this one view feeds the field and the click
        // handler.
        view = finder.findRequiredView(source, R.id.market_search_goods_back, "field 'marketSearchGoodsBack' and method 'onClick'");
        target.marketSearchGoodsBack = finder.castView(view, R.id.market_search_goods_back, "field 'marketSearchGoodsBack'");
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a burst of taps does not run onClick several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view is only stored, with no listener, like every view bound below the search
        // button.
        view = finder.findRequiredView(source, R.id.market_search_goods_edtx, "field 'marketSearchGoodsEdtx'");
        target.marketSearchGoodsEdtx = finder.castView(view, R.id.market_search_goods_edtx, "field 'marketSearchGoodsEdtx'");
        view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
        target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
        view = finder.findRequiredView(source, R.id.market_search_goods_btn, "field 'marketSearchGoodsBtn' and method 'onClick'");
        target.marketSearchGoodsBtn = finder.castView(view, R.id.market_search_goods_btn, "field 'marketSearchGoodsBtn'");
        // Same forwarding as the back view; onClick's switch on the id decides between finishing
        // and searching.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.market_search_goods_list, "field 'marketSearchGoodsList'");
        target.marketSearchGoodsList = finder.castView(view, R.id.market_search_goods_list, "field 'marketSearchGoodsList'");
        view = finder.findRequiredView(source, R.id.market_search_goods_toply, "field 'marketSearchGoodsToply'");
        target.marketSearchGoodsToply = finder.castView(view, R.id.market_search_goods_toply, "field 'marketSearchGoodsToply'");
        view = finder.findRequiredView(source, R.id.market_search_goods_ScrollView, "field 'marketSearchGoodsScrollView'");
        target.marketSearchGoodsScrollView = finder.castView(view, R.id.market_search_goods_ScrollView, "field 'marketSearchGoodsScrollView'");
        view = finder.findRequiredView(source, R.id.market_search_goods_MaterialLayout, "field 'marketSearchGoodsMaterialLayout'");
        target.marketSearchGoodsMaterialLayout = finder.castView(view, R.id.market_search_goods_MaterialLayout, "field 'marketSearchGoodsMaterialLayout'");
        view = finder.findRequiredView(source, R.id.market_search_goods_FloatingButton, "field 'marketSearchGoodsFloatingButton'");
        target.marketSearchGoodsFloatingButton = finder.castView(view, R.id.market_search_goods_FloatingButton, "field 'marketSearchGoodsFloatingButton'");
        view = finder.findRequiredView(source, R.id.market_search_goods_allly, "field 'marketSearchGoodsAllly'");
        target.marketSearchGoodsAllly = finder.castView(view, R.id.market_search_goods_allly, "field 'marketSearchGoodsAllly'");
        view = finder.findRequiredView(source, R.id.draweeview_img, "field 'draweeviewImg'");
        target.draweeviewImg = finder.castView(view, R.id.draweeview_img, "field 'draweeviewImg'");
    }

    @Override
    public void unbind(T target) {
        target.marketSearchGoodsBack = null;
        target.marketSearchGoodsEdtx = null;
        target.ivSearch = null;
        target.marketSearchGoodsBtn = null;
        target.marketSearchGoodsList = null;
        target.marketSearchGoodsToply = null;
        target.marketSearchGoodsScrollView = null;
        target.marketSearchGoodsMaterialLayout = null;
        target.marketSearchGoodsFloatingButton = null;
        target.marketSearchGoodsAllly = null;
        target.draweeviewImg = null;
    }
}
