// Stand-in for the mediation host's SDK manager: holds the application and current activity the host gives it.
package com.vimedia.ad.common;

import android.app.Activity;
import android.app.Application;

public class SDKManager {

    private static final SDKManager INSTANCE = new SDKManager();

    private Application application;
    private Activity currentActivity;

    public static SDKManager getInstance() {
        return INSTANCE;
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }
}
