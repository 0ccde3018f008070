/*
 * Keeps the favourite restaurants of the current country in favoritesResult, loaded by init and
 * loaded again after each add or remove. Each change goes to the favourite repository first.
 * publishAndUpdateShortcuts then reads the list back, posts it and rebuilds the app's dynamic
 * shortcuts from that same list, so the screen and the shortcuts show the same favourites. All
 * work runs in coroutines launched through the base view model.
 */
package com.telvinor.android.core.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.favorite.FavoriteRepository
import com.telvinor.android.repositories.favorite.model.NewFavorite
import com.telvinor.android.widget.shortcuts.DynamicShortcutsManager
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The favourite restaurants of the current country. */
class FavoriteViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val favoriteRepository: FavoriteRepository
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Exposed read-only and written only through mutable() with postValue, so updates may come
     * from a background thread.
     */
    val favoritesResult: LiveData<List<NewFavorite>> = MutableLiveData()

    fun init() = load()

    fun removeFavorite(favorite: NewFavorite) {
        launch {
            // Removal goes by id only; the list is then read again from the repository rather than
            // edited in place.
            favoriteRepository.remove(favorite.id)
            publishAndUpdateShortcuts()
        }
    }

    fun addFavorite(favorite: NewFavorite) {
        launch {
            favoriteRepository.add(favorite)
            publishAndUpdateShortcuts()
        }
    }

    fun trackFavourites() = trackingManager.trackSidebarFavorites(analyticsTitleManager.showSidebarFavorites)

    fun trackScreenName() = trackingManager.trackScreenName(analyticsScreenNameManager.favorites)

    // The app shortcuts follow the favourites, as after the menu's heart is tapped.
    private suspend fun publishAndUpdateShortcuts() {
        // Read only after the add or remove has finished, so the list already includes that
        // change.
        val favorites = favoriteRepository.get(country.countryInternalCode)
        favoritesResult.mutable().postValue(favorites)
        DynamicShortcutsManager.updateDynamicShortcuts(TakeawayApplication.getInstance(), favorites, country)
    }

    private fun load() {
        launch { favoritesResult.mutable().postValue(favoriteRepository.get(country.countryInternalCode)) }
    }
}
