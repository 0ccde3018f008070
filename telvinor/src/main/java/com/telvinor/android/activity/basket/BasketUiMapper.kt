/*
 * Turns a basket and its computed details into one BasketUiModel: the ordered rows, the order
 * button state and the formatted total. The rows always come in the same sequence: the order mode
 * warning, the unavailable items warning, one Product row per group of identical products, the
 * minimum order value messages, and then a spacer and the price lines that end with the bold
 * total. All text is looked up in TextProviderImpl by key, and all amounts go through
 * asCurrencyString for the given country and language. The mapper keeps no state, so one injected
 * instance can serve every call.
 */
package com.telvinor.android.activity.basket

import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.domain.basket.BasketDetailsDomainModel
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.deliveryarea.model.DeliveryDetails
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.util.getTitle
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Builds the basket screen: one row per product (with its quantity), the price lines, the
 * minimum order value and order mode messages, and the state of the order button.
 */
class BasketUiMapper @Inject constructor() {

    @Suppress("LongParameterList")
    fun mapProducts(
        basket: Basket,
        basketDetails: BasketDetailsDomainModel,
        unavailableProducts: List<Basket.UnavailableProduct>,
        orderMode: OrderMode,
        orderFlow: OrderFlow,
        restaurant: Restaurant,
        deliveryDetails: DeliveryDetails?,
        menuRules: MenuRulesDomainModel,
        menu: Menu,
        country: Country,
        language: Language
    ): BasketUiModel {
        fun money(amount: BigDecimal) = amount.asCurrencyString(country, language)
        val items = mutableListOf<BasketListItemUiModel>()

        // Every mode except delivery gets this warning. Switching is offered only outside dine-in,
        // and only when the restaurant's own order mode is not PICKUP.
        if (orderMode != OrderMode.DELIVERY) {
            val dineIn = orderFlow == OrderFlow.DINE_IN
            items += BasketListItemUiModel.OrderModeWarning(
                warningText = TextProviderImpl.get("basket", "basket", if (dineIn) "dine_in_notification" else "pickup_notification"),
                actionButtonText = TextProviderImpl.get("basket", "switch_order_mode", "button_confirm").replace("\$ordermode", getTitle(OrderMode.DELIVERY)),
                canSwitchToDelivery = !dineIn && restaurant.orderMode != OrderMode.PICKUP
            )
        }
        // Each unavailable product becomes one message: its name wrapped in double asterisks, then
        // its available time. For example, Soup with time 17:00 gives "**Soup** 17:00".
        if (unavailableProducts.isNotEmpty()) {
            items += BasketListItemUiModel.UnavailableItemWarning(
                unavailableProducts.map { "**${it.name}** ${it.availableTime}" },
                TextProviderImpl.get("basket", "basket", "dine_in_remove_items")
            )
        }

        // Products are grouped by productAndChoicesIds, so the same product with the same choices
        // becomes a single row whose quantity is the group size. The first product in each group
        // supplies the shared data. groupBy keeps first-seen order, so the rows follow the
        // basket's order.
        basket.products.groupBy { it.productAndChoicesIds }.values.forEach { sameProducts ->
            val product = sameProducts.first()
            // The age limit is the highest age among the rules for the product and for each
            // selected choice; rules of 16 and 18 give "18+". With no rules, maxOfOrNull returns
            // null and no label is shown.
            val ageRestriction = (menuRules.productRules[product.id].orEmpty() +
                product.selectedChoices.flatMap { menuRules.additionRules[it.choiceID].orEmpty() }).maxOfOrNull { it.age }
            // The row price is the unit price with additions for this order mode times the group
            // size; for example, 4.50 × 3 gives 13.50. hasTimeRestriction matches by product name,
            // so it marks every group that shares that name.
            items += BasketListItemUiModel.Product(
                id = product.productAndChoicesIds,
                // a product without sizes is its own size, named as the product: its name shows once
                title = listOfNotNull(product.name, product.selectedSize.name?.takeIf { it.isNotBlank() && it != product.name }).joinToString(" "),
                priceString = money(product.getPriceWithAdditions(orderMode).multiply(BigDecimal(sameProducts.size))),
                quantity = sameProducts.size,
                hasTimeRestriction = unavailableProducts.any { it.name == product.name },
                isXfm = product.selectedSize.isExcludedFromMinimum,
                details = product.selectedChoices.map { BasketListItemUiModel.Detail(it.name, it.isExcludedFromMinimum) },
                ageRestrictionLabel = ageRestriction?.let { "$it+" },
                isNoteEnabled = restaurant.isProductNoteEnabled,
                note = product.remark,
                noteButtonText = TextProviderImpl.get("basket", "notes", if (product.remark.isNullOrBlank()) "add_note" else "edit_note")
            )
        }

        val movDetails = basketDetails.minimumOrderValueDetails
        // The exclusion message appears only when some product is excluded from the minimum.
        // XfmOnlyMessage replaces it when no product counts towards the minimum.
        if (movDetails != null && movDetails.hasXfmProduct) {
            items += if (movDetails.hasNonXfmProduct) BasketListItemUiModel.XfmMessage(TextProviderImpl.get("menu", "menu", "minimum_exclusion_basket"))
            else BasketListItemUiModel.XfmOnlyMessage(TextProviderImpl.get("basket", "basket", "only_excluded_products_warning"))
        }
        // The shortfall message applies only to delivery and needs the minimum order value
        // details; $mov in the description is replaced by the formatted minimum.
        if (orderMode == OrderMode.DELIVERY && movDetails != null && !movDetails.isMovReached) {
            items += BasketListItemUiModel.MovMessage(
                remainingAmountText = TextProviderImpl.get("basket", "list", "mov_remaining_value"),
                remainingAmount = money(movDetails.remainingAmountToReachMov),
                movDescription = TextProviderImpl.get("basket", "list", "mov_not_reached_message").replace("\$mov", money(movDetails.minimumOrderValue))
            )
        }

        // The spacer separates the product rows from the price lines.
        items += BasketListItemUiModel.Space
        items += BasketListItemUiModel.Info(TextProviderImpl.get("basket", "list", "subtotal"), money(basketDetails.subtotal))
        // A discount is shown as negative by putting "- " in front of the formatted amount, which
        // is formatted as given.
        basketDetails.discounts.forEach { items += BasketListItemUiModel.Info(it.name, "- " + money(it.amount)) }
        basketDetails.plasticBagAmount?.let { items += BasketListItemUiModel.Info(it.name, money(it.amount)) }
        if (orderMode == OrderMode.DELIVERY) {
            // A missing delivery cost counts as zero, and zero shows the free text instead of an
            // amount. signum ignores scale, so 0.00 also shows as free.
            val deliveryCost = basketDetails.deliveryCostAmount?.amount ?: BigDecimal.ZERO
            items += BasketListItemUiModel.Info(
                TextProviderImpl.get("basket", "basket", "delivery_costs"),
                if (deliveryCost.signum() == 0) TextProviderImpl.get("basket", "basket", "free") else money(deliveryCost)
            )
        }
        // Transaction costs appear only when they are present and not zero.
        basketDetails.transactionCostAmount?.takeIf { it.signum() != 0 }?.let {
            items += BasketListItemUiModel.Info(TextProviderImpl.get("basket", "basket", "transaction_costs"), money(it))
        }
        items += BasketListItemUiModel.Info(TextProviderImpl.get("basket", "bottom", "checkout"), money(basketDetails.total), boldStyle = true)

        // The first matching case wins. An empty basket hides the button whatever else holds, and
        // unavailable products disable ordering before the minimum is checked. Missing minimum
        // order value details never give ADD_MORE_ITEMS, because null == false is false.
        val buttonState = when {
            basket.isEmpty -> BasketUiModel.OrderButtonState.HIDE
            unavailableProducts.isNotEmpty() -> BasketUiModel.OrderButtonState.ORDER_DISABLED
            orderMode == OrderMode.DELIVERY && movDetails?.isMovReached == false -> BasketUiModel.OrderButtonState.ADD_MORE_ITEMS
            else -> BasketUiModel.OrderButtonState.ORDER_ENABLED
        }
        // An empty basket gets no rows even though the list was still built; the total is
        // formatted either way.
        return BasketUiModel(if (basket.isEmpty) emptyList() else items, buttonState, money(basketDetails.total))
    }
}
