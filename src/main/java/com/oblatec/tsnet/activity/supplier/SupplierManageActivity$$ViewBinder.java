/*
 * Binds SupplierManageActivity's views in ButterKnife style: it looks up each view by id, casts it
 * into the matching field, and attaches click listeners to the header image and the details row.
 * The description strings name the field, and the method where present, to identify the view if a
 * lookup fails. unbind clears the same seven field references that bind sets.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.icqcore.widget.textViews.UpMarqueeTextView;
import com.oblatec.tsnet.R;

public class SupplierManageActivity$$ViewBinder<T extends SupplierManageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is not in the layout, so every view here must exist in the
   * inflated content.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gfiv_supplier_header, "field 'gfivSupplierHeader' and method 'onClick'");
    target.gfivSupplierHeader = finder.castView(view, R.id.gfiv_supplier_header, "field 'gfivSupplierHeader'");
    // The header's click listener receives both this binder and the target activity.
    view.setOnClickListener(new SupplierManageFirstClickListener(this, target));
    target.tvSupplierNickname = finder.castView(finder.findRequiredView(source, R.id.tv_supplier_nickname, "field 'tvSupplierNickname'"), R.id.tv_supplier_nickname, "field 'tvSupplierNickname'");
    target.llSupplierNickname = finder.castView(finder.findRequiredView(source, R.id.ll_supplier_nickname, "field 'llSupplierNickname'"), R.id.ll_supplier_nickname, "field 'llSupplierNickname'");
    target.tvSupplierUrl = finder.castView(finder.findRequiredView(source, R.id.tv_supplier_url, "field 'tvSupplierUrl'"), R.id.tv_supplier_url, "field 'tvSupplierUrl'");
    target.gvMySupplier = finder.castView(finder.findRequiredView(source, R.id.gv_my_supplier, "field 'gvMySupplier'"), R.id.gv_my_supplier, "field 'gvMySupplier'");
    View detailsView = finder.findRequiredView(source, R.id.rl_supplier_details, "field 'rlSupplierDetails' and method 'onClick'");
    target.rlSupplierDetails = finder.castView(detailsView, R.id.rl_supplier_details, "field 'rlSupplierDetails'");
    // The details row gets its own listener instance, separate from the header's.
    detailsView.setOnClickListener(new SupplierManageSecondClickListener(this, target));
    target.tvSupplierCode = finder.castView(finder.findRequiredView(source, R.id.tv_supplier_code, "field 'tvSupplierCode'"), R.id.tv_supplier_code, "field 'tvSupplierCode'");
  }

  /**
   * Only the field references are cleared; listeners already set on the views are left in place.
   */
  @Override public void unbind(T target) {
    target.gfivSupplierHeader = null;
    target.tvSupplierNickname = null;
    target.llSupplierNickname = null;
    target.tvSupplierUrl = null;
    target.gvMySupplier = null;
    target.rlSupplierDetails = null;
    target.tvSupplierCode = null;
  }
}
