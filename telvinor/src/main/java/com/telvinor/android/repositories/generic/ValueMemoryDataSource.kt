package com.telvinor.android.repositories.generic

/**
 * Keeps one value in memory for as long as the instance lives.
 */
open class ValueMemoryDataSource<T> : ValueDataSource<T> {

    @Volatile
    private var value: T? = null

    override fun get(): T? = value

    override fun set(value: T?) {
        this.value = value
    }
}
