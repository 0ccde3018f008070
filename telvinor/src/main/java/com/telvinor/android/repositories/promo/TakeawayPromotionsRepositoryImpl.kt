/*
 * Reads the remote config string and parses it with Gson on every call.
 */
package com.telvinor.android.repositories.promo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telvinor.android.repositories.promo.model.PromoBanner
import com.telvinor.android.repositories.remoteconfig.FirebaseRemoteConfigDataProvider

/** The promo banners, as a JSON list in the remote config's "promo_banners". */
class TakeawayPromotionsRepositoryImpl(private val dataProvider: FirebaseRemoteConfigDataProvider) : TakeawayPromotionsRepository {

    /**
     * A blank string yields an empty list without parsing, and the JSON text null also ends as an
     * empty list through orEmpty. The anonymous TypeToken keeps the List<PromoBanner> element type
     * that erasure would drop. Invalid JSON makes Gson throw, and nothing here catches it.
     */
    override fun getPromoBanners(): List<PromoBanner> =
        dataProvider.getString(KEY).takeIf { it.isNotBlank() }
            ?.let { Gson().fromJson<List<PromoBanner>>(it, object : TypeToken<List<PromoBanner>>() {}.type) }
            .orEmpty()

    private companion object {
        const val KEY = "promo_banners"
    }
}
