/*
 * Turns a parsed MenuLegacy into the app's Menu in one pass. convertMenu walks each category and
 * then its products. Along the way it fills two maps keyed by id, one of addition groups and one
 * of additions, and a flat list of ProductGroups, each pointing back to its Category. Discounts,
 * the plastic bag, the popular ids and the auto-added products are converted after that.
 * convertSize resolves each size value by value, falling back from the size to its product and
 * then to a default, and fill copies the common fields into any ProductAbstract.
 */
package com.telvinor.android.repositories.menu.model.fallback

import com.telvinor.android.repositories.enums.MeasureUnit
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.menu.model.Category
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.PopularCategory
import com.telvinor.android.repositories.menu.model.discounts.Discount
import com.telvinor.android.repositories.menu.model.products.Addition
import com.telvinor.android.repositories.menu.model.products.AdditionGroup
import com.telvinor.android.repositories.menu.model.products.AutoAddProduct
import com.telvinor.android.repositories.menu.model.products.FoodInformation
import com.telvinor.android.repositories.menu.model.products.PlasticBag
import com.telvinor.android.repositories.menu.model.products.ProductAbstract
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.menu.model.products.ProductSize
import com.telvinor.android.repositories.time.TimeUtils
import com.telvinor.android.repositories.time.TimeWindow
import java.math.BigDecimal
import javax.inject.Inject

class MenuLegacyConverter @Inject constructor() {

    fun convertMenu(legacy: MenuLegacy): Menu {
        // The maps are shared across all categories, so an id met twice keeps its first position
        // but holds the last value put.
        val additionGroups = linkedMapOf<String, AdditionGroup>()
        val additions = linkedMapOf<String, Addition>()
        val productGroups = mutableListOf<ProductGroup>()
        val categories = legacy.categories.map { categoryLegacy ->
            val category = Category(
                categoryLegacy.id, categoryLegacy.name, categoryLegacy.description, categoryLegacy.imagePath,
                categoryLegacy.products.mapNotNull { it.id },
                categoryLegacy.orderTimes.groupBy({ it.day }, { TimeWindow(TimeUtils.parseTime(it.start), TimeUtils.parseTime(it.end)) })
            )
            categoryLegacy.products.forEach { product ->
                product.additionGroups.orEmpty().forEach { group ->
                    val id = group.id ?: return@forEach
                    // Additions without an id are stored under "", while the group's additionIds
                    // leave them out. A null order mode means both modes.
                    group.additions.forEach { additions[it.id.orEmpty()] = fill(Addition(), it).apply { orderMode = it.getOrderMode() ?: OrderMode.DELIVERY_AND_PICKUP } }
                    // Only type 2 gives CHECKBOX; 1, 0 or any other value gives SPINNER.
                    additionGroups[id] = AdditionGroup(id, group.name, if (group.type == 2) AdditionGroup.LayoutType.CHECKBOX else AdditionGroup.LayoutType.SPINNER,
                        group.additions.mapNotNull { it.id })
                }
                // A product with a null or empty size list counts as its own single size, so
                // convertSize gets the product twice.
                val sizes = product.sizes?.takeIf { it.isNotEmpty() } ?: listOf(product)
                // Copied into a LinkedHashMap in menu order, which is what makes the first size
                // the default one. On a duplicate size id, the last size wins.
                val productSizes = LinkedHashMap(sizes.associate { size -> size.id.orEmpty() to convertSize(size, product) })
                productGroups += ProductGroup(product.id.orEmpty(), product.name.orEmpty(), product.description, product.imagePath, productSizes, category)
            }
            category
        }
        val discounts = legacy.discounts.map {
            Discount(
                it.id, it.name, it.description, orderMode(it.orderMethod), it.idGroups.map { group -> group.ids.toList() },
                it.productNumber, it.repeat == 1, it.minimumAmount, it.weekdays.toList(), it.percentage, it.price, it.amount
            )
        }
        return Menu(
            categories, productGroups, additionGroups, additions, discounts,
            legacy.plasticBag?.let { bag -> fill(PlasticBag(), bag).apply { orderMode = bag.getOrderMode() ?: OrderMode.DELIVERY_AND_PICKUP } },
            legacy.popularProductIds.takeIf { it.isNotEmpty() }?.let { PopularCategory(POPULAR_CATEGORY_ID, it.toList()) },
            legacy.autoAddProducts.map { product -> fill(AutoAddProduct(), product).apply { orderMode = product.getOrderMode() ?: OrderMode.DELIVERY_AND_PICKUP } }
        )
    }

    /**
     * Each value comes from the size, else from the product, else from a default. For example, a
     * size with a delivery price of 5.00 and no pickup price gets 5.00 for both; with neither
     * price, both are zero.
     */
    private fun convertSize(size: ProductLegacy, product: ProductLegacy) = ProductSize(
        id = size.id.orEmpty(),
        name = size.name ?: product.name.orEmpty(),
        description = size.description ?: product.description,
        orderMode = size.getOrderMode() ?: product.getOrderMode() ?: OrderMode.DELIVERY_AND_PICKUP,
        deliveryPrice = size.deliveryPrice ?: BigDecimal.ZERO,
        pickupPrice = size.pickupPrice ?: size.deliveryPrice ?: BigDecimal.ZERO,
        additionGroupIds = (size.getAdditionGroupIds().takeIf { it.isNotEmpty() } ?: product.getAdditionGroupIds()).filterNotNull(),
        foodInformation = (size.foodInformation ?: product.foodInformation)?.let {
            // The unit amount and alcohol value are turned into Doubles, and an unknown unit code
            // becomes null.
            FoodInformation(MeasureUnit.values().firstOrNull { unit -> unit.code == it.unit }, it.unitAmount?.toDouble(), it.deliveryPricePerUnit, it.pickupPricePerUnit, it.depositAmount,
                it.alcoholPerVolume?.toDouble(), it.caffeine?.toDoubleOrNull(), it.nutritionFacts, it.itemDetails)
        },
        isExcludedFromMinCost = (size.xfm ?: product.xfm) == 1,
        inStock = (size.available ?: product.available ?: 1) == 1
    )

    /**
     * Works on the subclass itself and returns it, so callers can chain apply to set orderMode.
     */
    private fun <T : ProductAbstract> fill(target: T, legacy: AutoAddProductLegacy): T = target.apply {
        id = legacy.id.orEmpty()
        name = legacy.name.orEmpty()
        description = legacy.description
        deliveryPrice = legacy.deliveryPrice ?: BigDecimal.ZERO
        // Pickup falls back to the delivery price before zero.
        pickupPrice = legacy.pickupPrice ?: legacy.deliveryPrice ?: BigDecimal.ZERO
    }

    private fun orderMode(orderMethod: Int) = when (orderMethod) {
        1 -> OrderMode.DELIVERY
        3 -> OrderMode.PICKUP
        else -> OrderMode.DELIVERY_AND_PICKUP
    }

    companion object {
        const val POPULAR_CATEGORY_ID = "POPULAR_CATEGORY"
    }
}
