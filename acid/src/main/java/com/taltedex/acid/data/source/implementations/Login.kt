/*
 * Wraps a Single that emits a UserSession and passes it to WithValue.
 */
package com.taltedex.acid.data.source.implementations

import com.taltedex.redpill.model.user.UserSession
import io.reactivex.Single

internal class Login(executable: Single<UserSession>) : WithValue(executable)
