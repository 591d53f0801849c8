/*
 * Wires the review screen's views into the activity's fields: the product image, review text,
 * three photo slots, three rating bars, the scroll view, the anonymity check box and the publish
 * button. Only the three photo slots get a click listener here, each forwarding to the activity's
 * onClick, which tells them apart by view id. Every lookup is required, so a layout without one of
 * these ids fails at bind time.
 */
package com.oblatec.tsnet.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.icqcore.widget.ratingbar.RatingBar;
import com.oblatec.icqcore.widget.stateview.SmoothCheckBox;
import com.oblatec.tsnet.R;

public class OrderPublishEvaluation$$ViewBinder<T extends OrderPublishEvaluation> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The top product image only displays the product; its image URL is set by the activity
        // from the intent extras.
        view = finder.findRequiredView(source, R.id.ph_goods_img, "field 'phGoodsImg'");
        target.phGoodsImg = finder.castView(view, R.id.ph_goods_img, "field 'phGoodsImg'");
        view = finder.findRequiredView(source, R.id.ph_goods_tx, "field 'phGoodsTx'");
        target.phGoodsTx = finder.castView(view, R.id.ph_goods_tx, "field 'phGoodsTx'");
        // The first of three photo slots; all three share one onClick, and the view passed in
        // decides which slot is being filled.
        view = finder.findRequiredView(source, R.id.ph_product_img, "field 'phProductImg' and method 'onClick'");
        target.phProductImg = finder.castView(view, R.id.ph_product_img, "field 'phProductImg'");
        // The debouncing listener drops a tap that follows another too closely, so a slot's photo
        // popup is not opened twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Second photo slot, bound the same way as the first with its own listener instance.
        view = finder.findRequiredView(source, R.id.ph_product_img2, "field 'phProductImg2' and method 'onClick'");
        target.phProductImg2 = finder.castView(view, R.id.ph_product_img2, "field 'phProductImg2'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Third photo slot, bound the same way as the other two.
        view = finder.findRequiredView(source, R.id.ph_product_img3, "field 'phProductImg3' and method 'onClick'");
        target.phProductImg3 = finder.castView(view, R.id.ph_product_img3, "field 'phProductImg3'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The rating bars get no listener here; the activity attaches its own rating listeners
        // after binding.
        view = finder.findRequiredView(source, R.id.ph_des, "field 'phDes'");
        target.phDes = finder.castView(view, R.id.ph_des, "field 'phDes'");
        view = finder.findRequiredView(source, R.id.ph_des2, "field 'phDes2'");
        target.phDes2 = finder.castView(view, R.id.ph_des2, "field 'phDes2'");
        view = finder.findRequiredView(source, R.id.ph_des3, "field 'phDes3'");
        target.phDes3 = finder.castView(view, R.id.ph_des3, "field 'phDes3'");
        view = finder.findRequiredView(source, R.id.sv_content, "field 'svContent'");
        target.svContent = finder.castView(view, R.id.sv_content, "field 'svContent'");
        // The check box is only bound; its state is not read by the activity's publish request.
        view = finder.findRequiredView(source, R.id.sckx_ishasname, "field 'sckxIshasname'");
        target.sckxIshasname = finder.castView(view, R.id.sckx_ishasname, "field 'sckxIshasname'");
        // The publish button is bound without a method, so its click handling comes from the
        // listener the activity sets on it.
        view = finder.findRequiredView(source, R.id.btn_opt_publish, "field 'btnOptPublish'");
        target.btnOptPublish = finder.castView(view, R.id.btn_opt_publish, "field 'btnOptPublish'");
    }

    /**
     * Clears the references only; the listeners set in bind remain on the views.
     */
    @Override
    public void unbind(T target) {
        target.phGoodsImg = null;
        target.phGoodsTx = null;
        target.phProductImg = null;
        target.phProductImg2 = null;
        target.phProductImg3 = null;
        target.phDes = null;
        target.phDes2 = null;
        target.phDes3 = null;
        target.svContent = null;
        target.sckxIshasname = null;
        target.btnOptPublish = null;
    }
}
