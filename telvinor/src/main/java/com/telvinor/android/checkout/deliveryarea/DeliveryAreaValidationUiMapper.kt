/*
 * Builds the dialog content shown when a delivery area check fails, from the error and the context
 * held in Models. mapFromDomain chooses the illustration, title, message, main button and
 * analytics value for each error type. It fills placeholders in the localized texts from the error
 * and formats amounts as currency for the country and language. Every dialog shares one cancel
 * button, and errors of any other type give null.
 */
package com.telvinor.android.checkout.deliveryarea

import com.telvinor.android.R
import com.telvinor.android.analytics.AnalyticsDeliveryAreaErrorMessage
import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.deliveryarea.model.DeliveryAreaValidationUiModel
import com.telvinor.android.checkout.deliveryarea.model.DeliveryAreaValidationUiModel.Button
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea.DeliveryAreaValidationError
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import javax.inject.Inject

/** The dialog explaining why the delivery address cannot be used as it is, and what can be done. */
class DeliveryAreaValidationUiMapper @Inject constructor(private val textProvider: TextProvider) {

    /**
     * Only the delivery cost dialog reads this: when placing an order its main button shows the
     * confirm text, and when closing the form details it shows the select text.
     */
    enum class ValidationCase { VALIDATE_ON_CLOSING_FORM_DETAILS, VALIDATE_ON_PLACING_ORDER }

    /**
     * Everything one mapping needs, in a single value. Country and language are used only for
     * currency formatting.
     */
    data class Models(
        val validationError: DeliveryAreaValidationError,
        val validationCase: ValidationCase,
        val country: Country,
        val language: Language
    )

    /** Null for errors the user cannot act on. */
    fun mapFromDomain(models: Models): DeliveryAreaValidationUiModel? {
        val cancel = Button(text("takeaway", "dialog", "cancel_dialog"), Button.Action.Cancel)
        /**
         * A local helper, so that every amount in a dialog is formatted with the same country and
         * language.
         */
        fun money(amount: java.math.BigDecimal) = amount.asCurrencyString(models.country, models.language)
        /**
         * Placeholders are swapped with plain String.replace, so every occurrence of a token such
         * as $restaurant is replaced, and a text without the token stays unchanged. The
         * no-delivery-area text has its $area token removed.
         */
        return when (val error = models.validationError) {
            is DeliveryAreaValidationError.MinimumOrderValueChanged -> DeliveryAreaValidationUiModel(
                R.drawable.ic_illustration_basket,
                text("checkout", "checkout", "min_order_amount"),
                text("checkout", "dialog", "mov_changed").replace("\$restaurant", error.restaurantName)
                    .replace("\$minimum_order_price", money(error.newMinimumOrderValue)),
                Button(text("basket", "cta", "disabled"), Button.Action.GoToBasket),
                cancel,
                AnalyticsDeliveryAreaErrorMessage.MOV_CHANGED
            )
            is DeliveryAreaValidationError.DeliveryCostIncreased -> DeliveryAreaValidationUiModel(
                R.drawable.ic_illustration_delivery,
                text("checkout", "address", "delivery_area"),
                text("checkout", "dialog", "delivery_cost_changed").replace("\$restaurant", error.restaurantName)
                    .replace("\$current_price", money(error.currentDeliveryCost))
                    .replace("\$new_price", money(error.newDeliveryCost)),
                Button(
                    text("takeaway", "dialog", if (models.validationCase == ValidationCase.VALIDATE_ON_PLACING_ORDER) "confirm_dialog" else "select_dialog"),
                    Button.Action.Continue
                ),
                cancel,
                AnalyticsDeliveryAreaErrorMessage.DELIVERY_COST_CHANGED
            )
            is DeliveryAreaValidationError.NoDeliveryAreaFound -> DeliveryAreaValidationUiModel(
                R.drawable.ic_illustration_delivery,
                text("checkout", "address", "delivery_area"),
                text("checkout", "checkout", "postcode_not_within_error").replace("\$restaurant", error.restaurantName)
                    .replace("\$area", ""),
                Button(text("restaurants", "restaurant", "show_all"), Button.Action.GoToRestaurantList(error.restaurantListLocation)),
                cancel,
                AnalyticsDeliveryAreaErrorMessage.DELIVERY_AREA_NOT_POSSIBLE
            )
            else -> null
        }
    }

    /**
     * Texts are looked up by a page, section and key triple. Every title, message and button label
     * above comes through here.
     */
    private fun text(page: String, section: String, key: String) = textProvider.get(Triple(page, section, key))
}
