/*
 * ButterKnife view binder for SuppilerAuditFragment. ButterKnife.bind(this, rootView) in the
 * fragment reaches bind, which finds four required views by resource ID in the given source, casts
 * each to its field's type and assigns it to the target. ButterKnife.unbind(this) reaches unbind,
 * which clears the same four fields. The bound views are therefore usable only between the
 * fragment's onCreateView and onDestroyView.
 */
package com.oblatec.tsnet.fragment.supplier;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;
import com.melnykov.fab.FloatingActionButton;

public class SuppilerAuditFragment$$ViewBinder<T extends SuppilerAuditFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with an error naming the field when the ID is missing from the
        // source, so the inflated layout must contain all four IDs.
        target.lvSuppilerAuditGoodsSale = finder.castView((View) finder.findRequiredView(source,
                R.id.lv_suppiler_audit_goods_sale, "field 'lvSuppilerAuditGoodsSale'"), R.id.lv_suppiler_audit_goods_sale,
                "field 'lvSuppilerAuditGoodsSale'");
        target.lvSuppilerAuditGoodsUpdownLayout = finder.castView((View) finder.findRequiredView(source,
                R.id.lv_suppiler_audit_goods_updown_layout, "field 'lvSuppilerAuditGoodsUpdownLayout'"), R.id.lv_suppiler_audit_goods_updown_layout,
                "field 'lvSuppilerAuditGoodsUpdownLayout'");
        target.fabMarket = finder.castView((View) finder.findRequiredView(source,
                R.id.fab_market, "field 'fabMarket'"), R.id.fab_market,
                "field 'fabMarket'");
        target.draweeviewImg = finder.castView((View) finder.findRequiredView(source,
                R.id.draweeview_img, "field 'draweeviewImg'"), R.id.draweeview_img,
                "field 'draweeviewImg'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the references to the destroyed view hierarchy; any later use
        // of them in the fragment needs a null check.
        target.lvSuppilerAuditGoodsSale = null;
        target.lvSuppilerAuditGoodsUpdownLayout = null;
        target.fabMarket = null;
        target.draweeviewImg=null;
    }
}
