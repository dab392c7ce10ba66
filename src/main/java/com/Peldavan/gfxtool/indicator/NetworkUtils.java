/*
 * Static helpers for checking connectivity and for showing toasts from any thread.
 */
package com.Peldavan.gfxtool.indicator;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import unnamed.StringDecoder;

public class NetworkUtils
{
    public static int TYPE_ONE = 1;
    public static int TYPE_TWO = 2;
    public static int TYPE_THREE = 3;

    /**
     * True only when an active network exists and reports itself connected; with no active network
     * the result is false rather than an exception.
     */
    public static boolean isNetworkConnected(Context context)
    {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo!= null && networkInfo.isConnected();
    }

    // Posted to the main thread, as unzipAssetToDocument calls this from its worker thread.
    public static void showToast(final Context context, final String message)
    {
        // A Handler on the main looper runs the toast there whatever thread the caller is on; the
        // caller does not wait for it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
