package com.taltedex.acid

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.AppCompatSpinner
import android.support.v7.widget.Toolbar
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardView
import com.taltedex.acid.presentation.screens.dishdetails.DishDetailsView
import com.taltedex.acid.presentation.screens.lmiv.PackagedGoodsView
import com.taltedex.acid.presentation.screens.map.MapView
import com.taltedex.acid.presentation.screens.ratings.RestaurantRatingsView
import com.taltedex.acid.presentation.screens.restaurant.info.RestaurantInfoView
import com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSectionView
import com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListViewGroup
import com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenuView
import com.taltedex.acid.presentation.screens.search.RestaurantSearchView
import com.taltedex.acid.utils.rx.exponentialBackoffRetry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import rx.Observable
import rx.schedulers.TestScheduler
import java.util.concurrent.TimeUnit

class BrowseJobsTest : AppTest() {

    /** J5: the dashboard shows the categories near the address; where nobody delivers, it says so, and its button changes the address (J4). */
    @Test
    fun dashboardShowsCategoriesNearAddress() {
        atDashboard()
        waitForText("Pizza")
        waitForText("Sushi")
        // Tapping the address header reopens the map, so a second address can replace the first
        // one.
        click(R.id.category_dashboard_address_header_container)
        screen<MapView>()
        enterAddress("Schloßstraße 59")
        screen<CategoryDashboardView>()
        // view waits until the state text is shown, and the outer poll returns null, and so keeps
        // waiting, until the text equals the empty-state message exactly.
        waitFor("the empty dashboard") { view<TextView>(R.id.current_state_text).text.toString().takeIf { it == "No restaurants deliver to this address yet." } }
        // createdFromResId names the resource the drawable was loaded from, so the check compares
        // resource ids rather than pixels.
        assertEquals(R.drawable.ic_store, shadowOf(view<ImageView>(R.id.current_state_image).drawable).createdFromResId)
        clickText("Change address")
        screen<MapView>()
    }

    /** J5: a category's picture has the category's own colour behind it. */
    @Test
    fun categoryPictureHasItsColour() {
        atDashboard()
        // all stops descending at its first match, so this returns the category_container itself
        // when any TextView inside it reads exactly "Pizza".
        val card = waitFor("the Pizza card") {
            windows().asSequence().flatMap { root -> all(root) { it.id == R.id.category_container && all(it) { t -> t is TextView && t.text.toString() == "Pizza" }.any() } }.firstOrNull()
        }
        // With as?, a background that is not a ColorDrawable gives null, so the assertion fails
        // instead of throwing a ClassCastException.
        assertEquals(Color.parseColor("#E53935"), (card.findViewById<ImageView>(R.id.category_image).background as? ColorDrawable)?.color)
    }

    /** J6: a category lists the restaurants delivering there; the award filter leaves the awarded ones. */
    @Test
    fun categoryOpensRestaurantsDeliveringThere() {
        atDashboard()
        clickText("All restaurants")
        screen<RestaurantListViewGroup>()
        waitForText("Sushi Kaito")
        waitForText("Burger Haus")
        click(R.id.restaurant_list_header)
        clickText("Ausgezeichnet")
        // clickText keeps polling until a clickable text contains this label, so the step also
        // waits for the filter to count two restaurants.
        clickText("Show 2 restaurants")
        waitFor("the awarded restaurants only") {
            val shown = windows().flatMap(::texts)
            // All three conditions must hold in the same poll; any miss returns null and waitFor
            // tries again.
            if (shown.none { "Sushi Kaito" in it } && shown.any { "Burger Haus" in it } && shown.any { "Pizzeria Roma" in it }) true else null
        }
    }

    @Test
    fun searchFindsRestaurantByName() {
        atDashboard()
        // performIdentifierAction runs the search item's action as a tap would, without opening
        // the toolbar's overflow.
        view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_search, 0)
        screen<RestaurantSearchView>()
        view<EditText>(R.id.search_field).setText("Sushi")
        waitForText("Sushi Kaito")
    }

    @Test
    fun menuShowsSectionsAndDishes() {
        atDashboard()
        // The v=1001 link opens that restaurant's menu over the dashboard, through newIntent on
        // the running activity.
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

    /** J11: a packaged good shows its product facts and the additives it names; a dish without product facts its allergens. */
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
        assertEquals(listOf("mit Farbstoff", "mit Konservierungsstoff"), lmiv(screen<PackagedGoodsView>(), "Beispiel Getränke GmbH"))
        // Opening the same link again leaves the details screen and returns to the menu, ready for
        // the second dish.
        open("acid://?s=s&v=1001")
        screen<RestaurantMenuView>()
        clickText("Spaghetti Bolognese")
        screen<DishDetailsView>()
        click(R.id.dish_details_allergens_button)
        assertEquals(listOf("Glutenhaltiges Getreide", "Eier"), lmiv(screen<PackagedGoodsView>(), "Glutenhaltiges Getreide"))
    }

    /** The allergens and additives that [screen] lists, once it shows [text]. */
    private fun lmiv(screen: PackagedGoodsView, text: String): List<String> {
        // The root lambda limits the wait to this screen instead of every window.
        waitForText(text) { screen }
        val names = listOf("Glutenhaltiges Getreide", "Eier", "Fisch", "Sojabohnen", "Milch", "mit Farbstoff", "mit Konservierungsstoff", "mit Antioxidationsmittel")
        // Names come out in the order their texts are shown, not in list order. distinct drops
        // repeats: "Glutenhaltiges Getreide" can be both the awaited text and a list entry, yet
        // counts once.
        return texts(screen).flatMap { shown -> names.filter { it in shown } }.distinct()
    }

    /** J22: the restaurant's reviews, the most helpful first; picking the other sort shows them newest first. */
    @Test
    fun reviewsShowCommentsOfRestaurant() {
        atDashboard()
        open("acid://?s=s&v=1001")
        screen<RestaurantMenuView>()
        clickText("3 reviews")
        val ratings = screen<RestaurantRatingsView>()
        val all = listOf("Beste Pizza im Kiez!", "Lecker, aber etwas spät.", "Ganz ok.")
        // The local function rereads the texts on each call, keeping only the three known comments
        // in display order.
        fun reviews() = texts(ratings).filter { it in all }
        waitFor("the most helpful first") { reviews().takeIf { it == all } }
        // Index 1 is the spinner's second sort entry.
        view<AppCompatSpinner>(R.id.rating_list_spinner).setSelection(1)
        waitFor("the newest first") { reviews().takeIf { it == all.reversed() } }
    }

    /** RxJava 1's backoff retries each subscription afresh; it runs here, as RxJava 1's operators need Android's classes. */
    @Test
    fun rxJava1BackoffRetriesEachSubscriptionAfresh() {
        var calls = 0
        val scheduler = TestScheduler()
        // defer runs its block on each subscription, so the first try and every retry each add one
        // to calls.
        val polled = Observable.defer { calls++; Observable.error<Int>(IllegalStateException()) }
            .exponentialBackoffRetry(2, 1, TimeUnit.SECONDS, scheduler)
        repeat(2) {
            polled.subscribe({}, {})
            // Calls at 0, 1 and 3 seconds: the first try, then two retries after 1 s and 2 s.
            scheduler.advanceTimeBy(3, TimeUnit.SECONDS)
        }
        // Three calls per subscription times two subscriptions gives 6. A second subscription that
        // had used up the first one's retries would make only one call, giving 4.
        assertEquals(6, calls)
    }
}
