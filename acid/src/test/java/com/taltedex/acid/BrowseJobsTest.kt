package com.taltedex.acid

import android.support.v7.widget.Toolbar
import android.widget.EditText
import com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListViewGroup
import com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenuView
import com.taltedex.acid.presentation.screens.search.RestaurantSearchView
import org.junit.Test

class BrowseJobsTest : AppTest() {

    @Test
    fun dashboardShowsCategoriesNearAddress() {
        atDashboard()
        waitForText("Pizza")
        waitForText("Sushi")
    }

    @Test
    fun categoryOpensRestaurantsDeliveringThere() {
        atDashboard()
        clickText("Pizza")
        screen<RestaurantListViewGroup>()
        waitForText("Pizzeria Roma")
    }

    @Test
    fun searchFindsRestaurantByName() {
        atDashboard()
        view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_search, 0)
        screen<RestaurantSearchView>()
        view<EditText>(R.id.search_field).setText("Sushi")
        waitForText("Sushi Kaito")
    }

    @Test
    fun menuShowsSectionsAndDishes() {
        atDashboard()
        open("acid://?s=s&v=1001")
        screen<RestaurantMenuView>()
        waitForText("Pizza Margherita")
    }
}
