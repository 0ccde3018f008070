/*
 * Caches the Single so that repeated subscribers share one result.
 */
package com.taltedex.acid.data.source.implementations

import com.taltedex.redpill.model.user.UserSession

import io.reactivex.Single

internal class Update(executable: Single<UserSession>) : WithValue(executable.cache())
