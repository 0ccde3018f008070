/*
 * Builds the parameters handed to the WebView as a map and a refresh flag. The map holds the auth
 * token under "jwt", a culture string made of the language ISO and the country ISO code, and
 * metadata carrying the deep-link flag.
 */
package com.telvinor.android.core.authentication.token.mapper

import com.google.gson.JsonObject
import com.telvinor.android.core.authentication.token.uimodel.TakeawayPayWebViewParametersUiModel
import com.telvinor.android.domain.authentication.model.TokenDomainModel
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import javax.inject.Inject

class TakeawayPayWebViewParamsUiMapper @Inject constructor() {

    fun map(
        domainModel: TokenDomainModel?,
        country: Country,
        language: Language,
        isRefresh: Boolean,
        isDeeplink: Boolean
    ): TakeawayPayWebViewParametersUiModel {

        // A null token yields an empty jwt. The culture joins the two codes with a hyphen, so
        // language "en" with country "GB" gives "en-GB".
        return TakeawayPayWebViewParametersUiModel(hashMapOf(
            "jwt" to (domainModel?.authToken ?: ""),
            "culture" to "${language.iso}-${country.isoCode}",
            "metadata" to JsonObject().apply { addProperty("isDeepLink", isDeeplink) }
        ), isRefresh)

    }

}
