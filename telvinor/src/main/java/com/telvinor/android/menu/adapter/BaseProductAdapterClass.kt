package com.telvinor.android.menu.adapter

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.deprecateddata.MenuViewType
import com.telvinor.android.menu.uimodel.ProductState
import com.telvinor.android.repositories.menu.model.Menu

class MenuCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/** The menu list of a restaurant or grocery shop: categories, products and the colophon. */
abstract class BaseProductAdapter(val productState: ProductState) :
    ListAdapter<MenuViewType, MenuCardViewHolder>(productDiffCallback) {

    lateinit var menu: Menu
    var basket: Basket = Basket()
    var alwaysShowProductInfoButton = false
    private var groceryPartnerClosed = false

    fun setGroceryPartnerClosed(closed: Boolean) {
        groceryPartnerClosed = closed
    }

    fun isGroceryPartnerClosed() = groceryPartnerClosed

    override fun getItemId(position: Int): Long = position.toLong()

    abstract fun getItems(): List<MenuViewType>

    abstract fun getMenuCardCategoryPositions(): List<Int>

    /** A choice was made in the side dish list picker opened from this list. */
    abstract fun onSideDishSelected(index: Int, type: Int)
}
