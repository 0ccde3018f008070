/*
 * One instance per process, made on first getInstance; its first user has a null ID until
 * changeUser, and every call only logs, whereas the Appboy SDK uploads them.
 */
package com.appboy;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.appboy.models.outgoing.AppboyProperties;

import java.math.BigDecimal;

/**
 * Stand-in for the Appboy SDK's entry point (com.appboy.Appboy). There is no Appboy server here:
 * it keeps the current user and writes the events and sessions it is given to the log.
 */
public final class Appboy {
    private static final String TAG = "Appboy";
    private static Appboy instance;

    private AppboyUser currentUser = new AppboyUser(null);

    private Appboy() {
    }

    public static synchronized Appboy getInstance(Context context) {
        // The context is not used here, while the Appboy SDK sets itself up through it.
        if (instance == null) instance = new Appboy();
        return instance;
    }

    public void changeUser(String userId) {
        if (!userId.equals(currentUser.getUserId())) currentUser = new AppboyUser(userId);
    }

    public AppboyUser getCurrentUser() {
        return currentUser;
    }

    public void logCustomEvent(String eventName, AppboyProperties properties) {
        Log.d(TAG, "event " + eventName + " " + properties + " for " + currentUser.getUserId());
    }

    public void logPurchase(String productId, String currencyCode, BigDecimal price, AppboyProperties properties) {
        Log.d(TAG, "purchase " + productId + " " + price + " " + currencyCode + " " + properties);
    }

    public void requestImmediateDataFlush() {
        Log.d(TAG, "flush: nothing is sent");
    }

    public void openSession(Activity activity) {
        Log.d(TAG, "session opened in " + activity.getLocalClassName());
    }

    public void closeSession(Activity activity) {
        Log.d(TAG, "session closed in " + activity.getLocalClassName());
    }
}
