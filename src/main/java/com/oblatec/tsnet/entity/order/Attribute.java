/*
 * Holds a named attribute with its list of string values; the getter returns the stored list,
 * which is null until set.
 */
package com.oblatec.tsnet.entity.order;

import java.util.List;

public class Attribute {
    private String name;
    private List<String> value;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<String> getValue() { return value; }
    public void setValue(List<String> value) { this.value = value; }
}
