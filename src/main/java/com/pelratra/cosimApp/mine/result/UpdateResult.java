package com.pelratra.cosimApp.mine.result;

import com.pelratra.cosimApp.common.entity.Result;

/**
 * Latest release as the fir.im "apps/latest" call reports it: version (the build number, compared
 * with the installed versionCode), change log and the direct APK download address.
 */
public class UpdateResult extends Result {
    private String version;
    private String changelog;
    private String direct_install_url;

    public String getVersion() {
        return version;
    }

    public String getChangelog() {
        return changelog;
    }

    public String getDirect_install_url() {
        return direct_install_url;
    }
}
