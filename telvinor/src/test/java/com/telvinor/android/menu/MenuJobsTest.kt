/*
 * Robolectric tests that drive a restaurant's menu screen through helpers of MenuAppTest, such as
 * openMenu, click, scrollTo, find and waitOn. Each test opens a menu and acts on its views. It
 * then waits for the menu view model's basket or the shown texts to reach the expected state. Each
 * waitOn lambda returns null, often through takeIf, until its condition holds, so the checks
 * tolerate work that finishes later. The last test drives MenuCategoryAdapter on its own and
 * records the change notifications that replacing its list produces.
 */
package com.telvinor.android.menu

import androidx.appcompat.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.activity.content.MenuCategoryAdapter
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.menu.uimodel.GroceryCategoryUiModel
import com.telvinor.android.menu.uimodel.ImpressumUiModel
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class MenuJobsTest : MenuAppTest() {

    @Test
    fun openAMenuAndAddAProduct() {
        val menu = openMenu("Pizzeria Roma", "Pizza Margherita")
        scrollTo(menu, "Lemonade 0.33 l")
        click(menu, "Lemonade 0.33 l")
        // takeIf turns an empty product list into null, so the wait lasts until the click's
        // product has reached the basket; the non-empty list is returned.
        val basket = waitOn(menu, "the lemonade in the basket") { menuViewModel(menu).getBasket().products.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("P5"), basket.map { it.id })
        // The badge on the basket button is checked on its own, because the view can show the
        // count later than the view model holds it.
        waitOn(menu, "the basket button to count it") { menu.findViewById<TextView>(R.id.menuBasketQuantity).takeIf { it.text.toString() == "1" } }
    }

    @Test
    fun searchWithinTheMenu() {
        val menu = openMenu("Pizzeria Roma", "Pizza Margherita")
        menu.findViewById<View>(R.id.searchButton).performClick()
        val search = menu.findViewById<ViewGroup>(R.id.search_fragment_holder)
        // The safe call and isShown wait for the search fragment to exist and show its field;
        // setting the text starts the search.
        waitOn(menu, "the search field") { menu.findViewById<EditText>(R.id.searchInput)?.takeIf { it.isShown } }.setText("carbonara")
        // Both conditions must hold, so the results are known to be filtered and not merely to
        // contain the match.
        waitOn(menu, "the search result") { find(search, "Spaghetti Carbonara")?.takeIf { find(search, "Pizza Margherita") == null } }
        assertNull(find(search, "Pizza Margherita"))
    }

    @Test
    fun chooseSizeOptionsAndQuantity() {
        val menu = openMenu("Pizzeria Roma", "Pizza Margherita")
        click(menu, "Pizza Margherita")
        // the size picker opens a list dialog; the second size is the 32 cm one
        val sizePicker = waitOn(menu, "the size picker") { findStartingWith(menu.window.decorView, "Size") }
        sizePicker.performClick()
        val dialog = waitOn(menu, "the size dialog") { ShadowDialog.getLatestDialog() as? AlertDialog }
        // Position 1 selects the second entry of the size list before the dialog is confirmed.
        dialog.listView.performItemClick(null, 1, 1)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        (waitOn(menu, "the mozzarella option") { findStartingWith(menu.window.decorView, "Extra mozzarella") } as CheckBox).isChecked = true
        click(menu, "+")
        waitOn(menu, "the quantity 2") { find(menu, "2") }
        click(menu, "Add to basket")

        // A size of 2 is expected because "+" raised the quantity from 1 to 2 before "Add to
        // basket".
        val basket = waitOn(menu, "two pizzas in the basket") { menuViewModel(menu).getBasket().takeIf { it.size() == 2 } }
        // Each of the two pizzas carries the same choice ids, so both entries are identical.
        assertEquals(listOf("S2,A1", "S2,A1"), basket.products.map { it.productAndChoicesIds })
        // BigDecimal equality compares scale, so the expected value is written with two decimals
        // as "11.10"; "11.1" would not match.
        assertEquals(BigDecimal("11.10"), basket.products.first().getPriceWithAdditions(OrderMode.DELIVERY))
    }

    @Test
    fun seeAdditivesAndAllergens() {
        val menu = openMenu("Pizzeria Roma", "Pizza Margherita")
        scrollTo(menu, "Pizza Salame")
        // The card is looked up by its tag once scrollTo has laid it out.
        val card = menu.window.decorView.findViewWithTag<ViewGroup>("Pizza SalamePizza")
        // The card's first clickable ImageView opens the allergen and additive list.
        all(card) { it is ImageView && it.isClickable }.first().performClick()
        waitOn(menu, "the allergens of the salami pizza") { find(menu, "Cereals containing gluten") }
        // allergen codes A (gluten), G (milk), I, J and K, then below them additive New.2, as the country's texts name them
        listOf("Milk (including lactose)", "Celery", "Mustard", "Sesame seeds").forEach { assertNotNull(it, find(menu, it)) }
        // The list only lays out rows near the visible ones, so it is scrolled to its last item
        // before the additive is looked for.
        menu.findViewById<RecyclerView>(R.id.aaList).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        waitOn(menu, "the additive") { find(menu, "With preservative") }
    }

    @Test
    fun aboutTheRestaurantInfoReviewsAndDiscounts() {
        val menu = openMenu("Pizzeria Roma", "Pizza Margherita")
        val restaurant = menu.restaurantInstance
        menu.openRestaurantBottomSheetFragment(0)
        // the delivery cost bands of 10115: up to 25 euros, and the open-ended one above
        waitOn(menu, "the delivery costs") { find(menu, "Delivery for orders above 25,00\u00a0€") }
        listOf("Delivery today", "Delivery tomorrow", "Delivery", "Minimum order amount", "12,00\u00a0€", "Delivery costs", "Delivery for orders up to 25,00\u00a0€", "Payment methods")
            .forEach { assertNotNull(it, find(menu, it)) }
        // The reviews page index is derived from the restaurant rather than fixed, unlike pages 0
        // and 2.
        menu.openRestaurantBottomSheetFragment(RestaurantBottomSheetFragment.getReviewsPosition(restaurant))
        waitOn(menu, "the latest review") { find(menu, "Picked it up myself, still hot.") }
        waitOn(menu, "its date") { find(menu, "Sunday, 2 June 2024") }
        // the overall score of the reviews (5, 4.5, 4.5) on the list's 1 to 5 scale, in half stars
        waitOn(menu, "the overall score") { find(menu, "4.5") }
        menu.openRestaurantBottomSheetFragment(2)
        waitOn(menu, "the discounts") { find(menu, "Two pizzas, 10% off") }
    }

    @Test
    fun aGroceryCategoryTakingTheLegalCardsPlaceGetsItsOwnView() {
        val adapter = MenuCategoryAdapter({})
        val updates = mutableListOf<String>()
        // Only inserts and removes are recorded, each as its kind and start position, so the
        // assertion sees their order.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { updates += "inserted $positionStart" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { updates += "removed $positionStart" }
        })
        adapter.submitList(listOf(ImpressumUiModel(colophon = "Imprint")))
        var committed = false
        // The commit callback runs once the new list has been applied, which the wait below relies
        // on.
        adapter.submitList(listOf(GroceryCategoryUiModel("Fruit", null))) { committed = true }
        waitFor("the new list") { committed.takeIf { it } }
        // the legal card's view goes and the category gets a view of its own
        assertEquals(listOf("inserted 0", "removed 0", "inserted 0"), updates)
    }

    /**
     * Returns the first TextView under root whose text starts with prefix, or null, which lets
     * waitOn keep waiting.
     */
    private fun findStartingWith(root: View, prefix: String): View? =
        all(root) { it is TextView && it.text.toString().startsWith(prefix) }.firstOrNull()
}
