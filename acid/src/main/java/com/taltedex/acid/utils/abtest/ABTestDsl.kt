/*
 * Runs the named Apptimize test and emits the enum value for the chosen variation as a Single.
 * After two seconds, or on any error, it emits the default instead.
 */
package com.taltedex.acid.utils.abtest

import com.apptimize.Apptimize
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

fun <T : Enum<*>> apptimizeTests(name: String, defaultVariation: T, handler: Variations<T>.() -> Unit): Single<T> =
    Single
        .create<T> { emitter ->
            with(ApptimizeTestVariationsHandler(emitter, defaultVariation)) {
                // Sets the variation values before runTest, which picks the variation that gets
                // emitted.
                handler()
                Apptimize.runTest(name, this)
            }
        }
        .timeout(2, TimeUnit.SECONDS, Single.just(defaultVariation))
        .onErrorResumeNext(Function<Throwable, Single<T>> { Single.just(defaultVariation) })
