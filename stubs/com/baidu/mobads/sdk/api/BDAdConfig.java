// Stand-in for the Baidu mobile ad SDK's configuration: init() keeps the app id it was built with.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {

    private static String initializedAppsid;

    private final String appsid;

    BDAdConfig(String appsid) {
        this.appsid = appsid;
    }

    public void init() {
        initializedAppsid = appsid;
    }

    /** The app id the SDK was initialised with, or null. */
    public static String getInitializedAppsid() {
        return initializedAppsid;
    }

    public static class Builder {
        private String appsid;

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(appsid);
        }
    }
}
