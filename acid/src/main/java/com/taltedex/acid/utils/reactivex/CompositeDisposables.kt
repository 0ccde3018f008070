/*
 * Implements Disposables with one CompositeDisposable. Clear disposes every added subscription but
 * keeps the container usable for later additions.
 */
package com.taltedex.acid.utils.reactivex

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class CompositeDisposables @Inject constructor() : Disposables {

    private val container = CompositeDisposable()

    override fun plusAssign(disposable: Disposable) {
        container.add(disposable)
    }

    override fun clear() = container.clear()
}
