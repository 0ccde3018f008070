/*
 * Loads packaged-good cards for a menu item, a menu option or general allergen info and renders
 * them on the view. Item and option loading first fetch the restaurant by id, search its menu,
 * then request cards for the match. Every path goes through one renderer that shows the loading
 * state, applies the transformer's schedulers and tracks the subscription until detach.
 */
package com.taltedex.acid.presentation.screens.lmiv

import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantById
import com.taltedex.acid.presentation.screens.common.GetPackagedGoodsAsCards
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.redpill.model.restaurant.Restaurant
import io.reactivex.Single
import javax.inject.Inject

class PackagedGoodsPresenter @Inject constructor(
        private val view: PackagedGoods.View,
        private val getPackagedGoodsAsCards: GetPackagedGoodsAsCards,
        private val getRestaurantById: GetRestaurantById,
        private val disposables: Disposables,
        private val transformer: ThreadTransformer
) : PackagedGoods.Presenter {

    override fun loadRestaurantItemInfo(restaurantId: String, restaurantItemId: String) {
        // If the item is not found in the menu, this falls back to the argument-less card request
        // instead of failing.
        renderWhenAvailable(detailedProductInformation(restaurantId) { restaurant ->
            restaurant.menu
                    .findRestaurantItem(restaurantItemId)
                    ?.let {
                        getPackagedGoodsAsCards(
                                forNutritionalId = it.nutritionalDetailsId,
                                withTags = it.tags
                        )
                    }
                    ?: getPackagedGoodsAsCards()
        })
    }

    override fun loadOptionInfo(restaurantId: String, optionId: String) {
        renderWhenAvailable(detailedProductInformation(restaurantId) { restaurant ->
            restaurant.menu
                    .findOption(optionId)
                    ?.let {
                        getPackagedGoodsAsCards(
                                forNutritionalId = it.nutritionalDetailsId,
                                withTags = it.tags
                        )
                    }
                    ?: getPackagedGoodsAsCards()
        })
    }

    /**
     * Chains the restaurant lookup into the menu search, so a failed lookup skips the search and
     * arrives as an error.
     */
    private fun <T> detailedProductInformation(
            restaurantId: String,
            search: (Restaurant) -> Single<T>
    ): Single<T> {

        return getRestaurantById(restaurantId).flatMap { restaurant ->
            search(restaurant)
        }
    }

    override fun loadAllergensInfo() {
        renderWhenAvailable(getPackagedGoodsAsCards())
    }

    private fun renderWhenAvailable(source: Single<List<PackagedGoodCard>>) {
        view.showLoadingState()

        // Subscriptions accumulate here; any error, including a failed restaurant lookup, ends in
        // showError.
        disposables += source
                .compose(transformer.applySingleSchedulers())
                .subscribe(::show, { view.showError() })
    }

    private fun show(cards: List<PackagedGoodCard>) {
        // An empty card list switches to the call screen instead of showing an empty list.
        if (cards.isEmpty()) view.showCallScreen() else view.show(cards)
    }

    override fun onDetachedFromWindow() {
        // Called on detach to clear every subscription added in renderWhenAvailable.
        disposables.clear()
    }
}
