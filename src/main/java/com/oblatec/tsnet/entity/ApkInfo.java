/*
 * Carries an update check answer as six strings: ismustup, the newest version, its download link,
 * the package size and a notice text with its title; there are only getters and setters, so every
 * comparison or parsing is left to callers.
 */
package com.oblatec.tsnet.entity;

public class ApkInfo {
    /**
     * Kept as a raw string; any flag values it takes are compared by callers, not here.
     */
    private String ismustup;
    private String newVersion;
    private String newVersionUrl;
    private String packageSize;
    private String upgradeNotice;
    private String upgradeNoticeTitle;
    public String getIsmustup() { return ismustup; }
    public void setIsmustup(String ismustup) { this.ismustup = ismustup; }
    public String getNewVersion() { return newVersion; }
    public void setNewVersion(String newVersion) { this.newVersion = newVersion; }
    public String getNewVersionUrl() { return newVersionUrl; }
    public void setNewVersionUrl(String newVersionUrl) { this.newVersionUrl = newVersionUrl; }
    public String getPackageSize() { return packageSize; }
    public void setPackageSize(String packageSize) { this.packageSize = packageSize; }
    public String getUpgradeNotice() { return upgradeNotice; }
    public void setUpgradeNotice(String upgradeNotice) { this.upgradeNotice = upgradeNotice; }
    public String getUpgradeNoticeTitle() { return upgradeNoticeTitle; }
    public void setUpgradeNoticeTitle(String upgradeNoticeTitle) { this.upgradeNoticeTitle = upgradeNoticeTitle; }
}
