/*
 * Gson wrapper whose "data" array deserializes into the running campaign list.
 */
package com.taltedex.acid.data.campaigns

import com.google.gson.annotations.SerializedName

data class Data(

        @SerializedName("data")
        var data: List<RunningCampaign> = emptyList()

)
