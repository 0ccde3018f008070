/*
 * Sealed Operation branch for operations that only complete, held as a Completable.
 */
package com.taltedex.acid.data.source.implementations

import io.reactivex.Completable

internal sealed class WithoutValue(val executable: Completable) : Operation()
