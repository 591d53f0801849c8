/*
 * Serializable data carrier whose fields cover display data (title, logo, three image sizes),
 * counts and row lists, related product lists, account and identity-document paths, and bank and
 * referral details. Every member is a private field paired with a getter and setter that store and
 * return values unchanged, with no validation, defaults or derived values, so unset fields are
 * null. Callers fill whichever subset they need; no method depends on another or on call order.
 */
package com.oblatec.tsnet.entity.marketentity;

import java.io.Serializable;
import java.util.List;

public class Marketer implements Serializable {
    /**
     * Fixed serial version id; keeping it unchanged across compatible field edits lets stored or
     * transmitted copies still deserialize.
     */
    private static final long serialVersionUID = 6540676192672783783L;

    /**
     * imageId, midImg, bigImg and smallImg are independent strings; setting one never fills the
     * others.
     */
    private String imageId;
    private String midImg;
    private String bigImg;

    private String logo; // 商家 logo 路径
    private String suppliercode;
    /**
     * Separate from referralCode below; the two are stored and read independently, so writing one
     * leaves the other unchanged.
     */
    private String recommendedcode; //推荐码

    private String title; //商家名称
    /**
     * Reached only through setMId/getMId, so bean-based mappers see a property named MId rather
     * than marketid.
     */
    private String marketid;
    /**
     * marketSales, fenSNumber and total are kept as text; any arithmetic needs the caller to parse
     * them, and a non-numeric value is stored without complaint.
     */
    private String marketSales;
    private String fenSNumber;
    private String suffix;
    private String address;

    private String marketcode;
    private String total;
    private String number;
    /**
     * rows and companylist share the element type Marketerlist but are separate lists; each setter
     * stores the caller's list reference without copying, so later changes to that list show
     * through the getter.
     */
    private List<Marketerlist> rows;

    private List<Marketerlist> companylist;
    /**
     * Exposed only as getMarketGoodsSaleModle/setMarketGoodsSaleModle, so the bean property name
     * is marketGoodsSaleModle, not mProductVOs; a mapper keyed on field names and one keyed on
     * accessors will disagree.
     */
    private List<MarketGoodsSaleModle> mProductVOs;
    private String smallImg;
    /**
     * loginName, account and lable are set only by callers; nothing ties them to each other or to
     * trueName.
     */
    private String loginName;
    private String lable;
    private String account;
    private String isValName;
    private String trueName;
    private String phone;
    /**
     * None of the fields is transient, so ID-card, bank and document-path values travel with every
     * serialized copy of the object.
     */
    private String IDCard;
    private String IDCardUrl;
    private String paperUrl;
    private String IDFront;
    private String IDBack;
    private String organizationCodePath;
    private String photosUrl;
    /**
     * The Path and Url fields hold location strings only; nothing here checks that they point to
     * an existing file.
     */
    private String IDCardNoPath;
    private String busLicenseNumberPath;
    private String taxRegistrationPath;
    private String powerOfAttorneyPath;
    /**
     * createTime and modifyTime are plain strings; no format is parsed or checked, and neither is
     * updated when other setters run.
     */
    private String createTime;
    private String modifyTime;
    /**
     * Status is free text; no set of allowed values is enforced here.
     */
    private String status;

    private String level;            //推广级别
    private String contacts;        // 联系电话
    private String referralCode;    //推荐码
    /**
     * The bank fields below are filled one by one through separate setters, so an object can hold
     * a partial bank record, for example a bankName with a null bankCard.
     */
    private String bankName;         //银行
    private String subBranch;        //开户
    private String bankCard;        //卡号
    private String bankIdCardPath;    //身份证
    private String expandCode;       //扩展码
    private String bankAccount;     //银行账户
    private String paymentPath;        //回款凭证

    public String getFenSNumber() {
        return fenSNumber;
    }

    public void setFenSNumber(String fenSNumber) {
        this.fenSNumber = fenSNumber;
    }

    public String getMarketSales() {
        return marketSales;
    }

    public void setMarketSales(String marketSales) {
        this.marketSales = marketSales;
    }

    /**
     * Returns the stored companylist reference itself, so callers share it with this object.
     */
    public List<Marketerlist> getCompanylist() {
        return companylist;
    }

    public void setCompanylist(List<Marketerlist> companylist) {
        this.companylist = companylist;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<Marketerlist> getRows() {
        return rows;
    }

    public void setRows(List<Marketerlist> rows) {
        this.rows = rows;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Returns the list stored by setMarketGoodsSaleModle itself, or null if never set.
     */
    public List<MarketGoodsSaleModle> getMarketGoodsSaleModle() {
        return mProductVOs;
    }

    public void setMarketGoodsSaleModle(List<MarketGoodsSaleModle> mProductVOs) {
        this.mProductVOs = mProductVOs;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRecommendedcode() {
        return recommendedcode;
    }

    public void setRecommendedcode(String recommendedcode) {
        this.recommendedcode = recommendedcode;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getSuppliercode() {
        return suppliercode;
    }

    public void setSuppliercode(String suppliercode) {
        this.suppliercode = suppliercode;
    }

    public String getMarketcode() {
        return marketcode;
    }

    public void setMarketcode(String marketcode) {
        this.marketcode = marketcode;
    }

    /**
     * The parameter named marketId writes the marketid field; the only reader is getMId.
     */
    public void setMId(String marketId) {
        this.marketid = marketId;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public void setMidImg(String midImg) {
        this.midImg = midImg;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    /**
     * isValName is a String, not a boolean, so any flag meaning it carries is decided by whoever
     * reads it.
     */
    public void setIsValName(String isValName) {
        this.isValName = isValName;
    }

    public void setIDCardUrl(String IDCardUrl) {
        this.IDCardUrl = IDCardUrl;
    }

    public void setPaperUrl(String paperUrl) {
        this.paperUrl = paperUrl;
    }

    public void setIDFront(String IDFront) {
        this.IDFront = IDFront;
    }

    public void setIDBack(String IDBack) {
        this.IDBack = IDBack;
    }

    public void setPhotosUrl(String photosUrl) {
        this.photosUrl = photosUrl;
    }

    public void setOrganizationCodePath(String organizationCodePath) {
        this.organizationCodePath = organizationCodePath;
    }

    public void setIDCardNoPath(String IDCardNoPath) {
        this.IDCardNoPath = IDCardNoPath;
    }

    public void setBusLicenseNumberPath(String busLicenseNumberPath) {
        this.busLicenseNumberPath = busLicenseNumberPath;
    }

    public void setTaxRegistrationPath(String taxRegistrationPath) {
        this.taxRegistrationPath = taxRegistrationPath;
    }

    public void setPowerOfAttorneyPath(String powerOfAttorneyPath) {
        this.powerOfAttorneyPath = powerOfAttorneyPath;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setSubBranch(String subBranch) {
        this.subBranch = subBranch;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setBankIdCardPath(String bankIdCardPath) {
        this.bankIdCardPath = bankIdCardPath;
    }

    public void setExpandCode(String expandCode) {
        this.expandCode = expandCode;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setPaymentPath(String paymentPath) {
        this.paymentPath = paymentPath;
    }

    /**
     * Counterpart of setMId, returning the marketid field unchanged.
     */
    public String getMId() {
        return marketid;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getLable() {
        return lable;
    }

    public String getAccount() {
        return account;
    }

    public String getBigImg() {
        return bigImg;
    }

    public String getMidImg() {
        return midImg;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getPhone() {
        return phone;
    }

    public String getIDCard() {
        return IDCard;
    }

    public String getIsValName() {
        return isValName;
    }

    public String getIDCardUrl() {
        return IDCardUrl;
    }

    public String getPaperUrl() {
        return paperUrl;
    }

    public String getIDFront() {
        return IDFront;
    }

    public String getIDBack() {
        return IDBack;
    }

    public String getPhotosUrl() {
        return photosUrl;
    }

    public String getOrganizationCodePath() {
        return organizationCodePath;
    }

    public String getIDCardNoPath() {
        return IDCardNoPath;
    }

    public String getBusLicenseNumberPath() {
        return busLicenseNumberPath;
    }

    public String getTaxRegistrationPath() {
        return taxRegistrationPath;
    }

    public String getPowerOfAttorneyPath() {
        return powerOfAttorneyPath;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getStatus() {
        return status;
    }

    public String getLevel() {
        return level;
    }

    public String getContacts() {
        return contacts;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getSubBranch() {
        return subBranch;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getBankIdCardPath() {
        return bankIdCardPath;
    }

    public String getExpandCode() {
        return expandCode;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    /**
     * Last accessor; adding a field means adding its getter/setter pair by hand, since bean tools
     * find properties through these methods rather than private fields.
     */
    public String getPaymentPath() {
        return paymentPath;
    }
}
