/*
 * Holds two fee values, an admission fee and a subscription fee, as strings with plain accessors
 * and no checks, so either one is null until it is set.
 */
package com.oblatec.tsnet.entity.community;

public class Bond {
    String storeAdmissionFee;
    String storeSubscriptionFee;

    public String getStoreAdmissionFee() {
        return storeAdmissionFee;
    }

    public void setStoreAdmissionFee(String storeAdmissionFee) {
        this.storeAdmissionFee = storeAdmissionFee;
    }

    public String getStoreSubscriptionFee() {
        return storeSubscriptionFee;
    }

    public void setStoreSubscriptionFee(String storeSubscriptionFee) {
        this.storeSubscriptionFee = storeSubscriptionFee;
    }
}
