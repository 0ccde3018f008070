/*
 * Use case that stores the given Payback number and completes when done.
 */
package com.taltedex.acid.domain.payback

import io.reactivex.Completable

interface SetPaybackNumberForUser {
    operator fun invoke(number: String): Completable
}
