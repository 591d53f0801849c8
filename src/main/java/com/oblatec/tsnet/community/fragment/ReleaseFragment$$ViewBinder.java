/*
 * Connects ReleaseFragment's four seller-menu text views to their fields and to click handling.
 * bind finds each required view by id, stores it in its field, and attaches a debouncing listener
 * that passes the click to the fragment's single onClick, which tells the entries apart by view
 * id. unbind clears the four fields when the fragment's view is torn down.
 */
package com.oblatec.tsnet.community.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.oblatec.tsnet.R;

public class ReleaseFragment$$ViewBinder<T extends ReleaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws an exception naming this field and method if the layout has no view with this id, so
    // the layout and the fields must change together.
    view = finder.findRequiredView(source, R.id.fragment_commuity_release_shopstart, "field 'fragmentCommuityReleaseShopstart' and method 'onClick'");
    target.fragmentCommuityReleaseShopstart = finder.castView(view, R.id.fragment_commuity_release_shopstart, "field 'fragmentCommuityReleaseShopstart'");
    // Debounced forwarding means a rapid double tap reaches onClick once. This matters here
    // because three of the four entries send a network request on each tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_commuity_release_shoprelese, "field 'fragmentCommuityReleaseShoprelese' and method 'onClick'");
    target.fragmentCommuityReleaseShoprelese = finder.castView(view, R.id.fragment_commuity_release_shoprelese, "field 'fragmentCommuityReleaseShoprelese'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_commuity_release_shopmanage, "field 'fragmentCommuityReleaseShopmanage' and method 'onClick'");
    target.fragmentCommuityReleaseShopmanage = finder.castView(view, R.id.fragment_commuity_release_shopmanage, "field 'fragmentCommuityReleaseShopmanage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_commuity_release_shoppricelist, "field 'fragmentCommuityReleaseShoppricelist' and method 'onClick'");
    target.fragmentCommuityReleaseShoppricelist = finder.castView(view, R.id.fragment_commuity_release_shoppricelist, "field 'fragmentCommuityReleaseShoppricelist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the field references only; the listeners remain on the views.
   */
  @Override public void unbind(T target) {
    target.fragmentCommuityReleaseShopstart = null;
    target.fragmentCommuityReleaseShoprelese = null;
    target.fragmentCommuityReleaseShopmanage = null;
    target.fragmentCommuityReleaseShoppricelist = null;
  }
}
