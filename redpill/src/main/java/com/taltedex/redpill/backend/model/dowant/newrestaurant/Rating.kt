/*
 * Carries a rating read by Gson: an average as sent plus one count for each star level, five down
 * to one, with missing keys left at 0.
 */
package com.taltedex.redpill.backend.model.dowant.newrestaurant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * No code here ties the average to the star counts.
 */
data class Rating(
        @Expose
        @SerializedName("average")
        val average: Double = 0.0,
        @Expose
        @SerializedName("star5")
        val star5: Int = 0,
        @Expose
        @SerializedName("star4")
        val star4: Int = 0,
        @Expose
        @SerializedName("star3")
        val star3: Int = 0,
        @Expose
        @SerializedName("star2")
        val star2: Int = 0,
        @Expose
        @SerializedName("star1")
        val star1: Int = 0
)
