/*
 * Wraps a registration Single<UserSession> as a WithValue, without caching it.
 */
package com.taltedex.acid.data.source.implementations

import com.taltedex.redpill.model.user.UserSession

import io.reactivex.Single

internal class Register(executable: Single<UserSession>) : WithValue(executable)
