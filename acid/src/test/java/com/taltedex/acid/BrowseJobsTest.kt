package com.taltedex.acid

import android.support.v7.widget.Toolbar
import android.widget.EditText
import com.taltedex.acid.presentation.screens.dishdetails.DishDetailsView
import com.taltedex.acid.presentation.screens.lmiv.PackagedGoodsView
import com.taltedex.acid.presentation.screens.ratings.RestaurantRatingsView
import com.taltedex.acid.presentation.screens.restaurant.info.RestaurantInfoView
import com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSectionView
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
        click(R.id.restaurant_list_header)
        waitForText("Ausgezeichnet")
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
        waitForText("Pizza Salami")
    }

    @Test
    fun restaurantInfoShowsLegalDetails() {
        atDashboard()
        open("acid://?s=s&v=1001")
        screen<RestaurantMenuView>()
        waitForText("Pizza Salami")
        view<Toolbar>(R.id.restaurant_menu_toolbar).menu.performIdentifierAction(R.id.menu_info, 0)
        screen<RestaurantInfoView>()
        waitForText("Roma Gastro GmbH")
    }

    @Test
    fun packagedGoodsShowProductFacts() {
        atDashboard()
        open("acid://?s=s&v=1001")
        screen<RestaurantMenuView>()
        clickText("Getränke")
        screen<MenuSectionView>()
        clickText("Cola")
        screen<DishDetailsView>()
        click(R.id.dish_details_allergens_button)
        screen<PackagedGoodsView>()
        waitForText("Beispiel Getränke GmbH")
    }

    @Test
    fun reviewsShowCommentsOfRestaurant() {
        atDashboard()
        open("acid://?s=s&v=1001")
        screen<RestaurantMenuView>()
        clickText("3 reviews")
        screen<RestaurantRatingsView>()
        waitForText("Beste Pizza im Kiez!")
    }
}
