/*
 * Describes the remote customer self-service API for an order. The list call returns the questions
 * available for an order number, plus an optional mandatory action. The detail call returns one
 * question's explanation, actions, optional form, restaurant and order. Both calls send the same
 * two header values and emit one RxJava result.
 */
package com.taltedex.acid.data.customerselfservice

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface CustomerSelfServiceEndpoint {
    /**
     * The path starts with a slash, so Retrofit resolves it from the host root of the base URL and
     * drops any path segment the base URL has.
     */
    @GET("/{orderNumber}")
    fun getList(
        @Header("Authentication") authentication: String,
        @Header("X-Meta-Platform") platform: String,
        @Path("orderNumber") orderNumber: String
    ): Single<ListResponse>

    /**
     * Retrofit binds placeholders by name, so callers pass questionId before orderNumber even
     * though the URL puts the order number first.
     */
    @GET("/{orderNumber}/{questionId}")
    fun getDetail(
        @Header("Authentication") authentication: String,
        @Header("X-Meta-Platform") platform: String,
        @Path("questionId") questionId: String,
        @Path("orderNumber") orderNumber: String
    ): Single<DetailResponse>

    /**
     * Both fields are nullable, so callers must handle a response that has neither questions nor a
     * mandatory action.
     */
    data class ListResponse(
        @SerializedName("questions") @Expose val questions: List<Question>? = null,
        @SerializedName("mandatory_action") @Expose val mandatoryAction: Action? = null
    )

    data class DetailResponse(
        @SerializedName("id") @Expose val id: String,
        @SerializedName("slug") @Expose val slug: String,
        @SerializedName("title") @Expose val title: String,
        @SerializedName("explanation") @Expose val explanation: List<String>,
        @SerializedName("actions") @Expose val actions: List<Action>,
        @SerializedName("form") @Expose val form: List<Form>? = null,
        @SerializedName("restaurant") @Expose val restaurant: Restaurant,
        @SerializedName("order") @Expose val order: Order
    )

    data class Question(
        @SerializedName("id") @Expose val id: String,
        @SerializedName("slug") @Expose val slug: String,
        @SerializedName("title") @Expose val title: String,
        @SerializedName("url") @Expose val url: String
    )

    /**
     * One input of a question's form. fieldName uses the same sf_field_name key as ExtraContext,
     * and absent constraints (min, max, required, options) arrive as null.
     */
    data class Form(
        @SerializedName("sf_field_name") @Expose val fieldName: String,
        @SerializedName("type") @Expose val type: String,
        @SerializedName("title") @Expose val title: String,
        @SerializedName("placeholder") @Expose val placeholder: String? = null,
        @SerializedName("required") @Expose val required: Boolean? = null,
        @SerializedName("validation_text") @Expose val validationText: String? = null,
        @SerializedName("min") @Expose val min: Int? = null,
        @SerializedName("max") @Expose val max: Int? = null,
        @SerializedName("options") @Expose val options: List<Option>? = null
    )

    data class Order(
        @SerializedName("number") @Expose val number: String
    )

    data class Restaurant(
        @SerializedName("name") @Expose val name: String,
        @SerializedName("phone") @Expose val phone: String,
        @SerializedName("address") @Expose val address: String
    )

    /**
     * Only type and title are non-null. The url, email, subject, phone and extraContext fields are
     * all optional.
     */
    data class Action(
        @SerializedName("type") @Expose val type: String,
        @SerializedName("title") @Expose val title: String,
        @SerializedName("url") @Expose val url: String? = null,
        @SerializedName("email") @Expose val email: String? = null,
        @SerializedName("subject") @Expose val subject: String? = null,
        @SerializedName("phone") @Expose val phone: String? = null,
        @SerializedName("extra_context") @Expose val extraContext: List<ExtraContext>? = null
    )

    /**
     * Name and value pair used by both Action and Option.
     */
    data class ExtraContext(
        @SerializedName("sf_field_name") @Expose val fieldName: String,
        @SerializedName("sf_field_value") @Expose val value: String
    )

    /**
     * One choice for a Form field. Its value uses the same sf_field_value key as
     * ExtraContext.value.
     */
    data class Option(
        @SerializedName("sf_field_value") @Expose val value: String,
        @SerializedName("text") @Expose val text: String,
        @SerializedName("extra_context") @Expose val extraContext: List<ExtraContext>? = null
    )
}
