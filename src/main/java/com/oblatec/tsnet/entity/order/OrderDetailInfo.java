/*
 * Holds the details of one order as a serializable bean: identifiers, type and status codes,
 * receiver contact data, money amounts, and payment and shipping info. Setters store the given
 * value and getters return it, with no checks or conversion. Amounts and codes are kept as
 * strings, and createDate and payTime are longs, so callers parse and format these values
 * themselves. Until they are set, String fields are null and the two timestamps and isShow are 0.
 */
package com.oblatec.tsnet.entity.order;

import java.io.Serializable;

public class OrderDetailInfo implements Serializable {
    /**
     * Keep this ID fixed so that objects serialized earlier can still be read back. A mismatched
     * ID makes Java deserialization fail.
     */
    private static final long serialVersionUID = -890160343437752489L;
    private String distributionWay;// 配送方式
    private String orderCode;// 订单号
    private String oID;// 订单id
    private String pOrderId;
    /**
     * The codes are stored as text, so a code must be written exactly as listed. For example, "1"
     * and "01" are different values.
     */
    private String orderType;// 订单类型（1购买商品，2赠送积分，3推广VIP，4拍卖商品，5缴纳保证金，6返还保证金，7积分兑换，9返还现金券，10购买现金券，11竞拍押金，12疯狂抢购，13返回退单金额）
    private String receiveUser;// 收货人
    private String recrivedAD;// 收货地址
    private String recrivedPhone;// 收货电话
    private String recrivedName;// 收货人
    private String couponId;// 优惠券id
    private String couponPrice;// 优惠券金额
    private String transportPrice;// 运费
    /**
     * A primitive long, so an unset creation time reads as 0 rather than null.
     */
    private long createDate;// 创建时间
    private String createUserId;// 创建者
    private long payTime;// 付款时间
    private String payType;// 支付方式（1积分支付，2现金支付，3均摊支付，4线下支付）
    private String payWay;// 平台（1,web端商城，2车主端，3微信商城，4商圈端，5微信支付，6微信app，7支付宝app）
    /**
     * Status codes run from 0 to 19 and are stored as text, like orderType.
     */
    private String orderStatus;// 订单状态（0获取订单，1未付款，2线下付款，3已付款，4已发货，5已签收，6已完成，7已取消，8审核通过，9审核不通过，10备货,11物流中转，12发货中，13申请退，14退货,15已删除，,17审核未通过，16,退款中,18申请受理中,19已受理）
    private String dealStatus;
    private String deliverGoodsMessage;
    private String expCode;// 物流单号
    private String createrID;
    private String expCompany;// 物流公司
    private String price;// 价格
    private String payPrice;// 支付金额
    private String totalPrice;// 总价
    private String totalHcVal;// 支付amount
    /**
     * Because this is a string, a zero check must compare text or parse the value. As text, "0"
     * and "0.00" do not match.
     */
    private String payAmount;// 现金券支付额 =0时说明不用优惠券

    private String swiftNum;
    /**
     * A primitive int, so it reads as 0 until setIsShow is called.
     */
    private int isShow;


    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreaterID(String createrID) {
        this.createrID = createrID;
    }

    public void setDistributionWay(String distributionWay) {
        this.distributionWay = distributionWay;
    }

    public void setExpCode(String expCode) {
        this.expCode = expCode;
    }

    public void setExpCompany(String expCompany) {
        this.expCompany = expCompany;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    /**
     * Bean introspection sees getOID/setOID as a property named OID, not oID, because the first
     * two letters after "get" are both upper case.
     */
    public void setOID(String oID) {
        this.oID = oID;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * No range check is made, so any long is accepted, including 0 or negative values.
     */
    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRecrivedAD(String recrivedAD) {
        this.recrivedAD = recrivedAD;
    }

    public void setRecrivedName(String recrivedName) {
        this.recrivedName = recrivedName;
    }

    public void setRecrivedPhone(String recrivedPhone) {
        this.recrivedPhone = recrivedPhone;
    }

    /**
     * This writes a field that is declared at the bottom of the class. Java lets methods use
     * fields declared later in the class.
     */
    public void setRecrivedPostcode(String recrivedPostcode) {
        this.recrivedPostcode = recrivedPostcode;
    }

    public void setSwiftNum(String swiftNum) {
        this.swiftNum = swiftNum;
    }

    public void setTransportPrice(String transportPrice) {
        this.transportPrice = transportPrice;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getCreaterID() {
        return createrID;
    }

    public String getDistributionWay() {
        return distributionWay;
    }

    public String getExpCode() {
        return expCode;
    }

    public String getExpCompany() {
        return expCompany;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getOID() {
        return oID;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayAmount() {
        return payAmount;
    }

    /**
     * Returns 0 when no payment time has been set.
     */
    public long getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getPrice() {
        return price;
    }

    public String getRecrivedAD() {
        return recrivedAD;
    }

    public String getRecrivedName() {
        return recrivedName;
    }

    public String getRecrivedPhone() {
        return recrivedPhone;
    }

    public String getRecrivedPostcode() {
        return recrivedPostcode;
    }

    public String getSwiftNum() {
        return swiftNum;
    }

    public String getTransportPrice() {
        return transportPrice;
    }

    /**
     * Declared after the accessors that use it. It stays null until setRecrivedPostcode is called.
     */
    private String recrivedPostcode;// 收货邮编


}
