/*
 * Holds one text value, one int and one String image value. Two constructors differ in whether the
 * String image is supplied. The two-argument form leaves homepageimg2 null. Callers that read
 * getHomepageimg2 must therefore allow for null on objects built that way.
 */
package com.oblatec.tsnet.entity;

public class HomePageGviewData {
    String homepagestring;
    int homepageimg;
    String homepageimg2;

    public String getHomepageimg2() {
        return homepageimg2;
    }

    public void setHomepageimg2(String homepageimg2) {
        this.homepageimg2 = homepageimg2;
    }

    /**
     * The int comes last here, after both Strings, while the other constructor puts it second.
     */
    public HomePageGviewData(String homepagestring, String homepageimg2, int homepageimg) {
        this.homepagestring = homepagestring;
        this.homepageimg2 = homepageimg2;

        this.homepageimg = homepageimg;
    }

    /**
     * Leaves homepageimg2 null.
     */
    public HomePageGviewData(String homepagestring, int homepageimg) {
        this.homepagestring = homepagestring;
        this.homepageimg = homepageimg;


    }

    public String getHomepagestring() {
        return homepagestring;
    }

    public void setHomepagestring(String homepagestring) {
        this.homepagestring = homepagestring;
    }

    public int getHomepageimg() {
        return homepageimg;
    }

    public void setHomepageimg(int homepageimg) {
        this.homepageimg = homepageimg;
    }
}
