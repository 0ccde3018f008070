/*
 * Collects subscriptions with += so that clear disposes them all together.
 */
package com.taltedex.acid.utils.reactivex

import io.reactivex.disposables.Disposable

interface Disposables {
    operator fun plusAssign(disposable: Disposable)

    fun clear()
}
