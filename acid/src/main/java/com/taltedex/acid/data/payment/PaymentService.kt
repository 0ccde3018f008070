/*
 * Declares Retrofit endpoints for checkout setup, verification, tokenized payment and saved
 * payment methods, each sending the caller's string in an Authentication header and returning
 * RxJava Completable or Single types.
 */
package com.taltedex.acid.data.payment

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentService {

    /**
     * Completes without a value; the order record id and payload go as query parameters.
     */
    @GET("workflow/checkout/verify")
    fun verify(
        @Header("Authentication") authentication: String,
        @Query("order_record_id") orderRecord: Int,
        @Query("payload") payload: String
    ): Completable

    @POST("workflow/tokenized/")
    fun tokenizedPayment(
        @Header("Authentication") authentication: String,
        @Body request: TokenizedPaymentRequest
    ): Completable

    /**
     * Sends the SetupRequest as the request body and emits a single SetupResponse.
     */
    @POST("workflow/checkout/setup")
    fun prepareCheckout(
        @Header("Authentication") authentication: String,
        @Body request: SetupRequest
    ): Single<SetupResponse>

    @GET("user/current/payment_methods")
    fun getSubscriptions(
        @Header("Authentication") authentication: String
    ): Single<Subscriptions>

    /**
     * The id is substituted into the URL path.
     */
    @DELETE("user/current/payment_methods/{savedPaymentMethodId}")
    fun deleteSubscription(
        @Header("Authentication") authentication: String,
        @Path("savedPaymentMethodId") savedPaymentMethodId: Long
    ): Completable
}
