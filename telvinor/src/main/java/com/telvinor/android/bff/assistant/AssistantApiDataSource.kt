/*
 * Fetches an order's assistant help content from the BFF and turns it into the data layer's
 * AssistantDataModel. getAssistant calls the Retrofit AssistantService, throws RequestError when
 * the response carries no body, and converts each contact reason through an
 * AssistantContactReasonsApiMapper, which is built around an AssistantContactActionsApiMapper.
 */
package com.telvinor.android.bff.assistant

import android.content.Context
import com.telvinor.android.bff.assistant.mapper.AssistantContactActionsApiMapper
import com.telvinor.android.bff.assistant.mapper.AssistantContactReasonsApiMapper
import com.telvinor.android.bff.assistant.model.AssistantContactReasonsApiModel
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.data.assistant.datasource.AssistantRemoteDataSource
import com.telvinor.android.data.assistant.model.AssistantDataModel
import com.telvinor.android.di.modules.orderflow.bffService
import com.telvinor.android.repositories.service.RequestError
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The help content for an order, from the BFF's assistant API. */
class AssistantApiDataSource(context: Context, configuration: TakeawayConfiguration) : AssistantRemoteDataSource {
    /**
     * Built on the first getAssistant call, so constructing the data source creates no Retrofit
     * service; the lambda keeps the context and configuration for bffService until then.
     */
    private val service by lazy { bffService<AssistantService>(context, configuration) }
    private val reasonsMapper = AssistantContactReasonsApiMapper(AssistantContactActionsApiMapper())

    override suspend fun getAssistant(orderId: String, username: String?, userEmail: String?, countryCode: String, languageCode: String): AssistantDataModel {
        val response = service.getAssistant(orderId, username, userEmail, countryCode, languageCode)
        // Retrofit leaves the body null on any non-2xx reply, so a 404 ends here as
        // RequestError(404, message) and nothing is mapped.
        val body = response.body() ?: throw RequestError(response.code(), response.message())
        // Fields are copied in constructor order and only contactReasons is converted;
        // statusImage, orderType, orderStatus and etaExceeded pass through, nulls included.
        return AssistantDataModel(body.title, body.description, body.statusImage, body.contactReasons.map { reasonsMapper.mapToData(it) }, body.orderType, body.orderStatus, body.etaExceeded)
    }

    /**
     * Response shape of the assistant endpoint; the nullable fields stay nullable in the data
     * model built from it.
     */
    class AssistantApiModel(
        val title: String = "",
        val description: String = "",
        val statusImage: String? = null,
        val contactReasons: List<AssistantContactReasonsApiModel> = emptyList(),
        val orderType: String? = null,
        val orderStatus: String? = null,
        val etaExceeded: Boolean? = null
    )

    interface AssistantService {
        @GET("assistant/orders/{orderId}")
        suspend fun getAssistant(
            @Path("orderId") orderId: String,
            @Query("username") username: String?,
            @Query("email") email: String?,
            @Query("country") country: String,
            @Query("language") language: String
        ): Response<AssistantApiModel>
    }
}
