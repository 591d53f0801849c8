/*
 * Binds and releases the six view fields of ProductRefundListParentAdapter for ButterKnife. bind
 * looks up each id in source through the Finder, which fails if the view is missing, then casts
 * the view into the matching field. unbind clears those same fields so the views are no longer
 * referenced. The ids and field names here must match the @Bind fields on the target.
 */
package com.oblatec.tsnet.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.icqcore.widget.stateview.ICQStatedButton;
import com.oblatec.tsnet.R;

public class ProductRefundListParentAdapter$$ViewBinder<T extends ProductRefundListParentAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // Each pair finds the view, then casts it. The string names the field in the error raised
        // when the view is absent or has the wrong type.
        view = finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'");
        target.imageView2 = finder.castView(view, R.id.imageView2, "field 'imageView2'");
        view = finder.findRequiredView(source, R.id.tv_title_groupname, "field 'tvTitleGroupname'");
        target.tvTitleGroupname = finder.castView(view, R.id.tv_title_groupname, "field 'tvTitleGroupname'");
        view = finder.findRequiredView(source, R.id.tv_all_title_status, "field 'tvAllTitleStatus'");
        target.tvAllTitleStatus = finder.castView(view, R.id.tv_all_title_status, "field 'tvAllTitleStatus'");
        view = finder.findRequiredView(source, R.id.nslv_goods, "field 'nslvGoods'");
        target.nslvGoods = finder.castView(view, R.id.nslv_goods, "field 'nslvGoods'");
        view = finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'");
        target.tvResult = finder.castView(view, R.id.tv_result, "field 'tvResult'");
        view = finder.findRequiredView(source, R.id.sbtn_refundservice_whereabouts, "field 'sbtnRefundserviceWhereabouts'");
        target.sbtnRefundserviceWhereabouts = finder.castView(view, R.id.sbtn_refundservice_whereabouts, "field 'sbtnRefundserviceWhereabouts'");
    }

    @Override
    public void unbind(T target) {
        // Nulls each field that bind assigned, and no others.
        target.imageView2 = null;
        target.tvTitleGroupname = null;
        target.tvAllTitleStatus = null;
        target.nslvGoods = null;
        target.tvResult = null;
        target.sbtnRefundserviceWhereabouts = null;
    }
}
