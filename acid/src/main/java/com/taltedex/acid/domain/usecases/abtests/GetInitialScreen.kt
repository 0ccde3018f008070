/*
 * Declares the use case that emits which screen opens first.
 */
package com.taltedex.acid.domain.usecases.abtests

import io.reactivex.Single

interface GetInitialScreen {

    operator fun invoke(): Single<InitialScreen>
}
