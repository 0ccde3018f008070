package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Emits [combine] of the latest values of both, once both have one. */
fun <A, B, R> LiveData<A>.combineWith(other: LiveData<B>, combine: (A, B) -> R): MediatorLiveData<R> =
    MediatorLiveData<R>().also { result ->
        fun emit() {
            val a = value ?: return
            val b = other.value ?: return
            result.value = combine(a, b)
        }
        result.addSource(this) { emit() }
        result.addSource(other) { emit() }
    }

@JvmName("combineLiveData")
fun <A, B, R> combineWith(first: LiveData<A>, second: LiveData<B>, combine: (A, B) -> R) = first.combineWith(second, combine)

/** Emits [transform] of each non-null value. */
fun <A, R> LiveData<A>.mapIfNotNull(transform: (A) -> R): MediatorLiveData<R> =
    MediatorLiveData<R>().also { result -> result.addSource(this) { it?.let { value -> result.value = transform(value) } } }
