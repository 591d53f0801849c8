/*
 * Connects the four @Bind fields of StoreDynamicsActivity to views in its layout when
 * ButterKnife.bind runs, and clears them again on unbind. bind has to run after the content view
 * is set, because each lookup searches the source for ids from that layout.
 */
package com.oblatec.tsnet.activity.style;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.oblatec.tsnet.R;
import com.melnykov.fab.FloatingActionButton;

public class StoreDynamicsActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.style.StoreDynamicsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is missing instead
        // of leaving the field null; castView then casts the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.style_stored_layout, "field 'styleStoredLayout'");
        target.styleStoredLayout = finder.castView(view, R.id.style_stored_layout, "field 'styleStoredLayout'");
        view = finder.findRequiredView(source, R.id.style_stored_fab, "field 'styleStoredFab'");
        target.styleStoredFab = finder.castView(view, R.id.style_stored_fab, "field 'styleStoredFab'");
        view = finder.findRequiredView(source, R.id.style_stored_allly, "field 'styleStoredAllly'");
        target.styleStoredAllly = finder.castView(view, R.id.style_stored_allly, "field 'styleStoredAllly'");
        view = finder.findRequiredView(source, R.id.style_stored_list, "field 'styleStoredList'");
        target.styleStoredList = finder.castView(view, R.id.style_stored_list, "field 'styleStoredList'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references means any later access to these fields sees null until bind runs
        // again.
        target.styleStoredLayout = null;
        target.styleStoredFab = null;
        target.styleStoredAllly = null;
        target.styleStoredList = null;
    }
}
