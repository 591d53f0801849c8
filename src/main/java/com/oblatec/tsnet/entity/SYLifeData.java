/*
 * Holds one int, six Strings and two double coordinates for a single entry. Five constructors each
 * fill a different subset of these fields. Any field a constructor skips keeps Java's default: 0
 * for the int, 0.0 for the doubles and null for the Strings. The latitude and longitude
 * constructor parameters are boxed Double values that are unboxed on assignment, so passing null
 * there throws a NullPointerException. Every field also has a plain getter and setter, so values
 * missing after construction can be filled in later.
 */
package com.oblatec.tsnet.entity;

public class SYLifeData {
    int lifeimg;//图片
    String lifeimg2;//星级
    String lifetx;//题目
    String lifetx2;//点赞数
    String lifetx3;
    /**
     * These two coordinates stay 0.0 for objects built with the three-, four- or five-argument
     * constructors.
     */
    double latitude;//纬度
    double lontitude;//经度

    /**
     * lifetx4 and lifetx5 are set only by the nine-argument constructor or these setters; every
     * other constructor leaves them null.
     */
    public String getLifetx4() {
        return lifetx4;
    }

    public void setLifetx4(String lifetx4) {
        this.lifetx4 = lifetx4;
    }

    public String getLifetx5() {
        return lifetx5;
    }

    public void setLifetx5(String lifetx5) {
        this.lifetx5 = lifetx5;
    }

    String lifetx4;
    String lifetx5;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLontitude() {
        return lontitude;
    }

    public void setLontitude(double lontitude) {


        this.lontitude = lontitude;
    }

    /**
     * Takes four Strings and sets no int or coordinates, so lifeimg is 0 and both coordinates are
     * 0.0. Java tells this constructor apart from the three-String one only by argument count.
     */
    public SYLifeData(String lifeimg2, String lifetx, String lifetx2, String lifetx3) {
        this.lifeimg2 = lifeimg2;
        this.lifetx = lifetx;
        this.lifetx2 = lifetx2;
        this.lifetx3 = lifetx3;
    }

    /**
     * The order is int, three texts, lifeimg2, latitude, longitude, then the two extra texts.
     * Passing null for either Double fails with a NullPointerException when it is unboxed into the
     * double field.
     */
    public SYLifeData(int lifeimg, String lifetx, String lifetx2, String lifetx3, String lifeimg2, Double latitude, Double lontitude, String lifetx4, String lifetx5) {
        this.lifeimg = lifeimg;
        this.lifetx = lifetx;
        this.lifetx2 = lifetx2;
        this.lifetx3 = lifetx3;
        this.lifeimg2 = lifeimg2;
        this.latitude = latitude;
        this.lontitude = lontitude;
        this.lifetx4 = lifetx4;
        this.lifetx5 = lifetx5;

    }

    /**
     * Same as the nine-argument form without lifetx4 and lifetx5, which stay null. A null Double
     * argument fails on unboxing here too.
     */
    public SYLifeData(int lifeimg, String lifetx, String lifetx2, String lifetx3, String lifeimg2, Double latitude, Double lontitude) {
        this.lifeimg = lifeimg;
        this.lifetx = lifetx;
        this.lifetx2 = lifetx2;
        this.lifetx3 = lifetx3;
        this.lifeimg2 = lifeimg2;
        this.latitude = latitude;
        this.lontitude = lontitude;

    }

    /**
     * Sets the int and four Strings but no coordinates, so latitude and lontitude both read 0.0.
     */
    public SYLifeData(int lifeimg, String lifetx, String lifetx2, String lifetx3, String lifeimg2) {
        this.lifeimg = lifeimg;
        this.lifetx = lifetx;
        this.lifetx2 = lifetx2;
        this.lifetx3 = lifetx3;
        this.lifeimg2 = lifeimg2;

    }

    /**
     * Takes the same leading three Strings as the four-argument constructor but leaves lifetx3
     * null.
     */
    public SYLifeData(String lifeimg2, String lifetx, String lifetx2) {
        this.lifeimg2 = lifeimg2;
        this.lifetx = lifetx;
        this.lifetx2 = lifetx2;
    }

    public String getLifeimg2() {
        return lifeimg2;
    }

    public void setLifeimg2(String lifeimg2) {
        this.lifeimg2 = lifeimg2;
    }

    public int getLifeimg() {
        return lifeimg;
    }

    public void setLifeimg(int lifeimg) {
        this.lifeimg = lifeimg;
    }

    public String getLifetx() {
        return lifetx;
    }

    public void setLifetx(String lifetx) {
        this.lifetx = lifetx;
    }

    public String getLifetx2() {
        return lifetx2;
    }

    public void setLifetx2(String lifetx2) {
        this.lifetx2 = lifetx2;
    }

    public String getLifetx3() {
        return lifetx3;
    }

    public void setLifetx3(String lifetx3) {
        this.lifetx3 = lifetx3;
    }
}
