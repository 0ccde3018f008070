/*
 * Saves an address through an RxJava 2 Completable, with a deprecated RxJava 1 bridge built on top
 * of it.
 */
package com.taltedex.acid.domain.usecases.address

import com.taltedex.redpill.model.address.Address

import hu.akarnokd.rxjava.interop.RxJavaInterop

import kotlin.ReplaceWith

import rx.Completable

interface SaveAddress {
    operator fun invoke(address: Address): io.reactivex.Completable

    @Deprecated(
        message = "Uses outdated RxJava 1 operator",
        replaceWith = ReplaceWith("SaveAddress(address)")
    )
    /**
     * A null address gives an error Completable holding an IllegalStateException, and invoke is
     * not called; otherwise the result of invoke is converted to RxJava 1.
     */
    fun call(address: Address?): Completable =
        address?.let { RxJavaInterop.toV1Completable(invoke(it)) }
                ?: Completable.error(IllegalStateException("Passed address is null"))
}
