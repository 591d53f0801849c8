/*
 * Binds the views of the VIP application screen into a SupplierVipFirmInfoActivity and clears them
 * on unbind. Each id is looked up as a required view and cast to the field's type, failing with
 * the quoted field name if it is missing. The record row and the next button each get a debounced
 * listener that forwards the tapped view to the activity's single onClick, which tells them apart
 * by id; the other views are only stored in fields.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.icqcore.widget.stateview.StatedLinearLayout;
import com.oblatec.tsnet.R;

public class SupplierVipFirmInfoActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.supplier.SupplierVipFirmInfoActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.suppilerPaperVipImg =
                finder.castView((View) finder.findRequiredView(source, R.id.suppiler_paper_vip_img,
                        "field 'suppilerPaperVipImg'"), R.id.suppiler_paper_vip_img, "field 'suppilerPaperVipImg'");
        // view is reused, first for the record row and then for the next button, and each is cast
        // into its field before getting its own listener.
        view =
                finder.findRequiredView(source, R.id.srl_vip_record, "field 'srlVipRecord' and method 'onClick'");
        target.srlVipRecord = finder.castView(view, R.id.srl_vip_record, "field 'srlVipRecord'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Reassigning view does not affect the record row's listener, which uses the view passed
        // to doClick rather than this local.
        view =
                finder.findRequiredView(source, R.id.sbtn_supplier_vip_paper_next,
                        "field 'sbtnSupplierVipPaperNext' and method 'onClick'");
        target.sbtnSupplierVipPaperNext =
                finder.castView(view, R.id.sbtn_supplier_vip_paper_next, "field 'sbtnSupplierVipPaperNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The back icon is bound without a listener here; the activity attaches its own finishing
        // listener after binding.
        target.tvTitlebarBackIcon =
                finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_back_icon,
                        "field 'tvTitlebarBackIcon'"), R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
        target.srlVipFlagTx =
                finder.castView((View) finder.findRequiredView(source, R.id.srl_vip_flag_tx, "field 'srlVipFlagTx'"),
                        R.id.srl_vip_flag_tx, "field 'srlVipFlagTx'");
        target.srlVipFlagLy =
                finder.castView((View) finder.findRequiredView(source, R.id.srl_vip_flag_ly, "field 'srlVipFlagLy'"),
                        R.id.srl_vip_flag_ly, "field 'srlVipFlagLy'");
        target.srlVipNullTx =
                finder.castView((View) finder.findRequiredView(source, R.id.srl_vip_null_tx, "field 'srlVipNullTx'"),
                        R.id.srl_vip_null_tx, "field 'srlVipNullTx'");
        target.srlVipInput =
                finder.castView((View) finder.findRequiredView(source, R.id.srl_vip_input, "field 'srlVipInput'"),
                        R.id.srl_vip_input, "field 'srlVipInput'");
    }

    /**
     * Nulls every bound field; listeners stay on the views, and the activity must not use these
     * fields until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.suppilerPaperVipImg = null;
        target.srlVipRecord = null;
        target.sbtnSupplierVipPaperNext = null;
        target.tvTitlebarBackIcon = null;
        target.srlVipFlagTx = null;
        target.srlVipFlagLy = null;
        target.srlVipNullTx = null;
        target.srlVipInput = null;
    }
}
