package com.telvinor.android.common.logs

import android.content.Intent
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

    /** The message with the intent that started a screen, its extras included. */
    @JvmStatic
    fun log(msg: String?, intent: Intent?) = log("$msg: $intent ${intent?.extras?.keySet()?.associateWith { intent.extras?.get(it) }}")

    @JvmStatic
    fun log(throwable: Throwable) {
        Log.w(TAG, throwable)
        subscribers.forEach { it.onExceptionPublished(throwable) }
    }
}
