package com.taltedex.acid.data.googleservices.exceptions

/**
 * The GoogleApiClient connection was suspended; causeCode is the ConnectionCallbacks cause.
 */
class GoogleAPIConnectionSuspendedException(val causeCode: Int) :
    Exception("GoogleApiClient connection suspended, cause $causeCode")
