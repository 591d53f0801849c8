/*
 * Holds one product record, mostly as strings: prices and counts, image and QR code references,
 * status flags, and nested lists of prices, comments, detail images, addresses and payment
 * entries. Order keeps two lists of these objects. Every accessor simply stores or returns its
 * field, so numeric-looking text such as tsPrice or stock is never parsed or checked here. The
 * five lists start empty and the Supplier reference starts null. Because the class is
 * Serializable, serializing it also writes every non-transient field, nested objects included.
 */
package com.oblatec.tsnet.entity.order;

import com.oblatec.tsnet.entity.img.ImageInfo;
import com.oblatec.tsnet.entity.supplier.Supplier;
import com.oblatec.tsnet.entity.user.Comment;
import com.oblatec.tsnet.entity.user.Pay;
import com.oblatec.tsnet.entity.userentity.UserAddress;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Goods implements Serializable {

    private String overPrice;

    /**
     * pid here and pId on the next declaration are two separate fields: getPid and setPid use pid,
     * while getpId, setpId, getPId and setPId all use pId.
     */
    private String isExist, transportType, address, shopQRCode, smallImg, midImg, bigImg, productQRCode, productUrl, attribute,
            fare, stock, city, detailsUrl, describe, browseNum, collectionNum, orderNum, pid, status, commentFlag;
    /**
     * Price-like values such as tsPrice, discountNum and overPrice are strings, so a caller that
     * needs arithmetic must parse them and handle blank or malformed text itself.
     */
    private String carId, title, content, pId, discountNum, discountDes, orderProductId, marketId, isShowDiscount,
            imgServerPath,spec, tsPrice;

    /**
     * Both start false and neither is transient, so their current values are written along with
     * the rest of the object when it is serialized.
     */
    private boolean isEditing, isChildSelected;
    private String seq;

    /**
     * Boxed so an unset amount stays null; unboxing it to int before setAmount has stored a value
     * throws NullPointerException.
     */
    private Integer amount;


    /**
     * Starts null, unlike the lists below, so callers must check it before reading through it.
     */
    private Supplier supplier;

    /**
     * Each list starts as an empty ArrayList, so its getter returns a non-null list until a setter
     * replaces it, possibly with null. The getters return the live list rather than a copy, so
     * adding to or removing from what they return changes this object directly. When the object is
     * serialized, each element is written too and must itself be serializable, or writing fails
     * with NotSerializableException.
     */
    private List<Prices> prices = new ArrayList<Prices>();
    private List<Comment> comments = new ArrayList<Comment>();
    private List<ImageInfo> detailImg = new ArrayList<ImageInfo>();
    private List<UserAddress> addresses = new ArrayList<UserAddress>();
    private List<Pay> payList = new ArrayList<Pay>();

    public String getSeq() {
        return seq;
    }
    public void setSeq(String seq) {
        this.seq = seq;
    }
    public String getAddress() {
        return address;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public String getCommentFlag() {
        return commentFlag;
    }

    public void setCommentFlag(String commentFlag) {
        this.commentFlag = commentFlag;
    }

    public String getOrderProductId() {
        return orderProductId;
    }

    public void setOrderProductId(String orderProductId) {
        this.orderProductId = orderProductId;
    }


    /**
     * Reads productStatus, which is declared just below; Java lets methods use a field declared
     * anywhere in the class body.
     */
    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    private String productStatus;

    public String getMarketId() {
        return marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    /**
     * Returns pid, which is a different field from the pId returned by getpId and getPId.
     */
    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public boolean isChildSelected() {
        return isChildSelected;
    }

    /**
     * The setter keeps the Is prefix while the getter is isChildSelected(), so tools that pair
     * accessors by JavaBeans naming see two separate properties rather than one.
     */
    public void setIsChildSelected(boolean isChildSelected) {
        this.isChildSelected = isChildSelected;
    }

    public String getpId() {
        return pId;
    }

    /**
     * setpId and setPId both write the same pId field, so a call to either one replaces whatever
     * the other stored.
     */
    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isEditing() {
        return isEditing;
    }

    public void setIsEditing(boolean isEditing) {
        this.isEditing = isEditing;
    }

    public String getImgServerPath() {
        return imgServerPath;
    }

    public void setImgServerPath(String imgServerPath) {
        this.imgServerPath = imgServerPath;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public List<Prices> getPrices() {
        return prices;
    }

    /**
     * Keeps the reference passed in instead of copying it, so later changes the caller makes to
     * that list show through this object.
     */
    public void setPrices(List<Prices> prices) {
        this.prices = prices;
    }

    public String getTransportType() {
        return transportType;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public List<ImageInfo> getDetailImg() {
        return detailImg;
    }

    public void setDetailImg(List<ImageInfo> detailImg) {
        this.detailImg = detailImg;
    }

    public List<UserAddress> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<UserAddress> addresses) {
        this.addresses = addresses;
    }

    public List<Pay> getPayList() {
        return payList;
    }

    public void setPayList(List<Pay> payList) {
        this.payList = payList;
    }

    public Supplier getSupplier() {
        return supplier;
    }

    public void setSupplier(Supplier supplier) {
        this.supplier = supplier;
    }

    /**
     * Second setter for pId, matching the getPId spelling; it behaves exactly like setpId.
     */
    public void setPId(String pId) {
        this.pId = pId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOverPrice(String overPrice) {
        this.overPrice = overPrice;
    }

    public void setTsPrice(String tsPrice) {
        this.tsPrice = tsPrice;
    }

    /**
     * Writes sales, which is declared near the end of the class together with marketPrice,
     * productImage and currentPrice.
     */
    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setDiscountNum(String discountNum) {
        this.discountNum = discountNum;
    }

    public void setDiscountDes(String discountDes) {
        this.discountDes = discountDes;
    }

    public void setIsShowDiscount(String isShowDiscount) {
        this.isShowDiscount = isShowDiscount;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    /**
     * Accepts null, which leaves amount unset for anything that later reads getAmount.
     */
    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setProductQRCode(String productQRCode) {
        this.productQRCode = productQRCode;
    }

    public void setShopQRCode(String shopQRCode) {
        this.shopQRCode = shopQRCode;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDetailsUrl(String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public void setIsExist(String isExist) {
        this.isExist = isExist;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public void setMidImg(String midImg) {
        this.midImg = midImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public void setBrowseNum(String browseNum) {
        this.browseNum = browseNum;
    }

    public void setCollectionNum(String collectionNum) {
        this.collectionNum = collectionNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * Returns the same value as getpId, since both spellings read the single pId field.
     */
    public String getPId() {
        return pId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getOverPrice() {
        return overPrice;
    }

    public String getTsPrice() {
        return tsPrice;
    }

    public String getSales() {
        return sales;
    }

    public String getDiscountNum() {
        return discountNum;
    }

    public String getDiscountDes() {
        return discountDes;
    }

    public String getIsShowDiscount() {
        return isShowDiscount;
    }

    public String getStock() {
        return stock;
    }

    /**
     * May return null when no amount was set; see the note on the amount field.
     */
    public Integer getAmount() {
        return amount;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public String getProductQRCode() {
        return productQRCode;
    }

    public String getShopQRCode() {
        return shopQRCode;
    }

    public String getDescribe() {
        return describe;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public String getCity() {
        return city;
    }

    public String getSpec() {
        return spec;
    }

    public String getFare() {
        return fare;
    }

    public String getIsExist() {
        return isExist;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public String getMidImg() {
        return midImg;
    }

    public String getBigImg() {
        return bigImg;
    }

    public String getBrowseNum() {
        return browseNum;
    }

    public String getCollectionNum() {
        return collectionNum;
    }

    public String getOrderNum() {
        return orderNum;
    }

    /**
     * These fields sit after the methods that use them; where a field is placed in the class body
     * has no effect on access.
     */
    private String marketPrice, productImage, currentPrice;
    private String sales;

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarId() {
        return carId;
    }


    /**
     * Fixed version id for Java serialization: keeping it unchanged lets forms written earlier be
     * read back after compatible edits, while changing it makes reading those earlier forms throw
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1686337634307393818L;

}
