package com.appboy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the Appboy SDK's AppboyGcmReceiver. With no Appboy push service, it shows no
 * notification: it logs the push message that it was handed.
 */
public class AppboyGcmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("Appboy", "push " + intent.getAction() + " " + intent.getExtras());
    }
}
