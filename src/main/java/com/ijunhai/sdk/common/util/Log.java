/*
 * Sends debug and error messages to the Android log, always under the fixed tag ChannelAPI.
 */
package com.ijunhai.sdk.common.util;

public class Log {
    public static final String TAG = "ChannelAPI";

    public static void d(String msg) {
        android.util.Log.d(TAG, msg);
    }

    public static void e(String msg) {
        android.util.Log.e(TAG, msg);
    }
}
