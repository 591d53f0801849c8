/*
 * Holds one user's profile strings together with three nested instances of the same class: coupon,
 * redBag and userData. Each nested instance uses a different subset of the same fields.
 * hadOutTime, hadUsed and noUsed belong to one group, and hadGot, noGot and send belong to
 * another. Nothing enforces which fields a given instance fills. Every value is a string, and
 * every nested reference is null until it is set.
 */
package com.oblatec.tsnet.entity.community;

public class CommunityUser {
    String fudou;
    /**
     * coupon, redBag and userData are CommunityUser references. A chain such as
     * getUserData().getLoginName() throws a NullPointerException if userData was never set.
     */
    CommunityUser coupon;
    CommunityUser redBag;
    String loginName;
    String userName;
    String oID;
    String photoPath;
    CommunityUser userData;

    /**
     * These three strings are read back only through their accessors, and no code here relates
     * them to one another.
     */
    String hadOutTime;
    String hadUsed;
    String noUsed;

    public String getHadOutTime() {
        return hadOutTime;
    }

    public void setHadOutTime(String hadOutTime) {
        this.hadOutTime = hadOutTime;
    }

    public String getHadUsed() {
        return hadUsed;
    }

    public void setHadUsed(String hadUsed) {
        this.hadUsed = hadUsed;
    }

    public String getNoUsed() {
        return noUsed;
    }

    public void setNoUsed(String noUsed) {
        this.noUsed = noUsed;
    }

    public CommunityUser getCoupon() {
        return coupon;
    }

    public void setCoupon(CommunityUser coupon) {
        this.coupon = coupon;
    }

    public String getFudou() {
        return fudou;
    }

    public void setFudou(String fudou) {
        this.fudou = fudou;
    }


    /**
     * These fields are declared partway through the class. Java gives them the same meaning
     * wherever they appear, so moving them changes nothing.
     */
    String hadGot;
    String noGot;
    String send;

    public String getHadGot() {
        return hadGot;
    }

    public void setHadGot(String hadGot) {
        this.hadGot = hadGot;
    }

    public String getNoGot() {
        return noGot;
    }

    public void setNoGot(String noGot) {
        this.noGot = noGot;
    }

    public String getSend() {
        return send;
    }

    public void setSend(String send) {
        this.send = send;
    }

    public CommunityUser getRedBag() {
        return redBag;
    }

    public void setRedBag(CommunityUser redBag) {
        this.redBag = redBag;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The accessor is spelled getoID, with a lowercase o, to match the field oID exactly.
     */
    public String getoID() {
        return oID;
    }

    public void setoID(String oID) {
        this.oID = oID;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public CommunityUser getUserData() {
        return userData;
    }

    public void setUserData(CommunityUser userData) {
        this.userData = userData;
    }
}
