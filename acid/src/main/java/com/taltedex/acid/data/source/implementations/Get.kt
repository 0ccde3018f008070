package com.taltedex.acid.data.source.implementations

import com.taltedex.redpill.model.user.UserSession

import io.reactivex.Single

/**
 * cache() lets the callers that join a running Get share its one run and UserSession result.
 */
internal class Get(executable: Single<UserSession>) : WithValue(executable.cache())
