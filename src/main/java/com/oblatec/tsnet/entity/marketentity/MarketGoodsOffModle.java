/*
 * Holds a short goods record of name, two prices and store, all as strings. No arithmetic or
 * formatting is done on the prices here.
 */
package com.oblatec.tsnet.entity.marketentity;

public class MarketGoodsOffModle {
    private String name;
    private String price;
    private String price2;
    private String store;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getPrice2() { return price2; }
    public void setPrice2(String price2) { this.price2 = price2; }
    public String getStore() { return store; }
    public void setStore(String store) { this.store = store; }
}
