/*
 * Binds a list of order beans to RecyclerView rows, choosing one of two layouts per row by order
 * type. onBindViewHolder goes through bindItem, which runs bindOrderItem or bindStoreOrderItem;
 * each sets the status title, the action-button rows for the order status, the order code and the
 * total line through currentTotal. After that, bindItem may hide every action row, then attaches
 * click listeners. Holders are recycled, so each bind must reset the visibility the previous row
 * left; hideStatusViews does this before the status helpers run. The mode string fixed at
 * construction picks which set of labels and status helpers is used.
 */
package com.oblatec.tsnet.adapter.community;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.icqcore.widget.stateview.ICQStatedButton;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.community.ComOrderList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 商家消费订单adapter
 */
public class AllOrderComAdapter extends RecyclerView.Adapter {

    /**
     * View type for rows whose order type is not "1003"; they inflate com_all_order_content.
     */
    private static final int VIEW_TYPE_NORMAL = 1;
    /**
     * View type for rows with order type "1003"; they inflate com_all_order_content_two and are
     * bound by bindStoreOrderItem.
     */
    private static final int VIEW_TYPE_TWO = 2;
    /**
     * Callback set through setListener; nothing in the bind path shown here calls it.
     */
    OnCountChangeListener listener;
    /**
     * The list passed to the constructor is kept by reference, so clearItems empties the caller's
     * list as well.
     */
    private List<ComOrderList.OrderListBean> orderList;
    /**
     * Used for inflating layouts, reading string resources and building the per-row goods adapter.
     */
    private Context context;
    /**
     * Only the value "1" is tested. It turns on the recipient block, the "同意退款" label and the
     * mode-"1" status helpers. Any other value takes the other branch; a null passed to the
     * constructor makes mode.equals throw.
     */
    private String mode = "";

    /**
     * RecyclerView passes the value returned by getItemViewType, so each layout gets its own pool
     * of holders.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }

    /**
     * The cast holds because both layouts are wrapped in the same ViewHolder class.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((ViewHolder) viewHolder, position);
    }

    /**
     * Fixes the list, context and mode for the adapter's lifetime; only the list's contents can
     * change afterwards.
     */
    public AllOrderComAdapter(List<ComOrderList.OrderListBean> orderList, Context context, String mode) {
        this.orderList = orderList;
        this.context = context;
        this.mode = mode;
    }

    /**
     * Inflating with a null parent means the root view gets no layout params from the RecyclerView
     * at inflation time.
     */
    public ViewHolder inflateViewHolder(ViewGroup viewGroup, int viewType) {
        // getItemViewType has already inspected the order, so this only maps the type to a layout.
        if (viewType == VIEW_TYPE_TWO) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.com_all_order_content_two, null, false));
        } else {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.com_all_order_content, null, false));
        }
    }

    /**
     * Reads the bean at position on every call. bindItem calls it again, so it must give the same
     * answer for the same position during a bind.
     */
    @Override
    public int getItemViewType(int position) {
        // Example: an order with type "1003" returns VIEW_TYPE_TWO; "1002" or a null type returns
        // VIEW_TYPE_NORMAL.
        boolean type = "1003".equals(orderList.get(position).getOrderType());
        return type ? VIEW_TYPE_TWO : VIEW_TYPE_NORMAL;
    }

    /**
     * Order matters here: the type-specific binder shows action rows first, the on-sale check may
     * then hide them all, and listeners are attached last so they see the goodsAdapter that
     * bindOrderItem created.
     */
    public void bindItem(ViewHolder holder, final int position) {
        // Holders come from per-type pools, so a VIEW_TYPE_TWO holder never passes through
        // bindOrderItem and its goodsAdapter stays null.
        if (getItemViewType(position) == VIEW_TYPE_TWO) {
            bindStoreOrderItem(holder, position);
        } else {
            bindOrderItem(holder, position);
        }

        // If no product has status "1000" (including a null or empty product list), every action
        // row is hidden, whatever the status helpers just showed. The title text set by those
        // helpers is left as is.
        if (!hasOnSaleProduct(orderList.get(position))) {
            hideStatusViews(holder);
        }

        // Listeners are rebound on every bind because the position they capture changes when a
        // holder is reused.
        bindClickListeners(holder, position);
    }

    /**
     * Binds a normal-layout row. It sets the header and status views by mode and type, builds the
     * goods list (adding a store placeholder when it has no products), sums quantity and presell
     * price, and decides whether the presell sum or the pay amount is shown as the total.
     */
    private void bindOrderItem(ViewHolder holder, int position) {
        ComOrderList.OrderListBean orderListBean = orderList.get(position);

        // This block belongs to the type-two layout's store header; normal rows hide it in case
        // the view exists in this layout.
        holder.order_content_rl.setVisibility(View.GONE);

        String deliveryType = orderListBean.getDeliveryType();
        String cType = orderListBean.getOrderType();
        // The action rows are hidden first because the helpers below only switch rows on.
        if (mode.equals("1")) {
            hideStatusViews(holder);
            holder.comSbtnDelete.setVisibility(View.GONE);
            // In this mode the promptly button is relabelled "同意退款" and the delete button is
            // hidden.
            holder.comSbtnPromptly.setText("同意退款");

            holder.subOrderRl.setVisibility(View.VISIBLE);
            String rrecrivedAD = orderListBean.getRecrivedAD();
            String rrecrivedName = orderListBean.getRecrivedName();
            String rrecrivedPhone = orderListBean.getRecrivedPhone();
            // ss is normalized here and again before the delivery test below; both calls go
            // through StringUtils.normalize.
            String ss = StringUtils.normalize(deliveryType);
            if (!TextUtils.isEmpty(rrecrivedAD)) {
                holder.tvAddress.setVisibility(View.VISIBLE);
                holder.tvAddress.setText("" + rrecrivedAD);
            } else {
                holder.tvAddress.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(rrecrivedName)) {
                holder.tvName.setVisibility(View.VISIBLE);
                holder.tvName.setText("" + rrecrivedName);
            } else {
                holder.tvName.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(rrecrivedPhone)) {
                holder.tvPhone.setVisibility(View.VISIBLE);
                holder.tvPhone.setText("" + rrecrivedPhone);
            } else {
                holder.tvPhone.setVisibility(View.GONE);
            }

            // Each recipient field is shown only when non-empty, so a row without an address
            // collapses that line and leaves no blank label behind.
            holder.tvTitleShopName.setVisibility(View.GONE);
            // For order type "1002", setUnlistedStatus alone decides the action row; it may
            // replace the title with "未上市" depending on isListingAvailable.
            if ("1002".equals(cType)) {
                setUnlistedStatus(holder, orderListBean);
            } else {
                // setShippedStatus sets a title and may show the receiving row. Both following
                // helpers call hideStatusViews first and then set the title again for the same
                // status codes, so what finally shows comes from setReceivingStatus or
                // setDetailStatus.
                setShippedStatus(holder, orderListBean);
                ss = StringUtils.normalize(ss);
                // A delivery value of "Y" or "1001" gives the shipping-style actions (cancel /
                // start processing); any other value gives the consume-confirmation actions.
                if ("Y".equals(ss) || "1001".equals(ss)) {
                    setReceivingStatus(holder, orderListBean);
                } else {
                    setDetailStatus(holder, orderListBean);
                }
            }
        } else {
            // In this branch the rows shown by setStatusWithReceive stay visible when the next
            // helper runs, because no hide happens between them. Example: status "1003" shows
            // comLyDetail in setStatusWithReceive, and setStatusWithConsume then hides it again.
            hideStatusViews(holder);
            holder.subOrderRl.setVisibility(View.GONE);
            holder.tvTitleShopName.setVisibility(View.VISIBLE);
            holder.tvTitleShopName.setText("" + orderListBean.getStoreTitle());
            // The delivery test below compares the normalized s against "Y" but the raw
            // deliveryType against "1001".
            String s = StringUtils.normalize(deliveryType);
            // Order type "1002" uses setStatusWithEvaluate alone, which can show "未上市" when the
            // first product's listing time has not passed.
            if ("1002".equals(cType)) {
                setStatusWithEvaluate(holder, orderListBean);
            } else {
                setStatusWithReceive(holder, orderListBean);
                if ("Y".equals(s) || "1001".equals(deliveryType)) {
                    setStatusWithEvaluateAndCancel(holder, orderListBean);
                } else {
                    setStatusWithConsume(holder, orderListBean);
                }
            }
        }
        // When the order has no products but carries store data, a placeholder product built from
        // the store's logo and title is shown. Its quantity and price are zero, so it adds nothing
        // to the totals.
        List<ComOrderList.OrderListBean.ProductListBean> productLists = orderListBean.getProductList();
        ComOrderList.OrderListBean.StoreDataBean storeData=orderListBean.getStoreData();
        // A null list is replaced by a new local list, so the placeholder never reaches the bean
        // in this case.
        if(productLists==null){
            productLists= new ArrayList<>();
            if(storeData!=null) {
                ComOrderList.OrderListBean.ProductListBean productListBean=new ComOrderList.OrderListBean.ProductListBean();
                productListBean.setBuynum(0);
                productListBean.setBuyprice(0);
                productListBean.setProperty("");
                productListBean.setRelativepath(storeData.getLogoPath());
                productListBean.setTitle(storeData.getTitle());
                productLists.add(productListBean);
                LogUtils.log("logo","-111-"+storeData.getLogoPath());
            }
        }else if(productLists.size()==0){
            if(storeData!=null) {
                ComOrderList.OrderListBean.ProductListBean productListBean=new ComOrderList.OrderListBean.ProductListBean();
                productListBean.setBuynum(0);
                productListBean.setBuyprice(0);
                productListBean.setProperty("");
                productListBean.setRelativepath(storeData.getLogoPath());
                productListBean.setTitle(storeData.getTitle());
                productLists.add(productListBean);
                LogUtils.log("logo","-222-"+storeData.getLogoPath());
            }
        }



        // Sums quantity and presell price times quantity over the goods list. Example: two
        // products, (2 × 3.5) and (1 × 10.0), give resultNum 3 and resultPrice 17.0.
        float resultPrice = 0;
        int resultNum = 0;
        // This loop is not rounded; the sum is rounded to cents once, after the goods adapter is
        // bound.
        for (int i = 0; i < productLists.size(); i++) {
            resultNum = resultNum + productLists.get(i).getBuynum();
            int j = productLists.get(i).getBuynum();
            resultPrice = resultPrice + (productLists.get(i).getPresellPrice()) * j;
        }
        // isLiusted is 1 only for order type "1002" when isCreatedAfterEndTime is false. In that
        // case currentTotal shows the summed presell price instead of the pay amount, and the
        // goods adapter receives the same flag.
        int isLiusted = 0;
        // isCreatedAfterEndTime also returns false when the create date cannot be parsed or the
        // first product lacks any of its three times, so those orders get isLiusted 1.
        if ("1002".equals(cType)) {
            if(isCreatedAfterEndTime(orderListBean,productLists)){
                isLiusted=0;
            }else {
                isLiusted = 1;
            }
        }
        // A missing pay time is passed on to the goods adapter as an empty string rather than
        // null.
        String PayTime = "";
        if (orderListBean.getPayTime() != null) {
            PayTime = orderListBean.getPayTime();
        } else {
            PayTime = "";
        }
        String statusCode = orderListBean.getOrderStatus();
        // Each holder keeps its own goods adapter, which is created on first bind and refilled on
        // later binds, so the inner list view is not given a new adapter on every scroll.
        if (holder.goodsAdapter == null) {
            // The trailing 1 and the layout all_order_com_item_two are passed to ComOrderAdapter
            // unchanged; the same values are repeated in setDataWithPayInfo so both paths
            // configure the adapter alike.
            holder.goodsAdapter = new ComOrderAdapter(context, R.layout.all_order_com_item_two, productLists, isLiusted, PayTime, mode, statusCode, 1);
            holder.nslvGoods.setAdapter(holder.goodsAdapter);
        } else {
            holder.goodsAdapter.setDataWithPayInfo(productLists, isLiusted, PayTime, mode, statusCode, 1);
        }
        // Float.parseFloat below throws on a null or non-numeric pay amount, which would fail the
        // whole bind.
        String payAmountPrice = orderListBean.getPayAmount();
        // Rounds to two decimals. Example: 12.345 × 100 = 1234.5, Math.round gives 1235, and
        // dividing by 100f gives 12.35.
        resultPrice = Math.round(resultPrice * 100) / 100f;
        // The transport price gets the same two-decimal rounding; a result of exactly 0 switches
        // currentTotal to its text without a freight part.
        float pricePayPrice = Math.round((float) orderListBean.getTransportPrice() * 100) / 100f;
        // The parameter order of currentTotal means the pay amount arrives as its resultPrice and
        // the presell sum as its commissionPrice; mode1 2 selects the text built from the
        // item_total_result format.
        currentTotal(2, holder, resultNum, Float.parseFloat(payAmountPrice), pricePayPrice, resultPrice, isLiusted);

        // The order code is appended to the fragment_com_order_adapter string resource with no
        // separator.
        holder.tvTitleGroupname.setText(context.getResources().getString(R.string.fragment_com_order_adapter) + orderListBean.getOrderCode());
    }

    /**
     * Returns true as soon as any product has status "1000". A null or empty list returns false,
     * which makes bindItem hide every action row.
     */
    private boolean hasOnSaleProduct(ComOrderList.OrderListBean orderListBean) {
        boolean isProductListShelf = false;
        List<ComOrderList.OrderListBean.ProductListBean> productListBeen = orderListBean.getProductList();
        // The null check is part of the loop condition, so a null list ends the loop at once and
        // leaves the flag false.
        for (int k = 0; productListBeen != null && k < productListBeen.size(); k++) {
            if ("1000".equals(productListBeen.get(k).getStatus())) {
                isProductListShelf = true;
                break;
            }
        }
        return isProductListShelf;
    }

    /**
     * Each listener receives this adapter and the position captured now. They match the data only
     * as long as the list changes through full rebinds such as notifyDataSetChanged.
     */
    private void bindClickListeners(ViewHolder holder, final int position) {
        // The whole row is clickable, separately from its buttons.
        holder.itemView.setOnClickListener(new AllOrderClickListener(this, position));
        // Only normal-layout holders have a goods adapter; type-two holders skip the per-goods
        // click forwarding.
        if (holder.goodsAdapter != null) {
            holder.goodsAdapter.setItemClickListener(new OrderItemClickForwarder(this, position));
        }
        // comSbtnCheckLogistics and comSbtnChecklogistics are different buttons: the second field
        // is bound to com_sbtn_cancel_order.
        holder.comSbtnCheckLogistics.setOnClickListener(new OrderCheckLogisticsListener(this, position));
        //取消本次订单
        holder.comSbtnGetgoods.setOnClickListener(new OrderGetGoodsButtonListener(this, position));
        //开始处理
        holder.comSbtnChecklogistics.setOnClickListener(new OrderCancelButtonListener(this, position));
        //确认消费
        holder.comSbtnDetail.setOnClickListener(new OrderConfirmListener(this, position));
        //开始处理
        holder.comSbtnChecklogistics.setOnClickListener(new OrderCancelOrderListener(this, position));
        holder.comSbtnEvaluate.setOnClickListener(new OrderEvaluateListener(this, position));
        holder.comSbtnDelete.setOnClickListener(new OrderDeleteListener(this, position));
        holder.comSbtnPromptly.setOnClickListener(new AllOrderComClickListener(this, position));
        // 确认收货
        holder.icqStatedEva.setOnClickListener(new OrderGetGoodsListener(this, position));
        //取消订单
        holder.icqStatedRef.setOnClickListener(new OrderCancelListener(this, position));
        //确认已取消订单
        holder.com_confirm_cancel_order.setOnClickListener(new OrderConfirmCancelListener(this, position));
        // Returning early here skips the refund listener for holders without a goods adapter;
        // every listener above has already been set by this point.
        if (holder.goodsAdapter == null) return;
        // The refund listener gets only the adapter, not a position.
        holder.goodsAdapter.setRefundClickListener(new RefundItemChildClickListener(this));

    }

    /**
     * Binds a type-two row. It fills the store header from storeData, sets recipient fields and
     * the title by mode, sums the products and shows a total line built from the pay amount. It
     * does not create a goods adapter, so this layout's inner goods list is not filled here.
     */
    private void bindStoreOrderItem(ViewHolder holder, int position) {
        ComOrderList.OrderListBean orderListBean = orderList.get(position);
        String deliveryType = orderListBean.getDeliveryType();
        String cType = orderListBean.getOrderType();
        // The store header is shown even without store data; in that case its image and title keep
        // whatever the recycled holder last displayed.
        holder.order_content_rl.setVisibility(View.VISIBLE);
        ComOrderList.OrderListBean.StoreDataBean storeData = orderListBean.getStoreData();
        // Only non-null store data updates the header.
        if (storeData != null) {
            String logPath = storeData.getLogoPath();
            // The logo path is appended to ApiUrls.fileBaseUrl and loaded through the Fresco
            // drawee view.
            holder.order_content_iv.setImageURI(Uri.parse(ApiUrls.fileBaseUrl + logPath));
            String title = storeData.getTitle();
            holder.order_content_tv.setText(title);
        }

        // Unlike bindOrderItem, recipient details appear here only when the normalized delivery
        // type is "Y" or "1001"; otherwise all three fields are hidden.
        if (mode.equals("1")) {
            hideStatusViews(holder);
            holder.comSbtnDelete.setVisibility(View.GONE);
            holder.comSbtnPromptly.setText("同意退款");

            holder.subOrderRl.setVisibility(View.VISIBLE);
            String rrecrivedAD = orderListBean.getRecrivedAD();
            String rrecrivedName = orderListBean.getRecrivedName();
            String rrecrivedPhone = orderListBean.getRecrivedPhone();
            String ss = StringUtils.normalize(deliveryType);
            if ("Y".equals(ss) || "1001".equals(ss)) {
                if (!TextUtils.isEmpty(rrecrivedAD)) {
                    holder.tvAddress.setVisibility(View.VISIBLE);
                    holder.tvAddress.setText("" + rrecrivedAD);
                } else {
                    holder.tvAddress.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(rrecrivedName)) {
                    holder.tvName.setVisibility(View.VISIBLE);
                    holder.tvName.setText("" + rrecrivedName);
                } else {
                    holder.tvName.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(rrecrivedPhone)) {
                    holder.tvPhone.setVisibility(View.VISIBLE);
                    holder.tvPhone.setText("" + rrecrivedPhone);
                } else {
                    holder.tvPhone.setVisibility(View.GONE);
                }
            } else {
                holder.tvAddress.setVisibility(View.GONE);
                holder.tvName.setVisibility(View.GONE);
                holder.tvPhone.setVisibility(View.GONE);
            }
            // setStatusTitle only changes the title text, so after hideStatusViews no action row
            // is visible in this mode.
            holder.tvTitleShopName.setVisibility(View.GONE);
            // Unknown status codes match no case and leave the title as the previous bind set it;
            // a null status makes the string switch throw.
            setStatusTitle(holder, orderListBean);

        } else {
            // The shop name comes from getStoreTitle, while the header above uses storeData's
            // title.
            hideStatusViews(holder);
            holder.subOrderRl.setVisibility(View.GONE);
            holder.tvTitleShopName.setVisibility(View.VISIBLE);
            holder.tvTitleShopName.setText("" + orderListBean.getStoreTitle());
            // Only status "1001" reveals an action row (consignment); every other status just sets
            // the title.
            setStatusTitleWithConsignment(holder, orderListBean);

        }


        // No store placeholder is added here; the store is already shown in the header block.
        List<ComOrderList.OrderListBean.ProductListBean> productLists = orderListBean.getProductList();
        // A null list becomes empty, so the sums below start and stay at zero.
        if (productLists == null) {
            productLists = new ArrayList<>();
        }
        // This is the same quantity and presell-price summation as in bindOrderItem; in this
        // method it only feeds the isLiusted flag and resultNum.
        float resultPrice = 0;
        int resultNum = 0;
        for (int i = 0; i < productLists.size(); i++) {
            resultNum = resultNum + productLists.get(i).getBuynum();
            int j = productLists.get(i).getBuynum();
            resultPrice = resultPrice + (productLists.get(i).getPresellPrice()) * j;
        }
        // The else branch keeps the flag at 0 for all order types other than "1002".
        int isLiusted = 0;
        if ("1002".equals(cType)) {
            if(isCreatedAfterEndTime(orderListBean,productLists)){
                isLiusted=0;
            }else {
                isLiusted = 1;
            }
        } else {
            isLiusted = 0;
        }
        // The rounded presell sum is passed on but not displayed, because currentTotal's mode 1
        // prints only the pay amount.
        resultPrice = Math.round(resultPrice * 100) / 100f;
        String payAmountPrice = orderListBean.getPayAmount();
        float pricePayPrice = Math.round((float) orderListBean.getTransportPrice() * 100) / 100f;
        // mode1 1 shows only "合计：￥" followed by the pay amount; quantity, freight and isLiusted
        // are ignored on that path.
        currentTotal(1, holder, resultNum, Float.parseFloat(payAmountPrice), pricePayPrice, resultPrice, isLiusted);
        holder.tvTitleGroupname.setText(context.getResources().getString(R.string.fragment_com_order_adapter) + orderListBean.getOrderCode());

    }

    /**
     * Maps the status code to a title only, with no action rows. It is used for type-two rows in
     * mode "1", where the paid codes "1002", "1003" and "1005" all read "已支付".
     */
    private void setStatusTitle(ViewHolder holder, ComOrderList.OrderListBean orderListBean) {
        String statusCode = orderListBean.getOrderStatus();
        // A switch on a String throws NullPointerException for a null status, and codes outside
        // the listed cases fall through with no change.
        switch (statusCode) {
            case "1001":
                //待付款
                setTitleStatus(holder, "待付款");
                break;
            case "1002":
                //已付款
                setTitleStatus(holder, "已支付");
                break;
            case "1003":
                setTitleStatus(holder, "已支付");
                break;
            case "1005":
                setTitleStatus(holder, "已支付");
                break;
            case "1008":
                setTitleStatus(holder, "交易完成");
                break;
            case "1009":
                setTitleStatus(holder, "交易取消");
                break;
        }
    }

    /**
     * Same title mapping as setStatusTitle, but status "1001" also shows the consignment row.
     */
    private void setStatusTitleWithConsignment(ViewHolder holder, ComOrderList.OrderListBean orderListBean) {
        String statusCode = orderListBean.getOrderStatus();
        switch (statusCode) {
            case "1001":
                // This is the only row this method reveals; the caller has hidden all rows just
                // before.
                holder.comLyConsignment.setVisibility(View.VISIBLE);
                setTitleStatus(holder, "待付款");
                break;
            case "1002":
                setTitleStatus(holder, "已支付");
                break;
            case "1003":
                setTitleStatus(holder, "已支付");
                break;
            case "1005":
                setTitleStatus(holder, "已支付");
                break;
            case "1008":
                setTitleStatus(holder, "交易完成");
                break;
            case "1009":
                setTitleStatus(holder, "交易取消");
                break;
        }
    }

    /**
     * Used in mode "1" for non-"1002" orders with delivery "Y" or "1001". It resets the rows so
     * that only its own choice remains after setShippedStatus.
     */
    private void setReceivingStatus(ViewHolder holder, ComOrderList.OrderListBean orderListBean) {
        // Without this hide, the receiving row shown by setShippedStatus would remain for statuses
        // where this method shows nothing.
        hideStatusViews(holder);
        String statusCode = orderListBean.getOrderStatus();
        switch (statusCode) {
            case "1001":
                setTitleStatus(holder, "待付款");
                break;
            case "1002":
                // For status "1002" the receiving row is shown with its two buttons relabelled
                // "取消订单" (the getgoods button) and "开始处理" (the cancel-order button).
                holder.comLyReceiving.setVisibility(View.VISIBLE);
                holder.comSbtnGetgoods.setText("取消订单");
                holder.comSbtnChecklogistics.setText("开始处理");
                setTitleStatus(holder, "待发货");
                break;
            case "1003":
                setTitleStatus(holder, "已发货");
                break;
            case "1005":
                setTitleStatus(holder, "已收货");
                break;
            case "1008":
                setTitleStatus(holder, "交易完成");
                break;
            case "1009":
                setTitleStatus(holder, "交易取消");
                break;
        }
    }

    /**
     * Used in mode "1" for non-"1002" orders whose delivery type is neither "Y" nor "1001". For
     * status "1002" it shows the confirm row and the confirm-cancel link and titles the order
     * "待消费".
     */
    private void setDetailStatus(ViewHolder holder, ComOrderList.OrderListBean orderListBean) {
        hideStatusViews(holder);
        String statusCode = orderListBean.getOrderStatus();
        switch (statusCode) {
            case "1001":
                setTitleStatus(holder, "待付款");
                break;
            case "1002":
                holder.comLyDetail.setVisibility(View.VISIBLE);
                // com_confirm_cancel_order is made visible here but is never hidden by
                // hideStatusViews, so it stays visible after this holder is reused for another
                // row.
                holder.com_confirm_cancel_order.setVisibility(View.VISIBLE);
                holder.comSbtnDetail.setText("确认消费");
                setTitleStatus(holder, "待消费");
                break;
            case "1003":
                setTitleStatus(holder, "已消费");
                break;
            case "1005":
                setTitleStatus(holder, "已消费");
                break;
            case "1008":
                setTitleStatus(holder, "交易完成");
                break;
            case "1009":
                setTitleStatus(holder, "交易取消");
                break;
        }
    }

    /**
     * Used in mode "1" for order type "1002". For status "1002" it shows the receiving row with
     * relabelled buttons, unless the first product's listing check fails.
     */
    private void setUnlistedStatus(ViewHolder holder, ComOrderList.OrderListBean orderListBean) {
        String statusCodeU = orderListBean.getOrderStatus();
        switch (statusCodeU) {
            case "1001":
                setTitleStatus(holder, "待付款");
                break;
            case "1002":
                holder.comLyReceiving.setVisibility(View.VISIBLE);
                setTitleStatus(holder, "待发货");
                holder.comSbtnGetgoods.setText("取消订单");
                holder.comSbtnChecklogistics.setText("开始处理");
                // When isListingAvailable is false, the row shown just above is hidden again and
                // the title becomes "未上市". Example: current time 4000 and listing time 5000 give
                // false.
                if (!isListingAvailable(orderListBean.getProductList())) {
                    holder.comLyReceiving.setVisibility(View.GONE);
                    setTitleStatus(holder, "未上市");
                }
                break;
            case "1003":
                setTitleStatus(holder, "已发货");
                break;
            case "1005":
                setTitleStatus(holder, "已收货");
                break;
            case "1008":
                setTitleStatus(holder, "交易完成");
                break;
            case "1009":
                setTitleStatus(holder, "交易取消");
                break;
        }
    }

    /**
     * Sets the shipping-style title and receiving row; in this file it is always followed by
     * setReceivingStatus or setDetailStatus, which redo both.
     */
    private void setShippedStatus(ViewHolder holder, ComOrderList.OrderListBean orderListBean) {
        String statusCodeS = orderListBean.getOrderStatus();
        switch (statusCodeS) {
            case "1001":
                setTitleStatus(holder, "待付款");
                break;
            case "1002":
                holder.comLyReceiving.setVisibility(View.VISIBLE);
                holder.comSbtnGetgoods.setText("取消订单");
                holder.comSbtnChecklogistics.setText("开始处理");
                setTitleStatus(holder, "待发货");
                break;
            case "1003":
                setTitleStatus(holder, "已发货");
                break;
            case "1005":
                setTitleStatus(holder, "已收货");
                break;
            case "1008":
                setTitleStatus(holder, "交易完成");
                break;
            case "1009":
                setTitleStatus(holder, "交易取消");
                break;
        }
    }

    /**
     * Builds the red-highlighted total line. The names do not match the call sites: resultPrice
     * receives the pay amount, commissionPrice the rounded presell sum, and pricePayPrice the
     * freight. isLiusted picks which of the two amounts is shown in mode1 2.
     */
    private void currentTotal(int mode1, ViewHolder holder, int resultNum, float resultPrice, float pricePayPrice, float commissionPrice, int isLiusted) {
        // Mode 1 is used by type-two rows.
        if (mode1 == 1) {
            // Float concatenation uses Float.toString, so 12.5 prints as "12.5" and 12.0 as
            // "12.0", with no fixed two decimals.
            String texts = "合计：￥" + resultPrice;
            int start = 0;
            if (texts.contains("￥")) {
                start = texts.indexOf("￥");
            }
            SpannableStringBuilder SSB = new SpannableStringBuilder(texts);
            // Example: for "合计：￥12.5" the "￥" is at index 3, so characters 3 to 8, the symbol and
            // the amount, turn red.
            SSB.setSpan(new ForegroundColorSpan(Color.RED), start, texts.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvResult.setMovementMethod(LinkMovementMethod.getInstance());
            holder.tvResult.setText(SSB);
        } else {
            // item_total_result is filled with three strings in order: the quantity, the amount
            // and the freight.
            final String s = context.getResources().getString(R.string.item_total_result);
            String texts = "";
            // With isLiusted 1 the presell sum replaces the pay amount in the displayed total.
            if (isLiusted == 1) {
                texts = String.format(s, String.valueOf(resultNum), String.valueOf(commissionPrice), String.valueOf(pricePayPrice));
            } else {
                texts = String.format(s, String.valueOf(resultNum), String.valueOf(resultPrice), String.valueOf(pricePayPrice));
            }
            // With zero freight, the resource format is discarded and a plain "共N件商品 合计：￥amount"
            // line is built instead, red from "￥" to the end. Example: 3 items, amount 17.0 gives
            // "共3件商品 合计：￥17.0".
            if (pricePayPrice == 0 || pricePayPrice == 0 || pricePayPrice == 0) {
                if (isLiusted == 1) {
                    texts = "共" + resultNum + "件商品 " + "合计：￥" + commissionPrice;
                } else {
                    texts = "共" + resultNum + "件商品 " + "合计：￥" + resultPrice;
                }
                int start = 0;
                if (texts.contains("￥")) {
                    start = texts.indexOf("￥");
                }
                SpannableStringBuilder SSB = new SpannableStringBuilder(texts);
                SSB.setSpan(new ForegroundColorSpan(Color.RED), start, texts.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvResult.setMovementMethod(LinkMovementMethod.getInstance());
                holder.tvResult.setText(SSB);
            } else {
                // The formatted text is expected to contain "￥" before a "(" that starts the
                // freight part; the red span covers only the amount between them.
                int start = 0;
                if (texts.contains("￥")) {
                    start = texts.indexOf("￥");
                }
                int end = 0;
                // Without a "(" the end stays 0.
                if (texts.contains("(")) {
                    end = texts.indexOf("(");
                }
                SpannableStringBuilder SSB = new SpannableStringBuilder(texts);
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the red span.
                SSB.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvResult.setMovementMethod(LinkMovementMethod.getInstance());

                holder.tvResult.setText(SSB);
            }
        }
    }

    /**
     * Used outside mode "1" for order type "1002". It follows setStatusWithReceive's pattern but
     * shows the receiving row for status "1002" and can retitle it "未上市".
     */
    private void setStatusWithEvaluate(ViewHolder holder, ComOrderList.OrderListBean orderListBean) {
        String statusCode = orderListBean.getOrderStatus();
        switch (statusCode) {
            case "1001":
                //待付款
                holder.comLyConsignment.setVisibility(View.VISIBLE);
                setTitleStatus(holder, "待付款");
                break;
            case "1002":
                //待发货
                holder.comLyReceiving.setVisibility(View.VISIBLE);
                // The cancel-order button inside the receiving row is hidden. It is not reshown by
                // hideStatusViews or any other helper here, so a reused holder keeps it hidden.
                holder.comSbtnChecklogistics.setVisibility(View.GONE);
                setTitleStatus(holder, "待发货");
                // Checks only the first product's times; see isListingAvailable.
                if (!isListingAvailable(orderListBean.getProductList())) {
                    setTitleStatus(holder, "未上市");
                    holder.comLyReceiving.setVisibility(View.GONE);
                }
                break;
            case "1003":
                holder.comLyDetail.setVisibility(View.VISIBLE);
                setTitleStatus(holder, "已发货");
                break;
            // Status "1005" shows the inner receiving row with only the confirm-receipt button.
            case "1005":
                //待评价
                holder.linearLayout.setVisibility(View.VISIBLE);
                holder.icqStatedRef.setVisibility(View.GONE);
                setTitleStatus(holder, "待评价");
                break;
            case "1008":
                //已关闭
                setTitleStatus(holder, "已关闭");
                // showEvaluate reveals the evaluate row but keeps the evaluate button hidden.
                showEvaluate(holder);
                break;
            case "1009":
                setTitleStatus(holder, "交易取消");
                showEvaluate(holder);
                break;
        }
    }

    /**
     * Decides from the first product only. When all three times are present, it returns true when
     * the system time is strictly later than the listing time. When a time is missing, it returns
     * true only if both listing and end times are null.
     */
    private boolean isListingAvailable(List<ComOrderList.OrderListBean.ProductListBean> products) {
        // A null or empty list counts as not available.
        if (products == null || products.size() <= 0) return false;
        boolean result = false;
        // A null first product also yields false.
        ComOrderList.OrderListBean.ProductListBean product = products.get(0);
        if (product != null) {
            ComOrderList.OrderListBean.ProductListBean.ListingTimeBean startT = product.getListingTime();
            ComOrderList.OrderListBean.ProductListBean.EndTimeBean endT = product.getEndTime();
            ComOrderList.OrderListBean.ProductListBean.SYSDATEBean currentT = product.getSYSDATE();
            // 上市时间和结束时间都为null时视为可显示
            if (startT == null || endT == null || currentT == null) {
                // Example: listing 1000, end null, system 2000 returns false, because one of the
                // two bounds is present; listing and end both null returns true whatever the
                // system time.
                if (startT != null || endT != null) {
                    result = false;
                } else {
                    result = true;
                }
            } else {
                // The end time is not compared here. Example: system 5000, listing 4000 gives
                // true; equal values give false.
                if (currentT.getTime() > startT.getTime()) {
                    result = true;
                }
            }
        }

        return result;
    }

    /**
     * Returns true only when the order's createDate parses with the pattern "yyyy-MM-dd HH:mm:ss"
     * and is later than the first product's end time, and only if that product carries listing,
     * end and system times.
     */
    private boolean isCreatedAfterEndTime(ComOrderList.OrderListBean orderListBean, List<ComOrderList.OrderListBean.ProductListBean> products) {
        String pressellOrderCreatedTime = orderListBean.getCreateDate();
        // A new formatter is created per call; it uses the device's default time zone to turn the
        // text into milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = simpleDateFormat.parse(pressellOrderCreatedTime);
            time = date.getTime();
            LogUtils.log("创建时间", "--" + time);
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable dates return false, which the callers treat as isLiusted 1.
            return false;
        }
        // The product checks come after parsing, so an empty list still goes through the date
        // parse.
        if (products == null || products.size() <= 0) return false;
        ComOrderList.OrderListBean.ProductListBean product = products.get(0);
        if (product != null) {
            ComOrderList.OrderListBean.ProductListBean.ListingTimeBean startT = product.getListingTime();
            ComOrderList.OrderListBean.ProductListBean.EndTimeBean endT = product.getEndTime();
            ComOrderList.OrderListBean.ProductListBean.SYSDATEBean currentT = product.getSYSDATE();
            // If any of the three times is missing, the method falls through and returns false.
            if (startT == null || endT == null || currentT == null) {

            } else {
                // Example: created at 1000 ms with end time 900 returns true, so the caller sets
                // isLiusted to 0; created at 900 returns false.
                if (time > endT.getTime()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Runs first for every non-"1002" order outside mode "1". setStatusWithEvaluateAndCancel or
     * setStatusWithConsume then runs without a reset, so the rows they touch override this
     * method's choices.
     */
    private void setStatusWithReceive(ViewHolder holder, ComOrderList.OrderListBean orderListBean) {
        String statusCode = orderListBean.getOrderStatus();
        switch (statusCode) {
            case "1001":
                //待付款
                holder.comLyConsignment.setVisibility(View.VISIBLE);
                setTitleStatus(holder, "待付款");
                break;
            case "1002":
                //待发货
                holder.comLyReceiving.setVisibility(View.GONE);
                holder.comSbtnChecklogistics.setVisibility(View.GONE);
                setTitleStatus(holder, "待发货");
                break;
            case "1003":
                //待收货
                holder.comLyDetail.setVisibility(View.VISIBLE);
                setTitleStatus(holder, "待收货");
                break;
            case "1005":
                //待评价
                holder.linearLayout.setVisibility(View.VISIBLE);
                holder.icqStatedRef.setVisibility(View.GONE);
                setTitleStatus(holder, "待评价");
                break;
            case "1008":
                //已关闭
                setTitleStatus(holder, "已关闭");
                showEvaluate(holder);
                break;
            case "1009":
                //交易取消
                setTitleStatus(holder, "交易取消");
                showEvaluate(holder);
                break;
        }
    }

    /**
     * Follow-up helper for non-"Y"/"1001" delivery. It titles "1002" as "待消费" and, for "1003",
     * hides the confirm row that setStatusWithReceive showed.
     */
    private void setStatusWithConsume(ViewHolder holder, ComOrderList.OrderListBean orderListBean) {
        String statusCode = orderListBean.getOrderStatus();
        switch (statusCode) {
            case "1001":
                //待付款
                holder.comLyConsignment.setVisibility(View.VISIBLE);
                setTitleStatus(holder, "待付款");
                break;
            case "1002":
                holder.comLyReceiving.setVisibility(View.GONE);
                holder.comSbtnChecklogistics.setVisibility(View.GONE);
                setTitleStatus(holder, "待消费");
                break;
            case "1003":
                // Hiding here undoes setStatusWithReceive's comLyDetail for the same status.
                holder.comLyDetail.setVisibility(View.GONE);
                // The title is set to empty text for status "1003".
                setTitleStatus(holder, "");
                break;
            case "1005":
                //待评价
                holder.linearLayout.setVisibility(View.VISIBLE);
                holder.icqStatedRef.setVisibility(View.GONE);
                setTitleStatus(holder, "待评价");
                break;
            case "1008":
                //已关闭
                setTitleStatus(holder, "已关闭");
                showEvaluate(holder);
                break;
            case "1009":
                //交易取消
                setTitleStatus(holder, "交易取消");
                showEvaluate(holder);
                break;
        }
    }

    /**
     * Follow-up helper for "Y"/"1001" delivery. It repeats setStatusWithReceive's titles but shows
     * the receiving row, with its cancel-order button hidden, for status "1002".
     */
    private void setStatusWithEvaluateAndCancel(ViewHolder holder, ComOrderList.OrderListBean orderListBean) {
        String statusCode = orderListBean.getOrderStatus();
        switch (statusCode) {
            case "1001":
                //待付款
                holder.comLyConsignment.setVisibility(View.VISIBLE);
                setTitleStatus(holder, "待付款");
                break;
            case "1002":
                //待发货
                holder.comLyReceiving.setVisibility(View.VISIBLE);
                holder.comSbtnChecklogistics.setVisibility(View.GONE);
                setTitleStatus(holder, "待发货");
                break;
            case "1003":
                //待收货
                holder.comLyDetail.setVisibility(View.VISIBLE);
                setTitleStatus(holder, "待收货");
                break;
            case "1005":
                //待评价
                holder.linearLayout.setVisibility(View.VISIBLE);
                holder.icqStatedRef.setVisibility(View.GONE);
                setTitleStatus(holder, "待评价");
                break;
            case "1008":
                //已关闭
                setTitleStatus(holder, "已关闭");
                showEvaluate(holder);
                break;
            case "1009":
                //交易取消
                showEvaluate(holder);
                setTitleStatus(holder, "交易取消");
                break;
        }
    }

    /**
     * Hides both the evaluate row and the evaluate button.
     */
    private void hideEvaluate(ViewHolder holder) {
        holder.comLyEvaluate.setVisibility(View.GONE);

        holder.comSbtnEvaluate.setVisibility(View.GONE);
    }

    /**
     * The evaluate button inside the row is hidden even here, so only the row's other content
     * appears.
     */
    private void showEvaluate(ViewHolder holder) {
        holder.comLyEvaluate.setVisibility(View.VISIBLE);

        holder.comSbtnEvaluate.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so callers must call a notify method after changing it
        // outside clearItems.
        return orderList.size();
    }

    /**
     * Clears the list shared with the caller and redraws every row.
     */
    public void clearItems() {
        orderList.clear();
        notifyDataSetChanged();
    }

    /**
     * 更新订单的状态title
     *
     * @param holder
     * @param statuStr
     */
    private void setTitleStatus(ViewHolder holder, String statuStr) {
        holder.tvAllTitleStatus.setText(statuStr);
    }

    /**
     * Resets the five action rows that the status helpers turn on. The confirm-cancel link and the
     * individual buttons hidden by some helpers are not part of this reset.
     */
    private void hideStatusViews(ViewHolder holder) {
        holder.comLyConsignment.setVisibility(View.GONE);
        holder.comLyEvaluate.setVisibility(View.GONE);
        holder.comLyReceiving.setVisibility(View.GONE);
        holder.comLyDetail.setVisibility(View.GONE);
        holder.linearLayout.setVisibility(View.GONE);
    }

    /**
     * Replaces any earlier listener; passing null is stored as is.
     */
    public void setListener(OnCountChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the views of both layouts through ButterKnife, plus the per-holder goods adapter. Both
     * layouts must contain every bound id, or bind fails.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.address_name_tv)
        TextView tvName;
        @Bind(R.id.address_phone_tv)
        TextView tvPhone;
        @Bind(R.id.address_area_tv)
        TextView tvAddress;
        @Bind(R.id.good_sub_order__rl)
        RelativeLayout subOrderRl;

        @Bind(R.id.nslv_goods)
        NoScrollListview nslvGoods;

        @Bind(R.id.tv_title_shop_name)
        TextView tvTitleShopName;
        @Bind(R.id.tv_title_groupname)
        TextView tvTitleGroupname;
        @Bind(R.id.tv_all_title_status)
        TextView tvAllTitleStatus;
        @Bind(R.id.com_ly_consignment)
        LinearLayout comLyConsignment;
        @Bind(R.id.com_ly_receiving)
        LinearLayout comLyReceiving;
        @Bind(R.id.com_ly_evaluate)
        LinearLayout comLyEvaluate;
        @Bind(R.id.tv_result)
        TextView tvResult;
        @Bind(R.id.com_sbtn_check_logistics)
        ICQStatedButton comSbtnCheckLogistics;
        @Bind(R.id.com_sbtn_getgoods)
        ICQStatedButton comSbtnGetgoods;
        /**
         * Bound to the cancel-order button despite its name; the status helpers relabel it "开始处理".
         */
        @Bind(R.id.com_sbtn_cancel_order)
        ICQStatedButton comSbtnChecklogistics;
        @Bind(R.id.com_sbtn_evaluate)
        ICQStatedButton comSbtnEvaluate;
        @Bind(R.id.com_sbtn_delete_order)
        ICQStatedButton comSbtnDelete;
        @Bind(R.id.com_sbtn_promptly)
        ICQStatedButton comSbtnPromptly;
        /**
         * Bound to com_ly_confirm, the row that holds the confirm button comSbtnDetail.
         */
        @Bind(R.id.com_ly_confirm)
        LinearLayout comLyDetail;
        @Bind(R.id.com_sbtn_confirm)
        ICQStatedButton comSbtnDetail;
        @Bind(R.id.com_confirm_cancel_order)
        TextView com_confirm_cancel_order;
        @Bind(R.id.com_sbtn_getgoods_ib)
        ICQStatedButton icqStatedEva;
        @Bind(R.id.com_sbtn_cancel_order_ib)
        ICQStatedButton icqStatedRef;
        /**
         * Bound to com_ly_receiving_ll, the row holding the confirm-receipt and cancel-order image
         * buttons shown for status "1005".
         */
        @Bind(R.id.com_ly_receiving_ll)
        LinearLayout linearLayout;
        @Bind(R.id.order_content_tv)
        TextView order_content_tv;
        @Bind(R.id.order_content_rl)
        RelativeLayout order_content_rl;
        @Bind(R.id.order_content_iv)
        SimpleDraweeView order_content_iv;

        /**
         * Created lazily by bindOrderItem and reused on every later bind of this holder; it stays
         * null for type-two holders.
         */
        ComOrderAdapter goodsAdapter;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A holder that only wraps a view, with no bound fields.
     */
    static class SimpleViewHolder extends RecyclerView.ViewHolder {

        public SimpleViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Callback carrying a type and an isCanPay int, registered through setListener.
     */
    public interface OnCountChangeListener {
        void onCountChanged(int type, int isCanPay);
    }

}
