/*
 * Keeps the widget's favourite list as one Gson JSON array and the country as a plain string, both
 * in a private SharedPreferences file. Widget broadcasts reach apply through
 * RestaurantWidgetProvider.onReceive, which then redraws from favorites and country.
 * serializeFavorite writes the JSON that an INSERT broadcast carries and apply parses back.
 */
package com.telvinor.android.widget

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telvinor.android.repositories.favorite.model.NewFavorite

/** The favourite restaurants and the country the home-screen widget shows, kept in its own preferences. */
object RestaurantDataProvider {

    private const val PREFERENCES = "restaurant_widget"
    private const val FAVORITES = "favorites"
    private const val COUNTRY = "country"
    private val gson = Gson()

    @JvmStatic
    fun serializeFavorite(favorite: NewFavorite): String = gson.toJson(favorite)

    /**
     * A missing key, or a stored JSON null, yields an empty list rather than null.
     */
    fun favorites(context: Context): List<NewFavorite> =
        preferences(context).getString(FAVORITES, null)
            ?.let { gson.fromJson<List<NewFavorite>>(it, object : TypeToken<List<NewFavorite>>() {}.type) }
            .orEmpty()

    fun country(context: Context): String? = preferences(context).getString(COUNTRY, null)

    /** Adds (INSERT) or removes (DELETE) a favourite, or stores the country of an UPDATE. */
    fun apply(context: Context, action: String, id: String?, favoriteString: String?, country: String?) {
        // The id is dropped first, so an INSERT replaces an existing entry with the same id, now
        // placed at the end, instead of adding a duplicate. A null id drops the entries whose id
        // is null.
        val favorites = favorites(context).filterNot { it.id == id }
        val editor = preferences(context).edit()
        when {
            // Actions are matched by suffix because the broadcast action carries the package name
            // in front, as in <package>.widget.INSERT. An INSERT without a favourite string, or an
            // UPDATE without a country, writes nothing.
            action.endsWith(RestaurantWidgetProvider.INSERT_ACTION) && favoriteString != null ->
                editor.putString(FAVORITES, gson.toJson(favorites + gson.fromJson(favoriteString, NewFavorite::class.java)))
            action.endsWith(RestaurantWidgetProvider.DELETE_ACTION) -> editor.putString(FAVORITES, gson.toJson(favorites))
            action.endsWith(RestaurantWidgetProvider.UPDATE_ACTION) && country != null -> editor.putString(COUNTRY, country)
        }
        editor.apply()
    }

    private fun preferences(context: Context) = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
}
