/*
 * Copies the views of the supplier settings screen from a source into the matching fields of a
 * SupplierSetActivity, and clears them again on unbind. Each lookup goes through the finder with a
 * required-view call and then a cast to the field's declared type. The quoted field names are only
 * used in the error raised when an id is missing or has the wrong type. Only the logo row gets a
 * click listener; it is debounced and forwards the tapped view to the activity's onClick, which
 * switches on the view id.
 */
package com.oblatec.tsnet.activity.supplier;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.icqcore.widget.stateview.StatedLinearLayout;
import com.oblatec.tsnet.R;

/**
 * The type bound T lets bind write the package-private fields of the activity, or of any subclass,
 * directly, so every field name used here must match one declared on SupplierSetActivity.
 */
public class SupplierSetActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.supplier.SupplierSetActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Holds the one view that needs both a field assignment and a click listener, so it is
        // looked up once and then reused for both.
        View view;
        // findRequiredView throws rather than returning null when the id is not in the layout, so
        // once bind returns, every field assigned below is non-null.
        target.gfivSupplierSetheader =
                finder.castView((View) finder.findRequiredView(source, R.id.gfiv_supplier_setheader,
                        "field 'gfivSupplierSetheader'"), R.id.gfiv_supplier_setheader, "field 'gfivSupplierSetheader'");
        target.tvSupplierSetnickname =
                finder.castView((View) finder.findRequiredView(source, R.id.tv_supplier_setnickname,
                        "field 'tvSupplierSetnickname'"), R.id.tv_supplier_setnickname, "field 'tvSupplierSetnickname'");
        target.llSupplierSetnickname =
                finder.castView((View) finder.findRequiredView(source, R.id.ll_supplier_setnickname,
                        "field 'llSupplierSetnickname'"), R.id.ll_supplier_setnickname, "field 'llSupplierSetnickname'");
        target.tvSupplierSeturl =
                finder.castView((View) finder.findRequiredView(source, R.id.tv_supplier_seturl,
                        "field 'tvSupplierSeturl'"), R.id.tv_supplier_seturl, "field 'tvSupplierSeturl'");
        target.ivSupplierLogo =
                finder.castView((View) finder.findRequiredView(source, R.id.iv_supplier_logo, "field 'ivSupplierLogo'"),
                        R.id.iv_supplier_logo, "field 'ivSupplierLogo'");
        // The logo row is looked up as a plain View first, so the same instance can be cast into
        // the field and also given the listener; its error text names both the field and the
        // method because both depend on it.
        view =
                finder.findRequiredView(source, R.id.srl_supplier_logo, "field 'srlSupplierLogo' and method 'onClick'");
        target.srlSupplierLogo = finder.castView(view, R.id.srl_supplier_logo, "field 'srlSupplierLogo'");
        // DebouncingOnClickListener ignores further clicks until the first one has been handled on
        // the main thread, so a quick double tap opens the gallery only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The clicked view is passed through, so the activity's onClick can tell which row
                // was tapped by comparing getId().
                target.onClick(view);
            }
        });
        target.tvSupplierRun =
                finder.castView((View) finder.findRequiredView(source, R.id.tv_supplier_run, "field 'tvSupplierRun'"),
                        R.id.tv_supplier_run, "field 'tvSupplierRun'");
        target.srlSupplierSetExperience =
                finder.castView((View) finder.findRequiredView(source, R.id.srl_supplier_set_experience,
                        "field 'srlSupplierSetExperience'"), R.id.srl_supplier_set_experience,
                        "field 'srlSupplierSetExperience'");
        target.tvSupplierCompanytype =
                finder.castView((View) finder.findRequiredView(source, R.id.tv_supplier_companytype,
                        "field 'tvSupplierCompanytype'"), R.id.tv_supplier_companytype, "field 'tvSupplierCompanytype'");
        target.srlSupplierCompanytype =
                finder.castView((View) finder.findRequiredView(source, R.id.srl_supplier_companytype,
                        "field 'srlSupplierCompanytype'"), R.id.srl_supplier_companytype,
                        "field 'srlSupplierCompanytype'");
        target.tvSupplierNameval =
                finder.castView((View) finder.findRequiredView(source, R.id.tv_supplier_nameval,
                        "field 'tvSupplierNameval'"), R.id.tv_supplier_nameval, "field 'tvSupplierNameval'");
        target.srlSupplierSetName =
                finder.castView((View) finder.findRequiredView(source, R.id.srl_supplier_set_name,
                        "field 'srlSupplierSetName'"), R.id.srl_supplier_set_name, "field 'srlSupplierSetName'");
        target.tvSupplierPaperval =
                finder.castView((View) finder.findRequiredView(source, R.id.tv_supplier_paperval,
                        "field 'tvSupplierPaperval'"), R.id.tv_supplier_paperval, "field 'tvSupplierPaperval'");
        target.srlSupplierSetPaper =
                finder.castView((View) finder.findRequiredView(source, R.id.srl_supplier_set_paper,
                        "field 'srlSupplierSetPaper'"), R.id.srl_supplier_set_paper, "field 'srlSupplierSetPaper'");
        // The cast targets the field's EditText type, so the layout must define this id as an
        // editable text view; the activity reads and writes the shop name through it.
        target.ivSupplierNametx =
                finder.castView((View) finder.findRequiredView(source, R.id.iv_supplier_nametx, "field 'ivSupplierNametx'"),
                        R.id.iv_supplier_nametx, "field 'ivSupplierNametx'");
        target.srlSupplierName =
                finder.castView((View) finder.findRequiredView(source, R.id.srl_supplier_name, "field 'srlSupplierName'"),
                        R.id.srl_supplier_name, "field 'srlSupplierName'");
    }

    /**
     * Nulls every field that bind set, including the logo row; the click listener stays attached
     * to the view itself, and the activity must not touch these fields until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.gfivSupplierSetheader = null;
        target.tvSupplierSetnickname = null;
        target.llSupplierSetnickname = null;
        target.tvSupplierSeturl = null;
        target.ivSupplierLogo = null;
        target.srlSupplierLogo = null;
        target.tvSupplierRun = null;
        target.srlSupplierSetExperience = null;
        target.tvSupplierCompanytype = null;
        target.srlSupplierCompanytype = null;
        target.tvSupplierNameval = null;
        target.srlSupplierSetName = null;
        target.tvSupplierPaperval = null;
        target.srlSupplierSetPaper = null;
        target.ivSupplierNametx = null;
        target.srlSupplierName = null;
    }
}
