/*
 * Holds display and status data (name, logo, chain, status strings, and category and tag lists) as
 * a Gson-mapped data class whose JSON keys match the property names.
 */
package com.taltedex.redpill.backend.model.dowant.newrestaurant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * healthStatus defaults to null while healthStatusText defaults to empty, so a missing status
 * differs from a missing text; with all parameters defaulted, absent lists come back as empty
 * lists rather than null.
 */
data class Info(
    @Expose @SerializedName("name")
    val name: String = "",
    @Expose @SerializedName("logoUri")
    val logoUri: String = "",
    @Expose @SerializedName("availabilityStatus")
    val availabilityStatus: String = "",
    @Expose @SerializedName("healthStatus")
    val healthStatus: String? = null,
    @Expose @SerializedName("healthStatusText")
    val healthStatusText: String? = "",
    @Expose @SerializedName("chainId")
    val chainId: String = "",
    @Expose @SerializedName("chainName")
    val chainName: String = "",
    @Expose @SerializedName("categories")
    val categories: List<String> = listOf(),
    @Expose @SerializedName("categoryGroups")
    val categoryGroups: List<String> = listOf(),
    @Expose @SerializedName("tags")
    val tags: List<String> = listOf()
)
