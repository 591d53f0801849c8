/*
 * Holds one delivery address: detail, id, addressee, city, default flag, phone, postcode and
 * province, all as strings.
 */
package com.oblatec.tsnet.entity.userentity;

/**
 * Any object put into an intent this way must keep all its fields serializable; all eight here are
 * Strings.
 */
public class UserAddress implements java.io.Serializable { // handed to EditAddressActivity in an intent
    private String addDetail;
    private String addId;
    private String addressee;
    private String city;
    /**
     * The default flag is a String, not a boolean, so callers compare text to test it.
     */
    private String isDefault;
    private String phone;
    private String postcode;
    private String province;
    public String getAddDetail() { return addDetail; }
    public void setAddDetail(String addDetail) { this.addDetail = addDetail; }
    public String getAddId() { return addId; }
    public void setAddId(String addId) { this.addId = addId; }
    public String getAddressee() { return addressee; }
    public void setAddressee(String addressee) { this.addressee = addressee; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getIsDefault() { return isDefault; }
    public void setIsDefault(String isDefault) { this.isDefault = isDefault; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getPostcode() { return postcode; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
}
