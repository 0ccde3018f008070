package com.taltedex.acid.domain.selfservice

import io.reactivex.Single

/**
 * Emits whether the customer self-service feature switch is on.
 */
interface IsSelfServiceEnabled {
    operator fun invoke(): Single<Boolean>
}
