/*
 * ButterKnife binder for EfficacyActivity. bind finds both required rows by resource id, stores
 * them in mySetEfiLy and mySetEfiLy2, and sends their clicks through debouncing listeners to the
 * activity's single onClick, where the view id picks the action. unbind clears both fields so the
 * views of a destroyed activity are not held.
 */
package com.oblatec.tsnet.activity.set;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.oblatec.tsnet.R;

public class EfficacyActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.set.EfficacyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_set_efi_ly, "field 'mySetEfiLy' and method 'onClick'");
    target.mySetEfiLy = finder.castView(view, R.id.my_set_efi_ly, "field 'mySetEfiLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_set_efi_ly2, "field 'mySetEfiLy2' and method 'onClick'");
    target.mySetEfiLy2 = finder.castView(view, R.id.my_set_efi_ly2, "field 'mySetEfiLy2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mySetEfiLy = null;
    target.mySetEfiLy2 = null;
  }
}
