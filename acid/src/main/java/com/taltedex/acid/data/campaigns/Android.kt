/*
 * Gson model for a campaign's Android section and its features.
 */
package com.taltedex.acid.data.campaigns

import com.google.gson.annotations.SerializedName

data class Android(

        @SerializedName("features")
        var features: List<Feature> = emptyList()

)
