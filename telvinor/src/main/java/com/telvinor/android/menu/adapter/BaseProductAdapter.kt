/*
 * Supplies helpers for menu list rows: a DiffUtil callback, a spoken description for side dish
 * choices, and food warning texts. getFoodWarningInfo turns a FoodInformation into two strings, a
 * visible info text and an accessibility text, by filling placeholders in localized templates.
 * Each template goes to appendFoodWarningInfo with a condition: the value must be positive, and
 * per-unit prices must also match the order mode. The visible text is built inline. The
 * accessibility text repeats the same checks with accessibility keys, and hands the unit amount
 * and per-unit prices to updateInfoWarningCDPerUnit.
 */
package com.telvinor.android.menu.adapter

import androidx.recyclerview.widget.DiffUtil
import com.telvinor.android.appendFoodWarningInfo
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.tools.toAccessibilityString
import com.telvinor.android.deprecateddata.MenuViewType
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.MeasureUnit
import com.telvinor.android.repositories.menu.model.Category
import com.telvinor.android.repositories.menu.model.PopularCategory
import com.telvinor.android.repositories.menu.model.products.FoodInformation
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import java.math.BigDecimal

/**
 * Content equality relies on equals, so any changed field makes DiffUtil rebind the row even when
 * its identity matches.
 */
val productDiffCallback = object : DiffUtil.ItemCallback<MenuViewType>() {
    override fun areItemsTheSame(
        oldItem: MenuViewType,
        newItem: MenuViewType,
    ): Boolean = when {
        // Product groups are identified by their default size id, so two groups sharing that id
        // count as the same row.
        oldItem is ProductGroup && newItem is ProductGroup -> oldItem.defaultSize.id == newItem.defaultSize.id
        oldItem is Category && newItem is Category -> oldItem.id == newItem.id
        oldItem is PopularCategory && newItem is PopularCategory -> oldItem.id == newItem.id
        // Rows without an id (the colophon) are the same item only when equal.
        else -> oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: MenuViewType,
        newItem: MenuViewType,
    ): Boolean = oldItem == newItem
}

/**
 * Produces "unselected: name, price. warning, exclusion". When excludedFromMinimum is false, an
 * empty string stands in for the exclusion text, so the result ends with ", ".
 */
fun getSidedishChoiceAccessibilityDescription(
    name: String,
    price: BigDecimal,
    infoWarningCD: String,
    excludedFromMinimum: Boolean,
    country: Country,
    language: Language,
): String {
    val priceString = price.asCurrencyString(country, language).toAccessibilityString()
    val unselectedText: String = TextProviderImpl.get("accessibility", "general", "unselected")
    val excludedText = TextProviderImpl.get("menu", "menu", "minimum_exclusion")

    return "$unselectedText: $name, $priceString. $infoWarningCD, ${if (excludedFromMinimum) excludedText else ""}"
}

fun FoodInformation.getFoodWarningInfo(
    orderMode: OrderMode,
    country: Country,
    language: Language,
    additives: List<String>?,
): Pair<String, String> {
    // infoDefaultCD collects the visible warning text and accessibilityCD the spoken text; they
    // are returned as the pair's first and second values.
    val infoDefaultCD = StringBuilder()
    val accessibilityCD = StringBuilder()

    // These additives switch to the full caffeine warning text
    var aaCaffeine = "aa_caffeine_basic"
    // With null additives both checks give null, which is not true, so the basic caffeine key is
    // kept.
    if (additives?.contains("new_10_1") == true || additives?.contains("new_10_2") == true) {
        aaCaffeine = "aa_caffeine"
    }

    caffeine?.let {
        val text = TextProviderImpl.get("menu", "info", aaCaffeine).replace("\$Caffeine", it.toString())
        infoDefaultCD.appendFoodWarningInfo(it > 0, text)
    }

    alcoholPerVolume?.let {
        val text = TextProviderImpl.get("menu", "info", "aa_alcohol").replace("\$Percentage", it.toString())
        infoDefaultCD.appendFoodWarningInfo(it > 0, text)
    }

    // BigDecimal ">" uses compareTo, so a deposit of 0.00 counts as zero just like 0.
    depositAmount?.let { price ->
        val text = TextProviderImpl.get("menu", "info", "aa_deposit").replace("\$DepositCost", price.asCurrencyString(country, language))
        infoDefaultCD.appendFoodWarningInfo(price > BigDecimal.ZERO, text)
    }

    if (unit == MeasureUnit.LITER) {
        this.unitAmount?.let {
            val text = TextProviderImpl.get("menu", "info", "vol_in_litre").replace("\$Vol", it.toString())
            infoDefaultCD.appendFoodWarningInfo(it > 0, text)
        }

        this.deliveryPricePerUnit?.let { price ->
            val text = TextProviderImpl.get("menu", "info", "aa_price_per_litre").replace("\$PricePerLitre", price.asCurrencyString(country, language))
            // The delivery price per litre is used only in DELIVERY mode, and the pickup price
            // only in PICKUP or DINE_IN mode. In any other mode, neither price qualifies.
            infoDefaultCD.appendFoodWarningInfo(orderMode == OrderMode.DELIVERY && price > BigDecimal.ZERO, text)
        }

        this.pickupPricePerUnit?.let { price ->
            val text = TextProviderImpl.get("menu", "info", "aa_price_per_litre_pickup").replace("\$PricePerLitre", price.asCurrencyString(country, language))
            infoDefaultCD.appendFoodWarningInfo(orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) && price > BigDecimal.ZERO, text)
        }
    }

    if (unit == MeasureUnit.KILOGRAM) {
        this.unitAmount?.let {
            // The amount is in kilograms and is shown in grams, so 0.25 becomes 250 in the $Weight
            // placeholder.
            val text = TextProviderImpl.get("menu", "info", "weight_volume_in_gram").replace("\$Weight", (it * 1_000).toString())
            infoDefaultCD.appendFoodWarningInfo(it > 0, text)
        }

        this.deliveryPricePerUnit?.let { price ->
            val text = TextProviderImpl.get("menu", "info", "price_per_kg_delivery").replace("\$PriceDelivery", price.asCurrencyString(country, language))
            infoDefaultCD.appendFoodWarningInfo(orderMode == OrderMode.DELIVERY && price > BigDecimal.ZERO, text)
        }

        this.pickupPricePerUnit?.let { price ->
            val text = TextProviderImpl.get("menu", "info", "price_per_kg_pickup").replace("\$PickupPrice", price.asCurrencyString(country, language))
            infoDefaultCD.appendFoodWarningInfo(orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) && price > BigDecimal.ZERO, text)
        }
    }

    // The accessibility caffeine text always uses the aa_caffeine key, whatever the additives
    // chose above. The deposit price here is formatted without toAccessibilityString, unlike the
    // per-unit prices.
    caffeine?.let {
        val text = TextProviderImpl.get("accessibility", "menu", "aa_caffeine").replace("\$Caffeine", it.toString())
        accessibilityCD.appendFoodWarningInfo(it > 0, text)
    }
    alcoholPerVolume?.let {
        val text = TextProviderImpl.get("accessibility", "menu", "aa_alcohol").replace("\$Percentage", it.toString())
        accessibilityCD.appendFoodWarningInfo(it > 0, text)
    }
    depositAmount?.let { price ->
        val text = TextProviderImpl.get("accessibility", "menu", "aa_deposit").replace("\$DepositCost", price.asCurrencyString(country, language))
        accessibilityCD.appendFoodWarningInfo(price > BigDecimal.ZERO, text)
    }

    // Per-unit accessibility texts are appended after caffeine, alcohol and deposit, matching the
    // order of the visible text.
    updateInfoWarningCDPerUnit(unit, orderMode, country, language, this, accessibilityCD)

    return infoDefaultCD.toString() to accessibilityCD.toString()
}

/**
 * Appends the spoken unit amount and per-unit prices for litre or kilogram items, using the same
 * positive-value and order-mode conditions as the visible text in getFoodWarningInfo.
 */
private fun updateInfoWarningCDPerUnit(
    unit: MeasureUnit?,
    orderMode: OrderMode,
    country: Country,
    language: Language,
    foodInformation: FoodInformation,
    infoWarningCD: StringBuilder,
) {
    // With no unit, nothing is appended; past this line, unit is non-null for the when
    // expressions.
    unit ?: return
    foodInformation.unitAmount?.let {
        // This when is used as a value with only LITER and KILOGRAM branches, so it compiles only
        // while MeasureUnit has just these cases; a new unit must be handled in all three whens.
        val text = when (unit) {
            MeasureUnit.LITER -> TextProviderImpl.get("accessibility", "menu", "vol_in_litre").replace("\$Vol", it.toString())
            MeasureUnit.KILOGRAM -> TextProviderImpl.get("accessibility", "menu", "weight_volume_in_gram").replace("\$Weight", (it * 1_000).toString())
        }

        infoWarningCD.appendFoodWarningInfo(it > 0, text)
    }

    foodInformation.deliveryPricePerUnit?.let { price ->
        val formattedPrice = price.asCurrencyString(country, language).toAccessibilityString()
        val text = when (unit) {
            MeasureUnit.LITER -> TextProviderImpl.get("accessibility", "menu", "aa_price_per_litre").replace("\$PricePerLitre", formattedPrice)
            MeasureUnit.KILOGRAM -> TextProviderImpl.get("accessibility", "menu", "price_per_kg_delivery").replace("\$PriceDelivery", formattedPrice)
        }

        infoWarningCD.appendFoodWarningInfo(orderMode == OrderMode.DELIVERY && price > BigDecimal.ZERO, text)
    }

    foodInformation.pickupPricePerUnit?.let { price ->
        val formattedPrice = price.asCurrencyString(country, language).toAccessibilityString()
        val text = when (unit) {
            MeasureUnit.LITER -> TextProviderImpl.get("accessibility", "menu", "aa_price_per_litre_pickup").replace("\$PricePerLitre", formattedPrice)
            MeasureUnit.KILOGRAM -> TextProviderImpl.get("accessibility", "menu", "price_per_kg_pickup").replace("\$PickupPrice", formattedPrice)
        }

        // PICKUP and DINE_IN both use the pickup price, as in the visible text.
        infoWarningCD.appendFoodWarningInfo(orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) && price > BigDecimal.ZERO, text)
    }
}
