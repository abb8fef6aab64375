/*
 * Initializes the ad SDK at most once while this class is loaded, using the given app id. It then
 * enables the SDK's device ID, location, storage and app-list permissions.
 */
package com.ad.baidu;

import android.util.Log;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.libAD.adapter.BaiduAdapter;
import com.vimedia.ad.common.SDKManager;

public class BaiduSdkInit {

    private static boolean initialized = false;

    //百度SDK的初始化
    public static void init(String appid) {
        Log.i(BaiduAdapter.TAG, " BaiduAgentappid = " + appid);
        // A null app id is skipped without setting the flag, so a later call with a real id still
        // initializes the SDK.
        if (!initialized && appid != null) {
            initialized = true;
            BDAdConfig adConfig = new BDAdConfig.Builder()
                    .setAppsid(appid)
                    .build(SDKManager.getInstance().getApplication());
            // 执行初始化
            adConfig.init();

            //开启相关权限
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
            MobadsPermissionSettings.setPermissionLocation(true);
            MobadsPermissionSettings.setPermissionStorage(true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }
    }
}
