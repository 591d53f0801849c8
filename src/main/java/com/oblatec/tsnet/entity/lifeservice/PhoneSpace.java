/*
 * Holds a reply made of a message string and a nested bean carrying city, province and supplier
 * text. Setters fill it; getRetData returns null until setRetData runs, so callers reading the
 * location fields must check it first.
 */
package com.oblatec.tsnet.entity.lifeservice;

public class PhoneSpace {
    private String retMsg;
    private RetDataBean retData;
    public String getRetMsg() { return retMsg; }
    public void setRetMsg(String retMsg) { this.retMsg = retMsg; }
    public RetDataBean getRetData() { return retData; }
    public void setRetData(RetDataBean retData) { this.retData = retData; }

    /**
     * Static nested, so it can be created without a PhoneSpace instance; each of its three strings
     * stays null until set.
     */
    public static class RetDataBean {
        private String city;
        private String province;
        private String supplier;
        public String getCity() { return city; }
        public void setCity(String city) { this.city = city; }
        public String getProvince() { return province; }
        public void setProvince(String province) { this.province = province; }
        public String getSupplier() { return supplier; }
        public void setSupplier(String supplier) { this.supplier = supplier; }
    }
}
