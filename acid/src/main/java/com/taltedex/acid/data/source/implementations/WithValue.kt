/*
 * Sealed Operation branch for operations that yield a UserSession through a Single.
 */
package com.taltedex.acid.data.source.implementations

import com.taltedex.redpill.model.user.UserSession

import io.reactivex.Single

internal sealed class WithValue(val observable: Single<UserSession>) : Operation()
