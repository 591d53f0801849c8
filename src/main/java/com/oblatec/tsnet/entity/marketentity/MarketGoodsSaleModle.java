/*
 * Holds one goods entry as plain text fields: identity, title and name, several prices, stock,
 * images, a message with its time, and two sequence strings. Every field is a String, so counts
 * and prices are never parsed here, and each reads null until its setter runs. Marketerlist
 * carries a list of these.
 */
package com.oblatec.tsnet.entity.marketentity;

public class MarketGoodsSaleModle {
    /**
     * Stock kept as text, so callers must parse it before comparing or doing arithmetic.
     */
    private String inventory;
    private String maketProductId;
    /**
     * The four price fields (marketPrice, price, price2, tsPrice) are independent strings; none is
     * derived from another in this class.
     */
    private String marketPrice;
    private String message;
    private String messageTime;
    /**
     * The three message images are fixed slots rather than a list, so a fourth image has no place
     * to go.
     */
    private String msgImage1;
    private String msgImage2;
    private String msgImage3;
    private String name;
    private String price;
    private String price2;
    private String productImage;
    private String store;
    private String title;
    private String tsPrice;
    /**
     * maketseq and seq are two separate strings, and setting one leaves the other unchanged.
     */
    private String maketseq;
    private String seq;
    public String getInventory() { return inventory; }
    public void setInventory(String inventory) { this.inventory = inventory; }
    public String getMaketProductId() { return maketProductId; }
    public void setMaketProductId(String maketProductId) { this.maketProductId = maketProductId; }
    public String getMarketPrice() { return marketPrice; }
    public void setMarketPrice(String marketPrice) { this.marketPrice = marketPrice; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getMessageTime() { return messageTime; }
    public void setMessageTime(String messageTime) { this.messageTime = messageTime; }
    public String getMsgImage1() { return msgImage1; }
    public void setMsgImage1(String msgImage1) { this.msgImage1 = msgImage1; }
    public String getMsgImage2() { return msgImage2; }
    public void setMsgImage2(String msgImage2) { this.msgImage2 = msgImage2; }
    public String getMsgImage3() { return msgImage3; }
    public void setMsgImage3(String msgImage3) { this.msgImage3 = msgImage3; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getPrice2() { return price2; }
    public void setPrice2(String price2) { this.price2 = price2; }
    public String getProductImage() { return productImage; }
    public void setProductImage(String productImage) { this.productImage = productImage; }
    public String getStore() { return store; }
    public void setStore(String store) { this.store = store; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getTsPrice() { return tsPrice; }
    public void setTsPrice(String tsPrice) { this.tsPrice = tsPrice; }
    public String getMaketseq() { return maketseq; }
    public void setMaketseq(String maketseq) { this.maketseq = maketseq; }
    public String getSeq() { return seq; }
    public void setSeq(String seq) { this.seq = seq; }
}
