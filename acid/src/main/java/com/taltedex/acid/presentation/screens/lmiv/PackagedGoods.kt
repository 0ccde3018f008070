/*
 * Contract between the packaged-goods screen and its presenter: the presenter loads card data and
 * moves the view from loading to content, call screen or error.
 */
package com.taltedex.acid.presentation.screens.lmiv

interface PackagedGoods {

    interface View {
        fun showLoadingState()
        fun show(goodies: List<PackagedGoodCard>)
        fun showCallScreen()
        fun showError()
    }

    interface Presenter {
        fun loadRestaurantItemInfo(restaurantId: String, restaurantItemId: String)
        fun loadOptionInfo(restaurantId: String, optionId: String)
        fun loadAllergensInfo()
        fun onDetachedFromWindow()
    }

}
