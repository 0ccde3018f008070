package com.taltedex.acid.data.googleservices.exceptions

import com.google.android.gms.common.ConnectionResult

/**
 * The GoogleApiClient could not connect; connectionResult tells why.
 */
class GoogleAPIConnectionException(message: String, val connectionResult: ConnectionResult) :
    Exception("$message $connectionResult")
