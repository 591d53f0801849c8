/*
 * Binds the views of a QueryListActivity to its fields and clears them again. bind looks up each
 * required view in the source by resource id, casts it to the field's type and stores it on the
 * target, and the back and query views also get click listeners built from this binder and the
 * target. unbind sets the same nine fields back to null, so it is meant to follow a bind on that
 * target.
 */
package com.oblatec.tsnet.community.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.tsnet.R;

public class QueryListActivity$$ViewBinder<T extends com.oblatec.tsnet.community.activity.QueryListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The text passed here only describes this binding, for ButterKnife's error message when
        // the layout has no view with this id.
        view = finder.findRequiredView(source, R.id.commuity_query_back, "field 'commuityQueryBack' and method 'onClick'");
        target.commuityQueryBack = finder.castView(view, R.id.commuity_query_back, "field 'commuityQueryBack'");
        // The listener goes on the found view, and it is given both the binder and the target so
        // it can reach the activity.
        view.setOnClickListener(new BackClickListener(this, target));

        // The spinner and the text field are bound without listeners here; the activity attaches
        // the spinner's selection listener itself in initViews.
        target.commuityQueryType = finder.castView((View) finder.findRequiredView(source, R.id.commuity_query_type, "field 'commuityQueryType'"), R.id.commuity_query_type, "field 'commuityQueryType'");
        target.commuityQueryInput = finder.castView((View) finder.findRequiredView(source, R.id.commuity_query_input, "field 'commuityQueryInput'"), R.id.commuity_query_input, "field 'commuityQueryInput'");

        // As with the back button, the raw view is kept in view so it can receive the click
        // listener after the cast field is stored.
        view = finder.findRequiredView(source, R.id.commuity_query_btn, "field 'commuityQueryBtn' and method 'onClick'");

        target.commuityQueryBtn = finder.castView(view, R.id.commuity_query_btn, "field 'commuityQueryBtn'");
        view.setOnClickListener(new QueryClickListener(this, target));


        // These remaining views are bound by the same find, cast and store step, with no
        // listeners.
        target.commuityQueryRecyclerview = finder.castView((View) finder.findRequiredView(source, R.id.commuity_query_recyclerview, "field 'commuityQueryRecyclerview'"), R.id.commuity_query_recyclerview, "field 'commuityQueryRecyclerview'");
        target.commuityQueryMaterialLayout = finder.castView((View) finder.findRequiredView(source, R.id.commuity_query_materialLayout, "field 'commuityQueryMaterialLayout'"), R.id.commuity_query_materialLayout, "field 'commuityQueryMaterialLayout'");
        target.communitySearchClear = finder.castView((View) finder.findRequiredView(source, R.id.community_search_clear, "field 'communitySearchClear'"), R.id.community_search_clear, "field 'communitySearchClear'");
        target.communitySearchList = finder.castView((View) finder.findRequiredView(source, R.id.community_search_list, "field 'communitySearchList'"), R.id.community_search_list, "field 'communitySearchList'");

        target.communityQueryLy = finder.castView((View) finder.findRequiredView(source, R.id.community_query_ly, "field 'communityQueryLy'"), R.id.community_query_ly, "field 'communityQueryLy'");

    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views; the click listeners set
        // in bind are not removed from the views.
        target.commuityQueryBack = null;
        target.commuityQueryType = null;
        target.commuityQueryInput = null;
        target.commuityQueryBtn = null;
        target.commuityQueryRecyclerview = null;
        target.commuityQueryMaterialLayout = null;
        target.communitySearchClear = null;
        target.communitySearchList = null;
        target.communityQueryLy = null;
    }
}
