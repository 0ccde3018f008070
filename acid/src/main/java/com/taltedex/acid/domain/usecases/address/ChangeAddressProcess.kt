package com.taltedex.acid.domain.usecases.address

import com.taltedex.acid.domain.process.Process
import com.taltedex.redpill.model.address.Address

interface ChangeAddressProcess : Process<ChangeAddressProcess.Status> {
    /**
     * Initiates change of user address.
     *
     * Might result in:
     *
     * 1. [Status.IsOutOfDeliveryArea]. Selected address is outside of delivery area.
     *
     * 2. [Status.Completed]. The change is done.
     *
     * 3. [Status.CompletedWithNewArea]. The change is done with a new area.
     *
     * 4. [Status.Error]. The change failed.
     */
    fun initiate(withAddress: Address)

    /**
     * Exhaustive when-expressions over Status must handle all four cases. Error carries the cause,
     * and the three objects are singletons, so compare them by identity.
     */
    sealed class Status {
        object IsOutOfDeliveryArea : Status()
        object Completed : Status()
        object CompletedWithNewArea : Status()
        data class Error(val throwable: Throwable) : Status()
    }
}
