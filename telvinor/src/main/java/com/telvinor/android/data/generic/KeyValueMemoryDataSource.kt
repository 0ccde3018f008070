package com.telvinor.android.data.generic

/**
 * Values kept in memory by key for as long as the app runs.
 */
open class KeyValueMemoryDataSource<K, V> {
    private val values = HashMap<K, V>()

    operator fun get(key: K): V? = synchronized(values) { values[key] }

    fun put(key: K, value: V) {
        synchronized(values) { values[key] = value }
    }

    fun clear() {
        synchronized(values) { values.clear() }
    }
}
