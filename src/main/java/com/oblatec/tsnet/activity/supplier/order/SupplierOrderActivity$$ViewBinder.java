/*
 * Connects SupplierOrderActivity's view fields to the views of its layout and attaches click
 * listeners to the five tab containers. bind looks up each id through the ButterKnife Finder,
 * which fails when a required view is absent, and then casts the view to the field's type. The
 * quoted descriptions name the field, or the field and its onClick method, in that failure
 * message. unbind nulls the same seventeen fields so the activity drops its view references.
 * Because the lookups read from source, bind can only succeed once the layout holding these ids is
 * in place.
 */
package com.oblatec.tsnet.activity.supplier.order;

import android.view.View;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class SupplierOrderActivity$$ViewBinder<T extends SupplierOrderActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each pair of lines looks up a required view and then casts it, so a layout lacking the
        // id, or holding a view of an incompatible type, fails during bind rather than later in
        // the activity.
        view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
        target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
        view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        view = finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
        target.tvTitlebarTitleBill = finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tvTitlebarTitleBill'");
        view = finder.findRequiredView(source, R.id.rl_titlebar, "field 'rlTitlebar'");
        target.rlTitlebar = finder.castView(view, R.id.rl_titlebar, "field 'rlTitlebar'");
        view = finder.findRequiredView(source, R.id.id_tv_allorders_bage, "field 'idTvAllordersBage'");
        target.idTvAllordersBage = finder.castView(view, R.id.id_tv_allorders_bage, "field 'idTvAllordersBage'");
        // For clickable containers the description also names onClick, so a missing view reports
        // both the field and its click binding.
        view = finder.findRequiredView(source, R.id.id_allorders, "field 'idAllorders' and method 'onClick'");
        target.idAllorders = finder.castView(view, R.id.id_allorders, "field 'idAllorders'");
        // The listener is attached to the raw view from the lookup before the next lookup reuses
        // the variable, so each container keeps its own listener only because of this line order.
        view.setOnClickListener(new OrderDebounceClickListenerA(this, target));
        view = finder.findRequiredView(source, R.id.gv_wait_send_bage, "field 'gvWaitSendBage'");
        target.gvWaitSendBage = finder.castView(view, R.id.gv_wait_send_bage, "field 'gvWaitSendBage'");
        view = finder.findRequiredView(source, R.id.id_wait, "field 'idWait' and method 'onClick'");
        target.idWait = finder.castView(view, R.id.id_wait, "field 'idWait'");
        view.setOnClickListener(new OrderDebounceClickListenerB(this, target));
        view = finder.findRequiredView(source, R.id.gv_wait_get_bage, "field 'gvWaitGetBage'");
        target.gvWaitGetBage = finder.castView(view, R.id.gv_wait_get_bage, "field 'gvWaitGetBage'");
        view = finder.findRequiredView(source, R.id.id_already_send, "field 'idAlreadySend' and method 'onClick'");
        target.idAlreadySend = finder.castView(view, R.id.id_already_send, "field 'idAlreadySend'");
        view.setOnClickListener(new OrderDebounceClickListenerC(this, target));
        view = finder.findRequiredView(source, R.id.gv_no_evaluation_bage, "field 'gvNoEvaluationBage'");
        target.gvNoEvaluationBage = finder.castView(view, R.id.gv_no_evaluation_bage, "field 'gvNoEvaluationBage'");
        view = finder.findRequiredView(source, R.id.id_no_evaluation, "field 'idNoEvaluation' and method 'onClick'");
        target.idNoEvaluation = finder.castView(view, R.id.id_no_evaluation, "field 'idNoEvaluation'");
        view.setOnClickListener(new OrderDebounceClickListenerD(this, target));
        view = finder.findRequiredView(source, R.id.tv_aready_complete_num, "field 'tvAreadyCompleteNum'");
        target.tvAreadyCompleteNum = finder.castView(view, R.id.tv_aready_complete_num, "field 'tvAreadyCompleteNum'");
        view = finder.findRequiredView(source, R.id.ll_aready_complete, "field 'llAreadyComplete' and method 'onClick'");
        target.llAreadyComplete = finder.castView(view, R.id.ll_aready_complete, "field 'llAreadyComplete'");
        view.setOnClickListener(new OrderDebounceClickListenerE(this, target));
        // Plain View fields need no cast, so the lookup result is assigned directly.
        target.viewLineThick = finder.findRequiredView(source, R.id.view_line_thick, "field 'viewLineThick'");
        target.viewLineThin = finder.findRequiredView(source, R.id.view_line_thin, "field 'viewLineThin'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind assigned; after unbind the activity must not touch these
        // views.
        target.tvTitlebarBackIcon = null;
        target.tvTitlebarTitle = null;
        target.tvTitlebarTitleBill = null;
        target.rlTitlebar = null;
        target.idTvAllordersBage = null;
        target.idAllorders = null;
        target.gvWaitSendBage = null;
        target.idWait = null;
        target.gvWaitGetBage = null;
        target.idAlreadySend = null;
        target.gvNoEvaluationBage = null;
        target.idNoEvaluation = null;
        target.tvAreadyCompleteNum = null;
        target.llAreadyComplete = null;
        target.viewLineThick = null;
        target.viewLineThin = null;
        target.viewPager = null;
    }
}
