/*
 * Connects the logistics-detail activity's seven annotated view fields to views in its layout by
 * id, and clears them again in unbind. No click listeners are attached here.
 */
package com.oblatec.tsnet.activity.supplier.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.tsnet.R;

/**
 *  物流详情 page
 */
public class ShipInfoActivity$$ViewBinder<T extends ShipInfoActivity> implements ButterKnife.ViewBinder<T> {

        @Override
        public void bind(final ButterKnife.Finder finder, final T target, Object source) {
            // Each lookup throws if the id is missing from the source, and each cast fails if the
            // view is not of the field's type; the quoted string names the field in that error.
            target.tvOrderStatus = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'"), R.id.tv_order_status, "field 'tvOrderStatus'");
            target.llOrderStatus = finder.castView((View) finder.findRequiredView(source, R.id.ll_order_status, "field 'llOrderStatus'"), R.id.ll_order_status, "field 'llOrderStatus'");
            target.nslShip = finder.castView((View) finder.findRequiredView(source, R.id.nsl_ship, "field 'nslShip'"), R.id.nsl_ship, "field 'nslShip'");
            target.tvOrderStatusContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_status_content, "field 'tvOrderStatusContent'"), R.id.tv_order_status_content, "field 'tvOrderStatusContent'");
            target.tvShipCompany = finder.castView((View) finder.findRequiredView(source, R.id.tv_ship_company, "field 'tvShipCompany'"), R.id.tv_ship_company, "field 'tvShipCompany'");
            target.tvShipCode = finder.castView((View) finder.findRequiredView(source, R.id.tv_ship_code, "field 'tvShipCode'"), R.id.tv_ship_code, "field 'tvShipCode'");
            target.tvShipCompanyPhone = finder.castView((View) finder.findRequiredView(source, R.id.tv_ship_company_phone, "field 'tvShipCompanyPhone'"), R.id.tv_ship_company_phone, "field 'tvShipCompanyPhone'");
        }

        @Override
        public void unbind(T target) {
            target.tvOrderStatus = null;
            target.llOrderStatus = null;
            target.nslShip = null;
            target.tvOrderStatusContent = null;
            target.tvShipCompany = null;
            target.tvShipCode = null;
            target.tvShipCompanyPhone = null;
        }
    }
