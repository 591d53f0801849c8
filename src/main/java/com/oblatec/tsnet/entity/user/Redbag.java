/*
 * Holds one red packet as text: content, expiry and send times, amount, id, receiver, small image,
 * status and user name. The amount is a String, so no currency arithmetic or rounding happens
 * here. Times are not parsed, so ordering by them needs conversion.
 */
package com.oblatec.tsnet.entity.user;

public class Redbag {
    private String content;
    private String expiryTime;
    private String money;
    /**
     * The accessors are getRId and setRId, which match the field name exactly.
     */
    private String RId;
    private String rpReceiver;
    private String sendTime;
    private String smallImg;
    private String status;
    private String userName;
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getExpiryTime() { return expiryTime; }
    public void setExpiryTime(String expiryTime) { this.expiryTime = expiryTime; }
    public String getMoney() { return money; }
    public void setMoney(String money) { this.money = money; }
    public String getRId() { return RId; }
    public void setRId(String RId) { this.RId = RId; }
    public String getRpReceiver() { return rpReceiver; }
    public void setRpReceiver(String rpReceiver) { this.rpReceiver = rpReceiver; }
    public String getSendTime() { return sendTime; }
    public void setSendTime(String sendTime) { this.sendTime = sendTime; }
    public String getSmallImg() { return smallImg; }
    public void setSmallImg(String smallImg) { this.smallImg = smallImg; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
}
