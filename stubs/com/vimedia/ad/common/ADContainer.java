// Stand-in for the mediation host's ad container: holds the activity an ad is shown in.
package com.vimedia.ad.common;

import android.app.Activity;

public class ADContainer {

    private final Activity activity;

    public ADContainer(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
