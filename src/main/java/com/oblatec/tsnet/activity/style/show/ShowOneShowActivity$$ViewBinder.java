/*
 * Connects the seven annotated view fields of ShowOneShowActivity to their views. bind looks up
 * each id in the source as a required view, casts it to the field's type and stores it, so the
 * fields are only usable after bind returns. unbind sets the same seven fields back to null, and
 * the activity then no longer holds those views.
 */
package com.oblatec.tsnet.activity.style.show;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class ShowOneShowActivity$$ViewBinder<T extends ShowOneShowActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local holds each looked-up view just long enough for the following cast; it is
    // overwritten for every field.
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the source, and
    // the quoted field description is used in that failure message.
    view = finder.findRequiredView(source, R.id.style_showoneshow_layout, "field 'styleShowoneshowLayout'");
    // castView converts the view to the field's declared type, here MaterialRefreshLayout; a view
    // of another type fails with the same description.
    target.styleShowoneshowLayout = finder.castView(view, R.id.style_showoneshow_layout, "field 'styleShowoneshowLayout'");
    view = finder.findRequiredView(source, R.id.style_showoneshow_btn, "field 'styleShowoneshowBtn'");
    target.styleShowoneshowBtn = finder.castView(view, R.id.style_showoneshow_btn, "field 'styleShowoneshowBtn'");
    view = finder.findRequiredView(source, R.id.style_showoneshow_fab, "field 'styleShowoneshowFab'");
    target.styleShowoneshowFab = finder.castView(view, R.id.style_showoneshow_fab, "field 'styleShowoneshowFab'");
    view = finder.findRequiredView(source, R.id.style_showoneshow_allly, "field 'styleShowoneshowAllly'");
    target.styleShowoneshowAllly = finder.castView(view, R.id.style_showoneshow_allly, "field 'styleShowoneshowAllly'");
    view = finder.findRequiredView(source, R.id.style_showoneshow_list2, "field 'styleShowoneshowList2'");
    target.styleShowoneshowList2 = finder.castView(view, R.id.style_showoneshow_list2, "field 'styleShowoneshowList2'");
    view = finder.findRequiredView(source, R.id.style_showoneshow_downly2, "field 'styleShowoneshowDownly2'");
    target.styleShowoneshowDownly2 = finder.castView(view, R.id.style_showoneshow_downly2, "field 'styleShowoneshowDownly2'");
    view = finder.findRequiredView(source, R.id.style_showoneshow_downly, "field 'styleShowoneshowDownly'");
    target.styleShowoneshowDownly = finder.castView(view, R.id.style_showoneshow_downly, "field 'styleShowoneshowDownly'");
  }

  @Override
  public void unbind(T target) {
    target.styleShowoneshowLayout = null;
    target.styleShowoneshowBtn = null;
    target.styleShowoneshowFab = null;
    target.styleShowoneshowAllly = null;
    target.styleShowoneshowList2 = null;
    target.styleShowoneshowDownly2 = null;
    target.styleShowoneshowDownly = null;
  }
}
