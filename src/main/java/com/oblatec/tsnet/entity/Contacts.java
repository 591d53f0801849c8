/*
 * Data holder for one contact, keeping only its name.
 */
package com.oblatec.tsnet.entity;

public class Contacts {
    private String name;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
