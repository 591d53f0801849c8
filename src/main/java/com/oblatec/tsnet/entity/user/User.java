/*
 * Maps the user row with an id key and userId, token, loginName, password and mobilephone columns.
 * Setters only change the object, so the table is updated only when the row is saved again.
 */
package com.oblatec.tsnet.entity.user;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

/** The logged-in user: parsed from the login answer and kept as the single row of table "user". */
@Table(name = "user")
public class User {
    /**
     * The key is the int id, separate from the string userId.
     */
    @Id
    private int id;
    @Column
    private String userId;
    @Column
    private String token;
    @Column
    private String loginName;
    /**
     * Whatever is set here is written to the table as a column next to the token when the row is
     * saved.
     */
    @Column
    private String password;
    @Column
    private String mobilephone;
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getLoginName() { return loginName; }
    public void setLoginName(String loginName) { this.loginName = loginName; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getMobilephone() { return mobilephone; }
    public void setMobilephone(String mobilephone) { this.mobilephone = mobilephone; }
}
