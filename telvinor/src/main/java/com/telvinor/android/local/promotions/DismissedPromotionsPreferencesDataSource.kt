package com.telvinor.android.local.promotions

import android.content.Context
import com.telvinor.android.data.promotions.datasource.DismissedPromotionsLocalDataSource

/** The keys of the promotions the user closed, each a flag in the "dismissed_promotions" preferences. */
class DismissedPromotionsPreferencesDataSource(context: Context) : DismissedPromotionsLocalDataSource {
    private val preferences = context.getSharedPreferences("dismissed_promotions", Context.MODE_PRIVATE)

    override fun isDismissed(key: String) = preferences.getBoolean(key, false)

    override fun setDismissed(key: String) = preferences.edit().putBoolean(key, true).apply()

    override fun clear() = preferences.edit().clear().apply()
}
