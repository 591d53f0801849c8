/*
 * Butter Knife binder for SuppilerOffFragment. bind looks up each required view in the source,
 * casts it into the fragment's matching field and attaches click listeners to the clickable ones;
 * unbind sets those fields back to null. findRequiredView fails when an id is missing from the
 * inflated layout, so every listed id must exist there.
 */
package com.oblatec.tsnet.fragment.supplier;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;

public class SuppilerOffFragment$$ViewBinder<T extends SuppilerOffFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.suppiler_off_dele, "field 'suppilerOffDele' and method 'onClick'");
    target.suppilerOffDele = finder.castView(view, R.id.suppiler_off_dele, "field 'suppilerOffDele'");
    // The listener is attached to the view that was found, and it holds both this binder and the
    // target fragment.
    view.setOnClickListener(new SuppilerOffDeleClickListener(this, target));
    view = finder.findRequiredView(source, R.id.suppiler_off_class, "field 'suppilerOffClass' and method 'onClick'");
    target.suppilerOffClass = finder.castView(view, R.id.suppiler_off_class, "field 'suppilerOffClass'");
    view.setOnClickListener(new SuppilerOffClassClickListener(this, target));
    target.lvSuppilerOffGoodsSale = finder.castView(finder.findRequiredView(source, R.id.lv_suppiler_off_goods_sale, "field 'lvSuppilerOffGoodsSale'"), R.id.lv_suppiler_off_goods_sale, "field 'lvSuppilerOffGoodsSale'");
    target.lvSuppilerOffGoodsUpdownLayout = finder.castView(finder.findRequiredView(source, R.id.lv_suppiler_off_goods_updown_layout, "field 'lvSuppilerOffGoodsUpdownLayout'"), R.id.lv_suppiler_off_goods_updown_layout, "field 'lvSuppilerOffGoodsUpdownLayout'");
    target.draweeviewImg = finder.castView(finder.findRequiredView(source, R.id.draweeview_img, "field 'draweeviewImg'"), R.id.draweeview_img, "field 'draweeviewImg'");
    // fab_market is bound for clicks only, so it is looked up but never stored on the target.
    view = finder.findRequiredView(source, R.id.fab_market, "method 'onClick'");
    view.setOnClickListener(new SuppilerOffFabClickListener(this, target));
  }

  /**
   * Only the five bound fields are set to null; the click listeners attached in bind are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.suppilerOffDele = null;
    target.suppilerOffClass = null;
    target.lvSuppilerOffGoodsSale = null;
    target.lvSuppilerOffGoodsUpdownLayout = null;
    target.draweeviewImg = null;
  }
}
