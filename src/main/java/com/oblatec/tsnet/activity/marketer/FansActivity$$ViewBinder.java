/*
 * Connects the fans screen's layout views to FansActivity's fields. bind looks up each required
 * view by resource id inside source, casts it to the field's declared type and assigns it. For the
 * back and confirm views it also attaches a click listener built from this binder and the target.
 * The description string passed with each lookup names the field and method, so a missing view
 * fails with a message that points at them. unbind later nulls the same eight fields.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.oblatec.icqcore.widget.edittext.ClearEditText;
import com.oblatec.tsnet.R;

/**
 * The type bound lets bind assign straight into FansActivity's package-visible fields, so those
 * fields cannot be made private without breaking this class.
 */
public class FansActivity$$ViewBinder<T extends FansActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // Holds the raw looked-up view for the two entries that need both a field and a click
    // listener, so one lookup serves both.
    View view;
    // View field 'myMfFansTop'
    target.myMfFansTop = finder.castView(finder.findRequiredView(source, R.id.my_mf_fans_top, "field 'myMfFansTop'"), R.id.my_mf_fans_top, "field 'myMfFansTop'");
    // View field 'myMfFansList'
    target.myMfFansList = finder.castView(finder.findRequiredView(source, R.id.my_mf_fans_list, "field 'myMfFansList'"), R.id.my_mf_fans_list, "field 'myMfFansList'");
    // View field 'myMfFansDownly'
    target.myMfFansDownly = finder.castView(finder.findRequiredView(source, R.id.my_mf_fans_downly, "field 'myMfFansDownly'"), R.id.my_mf_fans_downly, "field 'myMfFansDownly'");
    // View field 'myMfFansCheckbox'
    target.myMfFansCheckbox = finder.castView(finder.findRequiredView(source, R.id.my_mf_fans_checkbox, "field 'myMfFansCheckbox'"), R.id.my_mf_fans_checkbox, "field 'myMfFansCheckbox'");
    // View field 'myFansEdtext'
    target.myFansEdtext = finder.castView(finder.findRequiredView(source, R.id.my_fans_edtext, "field 'myFansEdtext'"), R.id.my_fans_edtext, "field 'myFansEdtext'");
    // View field 'myFansBack' and method 'onClick'
    view = finder.findRequiredView(source, R.id.my_fans_back, "field 'myFansBack' and method 'onClick'");
    target.myFansBack = finder.castView(view, R.id.my_fans_back, "field 'myFansBack'");
    // The listener goes on the looked-up view, which is the same object just cast into myFansBack.
    view.setOnClickListener(new FansClickListener(this, target));
    // View field 'myMfFansYes' and method 'onClick'
    view = finder.findRequiredView(source, R.id.my_mf_fans_yes, "field 'myMfFansYes' and method 'onClick'");
    target.myMfFansYes = finder.castView(view, R.id.my_mf_fans_yes, "field 'myMfFansYes'");
    view.setOnClickListener(new FansYesClickListener(this, target));
    // View field 'myMfFansLy'
    target.myMfFansLy = finder.castView(finder.findRequiredView(source, R.id.my_mf_fans_ly, "field 'myMfFansLy'"), R.id.my_mf_fans_ly, "field 'myMfFansLy'");
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.myMfFansTop = null;
    target.myMfFansList = null;
    target.myMfFansDownly = null;
    target.myMfFansCheckbox = null;
    target.myFansEdtext = null;
    target.myFansBack = null;
    target.myMfFansYes = null;
    target.myMfFansLy = null;
  }
}
