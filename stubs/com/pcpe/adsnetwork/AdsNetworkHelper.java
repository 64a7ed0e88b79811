/* Stand-in for the maker's ad-network library (com.pcpe.adsnetwork), which is not served anywhere: only the members the app calls. */
package com.pcpe.adsnetwork;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdsNetworkHelper {
    public static boolean firstLaunch = true;

    /** The ad network's start-up hook; the stand-in has nothing to start. */
    public static void onFirstLaunch(Activity activity) {
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
