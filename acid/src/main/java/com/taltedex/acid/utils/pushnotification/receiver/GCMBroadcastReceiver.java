/*
 * Filters incoming push broadcasts before they reach Appboy's receiver. Each onReceive first
 * injects its fields from a scoped graph, then asks IsPushNotificationsEnabled for the current
 * setting. If the setting is off, the broadcast is dropped. If it is on, getReceiver picks the
 * receiver: a GCM receive action while the app is in the foreground goes to a do-nothing receiver
 * so no notification is shown, and every other case goes to a new AppboyGcmReceiver.
 */
package com.taltedex.acid.utils.pushnotification.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.appboy.AppboyGcmReceiver;
import com.taltedex.acid.AcidApplication;
import com.taltedex.acid.data.appforeground.AppForegroundState;
import com.taltedex.acid.domain.usecases.settings.IsPushNotificationsEnabled;
import com.taltedex.acid.utils.pushnotification.module.BroadcastReceiverModule;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public class GCMBroadcastReceiver extends BroadcastReceiver {

    /**
     * Intent action of a received GCM push notification.
     */
    private static final String GCM_RECEIVE_INTENT_ACTION = "com.google.android.c2dm.intent.RECEIVE";

    @Inject
    IsPushNotificationsEnabled mIsPushNotificationsEnabled;

    @Inject
    AppForegroundState mAppForegroundState;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Both fields are null until this inject runs, and the calls below need both.
        AcidApplication.getScopedGraph(new BroadcastReceiverModule())
                .inject(this);

        // An error while reading the setting is only logged, so in that case the broadcast is
        // ignored.
        mIsPushNotificationsEnabled.call()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isPushNotificationsEnabled) {
                        if (isPushNotificationsEnabled) {
                            getReceiver(intent).onReceive(context, intent);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.e(throwable, "The error reading push notification settings happened.");
                    }
                });
    }

    private BroadcastReceiver getReceiver(Intent intent) {
        // If the intent was for a receive action and the app is in the foreground, return a null object receiver so Appboy will
        // be prevented from showing a notification.
        if (isReceiveAction(intent)) {
            if (mAppForegroundState.isInForeground()) {
                return new NullObjectReceiver();
            } else {
                return new AppboyGcmReceiver();
            }
        } else {
            return new AppboyGcmReceiver();
        }
    }

    private boolean isReceiveAction(Intent intent) {
        // Calling equals on the constant returns false rather than throwing when the intent has no
        // action.
        return GCM_RECEIVE_INTENT_ACTION.equals(intent.getAction());
    }

    /**
     * A broadcast receiver that does nothing.
     */
    private static class NullObjectReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // do nothing
        }
    }

}
