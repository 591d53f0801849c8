/*
 * Describes one category node. The node carries code, pcode, sort and other string attributes, and
 * subList holds its children of the same type, which forms a tree. No code here ties a child's
 * pcode to its parent's code, so the two can disagree. isuse and needCareer are stored as strings
 * and are never interpreted here.
 */
package com.oblatec.tsnet.entity.community;

import java.util.List;

public class EightCategory {

    String oID;
    String isuse;
    String code;
    String pcode;
    /**
     * sort is a string, so ordering nodes on it directly puts "10" before "2".
     */
    String sort;
    String descript;
    String needCareer;
    List<EightCategory> subList;

    public List<EightCategory> getSubList() {
        return subList;
    }

    /**
     * Stores the given list reference as is. A null subList and an empty subList are both accepted
     * and are not distinguished here.
     */
    public void setSubList(List<EightCategory> subList) {
        this.subList = subList;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public String getIsuse() {
        return isuse;
    }

    public void setIsuse(String isuse) {
        this.isuse = isuse;
    }

    public String getNeedCareer() {
        return needCareer;
    }

    public void setNeedCareer(String needCareer) {
        this.needCareer = needCareer;
    }

    public String getoID() {
        return oID;
    }

    public void setoID(String oID) {
        this.oID = oID;
    }

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
