/*
 * Holds the contact's fields as public strings.
 */
package com.oblatec.tsnet.entity.vipcenter;

/** A phone-book contact with its sort letter and search token. */
public class SortModel {
    public String name;
    public String number;
    public String sortKey;
    public String contactsId;
    public String contactsStatus;
    public String sortLetters;
    public String sortToken;
    public String uri;
    /**
     * Sets five of the eight fields; sortLetters, sortToken and uri stay null until assigned
     * directly.
     */
    public SortModel(String name, String number, String sortKey, String contactsId, String contactsStatus) {
        this.name = name; this.number = number; this.sortKey = sortKey; this.contactsId = contactsId; this.contactsStatus = contactsStatus;
    }
}
