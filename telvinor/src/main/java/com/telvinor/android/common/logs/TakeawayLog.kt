package com.telvinor.android.common.logs

import android.util.Log

interface ITakeawayLog {
    fun onMessagePublished(msg: String?)
    fun onExceptionPublished(throwable: Throwable)
}

/**
 * The app's log: writes to logcat and hands every entry to the subscribed logs.
 */
object TakeawayLog {
    private const val TAG = "Takeaway"
    private val subscribers = mutableListOf<ITakeawayLog>()

    @JvmStatic
    fun subscribe(log: ITakeawayLog) {
        subscribers += log
    }

    @JvmStatic
    fun log(msg: String?) {
        Log.d(TAG, msg.toString())
        subscribers.forEach { it.onMessagePublished(msg) }
    }

    @JvmStatic
    fun log(throwable: Throwable) {
        Log.w(TAG, throwable)
        subscribers.forEach { it.onExceptionPublished(throwable) }
    }
}
