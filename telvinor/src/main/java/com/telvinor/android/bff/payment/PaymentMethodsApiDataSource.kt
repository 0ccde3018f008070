/*
 * Fetches the payment methods for a country from the BFF. The Retrofit service is built on first
 * use; getPaymentMethods sends only the country and language codes from the parameters and returns
 * the body as the data model, with no mapping step.
 */
package com.telvinor.android.bff.payment

import android.content.Context
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.data.payment.datasource.PaymentMethodsRemoteDataSource
import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel
import com.telvinor.android.di.modules.orderflow.bffService
import com.telvinor.android.repositories.service.RequestError
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The payment methods of a country, from the BFF's payments API. */
class PaymentMethodsApiDataSource(context: Context, configuration: TakeawayConfiguration) : PaymentMethodsRemoteDataSource {
    private val service by lazy { bffService<PaymentsService>(context, configuration) }

    override suspend fun getPaymentMethods(parameters: PaymentMethodsDataParameters): PaymentMethodsDataModel {
        val response = service.getPaymentMethods(parameters.countryCode, parameters.languageCode)
        // A missing body, as on any non-2xx reply, becomes RequestError with the HTTP status code
        // and message.
        return response.body() ?: throw RequestError(response.code(), response.message())
    }

    interface PaymentsService {
        @GET("payments/methods")
        suspend fun getPaymentMethods(@Query("country") country: String, @Query("language") language: String): Response<PaymentMethodsDataModel>
    }
}
