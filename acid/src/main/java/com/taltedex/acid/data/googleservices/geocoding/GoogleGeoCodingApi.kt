/*
 * Implements GeoCodingApi by building an ordered parameter map for each request, signing it, and
 * passing it to GoogleWebService.getGeoCoding, whose Single is returned as is. Both public methods
 * go through signAndWrap. The linked map keeps insertion order, so GeoCodingUrlSigner sees the
 * parameters in the order the caller lists them. The signature entry is added only after signing,
 * so it is not part of the signed input.
 */
package com.taltedex.acid.data.googleservices.geocoding

import com.taltedex.acid.data.googleservices.api.GoogleWebService
import com.taltedex.acid.data.googleservices.api.model.geocoding.GeoCodingResponse
import com.taltedex.acid.data.googleservices.geocoding.sign.GeoCodingUrlSigner
import io.reactivex.Single
import javax.inject.Inject

/**
 * @see GeoCodingApi
 */
class GoogleGeoCodingApi @Inject constructor(private val googleWebService: GoogleWebService, private val urlSigner: GeoCodingUrlSigner): GeoCodingApi {

    /**
     * The coordinates are joined with default Double formatting, so latitude 52.52 and longitude
     * 13.405 give "52.52,13.405".
     */
    override fun reverseGeoCoding(latitude: Double, longitude: Double): Single<GeoCodingResponse> =
            signAndWrap(LATLNG to "$latitude,$longitude",
                    LANGUAGE to "de",
                    CLIENT_ID to "YOUR_CLIENT_ID",
                    CHANNEL to "Android_PDE")

    /**
     * Forward lookups ask only for street_number results with ROOFTOP location type, in German.
     */
    override fun geoCoding(address: String): Single<GeoCodingResponse> =
        signAndWrap(ADDRESS to address,
                LANGUAGE to "de",
                RESULT_TYPE to STREET_NUMBER,
                LOCATION_TYPE to ROOFTOP,
                CLIENT_ID to "YOUR_CLIENT_ID",
                CHANNEL to "Android_PDE")

    /**
     * Adds the signature computed over the given parameters and sends the geocoding request.
     */
    private fun signAndWrap(vararg args: Pair<String, String>): Single<GeoCodingResponse> = linkedMapOf(*args)
            .let { it + (SIGNATURE to urlSigner.generateSignature(it)) }
            .let(googleWebService::getGeoCoding)

    /**
     * These are the query parameter names and fixed values the web service receives.
     */
    companion object {
        private const val ADDRESS = "address"
        private const val STREET_NUMBER = "street_number"
        private const val LATLNG = "latlng"
        private const val LANGUAGE = "language"
        private const val RESULT_TYPE = "result_type"
        private const val LOCATION_TYPE = "location_type"
        private const val ROOFTOP = "ROOFTOP"
        private const val CLIENT_ID = "client"
        private const val SIGNATURE = "signature"
        private const val CHANNEL = "channel"
    }
}
