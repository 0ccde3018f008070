/*
 * Gives subclasses a status stream and step chaining. thenCall subscribes on the transformer's
 * schedulers, keeps the subscription in disposables and sends any error to terminate. halt parks
 * the next step in continuation until resume runs it, and stop drops it and cancels running
 * subscriptions.
 */
package com.taltedex.acid.domain.process

import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

/**
 * Runs each step through thenCall; a failing step ends the process with errorState.
 */
abstract class BaseProcess<S : Any>(
    private val disposables: Disposables,
    private val transformer: ThreadTransformer
) : Process<S> {

    /**
     * A PublishSubject, so subscribers see only the statuses emitted after they subscribe.
     */
    private val statuses = PublishSubject.create<S>()
    private var continuation: (() -> Unit)? = null

    abstract fun errorState(throwable: Throwable): S

    override fun statusUpdates(): Observable<S> = statuses

    override fun resume() {
        // Clearing before invoking lets next call halt and park a new step without that step being
        // wiped.
        val next = continuation
        continuation = null
        next?.invoke()
    }

    override fun stop() {
        continuation = null
        disposables.clear()
    }

    /**
     * Ends the process with this status.
     */
    protected fun terminate(status: S) {
        continuation = null
        statuses.onNext(status)
    }

    /**
     * Reports the status and waits; resume() then runs next.
     */
    protected fun halt(status: S, next: () -> Unit) {
        continuation = next
        statuses.onNext(status)
    }

    protected fun <T> Single<T>.thenCall(step: (T) -> Unit) {
        disposables += compose(transformer.applySingleSchedulers<T>())
            .subscribe(step) { terminate(errorState(it)) }
    }

    protected fun Completable.thenCall(step: () -> Unit) {
        disposables += compose(transformer.applyCompletableSchedulers())
            .subscribe(step) { terminate(errorState(it)) }
    }

    /**
     * The extension and plain overloads compile to the same JVM signature, so the plain ones get
     * distinct JVM names.
     */
    @JvmName("thenCallSingle")
    protected fun <T> thenCall(single: Single<T>, step: (T) -> Unit) = single.thenCall(step)

    @JvmName("thenCallCompletable")
    protected fun thenCall(completable: Completable, step: () -> Unit) = completable.thenCall(step)
}
