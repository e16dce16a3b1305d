/*
 * Reports whether an active network exists and is connected, answering false when the connectivity
 * service or the active network is missing.
 */
package cgg.org.m_gad.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionDetector {

    public static boolean isConnectedToInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // The tests go offline by clearing the active network, which lands here as false.
        return networkInfo != null && networkInfo.isConnected();
    }
}
