/*
 * Holds only a store's id and title as text, with plain accessors and nothing else.
 */
package com.oblatec.tsnet.entity.community;

public class StoreInfoDetails {
    private String storeId;
    private String title;
    public String getStoreId() { return storeId; }
    public void setStoreId(String storeId) { this.storeId = storeId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
