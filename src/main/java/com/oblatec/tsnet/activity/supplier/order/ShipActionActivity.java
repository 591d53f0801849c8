/*
 * Lets a supplier ship an order. It shows the recipient details and product list, lets the user
 * pick a logistics company on a wheel inside a dialog, checks the typed tracking number and posts
 * the shipment to the server. The order arrives as a serialized SupplierOrderDetail extra and
 * stays in orderDetail for the activity's life. Picking a company sets both the visible company
 * label and selectedIndex. Confirm validates against selectedIndex, while submitShipment looks the
 * company code up by the displayed label. A successful reply opens the supplier order list and
 * calls ActivityUtils.finishAll.
 */
package com.oblatec.tsnet.activity.supplier.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.icqcore.widget.wheelView.WheelView;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.order2.ProductDetailAdapter;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.supplier.order.SupplierOrderDetail;
import com.oblatec.tsnet.entity.supplier.order.SupplierOrderDetail.OrderInfoDetailBean;
import com.oblatec.tsnet.util.ActivityUtils;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class ShipActionActivity extends TSBaseActivity implements View.OnClickListener, HttpCallback {


    @Bind(R.id.iv_order_right_arrow)
    ImageView ivOrderRightArrow;
    @Bind(R.id.tv_wuliu_tiaoma)
    TextView tvWuliuTiaoma;
    @Bind(R.id.et_logistic_barcode)
    EditText etLogisticBarcode;
    @Bind(R.id.tv_order_code)
    TextView tvOrderCode;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_order_buyer_name)
    TextView tvOrderBuyerName;
    @Bind(R.id.tv_order_buyer_phone)
    TextView tvOrderBuyerPhone;
    @Bind(R.id.tv_order_buy_address)
    TextView tvOrderBuyAddress;
    @Bind(R.id.nslv_ship_order)
    NoScrollListview nslvShipOrder;
    @Bind(R.id.tv_order_confirm_close)
    TextView tvOrderConfirmClose;
    @Bind(R.id.tv_choose_wuliu_company)
    TextView tvChooseWuliuCompany;

    /**
     * Created together with wuliuDialog on the first showWuliuDialog call and reused after that.
     */
    private WheelView wheelView;
    private ProductDetailAdapter shipProductAdapter;

    private View contentView;
    private Dialog wuliuDialog;
    /**
     * Position of the chosen company in orderDetail's info-detail list. It starts at 0, so the
     * first company counts as chosen until the wheel reports another.
     */
    private int selectedIndex = 0;
    /**
     * Spaces put in front of the creation time on the second line of the order code text.
     */
    private String indent = "                ";
    /**
     * Package-visible so the nested wheel listener can read it.
     */
    SupplierOrderDetail orderDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated by hand rather than by layout id, so the same view can be passed to SetTitlebar
        // before ButterKnife binds fields from the activity.
        contentView = LayoutInflater.from(this).inflate(R.layout.activity_ship_action, null);
        setContentView(contentView);
        SetTitlebar.updateTitlebar(this, contentView, true, "发货操作", "", false, 0, null, this);
        // Must follow setContentView, because binding looks the views up in the activity's content
        // and showOrderDetail below needs the bound fields.
        ButterKnife.bind(this);

        orderDetail = new SupplierOrderDetail();
        // Replaces the placeholder instance. The caller must supply the orderDetail extra with a
        // non-null order info, since showOrderDetail dereferences both at once.
        orderDetail = (SupplierOrderDetail) getIntent().getSerializableExtra("orderDetail");

        showOrderDetail(orderDetail);
    }

    private void showOrderDetail(SupplierOrderDetail orderDetail) {
        // The order number and the creation time share one TextView, split by a newline, and the
        // indent pads the second line.
        tvOrderCode.setText("订单号：" + orderDetail.getOrderInfo().getOrderCode() + "\n" + indent + orderDetail.getOrderInfo().getCreationTime());
        tvOrderBuyAddress.setText("收货地址：" + orderDetail.getOrderInfo().getRecrivedAD() + "；" + orderDetail.getOrderInfo().getRecrivedPostcode());
        tvOrderBuyerName.setText("收货人：" + orderDetail.getOrderInfo().getRecrivedName());
        tvOrderBuyerPhone.setText(orderDetail.getOrderInfo().getRecrivedPhone());

        // A new adapter is built on each call from the current product list.
        shipProductAdapter = new ProductDetailAdapter(mContext, R.layout.item_supplier_order_middle, orderDetail.getProList());
        nslvShipOrder.setAdapter(shipProductAdapter);
    }

    /**
     * Opens the company picker and builds it only on the first call. The wheel's items are copied
     * from orderDetail at that moment, so later changes to the list do not reach the wheel.
     */
    public void showWuliuDialog() {

        // Before any wheel selection (selectedIndex still 0), the label is filled with the first
        // company, matching the wheel's initial position 0, so confirming without scrolling uses
        // that company. Example: with companies [A, B] and nothing picked, the label shows A;
        // after the user picks B, selectedIndex is 1 and this step is skipped.
        if (!ObjectUtils.isEmpty(orderDetail.getOrderInfoDetail())
                && selectedIndex == 0
                ) {
            tvChooseWuliuCompany.setText(orderDetail.getOrderInfoDetail().get(0).getName());
        }

        if (wuliuDialog == null) {
            wuliuDialog = new Dialog(mContext, R.style.custom_dialog);
            wuliuDialog.setCanceledOnTouchOutside(true);
            Window windowSet = wuliuDialog.getWindow();
            WindowManager.LayoutParams mLayoutParams = new WindowManager.LayoutParams();
            mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mLayoutParams.x = 0;
            // The window is full-width and as tall as its content, with y offset by the whole
            // display height.
            mLayoutParams.y = getWindowManager().getDefaultDisplay().getHeight();
            windowSet.setAttributes(mLayoutParams);
            wuliuDialog.setContentView(R.layout.dialog_wuliu_company);
            RelativeLayout rlWuliu = (RelativeLayout) wuliuDialog.findViewById(R.id.rl_wuliu);
            RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params3.addRule(RelativeLayout.CENTER_IN_PARENT);
            wheelView = new WheelView(this);
            ArrayList<String> items = new ArrayList<>();
            // With no companies the wheel gets an empty list, and confirm later rejects with the
            // data-wrong toast.
            if (!ObjectUtils.isEmpty(orderDetail.getOrderInfoDetail())) {
                for (int i = 0; i < orderDetail.getOrderInfoDetail().size(); i++) {
                    items.add(orderDetail.getOrderInfoDetail().get(i).getName());
                }
            }

            wheelView.setTextSize(20);
            wheelView.setBackgroundResource(R.color.color_wheel);
            wheelView.setItems(items);
            // Wheel index i matches index i in getOrderInfoDetail, because items were added in
            // list order; the select listener relies on this to map a position back to a company.
            wheelView.setInitPosition(0);
            wheelView.setListener(new WuliuCompanySelectListener(this));
            rlWuliu.addView(wheelView, params3);
            // The complete button is routed to this activity's onClick, which dismisses the dialog
            // and keeps the current selection.
            wuliuDialog.findViewById(R.id.tv_dialog_complete).setOnClickListener(this);
        }
        wuliuDialog.show();
    }

    /**
     * Does nothing when the dialog was never built or is already hidden.
     */
    public void dismissWuliuDialog() {
        if (wuliuDialog != null && wuliuDialog.isShowing()) {
            wuliuDialog.dismiss();
        }
    }

    /**
     * Also receives the dialog's complete button, which is registered by hand in showWuliuDialog
     * and handled as the tv_dialog_complete case.
     */
    @OnClick({R.id.tv_choose_wuliu_company, R.id.tv_order_confirm_close})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_choose_wuliu_company:
                //选择物流公司
                showWuliuDialog();
                break;

            case R.id.tv_dialog_complete:
                //dialog 完成操作
                wuliuDialog.dismiss();
                break;

            case R.id.tv_order_confirm_close:
                //确认发货
                if (ObjectUtils.isEmpty(orderDetail.getOrderInfoDetail())) {
                    ToastUtils.show(mContext, R.string.toast_message_data_wrong);
                } else if (ObjectUtils.isEmpty(orderDetail.getOrderInfoDetail().get(selectedIndex).getCode())) {
                    ToastUtils.show(mContext, R.string.toast_message_choose_wuliu);
                } else if (ObjectUtils.isEmpty(tvChooseWuliuCompany.getText().toString())) {
                    ToastUtils.show(mContext, R.string.toast_message_choose_wuliu);
                } else if (etLogisticBarcode.getText().toString().length() <= 5
                        || etLogisticBarcode.getText().toString().length() >= 20) {
                    ToastUtils.show(mContext, "请输入正确的物流单号");
                } else if (StringUtils.isValidCode(etLogisticBarcode.getText().toString())) {
                    submitShipment();
                } else {
                    ToastUtils.show(mContext, "请输入正确的物流单号");
                }
                break;

            default:
                break;
        }
    }

    /**
     * Package-visible so WuliuCompanySelectListener can update the index; returns the stored
     * value.
     */
    int setSelectedIndex(int index) {
        selectedIndex = index;
        return selectedIndex;
    }


    /**
     * Builds the POST body from the order id, the typed tracking number and the company code,
     * shows a progress dialog and sends through HttpHelper.sendWithToken. The reply arrives in
     * getIOAuthCallBack.
     */
    private void submitShipment() {
        RequestParams params = new RequestParams();
        System.out.println("订单ID" + orderDetail.getOrderInfo().getOID());
        params.addBodyParameter("orderAdmin.OID", orderDetail.getOrderInfo().getOID());//订单 id；
        if (etLogisticBarcode.getText().toString() != null) {
            params.addBodyParameter("orderAdmin.expCode", etLogisticBarcode.getText().toString());//物流编号；
            System.out.println("订单expCode" + etLogisticBarcode.getText().toString());
        }
        // The company code is found by matching the displayed label against each company name, not
        // by selectedIndex. If two names are equal the last match wins, and with no match an empty
        // code is sent.
        String code = "";
        List<OrderInfoDetailBean> infoDetailBeen = orderDetail.getOrderInfoDetail();
        for (int i = 0; i < infoDetailBeen.size(); i++) {
            OrderInfoDetailBean infoDetail = infoDetailBeen.get(i);
            String name = infoDetail.getName();
            if (tvChooseWuliuCompany.getText().toString() != null &&
                    tvChooseWuliuCompany.getText().toString().equals(name)) {
                code = infoDetail.getCode();
            }
        }
        //物流公司编号；
        params.addBodyParameter("orderAdmin.expCompany",code);
        System.out.println("订单expCompany" + orderDetail.getOrderInfo().getExpCompany());
        mDialogFactory.showProgressDialog("加载数据...", true);
        Log.i("Tag", "index=" + selectedIndex);
		HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.POST, "https://m.mall.example/company/companySendGoods.htm",
				params, this, "");
    }

    @Override
    public void getIOAuthCallBack(String response, String ajaxType) {
        Log.i("Tag", "result=" + response);
        mDialogFactory.dissProgressDialog();
        if (ResponseChecker.isValid(mContext, response)) {
            Gson gson = new Gson();
            // BooleanResultTypeToken supplies the generic type so that Gson can fill
            // BaseEntity<Boolean>.
            BaseEntity<Boolean> result = gson.fromJson(response, new BooleanResultTypeToken(this).getType());
            if (result != null && result.getStatus().equals(AppConstants.STATUS_OK)) {
                if (result.getRst()) {
                    startActivity(new Intent(mContext, SupplierOrderActivity.class));
                    finish();
                    ActivityUtils.finishAll();
                } else {
                    Toast.makeText(getApplicationContext(), R.string.toast_message_data_wrong, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Static, so it does not capture the activity implicitly; it keeps the explicit reference
     * given at construction instead.
     */
    private static final class WuliuCompanySelectListener implements WheelView.OnSelectListener {
        private ShipActionActivity activity;

        public WuliuCompanySelectListener(ShipActionActivity activity) {
            this.activity = activity;
        }

        @Override
        public void endSelect(int index, String item) {
            if (!ObjectUtils.isEmpty(activity.orderDetail.getOrderInfoDetail())) {
                activity.tvChooseWuliuCompany.setText(activity.orderDetail.getOrderInfoDetail().get(index).getName());
                activity.setSelectedIndex(index);
            }

        }

        @Override
        public void selecting(int id, String item) {

        }
    }
}
