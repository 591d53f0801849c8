/*
 * Holds one detail image by relativePath and its oID; getoID keeps the field's lower-case first
 * letter.
 */
package com.oblatec.tsnet.entity.community;

public class DetailImg {
    private String relativePath;
    private String oID;
    public String getRelativePath() { return relativePath; }
    public void setRelativePath(String relativePath) { this.relativePath = relativePath; }
    public String getoID() { return oID; }
    public void setoID(String oID) { this.oID = oID; }
}
