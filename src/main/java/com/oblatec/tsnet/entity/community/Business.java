/*
 * Holds a category name, code, id and an int pos, with plain getters and setters.
 */
package com.oblatec.tsnet.entity.community;

public class Business {
    private String name;
    private String categoryCode;
    private String categoryId;
    /**
     * Primitive, so it reads 0 when never set, while the other three fields read null.
     */
    private int pos;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCategoryCode() { return categoryCode; }
    public void setCategoryCode(String categoryCode) { this.categoryCode = categoryCode; }
    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public int getPos() { return pos; }
    public void setPos(int pos) { this.pos = pos; }
}
