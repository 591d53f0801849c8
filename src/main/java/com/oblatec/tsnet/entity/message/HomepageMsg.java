/*
 * Carries a notice link and title as plain strings; its fields match HomepageData's, yet Java
 * treats the two as unrelated types that cannot stand in for each other.
 */
package com.oblatec.tsnet.entity.message;

public class HomepageMsg {

    String noticeLink;
    String noticeTitle;

    public String getNoticeLink() {
        return noticeLink;
    }

    public void setNoticeLink(String noticeLink) {
        this.noticeLink = noticeLink;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }
}
