package com.google.android.gms.tagmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for play-services-tagmanager's InstallReferrerReceiver: takes the install referrer
 * broadcast that it is handed and only logs it, as no hits leave the device here.
 */
public final class InstallReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("TagManager", "install referrer " + intent.getStringExtra("referrer"));
    }
}
