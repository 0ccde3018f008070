/*
 * Contract for transformers, one per Rx type, that set the subscribe and observe schedulers.
 * Streams pass through them with compose, so every type gets the same threading.
 */
package com.taltedex.acid.utils.reactivex

import io.reactivex.CompletableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer

interface ThreadTransformer {
    fun <T> applyObservableSchedulers(): ObservableTransformer<T, T>
    fun <T> applyMaybeSchedulers(): MaybeTransformer<T, T>
    fun <T> applySingleSchedulers(): SingleTransformer<T, T>
    fun applyCompletableSchedulers(): CompletableTransformer
}
