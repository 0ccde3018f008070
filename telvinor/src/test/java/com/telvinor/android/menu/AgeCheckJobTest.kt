package com.telvinor.android.menu

import com.telvinor.android.common.TextProviderImpl
import org.junit.Assert.assertTrue
import org.junit.Test

/** The remote age verification feature is on: an 18+ product joins the basket only once the user confirms the age. */
class AgeCheckJobTest : MenuAppTest() {
    @Test
    fun addingAnAgeRestrictedProductAsksForTheAgeFirst() {
        val menu = openMenu("Pizzeria Roma", "Pizza Margherita")
        scrollTo(menu, "Lager beer 0.5 l")
        click(menu, "Lager beer 0.5 l")
        // the menu rules say 18 for the beer
        waitOn(menu, "the age question") { find(menu, TextProviderImpl.get("menu", "age_verification", "message").replace("\$age", "18")) }
        assertTrue(menuViewModel(menu).getBasket().products.isEmpty())
        click(menu, TextProviderImpl.get("menu", "age_verification", "confirm"))
        waitOn(menu, "the beer in the basket") { menuViewModel(menu).getBasket().products.takeIf { it.isNotEmpty() } }
        val basket = openBasket(menu)
        waitOn(basket, "the age label") { find(basket, "18+") }
    }
}
