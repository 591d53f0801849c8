/*
 * Maps one local database record through xUtils annotations: @Table fixes the table name and @Id
 * makes id the key, while the other fields hold two int counts, a double price and the text ids
 * that link the record to a user, a store and a product.
 */
package com.oblatec.tsnet.entity.community;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

/** A community shopping-cart row: one product of one store in one user's cart. */
@Table(name = "user_data")
public class UserData {
    /**
     * id is 0 until the record is stored; renaming the table or any field alters the schema the
     * library expects for data already on disk.
     */
    @Id private int id;
    private int buyNumber;
    private int storeCount;
    private double buyPrice;
    private String productId;
    private String title;
    private String storeId;
    private String userId;
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getBuyNumber() { return buyNumber; }
    public void setBuyNumber(int buyNumber) { this.buyNumber = buyNumber; }
    public int getStoreCount() { return storeCount; }
    public void setStoreCount(int storeCount) { this.storeCount = storeCount; }
    public double getBuyPrice() { return buyPrice; }
    public void setBuyPrice(double buyPrice) { this.buyPrice = buyPrice; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getStoreId() { return storeId; }
    public void setStoreId(String storeId) { this.storeId = storeId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
}
