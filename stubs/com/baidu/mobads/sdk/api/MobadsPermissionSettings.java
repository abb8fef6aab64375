// Stand-in for the Baidu mobile ad SDK's permission switches: keeps the flags.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {

    /**
     * Only stored here; the real SDK acts on these switches.
     */
    private static boolean readDeviceID;
    private static boolean location;
    private static boolean storage;
    private static boolean appList;

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceID = allowed;
    }

    public static void setPermissionLocation(boolean allowed) {
        location = allowed;
    }

    public static void setPermissionStorage(boolean allowed) {
        storage = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }
}
