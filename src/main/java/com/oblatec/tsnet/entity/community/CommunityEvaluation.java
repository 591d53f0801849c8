/*
 * Holds an evaluation entry's content, user login name, head image, product title and image,
 * insert time and starNum_1, all as strings; the same class also serves as a container through its
 * list of entries.
 */
package com.oblatec.tsnet.entity.community;

import java.util.List;

public class CommunityEvaluation {
    private String content;
    private String headImageUrl;
    private String insertTime;
    private String productImageUrl;
    private String productTitle;
    /**
     * Kept as a string; convert it before using it as a number, and expect null when unset.
     */
    private String starNum_1;
    private String userLoginName;
    /**
     * Self-referential list; an instance that carries entries here may leave its other fields
     * null, and nothing enforces which use applies.
     */
    private List<CommunityEvaluation> list;
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getHeadImageUrl() { return headImageUrl; }
    public void setHeadImageUrl(String headImageUrl) { this.headImageUrl = headImageUrl; }
    public String getInsertTime() { return insertTime; }
    public void setInsertTime(String insertTime) { this.insertTime = insertTime; }
    public String getProductImageUrl() { return productImageUrl; }
    public void setProductImageUrl(String productImageUrl) { this.productImageUrl = productImageUrl; }
    public String getProductTitle() { return productTitle; }
    public void setProductTitle(String productTitle) { this.productTitle = productTitle; }
    public String getStarNum_1() { return starNum_1; }
    public void setStarNum_1(String starNum_1) { this.starNum_1 = starNum_1; }
    public String getUserLoginName() { return userLoginName; }
    public void setUserLoginName(String userLoginName) { this.userLoginName = userLoginName; }
    public List<CommunityEvaluation> getList() { return list; }
    public void setList(List<CommunityEvaluation> list) { this.list = list; }
}
