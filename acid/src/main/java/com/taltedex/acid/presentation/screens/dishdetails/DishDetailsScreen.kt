/*
 * Defines the dish details screen for Flow navigation, with the layout taken from its annotation.
 * Its arguments are not kept as fields. getInstance injects a ScreenBundle and stores the
 * restaurant id, the item id and the optional order item in it as a Parcelable ExtraWrapper, keyed
 * by the class's simple name. Equality uses only a tag that has a single value.
 */
package com.taltedex.acid.presentation.screens.dishdetails

import android.os.Parcel
import android.os.Parcelable

import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle
import com.taltedex.acid.presentation.path.Layout
import com.taltedex.acid.presentation.screens.Screen
import com.taltedex.redpill.model.order.OrderItem
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantItem

import flow.path.Path

import javax.inject.Inject

@Layout(R.layout.screen_dish_details)
class DishDetailsScreen : Path(), Screen {
    /**
     * The JVM transient marker keeps the injected bundle out of Java serialization of the path.
     */
    @Inject
    @Transient
    lateinit var screenBundle: ScreenBundle

    private val tag = ScreenTag.DEFAULT

    /**
     * The only tag is DEFAULT, so any two DishDetailsScreen instances are equal, even for
     * different dishes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val screen = other as DishDetailsScreen
        return tag == screen.tag
    }

    override fun hashCode(): Int = tag.hashCode()

    enum class ScreenTag { DEFAULT }

    class ExtraWrapper(
        val restaurantId: String,
        val restaurantItemId: String,
        val orderItem: OrderItem?
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(restaurantId)
                writeString(restaurantItemId)
                writeValue(orderItem)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Fields are read in the same order writeToParcel writes them: two strings, then the order
         * item as a value.
         */
        private constructor(parcel: Parcel) : this(
            restaurantId = parcel.readString(),
            restaurantItemId = parcel.readString(),
            orderItem = parcel.readValue(OrderItem::class.java.classLoader) as OrderItem?
        )

        /**
         * The companion is named CREATOR so Android finds the static CREATOR field that every
         * Parcelable needs.
         */
        companion object CREATOR : Parcelable.Creator<ExtraWrapper> {
            override fun createFromParcel(parcel: Parcel): ExtraWrapper = ExtraWrapper(parcel)
            override fun newArray(size: Int): Array<ExtraWrapper?> = arrayOfNulls(size)
        }
    }

    companion object {
        fun getInstance(item: RestaurantItem, orderItem: OrderItem?, restaurant: Restaurant): DishDetailsScreen {
            val screen = DishDetailsScreen()
            // Injection must come before setExtras. Otherwise reading the lateinit screenBundle
            // throws UninitializedPropertyAccessException.
            AcidApplication.scopedGraph.inject(screen)
            screen.screenBundle.setExtras(
                DishDetailsScreen::class.java.simpleName,
                ExtraWrapper(restaurant.id, item.id, orderItem)
            )
            return screen
        }
    }
}
