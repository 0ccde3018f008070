package com.telvinor.android.repositories.generic

import java.util.Collections

/**
 * Keeps the values in memory for as long as the instance lives.
 */
open class KeyValueMemoryDataSource<K, V> : KeyValueDataSource<K, V> {

    private val values: MutableMap<K, V> = Collections.synchronizedMap(mutableMapOf())

    override fun get(key: K): V? = values[key]

    override fun set(key: K, value: V) {
        values[key] = value
    }

    override fun remove(key: K) {
        values.remove(key)
    }

    override fun clear() {
        values.clear()
    }
}
