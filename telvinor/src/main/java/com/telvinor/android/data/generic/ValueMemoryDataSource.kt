package com.telvinor.android.data.generic

/**
 * One value kept in memory for as long as the app runs.
 */
open class ValueMemoryDataSource<V> {
    @Volatile
    var value: V? = null
}
