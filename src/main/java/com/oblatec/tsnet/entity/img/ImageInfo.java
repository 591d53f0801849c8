/*
 * Serializable holder for one image: an identifier, a relative path and three size variants (big,
 * mid, small), each stored and returned unchanged with no checks, so unset fields stay null.
 */
package com.oblatec.tsnet.entity.img;

import java.io.Serializable;

public class ImageInfo implements Serializable{
    /**
     * Fixed version id keeps serialized copies readable across compatible field edits.
     */
    private static final long serialVersionUID = -7961295320417402726L;
    private String relativePath;

    private String bigImg;
    private String smallImg;
    private String midImg;
    /**
     * Accessors getIId/setIId give JavaBeans tools the property name IId.
     */
    private String IId;

    public String getRelativePath() {
        return relativePath;
    }

    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    public void setIId(String IId) {
        this.IId = IId;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public void setMidImg(String midImg) {
        this.midImg = midImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public String getIId() {
        return IId;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public String getMidImg() {
        return midImg;
    }

    public String getBigImg() {
        return bigImg;
    }
}
