package com.telvinor.android.checkout

import android.view.View
import com.telvinor.android.activity.ContactFormActivity
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.menu.MenuAppTest
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import org.junit.Test
import org.robolectric.Robolectric

class CheckoutJobsTest : MenuAppTest() {

    /** Puts [quantity] of [productName] in the basket the way the menu's add button does, and opens the checkout. */
    private fun checkout(productName: String = "Spaghetti Carbonara", quantity: Int = 2): ContactFormActivity {
        val menu = openMenu("Pizzeria Roma", "Pizza Margherita")
        val viewModel = menuViewModel(menu)
        val group = viewModel.menuPageData.value!!.data!!.menu.productGroups.first { it.name == productName }
        viewModel.addToBasket(CartProduct(group, group.productSizes.values.first()), quantity)
        waitOn(menu, "$productName in the basket") { viewModel.getBasket().takeIf { it.size() == quantity } }
        Thread.setDefaultUncaughtExceptionHandler { t, e -> println("UNCAUGHT " + t.name); e.printStackTrace(System.out) }
        val checkout = start(Robolectric.buildActivity(ContactFormActivity::class.java, ContactFormActivity.starterIntent(menu, "R1", false)))
        return checkout
    }

    @Test
    fun probe() {
        val checkout = checkout()
        try { waitFor("x", 5000) { null } } catch (e: AssertionError) {}
        dump(checkout.window.decorView, "")
    }

    private fun dump(v: View, indent: String) {
        val name = runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()
        println("DUMP $indent${v.javaClass.simpleName} id=$name vis=${v.visibility} ${(v as? android.widget.TextView)?.text ?: ""}")
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }
}
