package com.taltedex.acid.data.googleservices.geocoding

import com.taltedex.acid.data.googleservices.api.model.geocoding.GeoCodingResponse
import io.reactivex.Single

/**
 * This is a facade coming as interface for service classes that cooperate with Geocoding web services
 */
interface GeoCodingApi {

    /**
     * This method geo-codes, an address to it's correspondence geo-point
     *
     * @param address Address to be geo-coded to location as geo-point
     *
     * @return The reactivex [Single] wrapping [GeoCodingResponse]
     *
     * @see Single
     * @see GeoCodingResponse
     */
    fun geoCoding(address: String): Single<GeoCodingResponse>

    /**
     * This method (reverse) geo-codes, a geo-point (lat, lng) to it's correspondence address
     *
     * @param latitude latitude of the geo-point to be reverse geo-coded
     * @param longitude longitude of the geo-point to be reverse geo-coded
     *
     * @return The reactivex [Single] wrapping the [GeoCodingResponse]
     *
     * @see Single
     * @see GeoCodingResponse
     */
    fun reverseGeoCoding(latitude: Double, longitude: Double): Single<GeoCodingResponse>
}
