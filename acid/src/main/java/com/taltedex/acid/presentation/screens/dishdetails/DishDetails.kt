/*
 * Declares the contract between the dish details view and its presenter. The presenter is bound
 * with a restaurant id, an item id and an optional restored order item, then receives user events
 * such as size picks, choices, quantity changes and cart actions. The view draws the item, its
 * sizes and its extras, and reports back comment edits, selected options and whether the
 * selections are complete. Container groups the loaded restaurant, the item and the design variant
 * with the order item being edited.
 */
package com.taltedex.acid.presentation.screens.dishdetails

import com.taltedex.acid.domain.usecases.abtests.MenuItemDesign
import com.taltedex.redpill.model.order.OrderItem
import com.taltedex.redpill.model.restaurant.Choice
import com.taltedex.redpill.model.restaurant.Extra
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantItem
import com.taltedex.redpill.model.order.Extra as OrderItemExtra

import io.reactivex.Observable

interface DishDetails {
    interface View {
        fun goToDetailedProductInformation(restaurantId: String, restaurantItemId: String)
        fun displayDetailedProductInformationButton()
        fun showGenericErrorMessage()
        fun closeScreen()
        fun enableButtonClick()
        fun disableAddToCartButton()
        fun enableAddToCartButton()
        fun disableDecreaseQuantityButton()
        fun enableDecreaseQuantityButton()
        fun updateAddToCartButtonForClosedRestaurants()
        fun displayItemDetalisInNewDesign(item: RestaurantItem)
        fun displayItemDetalis(item: RestaurantItem)
        fun setItemQuantity(quantity: Int)
        fun setItemComment(comments: String)
        /**
         * The view exposes comment edits as a stream, so the presenter subscribes rather than
         * polling for the text.
         */
        fun commentChanges(): Observable<CharSequence>
        fun displaySizes(item: RestaurantItem, preselectedItemId: String?)
        fun displayMandatorySelections(selections: List<Extra>)
        fun displayOptionalSelections(selections: List<Extra>)
        fun dismissKeyboard()
        fun originalItemState(): OrderItem?
        fun selectedOptions(): List<OrderItemExtra>
        fun select(selectedOrderExtras: List<OrderItemExtra>)
        fun expandMandatorySelection(at: Int)
        fun expandOptionalSelection(at: Int)
        fun hideComments()
        fun setTotalPrice(price: Double)
        /**
         * The view, which holds the selection widgets, decides this.
         */
        fun areSelectionsFulfilled(): Boolean
        fun scrollToExtras()
        fun showMandatoryExtrasNotSelectedWarning()
        fun showItemDeletedError()
        fun showLoadingError()
        fun showGeneralError()
        fun showOverwritingCartWarning()
        fun showMcDonaldsAllergens()
    }

    interface Presenter {
        /**
         * restoredItemState may be null. A non-null value carries an earlier edit state back into
         * the screen, and unbind ends the binding.
         */
        fun bind(restaurantId: String, restaurantItemId: String, restoredItemState: OrderItem?)
        fun unbind()
        fun onDishSizeSelected(restaurantItem: RestaurantItem)
        fun onChoice(event: Choice)
        /**
         * This returns the presenter's order item as it stands, which may be null.
         */
        fun currentItemState(): OrderItem?
        fun onIncreaseQuantity()
        fun onDecreaseQuantity()
        fun onAddItemToCartClicked()
        fun onClearCartForNewOrderClicked()
        fun onCancelClearCartClicked()
        fun onDetailedProductInformationClicked()
    }

    /**
     * currentItemState is the only var, so the edited order item can be replaced while the other
     * three values stay fixed. Equality as a data class compares all four values.
     */
    data class Container(
        val restaurant: Restaurant,
        val restaurantItem: RestaurantItem,
        val menuItemDesign: MenuItemDesign,
        var currentItemState: OrderItem?
    )
}
