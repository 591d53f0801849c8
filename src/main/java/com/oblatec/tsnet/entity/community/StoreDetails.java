/*
 * Models a store's detail view as one Serializable object graph: the top-level bean holds store
 * settings as text, a star level as an int, a favorite flag, and four nested parts for categories,
 * a product page, product messages and store coupons. Every nested static class also implements
 * Serializable, which Java serialization needs for each object it reaches, so the whole graph can
 * be written out together. Nothing validates or converts; each accessor reads or replaces a field
 * directly, and list getters hand back the stored list itself, so changes made through them alter
 * this object.
 */
package com.oblatec.tsnet.entity.community;

import java.util.List;
import java.io.Serializable;

/**
 * The list fields are declared as the List interface, so serializing an instance succeeds only if
 * the concrete lists put into them, and their elements, are serializable too.
 */
public class StoreDetails implements Serializable {
    private String address;
    private String addressLat;
    private String addressLng;
    private String businessEndtime;
    /**
     * businessFullPrice, businessGiveCost and businessGivePrice are kept as text, so any
     * comparison between them needs parsing first, and each is null until set.
     */
    private String businessFullPrice;
    private String businessGiveCost;
    private String businessGivePrice;
    private String businessStarttime;
    private String createUserId;
    private String distribution;
    private String isuseVoucher;
    private String linkmanPhone;
    private String logoPath;
    private String maxMoney;
    private String storeId;
    private String title;
    private String type;
    private String useVoucherType;
    private String userGetStatus;
    /**
     * evaluateLevel is a primitive int, so an unset level reads as 0 and cannot be told apart from
     * a real zero.
     */
    private int evaluateLevel;
    /**
     * JavaBeans introspection names this property favorites, from isFavorites() and setFavorites,
     * while the field is named isFavorites; a field-based mapper and an accessor-based one
     * therefore look for different names, and renaming either side changes which one binds.
     */
    private boolean isFavorites;
    /**
     * productCategoryList and storeCouponList stay null until set; callers iterating them must
     * check for null, since nothing here supplies an empty list.
     */
    private List<ProductCategoryListBean> productCategoryList;
    /**
     * productList is a single wrapper object, not a list: it pairs the current products with a
     * separate total count.
     */
    private ProductListBean productList;
    private ProductMessageBean productMessage;
    private List<StoreCouponListBean> storeCouponList;
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getAddressLat() { return addressLat; }
    public void setAddressLat(String addressLat) { this.addressLat = addressLat; }
    public String getAddressLng() { return addressLng; }
    public void setAddressLng(String addressLng) { this.addressLng = addressLng; }
    public String getBusinessEndtime() { return businessEndtime; }
    public void setBusinessEndtime(String businessEndtime) { this.businessEndtime = businessEndtime; }
    public String getBusinessFullPrice() { return businessFullPrice; }
    public void setBusinessFullPrice(String businessFullPrice) { this.businessFullPrice = businessFullPrice; }
    public String getBusinessGiveCost() { return businessGiveCost; }
    public void setBusinessGiveCost(String businessGiveCost) { this.businessGiveCost = businessGiveCost; }
    public String getBusinessGivePrice() { return businessGivePrice; }
    public void setBusinessGivePrice(String businessGivePrice) { this.businessGivePrice = businessGivePrice; }
    public String getBusinessStarttime() { return businessStarttime; }
    public void setBusinessStarttime(String businessStarttime) { this.businessStarttime = businessStarttime; }
    public String getCreateUserId() { return createUserId; }
    public void setCreateUserId(String createUserId) { this.createUserId = createUserId; }
    public String getDistribution() { return distribution; }
    public void setDistribution(String distribution) { this.distribution = distribution; }
    public String getIsuseVoucher() { return isuseVoucher; }
    public void setIsuseVoucher(String isuseVoucher) { this.isuseVoucher = isuseVoucher; }
    public String getLinkmanPhone() { return linkmanPhone; }
    public void setLinkmanPhone(String linkmanPhone) { this.linkmanPhone = linkmanPhone; }
    public String getLogoPath() { return logoPath; }
    public void setLogoPath(String logoPath) { this.logoPath = logoPath; }
    public String getMaxMoney() { return maxMoney; }
    public void setMaxMoney(String maxMoney) { this.maxMoney = maxMoney; }
    public String getStoreId() { return storeId; }
    public void setStoreId(String storeId) { this.storeId = storeId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getUseVoucherType() { return useVoucherType; }
    public void setUseVoucherType(String useVoucherType) { this.useVoucherType = useVoucherType; }
    public String getUserGetStatus() { return userGetStatus; }
    public void setUserGetStatus(String userGetStatus) { this.userGetStatus = userGetStatus; }
    public int getEvaluateLevel() { return evaluateLevel; }
    public void setEvaluateLevel(int evaluateLevel) { this.evaluateLevel = evaluateLevel; }
    public boolean isFavorites() { return isFavorites; }
    public void setFavorites(boolean isFavorites) { this.isFavorites = isFavorites; }
    public List<ProductCategoryListBean> getProductCategoryList() { return productCategoryList; }
    public void setProductCategoryList(List<ProductCategoryListBean> productCategoryList) { this.productCategoryList = productCategoryList; }
    public ProductListBean getProductList() { return productList; }
    public void setProductList(ProductListBean productList) { this.productList = productList; }
    public ProductMessageBean getProductMessage() { return productMessage; }
    public void setProductMessage(ProductMessageBean productMessage) { this.productMessage = productMessage; }
    public List<StoreCouponListBean> getStoreCouponList() { return storeCouponList; }
    public void setStoreCouponList(List<StoreCouponListBean> storeCouponList) { this.storeCouponList = storeCouponList; }

    /**
     * Category entries carry code, id and name as text only; nothing ties categoryCode to
     * categoryId, so keeping them consistent is up to whoever fills the bean.
     */
    public static class ProductCategoryListBean implements Serializable {
        private String categoryCode;
        private String categoryId;
        private String categoryName;
        public String getCategoryCode() { return categoryCode; }
        public void setCategoryCode(String categoryCode) { this.categoryCode = categoryCode; }
        public String getCategoryId() { return categoryId; }
        public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
        public String getCategoryName() { return categoryName; }
        public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    }

    /**
     * total is an int stored apart from list, so nothing keeps it equal to list.size(); for
     * example, total 25 with a 10-element list is accepted as is, and an unset total is 0.
     */
    public static class ProductListBean implements Serializable {
        private List<ListBean> list;
        private int total;
        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }
        public int getTotal() { return total; }
        public void setTotal(int total) { this.total = total; }

        /**
         * This ListBean, nested under ProductListBean, is a different type from the ListBean under
         * ProductMessageBean, so code that uses both must qualify the names.
         */
        public static class ListBean implements Serializable {
            /**
             * The upper-case field names are used as they stand: a mapper matching keys to field
             * names binds these exact spellings, and introspection keeps them too, since
             * decapitalize leaves a name whose first two letters are upper case unchanged, so
             * renaming to camelCase changes what binds.
             */
            private String BUY_PRICE;
            private String ID;
            private String SALES;
            private String TITLE;
            private String RELATIVE_PATH;
            /**
             * buyNumber and STORE_COUNT are primitive ints, so both default to 0 and cannot signal
             * absence, whereas BUY_PRICE and SALES are text and may be null.
             */
            private int buyNumber;
            private int STORE_COUNT;
            private List<ProductCouponListBean> productCouponList;
            public String getBUY_PRICE() { return BUY_PRICE; }
            public void setBUY_PRICE(String BUY_PRICE) { this.BUY_PRICE = BUY_PRICE; }
            public String getID() { return ID; }
            public void setID(String ID) { this.ID = ID; }
            public String getSALES() { return SALES; }
            public void setSALES(String SALES) { this.SALES = SALES; }
            public String getTITLE() { return TITLE; }
            public void setTITLE(String TITLE) { this.TITLE = TITLE; }
            public String getRELATIVE_PATH() { return RELATIVE_PATH; }
            public void setRELATIVE_PATH(String RELATIVE_PATH) { this.RELATIVE_PATH = RELATIVE_PATH; }
            public int getBuyNumber() { return buyNumber; }
            public void setBuyNumber(int buyNumber) { this.buyNumber = buyNumber; }
            public int getSTORE_COUNT() { return STORE_COUNT; }
            public void setSTORE_COUNT(int STORE_COUNT) { this.STORE_COUNT = STORE_COUNT; }
            public List<ProductCouponListBean> getProductCouponList() { return productCouponList; }
            public void setProductCouponList(List<ProductCouponListBean> productCouponList) { this.productCouponList = productCouponList; }

            /**
             * Coupon amounts here are floats, while StoreGoods.ProductCouponListBean holds the
             * same-named amounts as Strings; the two classes share a simple name but are separate
             * types and cannot be assigned to each other.
             */
            public static class ProductCouponListBean implements Serializable {
                private String id;
                private float cpFullAmount;
                private float cpDenominationAmount;
                public String getId() { return id; }
                public void setId(String id) { this.id = id; }
                public float getCpFullAmount() { return cpFullAmount; }
                public void setCpFullAmount(float cpFullAmount) { this.cpFullAmount = cpFullAmount; }
                public float getCpDenominationAmount() { return cpDenominationAmount; }
                public void setCpDenominationAmount(float cpDenominationAmount) { this.cpDenominationAmount = cpDenominationAmount; }
            }
        }
    }

    /**
     * Wraps only a list, with no count, unlike ProductListBean; getList returns null when nothing
     * was set.
     */
    public static class ProductMessageBean implements Serializable {
        private List<ListBean> list;
        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        public static class ListBean implements Serializable {
            private String content;
            private String headImageUrl;
            private String insertTime;
            private String productImageUrl;
            private String productTitle;
            /**
             * starNum_1 is text, so a numeric star value must be parsed by the caller.
             */
            private String starNum_1;
            private String userLoginName;
            public String getContent() { return content; }
            public void setContent(String content) { this.content = content; }
            public String getHeadImageUrl() { return headImageUrl; }
            public void setHeadImageUrl(String headImageUrl) { this.headImageUrl = headImageUrl; }
            public String getInsertTime() { return insertTime; }
            public void setInsertTime(String insertTime) { this.insertTime = insertTime; }
            public String getProductImageUrl() { return productImageUrl; }
            public void setProductImageUrl(String productImageUrl) { this.productImageUrl = productImageUrl; }
            public String getProductTitle() { return productTitle; }
            public void setProductTitle(String productTitle) { this.productTitle = productTitle; }
            public String getStarNum_1() { return starNum_1; }
            public void setStarNum_1(String starNum_1) { this.starNum_1 = starNum_1; }
            public String getUserLoginName() { return userLoginName; }
            public void setUserLoginName(String userLoginName) { this.userLoginName = userLoginName; }
        }
    }

    /**
     * Store coupons keep their amounts as floats and their start and end times as text; no check
     * here relates the two amounts or the two times.
     */
    public static class StoreCouponListBean implements Serializable {
        private float cpDenominationAmount;
        private float cpFullAmount;
        private String cpEndTime;
        private String cpName;
        private String cpStartTime;
        private String id;
        /**
         * This userGetStatus belongs to one coupon and is independent of the top-level
         * userGetStatus on StoreDetails; setting one never changes the other.
         */
        private String userGetStatus;
        public float getCpDenominationAmount() { return cpDenominationAmount; }
        public void setCpDenominationAmount(float cpDenominationAmount) { this.cpDenominationAmount = cpDenominationAmount; }
        public float getCpFullAmount() { return cpFullAmount; }
        public void setCpFullAmount(float cpFullAmount) { this.cpFullAmount = cpFullAmount; }
        public String getCpEndTime() { return cpEndTime; }
        public void setCpEndTime(String cpEndTime) { this.cpEndTime = cpEndTime; }
        public String getCpName() { return cpName; }
        public void setCpName(String cpName) { this.cpName = cpName; }
        public String getCpStartTime() { return cpStartTime; }
        public void setCpStartTime(String cpStartTime) { this.cpStartTime = cpStartTime; }
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getUserGetStatus() { return userGetStatus; }
        public void setUserGetStatus(String userGetStatus) { this.userGetStatus = userGetStatus; }
    }
}
