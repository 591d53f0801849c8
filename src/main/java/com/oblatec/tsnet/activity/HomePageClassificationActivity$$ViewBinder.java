/*
 * Connects four view fields of HomePageClassificationActivity to views in its layout by id through
 * ButterKnife's finder, and clears them again in unbind.
 */
package com.oblatec.tsnet.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatec.icqcore.widget.gridview.NoScrollGridView;
import com.oblatec.tsnet.R;

public class HomePageClassificationActivity$$ViewBinder<T extends HomePageClassificationActivity>
        implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

      // findRequiredView fails with the quoted field description when the id is absent, and
      // castView checks the view type, so a layout that drops or retypes one of these views fails
      // at bind time.
      target.hpClassificationImg= ((ImageView)finder.castView((View)
                finder.findRequiredView(source, R.id.hp_classification_img, "field 'hpClassificationImg'"), R.id.hp_classification_img, "field 'hpClassificationImg'"));

        target.hpClassificationGridview=((NoScrollGridView)finder.castView((View)
                finder.findRequiredView(source, R.id.hp_classification_gridview, "field 'hpClassificationGridview'"), R.id.hp_classification_gridview, "field 'hpClassificationGridview'"));

        // This field is declared as a plain View, so no cast step is needed.
        target.hpClassificationView=((View)finder.findRequiredView(source, R.id.hp_classification_view, "field 'hpClassificationView'"));

        target.hpClassificationTx=((TextView)finder.castView((View)
                finder.findRequiredView(source, R.id.hp_classification_tx, "field 'hpClassificationTx'"), R.id.hp_classification_tx, "field 'hpClassificationTx'"));
    }

    @Override
    public void unbind(T target) {
        // Setting every bound field to null drops the activity's references to its views once
        // unbound.
        target.hpClassificationImg=null;
        target.hpClassificationGridview=null;
        target.hpClassificationView=null;
        target.hpClassificationTx= null;
    }
}
