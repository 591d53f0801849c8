/*
 * Describes an order listing answer as a tree of plain serializable beans: a NumBean of per-status
 * counts beside a list of OrderListBean orders, each with its store block and its product lines,
 * each line carrying three wrapped time values. Data comes in only through setters or reflection
 * and goes out through getters; no method computes, validates or links one value to another, so
 * totals, status text and times are interpreted by callers. Every class in the tree implements
 * Serializable, so a whole order can be put into an Intent or Bundle as one object.
 */
package com.oblatec.tsnet.entity.community;

import java.util.List;
import java.io.Serializable;

/**
 * Java serialization walks every field, so each nested type must stay Serializable and each List
 * must be a serializable implementation such as ArrayList at runtime, or writing throws
 * NotSerializableException. With no serialVersionUID declared, the JVM derives one from the class
 * shape, so adding or renaming a field makes bytes written earlier unreadable.
 */
public class ComOrderList implements Serializable {
    /**
     * Null until set; callers must check it before reading any count.
     */
    private NumBean num;
    /**
     * Stays null unless set, so callers that iterate it need a null check.
     */
    private List<OrderListBean> orderList;
    public NumBean getNum() { return num; }
    public void setNum(NumBean num) { this.num = num; }
    public List<OrderListBean> getOrderList() { return orderList; }
    public void setOrderList(List<OrderListBean> orderList) { this.orderList = orderList; }

    /**
     * Per-status order counts as primitive ints, each 0 until set, so a missing count and a real
     * zero look the same.
     */
    public static class NumBean implements Serializable {
        private int canceled;
        private int closed;
        private int confirmation;
        private int delivered;
        private int marketingCosts;
        private int nonPayment;
        private int orderAll;
        private int paid;
        private int sendGoods;
        public int getCanceled() { return canceled; }
        public void setCanceled(int canceled) { this.canceled = canceled; }
        public int getClosed() { return closed; }
        public void setClosed(int closed) { this.closed = closed; }
        public int getConfirmation() { return confirmation; }
        public void setConfirmation(int confirmation) { this.confirmation = confirmation; }
        public int getDelivered() { return delivered; }
        public void setDelivered(int delivered) { this.delivered = delivered; }
        public int getMarketingCosts() { return marketingCosts; }
        public void setMarketingCosts(int marketingCosts) { this.marketingCosts = marketingCosts; }
        public int getNonPayment() { return nonPayment; }
        public void setNonPayment(int nonPayment) { this.nonPayment = nonPayment; }
        public int getOrderAll() { return orderAll; }
        public void setOrderAll(int orderAll) { this.orderAll = orderAll; }
        public int getPaid() { return paid; }
        public void setPaid(int paid) { this.paid = paid; }
        public int getSendGoods() { return sendGoods; }
        public void setSendGoods(int sendGoods) { this.sendGoods = sendGoods; }
    }

    /**
     * One order. Amounts and codes are mostly strings, while goodsPrice and transportPrice are
     * doubles, so callers parse some amounts and read others directly.
     */
    public static class OrderListBean implements Serializable {
        private String acountTime;
        private String affirmTime;
        private String consumerCoupon;
        private String cpType;
        private String createDate;
        private String createUserId;
        private String deliveryType;
        /**
         * Upper-case names such as OID are used as they stand; with no name annotations, a
         * reflection-based JSON mapper like Gson matches keys to field names exactly, so renaming
         * a field leaves it unset without any error.
         */
        private String OID;
        private String orderCode;
        private String orderStatus;
        private String orderType;
        private String payAmount;
        private String payTime;
        private String payType;
        private String recrivedAD;
        private String recrivedName;
        private String recrivedPhone;
        private String storeTitle;
        /**
         * A double starts at 0.0, so an absent price cannot be told apart from a price of zero.
         */
        private double goodsPrice;
        private double transportPrice;
        /**
         * Separate from storeTitle above; both may be set, and nothing keeps them in step.
         */
        private StoreDataBean storeData;
        /**
         * Null unless set; each entry is one product line of this order.
         */
        private List<ProductListBean> productList;
        public String getAcountTime() { return acountTime; }
        public void setAcountTime(String acountTime) { this.acountTime = acountTime; }
        public String getAffirmTime() { return affirmTime; }
        public void setAffirmTime(String affirmTime) { this.affirmTime = affirmTime; }
        public String getConsumerCoupon() { return consumerCoupon; }
        public void setConsumerCoupon(String consumerCoupon) { this.consumerCoupon = consumerCoupon; }
        public String getCpType() { return cpType; }
        public void setCpType(String cpType) { this.cpType = cpType; }
        public String getCreateDate() { return createDate; }
        public void setCreateDate(String createDate) { this.createDate = createDate; }
        public String getCreateUserId() { return createUserId; }
        public void setCreateUserId(String createUserId) { this.createUserId = createUserId; }
        public String getDeliveryType() { return deliveryType; }
        public void setDeliveryType(String deliveryType) { this.deliveryType = deliveryType; }
        public String getOID() { return OID; }
        public void setOID(String OID) { this.OID = OID; }
        public String getOrderCode() { return orderCode; }
        public void setOrderCode(String orderCode) { this.orderCode = orderCode; }
        public String getOrderStatus() { return orderStatus; }
        public void setOrderStatus(String orderStatus) { this.orderStatus = orderStatus; }
        public String getOrderType() { return orderType; }
        public void setOrderType(String orderType) { this.orderType = orderType; }
        public String getPayAmount() { return payAmount; }
        public void setPayAmount(String payAmount) { this.payAmount = payAmount; }
        public String getPayTime() { return payTime; }
        public void setPayTime(String payTime) { this.payTime = payTime; }
        public String getPayType() { return payType; }
        public void setPayType(String payType) { this.payType = payType; }
        public String getRecrivedAD() { return recrivedAD; }
        public void setRecrivedAD(String recrivedAD) { this.recrivedAD = recrivedAD; }
        public String getRecrivedName() { return recrivedName; }
        public void setRecrivedName(String recrivedName) { this.recrivedName = recrivedName; }
        public String getRecrivedPhone() { return recrivedPhone; }
        public void setRecrivedPhone(String recrivedPhone) { this.recrivedPhone = recrivedPhone; }
        public String getStoreTitle() { return storeTitle; }
        public void setStoreTitle(String storeTitle) { this.storeTitle = storeTitle; }
        public double getGoodsPrice() { return goodsPrice; }
        public void setGoodsPrice(double goodsPrice) { this.goodsPrice = goodsPrice; }
        public double getTransportPrice() { return transportPrice; }
        public void setTransportPrice(double transportPrice) { this.transportPrice = transportPrice; }
        public StoreDataBean getStoreData() { return storeData; }
        public void setStoreData(StoreDataBean storeData) { this.storeData = storeData; }
        public List<ProductListBean> getProductList() { return productList; }
        public void setProductList(List<ProductListBean> productList) { this.productList = productList; }

        /**
         * One product line within an order, mixing an int count, a double price, a float
         * presellPrice and string fields. Sums with presellPrice are done in double, but the value
         * was already rounded to float when stored: 19.99 as a float reads back as about
         * 19.98999977.
         */
        public static class ProductListBean implements Serializable {
            /**
             * Multiplying buynum by buyprice gives a double line total, for example 3 × 2.5 = 7.5;
             * nothing here stores that product.
             */
            private int buynum;
            private double buyprice;
            private String property;
            private String relativepath;
            private String status;
            private String title;
            private String commentflag;
            private String liquidate;
            private String orderid;
            private String phone;
            private String productid;
            /**
             * A String, unlike the double transportPrice of OrderListBean; the names differ only
             * in case, so each resolves to its own field and type.
             */
            private String transportprice;
            private float presellPrice;
            /**
             * The three time holders are null unless set, and each wraps a single long, so reading
             * endTime.getTime() needs a null check first.
             */
            private EndTimeBean endTime;
            private ListingTimeBean listingTime;
            /**
             * The name SYSDATE is used as it stands; its getter and setter keep the upper case.
             */
            private SYSDATEBean SYSDATE;
            public int getBuynum() { return buynum; }
            public void setBuynum(int buynum) { this.buynum = buynum; }
            public double getBuyprice() { return buyprice; }
            public void setBuyprice(double buyprice) { this.buyprice = buyprice; }
            public String getProperty() { return property; }
            public void setProperty(String property) { this.property = property; }
            public String getRelativepath() { return relativepath; }
            public void setRelativepath(String relativepath) { this.relativepath = relativepath; }
            public String getStatus() { return status; }
            public void setStatus(String status) { this.status = status; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getCommentflag() { return commentflag; }
            public void setCommentflag(String commentflag) { this.commentflag = commentflag; }
            public String getLiquidate() { return liquidate; }
            public void setLiquidate(String liquidate) { this.liquidate = liquidate; }
            public String getOrderid() { return orderid; }
            public void setOrderid(String orderid) { this.orderid = orderid; }
            public String getPhone() { return phone; }
            public void setPhone(String phone) { this.phone = phone; }
            public String getProductid() { return productid; }
            public void setProductid(String productid) { this.productid = productid; }
            public String getTransportprice() { return transportprice; }
            public void setTransportprice(String transportprice) { this.transportprice = transportprice; }
            public float getPresellPrice() { return presellPrice; }
            public void setPresellPrice(float presellPrice) { this.presellPrice = presellPrice; }
            public EndTimeBean getEndTime() { return endTime; }
            public void setEndTime(EndTimeBean endTime) { this.endTime = endTime; }
            public ListingTimeBean getListingTime() { return listingTime; }
            public void setListingTime(ListingTimeBean listingTime) { this.listingTime = listingTime; }
            public SYSDATEBean getSYSDATE() { return SYSDATE; }
            public void setSYSDATE(SYSDATEBean SYSDATE) { this.SYSDATE = SYSDATE; }

            /**
             * EndTimeBean, ListingTimeBean and SYSDATEBean have the same shape but are distinct
             * types, so a value of one cannot be assigned to a field of another; time is 0 until
             * set.
             */
            public static class EndTimeBean implements Serializable {
                private long time;
                public long getTime() { return time; }
                public void setTime(long time) { this.time = time; }
            }

            public static class ListingTimeBean implements Serializable {
                private long time;
                public long getTime() { return time; }
                public void setTime(long time) { this.time = time; }
            }

            public static class SYSDATEBean implements Serializable {
                private long time;
                public long getTime() { return time; }
                public void setTime(long time) { this.time = time; }
            }
        }

        /**
         * Holds a logo path and a title; no image loading or path resolution happens here.
         */
        public static class StoreDataBean implements Serializable {
            private String logoPath;
            private String title;
            public String getLogoPath() { return logoPath; }
            public void setLogoPath(String logoPath) { this.logoPath = logoPath; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
        }
    }
}
