/*
 * Pairs an int resource value with a share type string; resId defaults to 0.
 */
package com.oblatec.tsnet.entity.userentity;

public class ShareDataModle {
    private int resId;
    private String shareType;
    public int getResId() { return resId; }
    public void setResId(int resId) { this.resId = resId; }
    public String getShareType() { return shareType; }
    public void setShareType(String shareType) { this.shareType = shareType; }
}
