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
        org.robolectric.shadows.ShadowLog.stream = System.out
        try { waitFor("x", 5000) { null } } catch (e: AssertionError) {}
        dump(checkout.window.decorView, "")
        checkout.findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(com.telvinor.android.R.id.personalDetailsName).setText("Jan Berg")
        checkout.findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(com.telvinor.android.R.id.personalDetailsEmail).setText("jan@example.com")
        checkout.findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(com.telvinor.android.R.id.personalDetailsPhone).setText("+49 151 2000009")
        try { waitFor("x", 3000) { null } } catch (e: AssertionError) {}
        dump(checkout.window.decorView, "")
        val button = all(checkout.window.decorView) { it is com.telvinor.android.ui.widget.TakeawayButton && it.parent.let { p -> p is View && runCatching { p.resources.getResourceEntryName(p.id) }.getOrNull() == "checkoutButtonContainer" } }.firstOrNull()
        println("DUMPB $button ${button?.isEnabled}")
        button?.performClick()
        try { waitFor("x", 8000) { null } } catch (e: AssertionError) {}
        dump(checkout.window.decorView, "")
        while (true) { val n = org.robolectric.Shadows.shadowOf(checkout).nextStartedActivity ?: break; println("DUMPN " + n.toString() + n.extras?.keySet()?.map { k -> k + "=" + n.extras!!.get(k) }) }
        println("DUMPW " + texts(checkout.window.decorView))
        org.robolectric.shadows.ShadowDialog.getShownDialogs().forEach { println("DUMPW dialog " + texts(it.window!!.decorView)) }
        val vm = androidx.lifecycle.ViewModelProvider(checkout, checkout.factory)[com.telvinor.android.checkout.overview.CheckoutOverviewViewModel::class.java]
        println("DUMPV times=${vm.availableTimes.value} sel=${vm.selectedOrderTime.value} cta=${vm.ctaButtonState.value} err=${vm.orderPlacementError.value} status=${vm.paymentStatus.value} mode=${vm.orderMode.value}")
        val r = vm.restaurant.value as com.telvinor.android.repositories.restaurant.model.Restaurant
        val now = java.util.Calendar.getInstance()
        println("DUMPR now=${now.time} tz=${now.timeZone.id} times=${r.availability.getTimes(now, com.telvinor.android.domain.ordermode.OrderMode.DELIVERY).map { it.startTime.time.toString() + "-" + it.endTime.time }} possible=${r.getPossibleOrderTimes(now, com.telvinor.android.domain.ordermode.OrderMode.DELIVERY)}")
        val pm = androidx.lifecycle.ViewModelProvider(checkout, checkout.factory)[com.telvinor.android.checkout.paymentmethod.viewmodel.PaymentMethodViewModel::class.java]
        pm.javaClass.declaredFields.forEach { f -> f.isAccessible = true; val v = f.get(pm); if (v is androidx.lifecycle.LiveData<*>) println("DUMPP ${f.name}=${v.value}") }
        println("DUMPW toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        println("DUMPO " + backend.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(backend).let { st -> st.javaClass.getDeclaredField("orders").apply { isAccessible = true }.get(st) })
    }

    private fun dump(v: View, indent: String) {
        if (!v.isShown) return
        val name = runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()
        val t = (v as? android.widget.TextView)?.text ?: ""
        if (name != null || t.isNotEmpty()) println("DUMP $indent${v.javaClass.simpleName} id=$name en=${v.isEnabled} $t")
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent ")
    }
}
