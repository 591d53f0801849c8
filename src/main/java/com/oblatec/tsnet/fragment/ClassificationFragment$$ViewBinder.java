/*
 * Wires six views from a ClassificationFragment's layout into its fields and clears them again.
 * bind looks up each view by id through the Finder and casts it to the field's declared type.
 * unbind nulls the same six fields, so a new bind must run before those fields are used again.
 */
package com.oblatec.tsnet.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class ClassificationFragment$$ViewBinder<T extends ClassificationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView treats an id that is absent from source as an error, and the quoted
    // description names the field in that error; castView uses the same text when the view's type
    // does not match the field.
    view = finder.findRequiredView(source, R.id.tool, "field 'tool'");
    target.tool = finder.castView(view, R.id.tool, "field 'tool'");
    view = finder.findRequiredView(source, R.id.tools_scrlllview, "field 'toolsScrlllview'");
    target.toolsScrlllview = finder.castView(view, R.id.tools_scrlllview, "field 'toolsScrlllview'");
    view = finder.findRequiredView(source, R.id.classification_boti_no, "field 'classificationBotiNo'");
    target.classificationBotiNo = finder.castView(view, R.id.classification_boti_no, "field 'classificationBotiNo'");
    view = finder.findRequiredView(source, R.id.classification_boti_yes, "field 'classificationBotiYes'");
    target.classificationBotiYes = finder.castView(view, R.id.classification_boti_yes, "field 'classificationBotiYes'");
    view = finder.findRequiredView(source, R.id.category_right_gdvv, "field 'categoryRightGdvv'");
    target.categoryRightGdvv = finder.castView(view, R.id.category_right_gdvv, "field 'categoryRightGdvv'");
    view = finder.findRequiredView(source, R.id.erweima_bt, "field 'erweimaBt'");
    target.erweimaBt = finder.castView(view, R.id.erweima_bt, "field 'erweimaBt'");
  }

  /**
   * Nulls every field that bind set, so the fragment stops referring to views of a discarded
   * layout.
   */
  @Override public void unbind(T target) {
    target.tool = null;
    target.toolsScrlllview = null;
    target.classificationBotiNo = null;
    target.classificationBotiYes = null;
    target.categoryRightGdvv = null;
    target.erweimaBt = null;
  }
}
