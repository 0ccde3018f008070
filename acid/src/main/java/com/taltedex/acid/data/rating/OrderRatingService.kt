/*
 * Declares the Retrofit calls and Gson-mapped models used to look up and submit order reviews.
 * Each call sends the namespace in the X-MRV-Namespace header. getOrdersRateLink posts a batch of
 * business and subject id pairs and gets back review records. rateOrder then writes ratings and
 * text to one review by its id. Every model field is nullable and defaults to null, so keys
 * missing from the JSON stay null.
 */
package com.taltedex.acid.data.rating

import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import rx.Observable

interface OrderRatingService {

    @POST("/api/v1/reviewssummary/")
    fun getOrdersRateLink(@Header("X-MRV-Namespace") namespace: String, @Body orders: List<Order>): Observable<List<OrderResult>>

    /**
     * The reviewId path value comes from the id field of an OrderResult returned by
     * getOrdersRateLink.
     */
    @PUT("/api/v1/reviews/{reviewId}")
    fun rateOrder(@Header("X-MRV-Namespace") namespace: String, @Path("reviewId") reviewId: String, @Body ratingRequest: RatingRequest): Observable<OrderResult>

    data class RatingRequest(
        @SerializedName("ratings")
        internal var ratings: List<Rating>? = null,
        @SerializedName("text")
        internal var text: String? = null
    )

    data class Rating(

        @SerializedName("name")
        var name: String? = null,
        @SerializedName("value")
        var value: Int? = null

    )

    data class Order(

        @SerializedName("businessId")
        internal var businessId: String? = null,
        @SerializedName("subjectId")
        internal var subjectId: String? = null

    )

    /**
     * The JSON key id maps to reviewId and the key ratings maps to rating, so Kotlin names differ
     * from the wire names.
     */
    data class OrderResult(
        @SerializedName("id")
        var reviewId: String? = null,

        @SerializedName("subjectId")
        var subjectId: String? = null,

        @SerializedName("state")
        var state: String? = null,

        @SerializedName("ratings")
        var rating: List<Rating>? = null,

        @SerializedName("text")
        var text: String? = null
    )
}
