package com.taltedex.acid.data.googleservices.geocoding.sign

/**
 * Signs geocoding requests made with a client id.
 */
interface GeoCodingUrlSigner {

    /**
     * The signature of a geocoding request with these query parameters, in their iteration order.
     */
    fun generateSignature(parameters: Map<String, String>): String
}
