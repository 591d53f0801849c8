/*
 * Copies three views from the fragment's inflated layout into the fragment's fields and later
 * clears them. bind must run after the layout exists, because a view id that is not found makes
 * findRequiredView fail instead of leaving the field null.
 */
package com.oblatec.tsnet.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.oblatec.tsnet.R;

public class ShoppingCartFragment$$ViewBinder<T extends ShoppingCartFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up by id and then cast to the field's declared type; the quoted text
     * names the field for error reporting.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
        target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
        view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        view = finder.findRequiredView(source, R.id.mrfl_shoppingcart_ScrollView, "field 'mrflShoppingcartScrollView'");
        target.mrflShoppingcartScrollView = finder.castView(view, R.id.mrfl_shoppingcart_ScrollView, "field 'mrflShoppingcartScrollView'");
    }

    /**
     * Clears the same three fields so the fragment stops holding the views.
     */
    @Override public void unbind(T target) {
        target.tvTitlebarBackIcon = null;
        target.tvTitlebarTitle = null;
        target.mrflShoppingcartScrollView = null;
    }
}
