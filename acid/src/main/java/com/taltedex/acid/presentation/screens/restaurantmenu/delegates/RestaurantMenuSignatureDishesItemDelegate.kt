/*
 * Binds the signature dishes row: each dish in the wrapper becomes a carousel model, and a click
 * on a carousel entry is turned back into the matching dish for the wrapper's clickAction.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu.delegates

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltedex.acid.R
import com.taltedex.acid.presentation.common.ItemDelegate
import com.taltedex.acid.presentation.screens.restaurant.details.RestaurantMenuCarousel

object RestaurantMenuSignatureDishesItemDelegate : ItemDelegate<SignatureDishesWrapper> {

    override val associatedDataType = SignatureDishesWrapper::class.java

    override fun create(layoutInflater: LayoutInflater, parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.menu_signature_dishes, parent, false)
        return ItemDelegate.Holder(view)
    }

    override fun bind(view: View, data: SignatureDishesWrapper) {
        with(view) {
            // Any other root view is skipped; the type check also gives access to clicks and
            // items.
            if (this is RestaurantMenuCarousel) {
                clicks = { editDishIndex ->
                    data.clickAction.invoke(data.dishes[editDishIndex])
                }

                // map keeps the order, so carousel index 2 is data.dishes[2], which the click
                // lambda relies on.
                val carouselItems =
                        data.dishes.map {
                            RestaurantMenuCarousel.Model(it.pic, it.name, it.price)
                        }

                items = carouselItems
            }
        }
    }
}
