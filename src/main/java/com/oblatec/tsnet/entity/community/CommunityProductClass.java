/*
 * Holds a product class name and oID with a secondlist of child classes of the same type, forming
 * a tree of any depth.
 */
package com.oblatec.tsnet.entity.community;

import java.util.List;

public class CommunityProductClass {
    private String name;
    private String oID;
    private List<CommunityProductClass> secondlist;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    /**
     * The getter keeps the field's lower-case first letter: getoID, not getOID.
     */
    public String getoID() { return oID; }
    public void setoID(String oID) { this.oID = oID; }
    public List<CommunityProductClass> getSecondlist() { return secondlist; }
    public void setSecondlist(List<CommunityProductClass> secondlist) { this.secondlist = secondlist; }
}
