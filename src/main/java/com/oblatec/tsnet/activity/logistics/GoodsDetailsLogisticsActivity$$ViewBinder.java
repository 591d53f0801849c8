/*
 * Fills the activity's seven view fields from the inflated layout and clears them again. bind
 * looks up each id with the finder's findRequiredView, which gets a field description for its
 * error text, and then casts the view to the field's type with castView. unbind sets each of the
 * same seven fields back to null, so the activity stops holding the views.
 */
package com.oblatec.tsnet.activity.logistics;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.oblatec.icqcore.widget.stateview.StatedLinearLayout;
import com.oblatec.tsnet.R;

public class GoodsDetailsLogisticsActivity$$ViewBinder<T extends GoodsDetailsLogisticsActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_logi_status, "field 'tvLogiStatus'");
        target.tvLogiStatus = finder.castView(view, R.id.tv_logi_status, "field 'tvLogiStatus'");
        view = finder.findRequiredView(source, R.id.tv_logi_come, "field 'tvLogiCome'");
        target.tvLogiCome = finder.castView(view, R.id.tv_logi_come, "field 'tvLogiCome'");
        view = finder.findRequiredView(source, R.id.tv_logi_id, "field 'tvLogiId'");
        target.tvLogiId = finder.castView(view, R.id.tv_logi_id, "field 'tvLogiId'");
        view = finder.findRequiredView(source, R.id.tv_logi_phone, "field 'tvLogiPhone'");
        target.tvLogiPhone = finder.castView(view, R.id.tv_logi_phone, "field 'tvLogiPhone'");
        view = finder.findRequiredView(source, R.id.srl_marketer_apply_hadcode, "field 'srlMarketerApplyHadcode'");
        target.srlMarketerApplyHadcode = finder.castView(view, R.id.srl_marketer_apply_hadcode, "field 'srlMarketerApplyHadcode'");
        // The field name mLv_datas differs from its id lv_showmsg; the description string carries
        // the field name, not the id.
        view = finder.findRequiredView(source, R.id.lv_showmsg, "field 'mLv_datas'");
        target.mLv_datas = finder.castView(view, R.id.lv_showmsg, "field 'mLv_datas'");
        view = finder.findRequiredView(source, R.id.mrl_logi_refresh, "field 'mrlLogiRefresh'");
        target.mrlLogiRefresh = finder.castView(view, R.id.mrl_logi_refresh, "field 'mrlLogiRefresh'");
    }

    /**
     * Must clear every field that bind sets; a field added to bind but not here keeps its view
     * after unbind.
     */
    @Override public void unbind(T target) {
        target.tvLogiStatus = null;
        target.tvLogiCome = null;
        target.tvLogiId = null;
        target.tvLogiPhone = null;
        target.srlMarketerApplyHadcode = null;
        target.mLv_datas = null;
        target.mrlLogiRefresh = null;
    }
}
