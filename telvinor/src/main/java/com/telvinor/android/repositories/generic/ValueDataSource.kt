/*
 * Store of a single value; clear defaults to writing null.
 */
package com.telvinor.android.repositories.generic

interface ValueDataSource<T> {

    fun get(): T?

    fun set(value: T?)

    fun clear() = set(null)
}
