/*
 * Holds a login name and a nickname as two strings.
 */
package com.oblatec.tsnet.entity.user;

public class WeiXinBean {
    private String loginName;
    private String nickname;
    public String getLoginName() { return loginName; }
    public void setLoginName(String loginName) { this.loginName = loginName; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
}
