/*
 * Forwards published log messages and exceptions to Firebase Crashlytics.
 */
package com.telvinor.android.common.logs

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLog : ITakeawayLog {
    override fun onMessagePublished(msg: String?) {
        // A null message is dropped instead of being logged.
        msg?.let { FirebaseCrashlytics.getInstance().log(it) }
    }

    override fun onExceptionPublished(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
