/*
 * Holds the feature URL list read from the "apis" JSON array, where each entry pairs a name with a
 * URL.
 */
package com.telvinor.android.repositories.featureurls

import com.google.gson.annotations.SerializedName
import com.telvinor.android.repositories.shared.request.result.RequestResult

data class FeatureUrlsResult(@SerializedName("apis") val list: List<FeatureUrl>) : RequestResult() {
    data class FeatureUrl(
        val name: String,
        val url: String
    )
}
