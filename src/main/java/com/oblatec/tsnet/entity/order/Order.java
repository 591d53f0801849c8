/*
 * Holds one order record: shop and order identifiers, status and price text, the consignee
 * address, fare options and two separate lists of Goods, plus selection and editing flags and
 * paging strings. Every accessor stores or returns values as given, with no parsing of the many
 * numeric-looking strings. The public constants supply fixed string keys and two text flags, none
 * of which this class reads itself. The lists start empty, while consignee, totalFare and totalNum
 * start null.
 */
package com.oblatec.tsnet.entity.order;

import com.oblatec.tsnet.entity.userentity.UserAddress;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Order implements Serializable {

    /**
     * Fixed key strings exposed for callers; nothing in this class uses them.
     */
    public static final String KEY_PRODUCT_ID = "product_id";
    public static final String KEY_NUM = "num";
    public static final String KEY_CART_ID = "cart_id";

    /**
     * Validity flags held as text, "0" and "1", so comparisons against them need String equals
     * rather than == or numeric comparison.
     */
    public static final String GOOD_INVALID = "0";
    public static final String GOOD_VALID = "1";

    /**
     * oId and sId each have two accessor pairs below, for example getoId and getOId, and both
     * pairs act on one shared field, so a write through either spelling is seen through both.
     */
    private String shopName, oId, sId, orderNum, role, status, total, totalPrice, payType, fare,
            tsPrice, orderQRCode, orderUrl, orderDes, realPrice, leaveMsg, msg, orderId, orderCode;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Same field as getOId and setOId; the lower-case and upper-case spellings can be used
     * interchangeably.
     */
    public String getoId() {
        return oId;
    }

    public void setoId(String oId) {
        this.oId = oId;
    }

    public String getOId() {
        return oId;
    }

    public void setOId(String oId) {
        this.oId = oId;
    }

    /**
     * Same field as getSId and setSId, so either spelling reads and writes the one sId value.
     */
    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public String getSId() {
        return sId;
    }

    public void setSId(String sId) {
        this.sId = sId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getFare() {
        return fare;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public String getTsPrice() {
        return tsPrice;
    }

    public void setTsPrice(String tsPrice) {
        this.tsPrice = tsPrice;
    }

    public String getOrderQRCode() {
        return orderQRCode;
    }

    public void setOrderQRCode(String orderQRCode) {
        this.orderQRCode = orderQRCode;
    }

    public String getOrderUrl() {
        return orderUrl;
    }

    public void setOrderUrl(String orderUrl) {
        this.orderUrl = orderUrl;
    }

    public String getOrderDes() {
        return orderDes;
    }

    public void setOrderDes(String orderDes) {
        this.orderDes = orderDes;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public String getLeaveMsg() {
        return leaveMsg;
    }

    public void setLeaveMsg(String leaveMsg) {
        this.leaveMsg = leaveMsg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * Boxed Double that starts null; unboxing the result before setTotalFare has stored a value
     * throws NullPointerException.
     */
    public Double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(Double totalFare) {
        this.totalFare = totalFare;
    }

    /**
     * Also starts null, with the same unboxing risk as getTotalFare.
     */
    public Double getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Double totalNum) {
        this.totalNum = totalNum;
    }

    private String hvVal;

    public String getHvVal() { return hvVal; }

    public void setHvVal(String hvVal) { this.hvVal = hvVal; }

    /**
     * Starts null, unlike the lists that follow, so callers must check it before reading through
     * it.
     */
    private UserAddress consignee;
    private List<Fare> fares = new ArrayList<Fare>();
    /**
     * products and product are two independent lists; filling one leaves the other empty, so a
     * caller must read the same list it wrote.
     */
    private List<Goods> products = new ArrayList<Goods>();
    private List<Goods> product = new ArrayList<Goods>();
    private Double totalFare, totalNum;

    public UserAddress getConsignee() {
        return consignee;
    }

    public void setConsignee(UserAddress consignee) {
        this.consignee = consignee;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in this order.
     */
    public List<Fare> getFares() {
        return fares;
    }

    public void setFares(List<Fare> fares) {
        this.fares = fares;
    }

    public List<Goods> getProducts() {
        return products;
    }

    public void setProducts(List<Goods> products) {
        this.products = products;
    }

    public List<Goods> getProduct() {
        return product;
    }

    public void setProduct(List<Goods> product) {
        this.product = product;
    }

    /**
     * Defaults to false and changes only through setIsEditing.
     */
    private boolean isEditing;

    public boolean isEditing() {

        return isEditing;
    }

    public void setIsEditing(boolean isEditing) {
        this.isEditing = isEditing;
    }

    /**
     * Paging values held as strings; nothing here checks that they are numeric or that startRow
     * does not exceed endRow.
     */
    private String pageColumn, pageIndex, startRow, endRow, uid;

    public void setPageColumn(String pageColumn) {
        this.pageColumn = pageColumn;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setStartRow(String startRow) {
        this.startRow = startRow;
    }

    public void setEndRow(String endRow) {
        this.endRow = endRow;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPageColumn() {
        return pageColumn;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public String getStartRow() {
        return startRow;
    }

    public String getEndRow() {
        return endRow;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Explicitly false, which is the same as Java's default for boolean fields.
     */
    private boolean isGroupSelected = false;
    private boolean isInvalidList = false;

    public boolean isGroupSelected() {
        return isGroupSelected;
    }

    public void setIsGroupSelected(boolean isGroupSelected) {
        this.isGroupSelected = isGroupSelected;
    }

    public boolean isInvalidList() {
        return isInvalidList;
    }

    public void setIsInvalidList(boolean isInvalidList) {
        this.isInvalidList = isInvalidList;
    }

    /**
     * This class does not derive this flag from products or product; callers set it directly and
     * must keep it consistent with those lists.
     */
    private boolean isAllGoodsInvalid;

    public boolean isAllGoodsInvalid() {
        return isAllGoodsInvalid;
    }

    public void setIsAllGoodsInvalid(boolean isAllGoodsInvalid) {
        this.isAllGoodsInvalid = isAllGoodsInvalid;
    }

    /**
     * Fixed version id for Java serialization; changing it makes earlier serialized orders fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -2272849180947030767L;
}
