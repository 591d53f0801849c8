/*
 * Wires the views of CommunityClassFragment's layout into its fields and attaches click listeners,
 * in the form that ButterKnife's ViewBinder interface expects. bind looks up each required view by
 * resource id in the source, casts it to the field's type and stores it on the target. Four of
 * those views also get a click listener built from this binder and the target. unbind clears the
 * same nine fields, and the fragment reaches it through ButterKnife.unbind in onDestroyView.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

/**
 * The type Community class fragment view binder.
 *
 * @param <T> the type parameter
 */
public class CommunityClassFragment$$ViewBinder<T extends CommunityClassFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The single view variable is reused for every lookup, so a listener must be attached
        // right after its own view is found, before the next lookup overwrites the variable.
        View view;
        // findRequiredView throws if the id is not present in source, and the description string
        // names the field in that error message, so a layout missing any of these ids fails at
        // bind time.
        view = finder.findRequiredView(source, R.id.community_goods_class, "field 'communityGoodsClass'");
        target.communityGoodsClass = finder.castView(view, R.id.community_goods_class, "field 'communityGoodsClass'");
        // The description mentions method 'onClick' as well as the field because this view also
        // gets a click listener two lines below.
        view = finder.findRequiredView(source, R.id.community_goods_market, "field 'communityGoodsMarket' and method 'onClick'");
        target.communityGoodsMarket = finder.castView(view, R.id.community_goods_market, "field 'communityGoodsMarket'");
        view.setOnClickListener(new ClassFragmentDebounceListener(this, target));
        view = finder.findRequiredView(source, R.id.community_goods_add_new_class, "field 'communityGoodsAddNewClass'");
        target.communityGoodsAddNewClass = finder.castView(view, R.id.community_goods_add_new_class, "field 'communityGoodsAddNewClass'");
        view = finder.findRequiredView(source, R.id.community_goods_new_class, "field 'communityGoodsNewClass' and method 'onClick'");
        target.communityGoodsNewClass = finder.castView(view, R.id.community_goods_new_class, "field 'communityGoodsNewClass'");
        view.setOnClickListener(new ClassFragmentNewClassDebounceListener(this, target));
        view = finder.findRequiredView(source, R.id.community_goods_edit_class, "field 'communityGoodsEditClass'");
        target.communityGoodsEditClass = finder.castView(view, R.id.community_goods_edit_class, "field 'communityGoodsEditClass'");
        view = finder.findRequiredView(source, R.id.community_goods_edit_classes, "field 'communityGoodsEditClasses' and method 'onClick'");
        target.communityGoodsEditClasses = finder.castView(view, R.id.community_goods_edit_classes, "field 'communityGoodsEditClasses'");
        view.setOnClickListener(new ClassFragmentEditClassesDebounceListener(this, target));
        view = finder.findRequiredView(source, R.id.community_goods_bottom_class, "field 'communityGoodsBottomClass'");
        target.communityGoodsBottomClass = finder.castView(view, R.id.community_goods_bottom_class, "field 'communityGoodsBottomClass'");
        view = finder.findRequiredView(source, R.id.community_goods_edit_complete, "field 'communityGoodsEditComplete'");
        target.communityGoodsEditComplete = finder.castView(view, R.id.community_goods_edit_complete, "field 'communityGoodsEditComplete'");
        view = finder.findRequiredView(source, R.id.community_goods_bottom_complete, "field 'communityGoodsBottomComplete' and method 'onClick'");
        target.communityGoodsBottomComplete = finder.castView(view, R.id.community_goods_bottom_complete, "field 'communityGoodsBottomComplete'");
        view.setOnClickListener(new ClassFragmentBottomCompleteDebounceListener(this, target));
    }

    /**
     * Called through ButterKnife.unbind when the fragment's view is destroyed.
     */
    @Override
    public void unbind(T target) {
        // Nulls every field bound above so the fragment keeps no views after its view is gone; the
        // click listeners set on the views are not removed here.
        target.communityGoodsClass = null;
        target.communityGoodsMarket = null;
        target.communityGoodsAddNewClass = null;
        target.communityGoodsNewClass = null;
        target.communityGoodsEditClass = null;
        target.communityGoodsEditClasses = null;
        target.communityGoodsBottomClass = null;
        target.communityGoodsEditComplete = null;
        target.communityGoodsBottomComplete = null;
    }

}
