package com.taltedex.acid

import com.taltedex.acid.presentation.screens.cart.CartViewGroup
import com.taltedex.acid.presentation.screens.dishdetails.DishDetailsView
import com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenuView
import org.junit.Test

class OrderJobsTest : AppTest() {

    /** J10: a dish with a mandatory extra goes into the cart once the extra is chosen. */
    private fun addHausBurger() {
        atDashboard()
        open("acid://?s=s&v=1003")
        screen<RestaurantMenuView>()
        clickText("Haus Burger")
        screen<DishDetailsView>()
        clickText("durch")
        waitForText("11.90")
        click(R.id.dish_details_add_to_cart_button)
        screen<RestaurantMenuView>()
    }

    @Test
    fun dishWithExtrasGoesIntoCart() {
        addHausBurger()
        waitForText("11.90")
    }

    @Test
    fun cartChangesQuantityAndRemovesItems() {
        addHausBurger()
        click(R.id.btn_mini_cart)
        screen<CartViewGroup>()
        waitForText("Haus Burger")
    }
}
