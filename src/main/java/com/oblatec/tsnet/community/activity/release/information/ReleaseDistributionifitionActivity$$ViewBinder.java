/*
 * Binds the activity's layout views to its fields, attaches the submit button's click listener,
 * and clears those fields again on unbind. bind looks up each id in the source with
 * findRequiredView, casts the found view to the field's type and stores it on the target; unbind
 * sets the same twelve fields back to null. bind has to run after the activity's content view
 * exists so that every id can be found, and unbind is meant to follow it once the views are no
 * longer needed.
 */
package com.oblatec.tsnet.community.activity.release.information;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

/**
 * The generic bound lets one binder serve this activity and any subclass of it, because the fields
 * are reached through T.
 */
public class ReleaseDistributionifitionActivity$$ViewBinder<T extends com.oblatec.tsnet.community.activity.release.information.ReleaseDistributionifitionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each find-then-cast pair uses the same id and
    // description string; ButterKnife puts that string into the error it raises when a required
    // view is absent or has the wrong type.
    View view;
    // The lookups are independent, so their order does not change the result, but a missing id
    // throws at that point and leaves every later field unassigned.
    view = finder.findRequiredView(source, R.id.release_distribution_radiogroup1_yes, "field 'releaseDistributionRadiogroup1Yes'");
    target.releaseDistributionRadiogroup1Yes = finder.castView(view, R.id.release_distribution_radiogroup1_yes, "field 'releaseDistributionRadiogroup1Yes'");
    view = finder.findRequiredView(source, R.id.release_distribution_radiogroup1_no, "field 'releaseDistributionRadiogroup1No'");
    target.releaseDistributionRadiogroup1No = finder.castView(view, R.id.release_distribution_radiogroup1_no, "field 'releaseDistributionRadiogroup1No'");
    view = finder.findRequiredView(source, R.id.release_distribution_radiogroup1, "field 'releaseDistributionRadiogroup1'");
    target.releaseDistributionRadiogroup1 = finder.castView(view, R.id.release_distribution_radiogroup1, "field 'releaseDistributionRadiogroup1'");
    view = finder.findRequiredView(source, R.id.release_distribution_radiogroup2_one, "field 'releaseDistributionRadiogroup2One'");
    target.releaseDistributionRadiogroup2One = finder.castView(view, R.id.release_distribution_radiogroup2_one, "field 'releaseDistributionRadiogroup2One'");
    view = finder.findRequiredView(source, R.id.release_distribution_radiogroup2_two, "field 'releaseDistributionRadiogroup2Two'");
    target.releaseDistributionRadiogroup2Two = finder.castView(view, R.id.release_distribution_radiogroup2_two, "field 'releaseDistributionRadiogroup2Two'");
    view = finder.findRequiredView(source, R.id.release_distribution_radiogroup2_three, "field 'releaseDistributionRadiogroup2Three'");
    target.releaseDistributionRadiogroup2Three = finder.castView(view, R.id.release_distribution_radiogroup2_three, "field 'releaseDistributionRadiogroup2Three'");
    view = finder.findRequiredView(source, R.id.release_distribution_radiogroup2, "field 'releaseDistributionRadiogroup2'");
    target.releaseDistributionRadiogroup2 = finder.castView(view, R.id.release_distribution_radiogroup2, "field 'releaseDistributionRadiogroup2'");
    view = finder.findRequiredView(source, R.id.release_distribution_radiogroup2_one_tx, "field 'releaseDistributionRadiogroup2OneTx'");
    target.releaseDistributionRadiogroup2OneTx = finder.castView(view, R.id.release_distribution_radiogroup2_one_tx, "field 'releaseDistributionRadiogroup2OneTx'");
    view = finder.findRequiredView(source, R.id.release_distribution_radiogroup2_two_tx, "field 'releaseDistributionRadiogroup2TwoTx'");
    target.releaseDistributionRadiogroup2TwoTx = finder.castView(view, R.id.release_distribution_radiogroup2_two_tx, "field 'releaseDistributionRadiogroup2TwoTx'");
    view = finder.findRequiredView(source, R.id.release_distribution_radiogroup2_three_tx, "field 'releaseDistributionRadiogroup2ThreeTx'");
    target.releaseDistributionRadiogroup2ThreeTx = finder.castView(view, R.id.release_distribution_radiogroup2_three_tx, "field 'releaseDistributionRadiogroup2ThreeTx'");
    // The description names both the field and the onClick method because this one view fills the
    // field and receives the listener.
    view = finder.findRequiredView(source, R.id.release_distribution_btn, "field 'releaseDistributionBtn' and method 'onClick'");
    target.releaseDistributionBtn = finder.castView(view, R.id.release_distribution_btn, "field 'releaseDistributionBtn'");
    // The listener is set on the view returned by findRequiredView, which is the same object just
    // cast into the button field; it is built from this binder and the target instance.
    view.setOnClickListener(new ReleaseDistributionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.release_distribution_radiogroup1_yes_context, "field 'releaseDistributionRadiogroup1YesContext'");
    target.releaseDistributionRadiogroup1YesContext = finder.castView(view, R.id.release_distribution_radiogroup1_yes_context, "field 'releaseDistributionRadiogroup1YesContext'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order they were bound, so the target keeps no reference to
    // views after unbinding; the button's click listener is not removed here.
    target.releaseDistributionRadiogroup1Yes = null;
    target.releaseDistributionRadiogroup1No = null;
    target.releaseDistributionRadiogroup1 = null;
    target.releaseDistributionRadiogroup2One = null;
    target.releaseDistributionRadiogroup2Two = null;
    target.releaseDistributionRadiogroup2Three = null;
    target.releaseDistributionRadiogroup2 = null;
    target.releaseDistributionRadiogroup2OneTx = null;
    target.releaseDistributionRadiogroup2TwoTx = null;
    target.releaseDistributionRadiogroup2ThreeTx = null;
    target.releaseDistributionBtn = null;
    target.releaseDistributionRadiogroup1YesContext = null;
  }
}
