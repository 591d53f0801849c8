/*
 * Binds CommunityFavoritesActivity's annotated fields to views found in source, and routes clicks
 * on four of them to the activity's onClick. bind must run after the layout is set, because each
 * lookup is required and the library reports an error naming the field when a view id is missing.
 * unbind clears the same six fields.
 */
package com.oblatec.tsnet.community.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.oblatec.tsnet.R;

public class CommunityFavoritesActivity$$ViewBinder<T extends com.oblatec.tsnet.community.activity.CommunityFavoritesActivity>
   implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        // Each clickable view gets a debouncing listener that forwards to target.onClick, so a
        // rapid repeated tap is ignored until the next frame; onClick then switches on the view
        // id.
        View view = (View)finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
        target.tvTitlebarBackIcon = (TextView)finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }
        }
);
        view = (View)finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill' and method 'onClick'");
        target.tvTitlebarTitleBill = (TextView)finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }
        }
);
        view = (View)finder.findRequiredView(source, R.id.my_community_favorites_goods, "field 'myCommunityFavoritesGoods' and method 'onClick'");
        target.myCommunityFavoritesGoods = (TextView)finder.castView(view, R.id.my_community_favorites_goods, "field 'myCommunityFavoritesGoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }
        }
);
        view = (View)finder.findRequiredView(source, R.id.my_community_favorites_shop, "field 'myCommunityFavoritesShop' and method 'onClick'");
        target.myCommunityFavoritesShop = (TextView)finder.castView(view, R.id.my_community_favorites_shop, "field 'myCommunityFavoritesShop'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }
        }
);
        // The list and the refresh layout are bound without listeners; castView checks that the
        // found view fits the field type and names the field if it does not.
        target.myCommunityFavoritesList = (RecyclerViewWithFooter)finder.castView((View)finder.findRequiredView(source, R.id.my_community_favorites_list, "field 'myCommunityFavoritesList'"), R.id.my_community_favorites_list, "field 'myCommunityFavoritesList'");
        target.myCommunityFavoritesLayout = (MaterialRefreshLayout)finder.castView((View)finder.findRequiredView(source, R.id.my_community_favorites_layout, "field 'myCommunityFavoritesLayout'"), R.id.my_community_favorites_layout, "field 'myCommunityFavoritesLayout'");
    }

    @Override
    public void unbind(T target)
    {
        // Clearing the fields drops the activity's view references; the click listeners set in
        // bind stay on the views.
        target.tvTitlebarBackIcon = null;
        target.tvTitlebarTitleBill = null;
        target.myCommunityFavoritesGoods = null;
        target.myCommunityFavoritesShop = null;
        target.myCommunityFavoritesList = null;
        target.myCommunityFavoritesLayout = null;
    }
}
