package com.telvinor.android.repositories.menu.model

import com.telvinor.android.deprecateddata.CategoryType
import com.telvinor.android.deprecateddata.MenuViewType
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import com.telvinor.android.repositories.menu.model.products.Addition
import com.telvinor.android.repositories.menu.model.products.AdditionGroup
import com.telvinor.android.repositories.menu.model.products.AutoAddProduct
import com.telvinor.android.repositories.menu.model.products.PlasticBag
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.menu.model.products.ProductSize
import com.telvinor.android.repositories.time.ServerTime
import java.io.Serializable
import java.util.Calendar

/**
 * A restaurant's menu: categories of product groups, the addition groups and additions their sizes
 * offer, discounts, the plastic bag and the popular products.
 */
class Menu(
    val categories: List<Category>,
    val productGroups: List<ProductGroup>,
    val additionGroups: Map<String, AdditionGroup>,
    val additions: Map<String, Addition>,
    val discounts: List<DiscountAbstract>,
    @get:JvmName("plasticBagValue") val plasticBag: PlasticBag?,
    val popularCategory: PopularCategory? = null,
    val autoAddProducts: List<AutoAddProduct> = emptyList()
) : Serializable {

    fun getPlasticBag(): PlasticBag? = plasticBag

    /** Categories, each followed by its product groups. */
    val menuList: MenuList
        get() = MenuList(categories.flatMap { category -> listOf(category) + productGroups.filter { it.category === category } })

    fun getDiscounts(serverTime: Calendar): List<DiscountAbstract> = discounts.filter { it.isAvailable(serverTime) }

    fun getDiscounts(currentTime: Calendar, orderMode: OrderMode): List<DiscountAbstract> =
        discounts.filter { it.isAvailable(currentTime, orderMode) }

    fun validateCategoriesOrderTime(serverTime: Calendar) = categories.forEach { it.validateOrderTime(serverTime) }

    fun validateCategoriesOrderTime(serverTime: ServerTime) = validateCategoriesOrderTime(serverTime.calendar)

    fun getAddition(id: String): Addition? = additions[id]

    fun getAdditionGroup(id: String): AdditionGroup? = additionGroups[id]

    fun getAdditions(additionGroupId: String): List<Addition> =
        additionGroups[additionGroupId]?.additionIds.orEmpty().mapNotNull { additions[it] }

    fun getAdditionGroups(sizeId: String): List<AdditionGroup> =
        getProductSize(sizeId)?.additionGroupIds.orEmpty().mapNotNull { additionGroups[it] }

    fun getProductSize(id: String): ProductSize? = getProductGroupBySizeId(id)?.productSizes?.get(id)

    fun getProductGroupBySizeId(sizeId: String): ProductGroup? = productGroups.firstOrNull { sizeId in it.productSizes }

    /** The popular products (when any can be ordered in the mode) and the categories that have such products. */
    fun getCategoriesList(orderMode: OrderMode): List<CategoryType> {
        val popular = popularCategory?.takeIf { getProductGroups(it.productIds, orderMode).isNotEmpty() }
        return listOfNotNull(popular) + categories.filter { getProductGroups(it.productIds, orderMode).isNotEmpty() }
    }

    /** The rows of the menu list: the popular category, then each category, each followed by its products for the order mode. */
    fun getMenuList(orderMode: OrderMode): MutableList<MenuViewType> {
        val popular = popularCategory?.let { listOf(it) + getProductGroups(it.productIds, orderMode) }?.takeIf { it.size > 1 }.orEmpty()
        return (popular + getMenuListWithoutPopular(orderMode)).toMutableList()
    }

    /** The rows of getMenuList without the popular category and its products. */
    fun getMenuListWithoutPopular(orderMode: OrderMode): List<MenuViewType> = categories.flatMap { category ->
        getProductGroups(category.productIds, orderMode).let { if (it.isEmpty()) it else listOf(category) + it }
    }

    /** The groups of the ids, in that order, that have a size for the order mode. */
    fun getProductGroups(productIds: List<String>, orderMode: OrderMode): List<ProductGroup> =
        productIds.mapNotNull { id -> productGroups.firstOrNull { it.id == id } }
            .filter { it.getProductSizesByOrderMode(orderMode).isNotEmpty() }

    /** Whether anything of the menu can be ordered in the order mode. */
    fun isValid(orderMode: OrderMode): Boolean = productGroups.any { it.getProductSizesByOrderMode(orderMode).isNotEmpty() }
}
