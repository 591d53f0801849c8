/*
 * Binds FavoritesActivity's three tab labels, its refresh layout and its list into the activity's
 * fields. Each tab label also gets a click listener that calls target.onClick with the clicked
 * view, so one method handles all three tabs by id. unbind sets all five fields to null.
 */
package com.oblatec.tsnet.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.oblatec.tsnet.R;

public class FavoritesActivity$$ViewBinder<T extends FavoritesActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_favorites_goodstx, "field 'myFavoritesGoodstx' and method 'onClick'");
    target.myFavoritesGoodstx = finder.castView(view, R.id.my_favorites_goodstx, "field 'myFavoritesGoodstx'");
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a fast double tap starts only one reload.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.my_favorites_favotx, "field 'myFavoritesFavotx' and method 'onClick'");
    target.myFavoritesFavotx = finder.castView(view, R.id.my_favorites_favotx, "field 'myFavoritesFavotx'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The refresh layout and the list are only stored; no listener is attached to them here.
    view = finder.findRequiredView(source, R.id.my_favorites_layout, "field 'myFavoritesLayout'");
    target.myFavoritesLayout = finder.castView(view, R.id.my_favorites_layout, "field 'myFavoritesLayout'");
    view = finder.findRequiredView(source, R.id.my_favorites_favotx2, "field 'myFavoritesFavotx2' and method 'onClick'");
    target.myFavoritesFavotx2 = finder.castView(view, R.id.my_favorites_favotx2, "field 'myFavoritesFavotx2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.my_favorites_goodslist, "field 'myFavoritesGoodslist'");
    target.myFavoritesGoodslist = finder.castView(view, R.id.my_favorites_goodslist, "field 'myFavoritesGoodslist'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners set in bind stay on the views.
    target.myFavoritesGoodstx = null;
    target.myFavoritesFavotx = null;
    target.myFavoritesLayout = null;
    target.myFavoritesFavotx2 = null;
    target.myFavoritesGoodslist = null;
  }
}
