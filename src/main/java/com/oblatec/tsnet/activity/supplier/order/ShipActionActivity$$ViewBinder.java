/*
 * Wires the shipping activity's eleven annotated view fields to the views in its layout by
 * resource id, and gives the two action views click listeners. bind assigns each looked-up view to
 * the matching field on the target, and unbind clears those same fields. bind has to run after the
 * target's content is in place, because every lookup is made against the given source.
 */
package com.oblatec.tsnet.activity.supplier.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.tsnet.R;

public class ShipActionActivity$$ViewBinder<T extends ShipActionActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// findRequiredView throws when the id is absent from the source, and the quoted
		// description names the field in that error. castView then casts to the field's declared
		// type, so a layout view of the wrong class fails here rather than later.
		target.ivOrderRightArrow =
				finder.castView((View) finder.findRequiredView(source, R.id.iv_order_right_arrow, "field 'ivOrderRightArrow'"),
						R.id.iv_order_right_arrow, "field 'ivOrderRightArrow'");
		target.tvWuliuTiaoma =
				finder.castView((View) finder.findRequiredView(source, R.id.tv_wuliu_tiaoma, "field 'tvWuliuTiaoma'"), R.id.tv_wuliu_tiaoma,
						"field 'tvWuliuTiaoma'");
		target.etLogisticBarcode =
				finder.castView((View) finder.findRequiredView(source, R.id.et_logistic_barcode, "field 'etLogisticBarcode'"),
						R.id.et_logistic_barcode, "field 'etLogisticBarcode'");
		target.tvOrderCode =
				finder.castView((View) finder.findRequiredView(source, R.id.tv_order_code, "field 'tvOrderCode'"), R.id.tv_order_code,
						"field 'tvOrderCode'");
		target.tvOrderTime =
				finder.castView((View) finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'"), R.id.tv_order_time,
						"field 'tvOrderTime'");
		target.tvOrderBuyerName = finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_order_buyer_name, "field 'tvOrderBuyerName'"), R.id.tv_order_buyer_name,
				"field 'tvOrderBuyerName'");
		target.tvOrderBuyerPhone = finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_order_buyer_phone, "field 'tvOrderBuyerPhone'"), R.id.tv_order_buyer_phone,
				"field 'tvOrderBuyerPhone'");
		target.tvOrderBuyAddress =
				finder.castView((View) finder.findRequiredView(source, R.id.tv_order_buy_address, "field 'tvOrderBuyAddress'"),
						R.id.tv_order_buy_address, "field 'tvOrderBuyAddress'");
		target.nslvShipOrder = finder.castView((View) finder.findRequiredView(source, R.id.nslv_ship_order, "field 'nslvShipOrder'"),
				R.id.nslv_ship_order, "field 'nslvShipOrder'");


		// The two clickable views are fetched once into a local, so one instance is both assigned
		// to its field and given a listener. The description mentions onClick because a missing
		// view breaks both the field and the handler.
		View tvOrderConfirmCloseOne = finder.findRequiredView(source, R.id.tv_order_confirm_close, "field 'tvOrderConfirmClose' and method 'onClick'");
		target.tvOrderConfirmClose = finder.castView(tvOrderConfirmCloseOne, R.id.tv_order_confirm_close, "field 'tvOrderConfirmClose'");
		// The listener is built with this binder and the target, and each of the two clickable
		// views gets its own listener class.
		tvOrderConfirmCloseOne.setOnClickListener(new ShipActionClickListenerOne(this, target));

		View tvChooseWuliuCompanyOne = finder.findRequiredView(source, R.id.tv_choose_wuliu_company, "field 'tvChooseWuliuCompany' and method 'onClick'");
		target.tvChooseWuliuCompany = finder.castView(tvChooseWuliuCompanyOne, R.id.tv_choose_wuliu_company, "field 'tvChooseWuliuCompany'");
		tvChooseWuliuCompanyOne.setOnClickListener(new ShipActionClickListenerTwo(this, target));
	}

	@Override
	public void unbind(T target) {
		target.ivOrderRightArrow = null;
		target.tvWuliuTiaoma = null;
		target.etLogisticBarcode = null;
		target.tvOrderCode = null;
		target.tvOrderTime = null;
		target.tvOrderBuyerName = null;
		target.tvOrderBuyerPhone = null;
		target.tvOrderBuyAddress = null;
		target.nslvShipOrder = null;
		target.tvOrderConfirmClose = null;
		target.tvChooseWuliuCompany = null;
	}
}
