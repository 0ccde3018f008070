package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Fabric Crashlytics (com.crashlytics.android.Crashlytics). No crash reports leave
 * the device: the keys are kept in memory and the messages and exceptions go to the log.
 */
public final class Crashlytics extends Kit {
    private static final String TAG = "Crashlytics";
    private static final Map<String, Object> keys = new ConcurrentHashMap<>();

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void logException(Throwable throwable) {
        Log.w(TAG, "exception " + keys, throwable);
    }

    public static void setUserIdentifier(String identifier) {
        keys.put("userIdentifier", String.valueOf(identifier));
    }

    public static void setString(String key, String value) {
        keys.put(key, String.valueOf(value));
    }

    public static void setBool(String key, boolean value) {
        keys.put(key, value);
    }

    public static void setDouble(String key, double value) {
        keys.put(key, value);
    }

    public static void setInt(String key, int value) {
        keys.put(key, value);
    }
}
