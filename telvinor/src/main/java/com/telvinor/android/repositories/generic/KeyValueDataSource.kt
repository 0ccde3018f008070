/*
 * Generic store of values by key; lookups may return null.
 */
package com.telvinor.android.repositories.generic

interface KeyValueDataSource<K, V> {

    fun get(key: K): V?

    fun set(key: K, value: V)

    fun remove(key: K)

    fun clear()
}
