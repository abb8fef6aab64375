// Stand-in for the mediation host's bitmap utilities.
package com.vimedia.core.common.utils;

import android.graphics.Bitmap;

public class BitmapUtils {

    public static Bitmap changeBitmapSize(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
