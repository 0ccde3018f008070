package com.telvinor.android.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs block in a new coroutine while holding mutex, so blocks sharing it run one after another.
 */
fun CoroutineScope.launchWithLock(mutex: Mutex, block: suspend CoroutineScope.() -> Unit): Job =
    launch { mutex.withLock { block() } }

/**
 * Returns a function that calls action with the last argument once no new call came for
 * waitMillis.
 */
fun <T> debounce(waitMillis: Long, context: CoroutineContext, action: (T) -> Unit): (T) -> Unit {
    var job: Job? = null
    return { param ->
        job?.cancel()
        job = CoroutineScope(context).launch {
            delay(waitMillis)
            action(param)
        }
    }
}
