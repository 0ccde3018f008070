/*
 * Carries company legal and contact details as plain strings, each mapped by Gson to the JSON key
 * of the same name and included when only @Expose fields are processed.
 */
package com.taltedex.redpill.backend.model.dowant.newrestaurant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, and because all parameters have defaults, Kotlin adds a
 * no-arg constructor, so keys absent from the JSON stay empty, not null.
 */
data class General(
    @Expose @SerializedName("managingDirectors")
    val managingDirectors: String = "",
    @Expose @SerializedName("owner")
    val owner: String = "",
    @Expose @SerializedName("companyName")
    val companyName: String = "",
    @Expose @SerializedName("companyEmail")
    val companyEmail: String = "",
    @Expose @SerializedName("description")
    val description: String = "",
    @Expose @SerializedName("faxNumber")
    val faxNumber: String = "",
    @Expose @SerializedName("taxNumber")
    val taxNumber: String = "",
    @Expose @SerializedName("invoiceAddress")
    val invoiceAddress: String = "",
    @Expose @SerializedName("registrationCourt")
    val registrationCourt: String = "",
    @Expose @SerializedName("registrationNumber")
    val registrationNumber: String = ""
)
