/*
 * Holds one Gson-mapped "active" flag, which defaults to false.
 */
package com.taltedex.redpill.model.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomerSelfServiceConfig(
    @Expose
    @SerializedName("active")
    var active: Boolean = false
)
