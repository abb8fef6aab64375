// Stand-in for the mediation host's utilities: it knows no other bid, so the win notice is the bid itself.
package com.vimedia.ad.util;

public class CommonUtils {

    public static int getSecondWinNotice(int ecpm) {
        return ecpm;
    }
}
