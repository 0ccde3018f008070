package com.taltedex.acid.presentation.screens.restaurant

import com.taltedex.acid.domain.usecases.lmiv.GetLmivCodes
import com.taltedex.acid.domain.usecases.restaurants.GetFoodTags
import com.taltedex.acid.presentation.helpers.PriceFormatter
import com.taltedex.acid.utils.FootNoteUtil
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.redpill.model.restaurant.RestaurantItem
import timber.log.Timber
import javax.inject.Inject

class MenuItemPresenter @Inject constructor(
    private val view: MenuItem.View,
    private val getLmivCodes: GetLmivCodes,
    private val getFoodTags: GetFoodTags,
    private val disposables: Disposables,
    private val transformer: ThreadTransformer,
    private val priceFormatter: PriceFormatter,
    private val footNoteUtil: FootNoteUtil
): MenuItem.Presenter {

    /**
     * Every step sets or hides its field on every bind, so nothing from the previous item stays
     * visible. The additives hint is hidden first and shown once its codes arrive asynchronously
     * after bind returns.
     */
    override fun bind(item: RestaurantItem) {
        view.setItemName(item.name.transformSuperscripts())
        view.setItemImage(item.pic)
        renderDescription(item)
        renderFoodTags(item)
        renderPrice(item)
        renderMovExcludedHint(item)
        renderAdditivesHint(item)
    }

    private fun String.transformSuperscripts(): CharSequence {
        return footNoteUtil.transform(this)
    }

    private fun renderDescription(item: RestaurantItem) {
        if (item.description.isNotEmpty()) {
            view.showItemDescription(item.description.transformSuperscripts())
        } else {
            view.hideItemDescription()
        }
    }

    private fun renderFoodTags(item: RestaurantItem) {
        val foodTags = getFoodTags(item.tags)
        view.setFoodTags(foodTags)
    }

    private fun renderPrice(item: RestaurantItem) {
        val formattedPrice = priceFormatter.formatWithCurrencySymbol(item.price)
        if (hasUpgrades(item)) {
            view.setItemPriceWithUpgrades(formattedPrice)
        } else {
            view.setItemPrice(formattedPrice)
        }
    }

    // An item has upgrades when any option of its selections costs extra
    private fun hasUpgrades(item: RestaurantItem): Boolean {
        // Example: options priced 0 and 1.5 count as upgrades, so the price goes through
        // setItemPriceWithUpgrades. If every option costs 0, setItemPrice is used.
        return item.selections.flatMap { it.options }.any { it.price > 0 }
    }

    private fun renderMovExcludedHint(item: RestaurantItem) {
        if (item.isExcludedFromMinimumOrderValue) {
            view.showMovExcludedHint()
        } else {
            view.hideMovExcludedHint()
        }
    }

    private fun renderAdditivesHint(item: RestaurantItem) {
        // The previous item's lookup is cancelled and the hint hidden first. The codes arrive on the
        // transformer's schedulers. On error, only a warning is logged and the hint stays hidden.
        disposables.clear()
        view.hideAdditivesHint()
        val disposable = getLmivCodes(item)
                .compose(transformer.applySingleSchedulers())
                .subscribe(
                        { displayAdditiveCodes(it) },
                        { Timber.w(it, "Failed to get allergens") }
                )

        // The subscription is tracked so the next bind or unbind can cancel it. Otherwise a late
        // result could write codes onto a row that now shows another item.
        disposables += disposable
    }

    private fun displayAdditiveCodes(codes: String) {
        // An empty string means there are no codes, so the hint is hidden rather than shown blank.
        if (codes.isEmpty()) {
            view.hideAdditivesHint()
        } else {
            view.setAdditivesHint(codes)
        }
    }

    override fun unbind() {
        disposables.clear()
    }
}
