package com.taltedex.acid.utils.logs;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

/**
 * A logging implementation which reports exceptions to a crash reporting service.
 */
public class CrashReportingTree extends Timber.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // VERBOSE and DEBUG messages are dropped, so only INFO, WARN and ERROR reach the crash
        // log.
        if (priority == Log.INFO || priority == Log.WARN || priority == Log.ERROR) {
            Crashlytics.log(priority, tag, message);
        }

        // A throwable is reported at any priority, even when its message was filtered out above.
        if (t != null) {
            Crashlytics.logException(t);
        }
    }
}
