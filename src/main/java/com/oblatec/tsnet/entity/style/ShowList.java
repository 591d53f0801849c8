/*
 * Holds one shown post: two image strings, a message, a path, product and show ids, a time, and
 * the poster's name and id. All fields are strings and read null until set.
 */
package com.oblatec.tsnet.entity.style;

public class ShowList {
    private String image;
    private String message;
    private String path;
    private String picture;
    private String productId;
    private String showId;
    private String time;
    private String userName;
    /**
     * The accessors are getuId and setuId, matching the field name uId exactly.
     */
    private String uId;
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getPicture() { return picture; }
    public void setPicture(String picture) { this.picture = picture; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getShowId() { return showId; }
    public void setShowId(String showId) { this.showId = showId; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getuId() { return uId; }
    public void setuId(String uId) { this.uId = uId; }
}
