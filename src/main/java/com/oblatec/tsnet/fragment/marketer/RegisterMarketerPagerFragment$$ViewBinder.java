/*
 * Finds each view of the marketer pager fragment by resource id, casts it, and stores it in the
 * matching fragment field. It also attaches a click listener to each of the nine srlPhotoSetImg
 * views and the nine srlPhotoSetLy views, and every one of these calls the fragment's onClick.
 * bind needs the fragment's layout to be present in source, because every lookup is required and
 * fails on a missing id. unbind clears the same 24 fields, so the fragment stops holding the
 * views. Each lookup carries a description string that ButterKnife puts into the exception when a
 * view is absent or has the wrong type.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

/**
 * T is bounded by the fragment class so the assignments below can write the fragment's fields
 * directly; those fields therefore cannot be private.
 */
public class RegisterMarketerPagerFragment$$ViewBinder<T extends RegisterMarketerPagerFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws as soon as an id is not found under source. A layout that drops any
     * of these ids therefore fails here at bind time, not on first use of the field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each setOnClickListener applies to the view
        // found just before it. Moving a lookup away from its listener line would attach that
        // listener to the wrong view.
        View view;
        // The next button is stored as a field only; no listener is set on it here.
        view = finder.findRequiredView(source, R.id.sbtn_marketer_paper_next, "field 'sbtnMarketerPaperNext'");
        target.sbtnMarketerPaperNext = finder.castView(view, R.id.sbtn_marketer_paper_next, "field 'sbtnMarketerPaperNext'");
        // The first Img and Ly pair uses ids without a digit, while the later pairs end in 2
        // through 9. The description names both the field and the onClick method for the error
        // message.
        view = finder.findRequiredView(source, R.id.srl_photo_set_img, "field 'srlPhotoSetImg' and method 'onClick'");
        target.srlPhotoSetImg = finder.castView(view, R.id.srl_photo_set_img, "field 'srlPhotoSetImg'");
        // Each listener gets this binder and the target and calls target.onClick with the clicked
        // view. That single method serves all eighteen photo-set views and receives the view to
        // tell them apart.
        view.setOnClickListener(new PhotoSetImg1ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.srl_photo_set_ly, "field 'srlPhotoSetLy' and method 'onClick'");
        target.srlPhotoSetLy = finder.castView(view, R.id.srl_photo_set_ly, "field 'srlPhotoSetLy'");
        view.setOnClickListener(new PhotoSetLy1ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.srl_photo_set_img2, "field 'srlPhotoSetImg2' and method 'onClick'");
        target.srlPhotoSetImg2 = finder.castView(view, R.id.srl_photo_set_img2, "field 'srlPhotoSetImg2'");
        view.setOnClickListener(new PhotoSetImg2ClickListener(this, target));
        // Each remaining pair repeats the same three steps: find by id, cast into the field, and
        // attach the listener for that index.
        view = finder.findRequiredView(source, R.id.srl_photo_set_ly2, "field 'srlPhotoSetLy2' and method 'onClick'");
        target.srlPhotoSetLy2 = finder.castView(view, R.id.srl_photo_set_ly2, "field 'srlPhotoSetLy2'");
        view.setOnClickListener(new PhotoSetLy2ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.srl_photo_set_img3, "field 'srlPhotoSetImg3' and method 'onClick'");
        target.srlPhotoSetImg3 = finder.castView(view, R.id.srl_photo_set_img3, "field 'srlPhotoSetImg3'");
        view.setOnClickListener(new PhotoSetImg3ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.srl_photo_set_ly3, "field 'srlPhotoSetLy3' and method 'onClick'");
        target.srlPhotoSetLy3 = finder.castView(view, R.id.srl_photo_set_ly3, "field 'srlPhotoSetLy3'");
        view.setOnClickListener(new PhotoSetLy3ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.srl_photo_set_img4, "field 'srlPhotoSetImg4' and method 'onClick'");
        target.srlPhotoSetImg4 = finder.castView(view, R.id.srl_photo_set_img4, "field 'srlPhotoSetImg4'");
        view.setOnClickListener(new PhotoSetImg4ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.srl_photo_set_ly4, "field 'srlPhotoSetLy4' and method 'onClick'");
        target.srlPhotoSetLy4 = finder.castView(view, R.id.srl_photo_set_ly4, "field 'srlPhotoSetLy4'");
        view.setOnClickListener(new PhotoSetLy4ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.srl_photo_set_img5, "field 'srlPhotoSetImg5' and method 'onClick'");
        target.srlPhotoSetImg5 = finder.castView(view, R.id.srl_photo_set_img5, "field 'srlPhotoSetImg5'");
        view.setOnClickListener(new PhotoSetImg5ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.srl_photo_set_ly5, "field 'srlPhotoSetLy5' and method 'onClick'");
        target.srlPhotoSetLy5 = finder.castView(view, R.id.srl_photo_set_ly5, "field 'srlPhotoSetLy5'");
        view.setOnClickListener(new PhotoSetLy5ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.srl_photo_set_img6, "field 'srlPhotoSetImg6' and method 'onClick'");
        target.srlPhotoSetImg6 = finder.castView(view, R.id.srl_photo_set_img6, "field 'srlPhotoSetImg6'");
        view.setOnClickListener(new PhotoSetImg6ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.srl_photo_set_ly6, "field 'srlPhotoSetLy6' and method 'onClick'");
        target.srlPhotoSetLy6 = finder.castView(view, R.id.srl_photo_set_ly6, "field 'srlPhotoSetLy6'");
        view.setOnClickListener(new PhotoSetLy6ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.srl_photo_set_img7, "field 'srlPhotoSetImg7' and method 'onClick'");
        target.srlPhotoSetImg7 = finder.castView(view, R.id.srl_photo_set_img7, "field 'srlPhotoSetImg7'");
        view.setOnClickListener(new PhotoSetImg7ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.srl_photo_set_ly7, "field 'srlPhotoSetLy7' and method 'onClick'");
        target.srlPhotoSetLy7 = finder.castView(view, R.id.srl_photo_set_ly7, "field 'srlPhotoSetLy7'");
        view.setOnClickListener(new PhotoSetLy7ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.srl_photo_set_img8, "field 'srlPhotoSetImg8' and method 'onClick'");
        target.srlPhotoSetImg8 = finder.castView(view, R.id.srl_photo_set_img8, "field 'srlPhotoSetImg8'");
        view.setOnClickListener(new PhotoSetImg8ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.srl_photo_set_ly8, "field 'srlPhotoSetLy8' and method 'onClick'");
        target.srlPhotoSetLy8 = finder.castView(view, R.id.srl_photo_set_ly8, "field 'srlPhotoSetLy8'");
        view.setOnClickListener(new PhotoSetLy8ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.srl_photo_set_img9, "field 'srlPhotoSetImg9' and method 'onClick'");
        target.srlPhotoSetImg9 = finder.castView(view, R.id.srl_photo_set_img9, "field 'srlPhotoSetImg9'");
        view.setOnClickListener(new PhotoSetImg9ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.srl_photo_set_ly9, "field 'srlPhotoSetLy9' and method 'onClick'");
        target.srlPhotoSetLy9 = finder.castView(view, R.id.srl_photo_set_ly9, "field 'srlPhotoSetLy9'");
        view.setOnClickListener(new PhotoSetLy9ClickListener(this, target));
        // The last five views are bound as fields only, without listeners.
        view = finder.findRequiredView(source, R.id.vp_marketer_flag_tx, "field 'vpMarketerFlagTx'");
        target.vpMarketerFlagTx = finder.castView(view, R.id.vp_marketer_flag_tx, "field 'vpMarketerFlagTx'");
        view = finder.findRequiredView(source, R.id.vp_marketer_flag_null_btn, "field 'vpMarketerFlagNullBtn'");
        target.vpMarketerFlagNullBtn = finder.castView(view, R.id.vp_marketer_flag_null_btn, "field 'vpMarketerFlagNullBtn'");
        view = finder.findRequiredView(source, R.id.vp_marketer_flag_ly, "field 'vpMarketerFlagLy'");
        target.vpMarketerFlagLy = finder.castView(view, R.id.vp_marketer_flag_ly, "field 'vpMarketerFlagLy'");
        view = finder.findRequiredView(source, R.id.vp_marketer_flag_null_tx, "field 'vpMarketerFlagNullTx'");
        target.vpMarketerFlagNullTx = finder.castView(view, R.id.vp_marketer_flag_null_tx, "field 'vpMarketerFlagNullTx'");
        view = finder.findRequiredView(source, R.id.vp_marketer_flag_edly, "field 'vpMarketerFlagEdly'");
        target.vpMarketerFlagEdly = finder.castView(view, R.id.vp_marketer_flag_edly, "field 'vpMarketerFlagEdly'");
    }

    /**
     * Nulls all 24 fields bound above so the fragment drops its view references. The click
     * listeners stay set on the views and still point at the target.
     */
    @Override
    public void unbind(T target) {
        target.sbtnMarketerPaperNext = null;
        target.srlPhotoSetImg = null;
        target.srlPhotoSetLy = null;
        target.srlPhotoSetImg2 = null;
        target.srlPhotoSetLy2 = null;
        target.srlPhotoSetImg3 = null;
        target.srlPhotoSetLy3 = null;
        target.srlPhotoSetImg4 = null;
        target.srlPhotoSetLy4 = null;
        target.srlPhotoSetImg5 = null;
        target.srlPhotoSetLy5 = null;
        target.srlPhotoSetImg6 = null;
        target.srlPhotoSetLy6 = null;
        target.srlPhotoSetImg7 = null;
        target.srlPhotoSetLy7 = null;
        target.srlPhotoSetImg8 = null;
        target.srlPhotoSetLy8 = null;
        target.srlPhotoSetImg9 = null;
        target.srlPhotoSetLy9 = null;
        target.vpMarketerFlagTx = null;
        target.vpMarketerFlagNullBtn = null;
        target.vpMarketerFlagLy = null;
        target.vpMarketerFlagNullTx = null;
        target.vpMarketerFlagEdly = null;
    }
}
