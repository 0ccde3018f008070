/*
 * Declares the contract between a restaurant menu screen's View and its Presenter. The presenter
 * is bound with a restaurant id and listing content and has only bind and unbind. The view takes
 * content through updateList or updateContents, shows messages through the show calls and moves to
 * other screens through the go calls. Taps on info and favourite reach the other side as Event
 * values from the view's events() stream.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu

import com.taltedex.acid.domain.usecases.abtests.MenuDesign
import com.taltedex.acid.domain.usecases.abtests.MenuItemDesign
import com.taltedex.acid.presentation.models.listing.ListingContent
import com.taltedex.acid.presentation.screens.lmiv.PackagedGoodCard
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantItem
import com.taltedex.redpill.model.restaurant.Section
import io.reactivex.Observable

interface RestaurantMenu {

    interface View {
        fun updateList(restaurant: Restaurant, listingContent: ListingContent)
        fun goBack()
        fun showAddFavouriteActionConfirmation()
        fun showRemoveFavouriteActionConfirmation()
        fun showFavouriteMustBeLoggedIn()
        fun showFavouritedRestaurantIcon()
        fun showNotFavouritedRestaurantIcon()
        fun showUnableToDisplayMenuError()
        fun showFavouriteError()
        fun goToDishDetails(item: RestaurantItem, restaurant: Restaurant)
        fun goToRestaurantSection(restaurant: Restaurant, section: Section)
        fun goToRestaurantInfoScreen(restaurant: Restaurant)
        fun events(): Observable<RestaurantMenu.Event>
        fun hideLoadingView()
        fun inflateMiniCartView()
        fun showCannotGoToSectionMessage()
        fun goToRestaurantRatingScreen(restaurant: Restaurant)
        /**
         * Unlike updateList, this takes the whole Data bundle, with packaged goods and both design
         * values as well.
         */
        fun updateContents(data: Data)
    }

    /**
     * When isDeliveryTimeEstimationFeatureOn is not passed, it is false.
     */
    data class Data(val restaurant: Restaurant,
                    val packagedGoods: List<PackagedGoodCard>,
                    val listingContent: ListingContent,
                    val menuDesign: MenuDesign,
                    val menuItemDesign: MenuItemDesign,
                    val isDeliveryTimeEstimationFeatureOn: Boolean = false)

    /**
     * Because the class is sealed, a when over these two cases can be exhaustive. Each case
     * carries its Restaurant, so the handler needs no separate lookup.
     */
    sealed class Event {
        data class InfoClicked(val restaurant: Restaurant): RestaurantMenu.Event()
        data class FavoriteClicked(val restaurant: Restaurant): RestaurantMenu.Event()
    }

    interface Presenter {
        fun bind(restaurantId: String, listingContent: ListingContent)
        fun unbind()
    }
}
