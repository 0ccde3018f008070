package com.taltedex.acid.data.googleservices.credential

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

/**
 * This is a wrapper class encapsulating a Task object returned from Google Play Services API calls.
 * It attaches the given success and failure listeners to the task and runs them on the thread
 * that completes the task.
 */
internal object TaskWrapper {

    /**
     * Both listeners are attached, and the task calls only the one that matches its outcome.
     */
    operator fun <T> invoke(task: Task<T>, onSuccessListener: OnSuccessListener<T>, onFailureListener: OnFailureListener) {
        task.addOnSuccessListener(SameThreadExecutor, onSuccessListener)
        task.addOnFailureListener(SameThreadExecutor, onFailureListener)
    }

    /**
     * Runs each callback inline, so listeners run on whatever thread completes the task and not on
     * the main thread.
     */
    object SameThreadExecutor : Executor {
        override fun execute(command: Runnable) {
            command.run()
        }
    }
}
