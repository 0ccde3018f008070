/*
 * Keeps a delegated property's value in an AtomicReference, so a write from one thread is seen by
 * later reads from others; instances come only from atomic.
 */
package com.taltedex.acid.utils

import java.util.concurrent.atomic.AtomicReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AtomicProperty<T> private constructor(initialValue: T) : ReadWriteProperty<Any, T> {

    private val value: AtomicReference<T> = AtomicReference()

    init {
        value.set(initialValue)
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return this.value.get()
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        this.value.set(value)
    }

    companion object {
        /**
         * Runs the initializer once, right away rather than on first read, and stores its result
         * as the starting value.
         */
        fun <T> atomic(initializer: () -> T): AtomicProperty<T> {
            return AtomicProperty(initializer())
        }
    }
}
