/*
 * Holds a refund check answer: a creation time, two refund amounts as strings, an OrderInfoBean
 * with the order's coupon and receiver name, and a list of ReturnReasonsBean entries each holding
 * one reason value.
 */
package com.oblatec.tsnet.entity.community;

import java.util.List;

public class RefundCheck {
    private String createTime;
    /**
     * returnPayPrice and returnPrice are separate strings; nothing here relates one to the other,
     * so parse each before comparing.
     */
    private String returnPayPrice;
    private String returnPrice;
    private OrderInfoBean orderInfo;
    /**
     * Null until set; each entry carries one reasonValue string.
     */
    private List<ReturnReasonsBean> returnReasons;
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getReturnPayPrice() { return returnPayPrice; }
    public void setReturnPayPrice(String returnPayPrice) { this.returnPayPrice = returnPayPrice; }
    public String getReturnPrice() { return returnPrice; }
    public void setReturnPrice(String returnPrice) { this.returnPrice = returnPrice; }
    public OrderInfoBean getOrderInfo() { return orderInfo; }
    public void setOrderInfo(OrderInfoBean orderInfo) { this.orderInfo = orderInfo; }
    public List<ReturnReasonsBean> getReturnReasons() { return returnReasons; }
    public void setReturnReasons(List<ReturnReasonsBean> returnReasons) { this.returnReasons = returnReasons; }

    /**
     * Only two order fields, consumerCoupon and recrivedName, both strings.
     */
    public static class OrderInfoBean {
        private String consumerCoupon;
        private String recrivedName;
        public String getConsumerCoupon() { return consumerCoupon; }
        public void setConsumerCoupon(String consumerCoupon) { this.consumerCoupon = consumerCoupon; }
        public String getRecrivedName() { return recrivedName; }
        public void setRecrivedName(String recrivedName) { this.recrivedName = recrivedName; }
    }

    /**
     * One reason per instance, read through getReasonValue.
     */
    public static class ReturnReasonsBean {
        private String reasonValue;
        public String getReasonValue() { return reasonValue; }
        public void setReasonValue(String reasonValue) { this.reasonValue = reasonValue; }
    }
}
