/*
 * Connects ReleaseProductActivity's annotated view fields and its click handler to a given view
 * source. bind looks up each required view by id, casts it into the matching target field and, for
 * six of them, attaches a debouncing listener that forwards to target.onClick. unbind later clears
 * the same twelve fields. bind must run before the activity reads any field or receives clicks,
 * and unbind undoes it.
 */
package com.oblatec.tsnet.community.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;

public class ReleaseProductActivity$$ViewBinder<T extends ReleaseProductActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookup and assignment run in a fixed sequence. Each findRequiredView call gets a description
   * string that Butter Knife puts in its error when the id is absent, so a missing view stops
   * binding at that view. Later fields then stay unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same local view is reused. Listeners must be attached right after each lookup, before it
    // is reassigned to the next view.
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs. Every listener
    // here forwards the clicked view to the single target.onClick, which tells the views apart by
    // id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill' and method 'onClick'");
    target.tvTitlebarTitleBill = finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.release_product_classiftion, "field 'releaseProductClassiftion' and method 'onClick'");
    target.releaseProductClassiftion = finder.castView(view, R.id.release_product_classiftion, "field 'releaseProductClassiftion'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    // From here only fields are filled. The classification label, the four text inputs and the
    // image view get no listener, matching the ids missing from the activity's @OnClick list.
    view = finder.findRequiredView(source, R.id.release_product_classiftion_tx, "field 'releaseProductClassiftionTx'");
    target.releaseProductClassiftionTx = finder.castView(view, R.id.release_product_classiftion_tx, "field 'releaseProductClassiftionTx'");
    view = finder.findRequiredView(source, R.id.release_product_goodsname, "field 'releaseProductGoodsname'");
    target.releaseProductGoodsname = finder.castView(view, R.id.release_product_goodsname, "field 'releaseProductGoodsname'");
    view = finder.findRequiredView(source, R.id.release_product_goodsclass, "field 'releaseProductGoodsclass'");
    target.releaseProductGoodsclass = finder.castView(view, R.id.release_product_goodsclass, "field 'releaseProductGoodsclass'");
    view = finder.findRequiredView(source, R.id.release_product_price, "field 'releaseProductPrice'");
    target.releaseProductPrice = finder.castView(view, R.id.release_product_price, "field 'releaseProductPrice'");
    view = finder.findRequiredView(source, R.id.release_product_stock, "field 'releaseProductStock'");
    target.releaseProductStock = finder.castView(view, R.id.release_product_stock, "field 'releaseProductStock'");
    view = finder.findRequiredView(source, R.id.release_product_preservation, "field 'releaseProductPreservation' and method 'onClick'");
    target.releaseProductPreservation = finder.castView(view, R.id.release_product_preservation, "field 'releaseProductPreservation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.release_product_release, "field 'releaseProductRelease' and method 'onClick'");
    target.releaseProductRelease = finder.castView(view, R.id.release_product_release, "field 'releaseProductRelease'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.release_product_photo, "field 'releaseProductPhoto' and method 'onClick'");
    target.releaseProductPhoto = finder.castView(view, R.id.release_product_photo, "field 'releaseProductPhoto'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    // The image view is bound but takes no clicks; photo picking is started from the surrounding
    // release_product_photo layout.
    view = finder.findRequiredView(source, R.id.release_product_img, "field 'releaseProductImg'");
    target.releaseProductImg = finder.castView(view, R.id.release_product_img, "field 'releaseProductImg'");
  }

  /**
   * Nulls exactly the fields bind assigned. The target then no longer holds these views, and the
   * listeners already set on the views are left as they are.
   */
  @Override public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.tvTitlebarTitleBill = null;
    target.releaseProductClassiftion = null;
    target.releaseProductClassiftionTx = null;
    target.releaseProductGoodsname = null;
    target.releaseProductGoodsclass = null;
    target.releaseProductPrice = null;
    target.releaseProductStock = null;
    target.releaseProductPreservation = null;
    target.releaseProductRelease = null;
    target.releaseProductPhoto = null;
    target.releaseProductImg = null;
  }
}
