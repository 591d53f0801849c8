/*
 * Pairs an int typeid with its typename; built by the two-argument constructor or by setters.
 */
package com.oblatec.tsnet.entity;

public class ClassificationIFClassData {
    /**
     * A primitive, so it reads 0 when never set.
     */
    private int typeid;
    private String typename;
    public ClassificationIFClassData() {}
    public ClassificationIFClassData(int typeid, String typename) { this.typeid = typeid; this.typename = typename; }
    public int getTypeid() { return typeid; }
    public void setTypeid(int typeid) { this.typeid = typeid; }
    public String getTypename() { return typename; }
    public void setTypename(String typename) { this.typename = typename; }
}
