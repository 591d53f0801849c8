/*
 * Holds one contact's id, name, phone and status, all as strings that read null until set.
 */
package com.oblatec.tsnet.entity.user;

public class NewContacts {
    private String id;
    private String name;
    private String phone;
    private String status;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
}
