/*
 * Builds a SetupResponse from a payment setup JSON object, keeping the nested checkout payload as
 * raw JSON bytes instead of mapping it to types.
 */
package com.taltedex.acid.data.payment

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

object SetupResponseDeserializer : JsonDeserializer<SetupResponse> {

    private val gson = Gson()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SetupResponse {
        val jsonObj = json.asJsonObject

        // A missing order_record_id makes asInt fail, and the payload object is written back to
        // JSON text by a plain Gson instance and stored as UTF-8.
        return SetupResponse(
            orderRecordId = jsonObj["order_record_id"].asInt,
            adyenSdkPayload = gson.toJson(jsonObj["adyen_checkout_sdk_payload"]).toByteArray(
                Charsets.UTF_8
            )
        )
    }
}
