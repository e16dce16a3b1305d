package cgg.org.m_gad.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Collections;

public class Utilities {

    /**
     * An alert with an OK button. finishOnOk closes the screen on OK (after a leave has been
     * applied); showCancel adds a Cancel button that only closes the alert; showOk adds the OK
     * button.
     */
    public static void showAlertDialog(final Activity activity, String title, String message,
                                       final boolean finishOnOk, boolean showCancel, boolean showOk) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        if (showOk) {
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (finishOnOk) {
                        activity.finish();
                    }
                }
            });
        }
        if (showCancel) {
            builder.setNegativeButton("Cancel", null);
        }
        builder.show();
    }

    public static void showToast(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A count the service sends as text, e.g. "3"; one that is missing or not a number counts as 0.
     */
    public static double pendingCount(String count) {
        try {
            return Double.valueOf(count);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The lower-case hex MD5 of the text; the service stores and compares passwords this way.
     */
    public static String md5Hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The device's first IPv4 address that is not the loopback one, or "" when it has none.
     */
    public static String getIpAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
