/*
 * Builds an order submission: a list of ProductBean lines, each with buyNum, PId and remark, plus
 * an order-level couponId, hcVl, payPwd and remark.
 */
package com.oblatec.tsnet.entity.community;

import java.util.List;

public class OrderProduct {
    private List<ProductBean> product;
    private String couponId;
    private String hcVl;
    private String payPwd;
    /**
     * Order-level remark; each ProductBean has its own separate remark.
     */
    private String remark;
    public OrderProduct() {}
    /**
     * Fills every field but payPwd, which stays null until setPayPwd is called.
     */
    public OrderProduct(List<ProductBean> product, String couponId, String hcVl, String remark) { this.product = product; this.couponId = couponId; this.hcVl = hcVl; this.remark = remark; }
    public List<ProductBean> getProduct() { return product; }
    public void setProduct(List<ProductBean> product) { this.product = product; }
    public String getCouponId() { return couponId; }
    public void setCouponId(String couponId) { this.couponId = couponId; }
    public String getHcVl() { return hcVl; }
    public void setHcVl(String hcVl) { this.hcVl = hcVl; }
    public String getPayPwd() { return payPwd; }
    public void setPayPwd(String payPwd) { this.payPwd = payPwd; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }

    public static class ProductBean {
        /**
         * A count held as a string, for example "2" rather than the int 2, so convert with
         * String.valueOf when filling it.
         */
        private String buyNum;
        private String PId;
        private String remark;
        public String getBuyNum() { return buyNum; }
        public void setBuyNum(String buyNum) { this.buyNum = buyNum; }
        public String getPId() { return PId; }
        public void setPId(String PId) { this.PId = PId; }
        public String getRemark() { return remark; }
        public void setRemark(String remark) { this.remark = remark; }
    }
}
