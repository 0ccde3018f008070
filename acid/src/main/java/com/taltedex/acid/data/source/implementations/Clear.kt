/*
 * Wraps a Completable and passes it to WithoutValue.
 */
package com.taltedex.acid.data.source.implementations

import io.reactivex.Completable

internal class Clear(executable: Completable) : WithoutValue(executable)
