/*
 * Use case that removes the user's Payback number and completes when done.
 */
package com.taltedex.acid.domain.payback

import io.reactivex.Completable

interface RemovePaybackNumberForUser {
    operator fun invoke(): Completable
}
