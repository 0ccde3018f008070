/*
 * Declares compose transformers for RxJava 1 Observable, Single and Completable, whose
 * implementations pick the subscribe and observe schedulers.
 */
package com.taltedex.acid.utils.rx

import rx.Completable
import rx.Observable
import rx.Single

@Deprecated("Use the @{ThreadTransformer} from reactivex package for RxJava2")
interface ThreadTransformer {

    fun <T> applySchedulers(): Observable.Transformer<T, T>

    fun <T> applySingleSchedulers(): Single.Transformer<T, T>

    fun applySchedulersCompletable(): Completable.Transformer

}
