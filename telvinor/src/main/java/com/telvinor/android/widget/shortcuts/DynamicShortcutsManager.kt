/*
 * Publishes launcher shortcuts for the newest favorites of the current country, each opening
 * RestaurantListActivity with that favorite's details as extras. The existing dynamic shortcuts
 * are cleared on the calling thread. A single-thread executor then loads the icons with Glide and
 * installs the new list, so overlapping calls finish in call order.
 */
package com.telvinor.android.widget.shortcuts

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.telvinor.android.R
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.favorite.model.NewFavorite
import java.util.concurrent.Executors

object DynamicShortcutsManager {

    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun updateDynamicShortcuts(context: Context, favoritesList: List<NewFavorite>, currentCountry: Country) {

        if (Build.VERSION.SDK_INT < 25) {
            // Dynamic shortcuts are not available before API 25
            return
        } else if (favoritesList.isEmpty() || TextUtils.isEmpty(currentCountry.countryInternalCode)) {
            // Without favourites no shortcut stays; without a country the existing ones stay in place.
            if (favoritesList.isEmpty()) context.getSystemService(ShortcutManager::class.java)?.removeAllDynamicShortcuts()
            return
        }

        // Keep only the favorites of the current country
        val filteredList = ArrayList<NewFavorite>()
        for (favorite in favoritesList) {
            // If no favorite matches the country code, the mapped list is empty and the shortcuts
            // stay cleared.
            if (favorite.country == currentCountry.countryInternalCode) {
                filteredList.add(favorite)
            }
        }

        val shortcutManager = context.getSystemService(ShortcutManager::class.java)
        // Clearing happens before the background work, so if building fails below, no dynamic
        // shortcuts remain.
        shortcutManager!!.removeAllDynamicShortcuts()

        executor.execute {
            try {
            // For example, with six matching favorites the four with the latest dateAdded are
            // kept. A null name, or a null dateAdded, throws; the outer catch swallows it.
            val shortcuts = filteredList.sortedByDescending { it.dateAdded!! }.take(4).map() { favorite ->

                // Build intent common for any kind of shortcut
                val intent = Intent(context, RestaurantListActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtras(getShortcutIntent(favorite.id, favorite))
                intent.action = Intent.ACTION_VIEW

                // Load image
                var iconBitmap: Bitmap
                try {
                    // get() blocks until Glide delivers a 192x192 bitmap, which is why this runs
                    // on the executor; a failed load falls back to the bundled logo.
                    iconBitmap = Glide.with(context).asBitmap().load(favorite.logoURL).submit(192, 192).get()

                } catch (e: Exception) {
                    iconBitmap = Glide.with(context).asBitmap().load(R.drawable.logo_orange).submit(192, 192).get()
                }

                val icon = Icon.createWithBitmap(iconBitmap)
                ShortcutInfo.Builder(context, favorite.id)
                        .setShortLabel(favorite.name!!)
                        .setIntent(intent)
                        .setIcon(icon)
                        .build()
            }

            shortcutManager.dynamicShortcuts = shortcuts
            } catch (e: Exception) {
                // No shortcuts are set
            }
        }
    }

    /**
     * Both favoriteKey and restid carry the favorite's id as called above, alongside its postcode
     * and name; restcity and districtid are always empty.
     */
    private fun getShortcutIntent(favoriteKey: String, newFavorite: NewFavorite): Bundle {
        val bundle = Bundle()
        val postcode = newFavorite.postcode
        val searchTerm = ""
        bundle.putString("favoriteId", favoriteKey)
        bundle.putString("restpc", postcode)
        bundle.putString("restname", newFavorite.name)
        bundle.putString("restid", newFavorite.id)
        bundle.putString("restcity", searchTerm)
        bundle.putString("districtid", "")
        return bundle
    }
}
