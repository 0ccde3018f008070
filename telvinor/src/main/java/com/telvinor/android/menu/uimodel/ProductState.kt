package com.telvinor.android.menu.uimodel

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.asCurrencyString
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.ui.widget.model.Size
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * What the menu list keeps across rebinds and recreation: which product has its side dish
 * choices open, and the quantity chosen per product.
 */
@Parcelize
class ProductState(
    var sideDishExpandedPosition: Int = RecyclerView.NO_POSITION,
    private val selectedQuantities: HashMap<String, Int> = HashMap()
) : Parcelable {

    @IgnoredOnParcel
    var orderMode: OrderMode = OrderMode.DELIVERY

    @IgnoredOnParcel
    lateinit var country: Country

    @IgnoredOnParcel
    lateinit var language: Language

    /** The sizes of [productGroup] on sale in the current order mode, each with its side dish groups. */
    fun getSizes(productGroup: ProductGroup, menu: Menu): List<Size> =
        productGroup.getProductSizesByOrderMode(orderMode).map { size ->
            Size(
                productGroup,
                size,
                size.getPrice(orderMode).asCurrencyString(country, language),
                menu.getAdditionGroups(size.id).map { group ->
                    Size.SideDish(group, menu.getAdditions(group.id).filter { it.isOrderModeSupported(orderMode) })
                }.filter { it.additions.isNotEmpty() }
            )
        }

    fun getSelectedQuantity(productGroup: ProductGroup) = selectedQuantities[productGroup.id] ?: 1

    fun setSelectedQuantity(productGroup: ProductGroup, quantity: Int) {
        selectedQuantities[productGroup.id] = quantity
    }

    fun clear(productGroup: ProductGroup) {
        selectedQuantities.remove(productGroup.id)
    }

    /** Closes the open side dish choices. */
    fun clearShowMoreState() {
        sideDishExpandedPosition = RecyclerView.NO_POSITION
    }
}
