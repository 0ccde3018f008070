package com.taltedex.acid.domain.selfservice

import com.taltedex.acid.data.customerselfservice.SelfServiceOption
import io.reactivex.Single

/**
 * The help offered for one order: a list of questions or one mandatory action.
 */
interface GetSelfServiceOption {
    operator fun invoke(orderNumber: String): Single<SelfServiceOption>
}
