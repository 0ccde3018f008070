package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for play-services-analytics' AnalyticsReceiver: takes the install referrer broadcast
 * that it is handed and only logs it, as no hits leave the device here.
 */
public final class AnalyticsReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("GoogleAnalytics", "install referrer " + intent.getStringExtra("referrer"));
    }
}
