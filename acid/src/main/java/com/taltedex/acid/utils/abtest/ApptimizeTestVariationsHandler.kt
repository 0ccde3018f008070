/*
 * Bridges an Apptimize test callback to an Rx emitter. Each variation method emits the enum value
 * stored for it. Every value stays the default until the DSL block reassigns it.
 */
package com.taltedex.acid.utils.abtest

import com.apptimize.ApptimizeTest
import io.reactivex.SingleEmitter

internal class ApptimizeTestVariationsHandler<T : Enum<*>> internal constructor(
    private val emitter: SingleEmitter<in T>,
    default: T
) : ApptimizeTest(), Variations<T> {

    override var baseline: T = default
    override var variation1: T = default
    override var variation2: T = default
    override var variation3: T = default

    override fun baseline() = emitter.onSuccess(baseline)

    fun variation1() = emitter.onSuccess(variation1)

    fun variation2() = emitter.onSuccess(variation2)

    fun variation3() = emitter.onSuccess(variation3)
}
