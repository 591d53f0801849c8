/*
 * Holds one goods category: an id, a display name, a number and a sort code, all as text, plus an
 * edit flag. No conversion or ordering is done here.
 */
package com.oblatec.tsnet.entity.marketentity;

public class MarketGoodsClassModle {
    private String classifyid;
    private String name;
    private String number;
    private String sortCode;
    /**
     * Starts false; the accessors are isEdit and setEdit, so the bean property name is edit.
     */
    private boolean isEdit;
    public String getClassifyid() { return classifyid; }
    public void setClassifyid(String classifyid) { this.classifyid = classifyid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public String getSortCode() { return sortCode; }
    public void setSortCode(String sortCode) { this.sortCode = sortCode; }
    public boolean isEdit() { return isEdit; }
    public void setEdit(boolean isEdit) { this.isEdit = isEdit; }
}
