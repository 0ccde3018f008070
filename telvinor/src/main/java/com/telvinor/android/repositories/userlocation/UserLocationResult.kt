package com.telvinor.android.repositories.userlocation

import android.location.Location
import com.google.android.gms.common.api.ResolvableApiException

sealed class UserLocationResult

data class UserLocationSuccess(val location: Location) : UserLocationResult()

/** Location services are off; the resolvable asks the user to turn them on. */
data class LocationServicesDisabled(val resolvable: ResolvableApiException) : UserLocationResult()

object LocationPermissionRequired : UserLocationResult()

object TimeoutError : UserLocationResult()

data class UnknownError(val throwable: Throwable?) : UserLocationResult()
