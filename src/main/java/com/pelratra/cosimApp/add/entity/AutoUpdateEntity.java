package com.pelratra.cosimApp.add.entity;

/**
 * Latest Android release: androidVersionNumber is the version code as text (compared with the
 * installed one), androidVersion the display name, url the download address.
 */
public class AutoUpdateEntity {
    private String androidVersion;
    private String androidVersionNumber;
    private String url;
    private String updateContent;
    private String updateTime;

    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getAndroidVersionNumber() {
        return androidVersionNumber;
    }

    public String getUrl() {
        return url;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
