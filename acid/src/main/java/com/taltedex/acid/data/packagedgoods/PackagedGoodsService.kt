/*
 * Retrofit endpoint that fetches packaged-goods details by content id as an RxJava Single, which
 * Gson decodes into nested data classes. Every field has a default, so Gson can use the
 * no-argument constructor and absent keys keep empty values.
 */
package com.taltedex.acid.data.packagedgoods

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import retrofit2.http.GET
import retrofit2.http.Query

import rx.Single

interface PackagedGoodsService {
    /**
     * The leading slash resolves against the base URL's host and drops any base path. The id is
     * sent as the content_id query parameter.
     */
    @GET("/cms/menu-item-info/pizzade/")
    fun call(@Query("content_id") id: String): Single<Wrapper>

    data class Wrapper(
            @Expose
            @SerializedName("data")
            val data: Data = Data())

    /**
     * Size and alcohol are kept as text, not as numbers.
     */
    data class Data(
            @Expose
            @SerializedName("product")
            val product: String = "",
            @Expose
            @SerializedName("size_in_liter")
            val sizeInLiters: String = "",
            @Expose
            @SerializedName("producer")
            val producer: String = "",
            @Expose
            @SerializedName("ingredients")
            val ingredients: String = "",
            @Expose
            @SerializedName("nutritional_info")
            val nutritionalInfo: List<NutritionalInfo> = listOf(),
            @Expose
            @SerializedName("nutritional_info_header")
            val header: NutritionalInfo = NutritionalInfo(),
            @Expose
            @SerializedName("alcohol")
            val alcohol: String = "")

    /**
     * One name/value row. The header uses the same shape.
     */
    data class NutritionalInfo(
            @Expose
            @SerializedName("name")
            val name: String = "",
            @Expose
            @SerializedName("value1")
            val value1: String = "")
}
