/*
 * Holds a token and a user id as two independent strings.
 */
package com.oblatec.tsnet.entity.user;

public class AuthUser {
    private String token;
    private String userId;
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
}
